/*
 * Badge text with an optional icon on either side, both defaulting to null.
 */
package com.evmerel.local_components.cards.product.listing

import com.evmerel.components.uioptions.EvmerelIcons

data class ProductItemBadge(
    val text: String,
    val startIcon: EvmerelIcons? = null,
    val endIcon: EvmerelIcons? = null
)
