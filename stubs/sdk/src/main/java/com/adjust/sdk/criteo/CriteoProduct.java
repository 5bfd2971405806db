// Stand-in for the Adjust Criteo plugin (com.adjust.sdk.criteo): not served by the registry; ad partner data is not added.
package com.adjust.sdk.criteo;

public class CriteoProduct {
    public final float price;
    public final int quantity;
    public final String productId;

    public CriteoProduct(float price, int quantity, String productId) {
        this.price = price;
        this.quantity = quantity;
        this.productId = productId;
    }
}
