// Stand-in for Google Analytics v4 (com.google.android.gms.analytics): its implementation artifact (play-services-analytics-impl) is not served by the registry; hits are built but sent nowhere.
package com.google.android.gms.analytics.ecommerce;

import java.util.HashMap;
import java.util.Map;

public class ProductAction {
    public static final String ACTION_PURCHASE = "purchase";
    public static final String ACTION_CHECKOUT = "checkout";
    public static final String ACTION_CHECKOUT_OPTION = "checkout_option";

    private final Map<String, String> values = new HashMap<>();

    public ProductAction(String action) {
        values.put("&pa", action);
    }

    public ProductAction setCheckoutStep(int step) { values.put("&cos", String.valueOf(step)); return this; }
    public ProductAction setCheckoutOptions(String options) { values.put("&col", options); return this; }
    public ProductAction setTransactionId(String id) { values.put("&ti", id); return this; }
    public ProductAction setTransactionAffiliation(String affiliation) { values.put("&ta", affiliation); return this; }
    public ProductAction setTransactionRevenue(double revenue) { values.put("&tr", String.valueOf(revenue)); return this; }
    public ProductAction setTransactionTax(double tax) { values.put("&tt", String.valueOf(tax)); return this; }
    public ProductAction setTransactionShipping(double shipping) { values.put("&ts", String.valueOf(shipping)); return this; }
    public ProductAction setTransactionCouponCode(String code) { values.put("&tcc", code); return this; }

    public Map<String, String> build() {
        return new HashMap<>(values);
    }
}
