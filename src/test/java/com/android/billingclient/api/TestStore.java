package com.android.billingclient.api;

/** Tests only: the one place that makes the billing stand-in's account own something. */
public final class TestStore {
    private TestStore() {
    }

    /** acknowledged = bought earlier (already owned); otherwise the next purchase flow of the product completes it. */
    public static Purchase own(String productId, boolean acknowledged) {
        Purchase purchase = new Purchase(productId, "GPA." + productId, "token-" + productId, Purchase.PurchaseState.PURCHASED, acknowledged);
        BillingClient.owned.add(purchase);
        return purchase;
    }

    public static void clear() {
        BillingClient.owned.clear();
    }
}
