/*
 * Base for view motions. On construction it reads, through MotionUtils and the view's context, one
 * interpolator and a long, a medium and a short duration, and keeps them with the view for
 * subclasses to use. The values 300, 150 and 100 are passed as defaults.
 */
package animation;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.view.View;

import androidx.core.view.animation.PathInterpolatorCompat;

import com.renlazo.turbanpunjabi.R;

public abstract class MotionBase {
    protected final int longDuration;
    protected final int mediumDuration;
    private final TimeInterpolator motionInterpolator;
    protected final int shortDuration;
    protected final View view;

    public MotionBase(View view) {
        this.view = view;
        Context context = view.getContext();
        // The fallback curve has control points (0,0) and (0,1).
        this.motionInterpolator = MotionUtils.resolveInterpolator(context, R.attr.motionInterpolator, PathInterpolatorCompat.create(0.0f, 0.0f, 0.0f, 1.0f));
        this.longDuration = MotionUtils.resolveDuration(context, R.attr.motionDurationLong, 300);
        this.mediumDuration = MotionUtils.resolveDuration(context, R.attr.motionDurationMedium, 150);
        this.shortDuration = MotionUtils.resolveDuration(context, R.attr.motionDurationShort, 100);
    }
}
