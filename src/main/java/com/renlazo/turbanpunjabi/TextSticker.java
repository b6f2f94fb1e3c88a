/*
 * Renders a rotatable, multi-line text sticker on an Android canvas and keeps its style. Each draw
 * measures the widest line, lays the text out at that width (capped at the canvas width), and
 * recomputes the four corner handles from center, angle and box size. It then paints the rotated
 * text and, when selected, an outline plus three handle bitmaps sized by
 * PosterSizes.selectedSize.scaleVariable. Hit testing in contains reads the layout built by draw,
 * so it returns false until the first draw. copy yields an offset duplicate that carries the style
 * fields.
 */
package com.renlazo.turbanpunjabi;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;


import y1.PosterSizes;
import poster.BitmapUtils;
import utils.DisplayUtils;

public class TextSticker extends StickerBase {

    private String text;
    private int backgroundColor = Color.WHITE;
    private int textColor;
    private int shadowColor;
    private int alpha = 255;
    private float shadowRadius = 0f;
    private float textSize;
    private int borderColor = Color.WHITE;
    private float margin;
    private String fontPath;
    private boolean locked;
    private Layout.Alignment alignment;

    private Paint paint = new Paint();
    private int resizeHandleRes = Drawable2.resizeHandle;
    private int deleteHandleRes = Drawable2.deleteHandle;
    private int flipHandleRes = Drawable2.flipHandle;
    private Context appContext;
    private TextPaint textPaint = new TextPaint();
    /**
     * Rebuilt on every draw and read by contains, so it stays null until the sticker is first
     * drawn.
     */
    private StaticLayout layout;

    @Override
    void scale(float sx) {
        // baseScale comes from the base class. setTextSize drops any result below 2% of width.
        setTextSize(baseScale * sx);
    }

    // Places the four corner handles of the rotated text box around its center.
    public void updateHandlePositions(int box_width, int box_height) {
        // All four handles start at the center and are then pushed outward along the box
        // diagonals.
        resizeX = deleteX = flipX = anchorX = centerX;
        resizeY = deleteY = flipY = anchorY = centerY;

        // Integer division happens before widening, so an odd width loses half a pixel, e.g. 101
        // gives 50.
        float hw = box_width / 2;
        float hh = box_height / 2;

        // a1 is the diagonal's angle from the vertical in degrees and a2 is its complement. For
        // 200x100, a1≈63.43 and a2≈26.57. A zero height makes hw/hh infinite, giving a1=90 and
        // a2=0.
        double a1 = Math.atan(hw / hh) * 180.0 / Math.PI;
        double a2 = Math.atan(hh / hw) * 180.0 / Math.PI;

        // The cast binds before the shift, so dist is half the truncated diagonal: 200x100 gives
        // sqrt(50000)≈223.6, then 223, then 111.
        int dist = (int) Math.sqrt(box_width * box_width + box_height * box_height) >> 1;

        // The constant is -π/180, turning degrees into radians. At angle 0 this puts resize near
        // top-right (cx+hw, cy-hh), anchor bottom-left, flip bottom-right and delete top-left.
        resizeX -= (float) (dist * Math.sin((angle + a1) * -0.017453293));
        resizeY -= (float) (dist * Math.cos((angle + a1) * -0.017453293));

        anchorX -= (float) (dist * Math.sin((angle + a1 + 180) * -0.017453293));
        anchorY -= (float) (dist * Math.cos((angle + a1 + 180) * -0.017453293));

        flipX -= (float) (dist * Math.sin((angle + a2 + 90) * -0.017453293));
        flipY -= (float) (dist * Math.cos((angle + a2 + 90) * -0.017453293));

        deleteX -= (float) (dist * Math.sin((angle + a2 + 270) * -0.017453293));
        deleteY -= (float) (dist * Math.cos((angle + a2 + 270) * -0.017453293));
    }


