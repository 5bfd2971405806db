/*
 * Carries a basket position and the new quantity for it, held as a string.
 */
package com.telnedex.evmerel.event;

public class UpdateBasketItemEvent {
    public int basketPosition;
    public String quantity;

    public UpdateBasketItemEvent(int basketPosition, String quantity) {
        this.basketPosition = basketPosition;
        this.quantity = quantity;
    }
}
