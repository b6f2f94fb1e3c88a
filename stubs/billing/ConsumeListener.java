package billing;

import com.android.billingclient.api.BillingResult;

// Stand-in for Play Billing's listener of consuming a purchase, called by the stand-in BillingClient.
public interface ConsumeListener {
    void onConsumeResponse(BillingResult billingResult, String purchaseToken);
}
