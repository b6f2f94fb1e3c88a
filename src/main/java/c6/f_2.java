package c6;

import android.os.IBinder;

/**
 * Remote proxy that wraps the binder with the service descriptor.
 */
public final class f_2 extends g4.a_2 implements e_2 {
    f_2(IBinder iBinder) {
        super(iBinder, "com.google.firebase.dynamiclinks.internal.IDynamicLinksService");
    }
}
