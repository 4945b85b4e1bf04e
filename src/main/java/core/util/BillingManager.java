/*
 * Wraps a Play Billing client for the app's one-time products and keeps a vip flag. The
 * constructor connects at once. On an OK setup it loads details for the two product ids and sets
 * vip from the purchases the store already holds. launchPurchase works only for a product whose
 * details have arrived. onPurchasesUpdated turns the store's answer into vip, a VipChangeEvent and
 * a call to the optional purchaseListener.
 */
package core.util;

import android.app.Activity;
import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;

import org.greenrobot.eventbus.EventBus;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.common.VipChangeEvent;

/**
 * In-app billing: loads the two products' details, starts purchases and keeps whether one was
 * bought.
 */
public class BillingManager implements PurchasesUpdatedListener {
    /**
     * Built with this object as its purchases listener, so every purchase result arrives at
     * onPurchasesUpdated.
     */
    public final BillingClient billingClient;
    /**
     * Keyed by product id and empty until the asynchronous detail query answers; a later answer
     * for the same id replaces the entry.
     */
    public final Map<String, SkuDetails> skuDetails = new HashMap<>();
    public PurchaseListener purchaseListener;
    public boolean vip;

    public interface PurchaseListener {
        void onPurchaseCompleted();

        void onSubscriptionFailed();
    }

    public BillingManager(Context context) {
        billingClient = BillingClient.newBuilder(context).setListener(this).enablePendingPurchases().build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // Any other setup result leaves skuDetails empty, so launchPurchase returns null
                // for every product.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    querySkuDetails();
                    queryPurchases();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    public void querySkuDetails() {
        SkuDetailsParams params = SkuDetailsParams.newBuilder()
                .setSkusList(Arrays.asList("2spacepro", "2spacepro_todayonly"))
                .setType(BillingClient.SkuType.INAPP)
                .build();
        billingClient.querySkuDetailsAsync(params, (billingResult, list) -> {
            if (list != null) {
                for (SkuDetails details : list) {
                    skuDetails.put(details.getSku(), details);
                }
            }
        });
    }

    public void queryPurchases() {
        // Overwrites vip with the outcome of the store's in-app purchase list, so an empty or null
        // list sets it back to false.
        List<Purchase> purchases = billingClient.queryPurchases(BillingClient.SkuType.INAPP).getPurchasesList();
        vip = hasPurchase(purchases);
    }

    /**
     * True as soon as one purchase is in the PURCHASED state; a null or empty list, or one holding
     * only pending purchases, gives false.
     */
    public static boolean hasPurchase(List<Purchase> purchases) {
        if (purchases != null) {
            for (Purchase purchase : purchases) {
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                    return true;
                }
            }
        }
        return false;
    }

    public Map<String, SkuDetails> getSkuDetails() {
        return skuDetails;
    }

    public void setPurchaseListener(PurchaseListener listener) {
        purchaseListener = listener;
    }

    public boolean isVip() {
        return vip;
    }

    /**
     * Starts the store's purchase flow; null when the product's details aren't loaded.
     */
    public BillingResult launchPurchase(Activity activity, String sku, String skuType) {
        SkuDetails details = skuDetails.get(sku);
        // Also returns null, without opening the store, when the loaded type differs from the one
        // asked for, such as asking for subs on an in-app product.
        if (details == null || !details.getType().equals(skuType)) {
            return null;
        }
        return billingClient.launchBillingFlow(activity, BillingFlowParams.newBuilder().setSkuDetails(details).build());
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // Both must hold: an OK result whose list has no PURCHASED entry, such as a pending one,
        // still goes to onSubscriptionFailed.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && hasPurchase(purchases)) {
            vip = true;
            EventBus.getDefault().post(new VipChangeEvent());
            if (purchaseListener != null) {
                purchaseListener.onPurchaseCompleted();
            }
        } else if (purchaseListener != null) {
            purchaseListener.onSubscriptionFailed();
        }
    }
}
