/*
 * Holds one content item parsed from JSON by Gson, with each property bound to a capitalised JSON
 * key by @SerializedName. Nested "Pins" and "Products" arrays become lists of Pins and
 * ProductsModel.
 */
package com.evmerel.shared.data.widgetlist.model

import com.google.gson.annotations.SerializedName

/**
 * Gson matches these names case-sensitively, so "SubTitle" and "Subtitle" fill two separate
 * properties, and a payload that sends only one of them leaves the other null. Keys such as
 * "SeoFriendlyURl" must match the JSON spelling exactly.
 */
data class CmsItemModel(
    @SerializedName("Image")
    val image: String?,
    @SerializedName("Text")
    val text: String?,
    @SerializedName("Type")
    val type: Int?,
    @SerializedName("Url")
    val url: String?,
    @SerializedName("ItemAnalyticsName")
    val itemAnalyticsName: String?,
    @SerializedName("PinType")
    val pinType: Int?,
    @SerializedName("Pins")
    val pins: List<Pins>?,
    @SerializedName("Title")
    val title: String?,
    @SerializedName("SubTitle")
    val subTitle: String?,
    @SerializedName("Subtitle")
    val subtitle: String?,
    @SerializedName("Name")
    val name: String?,
    @SerializedName("Logo")
    val logo: String?,
    @SerializedName("Cover")
    val cover: String?,
    @SerializedName("SeoFriendlyURl")
    val seoFriendlyURl: String?,
    @SerializedName("Code")
    val code: String?,
    @SerializedName("Description")
    val description: String?,
    @SerializedName("AnimatedText")
    val animatedText: String?,
    @SerializedName("BackgroundColor")
    val backgroundColor: String?,
    @SerializedName("Products")
    val products: List<ProductsModel>,
    @SerializedName("CategoryId")
    val categoryId: Int?,
    @SerializedName("CategoryName")
    val categoryName: String?,
    @SerializedName("UrlIsExternal")
    val urlIsExternal: Boolean?,
)
