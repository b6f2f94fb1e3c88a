package g4;

import android.os.IBinder;
import android.os.IInterface;

// Stand-in for a Firebase internal (a proxy to a remote service: its binder and interface
// descriptor), with only what c6 uses.
public class BaseProxy implements IInterface {
    private final IBinder remote;
    private final String descriptor;

    protected BaseProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
