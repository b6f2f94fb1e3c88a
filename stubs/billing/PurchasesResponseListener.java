package billing;

import com.android.billingclient.api.BillingResult;

import java.util.List;

// Stand-in for Play Billing's listener of the query of the purchases held, called by the stand-in BillingClient.
public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(BillingResult billingResult, List purchases);
}
