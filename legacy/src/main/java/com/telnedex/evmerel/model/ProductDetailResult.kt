/*
 * Holds one product's detail record, filled by Gson from the JSON keys named in each
 * @SerializedName and made Parcelable by @Parcelize so it can travel between Android components.
 * The price members share one rule: a campaign price is used only when it is non-null and above
 * zero, and otherwise the actual on-screen price is used. The formatting helpers turn a price into
 * a two-decimal string with a "TL" suffix. The name helpers strip the brand from the display name.
 */
package com.telnedex.evmerel.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.telnedex.evmerel.utils.ext.safeGet
import kotlinx.android.parcel.Parcelize

/**
 * Only the primary-constructor properties are written to the parcel, so any state kept in body
 * properties is lost when the object is recreated from a Parcel.
 */
@Parcelize
open class ProductDetailResult(
    @SerializedName("ID")
    var id: Int? = 0,

    @SerializedName("VariantID")
    var variantID: Int? = 0,

    @SerializedName("ActualPriceToShowOnScreen")
    var actualPriceToShowOnScreen: Double? = 0.0,

    @SerializedName("CampaignPrice")
    var campaignPrice: Double? = 0.0,

    @SerializedName("Price1")
    var price1: Double? = 0.0,

    @SerializedName("Price2")
    var price2: Double? = 0.0,

    @SerializedName("Price3")
    var price3: Double? = 0.0,

    @SerializedName("Price4")
    var price4: Double? = 0.0,

    @SerializedName("BrandName")
    var brandName: String? = null,

    @SerializedName("BrandID")
    var brandID: Int? = 0,

    @SerializedName("Description")
    var description: String? = null,

    @SerializedName("DisplayName")
    var displayName: String? = null,

    @SerializedName("ProductType")
    var productType: String? = null,

    @SerializedName("CategoryName")
    var categoryName: String? = null,

    @SerializedName("Category")
    var category: String? = null,

    @SerializedName("CategoryID")
    var categoryID: Int? = 0,

    @SerializedName("CategoryId")
    var categoryId: Int? = 0,

    @SerializedName("ExternalSystemCode")
    var externalSystemCode: String? = null,

    @SerializedName("IsStrikeThroughPriceExists")
    var isStrikeThroughPriceExists: Boolean? = false,

    @SerializedName("IsClickAndCollect")
    var isClickAndCollect: Boolean? = false,

    @SerializedName("PageTitle")
    var pageTitle: String? = null,

    @SerializedName("FirstProductImageURL")
    var firstProductImageURL: String? = null,

    @SerializedName("StrikeThroughPriceToShowOnScreen")
    var strikeThroughPriceToShowOnScreen: Double? = 0.0,

    @SerializedName("DiscountRate")
    var discountRate: Int? = 0,

    @SerializedName("ShareUrl")
    var shareUrl: String? = null,

    @SerializedName("VisibleAttributeList")
    var visibleAttributeList: List<VisibleAttribute>? = null,

    @SerializedName("TrialProducts")
    var trialProducts: List<TrialProducts>? = null,

    @SerializedName("SelectionList")
    var selectionList: List<Selection>? = null,

    @SerializedName("Campaigns")
    var campaigns: List<ProductDetailCampaign>? = null,

    @SerializedName("AllColorOfProductLists")
    var allColorOfProductLists: List<ProductDetailAllColorsOfProduct>? = null,

    @SerializedName("ImageSetList")
    var imageSetList: ArrayList<ImageSet>? = null,

    @SerializedName("MatchedVariantID")
    var matchedVariantID: Int? = 0,

    @SerializedName("IsOutOfStock")
    var isOutOfStock: Boolean? = false,

    @SerializedName("IsPreOrder")
    var isPreOrder: Boolean? = false,

    @SerializedName("FastDeliveryDateInfo")
    var fastDeliveryDateInfo: String? = null,

    @SerializedName("StandardDeliveryDateInfo")
    var standardDeliveryDateInfo: String? = null,

    @SerializedName("EstimatedSupplyDate")
    var estimatedSupplyDate: String? = null,

    @SerializedName("ParsedProductDetails")
    var parsedProductDetails: List<String>? = null,

    @SerializedName("OtherColorOfProductList")
    var otherColorOfProductList: List<OtherColorOfProduct>? = null,

    @SerializedName("Barcode")
    var barcode: String? = null,

    @SerializedName("BreadCrumb")
    var breadCrumb: String? = null,

    @SerializedName("TotalStock")
    var totalStock: Int? = null,

    @SerializedName("IsOutlet")
    var isOutlet: Boolean? = false,

    @SerializedName("SubCategoryName")
    var subCategoryName: String? = null,

    @SerializedName("GoogleCategoryName")
    var googleCategoryName: String? = null,

    @SerializedName("CategoryCode")
    var categoryCode: String? = null,

    @SerializedName("VariantStockList")
    var variantStockList: List<VariantStockList>? = null,

    @SerializedName("EvmerelNowReturnForbiddenText")
    var evmerelNowReturnForbiddenText: String? = null,

    @SerializedName("EvmerelNowIsFreeDelivery")
    var evmerelNowIsFreeDelivery: Boolean? = null,

    @SerializedName("HopiIsUsiable")
    var hopiIsUsiable: Boolean? = null,

    @SerializedName("HopiImagePath")
    var hopiImagePath: String? = null,

    @SerializedName("FavoriteCount")
    var favoriteCount: Int? = 0
) : Parcelable {

    // Set locally; not part of the parcel
    var productSize: String? = null

    // Gives a label for the favourite count in which zero and an absent count both show as an
    // empty string, so no "0" appears.
    val favoriteCountFormat: String
        get() = when (favoriteCount) {
            0, null -> ""
            else -> {
                // Inside this branch the count is neither null nor zero, so 12 becomes "12".
                favoriteCount.toString()
            }
        }

    // Returns the price to charge as a plain number, with the same choice as displayPriceDouble
    // but without safeGet. For example, campaign 0.0 and actual 149.9 give 149.9, and campaign
    // 99.5 gives 99.5.
    fun getItemPrice(): Double {
        // A campaign price of zero or less counts as having no campaign, so the actual price is
        // used.
        return if (campaignPrice != null && campaignPrice!! > 0.0) {
            if (campaignPrice != null) {
                campaignPrice!!
            } else
                0.0
        } else
            if (actualPriceToShowOnScreen != null) actualPriceToShowOnScreen!!
            else 0.0
    }

    // Gives the formatted text for whichever price getItemPrice would pick, using the same
    // campaign test.
    val displayPriceWithTL: String
        get() = when (campaignPrice != null && campaignPrice!! > 0.0) {
            true -> getCampaignPriceWithTL()
            else -> getActualPriceWithTL()
        }

    // Follows the same campaign test as displayPriceWithTL but returns the raw number, read
    // through safeGet.
    val displayPriceDouble: Double
        get() = when (campaignPrice != null && campaignPrice!! > 0.0) {
            true -> campaignPrice.safeGet()
            else -> actualPriceToShowOnScreen.safeGet()
        }

    fun getActualPriceWithTL(): String {
        // String.format uses the default locale, which may write a comma as the decimal separator;
        // replacing it gives 12.5 as "12.50" in every locale, because "%.2f" adds no grouping
        // commas.
        val price = String.format("%.2f", actualPriceToShowOnScreen).replace(",", ".")
        return "$price TL"
    }

    fun getCampaignPriceWithTL(): String {
        // Uses the same two-decimal formatting and comma-to-dot normalisation as
        // getActualPriceWithTL.
        val price = String.format("%.2f", campaignPrice).replace(",", ".")
        return "$price TL"
    }

    fun getProductName(): String? {
        // Removes the brand and one following space only when the display name starts with them,
        // so "Acme Runner" with brand "Acme" becomes "Runner". Any other name is returned
        // unchanged, and a null display name gives null.
        return displayName?.removePrefix("$brandName ")
    }

    fun getStrikePriceWithTL(): String {
        // Formats the crossed-out price in the same way as the other price helpers.
        val price = String.format("%.2f", strikeThroughPriceToShowOnScreen).replace(",", ".")
        return "$price TL"
    }

    /** Kotlin callers read the name as a property as well as through [getProductName]. */
    val productName: String?
        @JvmName("productNameProperty") get() = getProductName()
}
