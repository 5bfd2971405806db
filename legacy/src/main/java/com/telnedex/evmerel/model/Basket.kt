/*
 * Holds a shopping basket received as JSON and passed between Android components, with most money
 * amounts kept as strings and parsed only when a helper needs a number. The helpers read the
 * cargo, item list, bonus, discount and gift card fields and change nothing. An extension at the
 * end maps an earlier-added product into a basket option.
 */
package com.telnedex.evmerel.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.telnedex.evmerel.utils.Utils
import com.telnedex.evmerel.utils.ext.getDoublePrice
import com.telnedex.evmerel.utils.ext.safeGet
import com.telnedex.evmerel.utils.ext.safeGetFalse
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the Parcel code from the constructor properties, so a field added here
 * travels through a Parcel without extra code.
 */
@Parcelize
data class Basket(
    @SerializedName("VatExcludedTotal")
    var vatExcludedTotal: String? = null,
    @SerializedName("SubTotal")
    var subTotal: String? = null,
    @SerializedName("Cargo")
    var cargo: String? = null,
    @SerializedName("TotalCampaignDiscount")
    var totalCampaignDiscount: String? = null,
    @SerializedName("CampaignAppliedPrice")
    var campaignAppliedPrice: String? = null,
    @SerializedName("BonusAmount")
    var bonusAmount: String? = null,
    @SerializedName("BonusKey")
    var bonusKey: String? = null,
    @SerializedName("CouponCode")
    var couponCode: String? = null,
    @SerializedName("GroupedItemList")
    var groupedItemList: ArrayList<BasketProductItem>? = null,
    @SerializedName("TotalVAT")
    var totalVAT: String? = null,
    @SerializedName("TotalCampaingCouponHopiBonus")
    var totalCampaingCouponHopiBonus: String? = null,
    @SerializedName("TotalAmountToBePaid")
    var totalAmountToBePaid: String? = null,
    @SerializedName("IsHopiCampaign")
    var isHopiCampaign: Boolean? = false,
    @SerializedName("GiftCardCode")
    var giftCardCode: String? = null,
    @SerializedName("GiftCardAmount")
    var giftCardAmount: String? = null,
    @SerializedName("IsGiftCardAllPayment")
    var isGiftCardAllPayment: Boolean? = false,
    @SerializedName("Guid")
    var guid: String? = null,
    @SerializedName("VariantExternalSystemCode")
    var variantExternalSystemCode: String? = null,
    @SerializedName("IsOrderAvaiableForClickAndCollect")
    var isOrderAvaiableForClickAndCollect: Boolean? = false,
    @SerializedName("DeliveryTimeMessage")
    var deliveryTimeMessage: String? = null,
    @SerializedName("IsFastShipping")
    var isFastShipping: Boolean? = false,
    @SerializedName("IsPayAtDoorActive")
    var isPayAtDoorActive: Boolean? = false,
    @SerializedName("DefaultPayAtDoorCashCompanyName")
    var defaultPayAtDoorCashCompanyName: String? = null,
    @SerializedName("PayAtDoorPrice")
    var payAtDoorPrice: String? = null,
    @SerializedName("IsSameDayShippingAvailable")
    var isSameDayShippingAvailable: Boolean? = false,
    @SerializedName("GiftPackTotal")
    var giftPackTotal: String? = null,
    @SerializedName("HasGiftPack")
    var isHasGiftPack: Boolean? = false,
    @SerializedName("AutomaticCouponCodeApplied")
    var isAutomaticCouponCodeApplied: Boolean? = false,
    @SerializedName("AutomaticCouponCodeMessage")
    var automaticCouponCodeMessage: String? = null,
    @SerializedName("SeaSideDeliveryTime")
    var seaSideDeliveryTime: String? = null,
    @SerializedName("IsBlockedForHopiPayment")
    var isBlockedForHopiPayment: Boolean = false,
    @SerializedName("IsBlockedForGiftCardPayment")
    var isBlockedForGiftCardPayment: Boolean = false,
    @SerializedName("EvmerelNowCartIsOverMinimumPrice")
    var evmerelNowCartIsOverMinimumPrice: Boolean = false,
    @SerializedName("EvmerelNowCustomerFraudInfoText")
    var evmerelNowCustomerFraudInfoText: String = "",
    @SerializedName("FreeCargoRemainingPrice")
    var freeCargoRemainingPrice: Double = 0.0
) : Parcelable {
    // Shows a fixed label when isCargoFree holds, otherwise the cargo string as received.
    val cargoString: String
        get() = if (isCargoFree()) "Ücretsiz" else cargo!!

    fun getFreeCargoRemainingPriceTL(): String {
        // %.2f follows the default locale, so under a comma-decimal locale 12.5 becomes "12,50",
        // which the replace below turns into "12.50 TL".
        val left = String.format("%.2f",freeCargoRemainingPrice)
        return "${left.replace(",",".")} TL"
    }

    val cartCount: Int
        get() {
            var count = 0
            // Sums quantities rather than rows, so rows with quantities 2 and 3 give 5; a null
            // list gives 0.
            groupedItemList?.let { list ->
                for (s: BasketProductItem in list) count += safeGet(s.quantity)
            }
            return count
        }

    // A null cargo makes the safe call yield null, which never equals 0.0, so only a present cargo
    // parsing to exactly zero counts as free.
    fun isCargoFree() = cargo?.getDoublePrice() == 0.0

    fun isEmpty() = groupedItemList == null || groupedItemList!!.size == 0

    // Visible when the Hopi campaign flag is set, or when a bonus key exists together with a
    // positive parsed bonus amount.
    fun isHopiDetailVisible() = safeGetFalse(isHopiCampaign) || (!bonusKey.isNullOrEmpty() && Utils.getDoublePrice(bonusAmount) > 0)

    fun isThereAlternatives(): Boolean {
        groupedItemList?.let {
            // The return inside the inline let exits the whole method at the first item whose
            // trial list is non-null and non-empty.
            for (s: BasketProductItem in it) s.trialProducts?.let { trialProducts ->
                if (trialProducts.isNotEmpty()) {
                    return true
                }
            }
        }

        return false
    }

    fun totalBasketPriceWithHopi(): Double {
        return Utils.getDoublePrice(subTotal)
    }

    // safeGet resolves the nullable parse result before the comparison, and only values above zero
    // count as a discount.
    fun hasDiscount() = totalCampaignDiscount?.getDoublePrice().safeGet() > 0.0

    // Same test as hasDiscount, applied to giftCardAmount.
    fun hasGiftCard() = giftCardAmount?.getDoublePrice().safeGet() > 0.0
}

/**
 * Copies identity, image and name fields directly; a null list price or on-screen price becomes
 * 0.0.
 */
fun AddedEarlierProduct.toBasketProductOption(): BasketProductOption {
    return BasketProductOption(
        id = this.productID,
        categoryId = this.categoryID,
        image = this.productFirstImageUrl,
        displayName = this.displayName,
        brandName = this.brandName,
        price = this.listPrice ?: 0.0,
        campaignPrice = this.actualPriceToShowOnScreen ?: 0.0,
        discountRate = this.discountRate.toInt()
    )
}
