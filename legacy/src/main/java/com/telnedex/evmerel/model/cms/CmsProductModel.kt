/*
 * Holds one product, read by Gson from JSON keyed by the SerializedName strings and made
 * Parcelable so it can be passed between Android components. The helper methods turn its optional
 * price fields into display strings: each picks the first positive value in a fixed order and
 * returns an empty string when none is positive. The companion builds the same model from a
 * ProductDetailResult, so a product detail can be shown through the same helpers.
 */
package com.telnedex.evmerel.model.cms

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.telnedex.evmerel.model.ProductDetailResult
import com.telnedex.evmerel.utils.ext.getPriceWithCurrency
import com.telnedex.evmerel.utils.ext.safeGet

import kotlinx.parcelize.Parcelize

/**
 * Every property is a nullable or defaulted var, so a JSON object missing any key still parses and
 * fields can be changed afterwards.
 */
@Parcelize
data class CmsProductModel(

    @SerializedName("ProductId")
    var productId: Int? = null,
    @SerializedName("Name")
    var name: String? = null,
    @SerializedName("ExternalSystemCode")
    var externalSystemCode: String? = null,
    @SerializedName("CategoryName")
    var categoryName: String? = null,
    @SerializedName("ItemGroupId")
    var itemGroupId: String? = null,
    @SerializedName("ProductGroup")
    var productGroup: String? = null,
    @SerializedName("Url")
    var url: String? = null,
    @SerializedName("SeoFriendlyURl")
    var seoFriendlyURl: String? = null,
    @SerializedName("Price1") //Satış Fiyatı
    var price1: Double? = null,
    @SerializedName("Price2") //Eski Fiyatı
    var price2: Double? = null,
    @SerializedName("StrikeThroughPriceToShowOnScreen")
    var strikeThroughPriceToShowOnScreen: Double? = null,
    @SerializedName("CampaignPrice")
    var campaignPrice: Double? = null,
    @SerializedName("ActualPriceToShowOnScreen")
    var actualPriceToShowOnScreen: Double? = null,
    @SerializedName("ListPrice")
    var listPrice: Double? = null,
    @SerializedName("Discount")
    var discount: Discount? = Discount(),
    @SerializedName("Brand")
    var brand: Brand? = Brand(),
    @SerializedName("Categories")
    var categories: ArrayList<Categories> = arrayListOf(),
    @SerializedName("Attributes")
    var attributes: ArrayList<Attributes> = arrayListOf(),
    @SerializedName("Image")
    var image: String? = null,
    @SerializedName("IsFavorite")
    var isFavorited: Boolean? = null,
    @SerializedName("Variants")
    var variants: ArrayList<Variants> = arrayListOf(),
    @SerializedName("InStock")
    var inStock: Boolean? = null,
    @SerializedName("TotalStock")
    var totalStock: Int? = null,
    @SerializedName("Color")
    var color: String? = null,
    @SerializedName("Badges")
    var badges: ArrayList<Badges> = arrayListOf(),
    @SerializedName("DiscountRate")
    var DiscountRate: Int? = null,
    @SerializedName("qs")
    var qs: String? = null

) : Parcelable {

    fun getDisplayPriceWithCurrency(): String {
        // Priority is campaign price, then the on-screen actual price, then price1. For example,
        // campaignPrice 0, actualPriceToShowOnScreen 79.9 and price1 99.9 give 79.9.
        val price = if (safeGet(campaignPrice) > 0) {
            safeGet(campaignPrice)
        } else if (safeGet(actualPriceToShowOnScreen) > 0) {
            safeGet(actualPriceToShowOnScreen)
        } else {
            safeGet(price1)
        }
        // A non-positive result yields an empty string rather than a formatted zero.
        return if (price > 0) price.getPriceWithCurrency() else ""
    }

    fun getOldPriceWithCurrency(): String {
        // The strike-through price wins when it is positive; otherwise price2 is used, and a
        // non-positive result again gives an empty string.
        val oldPrice = if (safeGet(strikeThroughPriceToShowOnScreen) > 0) {
            safeGet(strikeThroughPriceToShowOnScreen)
        } else {
            safeGet(price2)
        }
        return if (oldPrice > 0) oldPrice.getPriceWithCurrency() else ""
    }

    fun getDiscountRateText(): String {
        // The rate is only put into the text when it is positive; otherwise the label without a
        // number is returned.
        return if (safeGet(discount?.rate) > 0) {
            "Sepette %${safeGet(discount?.rate)} İndirim"
        } else {
            "Sepette İndirim"
        }
    }

    fun getProductName(): String? {
        // Strips the brand name plus one space from the front, so "Acme Shirt" with brand "Acme"
        // becomes "Shirt". A name without that prefix is returned unchanged, and a null brand
        // turns the prefix into the literal text "null ".
        return name?.removePrefix("${brand?.name} ")
    }

    // Uses the same positive-campaign-price test that puts campaign price first in
    // getDisplayPriceWithCurrency.
    fun isCampaignAvailable(): Boolean = safeGet(campaignPrice) > 0
    companion object {
        /**
         * Copies only the identity, price, discount, brand and image fields. Categories,
         * attributes, variants and badges stay empty lists, and stock, favorite, color, url and qs
         * stay null.
         */
        fun getModelFromProductDetail(pdr: ProductDetailResult) = CmsProductModel(
            productId = pdr.id,
            name = pdr.displayName,
            externalSystemCode = pdr.externalSystemCode,
            categoryName = pdr.categoryName,
            price1 = pdr.price1,
            price2 = pdr.price2,
            strikeThroughPriceToShowOnScreen = pdr.strikeThroughPriceToShowOnScreen,
            campaignPrice = pdr.campaignPrice,
            actualPriceToShowOnScreen = pdr.actualPriceToShowOnScreen,
            discount = Discount(safeGet(pdr.discountRate)),
            brand = Brand(pdr.brandID, pdr.brandName),
            image = pdr.firstProductImageURL
        )
    }
}
