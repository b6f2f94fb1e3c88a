/*
 * Remote-call proxy over a binder, tagged with the descriptor that the client checks.
 */
package c6;

import android.os.IBinder;

import g4.BaseProxy;

public final class DynamicLinksServiceProxy extends BaseProxy implements IDynamicLinksService {
    DynamicLinksServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.firebase.dynamiclinks.internal.IDynamicLinksService");
    }
}
