/*
 * Collects the listing page's navigation arguments from a SavedStateHandle into one value and
 * exposes the parsed filter parameters as a processed string.
 */
package com.evmerel.product.presentation.listing

import androidx.lifecycle.SavedStateHandle

import com.evmerel.shared.domain.linkhandler.bff.FilterParamsJson

internal data class ProductListingArgs(
    val extraKey: String,
    val listingType: String,
    val filters: String,
    val brandId: String?,
    val genderId: String?,
    val filterParamsJson: FilterParamsJson?,
    val searchSourceType: String?,
) {
    /**
     * Returns null when no filter parameters were parsed.
     */
    fun getProcessedFilterParams(): String? {
        return filterParamsJson?.getProcessedParams()
    }

    /**
     * Construction throws IllegalStateException if extra or listingType is missing. A missing
     * filters value becomes the text "null", and filterParams goes through
     * FilterParamsJson.fromString.
     */
    constructor(savedStateHandle: SavedStateHandle) : this(
        extraKey = savedStateHandle["extra"] ?: throw IllegalStateException("Required value was null."),
        listingType = savedStateHandle["listingType"] ?: throw IllegalStateException("Required value was null."),
        filters = savedStateHandle["filters"] ?: "null",
        brandId = savedStateHandle["brandId"],
        genderId = savedStateHandle["genderId"],
        filterParamsJson = FilterParamsJson.fromString(savedStateHandle["filterParams"]),
        searchSourceType = savedStateHandle["searchSourceType"],
    )
}
