/*
 * Shows a preview of one named art poster, sized to the poster's proportions, with a background
 * canvas, a sticker-and-text canvas and an overlay stacked in one RelativeLayout. updateArt stores
 * a new art name and text array, cancels any running load and requests layout. onLayout then sizes
 * the holder and, when the size changed or a relayout is pending, calls startLoading, which waits
 * for a nonzero width before launching PosterLoadTask. While the load runs, dispatchDraw paints
 * only a scaled placeholder. The task's post-execute step scales the art to the measured width,
 * gives the background and items to the canvases, and clears the loading flag.
 */
package com.renlazo.turbanpunjabi.custom_art;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Point;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.renlazo.turbanpunjabi.Drawable2;
import com.renlazo.turbanpunjabi.art_data.Art;
import com.renlazo.turbanpunjabi.art_data.DataUtil;
import com.renlazo.turbanpunjabi.art_data.PosterStorageClass;

import poster.PosterCanvas;
import y1.PosterSizes;
import poster.BitmapUtils;
import widget.OverlayView;

public class NameArtPreviewLayout extends LinearLayout {
    PosterCanvas stickerView;
    PosterCanvas backgroundView;
    public OverlayView overlayView;
    /**
     * Tag values that mark the sticker canvas and the background canvas.
     */
    static int printLogoTag = 1;
    static int backgroundTag = 4;

    /**
     * Fetched once in the constructor. When it is null, nothing at all is drawn while loading.
     */
    private final Bitmap previewBitmap;

    private final Point screenSize = new Point();
    private PosterStorageClass nameArt;
    /**
     * The name that Art.getNameArt looks up in onMeasure, onLayout and after loading. updateArt
     * compares against it to skip reloads.
     */
    private String artName = "";
    private PosterLoadTask loadTask;
    private boolean isPreviewLoading;
    /**
     * Set by updateArt so the next onLayout starts a load even when the view's size did not
     * change. onLayout clears it once the load has started.
     */
    private boolean needsRelayout = false;
    private String[] textArray;


