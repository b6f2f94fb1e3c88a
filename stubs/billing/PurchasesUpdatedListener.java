package billing;

import com.android.billingclient.api.BillingResult;

import java.util.List;

// Stand-in for Play Billing's listener of the purchases a billing flow makes, called by the stand-in BillingClient.
public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List purchases);
}
