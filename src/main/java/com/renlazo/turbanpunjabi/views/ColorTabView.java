/*
 * A color picker with a hue area, a shade strip beneath it and a preview box labelled with the
 * current color. onLayout derives all three rectangles from the view width, and onDraw renders the
 * gradients into offscreen bitmaps before copying them to the screen. onTouchEvent reads the
 * picked color straight from those bitmaps, so a pick returns the pixel that is drawn there.
 * Picking a hue rewrites the middle stop of the shade gradient, so the strip follows the hue on
 * the next draw. onLayout must run before any draw or touch because it creates the rectangles, and
 * a listener must be set before any drag because it is called without a null check.
 */
package com.renlazo.turbanpunjabi.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import listeners.ColorChangeListener;

import utils.DisplayUtils;

public class ColorTabView extends View {
    /**
     * Horizontal stops of the hue area; no positions are given, so they are spread evenly from
     * left to right.
     */
    private final int hueColors[] = {Color.BLACK, Color.RED, Color.YELLOW,
            Color.GREEN, Color.CYAN, Color.BLUE, Color.MAGENTA};
    /**
     * Vertical fade laid over the hues, white at the bottom and transparent at the top, so lower
     * rows are paler.
     */
    private final int fadeColors[] = {Color.WHITE, Color.TRANSPARENT};
    /**
     * Both bitmaps are created once from the first layout's rectangle sizes and reused by every
     * later draw.
     */
    private Bitmap hueBitmap;
    private Bitmap shadeBitmap;


    private RectF hueRect;
    private RectF shadeRect;
    private RectF previewRect;

    private Paint hueGradientPaint;
    private Paint shadeGradientPaint;
    private Paint labelPaint;
    private Paint strokePaint;

    private Canvas shadeCanvas;
    private Canvas hueCanvas;

    private float padding;
    /**
     * Position of the last ACTION_DOWN.
     */
    private float touchX, touchY;

    /**
     * Set on ACTION_DOWN inside the matching area and cleared on ACTION_UP. At most one is set per
     * gesture, and it decides which area ACTION_MOVE updates.
     */
    private boolean draggingHue;
    private boolean draggingShade;
    /**
     * If this is set at ACTION_UP without a drag, the listener is told -1.
     */
    private boolean pendingPick;
    /**
     * Diagonal shade stops, from black through the picked hue to white; each hue pick replaces
     * index 1.
     */
    private int shadeColors[] = {Color.BLACK, Color.RED, Color.WHITE};

    private PointF huePointer = new PointF();
    private PointF shadePointer = new PointF();
    private ColorChangeListener listener;

    private boolean showHuePointer = true;
    private boolean showShadePointer = true;

    private int selectedColor = Color.RED;

    private String selectedColorLabel = "Selected Color : ";
    private String selectedColorCodeLabel = "Selected Color Code :";

    private void drawPicker(Canvas canvas) {
        drawHue(canvas);
        drawShade(canvas);
    }

    private void drawHue(Canvas canvas) {
        if (hueBitmap == null) {
            // The bitmap is one padding wider and taller than the rectangle. hueRect starts at
            // (padding, padding) and is drawn at those coordinates, so the gradient fills the
            // bitmap from the padding to its far edge. Drawing the bitmap at the rectangle minus
            // the padding then puts each pixel back at its screen position.
            hueBitmap = Bitmap.createBitmap((int) hueRect.width() + (int) padding, (int) hueRect.height() + (int) padding, Bitmap.Config.ARGB_8888);
            hueCanvas = new Canvas(hueBitmap);
        }
        // The opaque hue gradient overwrites the whole rectangle before the fade is laid on, so
        // repeated draws don't stack fades.
        hueGradientPaint.setShader(new LinearGradient(hueRect.left, hueRect.top, hueRect.right, hueRect.top, hueColors, null, Shader.TileMode.CLAMP));
        hueCanvas.drawRect(hueRect, hueGradientPaint);
        hueGradientPaint.setShader(new LinearGradient(hueRect.left, hueRect.bottom, hueRect.left, hueRect.top, fadeColors, null, Shader.TileMode.CLAMP));
        hueCanvas.drawRect(hueRect, hueGradientPaint);
        canvas.drawBitmap(hueBitmap, hueRect.left - padding, hueRect.top - padding, null);
    }

