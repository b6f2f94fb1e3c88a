/*
 * Binds a shared list of items to rows and applies reorders to that same list. Each row shows a
 * sticker's bitmap or a text's words. Pressing a row's handle asks the listener to start a drag.
 * ItemTouchCallback then calls moveItem at each step, which moves the item in the Vector, tells
 * the RecyclerView and calls the onChanged hook.
 */
package layers;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renlazo.turbanpunjabi.Id;
import com.renlazo.turbanpunjabi.Layout2;
import com.renlazo.turbanpunjabi.StickerItem;
import com.renlazo.turbanpunjabi.TextSticker;

import java.util.Vector;

/**
 * The layers panel: one row a sticker or text of the canvas's own list, in drawing order. Moving a
 * row moves the item in that list, so the canvas draws in the new order.
 */
public class LayersAdapter extends RecyclerView.Adapter<LayersAdapter.LayerHolder> {
    /**
     * Stored as passed, not copied, so moving rows reorders the list for every other holder of it.
     */
    private final Vector items;
    private final OnStartDragListener dragListener;

    public LayersAdapter(Vector items, OnStartDragListener dragListener) {
        this.items = items;
        this.dragListener = dragListener;
    }

    /**
     * Called after the layers have been reordered.
     */
    protected void onChanged() {
    }

    @SuppressWarnings("unchecked")
    public void moveItem(int from, int to) {
        // Removing and then inserting shifts the items in between; e.g. moving from 0 to 2 on
        // [A,B,C] gives [B,C,A].
        items.add(to, items.remove(from));
        notifyItemMoved(from, to);
        onChanged();
    }

    @Override
    public LayerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LayerHolder(LayoutInflater.from(parent.getContext()).inflate(Layout2.layer_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final LayerHolder holder, int position) {
        Object item = items.get(position);
        if (item instanceof StickerItem) {
            holder.image.setImageBitmap(((StickerItem) item).getBitmap());
            holder.text.setText(null);
        } else {
            holder.image.setImageDrawable(null);
            holder.text.setText(((TextSticker) item).getText());
        }
        holder.handle.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    dragListener.onStartDrag(holder);
                }
                // Returning false leaves the touch to the rest of the view; only the press starts
                // the drag.
                return false;
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class LayerHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView text;
        final View handle;

        LayerHolder(View view) {
            super(view);
            image = (ImageView) view.findViewById(Id.layer_image);
            text = (TextView) view.findViewById(Id.layer_text);
            handle = view.findViewById(Id.layer_handle);
        }
    }
}
