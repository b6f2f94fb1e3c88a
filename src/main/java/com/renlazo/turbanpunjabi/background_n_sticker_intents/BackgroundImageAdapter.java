/*
 * Shows a list of background items in a RecyclerView, one row per entry of the list given to the
 * constructor, with that entry's title and description. onCreateViewHolder inflates the row layout
 * and wraps it in an ItemViewHolder, and onBindViewHolder hands off to bind. A tap on a row passes
 * the item last bound to that row to the listener.
 */
package com.renlazo.turbanpunjabi.background_n_sticker_intents;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renlazo.turbanpunjabi.R;

import java.util.List;

import backgrounds.BackgroundRepository;

public class BackgroundImageAdapter extends RecyclerView.Adapter<BackgroundImageAdapter.ItemViewHolder> {

    /**
     * Kept by reference, not copied, so getItemCount and bind always read the caller's current
     * list.
     */
    private final List<BackgroundRepository.BackgroundItem> items;
    /**
     * Hears of taps on the items; with none, taps are ignored.
     */
    private BackgroundImageFragment.OnListFragmentInteractionListener mListener;

    public BackgroundImageAdapter(List<BackgroundRepository.BackgroundItem> items, BackgroundImageFragment.OnListFragmentInteractionListener listener) {
        this.items = items;
        mListener = listener;
    }


    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.background_item, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder itemViewHolder, final int position) {
        bind(itemViewHolder, position);
    }

    /**
     * Stores the item in the holder before setting the listener, so a tap reports whatever item
     * the holder was last bound to. A position outside the list throws from items.get.
     */
    public void bind(final ItemViewHolder itemViewHolder, int position) {
        itemViewHolder.item = items.get(position);
        itemViewHolder.titleText.setText(items.get(position).title);
        itemViewHolder.descriptionText.setText(items.get(position).description);

        itemViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mListener) {
                    // Notify the active callbacks interface (the activity, if the
                    // fragment is attached to one) that an item has been selected.
                    mListener.onListFragmentInteraction(itemViewHolder.item);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Non-static inner class, so each holder keeps a reference to its adapter.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public final View itemView;
        public final TextView titleText;
        public final TextView descriptionText;
        /**
         * Written by bind and read by the row's click listener; null until the first bind.
         */
        public BackgroundRepository.BackgroundItem item;

        public ItemViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            titleText = itemView.findViewById(R.id.textView);
            descriptionText = itemView.findViewById(R.id.content);
        }

        /**
         * Appends the current description text in quotes to the default holder description.
         */
        @Override
        public String toString() {
            return super.toString() + " '" + descriptionText.getText() + "'";
        }
    }
}
