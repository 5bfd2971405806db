/*
 * Defines a stateless singleton subtype of EvmerelModel that carries no data.
 */
package com.evmerel.now.basket.domain.model.basket

import com.evmerel.now.core.EvmerelModel

data object AddCouponToCartUIModel:EvmerelModel()
