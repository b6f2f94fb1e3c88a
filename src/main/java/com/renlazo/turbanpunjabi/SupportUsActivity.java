/*
 * Sells eight one-time products through BillingBaseActivity: four "remove_ads" purchases that turn
 * off ads and four "support" purchases. onCreate inflates the view binding and then starts
 * billing. Once product details arrive, every price button is filled in and wired to launch its
 * purchase flow. Purchase hooks write per-product flags to DailyPrefs, and refreshSupportViews
 * shows either the remove-ads section or the ad-free section based on those preferences.
 */
package com.renlazo.turbanpunjabi;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.android.billingclient.api.ProductDetails;

import java.util.HashMap;
import java.util.Objects;

import databinding.SupportUsBinding;
import poster.DailyPrefs;

public class SupportUsActivity extends BillingBaseActivity {

    private SupportUsBinding binding;

    @Override
    protected void onSkuDetailsLoaded(HashMap productDetails) {
        // Posted to the UI thread because it updates views.
        runOnUiThread(new Runnable() {
            public void run() {
                TextView removeAdsCoffee = binding.removeAdsCoffee;
                TextView removeAdsMeal = binding.removeAdsMeal;
                TextView removeAdsPizza = binding.removeAdsPizza;
                TextView removeAdsGenerous = binding.removeAdsGenerous;

                bindPriceButton(removeAdsCoffee, "remove_ads_coffee", productDetails);
                bindPriceButton(removeAdsMeal, "remove_ads_meal", productDetails);
                bindPriceButton(removeAdsPizza, "remove_ads_pizza", productDetails);
                bindPriceButton(removeAdsGenerous, "remove_ads_generous", productDetails);

                bindPriceButton(binding.supportCoffee, "support_coffee", productDetails);
                bindPriceButton(binding.supportMeal, "support_meal", productDetails);
                bindPriceButton(binding.supportPizza, "support_pizza", productDetails);
                bindPriceButton(binding.supportGenerous, "support_generous", productDetails);

                refreshSupportViews();
            }
        });
    }

    /**
     * Shows "$$" when the product has no loaded details; the button still launches the flow, which
     * then shows the unavailable toast.
     */
    private void bindPriceButton(TextView button, String productId, HashMap productDetails) {
        String price = "$$";
        ProductDetails p = (ProductDetails) productDetails.get(productId);
        if (p != null) {

            ProductDetails.OneTimePurchaseOfferDetails offerDetail = p.getOneTimePurchaseOfferDetails();
            // A product without a one-time offer throws NullPointerException here instead of
            // showing a blank price.
            Objects.requireNonNull(offerDetail);
            price = offerDetail.getFormattedPrice();
        }

        Log.d("iap", "apply" + productId + " " + price);

        button.setText(price);
        button.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View view) {
                Log.d("iap", "listner" + productId);
                launchPurchaseFlow(productId);
            }
        });
    }


    private void refreshSupportViews() {
        runOnUiThread(new Runnable() {
            public void run() {
                // Both sections are set on every call, so only one of them is ever visible.
                if (DailyPrefs.hasRemovedAds(SupportUsActivity.this)) {
                    binding.removeAdsSection.setVisibility(View.GONE);
                    binding.adFreeSection.setVisibility(View.VISIBLE);
                } else {
                    binding.adFreeSection.setVisibility(View.GONE);
                    binding.removeAdsSection.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onPurchaseCancelled(String productId) {
        // Maps each product id to a preference key without the plural "s", e.g. "remove_ads_meal"
        // to "remove_ad_meal"; other ids change nothing but still refresh the views.
        switch (productId) {
            case "remove_ads_meal":
                DailyPrefs.putValue(this, "remove_ad_meal", Boolean.FALSE);
                break;
            case "remove_ads_pizza":
                DailyPrefs.putValue(this, "remove_ad_pizza", Boolean.FALSE);
                break;
            case "remove_ads_coffee":
                DailyPrefs.putValue(this, "remove_ad_coffee", Boolean.FALSE);
                break;
            case "remove_ads_generous":
                DailyPrefs.putValue(this, "remove_ad_generous", Boolean.FALSE);
                break;
        }

        refreshSupportViews();
    }

    @Override
    protected void onPurchaseAcknowledged(String productId) {
        // Mirrors onPurchaseCancelled: the same four keys are set to TRUE.
        switch (productId) {
            case "remove_ads_meal":
                DailyPrefs.putValue(this, "remove_ad_meal", Boolean.TRUE);
                break;

            case "remove_ads_pizza":
                DailyPrefs.putValue(this, "remove_ad_pizza", Boolean.TRUE);
                break;

            case "remove_ads_coffee":
                DailyPrefs.putValue(this, "remove_ad_coffee", Boolean.TRUE);
                break;

            case "remove_ads_generous":
                DailyPrefs.putValue(this, "remove_ad_generous", Boolean.TRUE);
                break;

            // Support products store no flag; they only thank the user.
            case "support_coffee":
            case "support_pizza":
            case "support_meal":
            case "support_generous":
                Toast.makeText(this,
                        "Thank you for your support. We deeply appreciate it!",
                        Toast.LENGTH_LONG).show();
                break;
        }

        refreshSupportViews();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SupportUsBinding.inflate(getLayoutInflater());
        // The binding must exist before startBillingConnection, since the product callbacks read
        // its views.
        setContentView(binding.getRoot());

        startBillingConnection();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Re-reads the ad preference each time the screen returns to the foreground.
        refreshSupportViews();
    }
}
