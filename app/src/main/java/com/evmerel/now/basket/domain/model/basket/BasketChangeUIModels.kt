package com.evmerel.now.basket.domain.model.basket

import com.evmerel.now.core.EvmerelModel

/** A basket line's quantity was changed; the answer carries only the envelope's status. */
class UpdateBasketUIModel : EvmerelModel()

/** A product was taken out of the basket. */
class RemoveFromCartUIModel : EvmerelModel()

/** The coupon was taken off the basket. */
class RemoveCouponFromCartUIModel : EvmerelModel()

/** The basket's gift packages were changed. */
object GiftUpdateUiModel : EvmerelModel()