    /**
     * Retries every 50 ms until the view has a measured width, because the task scales the art by
     * that width and a width of 0 would scale it to nothing.
     */
    private void startLoading() {
        if (getMeasuredWidth() < 1) {
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    startLoading();
                }
            }, 50);
        } else {
            // Set before the task starts, so dispatchDraw shows the placeholder until applyArt
            // clears this flag.
            isPreviewLoading = true;
            invalidate();

            loadTask = new PosterLoadTask();
            loadTask.execute();
        }
    }

    /**
     * Returns true when the name matches the current one: nothing reloads and the new text array
     * is ignored. Otherwise it returns false and the load happens on the next layout pass. The
     * running task is cancelled with cancel(true), which makes AsyncTask skip onPostExecute, so an
     * older load cannot apply stale art over the new one.
     */
    public boolean updateArt(String artName, String[] textArray, AssetManager assets) {
        if (artName.equals(this.artName)) {
            return true;
        }

        if (loadTask != null) {
            loadTask.cancel(true);
        }
        this.artName = artName;
        this.textArray = textArray;
        this.needsRelayout = true;
        requestLayout();
        return false;
    }

    public NameArtPreviewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay().getSize(screenSize);
        previewBitmap = BitmapUtils.getCachedBitmap(getContext(), Drawable2.previewPlaceholder);

        LayoutParams artHolderLp = new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        RelativeLayout artHolder = new RelativeLayout(context);
        artHolder.setLayoutParams(artHolderLp);

        // Print logo on and touch off, because this canvas is used only for display here.
        stickerView = new PosterCanvas(context);
        stickerView.setPrintLogo(true);
        stickerView.setTag(printLogoTag);
        stickerView.setTouchEnable(false);

        backgroundView = new PosterCanvas(context);
        backgroundView.setTag(backgroundTag);
        backgroundView.setBackgroundClass(true);


        // Order matters: the background is added first, so the sticker canvas draws above it and
        // the overlay, added last, draws on top of both.
        artHolder.addView(backgroundView);
        artHolder.addView(stickerView);

        // A background canvas without a background of its own is filled white.
        if (!backgroundView.hasBackground()) {
            backgroundView.setBackgroundColor(Color.WHITE);
        }

        overlayView = new OverlayView(context);
        artHolder.addView(overlayView);

        addView(artHolder);
    }

    // While loading, the placeholder is drawn instead of the children.
    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (isPreviewLoading) {
            if (previewBitmap != null) {
                Matrix matrix = new Matrix();
                // Fits the placeholder inside the view. For a 1000x1500 view and a 500x500 bitmap,
                // scale = min(2, 3) = 2, so it is drawn at 1000x1000 and shifted down by (1500 -
                // 1000) / 2 = 250.
                float scale = Math.min(
                        (float) getMeasuredWidth() / previewBitmap.getWidth(),
                        (float) getMeasuredHeight() / previewBitmap.getHeight());
                matrix.preScale(scale, scale);

                matrix.postTranslate(
                        (getMeasuredWidth() - previewBitmap.getWidth() * scale) / 2,
                        (getMeasuredHeight() - previewBitmap.getHeight() * scale) / 2);

                canvas.drawBitmap(previewBitmap, matrix, null);
            }
            // Returning here skips drawing the children, so the canvases stay hidden until loading
            // ends.
            return;
        } else {
            super.dispatchDraw(canvas);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (getChildCount() > 0) {
            View v = getChildAt(0);

            Log.d("NameArt", "onLayout: " + v.getMeasuredWidth());

            nameArt =
                    Art.getNameArt(getContext(), artName, getContext().getAssets());

            // The holder always fills this view's measured area, whatever size it measured itself
            // to.
            v.layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
            // The flag is cleared only after startLoading has been called, so later layout passes
            // with no size change do not reload.
            if (changed || needsRelayout) {
                startLoading();
                needsRelayout = false;
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Both dimensions come from the available width and the poster's ratios. With width 1000
        // and ratios 1.0 and 1.5, the result is 1000x1500. With no art it measures as a plain
        // LinearLayout.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        nameArt = Art.getNameArt(getContext(), artName, getContext().getAssets());
        if (nameArt != null) {
            View v = getChildAt(0);
            // Both child specs reuse the width spec's mode, because the height is derived from the
            // width and not from heightMeasureSpec.
            measureChild(v, MeasureSpec.makeMeasureSpec((int) (nameArt.posterSize.widthRatio * width), MeasureSpec.getMode(widthMeasureSpec)),
                    MeasureSpec.makeMeasureSpec((int) (nameArt.posterSize.heightRatio * width), MeasureSpec.getMode(widthMeasureSpec)));
            setMeasuredDimension((int) (nameArt.posterSize.widthRatio * width), (int) (width * nameArt.posterSize.heightRatio));
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }

        Log.d("NameArt", "onMeasure: " + getMeasuredWidth());
    }

    /**
     * The background step does no work. All loading is done on the UI thread in onPostExecute
     * through applyArt.
     */
    class PosterLoadTask extends AsyncTask<Void, Void, Void> {
        protected Void prepareArt(Void... params) {
            return null;
        }

        protected void applyArt(Void result) {
            super.onPostExecute(result);

            nameArt = Art.getNameArt(getContext(), artName, getContext().getAssets());
            if (nameArt != null) {
                // Writes the poster size into shared static state in PosterSizes.
                PosterSizes.selectedSize = nameArt.posterSize;

                float ratioWidth;
                if (nameArt.posterSize != null) {
                    // For a measured width of 524 and a poster width of 1048, the ratio is 0.5.
                    // The height ratio is computed the same way, so the final ratio equals this
                    // value.
                    ratioWidth = (float) getMeasuredWidth() / nameArt.posterSize.width;
                } else {
                    ratioWidth = (float) getMeasuredWidth() / 1048;
                }
                float ratioHeight;
                if (nameArt.posterSize != null) {
                    ratioHeight = (float) getMeasuredWidth() / nameArt.posterSize.width;
                } else {
                    ratioHeight = (float) getMeasuredWidth() / 1048;
                }

                float ratio = (ratioWidth > ratioHeight) ? ratioWidth : ratioHeight;

                // The art's dimensions are updated with the ratio before the canvases receive
                // them.
                DataUtil.updateDimensions(nameArt, ratio);
            }

            // An art name that is not found leaves the placeholder shown.
            if (nameArt == null) {
                return;
            }
            backgroundView.setBgClass(nameArt.bg);
            // The small print logo is turned off unless the background type is 2.
            if (nameArt.bg.type != 2) {
                stickerView.setPrintLogoSmall(false);
            }

            // When a text array was supplied through updateArt, it is passed along with the items.
            // Otherwise the items are set as stored in the art.
            if (textArray != null) {
                stickerView.setStickersAndTextWithNames(nameArt.stickersAndTexts, textArray);
            } else {
                stickerView.setStickersAndTextClassArray(nameArt.stickersAndTexts);
            }


            // Clearing the flag before invalidating lets the next draw show the canvases instead
            // of the placeholder.
            isPreviewLoading = false;
            backgroundView.invalidate();
            stickerView.invalidate();
        }

        @Override
        protected Void doInBackground(Void... params) {
            return prepareArt(params);
        }

        @Override
        protected void onPostExecute(Void result) {
            applyArt(result);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }
    }

}
