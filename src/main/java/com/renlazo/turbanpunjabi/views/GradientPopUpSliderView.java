/*
 * Draws a horizontal slider as tall as its thumb bitmap: a thin dark track between half-thumb
 * insets, a coloured fill from the left inset to the thumb centre thumbX, and the thumb bitmap on
 * top. Down and move touches inside the thumb's travel set thumbX, and every touch reports the
 * thumb's place as a percentage to the registered OnPositionChangeListener. A percentage from
 * setThumb or the pendingPercent default is held until onLayout can convert it with a real
 * measured width. It is then cleared so later layouts leave a dragged position alone.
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

public class GradientPopUpSliderView extends View implements View.OnTouchListener {

    private NinePatchDrawable startCapDrawable;
    private NinePatchDrawable endCapDrawable;
    private Bitmap thumbBitmap;
    private int thumbX = 0;
    private float pendingPercent = 50;
    /**
     * onTouch calls this on every event, so it must be set before the first touch reaches the
     * view.
     */
    private OnPositionChangeListener positionListener;

    /**
     * Shared by both track rectangles; its colour is set again before each one is drawn.
     */
    Paint paint = new Paint();


    public void setOnPositionChangeListener(OnPositionChangeListener positionListener) {
        this.positionListener = positionListener;
    }

    public GradientPopUpSliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadResources(context);
    }

    private void loadResources(Context context) {
        startCapDrawable = ((NinePatchDrawable) getResources().getDrawable(Drawable2.slider_start_cap));
        endCapDrawable = ((NinePatchDrawable) getResources().getDrawable(Drawable2.slider_end_cap));
        thumbBitmap = BitmapFactory.decodeResource(getResources(), Drawable2.gradient_slider_thumb);
        // Start with the thumb centred on the left end of the track; the first layout moves it to
        // pendingPercent, 50, where the gradient's default centre and radius lie.
        thumbX = thumbBitmap.getWidth() >> 1;
    }

    @Override
    protected void onAttachedToWindow() {
        // The view acts as its own touch listener only while attached; detaching clears the
        // registration.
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
        // Width takes the spec's size whatever its mode, and height is always the thumb bitmap's
        // height, so the thumb fits vertically.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), thumbBitmap.getHeight());
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (((right - left) > 0) && ((bottom - top) > 0) && (pendingPercent > 0))
        {
            // Maps the percent onto the thumb centre's travel, from half a thumb width to the
            // width minus half a thumb width. Example: width 500, thumb 40, percent 50 gives (460
            // × 50) / 100 = 230, plus 20, so thumbX is 250.
            thumbX = (((int) (((getMeasuredWidth() - thumbBitmap.getWidth()) * pendingPercent) / 100)) + (thumbBitmap.getWidth() >> 1));
            // Cleared so later layouts don't move a dragged or set thumb; because of the > 0 test
            // above, a pending 0 is never applied here.
            pendingPercent = 0;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {


        paint.setColor(Color.BLACK);
        // Track thickness is 15% of the thumb height, centred vertically: with view and thumb
        // height 80, (int)(12.0) = 12, so it spans 34 to 46.
        canvas.drawRect((thumbBitmap.getWidth() >> 1), (getMeasuredHeight() - ((int) (thumbBitmap.getHeight() * 0.15f)) >> 1), (getMeasuredWidth() - (thumbBitmap.getWidth() >> 1)), (getMeasuredHeight() + ((int) (thumbBitmap.getHeight() * 0.15f)) >> 1), paint);

        paint.setColor(Color.parseColor("#E911F2"));
        canvas.drawRect(thumbBitmap.getWidth() >> 1, (getMeasuredHeight() - ((int) (thumbBitmap.getHeight() * 0.15f))) >> 1, thumbX, (getMeasuredHeight() + ((int) (thumbBitmap.getHeight() * 0.15f))) >> 1, paint);
        // The thumb is drawn centred on thumbX horizontally and centred vertically in the view.
        canvas.drawBitmap(thumbBitmap, null, new Rect(thumbX - (thumbBitmap.getWidth() >> 1), (getMeasuredHeight() - thumbBitmap.getHeight()) >> 1, (thumbX - (thumbBitmap.getWidth() >> 1)) + thumbBitmap.getWidth(), ((getMeasuredHeight() - thumbBitmap.getHeight()) >> 1) + thumbBitmap.getHeight()), null);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN)
        {
            // Touches outside the thumb centre's travel leave thumbX unchanged, which keeps the
            // thumb over the track.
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
        // Inverse of the layout mapping: thumbX 250, width 500 and thumb 40 give 230 / 460 × 100 =
        // 50. It is reported for every action, up and cancel included, from the last accepted
        // thumbX.
        float percent = (((float) (thumbX - (thumbBitmap.getWidth() >> 1)) / (float) (getMeasuredWidth() - thumbBitmap.getWidth())) * 100);
        positionListener.onPositionChanged(percent);
        invalidate();
        // Returning true consumes the down event, so the view keeps receiving the move events of
        // the same gesture.
        return true;
    }

    public void setThumb(float value) {
        pendingPercent = value;
        // Before measurement the measured width is 0, so this thumbX is provisional;
        // pendingPercent keeps the value for onLayout to recompute with the real width.
        thumbX = (((int) (((getMeasuredWidth() - thumbBitmap.getWidth()) * pendingPercent) / 100)) + (thumbBitmap.getWidth() >> 1));
        invalidate();
    }

}
