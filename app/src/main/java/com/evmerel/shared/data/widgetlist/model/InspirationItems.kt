/*
 * Gson model of one inspiration item: its texts and image, an analytics name, the products it
 * features and its detail images.
 */
package com.evmerel.shared.data.widgetlist.model

import com.google.gson.annotations.SerializedName

/**
 * The Products list is typed to allow null entries, so check each entry before using it.
 */
data class InspirationItems(
    @SerializedName("Id") val id: Int?,
    @SerializedName("Name") val name: String?,
    @SerializedName("Title") val title: String?,
    @SerializedName("TitleBackground") val titleBackground: String?,
    @SerializedName("Description") val description: String?,
    @SerializedName("Image") val image: String?,
    @SerializedName("ItemAnalyticsName") val itemAnalyticsName: String?,
    @SerializedName("Products") val products: List<ProductsModel?>?,
    @SerializedName("DetailImages") val detailImages: List<InspirationDetailImage>?
)
