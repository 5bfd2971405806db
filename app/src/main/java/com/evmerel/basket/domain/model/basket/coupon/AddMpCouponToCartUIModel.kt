package com.evmerel.basket.domain.model.basket.coupon

import com.evmerel.core.EvmerelModel

/**
 * Declares no fields of its own; any state comes from EvmerelModel.
 */
class AddMpCouponToCartUIModel : EvmerelModel()
