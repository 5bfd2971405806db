/*
 * On/off listing filters as a sealed hierarchy, each subtype holding only its flag; clearAll's
 * when relies on this closed set and so needs no else branch.
 */
package com.evmerel.product.domain.listing.filter

/**
 * Tek-seçimli (boolean) ürün listesi filtreleri.
 */
sealed class ChoiceFilter(open val isSelected: Boolean) {
    data class FreeCargo(override val isSelected: Boolean) : ChoiceFilter(isSelected)
    data class FastDelivery(override val isSelected: Boolean) : ChoiceFilter(isSelected)
    data class CommentPhotos(override val isSelected: Boolean) : ChoiceFilter(isSelected)
    data class HighRatedMerchants(override val isSelected: Boolean) : ChoiceFilter(isSelected)
}
