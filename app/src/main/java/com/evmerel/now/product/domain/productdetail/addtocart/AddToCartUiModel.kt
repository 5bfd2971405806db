/*
 * Result model for adding an item to the cart, holding an optional id.
 */
package com.evmerel.now.product.domain.productdetail.addtocart

import com.evmerel.now.core.EvmerelModel

data class AddToCartUiModel(
    val id: String?
) : EvmerelModel()
