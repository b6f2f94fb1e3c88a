/*
 * Represents a bitmap sticker on a poster canvas whose placement is kept as four corner points,
 * held in an array used for drawing and mirrored in the inherited x0..y3 fields. The constructor
 * sizes the sticker, puts its bitmap rectangle at the origin and moves it into place with
 * transform. transform maps the corner fields through a Matrix into a new array and copies them
 * back. Resizing, flipping, corner dragging and rotation setup all act on that shared corner
 * state. draw maps the bitmap onto the four corners and, when selected with handles shown, adds an
 * outline and corner icons, while hitTest checks a touch square against the same outline.
 */
package com.renlazo.turbanpunjabi;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.Log;

import y1.PosterSizes;

/**
 * StickerBase supplies selection, position, scale, rotation, pivot and the x0..y3 corner fields,
 * and this class keeps its corners array in step with those fields.
 */
public class StickerItem extends StickerBase {

    private Context appContext;
    /**
     * Reused on every draw call to map the bitmap rectangle onto the current corners.
     */
    Matrix drawMatrix;
    private Bitmap bitmap;
    /**
     * Eight floats in canvas coordinates, in the order top-left, top-right, bottom-right,
     * bottom-left, matching resetCorners.
     */
    private float[] corners;
    /**
     * Buffer that shiftCorners fills and returns, so each call overwrites the previous result.
     */
    private float[] cornerScratch;
    private boolean locked;
    private Paint strokePaint;
    private boolean fixed = false;
    private String label;
    /**
     * A value of 1 draws the bitmap normally, and any other value draws it mirrored through
     * shiftCorners.
     */
    private int flip = 1;
    private int tint = Color.TRANSPARENT;
    private int stickerType;
    private boolean altIcons;
    /**
     * Paint alpha from 0 to 255, applied to the bitmap only on the next draw.
     */
    private int alpha = 255;
    private Paint bitmapPaint;
    private boolean enabled = true;
    private float scaleBaseX;
    private float scaleBaseY;

    private float padding;

    public StickerItem(Context context, float x, float y, Bitmap image, float w, float h, boolean selected, int stickerType, boolean resize, float scaleBaseX, float scaleBaseY) {
        super(context);
        this.stickerType = stickerType;
        enabled = utils.DisplayUtils.isTypeEnabled(stickerType);

        corners = new float[8];
        cornerScratch = new float[8];
        strokePaint = new Paint();
        bitmapPaint = new Paint();
        drawMatrix = new Matrix();
        this.selected = selected;
        this.width = w;
        this.height = h;
        this.scaleBaseX = scaleBaseX;
        this.scaleBaseY = scaleBaseY;

        float paddingFactor = .2f;
        if (resize) {
            // Both quotients are integer divisions. A 300x100 bitmap gives max(3, 0) = 3 and takes
            // the first branch, while a 250x100 bitmap gives max(2, 0) = 2 and takes the else
            // branch.
            float aspectRatio = Math.max(Math.abs(image.getWidth() / image.getHeight()), Math.abs(image.getHeight() / image.getWidth()));
            if (aspectRatio > 2) {
                // The long side becomes three times the requested width, and the short side
                // follows the bitmap's ratio. With w = 100 and a 300x100 bitmap, the width is 300
                // and the height is 300 * 100 / 300 = 100.
                width *= 3f;
                height = width;
                if (image.getWidth() > image.getHeight())
                    height = width * image.getHeight() / image.getWidth();
                else
                    width = height * image.getWidth() / image.getHeight();
            } else {
                // Keeps the requested height and derives the width from the bitmap ratio. A
                // 200x100 bitmap with h = 70 gives a width of 140.
                width = height * image.getWidth() / image.getHeight();
                paddingFactor = 0.4f;
            }
        }
        setPaddingX(width * paddingFactor);
        setPaddingY(height * paddingFactor);

        // The final padding on both axes comes from scaleBaseX alone and replaces the values set
        // just above. For example, a scaleBaseX of 1000 gives 15.
        float scaledPadding = scaleBaseX * 0.015f;

        setPaddingX(scaledPadding);
        setPaddingY(scaledPadding);

        // Half the width of the bottom-right icon, divided by the poster size's scale variable.
        padding = poster.BitmapUtils.getCachedBitmap(context, iconBottomRightRes).getWidth() / (PosterSizes.selectedSize.scaleVariable * 2f);

        Log.d("POSTER_MAKER", "EditCharacters: Extra space when creating a sticker   " + padding + "   without scaling to " + PosterSizes.selectedSize.scaleVariable);

        this.posX = x;
        this.posY = y;
        bitmap = image;
        // The scale factors are the target size divided by the bitmap size, and the previous
        // scales start equal to them.
        scaleY = this.height / bitmap.getHeight();
        scaleX = this.width / bitmap.getWidth();
        prevScaleY = scaleY;
        prevScaleX = scaleX;
        strokePaint.setStrokeWidth(utils.DisplayUtils.dpToPx(context, 1f));
        strokePaint.setColor(0xFFAF21EF);
        // The bitmap must already be assigned here, because resetCorners reads its width and
        // height.
        resetCorners();
        appContext = context;
        // Translates the origin rectangle to (posX, posY), then scales about that same point so
        // the top-left stays put. A 100x50 bitmap sized 200x100 at (10,20) ends with corners
        // (10,20), (210,20), (210,120), (10,120).
        final Matrix matrix = new Matrix();
        matrix.setTranslate(posX, posY);
        transform(matrix);
        matrix.reset();
        matrix.setScale(scaleX, scaleY, posX, posY);
        transform(matrix);
    }

