package com.evmerel.now.features.profile.domain.myorders

import com.evmerel.now.core.enums.PaymentMethodCodes
import com.evmerel.now.core.enums.PaymentType
import com.evmerel.now.core.ext.getSafe
import com.evmerel.now.core.ext.getSafeFalse
import com.evmerel.now.core.ext.getSafeZero
import com.evmerel.now.features.profile.data.myorders.GroupedItemDetailsByStatusCodeDto
import com.evmerel.now.features.profile.data.myorders.OrderDetailResponse
import com.evmerel.now.features.profile.data.myorders.OrderItemsDto
import com.evmerel.now.features.profile.data.myorders.getAmountString
import com.evmerel.now.features.profile.data.myorders.getBNPLHopiPayInfo
import com.evmerel.now.features.profile.data.myorders.getCreditCartPaymentInfo
import com.evmerel.now.features.profile.data.myorders.getDefaultAmount
import com.evmerel.now.features.profile.data.myorders.getDefaultDisplayMessage
import com.evmerel.now.features.profile.data.myorders.getGiftCardPaymentInfo
import com.evmerel.now.features.profile.data.myorders.getPayAtDoorPaymentInfo

/**
 * Only the counts in orderDeliveryInfo vary, so these labels appear in the summary text of every
 * order.
 */
private const val DELIVERY = "Teslimat"
private const val PRODUCT = "Ürün"

/**
 * UIOrderSummary takes positional arguments, so their order must match its constructor's parameter
 * order exactly, and reordering either side silently swaps values of the same type. A null
 * shipment list makes orderStatusGroups null, while a null shipment or null group list adds
 * nothing because of orEmpty. Cargo company name, logo and isPayAtDoor are order-level values,
 * copied unchanged into every status group. isValidCancelReturnRequest and isValidReturnStatus
 * both read hasCancelReturnDemand. getCreditCartPaymentInfo and getBNPLHopiPayInfo are called once
 * per field they fill.
 */
