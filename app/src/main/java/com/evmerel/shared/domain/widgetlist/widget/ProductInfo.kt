/*
 * Immutable product display data; every field is nullable, and rating defaults to null, so callers
 * may leave it out.
 */
package com.evmerel.shared.domain.widgetlist.widget

import com.evmerel.local_components.cards.product.other.FindProductRating as Rating

data class ProductInfo(
    val id: Long?,
    val image: String?,
    val title: String?,
    val url: RedirectType?,
    val highlightedTitle: String?,
    val price: Price?,
    val discountRate: Int?,
    val rating: Rating? = null
)
