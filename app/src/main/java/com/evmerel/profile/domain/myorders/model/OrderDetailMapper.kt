package com.evmerel.profile.domain.myorders.model

import com.evmerel.core.ext.getSafe
import com.evmerel.core.ext.getSafeFalse
import com.evmerel.myorders.model.CustomerOrderItemsSortedByShipmentDto
import com.evmerel.myorders.model.OrderDetailResponse
import com.evmerel.myorders.model.OrderItemsDto

private const val DELIVERY = "Teslimat"
private const val PRODUCT = "Ürün"

/**
 * Status groups come out in merchant, then shipment, then status order. For example, two merchants
 * with 2 and 1 shipments, each holding 2 status entries, give 6 groups. When
 * customerOrderItemsSortedByMerchant is null, the group list stays empty, but the rest of the
 * model is still built.
 */
fun OrderDetailResponse.toDomainModel(): OrderDetailUIModel {
    val uiOrderStatusGroups = arrayListOf<UIOrderStatusGroup>()
    customerOrderItemsSortedByMerchant?.run {
        val uiOrderItems = arrayListOf<CustomerOrderItemsSortedByShipmentDto>()
        for (item in this) {
            // All merchants' shipments are concatenated first, so the merchant boundary is lost in
            // the output.
            uiOrderItems.addAll(item.customerOrderItemsSortedByShipment)
        }
        for (shipment in uiOrderItems) {
            for (item in shipment.groupedItemDetailsByStatusCode) {
                // The first product of the entry supplies the cargo image, return code and invoice
                // id. Missing texts become empty strings, missing flags become false, and a
                // missing order id becomes -1L. The cargo tracking flag is set when either the
                // shipment has started or order tracking is shown. isReturnShipmentStarted drives
                // both the cancel-return and return-status flags.
                uiOrderStatusGroups.add(
                    UIOrderStatusGroup(
                        shipmentKey = shipment.itemShipmentKey,
                        itemStatusKey = item.itemStatusKey ?: "",
                        statusText = item.itemStatusKeyText ?: "",
                        statusTextInfo = item.generateDateStr ?: "",
                        statusDesc = item.orderItemText ?: "",
                        cargoImgUrl = item.items?.firstOrNull()?.cargoCompanyUrl,
                        returnCode = item.items?.firstOrNull()?.easyReturnCode,
                        forReturnOnStore = item.forReturnOnStore,
                        uiOrderProductItems = item.items?.toUIOrderItems(
                            orderId = orderId
                        ),
                        isValidWhereIsCargo = item.isShipmentStarted.getSafeFalse() || item.isShowOrderTracking.getSafeFalse(),
                        isValidInvoice = item.isShowItemInvoice ?: false,
                        invoiceId = item.items?.firstOrNull()?.invoiceID,
                        isValidProductCancelable = item.cancelable ?: false,
                        isValidReturnRequest = item.hasReturnDemand ?: false,
                        isValidCancelReturnRequest = item.isReturnShipmentStarted ?: false,
                        isValidReturnStatus = item.isReturnShipmentStarted ?: false,
                        cargoCompanyName = this@toDomainModel.defaultEasyReturnCargoCompanyName ?: "",
                        cargoCompanyLogoUrl = this@toDomainModel.defaultEasyReturnCargoCompanyLogo ?: "",
                        orderId = orderId ?: -1L,
                        orderNo = orderCode ?: "",
                        canBeReturn = item.canBeReturn,
                        canBeReturnStore = item.canBeReturnStore,
                        hasReturnDemand = item.hasReturnDemand,
                        isPayAtDoor = summaryPaymentInfo?.isPayAtDoor ?: false,
                        isShipmentStarted = item.isShipmentStarted,
                        isShowOrderTracking = item.isShowOrderTracking,
                        isDigitalProduct = item.isDigitalProduct,
                        isItemsReturnForbidden = item.isItemsReturnForbidden,
                        returnForbiddenText = item.returnForbiddenText
                    )
                )
            }
        }
    }
    // The delivery info is the product count, then the DELIVERY part only when totalDeliveryCount
    // is not 0. For example, 3 and 2 give "3 PRODUCT, 2 DELIVERY", while 3 and 0 give "3 PRODUCT".
    // For the cargo amount, a shipmentTotal of 0.0 shows cargoPrice and marks the cargo free. A
    // null shipmentTotal is also free and shows null, and 15.0 shows 15.0 and is not free. For
    // pick-up orders, the address title is a fixed text instead of shippingAddressDescription.
    return OrderDetailUIModel(
        correlationId = correlationId.getSafe(),
        orderID = orderId,
        orderCode = orderCode,
        orderDate = createTimeStr,
        orderAddress = UIOrderAddress(
            addressTitle = if (isPickUp.getSafeFalse()) "Mağazadan Teslim" else shippingAddressDescription,
            addressDesc = addressText,
            shippingName = shippingName,
            shippingphone = shippingPhone,
            isAddressChangeable = isAddressChangeable
        ),
        orderDeliveryInfo = totalCount.toString()
            .plus(" $PRODUCT")
            .plus(if (totalDeliveryCount == 0) "" else ", ${totalDeliveryCount.toString()} $DELIVERY"),
        orderTotal = summaryPaymentInfo?.totalAmount,
        userMail = null,
        orderStatusGroups = uiOrderStatusGroups,
        uiOrderSummary = UIOrderSummary(
            basketAmount = summaryPaymentInfo?.cartTotal,
            giftPackageAmount = summaryPaymentInfo?.giftPackTotal,
            giftCardAmount = summaryPaymentInfo?.giftCardAmount,
            payAtDoorPrice = summaryPaymentInfo?.payAtDoorCashTotal,
            isPayAtDoor = summaryPaymentInfo?.isPayAtDoor,
            cargoAmount = if (summaryPaymentInfo?.shipmentTotal == 0.0) summaryPaymentInfo?.cargoPrice else summaryPaymentInfo?.shipmentTotal,
            isFreeCargo = summaryPaymentInfo?.shipmentTotal == null || summaryPaymentInfo?.shipmentTotal == 0.0,
            campaignTitle = summaryPaymentInfo?.campaignName,
            campaignDiscountAmount = summaryPaymentInfo?.totalDiscount,
            hopiParacik = summaryPaymentInfo?.usedHopiAmount,
            totalAmount = summaryPaymentInfo?.totalAmountToBePaid
        ),
        paymentInfoList = paymentInfo?.map { it.toDomainModel() },
        giftPackageInfo = GiftPackageInfo(
            giftNote = orderItemGiftPackageInfo?.sendingFormatOfGiftNote,
            giftPackages = orderItemGiftPackageInfo?.orderItemGiftPackages?.map {
                // One GiftPackage is made per entry. A null entry still yields a package, with
                // null id, GUID, name and message.
                GiftPackage(
                    orderItemID = it?.orderItemID,
                    giftPackageGUID = it?.giftPackageGUID,
                    giftImageUrl = getGiftImageUrl(it?.orderItemID),
                    name = it?.name,
                    message = it?.message
                )
            }
        ),
        gstok = null
    )
}


