package billing;

import com.android.billingclient.api.BillingResult;

// Stand-in for Play Billing's listener of the connection to the store, called by the stand-in BillingClient.
public interface BillingClientStateListener {
    void onSetupFinished(BillingResult billingResult);

    void onServiceDisconnected();
}
