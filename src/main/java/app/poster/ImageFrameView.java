package app.poster;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

import utils.DisplayUtils;

/**
 * One image of the premium stickers' pager, decoded from its drawable at about the given size.
 */
public class ImageFrameView extends AppCompatImageView {

    public ImageFrameView(Context context) {
        super(context);
    }

    /**
     * Decoded again on every call; width and height are the size passed to the decoder.
     */
    public void loadImage(int resId, int width, int height) {
        setImageBitmap(DisplayUtils.decodeResourceBitmap(getResources(), resId, width, height));
    }
}
