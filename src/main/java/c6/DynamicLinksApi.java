/*
 * Plugs the dynamic links client into the GoogleApi machinery. The key, the builder and the
 * descriptor are static, so they are made once, and every instance connects through them with no
 * options and default settings.
 */
package c6;

import android.content.Context;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;

/**
 * Client for the dynamic links API, keyed by the static API descriptor API.
 */
public final class DynamicLinksApi extends GoogleApi<Api.ApiOptions.NoOptions> {
    private static final Api.ClientKey<DynamicLinksClient> CLIENT_KEY = new Api.ClientKey<>();
    private static final Api.AbstractClientBuilder<DynamicLinksClient, Api.ApiOptions.NoOptions> CLIENT_BUILDER = new DynamicLinksClientBuilder();
    private static final Api<Api.ApiOptions.NoOptions> API = new Api<>("DynamicLinks.API", CLIENT_BUILDER, CLIENT_KEY);

    public DynamicLinksApi(Context context) {
        super(context, API, null, GoogleApi.Settings.DEFAULT_SETTINGS);
    }
}
