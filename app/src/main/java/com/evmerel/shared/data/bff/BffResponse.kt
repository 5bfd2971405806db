/*
 * Gson models for the deeplink lookup: BffResponse carries the resolved page, ListingParams its
 * listing ids and PageType the kind of page. Every field is nullable with a null default, so JSON
 * fields that are missing stay null.
 */
package com.evmerel.shared.data.bff

import com.google.gson.annotations.SerializedName

/** The page a site path stands for: its type, ids and, for CMS pages, its path. */
data class BffResponse(
    @SerializedName("statusCode") val statusCode: Int? = null,
    @SerializedName("pageType") val pageType: PageType? = null,
    @SerializedName("cmsContent") val cmsContent: Boolean? = null,
    @SerializedName("fullPath") val fullPath: String? = null,
    @SerializedName("friendlyUrl") val friendlyUrl: String? = null,
    @SerializedName("id") val id: String? = null,
    @SerializedName("newUrlSearchParam") val newUrlSearchParam: String? = null,
    @SerializedName("params") val params: ListingParams? = null,
)

/** The listing criteria of a page. */
data class ListingParams(
    @SerializedName("categoryId") val categoryId: Int? = null,
    @SerializedName("brandId") val brandId: Int? = null,
    @SerializedName("genderId") val genderId: Int? = null,
    @SerializedName("merchantId") val merchantId: Int? = null,
    @SerializedName("filterNameList") val filterNameList: String? = null,
)

/**
 * Gson matches the pageType string against the SerializedName values, not the constant names, so
 * "MainCategory" becomes MAIN_CATEGORY and "Content-CMSLP" becomes Content_CMSLP; a string that
 * matches none of them leaves pageType null.
 */
enum class PageType {
    @SerializedName("Search") SEARCH,
    @SerializedName("Category") CATEGORY,
    @SerializedName("Brand") BRAND,
    @SerializedName("MainCategory") MAIN_CATEGORY,
    @SerializedName("MainBrand") MAIN_BRAND,
    @SerializedName("Merchant") MERCHANT,
    @SerializedName("BrandCategoryGender") BRAND_CATEGORY_GENDER,
    @SerializedName("Content-CMSLP") Content_CMSLP,
    @SerializedName("Content") Content,
}
