package s3;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

// Stand-in for a Play services internal (the base of a client bound to a remote service, which
// its subclass names by descriptor E, bind action F and minimum version f, and wraps with s),
// with only what c6 uses.
public abstract class g_2 implements q3.a_2.f_2 {
    private final Context context;
    private final Looper looper;
    private final int serviceId;
    private final d_2 settings;
    private final q3.e_2.a_2 connectionCallbacks;
    private final q3.e_2.b_2 failedListener;

    protected g_2(Context context, Looper looper, int serviceId, d_2 settings, q3.e_2.a_2 connectionCallbacks, q3.e_2.b_2 failedListener) {
        this.context = context;
        this.looper = looper;
        this.serviceId = serviceId;
        this.settings = settings;
        this.connectionCallbacks = connectionCallbacks;
        this.failedListener = failedListener;
    }

    protected abstract String E();

    protected abstract String F();

    public abstract int f();

    protected abstract IInterface s(IBinder iBinder);
}
