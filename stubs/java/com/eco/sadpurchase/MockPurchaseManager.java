package com.eco.sadpurchase;

import com.zaldanex.ecosystem.data.purchase.PurchasedManager;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the offer SDK's purchase bridge: it keeps the products and the last error that the
 * app publishes for the offer screen, and hands a finished purchase back to its observers.
 */
public final class MockPurchaseManager {
    private static final MockPurchaseManager INSTANCE = new MockPurchaseManager();

    private final List<PurchasedManager> observers = new ArrayList<>();
    private List<? extends Map<String, String>> subscriptions = new ArrayList<>();
    private Map<String, Object> error;

    private MockPurchaseManager() {
    }

    public static MockPurchaseManager getInstance() {
        return INSTANCE;
    }

    public void addObserver(PurchasedManager observer) {
        if (!observers.contains(observer)) observers.add(observer);
    }

    public void setSubscriptions(List<? extends Map<String, String>> products) {
        subscriptions = products;
    }

    public List<? extends Map<String, String>> getSubscriptions() {
        return subscriptions;
    }

    public void setInAppAndSubscriptionError(Map<String, ?> error) {
        this.error = new HashMap<>(error);
    }

    public Map<String, Object> getError() {
        return error;
    }

    public void handleSubscriptionPurchaseCompletion(HashMap<String, Object> result) {
        for (PurchasedManager observer : new ArrayList<>(observers)) {
            observer.subscriptionPurchaseDidComplete(result);
        }
    }
}
