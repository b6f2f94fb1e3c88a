package transition;

import android.util.SparseArray;

/**
 * Lookup tables of captured views for one scene.
 */
class ViewMaps {

    /**
     * These maps are final, created once per instance and never replaced.
     */
    final o.a_2 startValues = new o.a_2();

    final SparseArray itemIdValues = new SparseArray();


    final o.e_2 idValues = new o.e_2();


    final o.a_2 endValues = new o.a_2();

}