private fun OrderDetailResponse.getGiftImageUrl(orderItemId: Int?): String {

    return ""
}


/**
 * A null list gives null, and every element, including null ones, gives one UIOrderProductItem in
 * the same order. storePrice fills both storePrice and strikePrice, and salePrice fills
 * actualPrice. orderItemId is reused as id, and productName as desc. Gift products recurse only
 * one level, because the filtered list holds only GVP items, whose own giftProducts are null. For
 * example, [A(id 1), G(GVP, parent 1)] gives A with giftProducts [G], and G also stays in the
 * top-level list.
 */
private fun List<OrderItemsDto?>?.toUIOrderItems(orderId: Long?): List<UIOrderProductItem>? {
    if (this == null) return null
    return this.map { item ->
        UIOrderProductItem(
            orderItemId = item?.orderItemId,
            imgUrl = item?.imageUrl,
            brand = item?.brand,
            productName = item?.productName,
            size = item?.size,
            barcode = item?.variantBarcode,
            color = item?.color,
            salePrice = item?.salePrice,
            storePrice = item?.storePrice,
            strikePrice = item?.storePrice,
            actualPrice = item?.salePrice,
            productId = item?.productId,
            orderId = orderId,
            id = item?.orderItemId,
            desc = item?.productName,
            merchantName = item?.merchantName,
            isReturnable = item?.isReturnable,
            isNotReturnableText = item?.isNotReturnableText,
            shipmentId = item?.shipmentID,
            // Non-GVP items collect the GVP items attached to them
            giftProducts = if (item?.isGvpProduct != true) this.filter { gvpItem ->
                gvpItem?.isGvpProduct == true && gvpItem.parentOrderItemId == item?.orderItemId
            }.toUIOrderItems(orderId) else null,
            isGiftPackage = item?.isGiftPackage,
            isRateAble = item?.isRateAble,
            returnShipmentId = item?.returnShipmentId,
            merchantId = item?.merchantId,
            isGvpReturnRequired = item?.isGvpReturnRequired,
            isGvpProduct = item?.isGvpProduct,
            parentOrderItemId = item?.parentOrderItemId,
            isGvpClickable = item?.isGvpClickable,
        )
    }
}


/**
 * The leading space is added only when brand is non-empty, so the text can follow the brand. For
 * example, brand "X" and desc "Shirt" give " Shirt", and an empty or null brand gives desc
 * unchanged.
 */
fun UIOrderProductItem.getDescWithPreSpace() = if (brand?.isNotEmpty().getSafeFalse()) " $desc" else desc

/**
 * Same rule as getDescWithPreSpace, applied to productName.
 */
fun UIOrderProductItem.getProductNameWithPreSpace() = if (brand?.isNotEmpty().getSafeFalse()) " $productName" else productName

/**
 * Builds "color / size", adding the separator only when the color text is not blank and size
 * exists. For example, "Red" and "M" give "Red / M", a null color with "M" gives "M", and "Red"
 * with a null size gives "Red". Both null give an empty string.
 */
fun UIOrderProductItem.getVariant(): String {
    val builder = StringBuilder()
    color?.let { builder.append(it) }
    if (builder.toString().isNotBlank() && size != null) {
        builder.append(" / ")
    }
    size?.let { builder.append(it) }
    return builder.toString()
}
