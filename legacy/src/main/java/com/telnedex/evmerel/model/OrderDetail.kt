/*
 * Turns a Gson-mapped, parcelable order response into the UI models for an order detail screen.
 * toUIOrderDetailModel walks every shipment's status groups, and each group's items pass through
 * toUIOrderItems. It builds the address, a count caption and the summary amounts from
 * summaryPaymentInfo. Payment fields come from the lookup properties, which scan paymentInfo by
 * payment method code. toGroupedItemDetailsByStatusCodeList offers a shortcut to the first
 * shipment's status groups.
 */
package com.telnedex.evmerel.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.telnedex.evmerel.utils.Constant
import kotlinx.android.parcel.Parcelize
import com.telnedex.evmerel.model.uimodel.order.UIOrderAddress
import com.telnedex.evmerel.model.uimodel.order.UIOrderDetailModel
import com.telnedex.evmerel.model.uimodel.order.UIOrderProductItem
import com.telnedex.evmerel.model.uimodel.order.UIOrderStatusGroup
import com.telnedex.evmerel.model.uimodel.order.UIOrderSummary
import com.telnedex.evmerel.model.uimodel.order.UIPaymentInfo
import com.telnedex.evmerel.utils.ext.safeGetFalse
import com.telnedex.evmerel.utils.ext.safeGet

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor, and
 * the defaults stay in place for any key missing from the JSON. The collection and nested-object
 * fields start as empty instances rather than null.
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
    // Gives the first payment entry whose method code is either the credit card or the Masterpass
    // code. forEach is inline, so the return inside the lambda leaves the getter directly. The
    // result is null when paymentInfo is null or nothing matches.
    val creditCartPaymentInfo: CustomerOrderItemsPaymentInfo?
        get() {
            paymentInfo?.forEach {
                if (it.paymentMethodCode == Constant.PaymentMethodCodes.CreditCard.value || it.paymentMethodCode == Constant.PaymentMethodCodes.Masterpass.value){
                    return it
                }
            }
            return null

        }

    // Same scan as creditCartPaymentInfo, but only for the gift card method code; the first match
    // wins.
    val giftCardPaymentInfo: CustomerOrderItemsPaymentInfo?
        get() {
            paymentInfo?.forEach {
                if (it.paymentMethodCode == Constant.PaymentMethodCodes.GiftCard.value){
                    return it
                }
            }
            return null
        }

    // Same scan for the pay-at-door cash method code, giving the first matching entry or null.
    val payAtDoorPaymentInfo: CustomerOrderItemsPaymentInfo?
        get() {
            paymentInfo?.forEach {
                if (it.paymentMethodCode == Constant.PaymentMethodCodes.PayAtDoorCash.value){
                    return it
                }
            }
            return null
        }

    // Takes the first payment entry whatever its method, so the result depends on list order; it
    // is null for a null or empty list.
    val defaultAmount: String?
        get() {
            return paymentInfo?.firstOrNull()?.amountString
        }

    // Display name of the same first entry that defaultAmount reads.
    val defaultDisplayMessage: String?
        get() {
            return paymentInfo?.firstOrNull()?.paymentMethodDisplayName
        }
}

private const val TAG = "OrderDetail"

/**
 * Flattens the status groups of all shipments, in shipment order, into one list, so groups from
 * different shipments sit side by side. The order-level address, summary and payment models are
 * then derived from the order's own fields.
 */
