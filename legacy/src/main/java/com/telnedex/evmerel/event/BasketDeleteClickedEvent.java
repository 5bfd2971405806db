/*
 * Carries the basket product item whose delete control was clicked, set through the constructor.
 */
package com.telnedex.evmerel.event;

import com.telnedex.evmerel.model.BasketProductItem;

public class BasketDeleteClickedEvent {
    public BasketProductItem basketProductItem;

    public BasketDeleteClickedEvent(BasketProductItem basketProductItem) {
        this.basketProductItem = basketProductItem;
    }
}