    public StickerItem(Context context, float x, float y, Bitmap image, boolean selected, float scaleBaseX, float scaleBaseY) {
        this(context, x, y, image, selected, 0, scaleBaseX, scaleBaseY);
    }

    public StickerItem(Context context, float x, float y, Bitmap image, boolean selected, int stickerType, float scaleBaseX, float scaleBaseY) {
        // The default size is a 70dp square divided by the poster scale variable, and it passes
        // through the resize branch of the main constructor.
        this(context, x, y, image, utils.DisplayUtils.dpToPx(70f / PosterSizes.selectedSize.scaleVariable, context), utils.DisplayUtils.dpToPx(70f / PosterSizes.selectedSize.scaleVariable, context), selected, stickerType, true, scaleBaseX, scaleBaseY);
    }

    /**
     * Java runs these field initializers after super() and before the rest of the constructor
     * body, so the constructor can already read iconBottomRightRes.
     */
    private int iconBottomRightRes = R.drawable.resize_bottom_right_icon;
    private int iconTopLeftRes = R.drawable.resize_top_left_icon;
    private int iconTopRightRes = R.drawable.resize_top_right_icon;
    private int iconBottomLeftRes = R.drawable.resize_bottom_left_icon;

    /**
     * Swapping top-left with top-right and bottom-right with bottom-left makes setPolyToPoly draw
     * the bitmap mirrored left to right within the same outline.
     */
    private float[] shiftCorners(float[] corners) {
        // swaps the left and right corners of each edge for mirrored drawing
        float tempX = corners[0], tempY = corners[1];

        cornerScratch[0] = corners[2];
        cornerScratch[1] = corners[3];

        cornerScratch[2] = tempX;
        cornerScratch[3] = tempY;

        tempX = corners[4];
        tempY = corners[5];

        cornerScratch[4] = corners[6];
        cornerScratch[5] = corners[7];

        cornerScratch[6] = tempX;
        cornerScratch[7] = tempY;

        return cornerScratch;
    }

    /**
     * Copies the array into the x0..y3 fields in the same corner order. The log shows the old x2,
     * because it runs before the fields are overwritten.
     */
    private void updateCorners(float[] corners) {
        Log.d("checkSetCornerPoints", "setCorner  " + x2 + "  " + corners[4]);
        this.x0 = corners[0];
        this.y0 = corners[1];
        this.x1 = corners[2];
        this.y1 = corners[3];
        this.x2 = corners[4];
        this.y2 = corners[5];
        this.x3 = corners[6];
        this.y3 = corners[7];
    }

    @Override
    protected void resetPosition() {
        // A selected sticker keeps its position and pivot. Otherwise the pivot is cleared and the
        // position becomes the current top-left corner.
        if (selected) return;
        pivotX = 0;
        pivotY = 0;
        posX = x0;
        posY = y0;
    }

    @Override
    public void setScale(float scale) {
        // Each axis scales about the sticker's centre through setWidth and setHeight. A scale of 2
        // on a 100x50 sticker makes it 200x100.
        setWidth(this.width * scale);
        setHeight(this.height * scale);
    }

    @Override
    protected void beginRotate(float pivotX, float pivotY) {
        super.beginRotate(pivotX, pivotY);
        if (selected) return;
        // preRotate followed by postScale yields a matrix that rotates the top-left corner back by
        // the current rotation about the pivot, then divides by the current scales about the same
        // pivot. The result is stored as the position.
        Matrix matrix = new Matrix();

        matrix.reset();
        float[] oldPts = new float[2];
        matrix.preRotate(360f - rotation, pivotX, pivotY);
        matrix.postScale(1 / scaleX, 1 / scaleY, pivotX, pivotY);
        matrix.mapPoints(oldPts, new float[]{x0, y0});
        this.posX = oldPts[0];
        this.posY = oldPts[1];
        this.pivotX = pivotX;
        this.pivotY = pivotY;
    }


