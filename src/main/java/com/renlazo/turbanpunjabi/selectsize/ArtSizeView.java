/*
 * Draws one poster-size choice as a filled rounded rectangle with an overlay bitmap centered on
 * it, and opens the text editor for that size. setPosterSizeIndex clears shapePath, and the next
 * onDraw rebuilds the shape from the PosterSizes.sizes entry at the stored index. openCreateText
 * copies that entry into the static PosterSizes.selectedSize before starting CreateTextActivity.
 */
package com.renlazo.turbanpunjabi.selectsize;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.renlazo.turbanpunjabi.CreateTextActivity;
import com.renlazo.turbanpunjabi.Drawable2;
import com.renlazo.turbanpunjabi.art_data.PosterSize;

import y1.PosterSizes;

import utils.DisplayUtils;

public class ArtSizeView extends View {

    /**
     * Top-left of the overlay bitmap, set in buildPosterShape so the bitmap sits centered on the
     * shape.
     */
    int imageX,imageY;
    private Path shapePath;
    private Paint fillPaint,textPaint;
    private int posterSizeIndex;
    private String sizeText;
    private Bitmap overlayBitmap;


    {
        // Runs for each instance after the View superclass constructor, so getResources already
        // works; the decoded bitmap is kept for the life of the view.
        overlayBitmap = BitmapFactory.decodeResource(getResources(), Drawable2.sizeOverlay);
    }
    public void openCreateText() {
        PosterSizes.selectedSize=PosterSizes.sizes[posterSizeIndex];
        Intent intent = new Intent(getContext(), CreateTextActivity.class);
        getContext().startActivity(intent);

    }

    public void buildPosterShape() {
        shapePath = new Path();
        textPaint = new Paint();
        textPaint.setColor(Color.WHITE);
        textPaint.setAntiAlias(true);
        textPaint.setTypeface(Typeface.createFromAsset(getResources().getAssets(), "font9.ttf"));
        textPaint.setTextSize(DisplayUtils.dpToPx(getContext(), 16));

        PosterSize poster = PosterSizes.sizes[posterSizeIndex];
        sizeText = poster.sizeText;

        fillPaint = new Paint();
        fillPaint.setColor(poster.fillcolor);
        fillPaint.setStyle(Paint.Style.FILL);


        // The shape's size is a fraction of the view's size; it is centered horizontally and rests
        // on the bottom edge. For example, a 400x300 view with ratios 0.5 and 0.8 gives w=200,
        // h=240, x=100 and y=60.
        int w = (int) (getWidth() * poster.widthRatio);
        int h = (int) (getHeight() * poster.heightRatio);
        int x = (getWidth() - w) / 2;
        int y = getHeight() - h;

        // In that example a 50x50 overlay gives imageX=175 and imageY=155.
        imageX=x + (w-overlayBitmap.getWidth())/2;
        imageY=y + (h-overlayBitmap.getHeight())/2;


        int padding = 5;
        // The rectangle is inset 5 px on every side, and its bottom, getHeight()-padding, equals
        // y+h-padding. The eight values are x/y radius pairs, 10 px at all four corners.
        shapePath.addRoundRect(new RectF(x + padding, y + padding, x + w - padding, getHeight() - padding), new float[]{10, 10, 10, 10, 10, 10, 10, 10}, Path.Direction.CW);

        shapePath.close();
        invalidate();
        postInvalidate();
    }

    @SuppressWarnings("NewApi")
    public ArtSizeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The pass that builds the shape draws nothing; the invalidate at the end of
        // buildPosterShape schedules the pass that paints it.
        if (shapePath == null) {
            buildPosterShape();
        } else {
            canvas.drawPath(shapePath, fillPaint);
            canvas.drawBitmap(overlayBitmap,imageX,imageY,null);
        }

    }

    public void setPosterSizeIndex(int index) {
        posterSizeIndex = index;
        shapePath = null;
        forceLayout();
    }

}
