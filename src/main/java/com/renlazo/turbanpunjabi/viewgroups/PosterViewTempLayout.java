/*
 * Sizes and centers the first child so it has the aspect ratio of the static
 * EffectNCropActivity.croppedBitmap while fitting inside this view. onMeasure divides the bitmap's
 * sides by the larger of the width and height ratios, and onLayout places the child at its
 * measured size in the middle. croppedBitmap must be set before any measure pass that has a child,
 * because it is read without a check.
 */
package com.renlazo.turbanpunjabi.viewgroups;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.renlazo.turbanpunjabi.background_n_sticker_intents.EffectNCropActivity;

import utils.PosterIds;

public class PosterViewTempLayout extends ViewGroup implements PosterIds {

    @SuppressWarnings("NewApi")
    public PosterViewTempLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (getChildCount() > 0) {
            View child = getChildAt(0);
            int cx,cy;
            // Centering uses the measured sizes; with the 1000x500 child from the example in
            // onMeasure, the child is placed at cx=0, cy=250.
            cx=(this.getWidth() - child.getMeasuredWidth()) / 2;
            cy=(this.getHeight() - child.getMeasuredHeight()) / 2;
            child.layout(cx,cy,cx+
                    child.getMeasuredWidth(),cy+child.getMeasuredHeight());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {


        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (this.getChildCount() > 0) {
            View child = this.getChildAt(0);
            int width;
            int height;
            Log.d("POSTER_MAKER", "onMeasure: MeasuredWidth ----  "+this.getMeasuredWidth());
            Log.d("POSTER_MAKER", "onMeasure: MeasuredHeight ----  "+this.getMeasuredHeight());
            float wr,hr;
                // Each ratio is how many bitmap pixels fall on one view pixel along that axis, and
                // the larger ratio marks the side that limits the fit.
                wr=(float)EffectNCropActivity.croppedBitmap.getWidth()/(float)(this.getMeasuredWidth());
                hr=(float)EffectNCropActivity.croppedBitmap.getHeight()/(float)(this.getMeasuredHeight());
                Log.d("POSTER_MAKER", "onMeasure: wR - "+wr+"  hR - "+hr);
            // For example, a 2000x1000 bitmap in a 1000x1000 view gives wr=2 and hr=1, so the
            // child is 1000x500. With equal ratios the else branch gives the same result.
            if(hr<wr) {
                //This is for wr;
                width=(int)(EffectNCropActivity.croppedBitmap.getWidth()/wr);
                height=(int)(EffectNCropActivity.croppedBitmap.getHeight()/wr);
            }else{
                width=(int)(EffectNCropActivity.croppedBitmap.getWidth()/hr);
                height=(int)(EffectNCropActivity.croppedBitmap.getHeight()/hr);
            }
            Log.d("POSTER_MAKER", "onMeasure: width - "+width+"   height - "+height);
                // Only the sizes are replaced; the parent's modes are reused.
                int wm = MeasureSpec.makeMeasureSpec(width, MeasureSpec.getMode(widthMeasureSpec));
                int hm = MeasureSpec.makeMeasureSpec(height, MeasureSpec.getMode(heightMeasureSpec));
                Log.d("POSTER_MAKER", "onMeasure:  Width : "+width);
                Log.d("POSTER_MAKER", "onMeasure:  Height : "+height);
                measureChild(child, wm, hm);

        }
    }

}
