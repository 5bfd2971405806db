/*
 * Holds the possibly null cart id an add-to-cart request returns.
 */
package com.evmerel.shared.domain.product.addtocart

import com.evmerel.core.EvmerelModel

data class AddToCartUiModel(
    val id: String?,
) : EvmerelModel()
