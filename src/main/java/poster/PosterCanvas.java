/*
 * Keeps the poster's background state and its item list, draws them, and turns touches into edits.
 * A press first checks the selected item's handles, then hit-tests the items from the top of the
 * list. Later move events apply the chosen mode as changes from the previous touch point.
 * getStickersAndTextClassArray and setStickersAndTextWithNames turn the items into saved records
 * and back, and the empty hooks are for subclasses to override.
 */
package poster;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.renlazo.turbanpunjabi.R;
import com.renlazo.turbanpunjabi.StickerBase;
import com.renlazo.turbanpunjabi.StickerItem;
import com.renlazo.turbanpunjabi.TextSticker;
import com.renlazo.turbanpunjabi.art_data.BGClass;
import com.renlazo.turbanpunjabi.art_data.DataUtil;
import com.renlazo.turbanpunjabi.art_data.PosterBGGradient;
import com.renlazo.turbanpunjabi.art_data.StickersAndTextClass;
import com.renlazo.turbanpunjabi.background_n_sticker_intents.EffectNCropActivity;

import java.util.Vector;

import listeners.TextEditListener;
import utils.DisplayUtils;
import y1.PosterSizes;

/**
 * The poster surface: a background (none, colour, gradient, a pre-given or a device image) and
 * the stickers and texts drawn over it in list order. Touch selects the topmost item and drags
 * it; the handles of the selected item delete, flip, rotate and resize it.
 */
public class PosterCanvas extends View {
    /**
     * These are the touch modes set on a press and read by move. handleAt also returns -1 when the
     * press is on no handle, which onTouchEvent takes as the cue to hit-test the items.
     */
    private static final int NONE = 0, DRAG = 1, ROTATE = 2, RESIZE = 3, ROTATE_RESIZE = 4,
            CORNER_TL = 5, CORNER_TR = 6, CORNER_BR = 7, CORNER_BL = 8;

    /**
     * This is the drawing order: index 0 is drawn first, so the last item is on top and is the
     * first one itemAt tries.
     */
    private final Vector stickers = new Vector();
    private StickerBase selected;
    private BGClass bg = new BGClass();
    private Bitmap bgBitmap;
    private GradientDrawable bgGradient;
    /**
     * backgroundClass gates all background drawing, while colorBackground only gates the plain
     * colour type.
     */
    private boolean backgroundClass, colorBackground = true, touchEnable = true;
    private boolean printLogo, printLogoSmall = true;
    private TextEditListener textEditListener;
    /**
     * Shared by the logo text and the background bitmap; the filter flag smooths the scaled
     * bitmap.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

    private int mode = NONE;
    /**
     * lastX and lastY hold the previous event's point, so each move applies only the change since
     * then. startDistance is the touch's distance from a text's centre when its rotate-resize
     * handle was pressed.
     */
    private float lastX, lastY, startDistance;

