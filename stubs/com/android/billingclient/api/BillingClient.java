package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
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

// Stand-in for Play Billing's client: no store is reached, and it answers unpaid. It lists no
// product and holds no purchase unless a test's own call to setTestProducts or setTestPurchases
// sets them; a purchase flow buys nothing unless such a purchase of that product is held.
// Answers come on the main looper.
public class BillingClient {
    private static final int OK = 0;
    private static final int USER_CANCELED = 1;
    private static final int ITEM_NOT_OWNED = 8;

    private static final List<ProductDetails> products = new ArrayList<>();
    private static final List<Purchase> purchases = new ArrayList<>();

    private final PurchasesUpdatedListener purchasesUpdatedListener;

    private BillingClient(PurchasesUpdatedListener purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    /** Test hook: the store lists these products, and no others. */
    public static void setTestProducts(ProductDetails... listed) {
        products.clear();
        products.addAll(Arrays.asList(listed));
    }

    /** Test hook: the account holds these purchases, and no others. */
    public static void setTestPurchases(Purchase... held) {
        purchases.clear();
        purchases.addAll(Arrays.asList(held));
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    private static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    private static Purchase held(String purchaseToken) {
        for (Purchase purchase : purchases) {
            if (purchase.getPurchaseToken().equals(purchaseToken)) {
                return purchase;
            }
        }
        return null;
    }

    /**
     * Setup always finishes OK on the next main-looper turn, since no service is bound, so
     * onServiceDisconnected is never called.
     */
    public void startConnection(final BillingClientStateListener listener) {
        post(new Runnable() {
            @Override
            public void run() {
                listener.onSetupFinished(new BillingResult(OK, ""));
            }
        });
    }

    /**
     * Only product ids are matched, and the product type asked for is ignored.
     */
    public void queryProductDetailsAsync(QueryProductDetailsParams params, final ProductDetailsListener listener) {
        final List<ProductDetails> found = new ArrayList<>();
        for (ProductDetails details : products) {
            for (QueryProductDetailsParams.Product product : params.productList) {
                if (product.productId.equals(details.getProductId())) {
                    found.add(details);
                }
            }
        }
        post(new Runnable() {
            @Override
            public void run() {
                listener.onProductDetailsResponse(new BillingResult(OK, ""), found);
            }
        });
    }

    /**
     * The product type asked for is ignored, so every held purchase is listed, unlike Play
     * Billing, which lists only purchases of that type.
     */
    public void queryPurchasesAsync(QueryPurchasesParams params, final PurchasesResponseListener listener) {
        final List<Purchase> found = new ArrayList<>(purchases);
        post(new Runnable() {
            @Override
            public void run() {
                listener.onQueryPurchasesResponse(new BillingResult(OK, ""), found);
            }
        });
    }

    /**
     * No purchase screen is shown, and OK is always returned; the outcome reaches only the
     * listener given to the builder.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        final List<Purchase> bought = new ArrayList<>();
        for (BillingFlowParams.ProductDetailsParams product : params.productDetailsParamsList) {
            for (Purchase purchase : purchases) {
                if (purchase.getProducts().contains(product.productDetails.getProductId())) {
                    bought.add(purchase);
                }
            }
        }
        post(new Runnable() {
            @Override
            public void run() {
                if (bought.isEmpty()) {
                    purchasesUpdatedListener.onPurchasesUpdated(new BillingResult(USER_CANCELED, "No purchase made"), null);
                } else {
                    purchasesUpdatedListener.onPurchasesUpdated(new BillingResult(OK, ""), bought);
                }
            }
        });
        return new BillingResult(OK, "");
    }

    public void acknowledgePurchase(AcknowledgeParams params, final AcknowledgeListener listener) {
        Purchase purchase = held(params.getPurchaseToken());
        if (purchase != null) {
            purchase.acknowledged = true;
        }
        final BillingResult result = purchase != null ? new BillingResult(OK, "") : new BillingResult(ITEM_NOT_OWNED, "Not owned");
        post(new Runnable() {
            @Override
            public void run() {
                listener.onAcknowledgePurchaseResponse(result);
            }
        });
    }

    public void consumeAsync(final ConsumeParams params, final ConsumeListener listener) {
        final Purchase purchase = held(params.getPurchaseToken());
        purchases.remove(purchase);
        post(new Runnable() {
            @Override
            public void run() {
                listener.onConsumeResponse(purchase != null ? new BillingResult(OK, "") : new BillingResult(ITEM_NOT_OWNED, "Not owned"), params.getPurchaseToken());
            }
        });
    }

    public static class Builder {
        private PurchasesUpdatedListener listener;

        public Builder enablePendingPurchases() {
            return this;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * A listener that was never set builds here as null, unlike Play Billing, which throws.
         */
        public BillingClient build() {
            return new BillingClient(listener);
        }
    }
}
