/*
 * Shows the first child at the selected poster's own pixel size and scales it down to fit this
 * view. onMeasure measures the child at the width and height of PosterSizes.selectedSize. onLayout
 * centers the child at that size, sets its scale to the smaller of the view/poster ratios and
 * writes that scale into the shared PosterSize's scaleVariable. A View scales about its center by
 * default, so centering first keeps the shrunk poster centered. refresh asks for a new measure,
 * layout and draw after the selected size changes.
 */
package com.renlazo.turbanpunjabi.viewgroups;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.renlazo.turbanpunjabi.art_data.PosterSize;

import y1.PosterSizes;

import utils.PosterIds;

public class PosterViewLayout extends ViewGroup implements PosterIds {

    /**
     * Fit scale from the last onMeasure that had a selected size; onLayout computes its own value
     * into poster.scaleVariable.
     */
    float aspectRatio;

    /**
     * requestLayout schedules a new measure and layout pass, forceLayout marks this view for it,
     * and postInvalidate queues a redraw and can be called from any thread.
     */
    public void refresh() {
        requestLayout();
        forceLayout();
        postInvalidate();
    }

    @SuppressWarnings("NewApi")
    public PosterViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (getChildCount() > 0) {

            PosterSize poster = PosterSizes.selectedSize;

            // With no selection yet, the first preset is chosen and stored back, so later reads of
            // selectedSize return it.
            if (poster == null) {
                poster = PosterSizes.sizes[0];
                PosterSizes.selectedSize = poster;
            }

            int vw = this.getWidth();
            int vh = this.getHeight();
            // The child keeps the poster's own pixel size, as measured, and is shown scaled down.
            int pw = poster.getWidth();
            int ph = poster.getHeight();

            float scaleX = (float) vw / pw;
            float scaleY = (float) vh / ph;

            if (scaleX < scaleY)
                poster.scaleVariable = scaleX;
            else
                poster.scaleVariable = scaleY;

            Log.d("POSTER_MAKER", "onLayout: Updating the Scale Variable of Poster : "+scaleX+" "+scaleY+"  "+poster.scaleVariable+" "+pw+" "+ph);

            View child = this.getChildAt(0);

            // The offsets go negative when the poster is larger than the view. For example, a
            // 1000x500 view and a 2000x2000 poster give left -500 and top -750, and the 0.25 scale
            // then shows a 500x500 poster centered in the view.
            int childLeft = (this.getWidth() - pw) / 2;
            int childTop = (this.getHeight() - ph) / 2;

            child.layout(childLeft, childTop, pw + childLeft, ph + childTop);
            Log.d("layout ", childLeft+" "+childTop);
            // A float ratio is NaN only for 0/0, such as a zero view width with a zero poster
            // width; the child's scale is then left as it was.
            if(!Float.isNaN(poster.scaleVariable)) {
                child.setScaleX(poster.scaleVariable);
                child.setScaleY(poster.scaleVariable);
            }

        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {


        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (this.getChildCount() > 0) {
            View child = this.getChildAt(0);

            PosterSize poster = PosterSizes.selectedSize;
            // Without a selected size, the child is not measured in this pass.
            if (poster != null) {
                int posterWidth = poster.getWidth();
                int posterHeight = poster.getHeight();
                float vw = this.getMeasuredWidth();
                float vh = this.getMeasuredHeight();

                Log.d("width height",vw+"   "+vh);

                // Fit scale, e.g. a 1000x500 view and a 2000x2000 poster give min(0.5, 0.25)=0.25;
                // the child is measured at the poster's own 2000x2000, and onLayout scales it.
                float widthRatio = vw / posterWidth;
                float heightRatio = vh / posterHeight;
                aspectRatio = Math.min(widthRatio, heightRatio);
                vw = posterWidth;
                vh = posterHeight;

                // The parent's spec modes are kept but the sizes are the poster's, so the child is
                // offered the full poster size whatever the view's own size.
                int wm = MeasureSpec.makeMeasureSpec((int) vw, MeasureSpec.getMode(widthMeasureSpec));
                int hm = MeasureSpec.makeMeasureSpec((int) vh, MeasureSpec.getMode(heightMeasureSpec));
                measureChild(child, wm, hm);
            }
        }
    }

}
