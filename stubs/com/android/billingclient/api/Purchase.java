// Stand-in for Play Billing's Purchase under the field names the app reads: a = the purchase JSON
// as the store signed it, b = its signature, c = the parsed JSON; a() = the purchase token.
// Purchase.a is the result of a purchases query (field a = the purchases).
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

public class Purchase {

    public final String a;
    public final String b;
    public final JSONObject c;

    public Purchase(String originalJson, String signature) throws JSONException {
        this.a = originalJson;
        this.b = signature;
        this.c = new JSONObject(originalJson);
    }

    public String a() {
        return c.optString("token", c.optString("purchaseToken"));
    }

    public static class a {

        public final List<Purchase> a;

        public a(m4.g_2 billingResult, List<Purchase> purchases) {
            this.a = purchases;
        }
    }
}
