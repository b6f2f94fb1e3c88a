package app.poster;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.view.MotionEvent;
import android.view.View;

import com.renlazo.turbanpunjabi.art_data.PosterSize;

import utils.DisplayUtils;
import y1.PosterSizes;

/**
 * The crop screen's view: the photo, turned and mirrored as asked, under a crop rectangle. A drag
 * inside the rectangle moves it and a drag at a corner resizes it; it stays inside the photo, no
 * side shorter than a tenth of the photo's shorter side, and unless the ratio is free it keeps
 * the shape of the poster in use (square when none is chosen).
 */
public class PosterCropView extends View {
    /**
     * Modes 0..3 are indexes into the corner arrays and drive dragCorner's side tests, so NONE and
     * MOVE must stay outside that range.
     */
    private static final int NONE = -1, MOVE = 4;  // 0..3: the corners, clockwise from top left
    /**
     * The reach of a corner for touches; the drawn dot's radius is a quarter of it.
     */
    private static final float HANDLE_DP = 24f;

    private final Bitmap source;
    private Bitmap image;  // source turned, then mirrored
    private int rotation;
    private boolean flipHorizontal, flipVertical, ratioFree;
    private final RectF crop = new RectF();  // in image pixels
    private float scale = 1f, left, top;     // image pixels to view pixels
    private int mode = NONE;
    private float lastX, lastY;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

    public PosterCropView(Context context, Bitmap source) {
        super(context);
        this.source = source;
        // The image must exist before resetCropRect reads its size.
        buildImage();
        resetCropRect();
    }

    public boolean isRatioFree() {
        return ratioFree;
    }

    public void setIsRatioFree(boolean ratioFree) {
        // Takes effect at the next reset or corner drag; the current rectangle is left as it is.
        this.ratioFree = ratioFree;
    }

    /**
     * The largest rectangle of the crop's shape, centred on the photo: the whole photo when the
     * ratio is free.
     */
    public void resetCropRect() {
        float w = image.getWidth(), h = image.getHeight();
        if (!ratioFree) {
            float r = ratio();
            // Example: a 1000x500 image with ratio 1 gives 2 > 1, so w becomes 500 and the crop is
            // (250, 0, 750, 500).
            if (w / h > r) w = h * r;
            else h = w / r;
        }
        crop.set((image.getWidth() - w) / 2, (image.getHeight() - h) / 2, (image.getWidth() + w) / 2, (image.getHeight() + h) / 2);
        invalidate();
    }

    public void rotateLeft() {
        turn(270);
    }

    public void rotateRight() {
        turn(90);
    }

    public void toggleFlipHorizontal() {
        flipHorizontal = !flipHorizontal;
        buildImage();
        // The rectangle is mirrored with the photo so the same part stays selected: with width
        // 1000, left 100 and right 300 become 700 and 900.
        crop.set(image.getWidth() - crop.right, crop.top, image.getWidth() - crop.left, crop.bottom);
    }

    public void toggleFlipVertical() {
        flipVertical = !flipVertical;
        buildImage();
        crop.set(crop.left, image.getHeight() - crop.bottom, crop.right, image.getHeight() - crop.top);
    }

    /**
     * The crop as it is shown: the bitmap, the rectangle in the turned photo's pixels, the scale
     * the photo is shown at, and the horizontal and vertical mirroring.
     */
    public Object[] getCropB() {
        Rect r = new Rect();
        crop.round(r);
        // Rounded values stay within the image's whole-pixel bounds as long as the crop does, so
        // createBitmap gets a valid area.
        Bitmap cropped = Bitmap.createBitmap(image, r.left, r.top, r.width(), r.height());
        return new Object[]{cropped, new RectF(crop), scale, flipHorizontal, flipVertical};
    }

    private void turn(int degrees) {
        // Seen through one mirror, the photo turns the other way.
        rotation = (rotation + (flipHorizontal != flipVertical ? 360 - degrees : degrees)) % 360;
        // A turn resets the crop, because the old rectangle's coordinates do not fit the turned
        // image.
        buildImage();
        resetCropRect();
    }

    private void buildImage() {
        Matrix matrix = new Matrix();
        // Always rebuilt from the untouched source. It is turned first and mirrored after, so a
        // mirror acts in the turned frame, which is why turn() reverses direction under one
        // mirror.
        matrix.postRotate(rotation);
        matrix.postScale(flipHorizontal ? -1 : 1, flipVertical ? -1 : 1);
        image = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }

    private float ratio() {
        PosterSize size = PosterSizes.selectedSize;
        // Width over height of the chosen poster: 1080x1920 gives 0.5625.
        return size == null ? 1f : (float) size.width / size.height;
    }

