/*
 * Factory that the Api descriptor in DynamicLinksApi calls to make each DynamicLinksClient. It
 * passes the context, looper, client settings and both connection callbacks straight through.
 */
package c6;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;

/**
 * Builder handing the API client factory a DynamicLinksClient; the options argument is ignored.
 */
final class DynamicLinksClientBuilder extends Api.AbstractClientBuilder<DynamicLinksClient, Api.ApiOptions.NoOptions> {
    @Override
    public final DynamicLinksClient buildClient(Context context, Looper looper, ClientSettings settings, Api.ApiOptions.NoOptions options, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener failedListener) {
        return new DynamicLinksClient(context, looper, settings, connectionCallbacks, failedListener);
    }
}
