package c6;

import android.util.Log;

public final class d_2 extends b6.a_2 {
    private final q3.d_2 a;
    private final w5.a_2 b;

    /**
     * Builds the API client from the app's context.
     */
    public d_2(v5.e_2 app, w5.a_2 analytics) {
        this(new b_2(app.j()), analytics);
    }

    private d_2(q3.d_2 api, w5.a_2 analytics) {
        this.a = api;
        this.b = analytics;
        // Missing analytics only logs a warning; construction still succeeds and b stays null.
        if (analytics == null) {
            Log.w("FDL", "FDL logging failed. Add a dependency for Firebase Analytics to your app to enable logging of Dynamic Link events.");
        }
    }
}
