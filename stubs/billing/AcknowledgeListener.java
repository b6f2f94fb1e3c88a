package billing;

import com.android.billingclient.api.BillingResult;

// Stand-in for Play Billing's listener of acknowledging a purchase, called by the stand-in BillingClient.
public interface AcknowledgeListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
