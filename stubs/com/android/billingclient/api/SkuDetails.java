/* Stand-in for Google Play Billing's SkuDetails: a product id, its type and its price text. */
package com.android.billingclient.api;

public class SkuDetails {
    public final String sku;
    public final String type;
    public final String price;

    public SkuDetails(String sku, String type, String price) {
        this.sku = sku;
        this.type = type;
        this.price = price;
    }

    public String getSku() {
        return sku;
    }

    public String getType() {
        return type;
    }

    public String getPrice() {
        return price;
    }
}
