/* Stand-in for Google Play Billing's SkuDetailsParams: which products of which type to look up. */
package com.android.billingclient.api;

import java.util.List;

public class SkuDetailsParams {
    public List<String> skusList;
    public String skuType;

    public static Builder newBuilder() {
        return new Builder();
    }

    public List<String> getSkusList() {
        return skusList;
    }

    public String getSkuType() {
        return skuType;
    }

    public static class Builder {
        public final SkuDetailsParams params = new SkuDetailsParams();

        public Builder setSkusList(List<String> skusList) {
            params.skusList = skusList;
            return this;
        }

        public Builder setType(String skuType) {
            params.skuType = skuType;
            return this;
        }

        /**
         * Unlike Play Billing's build(), which rejects a missing type or list, this checks
         * nothing.
         */
        public SkuDetailsParams build() {
            return params;
        }
    }
}
