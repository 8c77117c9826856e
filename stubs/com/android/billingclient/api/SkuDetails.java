// Stand-in for Play Billing's SkuDetails: a product the store offers, as its JSON
// (productId, type, packageName, ...). a() is getSku() under its obfuscated name.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class SkuDetails {

    public final String originalJson;
    public final JSONObject parsedJson;

    public SkuDetails(String originalJson) throws JSONException {
        this.originalJson = originalJson;
        this.parsedJson = new JSONObject(originalJson);
    }

    public String a() {
        return getSku();
    }

    public String getSku() {
        return parsedJson.optString("productId");
    }

    public String getType() {
        return parsedJson.optString("type");
    }

    public String getPackageName() {
        return parsedJson.optString("packageName");
    }
}
