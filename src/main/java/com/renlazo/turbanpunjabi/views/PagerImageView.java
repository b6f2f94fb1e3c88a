/*
 * Image view that shows a cached placeholder, fitted and centred on white, while an AsyncTask
 * decodes a page bitmap in the background, then shows the decoded bitmap. startLoad records the
 * page index and position, picks the decode size and starts the task. The task's onPreExecute and
 * onPostExecute set and clear the loading flag that onDraw checks. When DisplayUtils reports the
 * page as locked, a badge bitmap is drawn in the bottom-right corner over the loaded image.
 */
package com.renlazo.turbanpunjabi.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.renlazo.turbanpunjabi.Drawable2;

import poster.BitmapUtils;
import utils.DisplayUtils;

public class PagerImageView extends AppCompatImageView {

    private Bitmap sourceBitmap;
    private Bitmap loadedBitmap;
    private int pageIndex;
    private boolean loading;
    /**
     * Badge rectangle cached between draws; null means it is recomputed from the current size at
     * the next draw.
     */
    private Rect overlayRect = null;
    private int position = 0;

    public PagerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Bitmap getBitmap() {
        return loadedBitmap;
    }

    /*
       Load bitmap
     */

    public void startLoad(int pageIndex, int bitmapWidth, int bitmapHeight, int position) {
        this.pageIndex = pageIndex;
        this.position = position;
        sourceBitmap = BitmapUtils.getCachedBitmap(getContext(), Drawable2.page_placeholder);

        // A non-positive width or height makes the decode use the placeholder's width and height
        // for both.
        if (bitmapWidth <= 0 || bitmapHeight <= 0) {
            bitmapWidth = sourceBitmap.getWidth();
            bitmapHeight = sourceBitmap.getHeight();
        }

        ImageLoadTask imageLoadTask = new ImageLoadTask(getContext());
        // Parameters travel as strings: page index, width, height, and "false", which selects the
        // resource branch in doInBackground.
        imageLoadTask.execute("" + pageIndex, "" + bitmapWidth, "" + bitmapHeight, "" + false);
    }

    public int getPosition() {
        return position;
    }

    @Override
    protected void onDraw(Canvas canvas) {

        if (loading) {
            if (sourceBitmap != null) {
                Matrix matrix = new Matrix();
                // Fit-centre scale: a 300×600 view and a 100×100 placeholder give ratio min(3, 6)
                // = 3, a 300×300 image shifted down by 150.
                float ratio = Math.min((float) (getMeasuredWidth()) / (float) (sourceBitmap.getWidth()), (float) (getMeasuredHeight()) / (float) (sourceBitmap.getHeight()));
                matrix.preScale(ratio, ratio);
                matrix.postTranslate(((getMeasuredWidth() - (sourceBitmap.getWidth() * ratio)) / 2), (getMeasuredHeight() - (sourceBitmap.getHeight() * ratio)) / 2);
                canvas.drawColor(Color.WHITE);
                canvas.drawBitmap(sourceBitmap, matrix, null);
            }
        } else {
            super.onDraw(canvas);
            if (DisplayUtils.isLocked(getContext(), pageIndex)) {
                Bitmap overlay = BitmapUtils.getCachedBitmap(getContext(), Drawable2.page_badge);
                // Square badge a fifth of the view width, flush with the bottom-right corner: on
                // 500×800 it spans (400, 700) to (500, 800).
                if (overlayRect == null) overlayRect = new Rect((int) (getWidth() * 0.80f), (int) (getHeight() - getWidth() * 0.20f), getWidth(), getHeight());
                canvas.drawBitmap(overlay, null, overlayRect, null);
            }
        }
    }

    /*
      Show the given bitmap
    */

    public void setBitmap(Bitmap bitmap) {
        setImageBitmap(bitmap);
    }

    class ImageLoadTask extends AsyncTask<String, Void, Void> {
        private Context context;

        ImageLoadTask(Context context) {
            this.context = context;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Runs on the UI thread before doInBackground, so draws during the decode show the
            // placeholder.
            loading = true;
        }

        @Override
        protected Void doInBackground(String... params) {
            // The fourth parameter picks the source: "false" parses the first as an int for the
            // resource decode, "true" treats it as a file path, and any other value leaves
            // loadedBitmap unchanged.
            if (params[3].equalsIgnoreCase("false"))
                loadedBitmap = DisplayUtils.decodeResourceBitmap(context.getResources(), Integer.parseInt(params[0]), Integer.parseInt(params[1]), Integer.parseInt(params[2]));
            else if (params[3].equalsIgnoreCase("true"))
                loadedBitmap = DisplayUtils.decodeBitmapFromPath(params[0], Integer.parseInt(params[1]), Integer.parseInt(params[2]));
            else return null;

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            loading = false;
            // Runs on the UI thread; clearing loading makes onDraw defer to the image view's own
            // drawing of this bitmap.
            setImageBitmap(loadedBitmap);
            // Cleared so the badge rectangle is recomputed from the view's size at the next draw.
            overlayRect = null;
            postInvalidate();
        }
    }
}
