package billing;

import com.android.billingclient.api.BillingResult;

import java.util.List;

// Stand-in for Play Billing's listener of the product query, called by the stand-in BillingClient.
public interface ProductDetailsListener {
    void onProductDetailsResponse(BillingResult billingResult, List productDetailsList);
}
