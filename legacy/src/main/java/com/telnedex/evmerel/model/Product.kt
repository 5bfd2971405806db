/*
 * Holds one product as received in JSON and turns its price, name and badge fields into display
 * strings. Gson fills the annotated properties by key, and the class has a no-argument
 * constructor, so defaults such as 0.0 stay when a key is absent. Each helper function reads only
 * these properties and is mirrored by a read-only property. The companion Parceler carries the
 * whole object as one JSON string.
 */
package com.telnedex.evmerel.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.telnedex.evmerel.utils.Utils
import kotlinx.parcelize.Parceler
import kotlinx.android.parcel.Parcelize
import java.util.Locale

@Parcelize
class Product() : Parcelable {

    @SerializedName("ID")
    var id: Int? = 0

    @SerializedName("StrikeThroughPriceToShowOnScreen")
    var strikeThroughPriceToShowOnScreen: Double? = 0.0

    @SerializedName("ActualPriceToShowOnScreen")
    var actualPriceToShowOnScreen: Double? = 0.0

    @SerializedName("CampaignPrice")
    var campaignPrice: Double? = 0.0

    @SerializedName("Badges")
    var productBadges: List<ProductBadge?>? = null

    @SerializedName("DisplayName")
    var displayName: String? = null

    @SerializedName("Campaigns")
    var campaigns: List<Campaign?>? = null

    @SerializedName("OtherColorsCount")
    var otherColorsCount: Int? = null

    @SerializedName("IsOutOfStock")
    var isOutOfStock: Boolean? = false

    @SerializedName("FirstProductImageURL")
    var firstProductImageURL: String? = null

    @SerializedName("qs")
    var qs: String? = null

    @SerializedName("VisibleAttributeList")
    var visibleAttributeList: List<VisibleAttribute?>? = null

    @SerializedName("QuantityInStock")
    var quantityInStock: Int? = 0

    @SerializedName("CategoryId")
    var categoryId: Int? = 0

    @SerializedName("HasFastDelivery")
    var hasFastDelivery: Boolean? = null

    @SerializedName("BrandName")
    var brandName: String? = null

    @SerializedName("IsOutlet")
    var isOutlet: Boolean? = false

    @SerializedName("Barcode")
    var barcode: String? = null

    @SerializedName("ExternalSystemCode")
    var externalSystemCode: String? = null

    @SerializedName("DiscountRate")
    var discountRate: Int? = null

    @SerializedName("TotalStock")
    var totalStock: Int? = null

    @SerializedName("BreadCrumb")
    var breadCrumb: String? = null

    @SerializedName("HopiImagePath")
    var hopiImagePath: String? = null

    @SerializedName("HopiIsUsiable")
    var hopiIsUsiable: Boolean? = null

    @SerializedName("CategoryName")
    var categoryName: String? = null

    @SerializedName("SubCategoryName")
    var subCategoryName: String? = null

    @SerializedName("GoogleCategoryName")
    var googleCategoryName: String? = null

    @SerializedName("ProductType")
    var productType: String? = null

    //Extra
    @SerializedName("viewType")
    var viewType: Int = 1

    @SerializedName("isLiked")
    var isLiked: Boolean? = false

    @SerializedName("genderFilter")
    var genderFilter: Filter? = null

    /**
     * Uses the campaign price only when it is set and above zero, else the actual price, as a
     * plain Double string. For example, campaign 0.0 and actual 49.9 give "49.9". In that branch a
     * null actual price throws.
     */
    fun getDisplayPrice(): String {
        return if (campaignPrice != null && campaignPrice!! > 0.0) campaignPrice!!.toString()
        else actualPriceToShowOnScreen!!.toString()
    }

    /**
     * Makes the same choice as getDisplayPrice, but with two decimals and the TL suffix.
     */
    fun getDisplayPriceWithTL(): String {
        return if (campaignPrice != null && campaignPrice!! > 0.0) getCampaignPriceWithTL()
        else getActualPriceWithTL()
    }

    /**
     * Formats with two decimals in the default locale, then turns a comma decimal mark into a dot,
     * so 12.5 gives "12.50 TL" even where the locale writes "12,50".
     */
    fun getActualPriceWithTL(): String = "${"%.2f".format(actualPriceToShowOnScreen).replace(",",".")} TL"
    fun getStrikePriceWithTL(): String = "${"%.2f".format(strikeThroughPriceToShowOnScreen).replace(",",".")} TL"
    fun getCampaignPriceWithTL(): String = "${"%.2f".format(campaignPrice).replace(",",".")} TL"
    /**
     * Strips the brand name and one space from the front, so brand "B" and display name "B Shirt"
     * give "Shirt". A name not starting that way is returned unchanged.
     */
    fun getProductName() = displayName?.removePrefix("$brandName ")

    /**
     * Null list entries never match, and a missing match gives null.
     */
    fun getFirstBadge(): String? {
        val firstBadge = productBadges?.firstOrNull { x -> x?.badgeArea == 1 }
        return firstBadge?.badgeName
    }

    fun getSecondBadge(): String? {
        val secondBadge = productBadges?.firstOrNull { x -> x?.badgeArea == 2 }
        // Locale.ROOT keeps the casing independent of the device locale.
        return secondBadge?.badgeName?.uppercase(Locale.ROOT)
    }

    fun getGtmDiscountRate() : String {
        // Null prices reach Utils as 0.0.
        return Utils.getDiscountRate(strikeThroughPriceToShowOnScreen ?: 0.0, actualPriceToShowOnScreen ?: 0.0)
    }

    fun getGtmDiscountTotal() : Double {
        return Utils.getDiscountTotal(strikeThroughPriceToShowOnScreen ?: 0.0, actualPriceToShowOnScreen ?: 0.0)
    }

    /** Kotlin callers read these as properties as well as through their get functions. */
    val displayPrice: String
        /**
         * The JvmName stops this getter from clashing on the JVM with getDisplayPrice, which has
         * the same signature.
         */
        @JvmName("displayPriceProperty") get() = getDisplayPrice()
    val displayPriceWithTL: String
        @JvmName("displayPriceWithTLProperty") get() = getDisplayPriceWithTL()
    val productName: String?
        @JvmName("productNameProperty") get() = getProductName()
    val gtmDiscountRate: String
        @JvmName("gtmDiscountRateProperty") get() = getGtmDiscountRate()
    val gtmDiscountTotal: Double
        @JvmName("gtmDiscountTotalProperty") get() = getGtmDiscountTotal()

    /** The body properties are carried through the Parcel as one JSON string. */
    companion object : Parceler<Product> {
        // Write and create must stay paired: one string is written and that same string is read
        // back.
        override fun Product.write(parcel: Parcel, flags: Int) {
            parcel.writeString(Gson().toJson(this))
        }

        override fun create(parcel: Parcel): Product =
            Gson().fromJson(parcel.readString(), Product::class.java)
    }
}
