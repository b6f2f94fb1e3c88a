package widget;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.renlazo.turbanpunjabi.custom_art.NameArtPreviewLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The template designs under assets/custom_art, each shown with the user's words in its texts, or
 * with its own texts when there are none. The first page is listed at once, the others as
 * loadNextPage is called; a tap on a design calls onPosterClick with its path and its view.
 */
public abstract class ArtGridAdapter extends ArrayAdapter<String> {
    /**
     * Two designs are listed per page.
     */
    static final int PAGE_SIZE = 2;
    private final List<String> designs = new ArrayList<>();
    private final String[] words;

    public ArtGridAdapter(Context context, int resource, String userText, String specialArt) {
        super(context, resource);
        // Trimming first keeps a leading space from making an extra word. A null text leaves words
        // null, and each design then shows its own texts.
        words = userText == null ? null : userText.trim().split("\\s+");
        // A special design, when given, comes first.
        if (specialArt != null) {
            designs.add(specialArt);
        }
        try {
            for (String name : context.getAssets().list("custom_art")) {
                // Skips the special design in the asset list so it is not listed twice. This only
                // matches when specialArt is the full "custom_art/..." path.
                if (!("custom_art/" + name).equals(specialArt)) {
                    designs.add("custom_art/" + name);
                }
            }
        } catch (IOException e) {
            // If the folder cannot be listed, only the special design, when given, is offered.
            Log.e("NAME_ART", "ArtGridAdapter: ", e);
        }
        loadNextPage();
    }

    public abstract void onPosterClick(String posterPath, View artView);

    public void loadNextPage() {
        // getCount is how many designs are already listed, so each call continues from there. With
        // 5 designs the calls add 0-2, 2-4 and then 4-5; later calls add nothing.
        int start = getCount();
        addAll(designs.subList(start, Math.min(start + PAGE_SIZE, designs.size())));
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled preview is reused. The listener is set on every bind so a tap reports the
        // path this position shows now.
        final NameArtPreviewLayout preview = convertView != null ? (NameArtPreviewLayout) convertView : new NameArtPreviewLayout(getContext(), null);
        final String path = getItem(position);
        preview.updateArt(path, words, getContext().getAssets());
        preview.overlayView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onPosterClick(path, preview);
            }
        });
        return preview;
    }
}
