// Stand-in for the Related Digital / Visilabs analytics and recommendation SDK (com.visilabs): not served by the registry; events are kept in memory, target requests recommend from them, favourite-attribute action requests answer with the brands of the products they named.
package com.visilabs;

import android.app.Activity;

import com.visilabs.api.VisilabsTargetRequest;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Visilabs {
    private static final Visilabs INSTANCE = new Visilabs();

    /** Event keys that name products (viewed, in the cart, bought), their codes separated by ';'. */
    private static final String[] PRODUCT_KEYS = {"OM.pv", "OM.pb", "OM.pp"};

    /** How often the app's events named each product code, in the order they were first named. */
    private final Map<String, Integer> namedProducts = new LinkedHashMap<>();

    /** How often the app's product events named each brand ("OM.brand"), in the order they were first named. */
    private final Map<String, Integer> namedBrands = new LinkedHashMap<>();

    private Visilabs() {
    }

    public static Visilabs CallAPI() {
        return INSTANCE;
    }

    public void customEvent(String pageName, Map<String, String> properties) {
        if (properties == null) return;
        synchronized (namedProducts) {
            for (String key : PRODUCT_KEYS) {
                String codes = properties.get(key);
                if (codes == null) continue;
                String brand = properties.get("OM.brand");
                if (brand != null && !brand.trim().isEmpty()) namedBrands.merge(brand.trim(), 1, Integer::sum);
                for (String code : codes.split(";")) {
                    if (!code.trim().isEmpty()) namedProducts.merge(code.trim(), 1, Integer::sum);
                }
            }
        }
    }

    public void customEvent(String pageName, Map<String, String> properties, Activity activity) {
        customEvent(pageName, properties);
    }

    /** The product codes the events named, most named first, without [except]. */
    public List<String> recommend(String except) {
        List<String> codes;
        synchronized (namedProducts) {
            codes = new ArrayList<>(namedProducts.keySet());
            codes.remove(except);
            codes.sort((a, b) -> namedProducts.get(b) - namedProducts.get(a));
        }
        return codes;
    }

    /** The brands the product events named, most named first. */
    public List<String> favouriteBrands() {
        List<String> brands;
        synchronized (namedProducts) {
            brands = new ArrayList<>(namedBrands.keySet());
            brands.sort((a, b) -> namedBrands.get(b) - namedBrands.get(a));
        }
        return brands;
    }

    public void login(String exVisitorId, Map<String, String> properties) {
    }

    public void signUp(String exVisitorId, Map<String, String> properties) {
    }

    public void trackRecommendationClick(String queryString) {
    }

    public VisilabsTargetRequest buildTargetRequest(String zoneId, String productCode) {
        return new VisilabsTargetRequest(zoneId, productCode);
    }

    public VisilabsTargetRequest buildTargetRequest(String zoneId, String productCode, Map<String, String> properties, List<?> filters) {
        return new VisilabsTargetRequest(zoneId, productCode);
    }

    public com.visilabs.api.VisilabsActionRequest requestAction(String actionType) {
        return new com.visilabs.api.VisilabsActionRequest(actionType);
    }

    public com.visilabs.api.VisilabsActionRequest requestActionId(String actionId) {
        return new com.visilabs.api.VisilabsActionRequest(actionId);
    }
}
