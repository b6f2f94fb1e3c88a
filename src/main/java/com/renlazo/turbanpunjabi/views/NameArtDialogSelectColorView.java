/*
 * Draws one swatch of a colour chooser: a filled circle in the stored colour with a check mark
 * when selected, or one of two icons for the special values -1 and -2. The colour comes from a
 * styled attribute or from setColor. The icon bitmap and check drawable are loaded on first draw.
 * The swatch is a fixed 60dp square when flagged as shown from the colour picker dialog, otherwise
 * a square as wide as the width spec.
 */
package com.renlazo.turbanpunjabi.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.renlazo.turbanpunjabi.Drawable2;
import com.renlazo.turbanpunjabi.Styleable;

import utils.DisplayUtils;

public class NameArtDialogSelectColorView extends View {

    private int color;
    private Paint paint = new Paint();
    private boolean selected;
    private BitmapDrawable checkDrawable;
    private float measuredWidth;
    private float measuredHeight;
    private Bitmap iconBitmap;
    /**
     * Read only in onMeasure, so it must be set before the next measure pass to take effect.
     */
    private boolean fromColorPickerDialog;

    public NameArtDialogSelectColorView(Context context) {
        super(context);
        applyAttributes(null);
    }

    private void applyAttributes(AttributeSet attrs) {
        paint.setAntiAlias(true);
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, Styleable.NameArtDialogSelectColorView);
            int indexCount = a.getIndexCount();

            for (int i = 0; i < indexCount; ++i) {
                int attr = a.getIndex(i);
                if (attr == Styleable.NameArtDialogSelectColorView_color)
                    color = a.getColor(Styleable.NameArtDialogSelectColorView_color, 0xFF000000);
                Log.d("DEBUG", "init " + attr);
            }
            a.recycle();
        }

        // Covers both an absent attribute and an explicit 0, so a stored colour of 0 always
        // becomes opaque black.
        if (color == 0)
            color = 0xFF000000;
    }

    public NameArtDialogSelectColorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(attrs);

    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
        // Cleared so the next draw decodes the icon that matches the new value; otherwise a switch
        // between -1 and -2 would keep the old icon.
        iconBitmap = null;
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {

        // -1 and -2 are special entries drawn as icons instead of a color circle
        if (color == -1) {
            // The icon is decoded once and cached until the colour changes.
            if (iconBitmap == null)
                iconBitmap = BitmapFactory.decodeResource(getResources(), Drawable2.custom_color_icon);

            // The icon fills the central 66% of the view: on 60px, (int)10.2 = 10 to (int)49.8 =
            // 49 on each axis.
            canvas.drawBitmap(iconBitmap, null, new Rect((int) (getWidth() * 0.17f), (int) (getHeight() * 0.17f), (int) (getWidth() * 0.83f), (int) (getHeight() * 0.83f)), null);
        } else if (color == -2) {
            if (iconBitmap == null)
                iconBitmap = BitmapFactory.decodeResource(getResources(), Drawable2.extra_color_icon);
            canvas.drawBitmap(iconBitmap, null, new Rect((int) (getWidth() * 0.17f), (int) (getHeight() * 0.17f), (int) (getWidth() * 0.83f), (int) (getHeight() * 0.83f)), null);
        } else {
            paint.setColor(color);
            // Integer centre and a radius of a third of the width: on 60px, centre (30, 30) and
            // radius 20, leaving a margin of 10 on each side.
            canvas.drawCircle(getWidth() / 2, getHeight() / 2, getWidth() / 3, paint);
            if (selected) {
                if (checkDrawable == null)
                    checkDrawable = ((BitmapDrawable) getContext().getResources().getDrawable(Drawable2.color_check_mark));

                // Uses the width for both axes, relying on the square size from onMeasure; on 60px
                // the check covers 15 to 45.
                checkDrawable.setBounds((int) (getWidth() * 0.25f), (int) (getWidth() * 0.25f), (int) (getWidth() * 0.75f), (int) (getWidth() * 0.75f));
                checkDrawable.draw(canvas);
            }
        }

    }

    public void setFromColorPickerDialog(boolean fromDialog) {
        fromColorPickerDialog = fromDialog;
    }

    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (fromColorPickerDialog)
            setMeasuredDimension(DisplayUtils.dpToPx(getContext(), 60f), DisplayUtils.dpToPx(getContext(), 60f));
        else setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(widthMeasureSpec));
        // Both fields take the measured height, which equals the width for the square sizes set
        // above.
        measuredHeight = measuredWidth = getMeasuredHeight();

    }
}
