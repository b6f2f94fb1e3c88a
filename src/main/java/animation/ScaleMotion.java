/*
 * Motion that adds start and end scale values to the timing it inherits from MotionBase. Both
 * values are read as dimension resources when the object is built.
 */
package animation;

import android.content.res.Resources;
import android.view.View;

import com.renlazo.turbanpunjabi.R;

public class ScaleMotion extends MotionBase {
    private final float fromCenterScale;
    private final float toCenterScale;

    public ScaleMotion(View view) {
        super(view);
        Resources resources = view.getResources();
        this.fromCenterScale = resources.getDimension(R.dimen.fromCenterScale);
        this.toCenterScale = resources.getDimension(R.dimen.toCenterScale);
    }
}
