// Stand-in for Google Play Billing's BillingFlowParams: what a purchase flow is launched for.
package com.android.billingclient.api;

import java.util.List;

public class BillingFlowParams {
    final String productId;

    private BillingFlowParams(String productId) {
        this.productId = productId;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private SkuDetails skuDetails;
        private List<ProductDetailsParams> productDetailsParamsList;

        public Builder setSkuDetails(SkuDetails skuDetails) {
            this.skuDetails = skuDetails;
            return this;
        }

        public Builder setProductDetailsParamsList(List<ProductDetailsParams> productDetailsParamsList) {
            this.productDetailsParamsList = productDetailsParamsList;
            return this;
        }

        public BillingFlowParams build() {
            if (skuDetails == null && (productDetailsParamsList == null || productDetailsParamsList.isEmpty())) {
                throw new IllegalArgumentException("Details of the product to buy must be provided");
            }
            // Keeps only the first product's id and drops its offer token, which the real params
            // pass on to the purchase screen.
            return new BillingFlowParams(skuDetails != null ? skuDetails.getSku()
                    : productDetailsParamsList.get(0).productDetails.getProductId());
        }
    }

    public static class ProductDetailsParams {
        final ProductDetails productDetails;

        private ProductDetailsParams(ProductDetails productDetails) {
            this.productDetails = productDetails;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static class Builder {
            private ProductDetails productDetails;
            private String offerToken;

            public Builder setProductDetails(ProductDetails productDetails) {
                this.productDetails = productDetails;
                return this;
            }

            public Builder setOfferToken(String offerToken) {
                this.offerToken = offerToken;
                return this;
            }

            public ProductDetailsParams build() {
                if (productDetails == null || offerToken == null) {
                    throw new IllegalArgumentException("ProductDetails and offer token are required");
                }
                return new ProductDetailsParams(productDetails);
            }
        }
    }
}
