/*
 * Maps BasketCounterItem to BasketCounterItemModel by position, so the argument order must follow
 * the model constructor's parameters.
 */
package com.evmerel.basket.domain.mapper

import com.evmerel.basket.data.basket.response.basket.BasketCounterItem
import com.evmerel.basket.domain.model.basket.BasketCounterItemModel

fun BasketCounterItem.toDomainModel() = BasketCounterItemModel(
    isShowQuantity,
    quantity,
    variantID,
    merchantID
)
