package com.evmerel.now.basket.domain.model.deliveryslot

import com.evmerel.now.core.EvmerelModel

/** The chosen delivery slot was stored on the basket. */
class SetScheduledDeliveryInfoUIModel : EvmerelModel()
