// Stand-in for the Insider marketing/analytics SDK (com.useinsider.insider): not served by the registry; calls do nothing.
package com.useinsider.insider;

import android.app.Application;
import android.content.Context;

import org.json.JSONObject;

/** Entry point; Instance is the single object the app talks to. Nothing is sent anywhere. */
public class Insider {
    public static final Insider Instance = new Insider();

    private final InsiderUser currentUser = new InsiderUser();
    private boolean inAppMessagesEnabled;

    private Insider() {
    }

    public void init(Application application, String partnerName) {
    }

    public void setSplashActivity(Class<?> splashActivity) {
    }

    public void setGDPRConsent(boolean consent) {
    }

    public InsiderUser getCurrentUser() {
        return currentUser;
    }

    public void enableInAppMessages() {
        inAppMessagesEnabled = true;
    }

    public void disableInAppMessages() {
        inAppMessagesEnabled = false;
    }

    public void registerInsiderCallback(InsiderCallback callback) {
    }

    /** Push payloads from Firebase; the message type is left open so no push SDK is needed here. */
    public void handleFCMNotification(Context context, Object remoteMessage) {
    }

    public void handleHMSNotification(Context context, Object remoteMessage) {
    }

    /** There is no recommendation service here, so the answer is an empty object. */
    public void getSmartRecommendation(int recommendationId, String locale, String currency, SmartRecommendationCallback callback) {
        if (callback != null) callback.loadRecommendationData(new JSONObject());
    }

    public InsiderEvent tagEvent(String name) {
        return new InsiderEvent(name);
    }

    public InsiderProduct createNewProduct(String id, String name, String[] taxonomy, String imageUrl, double price, String currency) {
        return new InsiderProduct(id, name, taxonomy, imageUrl, price, currency);
    }

    public void visitHomePage() {
    }

    public void visitListingPage(String[] taxonomy) {
    }

    public void visitProductDetailPage(InsiderProduct product) {
    }

    public void visitCartPage(InsiderProduct[] products) {
    }

    public void itemAddedToCart(InsiderProduct product) {
    }

    public void itemRemovedFromCart(String productId) {
    }

    public void itemPurchased(String saleId, InsiderProduct product) {
    }

    public void cartCleared() {
    }
}
