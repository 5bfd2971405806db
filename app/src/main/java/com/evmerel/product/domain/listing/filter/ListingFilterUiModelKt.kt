/*
 * Helpers that check and reset listing filter state. clearAll returns a new model with every
 * selection turned off, keeps all options and leaves totalItemCount untouched.
 */
@file:JvmName("ListingFilterUiModelKt")

package com.evmerel.product.domain.listing.filter

import com.evmerel.product.domain.listing.model.PriceFilter

/**
 * Herhangi bir filtre (alt filtre, fiyat, puan veya tek-seçimli filtre) seçili mi?
 */
fun ListingFilterUiModel.isAnySelected(): Boolean {
    // Comparing to true makes null sections count as unselected, and evaluation stops at the first
    // active section.
    return filters?.any { it?.selectedSubFilters?.isNotEmpty() == true } == true
            || priceFilter?.selectedMin != null
            || priceFilter?.selectedMax != null
            || reviewFilters?.subFilters?.any { it?.isSelected == true } == true
            || choiceFilters?.any { it?.isSelected == true } == true
}

/** Tüm filtre state'ini temizleyip yeni bir model döndürür. */
fun ListingFilterUiModel.clearAll(): ListingFilterUiModel {
    // Options are unchecked but kept, and both selection fields are emptied, so
    // Filter.isAnySelected returns false afterwards.
    val resetFilters = filters?.map { f ->
        f?.copy(
            subFilters = f.subFilters?.map { sf -> sf?.copy(isChecked = false) },
            selectedFilters = emptyList(),
            selectedSubFilters = "",
        )
    }
    val resetPrice: PriceFilter? = priceFilter?.copy(selectedMin = null, selectedMax = null)
    // Unlike the other maps, mapNotNull drops null rating options.
    val resetReview = reviewFilters?.copy(
        subFilters = reviewFilters.subFilters?.mapNotNull { sub -> sub?.copy(isSelected = false) }
    )
    // Each choice becomes the same subtype set to false, which keeps order and types; null entries
    // stay null.
    val resetChoice = choiceFilters?.map { cf ->
        when (cf) {
            is ChoiceFilter.FreeCargo -> ChoiceFilter.FreeCargo(false)
            is ChoiceFilter.FastDelivery -> ChoiceFilter.FastDelivery(false)
            is ChoiceFilter.CommentPhotos -> ChoiceFilter.CommentPhotos(false)
            is ChoiceFilter.HighRatedMerchants -> ChoiceFilter.HighRatedMerchants(false)
            null -> null
        }
    }
    return copy(
        filters = resetFilters,
        priceFilter = resetPrice,
        reviewFilters = resetReview,
        choiceFilters = resetChoice,
    )
}

/* ---------- Filter helpers ---------- */

fun Filter.isAnySelected(): Boolean =
    subFilters?.any { it?.isChecked == true } ?: false || selectedSubFilters.isNotEmpty()

fun RateFilter.isAnySelected(): Boolean =
    subFilters?.any { it?.isSelected == true } ?: false

/**
 * Null when nothing is selected; if several are, only the first counts.
 */
fun RateFilter.getSelectedText(): String? =
    subFilters?.firstOrNull { it?.isSelected == true }?.text
