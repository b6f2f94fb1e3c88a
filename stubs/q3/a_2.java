package q3;

import android.content.Context;
import android.os.Looper;

// Stand-in for a Play services internal (an API descriptor: its name, client builder and key),
// with only what c6 uses.
public class a_2 {
    private final String name;
    private final a_3 clientBuilder;
    private final g_2 clientKey;

    public a_2(String name, a_3 clientBuilder, g_2 clientKey) {
        this.name = name;
        this.clientBuilder = clientBuilder;
        this.clientKey = clientKey;
    }

    /** Builds the API's client. */
    public abstract static class a_3 {
        public abstract f_2 a(Context context, Looper looper, s3.d_2 settings, Object options, e_2.a_2 connectionCallbacks, e_2.b_2 failedListener);
    }

    /** The API's client. */
    public interface f_2 {
    }

    /** The key under which the API's client is kept. */
    public static final class g_2 {
    }
}
