/*
 * Stand-in for Google Play Billing's BillingClient (a billing service, not rebuilt here). It
 * answers unpaid: it knows no product and no purchase until a test's own call adds a product
 * (addProduct) and ends a started purchase flow (finishBillingFlow).
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BillingClient {
    public final PurchasesUpdatedListener listener;
    public final Map<String, SkuDetails> products = new LinkedHashMap<>();
    public final List<Purchase> purchases = new ArrayList<>();
    public SkuDetails pending;
    public boolean ready;

    public static final class SkuType {
        public static final String INAPP = "inapp";
    }

    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int SERVICE_UNAVAILABLE = 2;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int ERROR = 6;
    }

    public static final class Builder {
        public PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        /**
         * Builds with no checks, unlike the library, which throws if no listener was set or
         * pending purchases were not enabled.
         */
        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    public BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /**
     * Connects at once and calls back with OK on the calling thread, whereas the library binds to
     * the Play service and reports setup later.
     */
    public void startConnection(BillingClientStateListener stateListener) {
        ready = true;
        stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK));
    }

    public boolean isReady() {
        return ready;
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener responseListener) {
        List<SkuDetails> found = new ArrayList<>();
        for (String sku : params.getSkusList()) {
            SkuDetails details = products.get(sku);
            if (details != null && details.getType().equals(params.getSkuType())) {
                found.add(details);
            }
        }
        responseListener.onSkuDetailsResponse(new BillingResult(BillingResponseCode.OK), found);
    }

    /**
     * Ignores skuType and returns every recorded purchase, whereas the library lists only
     * purchases of the type asked for.
     */
    public Purchase.PurchasesResult queryPurchases(String skuType) {
        return new Purchase.PurchasesResult(new BillingResult(BillingResponseCode.OK), new ArrayList<>(purchases));
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        SkuDetails details = products.get(params.getSkuDetails().getSku());
        if (!ready || details == null) {
            return new BillingResult(BillingResponseCode.ITEM_UNAVAILABLE);
        }
        pending = details;
        return new BillingResult(BillingResponseCode.OK);
    }

    /** Test hook: the store offers this product. */
    public void addProduct(String sku, String skuType, String price) {
        products.put(sku, new SkuDetails(sku, skuType, price));
    }

    /** Test hook: the user ends the started purchase flow with this response code. */
    public void finishBillingFlow(int responseCode) {
        SkuDetails details = pending;
        pending = null;
        if (responseCode == BillingResponseCode.OK && details != null) {
            Purchase purchase = new Purchase(details.getSku());
            purchases.add(purchase);
            listener.onPurchasesUpdated(new BillingResult(responseCode), Collections.singletonList(purchase));
        } else {
            listener.onPurchasesUpdated(new BillingResult(responseCode), null);
        }
    }
}
