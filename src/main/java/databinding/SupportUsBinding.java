/*
 * Looks up the ten child views of support_us by id in one pass and passes them, cast to their
 * widget types, to the private constructor. inflate builds the layout with no parent and then
 * binds it. A binding is only made through bind, which throws on any missing view, so every public
 * field is non-null once a binding exists.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renlazo.turbanpunjabi.R;

/**
 * View binding of layout support_us, in the form the view-binding generator gives.
 */
public final class SupportUsBinding {
    private final LinearLayout rootView;

    public final TextView adFreeSection;

    public final Button removeAdsCoffee;

    public final Button removeAdsGenerous;

    public final Button removeAdsMeal;

    public final Button removeAdsPizza;

    public final LinearLayout removeAdsSection;

    public final Button supportCoffee;

    public final Button supportGenerous;

    public final Button supportMeal;

    public final Button supportPizza;

    private SupportUsBinding(LinearLayout rootView, TextView adFreeSection, Button removeAdsCoffee,
            Button removeAdsGenerous, Button removeAdsMeal, Button removeAdsPizza,
            LinearLayout removeAdsSection, Button supportCoffee, Button supportGenerous,
            Button supportMeal, Button supportPizza) {
        this.rootView = rootView;
        this.adFreeSection = adFreeSection;
        this.removeAdsCoffee = removeAdsCoffee;
        this.removeAdsGenerous = removeAdsGenerous;
        this.removeAdsMeal = removeAdsMeal;
        this.removeAdsPizza = removeAdsPizza;
        this.removeAdsSection = removeAdsSection;
        this.supportCoffee = supportCoffee;
        this.supportGenerous = supportGenerous;
        this.supportMeal = supportMeal;
        this.supportPizza = supportPizza;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static SupportUsBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes get no LayoutParams. The caller adds
        // getRoot() to its own container or sets it as the content view.
        return bind(inflater.inflate(R.layout.support_us, null, false));
    }

    public static SupportUsBinding bind(View rootView) {
        // The order of these ids fixes the indexes used in the casts below: views[0] is
        // ad_free_section, views[5] is remove_ads_section, and so on. Adding a view means keeping
        // both lists in the same order.
        int[] ids = {R.id.ad_free_section, R.id.remove_ads_coffee, R.id.remove_ads_generous,
                R.id.remove_ads_meal, R.id.remove_ads_pizza, R.id.remove_ads_section,
                R.id.support_coffee, R.id.support_generous, R.id.support_meal, R.id.support_pizza};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = rootView.findViewById(ids[i]);
            if (views[i] == null) {
                // The first missing id stops the binding and puts its resource name in the
                // message, so a layout lacking a view fails here rather than later.
                throw new NullPointerException("Missing required view with ID: "
                        + rootView.getResources().getResourceName(ids[i]));
            }
        }
        // Each cast assumes the widget type. A view with the right id but a different class, or a
        // root that is not a LinearLayout, throws ClassCastException here.
        return new SupportUsBinding((LinearLayout) rootView, (TextView) views[0], (Button) views[1],
                (Button) views[2], (Button) views[3], (Button) views[4], (LinearLayout) views[5],
                (Button) views[6], (Button) views[7], (Button) views[8], (Button) views[9]);
    }
}
