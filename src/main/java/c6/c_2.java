package c6;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import s3.g_2;

/**
 * Binder client for the dynamic links service; 131 is passed through to the base constructor
 * unchanged.
 */
public final class c_2 extends g_2 {
    public c_2(Context context, Looper looper, s3.d_2 settings, q3.e_2.a_2 connectionCallbacks, q3.e_2.b_2 failedListener) {
        super(context, looper, 131, settings, connectionCallbacks, failedListener);
    }

    @Override
    protected final String E() {
        // Interface descriptor; it must match the string used in s and in f_2 or local lookup
        // fails.
        return "com.google.firebase.dynamiclinks.internal.IDynamicLinksService";
    }

    @Override
    protected final String F() {
        // Action used to bind the remote service.
        return "com.google.firebase.dynamiclinks.service.START";
    }

    @Override
    public final int f() {
        // Minimum version value reported to the base client.
        return 12451000;
    }

    /**
     * Returns null for a null binder, the local object when in-process, otherwise a remote proxy.
     */
    @Override
    protected final IInterface s(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.firebase.dynamiclinks.internal.IDynamicLinksService");
        if (queryLocalInterface instanceof c6.e_2) {
            return (c6.e_2) queryLocalInterface;
        }
        return new f_2(iBinder);
    }
}