    public void draw(Canvas canvas, Context context) {
        if (bitmap == null) return;
        bitmapPaint.setAntiAlias(true);
        bitmapPaint.setFilterBitmap(true);
        bitmapPaint.setAlpha(alpha);
        strokePaint.setAntiAlias(true);
        strokePaint.setFilterBitmap(true);
        drawMatrix.reset();
        // The four-point polygon mapping sends the bitmap's own rectangle onto the corners.
        // Because the drag methods can move corners independently, the result can be any
        // quadrilateral, not only a rotated rectangle.
        drawMatrix.setPolyToPoly(new float[]{0, 0, bitmap.getWidth(), 0, bitmap.getWidth(), bitmap.getHeight(), 0, bitmap.getHeight()}, 0, flip == 1 ? corners : shiftCorners(corners), 0, 4);
        canvas.drawBitmap(bitmap, drawMatrix, bitmapPaint);
        strokePaint.setStyle(Paint.Style.STROKE);
        if (showHandles) {
            drawMatrix.reset();
            if (selected) {
                // The outline is built from the x0..y3 fields, while the bitmap is drawn from the
                // corners array, so both must hold the same points.
                Path path = new Path();
                path.moveTo(x0, y0);
                path.lineTo(x1, y1);
                path.lineTo(x2, y2);
                path.lineTo(x3, y3);
                path.lineTo(x0, y0);

                Matrix matrix = new Matrix();

                Bitmap checkCorner = poster.BitmapUtils.getCachedBitmap(context, R.drawable.resize_check_corner);

                Bitmap rotateHandle = poster.BitmapUtils.getCachedBitmap(context, iconTopRightRes);
                Bitmap resizeHandle = poster.BitmapUtils.getCachedBitmap(context, iconBottomRightRes);
                Bitmap largeResizeHandle = poster.BitmapUtils.getCachedBitmap(context, iconTopLeftRes);
                Bitmap flipHandle = poster.BitmapUtils.getCachedBitmap(context, iconBottomLeftRes);

                canvas.drawPath(path, strokePaint);

                // When altIcons is set, all four corners show the same check icon instead of their
                // own.
                largeResizeHandle = altIcons ? checkCorner : largeResizeHandle;

                // Each icon is first moved so its centre sits on its corner, then rotated and
                // shrunk by the scale variable about that corner, which keeps it centred there.
                // The >> 1 halves the icon size in integer pixels.
                matrix.preTranslate(x0 - (largeResizeHandle.getWidth() >> 1), y0 - (largeResizeHandle.getHeight() >> 1));

                matrix.postRotate(rotation, x0, y0);
                matrix.postScale(1f / PosterSizes.selectedSize.scaleVariable, 1f / PosterSizes.selectedSize.scaleVariable, x0, y0);

                canvas.drawBitmap(largeResizeHandle, matrix, null);

                rotateHandle = altIcons ? checkCorner : rotateHandle;

                matrix.reset();
                matrix.preTranslate(x1 - (rotateHandle.getWidth() >> 1), y1 - (rotateHandle.getHeight() >> 1));

                matrix.postRotate(rotation, x1, y1);
                matrix.postScale(1f / PosterSizes.selectedSize.scaleVariable, 1f / PosterSizes.selectedSize.scaleVariable, x1, y1);

                canvas.drawBitmap(rotateHandle, matrix, null);

                flipHandle = altIcons ? checkCorner : flipHandle;

                matrix.reset();
                matrix.preTranslate(x3 - (flipHandle.getWidth() >> 1), y3 - (flipHandle.getHeight() >> 1));

                matrix.postRotate(rotation, x3, y3);
                matrix.postScale(1f / PosterSizes.selectedSize.scaleVariable, 1f / PosterSizes.selectedSize.scaleVariable, x3, y3);

                canvas.drawBitmap(flipHandle, matrix, null);

                resizeHandle = altIcons ? checkCorner : resizeHandle;

                matrix.reset();
                matrix.preTranslate(x2 - (resizeHandle.getWidth() >> 1), y2 - (resizeHandle.getHeight() >> 1));

                matrix.postRotate(rotation, x2, y2);
                matrix.postScale(1f / PosterSizes.selectedSize.scaleVariable, 1f / PosterSizes.selectedSize.scaleVariable, x2, y2);

                canvas.drawBitmap(resizeHandle, matrix, null);
            }
        }
    }

