/*
 * Activity that only sets the hindiHelp layout.
 */
package com.renlazo.turbanpunjabi;

import android.app.Activity;
import android.os.Bundle;

public class HindiHelpActivity extends Activity {
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(Layout2.hindiHelp);
    }
}
