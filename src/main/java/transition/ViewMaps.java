/*
 * Holds four raw-typed collections, each created with the object and kept in a final field, so
 * only their contents change.
 */
package transition;

import android.util.SparseArray;

/**
 * Lookup tables of captured views for one scene.
 */
class ViewMaps {

    final androidx.collection.ArrayMap startValues = new androidx.collection.ArrayMap();

    final SparseArray itemIdValues = new SparseArray();


    final androidx.collection.LongSparseArray idValues = new androidx.collection.LongSparseArray();


    final androidx.collection.ArrayMap endValues = new androidx.collection.ArrayMap();

}
