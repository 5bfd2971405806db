// Stand-in for the Adjust Criteo plugin (com.adjust.sdk.criteo): not served by the registry; ad partner data is not added.
package com.adjust.sdk.criteo;

import android.net.Uri;

import com.adjust.sdk.AdjustEvent;

import java.util.List;

public final class AdjustCriteo {
    private AdjustCriteo() {
    }

    public static void injectViewProductIntoEvent(AdjustEvent event, String productId) {
    }

    public static void injectViewListingIntoEvent(AdjustEvent event, List<String> productIds) {
    }

    public static void injectCartIntoEvent(AdjustEvent event, List<CriteoProduct> products) {
    }

    public static void injectTransactionConfirmedIntoEvent(AdjustEvent event, List<CriteoProduct> products, String transactionId, String newCustomer) {
    }

    public static void injectDeeplinkIntoEvent(AdjustEvent event, Uri url) {
    }

    public static void injectCustomerIdIntoCriteoEvents(String customerId) {
    }
}
