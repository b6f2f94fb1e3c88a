/*
 * Horizontal slider as tall as its thumb bitmap: a light track between half-thumb insets, a darker
 * fill from the left end to the thumb centre thumbX, and the thumb on top. Down and move touches
 * inside the thumb's travel set thumbX, and each touch reports the position as 0 to 100 percent
 * through OnPositionChangeListener. setThumb stores a requested percent in pendingPercent, which
 * onLayout converts with the measured width and then clears. Since pendingPercent starts at 0, the
 * thumb starts at the left end.
 */
package com.renlazo.turbanpunjabi.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.NinePatchDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.renlazo.turbanpunjabi.Drawable2;

import listeners.OnPositionChangeListener;

public class NameArtPopUpSliderView extends View implements View.OnTouchListener {

    private NinePatchDrawable startCapDrawable;
    private NinePatchDrawable endCapDrawable;
    private Bitmap thumbBitmap;
    /**
     * Horizontal centre of the thumb in view pixels; valid values run from half the thumb width to
     * the width minus half the thumb width.
     */
    private int thumbX;
    /**
     * Percent waiting for a layout of non-zero size; 0 means nothing is pending.
     */
    private float pendingPercent;
    private OnPositionChangeListener positionListener;

    Paint paint = new Paint();

    public void setOnPositionChangeListener(OnPositionChangeListener positionListener) {
        this.positionListener = positionListener;
    }

    public NameArtPopUpSliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadResources(context);
    }

    private void loadResources(Context context) {
        startCapDrawable = ((NinePatchDrawable) getResources().getDrawable(Drawable2.slider_start_cap));
        endCapDrawable = ((NinePatchDrawable) getResources().getDrawable(Drawable2.slider_end_cap));
        thumbBitmap = BitmapFactory.decodeResource(getResources(), Drawable2.slider_thumb);
        // Places the thumb centre at the left end of the track, the 0% position.
        thumbX = thumbBitmap.getWidth() >> 1;
    }

    @Override
    protected void onAttachedToWindow() {
        // Touch input is handled only while attached; detaching removes the listener.
        setOnTouchListener(this);
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        setOnTouchListener(null);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Height is fixed to the thumb bitmap's height; width is the spec size in any mode.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), thumbBitmap.getHeight());
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Skips layouts of empty size, where no real position can be derived, and runs only while
        // a positive percent is pending.
        if (((right - left) > 0) && ((bottom - top) > 0) && (pendingPercent > 0))
        {
            // Example: width 300, thumb 60, percent 25 gives (240 × 25) / 100 = 60, plus 30, so
            // thumbX is 90.
            thumbX = (((int) (((getMeasuredWidth() - thumbBitmap.getWidth()) * pendingPercent) / 100)) + (thumbBitmap.getWidth() >> 1));
            pendingPercent = 0;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setColor(Color.parseColor("#CACACA"));
        // The track is 25% of the thumb height thick and the fill below is 20%, so a band of track
        // shows above and below the fill.
        canvas.drawRect((thumbBitmap.getWidth() >> 1), (getMeasuredHeight() - ((int) (thumbBitmap.getHeight() * 0.25f)) >> 1), (getMeasuredWidth() - (thumbBitmap.getWidth() >> 1)), (getMeasuredHeight() + ((int) (thumbBitmap.getHeight() * 0.25f)) >> 1), paint);

        paint.setColor(Color.parseColor("#242134"));
        canvas.drawRect(thumbBitmap.getWidth() >> 1, (getMeasuredHeight() - ((int) (thumbBitmap.getHeight() * 0.20f))) >> 1, thumbX, (getMeasuredHeight() + ((int) (thumbBitmap.getHeight() * 0.20f))) >> 1, paint);
        canvas.drawBitmap(thumbBitmap, null, new Rect(thumbX - (thumbBitmap.getWidth() >> 1), (getMeasuredHeight() - thumbBitmap.getHeight()) >> 1, (thumbX - (thumbBitmap.getWidth() >> 1)) + thumbBitmap.getWidth(), ((getMeasuredHeight() - thumbBitmap.getHeight()) >> 1) + thumbBitmap.getHeight()), null);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN)
        {
            // A touch beyond the thumb centre's travel keeps the previous thumbX.
            if ((event.getX() >= (thumbBitmap.getWidth() >> 1)) && (event.getX() <= (getMeasuredWidth() - (thumbBitmap.getWidth() >> 1))))
            {
                thumbX = (int) event.getX();
            }
        }
        if (event.getAction() == MotionEvent.ACTION_MOVE)
        {
            if ((event.getX() >= (thumbBitmap.getWidth() >> 1)) && (event.getX() <= (getMeasuredWidth() - (thumbBitmap.getWidth() >> 1))))
            {
                thumbX = (int) event.getX();
            }
        }
        // Example: thumbX 90, width 300, thumb 60 give 60 / 240 × 100 = 25; every action reports,
        // including up and cancel.
        float percent = (((float) (thumbX - (thumbBitmap.getWidth() >> 1)) / (float) (getMeasuredWidth() - thumbBitmap.getWidth())) * 100);
        positionListener.onPositionChanged(percent);
        invalidate();
        // Consuming the down event keeps the move events of the gesture coming to this view.
        return true;
    }

    public void setThumb(float value) {
        pendingPercent = value;
        // With a measured width of 0 before measurement this thumbX is provisional; the stored
        // pendingPercent lets onLayout correct it.
        thumbX = (((int) (((getMeasuredWidth() - thumbBitmap.getWidth()) * pendingPercent) / 100)) + (thumbBitmap.getWidth() >> 1));
        invalidate();
    }

}
