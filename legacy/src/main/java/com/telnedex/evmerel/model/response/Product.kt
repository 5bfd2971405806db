/*
 * Holds one product parsed by Gson from JSON keys such as "ProductId", plus client-side flags that
 * have no serialized name. Its price helpers read the three nullable price fields: one picks the
 * lowest set price, three format a single price as two-decimal text ending in " TL", and one
 * prefers the campaign price.
 */
package com.telnedex.evmerel.model.response

import com.google.gson.annotations.SerializedName

data class Product(
    @SerializedName("ProductId")
    var productId: Long = 0,
    @SerializedName("Image")
    var image: String = "",
    @SerializedName("Brand")
    var brand: String = "",
    @SerializedName("Name")
    var name: String = "",
    @SerializedName("StrikeThroughPriceToShowOnScreen")
    var strikeThroughPriceToShowOnScreen: Double? = null,
    @SerializedName("ActualPriceToShowOnScreen")
    var actualPriceToShowOnScreen: Double? = null,
    @SerializedName("CampaignPrice")
    var campaignPrice: Double? = null,
    @SerializedName("ProductUrl")
    var productUrl: String = "",
    @SerializedName("IsFavorite")
    var isFavorite: Boolean = false,
    @SerializedName("SizeAttributes")
    var sizeAttributes: ArrayList<SizeAttribute> = arrayListOf(),
    @SerializedName("VariantIds")
    var variantIds: ArrayList<Int> = arrayListOf(),
    @SerializedName("CategoryName")
    var category: String? = null,
    var isSendEvent:Boolean = false,
    @SerializedName("InWishList")
    var inWishList: Boolean? = null,
    @SerializedName("CountWishList")
    var countWishList: Int? = null,
    var countWishListText: String? = null,
    @SerializedName("Variant")
    var variant: Map<String, String>? = null,
    // Marks the extra item a list appends after its last product
    var isLastPdpItem: Boolean = false
) {

    /**
     * Collects the non-null prices, sorts them high to low and returns the last one, which is the
     * minimum; if all three are null it returns 0.0. Example: strike 120.0, actual 100.0 and
     * campaign null give [120.0, 100.0], so the result is 100.0.
     */
    fun getSmallestPrice(): Double {
        val allPrices = ArrayList<Double>()
        strikeThroughPriceToShowOnScreen.let {
            if (it != null) {
                allPrices.add(it)
            }
        }
        actualPriceToShowOnScreen.let {
            if (it != null) {
                allPrices.add(it)
            }
        }
        campaignPrice.let {
            if (it != null) {
                allPrices.add(it)
            }
        }
        allPrices.sortByDescending { it }
        return if (allPrices.size == 0) 0.0 else allPrices.get(allPrices.size - 1)
    }

    /**
     * Formats with the default locale, then turns commas into dots so a decimal-comma locale still
     * gives text like "12.50 TL".
     */
    fun getStrikePriceWithTL(): String {
        return String.format(
            "%.2f",
            strikeThroughPriceToShowOnScreen
        ).replace(",", ".") + " TL"
    }

    fun getActualPriceWithTL(): String {
        return String.format(
            "%.2f",
            actualPriceToShowOnScreen
        ).replace(",", ".") + " TL"
    }

    fun getCampaignPriceWithTL(): String {
        return String.format(
            "%.2f",
            campaignPrice
        ).replace(",", ".") + " TL"
    }

    fun getDisplayPrice(): String {
        // The campaign price wins over the actual price, and "0.0" is returned when neither is
        // set; Double.toString is used, so 99.9 becomes "99.9" without two-decimal padding.
        val rawPrice = campaignPrice ?: actualPriceToShowOnScreen ?: return "0.0"
        return rawPrice.toString()
    }
}