    public PosterCanvas(Context context) {
        super(context);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Called when a touch leaves nothing selected.
     */
    public void onSelectionCleared() {
    }

    /**
     * Called at every press that reaches the canvas, before any selection change.
     */
    public void onCanvasTouched() {
    }

    /**
     * Called when the finger lifts or the gesture is cancelled.
     */
    public void onCanvasReleased() {
    }

    public void setOnTextEditListener(TextEditListener listener) {
        this.textEditListener = listener;
    }

    public void setBackgroundClass(boolean backgroundClass) {
        this.backgroundClass = backgroundClass;
    }

    public void setColorBackground(boolean colorBackground) {
        this.colorBackground = colorBackground;
        invalidate();
    }

    public void setTouchEnable(boolean touchEnable) {
        this.touchEnable = touchEnable;
    }

    public void setPrintLogo(boolean printLogo) {
        this.printLogo = printLogo;
    }

    public void setPrintLogoSmall(boolean printLogoSmall) {
        this.printLogoSmall = printLogoSmall;
    }

    /**
     * A new poster starts on a white colour background.
     */
    public void initCanvas() {
        bg = new BGClass();
        bg.type = BGClass.COLOR;
        bg.color = Color.WHITE;
        invalidate();
    }

    public boolean hasBackground() {
        return bg.type != BGClass.NONE;
    }

    public BGClass getBgClass() {
        return bg;
    }

    public void setBgColorCode(int color) {
        bg.type = BGClass.COLOR;
        bg.color = color;
        invalidate();
    }

    public void setGradientBackground(GradientDrawable drawable, PosterBGGradient gradient) {
        bg.type = BGClass.GRADIENT;
        bg.gradient = gradient;
        // The drawable is shown as passed. After refresh drops it, drawBackground rebuilds one
        // from the gradient data.
        bgGradient = drawable;
        invalidate();
    }

    /**
     * Shows the image at path as the background, turned by rotation degrees and mirrored when
     * flip is set. A null path shows the crop screen's last crop, kept under its saved path.
     */
    public void setImage(String path, int rotation, boolean flip) {
        bg.type = BGClass.FROM_DEVICE;
        bg.path = path == null ? EffectNCropActivity.savedImagePath : path;
        bg.rotateBG = rotation;
        bg.isFlipHorizontal = flip;
        // decodeFile gives null for a file it cannot read, and drawBackground then draws no image.
        bgBitmap = path == null ? EffectNCropActivity.croppedBitmap : BitmapFactory.decodeFile(path);
        invalidate();
    }

    public void setBgClass(BGClass bgClass) {
        bg = bgClass;
        refresh();
    }

    /**
     * Loads the background's image or gradient again for the current size, and redraws.
     */
    public void refresh() {
        // Cleared so that the next draw builds the gradient again, with its radius taken from the
        // current width.
        bgGradient = null;
        if (bg.type == BGClass.PRE_GIVEN) {
            bgBitmap = BitmapUtils.getCachedBitmap(getContext(), DataUtil.getBGResIDForId(bg.id));
        } else if (bg.type == BGClass.FROM_DEVICE && bg.path != null) {
            bgBitmap = BitmapFactory.decodeFile(bg.path);
        }
        invalidate();
    }

    public Vector getStickers() {
        return stickers;
    }

    public StickerBase getSelectedElement() {
        return selected;
    }

    public StickerItem getSeletectedSticker() {
        return selected instanceof StickerItem ? (StickerItem) selected : null;
    }

    public TextSticker getSeletectedTextView() {
        return selected instanceof TextSticker ? (TextSticker) selected : null;
    }

    private void add(StickerBase item) {
        stickers.add(item);
        // A new item becomes the selection, with its handles shown.
        select(item);
        invalidate();
    }

    public void addSticker(StickerItem item) {
        add(item);
    }

    public void addTextSticker(TextSticker item) {
        add(item);
    }

    /**
     * Adds the drawable as a sticker in the middle of the canvas; the resource id is kept as the
     * sticker's type, so it is saved as its sticker id.
     */
    public void addStickerRes(int resId) {
        StickerItem item = new StickerItem(getContext(), 0, 0, BitmapUtils.getCachedBitmap(getContext(), resId), true, resId, getWidth(), getHeight());
        float[] c = item.getCorners();
        // The corners come as x,y pairs clockwise from the top left, so c[0..1] and c[4..5] are
        // opposite and their midpoint is the centre. E.g. corners from (0,0) to (100,50) in a
        // 400×300 view move the sticker by (150,125).
        item.translate(getWidth() / 2f - (c[0] + c[4]) / 2, getHeight() / 2f - (c[1] + c[5]) / 2);
        add(item);
    }

    private void select(StickerBase item) {
        // The old item is unflagged first, so this method leaves only the new one flagged.
        if (selected != null) selected.setSelected(false);
        selected = item;
        if (item != null) item.setSelected(true);
    }

    public StickersAndTextClass[] getStickersAndTextClassArray() {
        // One record for each item, in drawing order.
        StickersAndTextClass[] items = new StickersAndTextClass[stickers.size()];
        for (int i = 0; i < items.length; i++) {
            StickersAndTextClass d = items[i] = new StickersAndTextClass();
            StickerBase item = (StickerBase) stickers.get(i);
            d.angle = item.getRotation();
            d.width = item.getWidth();
            d.height = item.getHeight();
            if (item instanceof StickerItem) {
                StickerItem s = (StickerItem) item;
                float[] c = s.getCorners();
                d.isSticker = true;
                d.stickerId = DataUtil.getStickerIDForResID(s.getStickerType());
                d.isFromGallery = s.isFixed();
                d.imagePath = s.getLabel();
                // The position is stored as the top left of a width×height box centred on the
                // sticker; e.g. a centre x of 200 and a width of 100 give an xPos of 150.
                d.xPos = (c[0] + c[4]) / 2 - d.width / 2;
                d.yPos = (c[1] + c[5]) / 2 - d.height / 2;
                // This is a copy, so later moves of the sticker leave the record unchanged.
                d.xyPtsDst = c.clone();
                d.opacity = s.getAlpha();
                d.colorize = s.getTint();
                d.isFlipped = s.getFlip();
            } else {
                TextSticker t = (TextSticker) item;
                d.isText = true;
                d.text = t.getText();
                // Both fields take the lock flag, and loading reads it back from isHindi.
                d.isHindi = d.isItemLocked = t.isLocked();
                d.fontName = t.getFontPath();
                // The text keeps its font index in its background colour and its colour swatch
                // index in its border colour.
                d.fontIndex = t.getBackgroundColor();
                d.colorize = t.getBorderColor();
                d.color = t.getTextColor();
                d.shadowColor = t.getShadowColor();
                d.shadowRadius = t.getShadowRadius();
                d.opacity = t.getAlpha();
                d.size = t.getTextSize();
                d.xPos = t.getX();
                d.yPos = t.getY();
                d.textAlignment = t.getAlignmentCode();
            }
        }
        return items;
    }

    public void setStickersAndTextClassArray(StickersAndTextClass[] items) {
        setStickersAndTextWithNames(items, null);
    }

    /**
     * Rebuilds the items; the texts take the given words in order, one word a text, while words
     * remain.
     */
    public void setStickersAndTextWithNames(StickersAndTextClass[] items, String[] words) {
        // Everything is replaced, so nothing from the previous layout survives.
        stickers.clear();
        select(null);
        int word = 0;
        for (int i = 0; items != null && i < items.length; i++) {
            StickersAndTextClass d = items[i];
            StickerBase item;
            if (d.isText) {
                // Only texts use words, in list order. E.g. two words and three texts give the
                // first two texts those words, and the third keeps its saved text.
                String text = words != null && word < words.length ? words[word++] : d.text;
                TextSticker t = new TextSticker(text, (int) d.width, (int) d.height, getContext());
                t.setFontPath(d.fontName);
                t.setBackgroundColor(d.fontIndex);
                t.setBorderColor(d.colorize);
                t.setTextColor(d.color);
                t.setShadowColor(d.shadowColor);
                t.setShadowRadius(d.shadowRadius);
                t.setAlpha(d.opacity);
                t.setTextSize(d.size);
                t.setAlignmentCode(d.textAlignment);
                t.setLocked(d.isHindi);
                t.setX(d.xPos);
                t.setY(d.yPos);
                item = t;
            } else {
                // Gallery stickers are read from their saved path with a resource id of 0; the
                // others come from the resource mapped from their saved sticker id.
                int resId = d.isFromGallery ? 0 : DataUtil.getStickerResIdForId(d.stickerId);
                Bitmap bitmap = d.isFromGallery ? BitmapFactory.decodeFile(d.imagePath) : BitmapUtils.getCachedBitmap(getContext(), resId);
                // A sticker whose image can't be loaded is left out, so the list may end up
                // shorter than the records.
                if (bitmap == null) continue;
                StickerItem s = new StickerItem(getContext(), d.xPos, d.yPos, bitmap, d.width, d.height, false, resId, false, getWidth(), getHeight());
                s.setFixed(d.isFromGallery);
                s.setLabel(d.imagePath);
                s.setAlpha(d.opacity);
                s.setTint(d.colorize);
                s.setFlip(d.isFlipped);
                item = s;
            }
            // Rotation is applied after the item is built and placed, for texts and stickers
            // alike.
            item.rotate(d.angle);
            stickers.add(item);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With backgroundClass off, the items are drawn over whatever is behind the view.
        if (backgroundClass) {
            drawBackground(canvas);
        }
        for (Object item : stickers) {
            ((StickerBase) item).draw(canvas, getContext());
        }
        // The app name is drawn in half-transparent black at the bottom right, inset by half its
        // size. E.g. at a width of 1000 the small logo is 30 px, ends at x 985 and sits 15 px
        // above the bottom.
        if (printLogo) {
            paint.setColor(0x80000000);
            paint.setTextSize(getWidth() * (printLogoSmall ? 0.03f : 0.05f));
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(getContext().getString(R.string.app_name), getWidth() - paint.getTextSize() / 2, getHeight() - paint.getTextSize() / 2, paint);
        }
    }

    private void drawBackground(Canvas canvas) {
        // A colour background is skipped when colorBackground is off.
        if (bg.type == BGClass.COLOR && colorBackground) {
            canvas.drawColor(bg.color);
        } else if (bg.type == BGClass.GRADIENT && bg.gradient != null) {
            // Built once from the gradient data and then reused until refresh or
            // setGradientBackground replaces it.
            if (bgGradient == null) {
                PosterBGGradient g = bg.gradient;
                bgGradient = new GradientDrawable();
                bgGradient.setColors(g.colors);
                bgGradient.setGradientType(g.style);
                bgGradient.setOrientation(GradientDrawable.Orientation.valueOf(g.direction));
                bgGradient.setGradientRadius(g.radius * getWidth());
                bgGradient.setGradientCenter(g.centerX, g.centerY);
            }
            bgGradient.setBounds(0, 0, getWidth(), getHeight());
            bgGradient.draw(canvas);
        } else if ((bg.type == BGClass.FROM_DEVICE || bg.type == BGClass.PRE_GIVEN) && bgBitmap != null) {
            Matrix matrix = new Matrix();
            // The bitmap is stretched to fill the view, not fitted; e.g. a 1000×500 image in a
            // 500×500 view is scaled by 0.5 across and 1 down. The flip and then the rotation turn
            // it about the view's centre.
            matrix.setScale((float) getWidth() / bgBitmap.getWidth(), (float) getHeight() / bgBitmap.getHeight());
            matrix.postScale(bg.isFlipHorizontal ? -1 : 1, bg.isFlipVertical ? -1 : 1, getWidth() / 2f, getHeight() / 2f);
            matrix.postRotate(bg.rotateBG, getWidth() / 2f, getHeight() / 2f);
            canvas.drawBitmap(bgBitmap, matrix, paint);
        }
    }

    /**
     * Gives the angle in degrees from the centre to the point; move subtracts two of these to get
     * the turn since the last event.
     */
    private static float angleOf(float x, float y, float cx, float cy) {
        return (float) Math.toDegrees(Math.atan2(y - cy, x - cx));
    }

    private static float lengthOf(float x, float y, float cx, float cy) {
        return (float) Math.hypot(x - cx, y - cy);
    }

    /**
     * A touch counts as on a handle within 15 dp divided by the poster's scale; e.g. if 15 dp is
     * 45 px and scaleVariable is 1.5, the reach is 30.
     */
    private boolean near(float x, float y, float px, float py) {
        // handles are drawn at a fixed size on screen, whatever the poster's scale
        return lengthOf(x, y, px, py) <= DisplayUtils.dpToPx(15f, getContext()) / PosterSizes.selectedSize.scaleVariable;
    }

    /**
     * Which handle of the selected item the point is on; a text's flip corner opens it for
     * editing, and a sticker in corner mode (its alternate icons) drags the corner itself.
     */
    private int handleAt(float x, float y) {
        // A sticker's corners serve, in order, as its delete, rotate, resize and flip handles.
        // Delete and flip act at once and return NONE, so that press starts no gesture.
        if (selected instanceof StickerItem) {
            StickerItem s = (StickerItem) selected;
            float[] c = s.getCorners();
            boolean corners = s.isAltIcons();
            if (near(x, y, c[0], c[1])) {
                if (corners) return CORNER_TL;
                delete(s);
                return NONE;
            }
            if (near(x, y, c[2], c[3])) return corners ? CORNER_TR : ROTATE;
            if (near(x, y, c[4], c[5])) return corners ? CORNER_BR : RESIZE;
            if (near(x, y, c[6], c[7])) {
                if (corners) return CORNER_BL;
                s.flipHorizontal();
                return NONE;
            }
        } else if (selected instanceof TextSticker) {
            TextSticker t = (TextSticker) selected;
            // There are three handle points: delete, rotate-resize and edit.
            float[] h = t.getHandlePoints();
            if (near(x, y, h[0], h[1])) {
                delete(t);
                return NONE;
            }
            if (near(x, y, h[2], h[3])) {
                // The text's current size becomes the base and the press distance is kept, so
                // later moves scale from this state.
                t.setBaseScale(t.getTextSize());
                startDistance = lengthOf(x, y, t.getX(), t.getY());
                return ROTATE_RESIZE;
            }
            if (near(x, y, h[4], h[5])) {
                if (textEditListener != null) textEditListener.onTextEdit(t);
                return NONE;
            }
        }
        // -1 means no handle was under the point. NONE instead means a handle acted and nothing
        // should follow.
        return -1;
    }

    private void delete(StickerBase item) {
        stickers.remove(item);
        select(null);
        onSelectionCleared();
    }

    private StickerBase itemAt(float x, float y) {
        // Searched from the end, so among overlapping items the one drawn on top wins.
        for (int i = stickers.size() - 1; i >= 0; i--) {
            Object item = stickers.get(i);
            // Stickers use hitTest; everything else is tested as a TextSticker.
            if (item instanceof StickerItem ? ((StickerItem) item).hitTest(x, y) : ((TextSticker) item).contains(x, y)) {
                return (StickerBase) item;
            }
        }
        return null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false on the press makes the view drop the whole gesture, not just this event.
        if (!touchEnable) {
            return false;
        }
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                onCanvasTouched();
                // With nothing selected there are no handles, so the press goes straight to
                // hit-testing.
                mode = selected == null ? -1 : handleAt(x, y);
                if (mode == -1) {
                    StickerBase hit = itemAt(x, y);
                    select(hit);
                    mode = hit == null ? NONE : DRAG;
                    // A press on empty space clears the selection and calls the hook.
                    if (hit == null) onSelectionCleared();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                move(x, y);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mode = NONE;
                onCanvasReleased();
                break;
        }
        // Stored after every event, including the press, so the first move measures from the press
        // point.
        lastX = x;
        lastY = y;
        invalidate();
        // Consuming every event keeps the rest of the gesture coming to this view.
        return true;
    }

    private void move(float x, float y) {
        if (selected == null) return;
        // Texts turn and scale about their own x and y, and stickers about the midpoint of two
        // opposite corners.
        float cx = selected.getX(), cy = selected.getY();
        if (selected instanceof StickerItem) {
            float[] c = ((StickerItem) selected).getCorners();
            cx = (c[0] + c[4]) / 2;
            cy = (c[1] + c[5]) / 2;
        }
        StickerItem s = selected instanceof StickerItem ? (StickerItem) selected : null;
        switch (mode) {
            case DRAG:
                selected.translate(x - lastX, y - lastY);
                break;
            case ROTATE:
                // Turns by the angle swept since the last event; e.g. going from 10° to 25°
                // rotates by 15.
                selected.rotate(angleOf(x, y, cx, cy) - angleOf(lastX, lastY, cx, cy));
                break;
            case RESIZE:
                // Each step scales by the ratio of this event's distance to the last one; e.g. 120
                // against 100 gives 1.2.
                selected.setScale(lengthOf(x, y, cx, cy) / lengthOf(lastX, lastY, cx, cy));
                break;
            case ROTATE_RESIZE:
                selected.rotate(angleOf(x, y, cx, cy) - angleOf(lastX, lastY, cx, cy));
                // Unlike RESIZE, the ratio is to the distance at the press, applied with the base
                // size set in handleAt; e.g. 150 against 100 gives 1.5.
                selected.setScale(lengthOf(x, y, cx, cy) / startDistance);
                break;
            case CORNER_TL:
                // s is not null here, because handleAt only returns corner modes for a
                // StickerItem.
                s.dragTopLeft(x - lastX, y - lastY);
                break;
            case CORNER_TR:
                s.dragTopRight(x - lastX, y - lastY);
                break;
            case CORNER_BR:
                s.dragBottomRight(x - lastX, y - lastY);
                break;
            case CORNER_BL:
                s.dragBottomLeft(x - lastX, y - lastY);
                break;
        }
    }
}
