// Stand-in for the Related Digital / Visilabs analytics and recommendation SDK (com.visilabs): not served by the registry; events go nowhere, requests answer "not available".
package com.visilabs;

import android.app.Activity;

import com.visilabs.api.VisilabsTargetRequest;

import java.util.List;
import java.util.Map;

public class Visilabs {
    private static final Visilabs INSTANCE = new Visilabs();

    private Visilabs() {
    }

    public static Visilabs CallAPI() {
        return INSTANCE;
    }

    public void customEvent(String pageName, Map<String, String> properties) {
    }

    public void customEvent(String pageName, Map<String, String> properties, Activity activity) {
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
