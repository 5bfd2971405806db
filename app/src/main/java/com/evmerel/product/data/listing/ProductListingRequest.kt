package com.evmerel.product.data.listing

/** The criteria of one listing request; page and limit travel beside it. */
data class ProductListingRequest(
    val categoryID: String? = null,
    val searchKey: String? = null,
    val rawSearchKey: String? = null,
    val brandId: String? = null,
    val genderId: String? = null,
    val merchantId: String? = null,
    val campaignId: String? = null,
    val couponCode: String? = null,
    val filters: Set<String>? = null,
    val filterNameList: String? = null,
    val maxPrice: Double? = null,
    val minPrice: Double? = null,
    val productRating: Int? = null,
    val merchantRating: Double? = null,
    val hasCommentPhoto: Boolean? = null,
    val orderOption: String? = null,
    val isFastDelivery: Boolean? = null,
    val isFreeCargo: Boolean? = null,
    val sp: String? = null,
    val productIDList: List<String>? = null,
)
