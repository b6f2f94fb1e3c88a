/*
 * Entry point for Firebase dynamic links. The public constructor builds a DynamicLinksApi from the
 * app and hands it, with the analytics connector, to the private constructor, which stores both.
 */
package c6;

import android.util.Log;

import com.google.android.gms.common.api.GoogleApi;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;

public final class FirebaseDynamicLinksImpl extends FirebaseDynamicLinks {
    private final GoogleApi<?> api;
    private final AnalyticsConnector analytics;

    public FirebaseDynamicLinksImpl(FirebaseApp app, AnalyticsConnector analytics) {
        // The API client is built from the application context rather than from any shorter-lived
        // context.
        this(new DynamicLinksApi(app.getApplicationContext()), analytics);
    }

    private FirebaseDynamicLinksImpl(GoogleApi<?> api, AnalyticsConnector analytics) {
        this.api = api;
        this.analytics = analytics;
        // Missing analytics only logs a warning; construction still succeeds and analytics stays null.
        if (analytics == null) {
            Log.w("FDL", "FDL logging failed. Add a dependency for Firebase Analytics to your app to enable logging of Dynamic Link events.");
        }
    }
}
