/*
 * Centre-origin slider as tall as its thumb bitmap: the fill runs from the track's midpoint to the
 * thumb centre thumbX in either direction, and a 4dp bar marks the midpoint. Touch handling, the
 * percent reported to OnPositionChangeListener and the pendingPercent hand-off to onLayout work as
 * on a left-to-right slider, so 50 percent lies exactly at the midpoint. In the layout editor no
 * resources are loaded and the view only paints itself red.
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

import utils.DisplayUtils;

public class NameArtPopUpSliderViewColorize extends View implements View.OnTouchListener {

    private NinePatchDrawable startCapDrawable;
    private NinePatchDrawable endCapDrawable;
    private Bitmap thumbBitmap;
    private int thumbX;
    private float pendingPercent;
    private OnPositionChangeListener positionListener;

    Paint paint = new Paint();

    public void setOnPositionChangeListener(OnPositionChangeListener positionListener) {
        this.positionListener = positionListener;
    }

    public NameArtPopUpSliderViewColorize(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadResources(context);
    }

    private void loadResources(Context context) {
        // In edit mode thumbBitmap stays null, which is why onLayout and onDraw also return early
        // before using it.
        if (isInEditMode())
            return;

        startCapDrawable = ((NinePatchDrawable) getResources().getDrawable(Drawable2.slider_start_cap));
        endCapDrawable = ((NinePatchDrawable) getResources().getDrawable(Drawable2.slider_end_cap));
        thumbBitmap = BitmapFactory.decodeResource(getResources(), Drawable2.slider_thumb);
        thumbX = thumbBitmap.getWidth() >> 1;
        // This runs before measurement, when the measured width is 0: with a 40px thumb, (int)(−40
        // × 50 / 100) + 20 puts thumbX at 0. The stored pendingPercent of 50 makes the first real
        // layout centre the thumb.
        setThumb(50f);
    }

    @Override
    protected void onAttachedToWindow() {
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
        // Height is the thumb bitmap's height and width the spec's size, whatever the mode.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), thumbBitmap.getHeight());
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // Leaves thumbX alone in edit mode, where no thumb bitmap is loaded.
        if (isInEditMode())
            return;

        if (((right - left) > 0) && ((bottom - top) > 0) && (pendingPercent > 0))
        {
            // At percent 50 this gives the midpoint: width 300 and thumb 40 yield 130 + 20 = 150,
            // which is where the fill starts and the centre bar sits.
            thumbX = (((int) (((getMeasuredWidth() - thumbBitmap.getWidth()) * pendingPercent) / 100)) + (thumbBitmap.getWidth() >> 1));
            pendingPercent = 0;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {

        if (isInEditMode())
        {
            // Solid red stands in for the slider in the layout editor, where no bitmap is
            // available.
            canvas.drawColor(Color.RED);
            return;
        }

        paint.setColor(Color.parseColor("#CACACA"));

        canvas.drawRect((thumbBitmap.getWidth() >> 1), (getMeasuredHeight() - ((int) (thumbBitmap.getHeight() * 0.25f)) >> 1), (getMeasuredWidth() - (thumbBitmap.getWidth() >> 1)), (getMeasuredHeight() + ((int) (thumbBitmap.getHeight() * 0.25f)) >> 1), paint);

        paint.setColor(Color.parseColor("#242134"));

        // filled part runs from the centre towards the thumb
        if (thumbX > (getWidth() / 2))
            canvas.drawRect(getWidth() >> 1, (getMeasuredHeight() - ((int) (thumbBitmap.getHeight() * 0.22f))) >> 1, thumbX, (getMeasuredHeight() + ((int) (thumbBitmap.getHeight() * 0.22f))) >> 1, paint);
        else
            canvas.drawRect(thumbX, (getMeasuredHeight() - ((int) (thumbBitmap.getHeight() * 0.22f))) >> 1, (getWidth() >> 1), (getMeasuredHeight() + ((int) (thumbBitmap.getHeight() * 0.22f))) >> 1, paint);

        paint.setColor(Color.parseColor("#242134"));
        // Centre marker 2dp each side of the midpoint at full view height, drawn after the fill
        // and before the thumb so the thumb covers it.
        canvas.drawRect((getWidth() / 2) - DisplayUtils.dpToPx(getContext(), 2f), 0, (getWidth() / 2) + DisplayUtils.dpToPx(getContext(), 2f), getHeight(), paint);

        canvas.drawBitmap(thumbBitmap, null, new Rect(thumbX - (thumbBitmap.getWidth() >> 1), (getMeasuredHeight() - thumbBitmap.getHeight()) >> 1, (thumbX - (thumbBitmap.getWidth() >> 1)) + thumbBitmap.getWidth(), ((getMeasuredHeight() - thumbBitmap.getHeight()) >> 1) + thumbBitmap.getHeight()), null);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN)
        {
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
        // The midpoint reports 50; values below 50 mean the thumb is left of the marker.
        float percent = (((float) (thumbX - (thumbBitmap.getWidth() >> 1)) / (float) (getMeasuredWidth() - thumbBitmap.getWidth())) * 100);
        positionListener.onPositionChanged(percent);
        invalidate();
        // Consuming the down event keeps the gesture's move events arriving here.
        return true;
    }

    public void setThumb(float value) {
        pendingPercent = value;
        // Before measurement this thumbX is provisional; pendingPercent lets onLayout recompute it
        // with the real width.
        thumbX = (((int) (((getMeasuredWidth() - thumbBitmap.getWidth()) * pendingPercent) / 100)) + (thumbBitmap.getWidth() >> 1));
        invalidate();
    }

}