    public void flipHorizontal() {
        // Toggles between 1 and -1. Transforming by the reset identity matrix rebuilds the corners
        // array from the x0..y3 fields without moving them.
        flip = flip * -1;
        drawMatrix.reset();
        transform(drawMatrix);
    }


    public Bitmap getBitmap() {
        return bitmap;
    }

    public String getLabel() {
        return label;
    }

    public int getTint() {
        return tint;
    }

    public StickerItem copy() {

        // The new item shares this Bitmap object and keeps the same position and size inputs. Its
        // geometry is then replaced by this item's corners shifted 10dp to the right, so the copy
        // appears beside the original.
        StickerItem item = new StickerItem(appContext, posX, posY, bitmap, width, height, selected, stickerType, true, scaleBaseX, scaleBaseY);
        // setTint is used instead of assigning the field so that the copy's paint gets the
        // matching color filter.
        item.setTint(tint);
        item.alpha = alpha;
        item.flip = flip;
        item.locked = locked;
        item.label = label;
        item.fixed = fixed;
        item.rotation = rotation;
        float shift = utils.DisplayUtils.dpToPx(appContext, 10f);
        item.setCorners(new float[]{
                corners[0] + shift, corners[1],
                corners[2] + shift, corners[3],
                corners[4] + shift, corners[5],
                corners[6] + shift, corners[7],
        });
        // setCorners alone leaves the copy's x0..y3 fields at their constructor values, so this
        // syncs them with the new array.
        item.updateCorners(item.getCorners());
        return item;
    }

    public int getFlip() {
        return flip;
    }

    public int getAlpha() {
        return alpha;
    }

    /**
     * The parameters x0 and y0 hide the inherited corner fields of the same name. The method
     * returns a closed square with a 10dp half-side, 20dp across, centred on the given point.
     */
    protected Path hitSquare(float x0, float y0) {
        Path path = new Path();
        float width;
        width = utils.DisplayUtils.dpToPx(10f, appContext);
        path.moveTo(x0 - width, y0 - width);
        path.lineTo(x0 + width, y0 - width);
        path.lineTo(x0 + width, y0 + width);
        path.lineTo(x0 - width, y0 + width);
        path.lineTo(x0 - width, y0 - width);
        path.close();
        return path;
    }


    public int getStickerType() {
        return stickerType;
    }

    /**
     * The outline follows the corners array in its order. Its first lineTo repeats the starting
     * point, which adds no length.
     */
    public Path getBoundsPath() {
        Path path = new Path();
        path.moveTo(corners[0], corners[1]);
        path.lineTo(corners[0], corners[1]);
        path.lineTo(corners[2], corners[3]);
        path.lineTo(corners[4], corners[5]);
        path.lineTo(corners[6], corners[7]);
        path.close();
        return path;
    }

    /**
     * Returns the live array, so changes to it alter the next draw but not the x0..y3 fields.
     */
    public float[] getCorners() {
        return corners;
    }

    public boolean isFixed() {
        return fixed;
    }

    public boolean isAltIcons() {
        return altIcons;
    }

    /**
     * A touch counts as a hit when its 20dp square overlaps the outline, so a point up to 10dp
     * outside an edge still hits. With handles shown, the squares around each corner are added to
     * the target area first.
     */
    public boolean hitTest(float x, float y) {
        Path square = hitSquare(x, y);
        Path path = getBoundsPath();
        if (showHandles) {
            Path hit0 = hitSquare(corners[0], corners[1]);
            Path hit1 = hitSquare(corners[2], corners[3]);
            Path hit2 = hitSquare(corners[4], corners[5]);
            Path hit3 = hitSquare(corners[6], corners[7]);
            path.op(hit0, Path.Op.UNION);
            path.op(hit1, Path.Op.UNION);
            path.op(hit2, Path.Op.UNION);
            path.op(hit3, Path.Op.UNION);
        }
        path.op(square, Path.Op.INTERSECT);
        Log.d("POSTER_MAKER", "isItYouAt: " + !path.isEmpty());
        return !path.isEmpty();
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }


    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * The filter goes on bitmapPaint, so it colors the sticker bitmap but not the outline or the
     * handle icons, which are drawn without this paint.
     */
    public void applyTint(int tint) {
        this.tint = tint;
        ColorFilter colorFilter = poster.ImageFilters.createColorFilter(0, 0, 0, tint);
        bitmapPaint.setColorFilter(colorFilter);
    }

