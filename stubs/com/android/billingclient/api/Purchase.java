// Stand-in for Play Billing's purchase (not served): its JSON, as the store sends it.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class Purchase {
    public JSONObject purchaseJson = new JSONObject();

    public List<String> getProducts() {
        List<String> products = new ArrayList<>();
        if (purchaseJson.has("productId")) {
            products.add(purchaseJson.optString("productId"));
        }
        return products;
    }
}
