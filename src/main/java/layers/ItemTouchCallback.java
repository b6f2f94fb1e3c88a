/*
 * Connects the layers list's drag gestures to the adapter. Only vertical drags are allowed and
 * there are no swipes, and each step over another row is passed to LayersAdapter.moveItem.
 */
package layers;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Lets the layer rows be dragged up and down; a row dragged over another takes its place.
 */
public class ItemTouchCallback extends ItemTouchHelper.Callback {
    private final LayersAdapter adapter;

    public ItemTouchCallback(LayersAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // The swipe flags are zero, so onSwiped is never reached.
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Returning true confirms the move, so the helper keeps dragging from the new position.
        adapter.moveItem(viewHolder.getBindingAdapterPosition(), target.getBindingAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }
}