fun OrderDetail.toUIOrderDetailModel(): UIOrderDetailModel {
    val uiOrderStatusList = arrayListOf<UIOrderStatusGroup>()
    // shipmentKey is left empty for every group. isValidWhereIsCargo ORs isShipmentStarted with
    // isShowOrderTracking. The cargo company name and logo come from the order, so every group
    // repeats the same values.
    customerOrderItemsSortedByShipment.forEach { shipment ->
        shipment.groupedItemDetailsByStatusCode.forEach { groupedItem ->
            uiOrderStatusList.add(
                UIOrderStatusGroup(
                    orderId = orderId ?: -1,
                    orderNo = orderCode ?: "",
                    shipmentKey = "",
                    itemStatusKey = groupedItem.itemStatusKey ?: "",
                    statusText = groupedItem.itemStatusKeyText ?: "",
                    statusTextInfo = groupedItem.orderItemText ?: "",
                    statusDesc = groupedItem.generateDateStr ?: "",
                    uiOrderProductItems = groupedItem.items.toUIOrderItems(orderId,groupedItem),
                    isValidWhereIsCargo = safeGetFalse(groupedItem.isShipmentStarted) || safeGetFalse(groupedItem.isShowOrderTracking),
                    isValidInvoice = groupedItem.isShowItemInvoice ?: false,
                    isValidReturnRequest = groupedItem.hasReturnDemand ?: false,
                    isValidProductCancelable = groupedItem.cancelable ?: false,
                    isValidCancelReturnRequest = groupedItem.hasCancelReturnDemand ?: false,
                    isValidReturnStatus = groupedItem.hasCancelReturnDemand ?: false,
                    cargoCompanyName = defaultEasyReturnCargoCompanyName
                        ?: "",
                    cargoCompanyLogoUrl = defaultEasyReturnCargoCompanyLogo
                        ?: "",
                    canBeReturn = groupedItem.canBeReturn,
                    hasReturnDemand = groupedItem.hasReturnDemand,
                    isPayAtDoor = summaryPaymentInfo?.isPayAtDoor ?: false,
                    isShipmentStarted = groupedItem.isShipmentStarted,
                    isShowOrderTracking = groupedItem.isShowOrderTracking,
                )
            )
        }
    }
    // The first address field is always an empty string; each missing part becomes an empty string
    // as well.
    val address = UIOrderAddress("",shippingAddressDescription ?: "", shippingAddress ?: "", customerName ?: "", shippingPhone ?: "")

    // A count of exactly 0 drops the delivery part of the caption. For example, totalCount 3 and
    // totalDeliveryCount 2 give "3 Ürün, 2 Teslimat", while a delivery count of 0 gives "3 Ürün".
    val deliveredOrderCount =
        if (totalDeliveryCount == 0) {
            ""
        } else {
            ", $totalDeliveryCount Teslimat"
        }
    val totalProduct = "$totalCount Ürün" + deliveredOrderCount

    // Each amount falls back to 0.0 when summaryPaymentInfo or that field is null.
    val totalAmount = summaryPaymentInfo?.totalAmount ?: 0.0
    val productTotalAmount = summaryPaymentInfo?.cartTotal ?: 0.0
    val giftPackTotal = summaryPaymentInfo?.giftPackTotal ?: 0.0
    val giftCardAmount = summaryPaymentInfo?.giftCardAmount ?: 0.0

    val shipmentTotal = summaryPaymentInfo?.shipmentTotal ?: 0.0
    // A non-zero shipmentTotal wins; otherwise cargoPrice is used. For example, shipmentTotal 14.5
    // gives 14.5, while shipmentTotal 0.0 with cargoPrice 9.99 gives 9.99.
    val cargoprice =
        if (shipmentTotal == 0.0) (summaryPaymentInfo?.cargoPrice ?: 0.0) else (summaryPaymentInfo?.shipmentTotal
            ?: 0.0)
    // This is derived from shipmentTotal alone. With shipmentTotal 0.0 and cargoPrice 9.99, the
    // summary therefore carries a price of 9.99 and also marks cargo as free.
    val freecargoprice = (summaryPaymentInfo?.shipmentTotal == null) || (summaryPaymentInfo?.shipmentTotal == 0.0)

    val campaignDescription = summaryPaymentInfo?.campaignName ?: ""
    val totalDiscount = summaryPaymentInfo?.totalDiscount ?: 0.0
    val hopiSpend = summaryPaymentInfo?.usedHopiAmount ?: 0.0
    val cashAmount = summaryPaymentInfo?.payAtDoorCashTotal ?: 0.0

    // The arguments are positional, so their order must follow UIOrderSummary's parameter order.
    // Swapping two of the Double values would compile but show the wrong amounts.
    val summary = UIOrderSummary(
        productTotalAmount,
        giftPackTotal,
        giftCardAmount,
        cashAmount,
        summaryPaymentInfo?.isPayAtDoor ?: false,
        cargoprice,
        freecargoprice,
        campaignDescription,
        totalDiscount,
        hopiSpend,
        totalAmount
    )

    // This local shadows the paymentInfo property; the getters called here still read the property
    // list. Bank, installment, account, amount and method code all come from the credit card
    // entry, and the gift card and cash amounts from their own entries. defaultAmount and
    // defaultDisplayMessage are passed without safeGet.
    val paymentInfo = UIPaymentInfo(
        safeGet(creditCartPaymentInfo?.bankDisplayName),
        safeGet(creditCartPaymentInfo?.installmentCount),
        safeGet(creditCartPaymentInfo?.accountNumber),
        safeGet(creditCartPaymentInfo?.amountString),
        safeGet(giftCardPaymentInfo?.amountString),
        safeGet(creditCartPaymentInfo?.paymentMethodCode),
        safeGet(payAtDoorPaymentInfo?.amountString),
        defaultAmount,
        defaultDisplayMessage
    )

    // A missing order id becomes -1 and a missing code or date becomes an empty string.
    // customerName is passed through unchanged, so it may be null here.
    return UIOrderDetailModel(
        orderID = orderId ?: -1,
        orderNo = orderCode ?: "",
        orderDate = createTimeStr ?: "",
        orderAddress = address,
        orderDeliveryInfo = totalProduct,
        orderTotal = totalAmount,
        customerName = customerName,
        isPayAtDoor = summaryPaymentInfo?.isPayAtDoor ?: false,
        orderStatusGroups = uiOrderStatusList,
        uiOrderSummary = summary,
        uiPaymentInfo = paymentInfo,
        shipmentStatus = safeGetFalse(shipmentStatus)
    )
}

