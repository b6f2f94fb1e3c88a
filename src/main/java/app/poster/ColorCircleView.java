/*
 * Paints one anti-aliased circle in a single colour. Measuring ignores the parent's specs, while
 * drawing fits the circle to the size the view was actually given, so a stretched view still shows
 * a centred circle.
 */
package app.poster;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import utils.DisplayUtils;

/**
 * One colour of a gradient, drawn as a filled circle 40dp across inside its padding.
 */
public class ColorCircleView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ColorCircleView(Context context, int color) {
        super(context);
        paint.setColor(color);
    }

    /**
     * Only the paint changes and nothing here asks for a redraw, so the new colour shows the next
     * time the view is drawn.
     */
    public void setColor(int color) {
        paint.setColor(color);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // If dpToPx gives 80 and the padding is 8 on every side, the view measures 96 by 96,
        // whatever the parent allows.
        int size = DisplayUtils.dpToPx(getContext(), 40f);
        setMeasuredDimension(size + getPaddingLeft() + getPaddingRight(), size + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        // The radius is half the shorter padded side: a 100 by 60 view with no padding gets radius
        // 30, centred at (50, 30).
        canvas.drawCircle(getPaddingLeft() + w / 2, getPaddingTop() + h / 2, Math.min(w, h) / 2, paint);
    }
}