    private void drawShade(Canvas canvas) {
        if (shadeBitmap == null) {
            shadeBitmap = Bitmap.createBitmap((int) shadeRect.width() + (int) padding, (int) shadeRect.height() + (int) padding, Bitmap.Config.ARGB_8888);
            shadeCanvas = new Canvas(shadeBitmap);
        }
        // The bitmap is drawn at the rect less the padding, so in its own coordinates the rect
        // starts at the padding.
        RectF rect = new RectF(padding, padding, padding + shadeRect.width(), padding + shadeRect.height());
        // The gradient runs from the strip's top-left corner to its bottom-right, so both
        // horizontal and vertical movement change the shade.
        shadeGradientPaint.setShader(new LinearGradient(rect.left, rect.top, rect.right, rect.bottom, shadeColors, null, Shader.TileMode.CLAMP));
        shadeCanvas.drawRect(rect, shadeGradientPaint);
        canvas.drawBitmap(shadeBitmap, shadeRect.left - padding, shadeRect.top - padding, null);
    }

    private void initPaints() {
        labelPaint = new Paint();
        labelPaint.setColor(Color.BLACK);
        labelPaint.setTextSize(DisplayUtils.dpToPx(getContext(), 20));
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        strokePaint.setColor(Color.BLACK);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(DisplayUtils.dpToPx(getContext(), 1));
        hueGradientPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        hueGradientPaint.setStrokeCap(Paint.Cap.ROUND);
        hueGradientPaint.setStrokeJoin(Paint.Join.ROUND);
        shadeGradientPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        shadeGradientPaint.setStrokeCap(Paint.Cap.ROUND);
        shadeGradientPaint.setStrokeJoin(Paint.Join.ROUND);
    }

    public void setColorChangeListener(ColorChangeListener listener) {
        this.listener = listener;
    }

