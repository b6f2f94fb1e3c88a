/*
 * Both helpers resolve the attribute into a new TypedValue, following references, and then either
 * turn the result into an animation value or return the caller's fallback unchanged.
 */
package animation;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.util.TypedValue;
import android.view.animation.AnimationUtils;

/**
 * Reads motion values from the context's theme; an attribute the theme does not set gives the
 * fallback.
 */
public final class MotionUtils {
    private MotionUtils() {
    }

    public static TimeInterpolator resolveInterpolator(Context context, int attr, TimeInterpolator fallback) {
        TypedValue value = new TypedValue();
        // An attribute that resolves to an inline value has resourceId 0, so it falls back too,
        // because loadInterpolator needs a real resource id.
        if (!context.getTheme().resolveAttribute(attr, value, true) || value.resourceId == 0) {
            return fallback;
        }
        return AnimationUtils.loadInterpolator(context, value.resourceId);
    }

    public static int resolveDuration(Context context, int attr, int fallback) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            return fallback;
        }
        // The data word is returned as is, whatever the type of the resolved value.
        return value.data;
    }
}
