package com.renlazo.turbanpunjabi;

import android.app.Application;

public class MyApplication extends Application {
}
