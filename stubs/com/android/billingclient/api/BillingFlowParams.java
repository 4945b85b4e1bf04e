/* Stand-in for Google Play Billing's BillingFlowParams: the product to buy. */
package com.android.billingclient.api;

public class BillingFlowParams {
    public SkuDetails skuDetails;

    public static Builder newBuilder() {
        return new Builder();
    }

    public SkuDetails getSkuDetails() {
        return skuDetails;
    }

    public static class Builder {
        public final BillingFlowParams params = new BillingFlowParams();

        public Builder setSkuDetails(SkuDetails skuDetails) {
            params.skuDetails = skuDetails;
            return this;
        }

        /**
         * Builds even with no product set, whereas the library throws in that case.
         */
        public BillingFlowParams build() {
            return params;
        }
    }
}
