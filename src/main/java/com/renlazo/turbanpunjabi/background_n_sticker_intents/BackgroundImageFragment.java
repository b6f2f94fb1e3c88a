/*
 * A fragment that lists BackgroundRepository.items in a RecyclerView and reports taps to its host
 * through OnListFragmentInteractionListener. onAttach requires the host to implement that
 * listener. onCreate reads an optional column count from the arguments. onCreateView uses a linear
 * list for one column or fewer and a grid otherwise, then attaches the adapter. onDetach drops the
 * listener reference.
 */
package com.renlazo.turbanpunjabi.background_n_sticker_intents;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renlazo.turbanpunjabi.Layout2;

import backgrounds.BackgroundRepository;

public class BackgroundImageFragment extends Fragment {
    private static final String ARG_COLUMN_COUNT = "column-count";
    /**
     * Used when no arguments are supplied. If arguments exist but have no column-count key, getInt
     * returns 0, which selects the linear layout.
     */
    private int mColumnCount = 3;
    private OnListFragmentInteractionListener mListener;
    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public BackgroundImageFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host hears of taps on the items, so it must implement the listener.
        if (context instanceof OnListFragmentInteractionListener) {
            mListener = (OnListFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnListFragmentInteractionListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mColumnCount = getArguments().getInt(ARG_COLUMN_COUNT);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(Layout2.fragment_background_image, container, false);

        // Set the adapter
        if (view instanceof RecyclerView) {
            // If the inflated root is not a RecyclerView, the view is returned with no layout
            // manager or adapter.
            Context context = view.getContext();
            RecyclerView recyclerView = (RecyclerView) view;
            if (mColumnCount <= 1) {
                recyclerView.setLayoutManager(new LinearLayoutManager(context));
            } else {
                recyclerView.setLayoutManager(new GridLayoutManager(context, mColumnCount));
            }
            // Item taps go to the host activity.
            recyclerView.setAdapter(new BackgroundImageAdapter(BackgroundRepository.items, mListener));
        }
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment stops referring to the activity once it detaches.
        mListener = null;
    }


    /**
     * Interaction callback expected from the activity hosting this fragment.
     */
    public interface OnListFragmentInteractionListener {
        /**
         * Receives the tapped background item; the listener reaches the adapter in onCreateView.
         */
        void onListFragmentInteraction(BackgroundRepository.BackgroundItem item);
    }
}
