package com.google.firebase;

import android.content.Context;

// Stand-in for Firebase's app (which hands out its context), with only what c6 uses.
public class FirebaseApp {
    private final Context context;

    public FirebaseApp(Context context) {
        this.context = context;
    }

    public Context getApplicationContext() {
        return context;
    }
}