fun OrderDetailResponse.toDomainModel(): OrderDetailUIModel {
    // descStr leaves out the delivery part when totalDeliveryCount is 0: 3 items and 2 deliveries
    // give "3 Ürün, 2 Teslimat", and 3 items with 0 deliveries give "3 Ürün". A shipmentTotal of
    // exactly 0.0 falls back to cargoPrice and its string. The free-shipping flag is set when
    // shipmentTotal is null or 0.0. payType comes from the first payment whose code is not
    // HopiWithEvmerelNow, and is null when no PaymentType entry has that code. The tracking button
    // shows when either isShipmentStarted or isShowOrderTracking is true. invoiceId only reads the
    // first item of the first group of the first shipment.
    return OrderDetailUIModel(
        orderID = orderId,
        orderNo = orderCode,
        orderDate = createTimeStr,
        orderAddress = UIOrderAddress(
            key = "",
            addressTitle = shippingAddressDescription,
            addressDesc = shippingAddress,
            userName = customerName,
            phone = shippingPhone
        ),
        orderDeliveryInfo = "$totalCount $PRODUCT${if(totalDeliveryCount == 0) "" else ", $totalDeliveryCount ${DELIVERY}"}",
        orderTotal = summaryPaymentInfo?.totalAmount,
        orderTotalString = summaryPaymentInfo?.totalAmountString,
        orderStatusGroups = customerOrderItemsSortedByShipment?.flatMap { shipmentIt ->
            shipmentIt?.groupedItemDetailsByStatusCode?.map { it ->
                UIOrderStatusGroup(
                    orderId = orderId,
                    orderNo = orderCode,
                    shipmentKey = "",
                    itemStatusKey = it?.itemStatusKey,
                    statusText = it?.itemStatusKeyText,
                    statusTextInfo = it?.generateDateStr,
                    statusDesc = it?.orderItemText,
                    cargoImgUrl = "",
                    returnCode = "",
                    uiOrderProductItems = it?.items?.toUIOrderItems(orderId, it),
                    isValidWhereIsCargo = it?.isShipmentStarted.getSafeFalse() || it?.isShowOrderTracking.getSafeFalse(),
                    isValidInvoice = it?.isShowItemInvoice,
                    isValidReturnRequest = it?.hasReturnDemand,
                    isValidProductCancelable = it?.cancelable,
                    isValidAddressChangeable = false,
                    isValidCancelReturnRequest = it?.hasCancelReturnDemand,
                    isValidReturnStatus = it?.hasCancelReturnDemand,
                    cargoCompanyName = defaultEasyReturnCargoCompanyName,
                    cargoCompanyLogoUrl = defaultEasyReturnCargoCompanyLogo,
                    canBeReturn = it?.canBeReturn,
                    hasReturnDemand = it?.hasReturnDemand,
                    isPayAtDoor = summaryPaymentInfo?.isPayAtDoor,
                    isShipmentStarted = it?.isShipmentStarted,
                    isShowOrderTracking = it?.isShowOrderTracking
                )
            }.orEmpty()
        },
        uiOrderSummary = UIOrderSummary(
            summaryPaymentInfo?.cartTotal,
            summaryPaymentInfo?.giftPackTotal,
            summaryPaymentInfo?.giftCardAmount,
            summaryPaymentInfo?.payAtDoorCashTotal,
            summaryPaymentInfo?.isPayAtDoor,
            if(summaryPaymentInfo?.shipmentTotal == 0.0) summaryPaymentInfo?.cargoPrice else summaryPaymentInfo?.shipmentTotal,
            summaryPaymentInfo?.shipmentTotal == null || summaryPaymentInfo?.shipmentTotal == 0.0,
            summaryPaymentInfo?.campaignName,
            summaryPaymentInfo?.totalDiscount,
            summaryPaymentInfo?.usedHopiAmount,
            summaryPaymentInfo?.totalAmount,
            summaryPaymentInfo?.cartTotalString,
            summaryPaymentInfo?.totalDiscountString,
            summaryPaymentInfo?.usedHopiAmountString,
            if(summaryPaymentInfo?.shipmentTotal == 0.0) summaryPaymentInfo?.cargoPriceString else summaryPaymentInfo?.shipmentTotalString,
            summaryPaymentInfo?.giftPackTotalString
        ),
        uiPaymentInfo = UIPaymentInfo(
            bankName = this.getCreditCartPaymentInfo()?.bankDisplayName.getSafe(),
            installmentCount = this.getCreditCartPaymentInfo()?.installmentCount.getSafeZero(),
            maskedCardNumber = this.getCreditCartPaymentInfo()?.accountNumber.getSafe(),
            totalAmount = this.getCreditCartPaymentInfo()?.getAmountString().getSafe(),
            giftCardAmount = this.getGiftCardPaymentInfo()?.getAmountString().getSafe(),
            // payment type matching the first payment that is not Hopi with Evmerel Now
            paymentType = PaymentType.entries.firstOrNull { type ->
                type.type == this.paymentInfo?.firstOrNull { it?.paymentMethodCode != PaymentMethodCodes.HopiWithEvmerelNow.value }?.paymentMethodCode
            },
            payAtDoorAmount = this.getPayAtDoorPaymentInfo()?.getAmountString().getSafe(),
            defaultAmount = this.getDefaultAmount(),
            defaultMessage = this.getDefaultDisplayMessage(),
            bnplHopiAmount = this.getBNPLHopiPayInfo()?.getAmountString().getSafe(),
            bnplHopiDisplayName = this.getBNPLHopiPayInfo()?.paymentMethodDisplayName.getSafe(),
            bnplHopiInstallmentCount = this.getBNPLHopiPayInfo()?.installmentCount.getSafe()
        ),
        shipmentStatus = shipmentStatus.getSafeFalse(),
        giftPackageInfo = GiftPackageInfo(
            giftNote = this.orderItemGiftPackageInfo?.sendingFormatOfGiftNote,
            giftPackages = this.orderItemGiftPackageInfo?.orderItemGiftPackages?.map {
                // A gift package's image comes from the item with the same orderItemID in any
                // shipment. Each package runs its own full search, and a null package list leaves
                // giftPackages null.
                GiftPackage(
                    orderItemID = it?.orderItemID,
                    giftPackageGUID = it?.giftPackageGUID,
                    giftImageUrl = this.getGiftImageUrl(it?.orderItemID),
                    name = it?.name,
                    message = it?.message
                )
            }
        ),
        invoiceId = this.customerOrderItemsSortedByShipment?.firstOrNull()?.groupedItemDetailsByStatusCode?.firstOrNull()?.items?.firstOrNull()?.invoiceID.getSafe()
    )
}