    private void fit() {
        // Before layout the view's size is 0, which would give a scale of 0, so the last fit is
        // kept.
        if (getWidth() == 0 || getHeight() == 0) return;
        // Example: a 1080x1500 view and a 2000x1000 image give min(0.54, 1.5) = 0.54, with left 0
        // and top (1500 - 540) / 2 = 480.
        scale = Math.min((float) getWidth() / image.getWidth(), (float) getHeight() / image.getHeight());
        left = (getWidth() - image.getWidth() * scale) / 2;
        top = (getHeight() - image.getHeight() * scale) / 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Fitting on every draw picks up a new view size or a rebuilt image without a separate
        // hook.
        fit();
        canvas.translate(left, top);
        canvas.scale(scale, scale);
        canvas.drawBitmap(image, 0, 0, paint);

        // Only the area outside the crop is darkened. The restore removes the clip so the frame
        // drawn next is not cut off.
        canvas.save();
        canvas.clipRect(crop, Region.Op.DIFFERENCE);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0x99000000);
        canvas.drawRect(0, 0, image.getWidth(), image.getHeight(), paint);
        canvas.restore();

        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        // Divided by scale so the frame stays 2 view pixels wide at any zoom.
        paint.setStrokeWidth(2 / scale);
        canvas.drawRect(crop, paint);
        paint.setStyle(Paint.Style.FILL);
        float handle = DisplayUtils.dpToPx(HANDLE_DP, getContext()) / 4 / scale;
        canvas.drawCircle(crop.left, crop.top, handle, paint);
        canvas.drawCircle(crop.right, crop.top, handle, paint);
        canvas.drawCircle(crop.right, crop.bottom, handle, paint);
        canvas.drawCircle(crop.left, crop.bottom, handle, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Fitted here too, because a touch can arrive before the first draw.
        fit();
        // Converts view pixels to image pixels, which crop uses.
        float x = (event.getX() - left) / scale, y = (event.getY() - top) / scale;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float reach = DisplayUtils.dpToPx(HANDLE_DP, getContext()) / scale;
                float[] cornerX = {crop.left, crop.right, crop.right, crop.left};
                float[] cornerY = {crop.top, crop.top, crop.bottom, crop.bottom};
                mode = NONE;
                // Corners are tried in order 0..3 and the first in reach wins, which matters when
                // a small crop puts several corners in reach.
                for (int i = 0; i < 4 && mode == NONE; i++) {
                    if (Math.abs(x - cornerX[i]) < reach && Math.abs(y - cornerY[i]) < reach) mode = i;
                }
                // Only a touch that misses every corner and lands inside the rectangle moves it.
                // Anywhere else, the drag does nothing.
                if (mode == NONE && crop.contains(x, y)) mode = MOVE;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mode == MOVE) {
                    // The step is clamped so the rectangle stops at the photo's edges without
                    // changing size.
                    float dx = Math.max(-crop.left, Math.min(x - lastX, image.getWidth() - crop.right));
                    float dy = Math.max(-crop.top, Math.min(y - lastY, image.getHeight() - crop.bottom));
                    crop.offset(dx, dy);
                } else if (mode != NONE) {
                    dragCorner(x, y);
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mode = NONE;
                break;
        }
        // Stored on every event, DOWN included, so the first MOVE measures from the touch point.
        lastX = x;
        lastY = y;
        return true;
    }

    /**
     * The dragged corner follows the finger while the opposite corner stays.
     */
    private void dragCorner(float x, float y) {
        // Corners 0 and 3 are on the left; corners 0 and 1 are on top.
        boolean leftSide = mode == 0 || mode == 3, topSide = mode < 2;
        float fixedX = leftSide ? crop.right : crop.left, fixedY = topSide ? crop.bottom : crop.top;
        // The room between the fixed corner and the photo's edge on the dragged side.
        float maxW = leftSide ? fixedX : image.getWidth() - fixedX;
        float maxH = topSide ? fixedY : image.getHeight() - fixedY;
        // A tenth of the shorter side, but at least 1 pixel: 2000x1500 gives 150 and 30x8 gives 1.
        float min = Math.max(1f, Math.min(image.getWidth(), image.getHeight()) / 10f);
        // The room is applied last, so when the room is under min, the room wins.
        float w = Math.min(Math.max(leftSide ? fixedX - x : x - fixedX, min), maxW);
        float h = Math.min(Math.max(topSide ? fixedY - y : y - fixedY, min), maxH);
        if (!ratioFree) {
            // The side dragged further leads; the other follows within its room.
            float r = ratio();
            // Example: with r 0.5, w 300 and h 800 give max(300, 400) = 400, which is then capped
            // at min(maxW, maxH * 0.5); h becomes w / r.
            w = Math.min(Math.max(Math.max(w, h * r), Math.max(min, min * r)), Math.min(maxW, maxH * r));
            h = w / r;
        }
        crop.set(leftSide ? fixedX - w : fixedX, topSide ? fixedY - h : fixedY, leftSide ? fixedX : fixedX + w, topSide ? fixedY : fixedY + h);
    }
}