    public void draw(Canvas canvas, Context context) {

        paint.setTextSize(textSize);

        paint.setAntiAlias(true);

        // The clamp writes back to the field, so a larger stored radius is lowered to 20 for good.
        if (shadowRadius > 20)
            shadowRadius = 20;
        paint.setShadowLayer(shadowRadius, 0, 0, shadowColor);

        paint.setColor(textColor);
        paint.setAlpha(alpha);

        String lines[] = text.split("\n");

        float max = 0;
        for (String l : lines) {
            float m = paint.measureText(l);

            // This takes the new value when it is greater than or equal to the current max,
            // leaving the widest line width in max.
            if (!(max > m)) {
                max = m;
            }
        }
        // Capping at the canvas width makes StaticLayout wrap any line wider than the canvas.
        if (max >= canvas.getWidth()) {
            max = canvas.getWidth();
        }
        // The layout paint copies the current size, color, alpha, shadow and typeface, so they
        // must be set on paint first.
        textPaint.set(paint);
        layout = new StaticLayout(text, textPaint,
                (int) max,
                alignment,
                1.0f,
                0.0f,
                false);

        // The handles follow the laid-out size, so wrapping changes the box height they surround.
        updateHandlePositions((int) max, layout.getHeight());

        Path p = new Path();
        p.moveTo(anchorX, anchorY);
        p.lineTo(flipX, flipY);

        canvas.save();

        // Rotation is about the center, and the translate puts the layout's top-left half a box up
        // and left of it, which centers the text.
        canvas.rotate(angle, centerX, centerY);

        canvas.translate(
                centerX - max / 2,
                centerY - layout.getHeight() / 2
        );

        layout.draw(canvas);

        // Restoring is needed because the outline and handle points were already rotated by
        // updateHandlePositions and must be drawn unrotated.
        canvas.restore();

        if (selected) {
            paint.setStyle(Paint.Style.STROKE);

            p.reset();
            p.moveTo(deleteX, deleteY);
            p.lineTo(resizeX, resizeY);
            p.lineTo(flipX, flipY);
            p.lineTo(anchorX, anchorY);
            p.lineTo(deleteX, deleteY);

            // setColor also resets alpha to opaque. The outline keeps the text's shadow layer.
            paint.setColor(0xFFAF21EF);

            canvas.drawPath(p, paint);

            Bitmap bmCross = BitmapUtils.getCachedBitmap(context, deleteHandleRes);
            Bitmap bmEdit = BitmapUtils.getCachedBitmap(context, resizeHandleRes);
            Bitmap bmFlip = BitmapUtils.getCachedBitmap(context, flipHandleRes);

            Matrix matrix = new Matrix();

            // Each bitmap is centered on its handle point, rotated with the sticker, then scaled
            // by 1/scaleVariable about that same point, so it stays centered.
            matrix.preTranslate(
                    deleteX - (bmCross.getWidth() >> 1),
                    deleteY - (bmCross.getHeight() >> 1)
            );

            matrix.postRotate(angle, deleteX, deleteY);
            matrix.postScale(1 / PosterSizes.selectedSize.scaleVariable, 1 / PosterSizes.selectedSize.scaleVariable,
                    deleteX, deleteY);
            canvas.drawBitmap(bmCross, matrix, null);

            matrix.reset();
            matrix.preTranslate(
                    resizeX - (bmEdit.getWidth() >> 1),
                    resizeY - (bmEdit.getHeight() >> 1)
            );

            matrix.postRotate(angle, resizeX, resizeY);
            matrix.postScale(1 / PosterSizes.selectedSize.scaleVariable, 1 / PosterSizes.selectedSize.scaleVariable, resizeX, resizeY);
            canvas.drawBitmap(bmEdit, matrix, null);

            matrix.reset();
            matrix.preTranslate(
                    flipX - (bmFlip.getWidth() >> 1),
                    flipY - (bmFlip.getHeight() >> 1)
            );

            matrix.postRotate(angle, flipX, flipY);
            matrix.postScale(1 / PosterSizes.selectedSize.scaleVariable, 1 / PosterSizes.selectedSize.scaleVariable, flipX, flipY);
            canvas.drawBitmap(bmFlip, matrix, null);

            // This returns paint to fill style for the next draw's text.
            paint.setStyle(Paint.Style.FILL_AND_STROKE);

        }
    }

    public int getTextColor() {
        return textColor;
    }

    public int getBorderColor() {
        return borderColor;
    }

