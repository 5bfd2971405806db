/*
 * Holds the order-confirmation data that Gson fills from JSON, and is Parcelable so it can be
 * passed between Android components. The helper methods either find one payment entry by comparing
 * its paymentMethodCode with Constant.PaymentMethodCodes values, or take the first entry as the
 * default. Each helper returns null when paymentInfo is null, empty or has no match.
 */
package com.telnedex.evmerel.model.response

import com.google.gson.annotations.SerializedName
import com.telnedex.evmerel.model.PaymentInfo
import com.telnedex.evmerel.model.ShippingInfo
import com.telnedex.evmerel.utils.Constant
import kotlinx.android.parcel.Parcelize
import android.os.Parcelable

/**
 * Every property is nullable, so callers must handle null even for the Boolean and Double fields
 * that default to false and 0.0, because a JSON null can still be stored in them.
 */
@Parcelize
class OrderSuccessResponse(
    @SerializedName("CustomerEmail")
    val customerEmail: String? = null,
    @SerializedName("CustomerName")
    val customerName: String? = null,
    @SerializedName("ShipmentInitialTotalString")
    val shipmentInitialTotalString: String? = null,
    @SerializedName("IsHopiCampaign")
    val isHopiCampaign: Boolean? = false,
    @SerializedName("IsCouponCampaign")
    val isCouponCampaign: Boolean? = false,
    @SerializedName("ShippingInfo")
    val shippingInfo: ShippingInfo? = null,
    @SerializedName("Products")
    val products: List<OrderSuccessProduct>? = null,
    @SerializedName("PaymentInfo")
    val paymentInfo: List<PaymentInfo>? = null,
    @SerializedName("GiftPackTotal")
    val giftPackTotal: Double? = 0.0,
    @SerializedName("GiftPackTotalString")
    val giftPackTotalString: String? = null,
    @SerializedName("GiftAmountString")
    val giftAmountString: String? = null,
    @SerializedName("BonusAmountString")
    val bonusAmountString: String? = null,
    @SerializedName("TotalAmountString")
    val totalAmountString: String? = null,
    @SerializedName("TotalDiscountString")
    val totalDiscountString: String? = null,
    @SerializedName("ShipmentTotalString")
    val shipmentTotalString: String? = null,
    @SerializedName("PayAtDoorCashTotalString")
    val payAtDoorCashTotalString: String? = null
) : Parcelable {
    // Credit card and Masterpass payments both count as card payments
    fun getCreditCartPaymentInfo() =
        paymentInfo?.find { it.paymentMethodCode == Constant.PaymentMethodCodes.CreditCard.value || it.paymentMethodCode == Constant.PaymentMethodCodes.Masterpass.value }

    /**
     * find stops at the first match, so any later gift card entries are ignored.
     */
    fun getGiftCardPaymentInfo() =
        paymentInfo?.find { it.paymentMethodCode == Constant.PaymentMethodCodes.GiftCard.value }

    fun getPayAtDoorPaymentInfo() =
        paymentInfo?.find { it.paymentMethodCode == Constant.PaymentMethodCodes.PayAtDoorCash.value }

    /**
     * Takes the first entry whatever its method: for the list [GiftCard, CreditCard] this returns
     * the gift card's amount.
     */
    fun getDefaultAmount() =
        paymentInfo?.firstOrNull()?.amountString

    /**
     * Reads the same first entry as getDefaultAmount, so the name and amount shown together always
     * belong to one payment.
     */
    fun getDefaultDisplayMessage() =
        paymentInfo?.firstOrNull()?.paymentMethodDisplayName
}
