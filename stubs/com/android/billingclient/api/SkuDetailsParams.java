// Stand-in for Google Play Billing's SkuDetailsParams (older API).
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public class SkuDetailsParams {
    final List<String> skus;

    private SkuDetailsParams(List<String> skus) {
        this.skus = skus;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private List<String> skus;
        private String type;

        public Builder setSkusList(List<String> skus) {
            this.skus = new ArrayList<>(skus);
            return this;
        }

        public Builder setType(String type) {
            this.type = type;
            return this;
        }

        public SkuDetailsParams build() {
            if (skus == null || type == null) throw new IllegalArgumentException("SKU list and type must be set");
            // The type is required but dropped; querySkuDetailsAsync here never filters by it.
            return new SkuDetailsParams(skus);
        }
    }
}