    public void setTint(int tint) {
        this.tint = tint;
        applyTint(tint);
    }

    /**
     * Puts the corner fields on the bitmap's own pixel rectangle at the origin and leaves the
     * corners array unchanged until the next transform. The bitmap must not be null.
     */
    public void resetCorners() {
        this.x0 = 0;
        this.y0 = 0;
        this.x1 = 0 + bitmap.getWidth();
        this.y1 = 0;
        this.x3 = 0;
        this.y3 = 0 + bitmap.getHeight();
        this.x2 = 0 + bitmap.getWidth();
        this.y2 = 0 + bitmap.getHeight();
    }

    public void setFlip(int flip) {
        this.flip = flip;
        drawMatrix.reset();
        transform(drawMatrix);
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public void setHeight(float height) {
        // The factor is relative to the current height. Going from 100 to 150 gives 1.5, which
        // scales only the Y axis about the midpoint of the top-left to bottom-right diagonal.
        float scale = height / this.height;
        this.scaleY = scale;
        float scaleChangeHeight = scale - this.prevScaleY;
        this.prevScaleY = scale;
        this.height = height;
        Log.d("checkScaleee", "scaleChangeHeight " + scaleChangeHeight + "   scaleH " + scaleY + "   height " + height + "   x3 " + x2 + "   y3 " + y2);

        Log.d("cccc", "before  " + x0 + "  " + y0);
        // The scale is applied between rotateBy(-rotation) and rotateBy(rotation), so the corners
        // are first turned back by the current rotation and the stretch runs along the sticker's
        // own vertical axis.
        rotateBy(-rotation);

        Matrix matrix = new Matrix();

        Log.d("cccc", "mid  " + x0 + "  " + y0 + "   xpos  " + posX + "   " + posY);

        matrix.setScale(1, scaleY, (x0 + x2) / 2, (y0 + y2) / 2);

        transform(matrix);

        rotateBy(rotation);

        Log.d("cccc", "last  " + x0 + "  " + y0);
    }

    public void setFixed(boolean fixed) {
        this.fixed = fixed;
    }

    public void setAltIcons(boolean altIcons) {
        this.altIcons = altIcons;
    }

    public void setPaddingY(float paddingY) {
        this.paddingY = paddingY;
    }

    public void setPaddingX(float paddingX) {
        this.paddingX = paddingX;
    }

    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    public void setWidth(float width) {
        // The factor is relative to the current width. Going from 200 to 100 gives 0.5, which
        // scales only X about the diagonal midpoint, with the rotation removed before and restored
        // after, as in setHeight.
        float scale = width / this.width;
        this.scaleX = scale;
        float scaleChangeWidth = scale - this.prevScaleX;
        this.prevScaleX = scale;
        this.width = width;

        rotateBy(-rotation);
        Log.d("checkScaleee", "scaleChangeWidth " + scaleChangeWidth + "   scaleW " + scaleX + "   width " + width + "   x3 " + x2 + "   y3 " + y2);
        Matrix matrix = new Matrix();
        matrix.setScale(scaleX, 1, (x0 + x2) / 2, (y0 + y2) / 2);
        transform(matrix);

        rotateBy(rotation);
    }

    /**
     * Stores the given array as it is, without updating x0..y3. Callers should follow this with
     * updateCorners, as copy does.
     */
    public void setCorners(float[] corners) {
        this.corners = corners;
    }


    /**
     * Each drag method moves a single corner in place by the given delta and then syncs the
     * fields, which can skew the outline into a general quadrilateral.
     */
    public void dragBottomLeft(float x, float y) {
        corners[6] += x;
        corners[7] += y;
        updateCorners(corners);
    }

    public void dragBottomRight(float x, float y) {
        corners[4] += x;
        corners[5] += y;
        updateCorners(corners);
        // The identity transform swaps in a fresh corners array, so any reference obtained earlier
        // from getCorners stops tracking the sticker after this drag.
        transform(new Matrix());
    }

    public void dragTopLeft(float x, float y) {
        corners[0] += x;
        corners[1] += y;
        updateCorners(corners);
    }

    public void dragTopRight(float x, float y) {
        corners[2] += x;
        corners[3] += y;
        updateCorners(corners);
    }

    @Override
    public void transform(Matrix matrix) {
        // Reads the x0..y3 fields rather than the corners array, so the fields win if the two
        // differ. Each call composes the matrix with the current geometry.
        float[] oldArr = {x0, y0, x1, y1, x2, y2, x3, y3};
        corners = new float[8];
        matrix.mapPoints(corners, oldArr);
        updateCorners(corners);
    }

}
