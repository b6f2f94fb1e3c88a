package com.renlazo.turbanpunjabi;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;

/**
 * Common state of the items on a poster canvas. A StickerItem keeps its four corners (x0,y0 top
 * left, x1,y1 top right, x2,y2 bottom right, x3,y3 bottom left) and turns by {@code rotation}; a
 * TextSticker keeps a centre, an {@code angle} and the points of its handles.
 */
public abstract class StickerBase {
    protected Context context;
    protected boolean selected;
    protected boolean showHandles = true;
    protected float x0, y0, x1, y1, x2, y2, x3, y3;
    protected float posX, posY, pivotX, pivotY;
    protected float width, height;
    protected float scaleX = 1, scaleY = 1, prevScaleX = 1, prevScaleY = 1;
    protected float paddingX, paddingY;
    protected float rotation;
    protected float centerX, centerY, angle;
    protected float baseScale = 1;
    protected float resizeX, resizeY, deleteX, deleteY, flipX, flipY, anchorX, anchorY;

    public StickerBase(Context context) {
        this.context = context;
    }

    public abstract void draw(Canvas canvas, Context context);

    /**
     * Moves the corners through the matrix; a text has no corners and ignores it.
     */
    public abstract void transform(Matrix matrix);

    protected void beginRotate(float pivotX, float pivotY) {
        this.pivotX = pivotX;
        this.pivotY = pivotY;
    }

    /**
     * Empty here; rotate calls it last so a subclass can update its derived points after a turn.
     */
    protected void resetPosition() {
    }

    /**
     * Resizes a text from baseScale, its text size when the resize began.
     */
    void scale(float sx) {
    }

    public void setScale(float scale) {
        // Passes straight to scale, which does nothing in this class.
        scale(scale);
    }

    public void setBaseScale(float baseScale) {
        this.baseScale = baseScale;
    }

    /**
     * Turns the corners about their middle without changing {@code rotation}, so that a resize can
     * undo and redo the rotation around it.
     */
    public void rotateBy(float degrees) {
        Matrix matrix = new Matrix();
        // The midpoint of the top left and bottom right corners is the rectangle's centre, whether
        // it is turned or not.
        matrix.setRotate(degrees, (x0 + x2) / 2, (y0 + y2) / 2);
        transform(matrix);
    }

    /**
     * Turns the item by the given degrees about its centre.
     */
    public void rotate(float degrees) {
        // The pivot is stored before the turn, because rotateBy moves the corners.
        beginRotate((x0 + x2) / 2, (y0 + y2) / 2);
        rotateBy(degrees);
        // Both counts grow, the sticker's rotation and the text's angle; neither is wrapped at
        // 360.
        rotation += degrees;
        angle += degrees;
        resetPosition();
    }

    public void translate(float dx, float dy) {
        Matrix matrix = new Matrix();
        matrix.setTranslate(dx, dy);
        transform(matrix);
        // The centre moves with the corners, so getX, setX and distance stay in step.
        centerX += dx;
        centerY += dy;
    }

    /**
     * Square of the distance from the centre, so callers compare it with an area.
     */
    public float distance(float x, float y) {
        // Example: a point 3 right and 4 down gives 25, not 5.
        return (x - centerX) * (x - centerX) + (y - centerY) * (y - centerY);
    }

    /**
     * A text's centre; for a sticker, how far it has been moved since it was made.
     */
    public float getX() {
        return centerX;
    }

    public void setX(float x) {
        // Moves by the difference, so the corners follow; setting the current x moves nothing.
        translate(x - centerX, 0);
    }

    public float getY() {
        return centerY;
    }

    public void setY(float y) {
        translate(0, y - centerY);
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    public float getRotation() {
        return rotation;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * The text's handle points: delete, resize, flip and anchor, x then y for each.
     */
    public float[] getHandlePoints() {
        return new float[]{deleteX, deleteY, resizeX, resizeY, flipX, flipY, anchorX, anchorY};
    }
}
