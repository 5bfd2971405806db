/*
 * Carries a selected offer item together with an integer offer type, both set through the
 * constructor.
 */
package com.telnedex.evmerel.event;

import com.telnedex.evmerel.model.OfferItem;

public class HopiOfferSelectedEvent {
    public OfferItem offerItem;
    public int offerType;

    public HopiOfferSelectedEvent(OfferItem offerItem, int offerType) {
        this.offerItem = offerItem;
        this.offerType = offerType;
    }
}
