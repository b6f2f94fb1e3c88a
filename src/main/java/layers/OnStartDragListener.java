package layers;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Told when a row's drag handle is pressed, so that the row can be dragged.
 */
public interface OnStartDragListener {
    /**
     * Called on the handle's down event, before any movement.
     */
    void onStartDrag(RecyclerView.ViewHolder viewHolder);
}
