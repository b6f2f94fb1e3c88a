package c6;

import android.content.Context;

/**
 * Client for the dynamic links API, keyed by the static API descriptor m.
 */
public final class b_2 extends q3.d_2 {
    private static final q3.a_2.g_2 k = new q3.a_2.g_2();
    private static final q3.a_2.a_3 l = new c6.a_2();
    private static final q3.a_2 m = new q3.a_2("DynamicLinks.API", l, k);

    public b_2(Context context) {
        super(context, m, null, q3.d_2.a_2.c);
    }
}
