/*
 * Motion that adds three distances to the view and timing it inherits from MotionBase. The
 * distances are read as dimension resources at construction, in pixels, since that is what
 * getDimension returns.
 */
package animation;

import android.content.res.Resources;
import android.view.View;

import com.renlazo.turbanpunjabi.R;

public class SlideMotion extends MotionBase {
    private final float centerDistance;
    private final float fromCenterDistance;
    private final float toCenterDistance;

    public SlideMotion(View view) {
        super(view);
        Resources resources = view.getResources();
        this.fromCenterDistance = resources.getDimension(R.dimen.fromCenterDistance);
        this.toCenterDistance = resources.getDimension(R.dimen.toCenterDistance);
        this.centerDistance = resources.getDimension(R.dimen.centerDistance);
    }
}
