/*
 * Payload-free singleton result marking a trial item added to the cart.
 */
package com.evmerel.now.product.domain.productdetail.addtrialtocart

import com.evmerel.now.core.EvmerelModel

data object AddTrialToCartUiModel : EvmerelModel()
