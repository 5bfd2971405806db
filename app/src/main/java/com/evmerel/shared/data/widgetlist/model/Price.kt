/*
 * Holds one price record as Gson reads it from JSON, each property bound to the capitalised key
 * named in its SerializedName annotation. Every property is nullable, so a key missing from the
 * payload leaves null instead of failing.
 */
package com.evmerel.shared.data.widgetlist.model

import com.google.gson.annotations.SerializedName

/**
 * Each numeric amount comes paired with a preformatted string; both are stored as received, and
 * the release and expiration dates stay unparsed strings.
 */
data class Price(
    @SerializedName("ProductVariantId") val productVariantId: Int?,
    @SerializedName("Barcode") val barcode: String?,
    @SerializedName("InternalMerchantId") val internalMerchantId: Int?,
    @SerializedName("MerchantId") val merchantId: String?,
    @SerializedName("IsFreeCargo") val isFreeCargo: Boolean?,
    @SerializedName("CampaignPrice") val campaignPrice: Double?,
    @SerializedName("CampaignPriceFormatted") val campaignPriceFormatted: String?,
    @SerializedName("StrikethroughPrice") val strikethroughPrice: Double?,
    @SerializedName("StrikethroughPriceFormatted") val strikethroughPriceFormatted: String?,
    @SerializedName("Price") val price: Double?,
    @SerializedName("PriceFormatted") val priceFormatted: String?,
    @SerializedName("ListPrice") val listPrice: Double?,
    @SerializedName("ListPriceFormatted") val listPriceFormatted: String?,
    @SerializedName("ReleaseDate") val releaseDate: String?,
    @SerializedName("ExpirationDate") val expirationDate: String?
)
