package v5;

import android.content.Context;

// Stand-in for a Firebase internal (the app, which hands out its context by j), with only what c6 uses.
public class e_2 {
    private final Context context;

    public e_2(Context context) {
        this.context = context;
    }

    public Context j() {
        return context;
    }
}