    @SuppressWarnings("NewApi")
    public ColorTabView(Context context,  AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public int getSelectedColorCode() {
        return (selectedColor);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawPicker(canvas);
        canvas.drawRect(hueRect, strokePaint);
        canvas.drawRect(shadeRect, strokePaint);

        String label = selectedColorLabel;
        // The label ends at the preview's left edge. Its baseline sits half the leftover height
        // above the bottom, which roughly centers the text vertically.
        canvas.drawText(label, previewRect.left - labelPaint.measureText(label), previewRect.bottom - ((previewRect.height() - labelPaint.getTextSize()) / 2), labelPaint);

        if (showHuePointer)
            canvas.drawCircle(huePointer.x, huePointer.y, DisplayUtils.dpToPx(getContext(), 10), strokePaint);
        if (showShadePointer)
            canvas.drawCircle(shadePointer.x, shadePointer.y, DisplayUtils.dpToPx(getContext(), 6), strokePaint);
        Paint p = new Paint();
        p.setColor(selectedColor);
        canvas.drawRect(previewRect, p);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        padding = DisplayUtils.dpToPx(getContext(), 10);

        // With a 1080 px width and dpToPx giving 3 px per dp, padding is 30, hueRect is (30, 30,
        // 1050, 930), shadeRect is (30, 960, 1050, 1080) and the preview spans 1110 to 1230
        // vertically.
        hueRect = new RectF();
        hueRect.left = padding;
        hueRect.top = padding;
        hueRect.right = getWidth() - padding;
        hueRect.bottom = getWidth() - padding - (int) DisplayUtils.dpToPx(40, getContext());
        int previewPickerSize = (int) DisplayUtils.dpToPx(40, getContext());
        shadeRect = new RectF();
        shadeRect.left = padding;
        shadeRect.top = hueRect.bottom + (padding);
        shadeRect.right = getWidth() - (padding);
        shadeRect.bottom = hueRect.bottom + (padding) + (previewPickerSize);


        float labelWidth = labelPaint.measureText(selectedColorLabel);
        previewRect = new RectF();
        // Centers the label and a box two preview sizes wide as one group. For example, width
        // 1080, label width 300 and size 120 give left 570 and right 810, with the label spanning
        // 270 to 570.
        previewRect.left = (getWidth() / 2) - ((previewPickerSize + previewPickerSize + labelWidth) / 2) + labelWidth;
        previewRect.top = shadeRect.bottom + padding;
        previewRect.right = previewRect.left + previewPickerSize + previewPickerSize;
        previewRect.bottom = shadeRect.bottom + padding + previewPickerSize;

        // Pointers are reset only when the bounds change, so a relayout at the same size keeps the
        // last positions.
        if (changed) {
            huePointer.x = getWidth() >> 1;
            huePointer.y = (getWidth() >> 1) - (DisplayUtils.dpToPx(20, getContext()));

            shadePointer.x = getWidth() >> 1;
            shadePointer.y = getWidth() - (DisplayUtils.dpToPx(20, getContext()));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The height is the width plus 60dp, whatever height is offered. At 1080 px wide and 3 px
        // per dp this gives 1260, which covers the preview's bottom at 1230.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), (MeasureSpec.getSize(widthMeasureSpec)) + (int) DisplayUtils.dpToPx(60, getContext()));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            touchX = event.getX();
            touchY = event.getY();

            // The bounds checks are strict, so a touch exactly on an edge matches neither area.
            if (touchX > hueRect.left && touchX < hueRect.right && touchY > hueRect.top && touchY < hueRect.bottom) {
                // The bitmap is drawn at the rect less the padding, so touches map into the drawn
                // gradient once the padding is added back.
                selectedColor = hueBitmap.getPixel((int) (touchX - hueRect.left + padding), (int) (touchY - hueRect.top + padding));
                draggingHue = true;

                // On the first touch the ring is drawn 5dp below and to the right of the finger;
                // later moves put it under the finger.
                huePointer.x = touchX + DisplayUtils.dpToPx(getContext(), 5);
                huePointer.y = touchY + DisplayUtils.dpToPx(getContext(), 5);
                // The shade strip takes up the new hue in the redraw that invalidate schedules.
                shadeColors[1] = selectedColor;
                showHuePointer = true;
                invalidate();
            } else if (touchX > shadeRect.left && touchX < shadeRect.right && touchY > shadeRect.top && touchY < shadeRect.bottom) {
                selectedColor = shadeBitmap.getPixel((int) (touchX - shadeRect.left + padding), (int) (touchY - shadeRect.top + padding));
                draggingShade = true;
                shadePointer.x = touchX + DisplayUtils.dpToPx(getContext(), 3);
                shadePointer.y = touchY + DisplayUtils.dpToPx(getContext(), 3);
                showShadePointer = true;
                invalidate();
            }

        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // A move outside the dragged area returns early, leaving the color and pointer at the
            // last point inside it and skipping the redraw.
            if (draggingHue) {
                if (event.getX() > hueRect.left && event.getX() < hueRect.right && event.getY() > hueRect.top && event.getY() < hueRect.bottom) {
                    huePointer.x = event.getX();
                    huePointer.y = event.getY();
                    // The 10dp added is the padding the bitmap holds before the rect.
                    selectedColor = hueBitmap.getPixel((int) (huePointer.x + DisplayUtils.dpToPx(getContext(), 10) - hueRect.left), (int) (huePointer.y + DisplayUtils.dpToPx(getContext(), 10) - hueRect.top));
                    // The listener hears every move inside the area, so it sees the color change
                    // live during the drag.
                    listener.onColorChanged(selectedColor);
                    shadeColors[1] = selectedColor;
                } else {
                    return (true);
                }

            } else if (draggingShade) {
                if (event.getX() > shadeRect.left && event.getX() < shadeRect.right && event.getY() > shadeRect.top && event.getY() < shadeRect.bottom) {
                    shadePointer.x = event.getX();
                    shadePointer.y = event.getY();
                    selectedColor = shadeBitmap.getPixel((int) (shadePointer.x + DisplayUtils.dpToPx(getContext(), 10) - shadeRect.left), (int) (shadePointer.y + DisplayUtils.dpToPx(getContext(), 10) - shadeRect.top));
                    listener.onColorChanged(selectedColor);
                } else {
                    return (true);
                }
            } else {
                return (true);
            }
            invalidate();
        }
        else if (event.getAction() == MotionEvent.ACTION_UP) {
            // A touch that goes down inside an area reports nothing by itself; the color is
            // reported here on release, even if the finger never moved.
            if (draggingHue || draggingShade) {
                listener.onColorChanged(selectedColor);
            }
            else if(pendingPick){
                listener.onColorChanged(-1);
            }
            draggingHue = false;
            draggingShade = false;
            pendingPick = false;
        }
        // Returning true for every action keeps this view receiving the rest of the gesture after
        // ACTION_DOWN.
        return (true);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /**
     * Changes only the preview color; the pointers, the shade stops and the listener are left
     * untouched.
     */
    public void setSelectedColorCode(int selectedColor) {
        this.selectedColor = selectedColor;
        invalidate();
    }
}
