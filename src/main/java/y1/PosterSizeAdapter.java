/*
 * Fills a grid with one row per entry of PosterSizes.sizes. Each row shows an ArtSizeView bound by
 * its index, plus the size's title and pixel text, and tapping the row calls openCreateText on
 * that row's view.
 */
package y1;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.renlazo.turbanpunjabi.Id;
import com.renlazo.turbanpunjabi.art_data.PosterSize;
import com.renlazo.turbanpunjabi.selectsize.ArtSizeView;

/**
 * The grid of poster sizes: one ArtSizeView each, with the size's name; a tap opens the editor at
 * that size.
 */
public class PosterSizeAdapter extends ArrayAdapter<PosterSize> {
    private final int layoutId;

    public PosterSizeAdapter(Context context, int layoutId) {
        // The items are the shared static array, so position i is PosterSizes.sizes[i], the same
        // index that setPosterSizeIndex receives.
        super(context, layoutId, PosterSizes.sizes);
        this.layoutId = layoutId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A row is inflated only when the grid has none to recycle; a recycled row is fully
        // rebound below.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(layoutId, parent, false);
        }
        final ArtSizeView sizeView = convertView.findViewById(Id.sizeView);
        sizeView.setPosterSizeIndex(position);
        PosterSize size = getItem(position);
        ((TextView) convertView.findViewById(Id.sizeTitle)).setText(size.title + "\n" + size.sizeText);
        // The listener is replaced on each bind so that a recycled row opens its current size, not
        // the one it first showed.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sizeView.openCreateText();
            }
        });
        return convertView;
    }
}
