/*
 * Holds the state of a product listing query and turns it into a ProductListingRequest. Selected
 * filterAttributes take over from the stored filter fields. A non-empty productIds list switches
 * attributes from an id set to a name query.
 */
package com.evmerel.product.domain.listing.model

import com.evmerel.product.data.listing.ProductListingRequest

/**
 * Paging, sort and filter fields are mutable so one instance can be updated between loads;
 * toRequest does not copy page, limit or version.
 */
data class ListingParams(
    var page: Int? = 1,
    var limit: Int? = 24,
    val categoryID: String? = null,
    val searchKey: String? = null,
    val rawSearchKey: String? = null,
    val brandId: String? = null,
    val genderId: String? = null,
    val merchantId: String? = null,
    val campaignId: String? = null,
    val couponCode: String? = null,
    var filters: MutableSet<String>? = null,
    var filterAttributes: MutableSet<ProductAttribute>? = null,
    var filterNameList: String? = null,
    var maxPrice: Double? = null,
    var minPrice: Double? = null,
    var merchantRating: Double? = null,
    var orderOption: String? = "Editor",
    val isFastDelivery: Boolean? = null,
    val isFreeCargo: Boolean? = null,
    val hasCommentPhoto: Boolean? = null,
    val sp: String? = null,
    val productRating: Int? = null,
    var productIds: List<String>? = null,
    var version: Int = 0
)

fun ListingParams.toRequest(): ProductListingRequest {
    /**
     * Null and empty productIds both count as a normal listing.
     */
    val isProductListing = !productIds.isNullOrEmpty()
    /**
     * Attribute ids win over the stored filters set, and attributes with a null id are dropped; a
     * fixed-product listing sends no id filters.
     */
    val filters = when {
        isProductListing -> null
        !filterAttributes.isNullOrEmpty() -> {
            filterAttributes?.mapNotNull { it.id }?.toMutableSet()
        }
        else -> this.filters
    }

    val filterNameList = when {
        isProductListing && !filterAttributes.isNullOrEmpty() -> {
            // Example: Color/Red, Color/Blue and Size/M become "Color=Red,Blue&Size=M"; groups
            // with a null parentName or no filter names are left out.
            filterAttributes?.groupBy { it.parentName }?.mapNotNull { (key, value) ->
                val valuesText = value.mapNotNull { it.filterName }.joinToString(",")
                if (key != null && valuesText.isNotEmpty()) {
                    "$key=$valuesText"
                } else {
                    null
                }
            }?.joinToString("&")
        }
        else -> this.filterNameList
    }

    return ProductListingRequest(
        categoryID = categoryID,
        searchKey = searchKey,
        rawSearchKey = rawSearchKey,
        brandId = brandId,
        genderId = genderId,
        merchantId = merchantId,
        campaignId = campaignId,
        couponCode = couponCode,
        filters = filters,
        filterNameList = filterNameList,
        maxPrice = maxPrice,
        minPrice = minPrice,
        productRating = productRating,
        merchantRating = merchantRating,
        hasCommentPhoto = hasCommentPhoto,
        orderOption = orderOption,
        isFastDelivery = isFastDelivery,
        isFreeCargo = isFreeCargo,
        sp = sp,
        productIDList = productIds
    )
}
