/*
 * Connects to Google Play Billing, caches product details for eight one-time products, and turns
 * purchase updates into calls on hooks that subclasses implement. startBillingConnection builds a
 * shared static client. Once setup succeeds, it loads product details into the static map and
 * replays purchases the account already owns. Those replayed purchases and live purchase updates
 * both go through handlePurchases. handlePurchases sorts each purchase by state: it reports
 * removals, acknowledges "remove_ads" products, consumes "support" products, or asks about pending
 * ones. launchPurchaseFlow reads the cached map, so it only works after details have loaded.
 */
package com.renlazo.turbanpunjabi;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Log;
import android.widget.Toast;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import billing.AcknowledgeListener;
import billing.AcknowledgeParams;
import billing.BillingClientStateListener;
import billing.ConsumeListener;
import billing.ConsumeParams;
import billing.ProductDetailsListener;
import billing.PurchasesResponseListener;
import billing.PurchasesUpdatedListener;
import billing.QueryPurchasesParams;

public abstract class BillingBaseActivity extends Activity {
    /**
     * Shared by every instance and kept across activity restarts; maps product id to its
     * ProductDetails, and a later load for the same id replaces the earlier entry. The map is a
     * raw type, so readers cast values back to ProductDetails.
     */
    public static HashMap productDetails = new HashMap();
    /**
     * Static and replaced each time startBillingConnection runs; handlePurchases and
     * launchPurchaseFlow use whichever client was built last, so startBillingConnection must run
     * first.
     */
    public static BillingClient billingClient;

    private String logTag = "LudoRun";

