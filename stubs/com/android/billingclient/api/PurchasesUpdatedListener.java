// Stand-in for Play Billing's PurchasesUpdatedListener (the client's 4th constructor argument):
// hears the result of a buy flow with the purchases it made (m4.g_2 is the BillingResult).
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {

    void onPurchasesUpdated(m4.g_2 result, List<Purchase> purchases);
}
