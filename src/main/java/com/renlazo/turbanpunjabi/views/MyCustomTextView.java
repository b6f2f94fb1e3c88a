/*
 * Text view that applies a typeface loaded from the asset path given in its fontName styled
 * attribute or passed to setFontType. It keeps its own selected flag, and changing that flag only
 * triggers a redraw.
 */
package com.renlazo.turbanpunjabi.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;

import androidx.appcompat.widget.AppCompatTextView;

import com.renlazo.turbanpunjabi.Styleable;

public class MyCustomTextView extends AppCompatTextView {
    private boolean selected;

    public MyCustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Log.d("LM", "init: starting initializer for Custom Text View");
        // Attributes are read from this TypedArray, which must be recycled once reading is done,
        // as below.
        TypedArray a = getContext().obtainStyledAttributes(attrs, Styleable.MyCustomTextView);
        int indexCount = a.getIndexCount();

        for (int i = 0; i < indexCount; i++) {
            int attr = a.getIndex(i);
            if (attr == Styleable.MyCustomTextView_fontName) {
                String fontName = a.getString(Styleable.MyCustomTextView_fontName);
                if (null != fontName) {
                    // fontName is an asset path; createFromAsset throws when no such font asset
                    // exists.
                    Typeface myTypeface = Typeface.createFromAsset(getContext().getAssets(), fontName);
                    Log.d("LM", "init: Typeface : " + myTypeface);
                    setTypeface(myTypeface);
                }
            }
        }
        a.recycle();
        Log.d("LM", "init: Ending initializer for Custom Text View");

    }

    @Override
    public boolean isSelected() {
        // Returns this class's own flag; setSelected below never calls super, so View's selection
        // state stays unchanged.
        return selected;
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
        invalidate();
    }

    public void setFontType(String fontType) {
        Typeface myTypeface = null;
        // A null or empty name passes a null typeface, which restores the default one.
        if (!TextUtils.isEmpty(fontType)) {

            myTypeface = Typeface.createFromAsset(getContext().getAssets(), fontType);
        }
        setTypeface(myTypeface);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }
}
