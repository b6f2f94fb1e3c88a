package poster;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Shows which page of a pager is in view, as "Page n"; centred when asked.
 */
public class PageIndicator extends TextView {
    public PageIndicator(Context context, boolean centered) {
        super(context);
        if (centered) {
            setGravity(Gravity.CENTER);
        }
    }

    public void setCurrentPage(int page) {
        // page counts from zero but is shown from one, so page 0 reads as page 1.
        setText(getContext().getString(com.renlazo.turbanpunjabi.R.string.page_indicator, page + 1));
    }
}
