/*
 * Holds a product listing response read by Gson, where each SerializedName string gives the
 * capitalised JSON key. Renaming a Kotlin property keeps the mapping, but changing an annotation
 * string breaks it. Every field is nullable, so keys missing from the JSON arrive as null and
 * callers must handle that.
 */
package com.evmerel.now.product.data.models

import com.evmerel.now.product.data.productdetail.BreadCrumbInfoDto
import com.google.gson.annotations.SerializedName

/**
 * Generated equals and hashCode compare breadCrumbInfoList by array reference, but compare the
 * List fields by contents, so two responses with identical breadcrumbs can still be unequal.
 */
data class ProductListingResponse(
    @SerializedName("ProductList") val productList: List<ProductDto>?,
    @SerializedName("ShowLeftMenu") val  isShowLeftMenu: Boolean?,
    @SerializedName("CategoryId") val  categoryId: Int?,
    @SerializedName("CategoryName") val  categoryName: String?,
    @SerializedName("Filters") val  filters: List<FilterDto>?,
    @SerializedName("PriceFilter") val  priceFilter: PriceFilterDto?,
    @SerializedName("TotalPageCount") val  totalPageCount: Int?,
    @SerializedName("TotalItemCount") val  totalItemCount: Int?,
    @SerializedName("OrderOption") val  orderOption: String?,
    @SerializedName("Category") val  category: ProductListCategoryDto?,
    @SerializedName("ContentList") val  contentList: List<ProductListContentListDto>?,
    @SerializedName("IsPriceSearchActive") val  isPriceSearchActive: Boolean?,
    @SerializedName("IsFreeCargoActive") val  isFreeCargoActive: Boolean?,
    @SerializedName("IsFastDeliveryActive") val  isFastDeliveryActive: Boolean?,
    @SerializedName("IsLandingPage") val  isLandingPage: Boolean?,
    @SerializedName("BNPLText") val  bnplText: String?,
    @SerializedName("BNPLBadgeText") val  bnplBadgeText: String?,
    @SerializedName("BreadCrumbInfoList") val  breadCrumbInfoList: Array<BreadCrumbInfoDto>?,
)
