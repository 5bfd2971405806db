/*
 * Gson models of the GetMenu answer, which forms a tree: a top category holds SubCategoryResponse
 * items, and each may nest more of the same type, with no depth limit in the type. The alternate
 * names let one model read two sets of keys. For example,
 * {"CategoryId":"7","MenuName":"Shoes","MenuItems":[]} yields id "7", name "Shoes" and an empty
 * category list. No field has a default, so a missing key leaves the field null.
 */
package com.evmerel.product.data.category

import com.google.gson.annotations.SerializedName

/** A top category of the menu with its sub-category tree and its small banners. */
data class CategoryResponse(
    @SerializedName(value = "Id", alternate = ["CategoryId"]) val id: String?,
    @SerializedName(value = "Name", alternate = ["MenuName"]) val name: String?,
    @SerializedName(value = "Link", alternate = ["FriendlyUrl"]) val link: String?,
    @SerializedName("CustomUrl") val customUrl: String?,
    @SerializedName("ImageUrl") val imageUrl: String?,
    @SerializedName(value = "Category", alternate = ["MenuItems"]) val category: List<SubCategoryResponse?>?,
    @SerializedName("MiniBanners") val miniBanners: List<MiniBannerResponse?>?
)

/** A sub-category; it may hold sub-categories of its own. */
data class SubCategoryResponse(
    @SerializedName(value = "Id", alternate = ["CategoryId"]) val id: String?,
    @SerializedName(value = "Name", alternate = ["MenuItemName"]) val name: String?,
    @SerializedName("CustomUrl") val customUrl: String?,
    @SerializedName(value = "Link", alternate = ["MenuItemUrl"]) val link: String?,
    @SerializedName(value = "Category", alternate = ["MenuItemChildren"]) val category: List<SubCategoryResponse?>?
)

/**
 * A small banner attached to a top category, with the image path used on mobile and its target
 * link.
 */
data class MiniBannerResponse(
    @SerializedName("Name") val name: String?,
    @SerializedName("MobileImgPath") val mobileImgPath: String?,
    @SerializedName("Link") val link: String?
)