/**
 * Maps each item in list order to one UIOrderProductItem. Both desc and productName remove every
 * occurrence of the brand text from the product name. strikePrice repeats storePrice.
 * IsOpinionActive is taken from the group, so it is the same for all items in that group.
 */
fun List<OrderItems>.toUIOrderItems(orderId: Int?,groupedItemDetailsByStatusCode: GroupedItemDetailsByStatusCode): java.util.ArrayList<UIOrderProductItem> {
    val uiOrderItems = arrayListOf<UIOrderProductItem>()
    this.forEach { item ->
        uiOrderItems.add(
            UIOrderProductItem(
                id = item.orderItemId ?: -1,
                imgUrl = item.imageUrl ?: "",
                brand = item.brand ?: "",
                desc = item.productName?.replace(item.brand.toString(), "") ?: "",
                size = item.size ?: "",
                barcode = item.variantBarcode ?: "",
                color = item.color ?: "",
                salePrice = item.salePrice,
                storePrice = item.storePrice,
                strikePrice = item.storePrice,
                actualPrice = item.salePrice ?: 0.0,
                productId = item.productId ?: -1,
                orderId = orderId ?: -1,
                orderItemId = item.orderItemId ?: -1,
                productName = item.productName?.replace(item.brand.toString(), "") ?: "",
                sellerName = item.merchantName ?: "",
                isReturnable = item.isReturnable ?: false,
                isNotReturnableText = item.isNotReturnableText ?: "",
                shipmentId = item.shipmentID,
                IsOpinionActive = safeGetFalse(groupedItemDetailsByStatusCode.isOpinionActive),
                IsRateAble = item.IsRateAble
            )
        )

    }
    return uiOrderItems
}

/**
 * Reads only the first shipment's status groups and ignores any later shipments; with no shipments
 * it returns an empty list.
 */
fun ArrayList<CustomerOrderItemsSortedByShipment>.toGroupedItemDetailsByStatusCodeList(): List<GroupedItemDetailsByStatusCode> {
    return if (this.size > 0) {
        this[0].groupedItemDetailsByStatusCode
    } else {
        emptyList()
    }
}
