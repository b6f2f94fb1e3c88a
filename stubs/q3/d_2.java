package q3;

import android.content.Context;

// Stand-in for a Play services internal (the base of an API's entry point: the app's context, the
// API descriptor, its options and settings), with only what c6 uses.
public class d_2 {
    private final Context context;
    private final q3.a_2 api;
    private final Object options;
    private final a_2 settings;

    public d_2(Context context, q3.a_2 api, Object options, a_2 settings) {
        this.context = context;
        this.api = api;
        this.options = options;
        this.settings = settings;
    }

    /** The entry point's settings; c holds the defaults. */
    public static final class a_2 {
        public static final a_2 c = new a_2();
    }
}
