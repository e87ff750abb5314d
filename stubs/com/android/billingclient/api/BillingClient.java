// Stand-in for Google Play Billing's BillingClient: a store that lists the products asked for and
// never completes a purchase (answers unpaid). Only a test in this package may fill `owned`.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class BillingClient {
    public interface BillingResponseCode {
        int OK = 0;
        int USER_CANCELED = 1;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
    }

    public interface SkuType {
        String SUBS = "subs";
    }

    public interface ProductType {
        String SUBS = "subs";
    }

    /** Purchases of the account: acknowledged = bought before, unacknowledged = the next flow completes it. Empty unless a test fills it. */
    static final List<Purchase> owned = new ArrayList<>();

    /** The store's catalogue: price by billing period named in the product id. */
    private static final String[][] CATALOGUE = {
            {"weekly", "$2.99"}, {"monthly", "$9.99"}, {"quarterly", "$24.99"}, {"yearly", "$59.99"}};

    private final Handler main = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener listener;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /**
     * Ignores the context; the real client needs it to bind to the Play Store service.
     */
    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Does nothing here, since this stub never creates pending purchases.
         */
        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    private static String price(String id) {
        for (String[] item : CATALOGUE) {
            if (id.contains(item[0])) return item[1];
        }
        return null;
    }

    /**
     * Always reports OK on the main looper without connecting, and never calls
     * onBillingServiceDisconnected.
     */
    public void startConnection(BillingClientStateListener stateListener) {
        main.post(() -> stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK)));
    }

    /**
     * Prices come from the fixed catalogue by substring of the id, not the Play Console, so
     * "pro_monthly" gets "$9.99" and ids matching no period are dropped.
     */
    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener responseListener) {
        List<SkuDetails> found = new ArrayList<>();
        for (String sku : params.skus) {
            String price = price(sku);
            if (price != null) found.add(new SkuDetails(sku, price));
        }
        main.post(() -> responseListener.onSkuDetailsResponse(new BillingResult(BillingResponseCode.OK), found));
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        List<ProductDetails> found = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.products) {
            String price = price(product.productId);
            if (price != null) found.add(new ProductDetails(product.productId, price));
        }
        main.post(() -> responseListener.onProductDetailsResponse(new BillingResult(BillingResponseCode.OK), found));
    }

    /** Already owned when an acknowledged purchase of the product is owned; else completes unacknowledged ones, or cancels. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        List<Purchase> bought = new ArrayList<>();
        for (Purchase purchase : owned) {
            if (!purchase.getProducts().contains(params.productId)) continue;
            if (purchase.acknowledged) return new BillingResult(BillingResponseCode.ITEM_ALREADY_OWNED);
            bought.add(purchase);
        }
        int code = bought.isEmpty() ? BillingResponseCode.USER_CANCELED : BillingResponseCode.OK;
        main.post(() -> listener.onPurchasesUpdated(new BillingResult(code), bought.isEmpty() ? null : bought));
        return new BillingResult(BillingResponseCode.OK);
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        int code = BillingResponseCode.ITEM_NOT_OWNED;
        for (Purchase purchase : owned) {
            if (purchase.getPurchaseToken().equals(params.purchaseToken)) {
                purchase.acknowledged = true;
                code = BillingResponseCode.OK;
            }
        }
        BillingResult result = new BillingResult(code);
        main.post(() -> responseListener.onAcknowledgePurchaseResponse(result));
    }
}
