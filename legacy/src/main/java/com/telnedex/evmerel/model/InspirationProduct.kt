/*
 * Holds one product record as read from JSON, with each property bound by its SerializedName to
 * the key spelled there, such as "SeoFriendlyURl". The same object can be passed between Android
 * components as a Parcelable. The price properties other than price1 are nullable, so a JSON null
 * or a missing key leaves them null.
 */
package com.telnedex.evmerel.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel writing and reading from the constructor properties in declared
 * order, so Attribute, Badge, Category and Variant must be types it can write.
 */
@Parcelize
data class InspirationProduct(
    @SerializedName("ActualPriceToShowOnScreen")
    val actualPriceToShowOnScreen: Double?,
    @SerializedName("Attributes")
    val attributes: List<Attribute>,
    @SerializedName("Badges")
    val badges: List<Badge>,
    @SerializedName("CampaignPrice")
    val campaignPrice: Double?,
    @SerializedName("Categories")
    val categories: List<Category>,
    @SerializedName("CategoryName")
    val categoryName: String,
    @SerializedName("Color")
    val color: String,
    @SerializedName("ExternalSystemCode")
    val externalSystemCode: String,
    @SerializedName("Image")
    val image: String,
    @SerializedName("InStock")
    val inStock: Boolean,
    @SerializedName("IsFavorite")
    val isFavorite: Boolean,
    @SerializedName("ListPrice")
    val listPrice: Double?,
    @SerializedName("Name")
    val name: String,
    @SerializedName("Price1")
    val price1: Double,
    @SerializedName("Price2")
    val price2: Double?,
    @SerializedName("ProductId")
    val productId: Int,
    @SerializedName("SeoFriendlyURl")
    val seoFriendlyURl: String,
    @SerializedName("TotalStock")
    val totalStock: Int,
    @SerializedName("Url")
    val url: String,
    @SerializedName("Variants")
    val variants: List<Variant>
): Parcelable
