package widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * A clear view laid over a poster preview, filling it, so that a tap on the preview reaches one
 * click listener instead of the poster's own views.
 */
public class OverlayView extends View {
    public OverlayView(Context context) {
        super(context);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Being clickable, the overlay takes the tap itself instead of letting it reach the views
        // beneath.
        setClickable(true);
    }
}
