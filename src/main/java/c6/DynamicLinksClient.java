/*
 * Google Play services client, built on GmsClient. It supplies the id, service descriptor, start
 * action and minimum services version that the base class uses to bind, and it turns the binder it
 * gets back into an IDynamicLinksService.
 */
package c6;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;

public final class DynamicLinksClient extends GmsClient<IDynamicLinksService> {
    public DynamicLinksClient(Context context, Looper looper, ClientSettings settings, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener failedListener) {
        super(context, looper, 131, settings, connectionCallbacks, failedListener);
    }

    @Override
    protected final String getServiceDescriptor() {
        // Interface descriptor; it must match the string used in createServiceInterface and in
        // DynamicLinksServiceProxy or local lookup fails.
        return "com.google.firebase.dynamiclinks.internal.IDynamicLinksService";
    }

    @Override
    protected final String getStartServiceAction() {
        return "com.google.firebase.dynamiclinks.service.START";
    }

    /**
     * This is the lowest Google Play services version the base client accepts for this connection.
     */
    @Override
    public final int getMinApkVersion() {
        return 12451000;
    }

    @Override
    protected final IDynamicLinksService createServiceInterface(IBinder iBinder) {
        // With no binder there is no service, so no proxy is made.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.firebase.dynamiclinks.internal.IDynamicLinksService");
        // If the binder lives in this process, queryLocalInterface returns the implementation
        // itself and calls skip IPC. Otherwise they go through DynamicLinksServiceProxy.
        if (queryLocalInterface instanceof IDynamicLinksService) {
            return (IDynamicLinksService) queryLocalInterface;
        }
        return new DynamicLinksServiceProxy(iBinder);
    }
}