    /**
     * Branches on each purchase's Play Billing state: 0 is unspecified, 1 purchased and 2 pending.
     * The activity argument only serves as the dialog context in the pending case.
     */
    private void handlePurchases(Activity activity, List purchases) {
        for (final Purchase purchase : (List<Purchase>) purchases) {
            Log.d(this.logTag, "onPurchasesUpdated - purchase : " + purchase.getProducts());
            switch (purchase.getPurchaseState()) {
                // Unspecified state: only the four "remove_ads" ids are reported as cancelled; any
                // other id is passed over.
                case 0:
                    for (String sku : purchase.getProducts()) {
                        switch (sku) {
                            case "remove_ads_coffee":
                            case "remove_ads_meal":
                            case "remove_ads_pizza":
                            case "remove_ads_generous":
                                this.onPurchaseCancelled(sku);
                        }
                    }
                    break;
                case 1:
                    // Already acknowledged purchases are reported for every product they contain,
                    // whatever its id, so subclasses must ignore ids they do not know.
                    if (purchase.isAcknowledged()) {
                        for (String sku : purchase.getProducts()) {
                            this.onPurchaseAcknowledged(sku);
                        }

                        Log.d(this.logTag, "checkPurchases : Setting purchase successfull..... unlocking all the stickers..");
                    } else {
                        // Not yet acknowledged: "remove_ads" products are acknowledged and kept,
                        // while "support" products are consumed; any other id gets no action.
                        for (final String sku : purchase.getProducts()) {
                            switch (sku) {
                                case "remove_ads_coffee":
                                case "remove_ads_meal":
                                case "remove_ads_pizza":
                                case "remove_ads_generous": {
                                    AcknowledgeParams acknowledgePurchaseParams = AcknowledgeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
                                    AcknowledgeListener listener = new AcknowledgeListener() {
                                        @Override
                                        public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
                                            // Response code 0 is BillingResponseCode.OK. The hook
                                            // fires only after Play accepts the acknowledgement,
                                            // so a failed call leaves the product unreported until
                                            // purchases are queried again on the next connection.
                                            if (billingResult.getResponseCode() == 0) {
                                                BillingBaseActivity.this.onPurchaseAcknowledged(sku);
                                                Log.d(BillingBaseActivity.this.logTag, "onAcknowledgePurchaseResponse: Setting purchase successfull..... unlocking all the stickers..");
                                            }

                                        }
                                    };
                                    billingClient.acknowledgePurchase(acknowledgePurchaseParams, listener);
                                    break;
                                }
                                case "support_coffee":
                                case "support_meal":
                                case "support_pizza":
                                case "support_generous": {
                                    ConsumeParams consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
                                    ConsumeListener listener = new ConsumeListener() {
                                        @Override
                                        public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
                                            if (billingResult.getResponseCode() == 0) {
                                                for (String pracket : purchase.getProducts()) {
                                                }
                                            }

                                        }
                                    };
                                    // The subclass is notified right away, before consumeAsync is
                                    // issued, so this call does not depend on the consume result.
                                    BillingBaseActivity.this.onPurchaseAcknowledged(sku);
                                    billingClient.consumeAsync(consumeParams, listener);
                                    break;
                                }
                            }
                        }

                    }

                    break;
                // Pending purchase: a dialog offers to start the purchase flow again.
                case 2:
                    AlertDialog alert = (new AlertDialog.Builder(activity)).create();
                    alert.setTitle("Purchase Pending...");
                    alert.setMessage("Dear User, you have an purchase pending on your account. Do you want to go ahead with the purchase ?");
                    // -1 is DialogInterface.BUTTON_POSITIVE; for a purchase holding several
                    // products the flow is launched once per product id.
                    alert.setButton(-1, "YES", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            for (String spack : purchase.getProducts()) {
                                BillingBaseActivity.this.launchPurchaseFlow(spack);
                            }

                        }
                    });
                    // -2 is DialogInterface.BUTTON_NEGATIVE; declining only closes the dialog and
                    // leaves the purchase pending.
                    alert.setButton(-2, "NO", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    });
                    alert.show();
                    break;
            }
        }
    }

    /**
     * Must run before launchPurchaseFlow or any purchase handling, since both read the static
     * client set here.
     */
    public void startBillingConnection() {
        // enablePendingPurchases lets Play deliver purchases in the pending state, which
        // handlePurchases answers with its dialog; this listener receives results of flows started
        // by launchPurchaseFlow.
        billingClient = BillingClient.newBuilder(this).enablePendingPurchases().setListener(new PurchasesUpdatedListener() {
            @Override
            public void onPurchasesUpdated(BillingResult billingResult, List list) {
                Log.d(BillingBaseActivity.this.logTag, "onPurchasesUpdated: " + billingResult.getResponseCode());
                Log.d(BillingBaseActivity.this.logTag, "onPurchasesUpdated: " + billingResult.getDebugMessage());
                if (list != null) {
                    BillingBaseActivity.this.handlePurchases(BillingBaseActivity.this, list);
                }

            }
        }).build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onSetupFinished(BillingResult billingResult) {
                // Code 0 means the connection is ready; the two queries below are sent together
                // and neither waits for the other.
                if (billingResult.getResponseCode() == 0) {
                    // Requests all eight ids as one-time ("inapp") products; only ids Play returns
                    // enter the map, so a missing id later shows a placeholder price or an
                    // unavailable toast.
                    QueryProductDetailsParams queryProductDetailsParams = QueryProductDetailsParams.newBuilder().setProductList(Arrays.asList(
                            QueryProductDetailsParams.Product.newBuilder().setProductId("remove_ads_coffee").setProductType("inapp").build(),
                            QueryProductDetailsParams.Product.newBuilder().setProductId("remove_ads_meal").setProductType("inapp").build(),
                            QueryProductDetailsParams.Product.newBuilder().setProductId("remove_ads_pizza").setProductType("inapp").build(),
                            QueryProductDetailsParams.Product.newBuilder().setProductId("remove_ads_generous").setProductType("inapp").build(),
                            QueryProductDetailsParams.Product.newBuilder().setProductId("support_coffee").setProductType("inapp").build(),
                            QueryProductDetailsParams.Product.newBuilder().setProductId("support_meal").setProductType("inapp").build(),
                            QueryProductDetailsParams.Product.newBuilder().setProductId("support_pizza").setProductType("inapp").build(),
                            QueryProductDetailsParams.Product.newBuilder().setProductId("support_generous").setProductType("inapp").build())).build();
                    BillingBaseActivity.billingClient.queryProductDetailsAsync(queryProductDetailsParams, new ProductDetailsListener() {
                        @Override
                        public void onProductDetailsResponse(BillingResult billingResult, List productDetailsList) {
                            if (productDetailsList != null) {
                                for (ProductDetails productDetails : (List<ProductDetails>) productDetailsList) {
                                    String id = productDetails.getProductId();
                                    Log.d("iap", "baseresponse " + id);
                                    BillingBaseActivity.productDetails.put(id, productDetails);
                                }

                                // Passes the whole shared map, including entries from earlier
                                // loads, not just this response.
                                BillingBaseActivity.this.onSkuDetailsLoaded(BillingBaseActivity.productDetails);
                            }

                        }
                    });
                    // Replays purchases the account already owns through the same handlePurchases
                    // path as live updates, so entitlements are restored or cleared on each
                    // connection.
                    BillingBaseActivity.billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("inapp").build(), new PurchasesResponseListener() {
                        @Override
                        public void onQueryPurchasesResponse(BillingResult billingResult, List list) {
                            if (list != null) {
                                BillingBaseActivity.this.handlePurchases(BillingBaseActivity.this, list);
                            }

                        }
                    });
                } else {
                    billingResult.getResponseCode();
                }

            }

            @Override
            public void onServiceDisconnected() {
                // Only logs; no reconnection is attempted here.
                Log.d("BillingDisconnect", BillingBaseActivity.this.getString(StringRes.billingDisconnected));
            }
        });
    }

    /**
     * Called with the shared product map after each successful details load; implementations read
     * ProductDetails values by product id.
     */
    protected abstract void onSkuDetailsLoaded(HashMap productDetails);

    /**
     * With no cached entry, for example before details load or for an id Play did not return, a
     * long toast is shown instead of a flow.
     */
    public void launchPurchaseFlow(String productId) {
        if (productDetails.get(productId) != null) {
            BillingFlowParams.ProductDetailsParams productDetailsParams = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails((ProductDetails) productDetails.get(productId)).build();
            // Play takes a list of product params; here it always holds exactly one product.
            ArrayList productDetailsParamsList = new ArrayList(Arrays.asList(productDetailsParams));
            BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(productDetailsParamsList).build();
            BillingBaseActivity.billingClient.launchBillingFlow(this, billingFlowParams);
        } else {
            // Duration 1 is Toast.LENGTH_LONG.
            Toast.makeText(this, StringRes.productUnavailable, 1).show();
        }

    }

    /**
     * Called with one product id at a time when a purchase is confirmed, including ids outside the
     * eight known products for already acknowledged purchases.
     */
    protected abstract void onPurchaseAcknowledged(String productId);

    /**
     * Called only for "remove_ads" ids whose purchase comes back in the unspecified state.
     */
    public abstract void onPurchaseCancelled(String productId);
}
