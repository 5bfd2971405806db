/*
 * Mutable price filter: available range as Doubles, chosen bounds as Ints.
 */
package com.evmerel.product.domain.listing.model

data class PriceFilter(
    var minPrice: Double? = null,
    var maxPrice: Double? = null,
    //selection
    var selectedMin: Int? = null,
    var selectedMax: Int? = null
)
