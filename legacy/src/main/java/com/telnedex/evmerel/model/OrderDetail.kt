package com.telnedex.evmerel.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.telnedex.evmerel.utils.Constant
import kotlinx.android.parcel.Parcelize

/**
 * Every parameter has a default, so a no-argument constructor exists and Gson keeps these defaults
 * for fields absent from the JSON.
 */
@Parcelize
class OrderDetail(
    @SerializedName("OrderId")
    var orderId: Int? = null,
    @SerializedName("TotalCount")
    var totalCount: Int? = null,
    @SerializedName("OrderCode")
    var orderCode: String? = null,
    @SerializedName("CreateTime")
    var createTime: String? = null,
    @SerializedName("EstimatedDeliveryTime")
    var estimatedDeliveryTime: String? = null,
    @SerializedName("OrderStatusCode")
    var orderStatusCode: String? = null,
    @SerializedName("ShippingName")
    var shippingName: String? = null,
    @SerializedName("ShippingAddress")
    var shippingAddress: String? = null,
    @SerializedName("ShippingPhone")
    var shippingPhone: String? = null,
    @SerializedName("CustomerName")
    var customerName: String? = null,
    @SerializedName("ShippingCity")
    var shippingCity: String? = null,
    @SerializedName("ShippingDistrict")
    var shippingDistrict: String? = null,
    @SerializedName("ShippingAddressDescription")
    var shippingAddressDescription: String? = null,
    @SerializedName("TotalDeliveryCount")
    var totalDeliveryCount: Int? = null,
    @SerializedName("OrderStatusCodeText")
    var orderStatusCodeText: String? = null,
    @SerializedName("IsPickUp")
    var isPickUp: Boolean? = null,
    @SerializedName("CanBeReturned")
    var canBeReturned: Boolean? = null,
    @SerializedName("TrackingUrl")
    var trackingUrl: String? = null,
    @SerializedName("DefaultEasyReturnCargoCompanyName")
    var defaultEasyReturnCargoCompanyName: String? = null,
    @SerializedName("DefaultEasyReturnCargoCompanyLogo")
    var defaultEasyReturnCargoCompanyLogo: String? = null,
    @SerializedName("IsPayAtDoor")
    var isPayAtDoor: Boolean? = null,
    @SerializedName("PayAtDoorCashTotal")
    var payAtDoorCashTotal: Double? = null,
    @SerializedName("CreateTimeStr")
    var createTimeStr: String? = null,
    @SerializedName("LatestStatusOfTheOrder")
    var latestStatusOfTheOrder: String? = null,
    @SerializedName("ShipmentStatus")
    var shipmentStatus: Boolean? = null,

    @SerializedName("EvmerelNowDeliveryStartDate")
    var evmerelNowDeliveryStartDate: String? = null,
    @SerializedName("EvmerelNowDeliveryEndDate")
    var evmerelNowDeliveryEndDate: String? = null,
    @SerializedName("EvmerelNowPickupLocationId")
    var evmerelNowPickupLocationId: Int? = null,
    @SerializedName("StorePickupDate")
    var storePickupDate: String? = null,

    @SerializedName("CustomerOrderItemsSortedByShipment")
    var customerOrderItemsSortedByShipment: ArrayList<CustomerOrderItemsSortedByShipment> = ArrayList(),
    @SerializedName("CustomerOrderItemsPaymentInfos")
    var paymentInfo: ArrayList<CustomerOrderItemsPaymentInfo>? = ArrayList(),
    @SerializedName("CustomerOrderItemsReturnInfoDO")
    var customerOrderItemsReturnInfoDO: CustomerOrderItemsReturnInfoDO? = CustomerOrderItemsReturnInfoDO(),
    @SerializedName("SummaryPaymentInfo")
    var summaryPaymentInfo: SummaryPaymentInfo? = SummaryPaymentInfo()
) : Parcelable {
    // Credit card and Masterpass entries both count as card payment; the first matching entry in
    // list order wins.
    val creditCartPaymentInfo: CustomerOrderItemsPaymentInfo?
        get() {
            paymentInfo?.forEach {
                if (it.paymentMethodCode == Constant.PaymentMethodCodes.CreditCard.value || it.paymentMethodCode == Constant.PaymentMethodCodes.Masterpass.value){
                    // Returning inside the inline forEach exits the getter itself, so later
                    // matches are never reached.
                    return it
                }
            }
            // Null both when paymentInfo is null and when no entry has a card method code.
            return null

        }

    // First gift card entry in list order, or null when there is none or paymentInfo is null.
    val giftCardPaymentInfo: CustomerOrderItemsPaymentInfo?
        get() {
            paymentInfo?.forEach {
                if (it.paymentMethodCode == Constant.PaymentMethodCodes.GiftCard.value){
                    return it
                }
            }
            return null
        }

    // First cash-at-door entry in list order, or null when there is none or paymentInfo is null.
    val payAtDoorPaymentInfo: CustomerOrderItemsPaymentInfo?
        get() {
            paymentInfo?.forEach {
                if (it.paymentMethodCode == Constant.PaymentMethodCodes.PayAtDoorCash.value){
                    return it
                }
            }
            return null
        }

    // Takes the first entry whatever its payment method; null on a null or empty list.
    val defaultAmount: String?
        get() {
            return paymentInfo?.firstOrNull()?.amountString
        }

    // Reads the same first entry as defaultAmount, so the message and amount describe one payment.
    val defaultDisplayMessage: String?
        get() {
            return paymentInfo?.firstOrNull()?.paymentMethodDisplayName
        }
}
