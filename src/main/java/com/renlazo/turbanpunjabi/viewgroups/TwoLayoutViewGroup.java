/*
 * Stacks two children vertically. The first child is measured against half of the offered height,
 * and the second gets the rest of this view's measured height at full width. onLayout places the
 * first child at the top-left at its measured size and stretches the second from the first's
 * bottom to this view's bottom edge. It does so only when there are exactly two children.
 */
package com.renlazo.turbanpunjabi.viewgroups;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class TwoLayoutViewGroup extends ViewGroup {
    private float aspectRatio = 1;

    @SuppressWarnings("NewApi")
    public TwoLayoutViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (getChildCount() == 2) {
            View profileLayout = getChildAt(0);
            View editLayout = getChildAt(1);
            profileLayout.layout(0, 0, profileLayout.getMeasuredWidth(), profileLayout.getMeasuredHeight());
            editLayout.layout(0, profileLayout.getMeasuredHeight(), getWidth(), getHeight());
        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (getChildCount() > 0) {
            // For example, a 1200 px height spec offers the first child 600. If the first child
            // takes 600 and this view measures 1200, the second child gets 600.
            int height = MeasureSpec.getSize(heightMeasureSpec) / 2;
            measureChild(getChildAt(0), widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.getMode(heightMeasureSpec)));
            height = getMeasuredHeight() - getChildAt(0).getMeasuredHeight();
            int wm = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.getMode(widthMeasureSpec));
            int hm = MeasureSpec.makeMeasureSpec(height, MeasureSpec.getMode(heightMeasureSpec));
            measureChild(getChildAt(1), wm, hm);
        }
    }

    /**
     * Stores the ratio, then triggers a new measure, layout and redraw.
     */
    public void setAspectRatio(float aspectRatio) {
        this.aspectRatio = aspectRatio;
        requestLayout();
        forceLayout();
        postInvalidate();
    }
}
