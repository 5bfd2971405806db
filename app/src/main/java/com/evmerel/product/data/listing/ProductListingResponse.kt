/*
 * Gson-decoded body of a product search page, delivered inside BaseResponse. Every field is
 * nullable, so a key absent from the JSON leaves null and readers must handle it.
 */
package com.evmerel.product.data.listing

import com.evmerel.product.data.listing.models.FilterDto
import com.evmerel.product.data.listing.models.ProductListingDto
import com.google.gson.annotations.SerializedName

/**
 * Gson matches fields by their SerializedName keys, so a property can be renamed without changing
 * the JSON it reads.
 */
data class ProductListingResponse(
    @SerializedName("ProductList") val productList: List<ProductListingDto>?,
    @SerializedName("Title") val title: String?,
    @SerializedName("Filters") val filters: List<FilterDto>?,
    @SerializedName("BreadCrumbInfoList") val breadCrumbInfoList: List<BreadCrumbInfoListItem>?,
    @SerializedName("TotalItemCount") val totalItemCount: Int?,
    @SerializedName("BNPLText") val bnplText: String?,
    @SerializedName("SearchSourceType") val searchSourceType: String?
)