    public TextSticker copy() {

        TextSticker t = new TextSticker(text, (int) width, (int) height, appContext);

        // The duplicate is offset 10dp right and down so it does not cover the original exactly.
        t.centerX = centerX + DisplayUtils.dpToPx(10f, appContext);
        t.centerY = centerY + DisplayUtils.dpToPx(10f, appContext);

        t.angle = angle;
        t.margin = margin;
        t.textColor = textColor;
        t.shadowColor = shadowColor;
        t.alpha = alpha;
        t.shadowRadius = shadowRadius;
        t.textSize = textSize;

        t.backgroundColor = backgroundColor;
        t.borderColor = borderColor;
        t.fontPath = fontPath;
        // Paint is not shared, so this reloads the typeface into the duplicate's own paint.
        t.setFontPath(fontPath);
        t.locked = locked;
        t.alignment = alignment;

        return t;
    }

    @Override
    public void transform(Matrix matrix) {

    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public String getFontPath() {
        return fontPath;
    }

    public int getAlpha() {
        return alpha;
    }

    public int getShadowColor() {
        return shadowColor;
    }

    public float getShadowRadius() {
        return shadowRadius;
    }


    public float getTextSize() {
        return textSize;
    }

    public String getText() {
        return text;
    }

    public Layout.Alignment getAlignment() {
        return alignment;
    }

    /**
     * This is the inverse of setAlignmentCode. ALIGN_NORMAL and a null alignment both map to 1.
     */
    public int getAlignmentCode() {
        if (alignment == Layout.Alignment.ALIGN_CENTER)
            return 2;
        else if (alignment == Layout.Alignment.ALIGN_OPPOSITE)
            return 3;
        else
            return 1;
    }

    public boolean isLocked() {
        return locked;
    }


    public TextSticker(String text, int width, int height, Context context) {
        super(context);

        this.appContext = context;

        this.text = text;
        this.width = width;
        this.height = height;
        // The default size shrinks as scaleVariable grows; with scaleVariable 2 it is twice
        // dpToPx(5).
        textSize = 2 * DisplayUtils.dpToPx(10f / PosterSizes.selectedSize.scaleVariable, context);

        paint.setTextSize(textSize);

        paint.setDither(true);
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);

        centerX = (width >> 1);
        centerY = (height >> 1);

        textColor = Color.BLACK;

        // The margin is stored pre-divided by scaleVariable and is copied by copy.
        margin = DisplayUtils.dpToPx(5f, context) / PosterSizes.selectedSize.scaleVariable;
    }

    public boolean contains(float x, float y) {
        try {

            int l = layout.getWidth();
            int h = layout.getHeight();

            int scale_bias = 2;

            // r is half the resize handle bitmap's width, divided by scaleVariable the same way
            // draw scales the handles.
            float r = BitmapUtils.getCachedBitmap(appContext, resizeHandleRes).getWidth()
                    / (2f * PosterSizes.selectedSize.scaleVariable);

            // The threshold is a product of padded layout width and height. For l=100, h=40 and
            // r=10 it is 112*52=5824.
            if (distance(x, y) <= (l + scale_bias + r) * (h + scale_bias + r)) {
                return true;
            }
        } catch (Exception ignored) {

        }
        // This is reached on a miss and on any exception, such as a null layout before the first
        // draw.
        return false;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setBorderColor(int borderColor) {
        this.borderColor = borderColor;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    public void setShadowColor(int shadowColor) {
        this.shadowColor = shadowColor;
    }

    public void setShadowRadius(float shadowRadius) {
        this.shadowRadius = shadowRadius;
    }

    public void setTextSize(float rsize) {
        // Sizes below 2% of width are silently ignored; with width 1000 anything under 20 is
        // dropped.
        if (rsize >= (width * 0.02f))
            this.textSize = rsize;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setAlignment(Layout.Alignment alignment) {
        this.alignment = alignment;
    }

    public void setAlignmentCode(int alignment) {
        // Codes other than 2 and 3, including 0 and negatives, fall back to ALIGN_NORMAL.
        if (alignment == 2) {
            this.alignment = Layout.Alignment.ALIGN_CENTER;
        } else if (alignment == 3) {
            this.alignment = Layout.Alignment.ALIGN_OPPOSITE;
        } else {
            this.alignment = Layout.Alignment.ALIGN_NORMAL;
        }
    }

    public void setFontPath(String fontPath) {
        this.fontPath = fontPath;
        // The font is loaded from app assets on every call, and a null path restores the default
        // typeface.
        if (fontPath != null) {
            Typeface tf = Typeface.createFromAsset(appContext.getAssets(), fontPath);
            paint.setTypeface(tf);
        } else {
            paint.setTypeface(null);
        }
    }
}
