package c6;

import android.content.Context;
import android.os.Looper;

/**
 * Builder handing the API client factory a c_2; the options argument is ignored.
 */
final class a_2 extends q3.a_2.a_3 {
    @Override
    public final q3.a_2.f_2 a(Context context, Looper looper, s3.d_2 settings, Object options, q3.e_2.a_2 connectionCallbacks, q3.e_2.b_2 failedListener) {
        return new c_2(context, looper, settings, connectionCallbacks, failedListener);
    }
}