/**
 * Returns null when nothing matches or the shipment list is null.
 */
private fun OrderDetailResponse.getGiftImageUrl(id: Int?): String? {
    // Every status group of every shipment is searched. Both ids pass through getSafe before
    // comparison.
    return this.customerOrderItemsSortedByShipment?.flatMap { it?.groupedItemDetailsByStatusCode.orEmpty() }?.flatMap { it?.items.orEmpty() }?.firstOrNull { it?.orderItemId.getSafe().equals(id.getSafe()) }?.imageUrl
}

/**
 * Maps the items of one status group. orderId and the group are passed in because each item needs
 * the order id and the group's opinion flag. A null list returns null, and a null element still
 * gives an item whose fields from the element are all null.
 */
private fun List<OrderItemsDto?>?.toUIOrderItems(orderId: Long?, groupItem: GroupedItemDetailsByStatusCodeDto?) =
    this?.map {
        // Prices appear twice each: strikePrice repeats storePrice and actualPrice repeats
        // salePrice. Their string forms come from the matching string fields. Evaluation,
        // return-selection and address fields start as null or false, and sellerName starts empty.
        // Every item in the group gets the same isOpinionActive value.
        UIOrderProductItem(
            id = it?.orderItemId,
            imgUrl = it?.imageUrl,
            brand = it?.brand,
            desc = it?.productName,
            size = it?.size,
            barcode = it?.variantBarcode,
            color = it?.color,
            salePrice = it?.salePrice,
            storePrice = it?.storePrice,
            strikePrice = it?.storePrice,
            actualPrice = it?.salePrice,
            productId = it?.productId,
            orderId = orderId,
            orderItemId = it?.orderItemId,
            productName = it?.productName,
            sellerName = "",
            isValidProductEvaluation = null,
            isValidSellerEvaluation = false,
            isReturnable = it?.isReturnable,
            isNotReturnableText = it?.isNotReturnableText,
            isCheck = null,
            uiReturnReasons = null,
            selectedReturnReason = null,
            shipmentId = it?.shipmentID,
            isOpinionActive = groupItem?.isOpinionActive.getSafeFalse(),
            isRateAble = it?.isRateAble,
            isAddressChangeable = null,
            isGift = it?.isGift,
            strikePriceString = it?.storePriceString,
            actualPriceString = it?.salePriceString
        )
    }

/**
 * Adds a leading space to the description so it can follow the brand text directly. For example,
 * brand "Nike" and desc "Shirt" give " Shirt", while an empty brand gives "Shirt".
 */
fun UIOrderProductItem.getDescWithPreSpace(): String {
    return if(brand?.isNotEmpty().getSafeFalse()) " ${this.desc.getSafe()}" else this.desc.getSafe()
}

/**
 * Builds "color / size" from whichever parts are present. For example, "Red" and "M" give "Red /
 * M", only size "M" gives "M", only color "Red" gives "Red", and neither gives an empty string.
 */
fun UIOrderProductItem.getVariant(): String {
    val stringBuilder = StringBuilder()
    if (this.color != null) stringBuilder.append(this.color)
    // The separator depends on what was appended, not only on color being non-null. A blank color
    // such as "" is still appended but adds no " / ", so "" with size "M" gives "M".
    if (stringBuilder.isBlank().not() && this.size != null) stringBuilder.append(" / ")
    if (this.size != null) stringBuilder.append(this.size)

    return stringBuilder.toString()
}
