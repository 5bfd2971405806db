package com.evmerel.profile.domain.myorders.model

import com.evmerel.core.ext.getSafe
import com.evmerel.core.ext.getSafeFalse
import com.evmerel.myorders.model.CustomerOrderItemsSortedByShipmentDto
import com.evmerel.myorders.model.OrderDetailResponse
import com.evmerel.myorders.model.OrderItemsDto

private const val DELIVERY = "Teslimat"
private const val PRODUCT = "Ürün"

/**
 * Flattens merchants, then shipments, then status groups. Each status group becomes one
 * UIOrderStatusGroup, kept in response order.
 */
fun OrderDetailResponse.toDomainModel(): OrderDetailUIModel {
    val uiOrderStatusGroups = arrayListOf<UIOrderStatusGroup>()
    // When customerOrderItemsSortedByMerchant is null, orderItems is an empty list rather than
    // null.
    customerOrderItemsSortedByMerchant?.run {
        val uiOrderItems = arrayListOf<CustomerOrderItemsSortedByShipmentDto>()
        for (item in this) {
            uiOrderItems.addAll(item.customerOrderItemsSortedByShipment)
        }
        // Per-group link, code and invoice fields come from the group's first item only. They are
        // null when items is null or empty.
        for (shipment in uiOrderItems) {
            for (item in shipment.groupedItemDetailsByStatusCode) {
                uiOrderStatusGroups.add(
                    UIOrderStatusGroup(
                        orderDate = "",
                        itemStatusKey = item.itemStatusKey ?: "",
                        itemStatusKeyText = item.itemStatusKeyText ?: "",
                        generateDateStr = item.generateDateStr ?: "",
                        orderItemText = item.orderItemText ?: "",
                        cargoCompanyUrl = item.items?.firstOrNull()?.cargoCompanyUrl,
                        easyReturnCode = item.items?.firstOrNull()?.easyReturnCode,
                        forReturnOnStore = item.forReturnOnStore,
                        items = item.items?.toUIOrderItems(
                            orderId = orderId
                        ),
                        trackingNumber = item.isShipmentStarted.getSafeFalse() || item.isShowOrderTracking.getSafeFalse(),
                        isShowOrderInvoice = item.isShowItemInvoice ?: false,
                        orderInvoiceId = item.items?.firstOrNull()?.invoiceID,
                        isCanceledOrder = item.cancelable ?: false,
                        isReturnOrder = item.hasReturnDemand ?: false,
                        returnShipmentStarted = item.isReturnShipmentStarted ?: false,
                        isReturnShipmentStarted = item.isReturnShipmentStarted ?: false,
                        defaultEasyReturnCargoCompanyName = this@toDomainModel.defaultEasyReturnCargoCompanyName ?: "",
                        defaultEasyReturnCargoCompanyLogo = this@toDomainModel.defaultEasyReturnCargoCompanyLogo ?: "",
                        orderId = orderId ?: -1L,
                        orderCode = orderCode ?: "",
                        canBeReturn = item.canBeReturn,
                        canBeReturnStore = item.canBeReturnStore,
                        hasReturnDemand = item.hasReturnDemand,
                        payAtDoor = summaryPaymentInfo?.isPayAtDoor ?: false,
                        isShipmentStarted = item.isShipmentStarted,
                        isShowOrderTracking = item.isShowOrderTracking,
                        isDigitalProduct = item.isDigitalProduct,
                        itemsReturnForbidden = item.isItemsReturnForbidden,
                        returnForbiddenText = item.returnForbiddenText
                    )
                )
            }
        }
    }
    // Header text example: totalCount 3 and totalDeliveryCount 2 give "3 Ürün, 2 Teslimat". With 0
    // deliveries it gives "3 Ürün". A shipmentTotal of exactly 0.0 shows cargoPrice instead.
    // isShipmentTotalFree is true when shipmentTotal is null or 0.0.
    return OrderDetailUIModel(
        correlationId = correlationId.getSafe(),
        orderId = orderId,
        orderCode = orderCode,
        createTimeStr = createTimeStr,
        orderAddress = UIOrderAddress(
            shippingAddressDescription = if (isPickUp.getSafeFalse()) "Mağazadan Teslim" else shippingAddressDescription,
            addressText = addressText,
            shippingName = shippingName,
            shippingPhone = shippingPhone,
            isAddressChangeable = isAddressChangeable
        ),
        orderProductHeaderText = totalCount.toString()
            .plus(" $PRODUCT")
            .plus(if (totalDeliveryCount == 0) "" else ", ${totalDeliveryCount.toString()} $DELIVERY"),
        totalAmountHeader = summaryPaymentInfo?.totalAmount,
        totalAmountHeaderColor = null,
        orderItems = uiOrderStatusGroups,
        summaryInfo = UIOrderSummary(
            cartTotal = summaryPaymentInfo?.cartTotal,
            giftPackTotal = summaryPaymentInfo?.giftPackTotal,
            giftCardAmount = summaryPaymentInfo?.giftCardAmount,
            payAtDoorCashTotal = summaryPaymentInfo?.payAtDoorCashTotal,
            isPayAtDoor = summaryPaymentInfo?.isPayAtDoor,
            shipmentTotal = if (summaryPaymentInfo?.shipmentTotal == 0.0) summaryPaymentInfo?.cargoPrice else summaryPaymentInfo?.shipmentTotal,
            isShipmentTotalFree = summaryPaymentInfo?.shipmentTotal == null || summaryPaymentInfo?.shipmentTotal == 0.0,
            campaignName = summaryPaymentInfo?.campaignName,
            totalDiscount = summaryPaymentInfo?.totalDiscount,
            usedHopiAmount = summaryPaymentInfo?.usedHopiAmount,
            totalAmount = summaryPaymentInfo?.totalAmountToBePaid
        ),
        paymentInfo = paymentInfo?.map { it.toDomainModel() },
        giftPackageInfo = GiftPackageInfo(
            sendingFormatOfGiftNote = orderItemGiftPackageInfo?.sendingFormatOfGiftNote,
            orderItemGiftPackages = orderItemGiftPackageInfo?.orderItemGiftPackages?.map {
                GiftPackage(
                    orderId = it?.orderItemID,
                    guid = it?.giftPackageGUID,
                    imageUrl = getGiftImageUrl(it?.orderItemID),
                    giftBoxType = it?.name,
                    note = it?.message
                )
            }
        )
    )
}


private fun OrderDetailResponse.getGiftImageUrl(orderItemId: Int?): String {

    return ""
}


/**
 * A null list maps to null. Null entries still produce an item with all fields null. Output keeps
 * input size and order, so GVP items appear here too, besides being nested under their parent. The
 * nested call only receives GVP items, which get a null gvpProductList, so nesting is one level
 * deep. Each non-GVP item scans the whole list, so the work grows with the square of the list
 * size.
 */
private fun List<OrderItemsDto?>?.toUIOrderItems(orderId: Long?): List<UIOrderProductItem>? {
    if (this == null) return null
    return this.map { item ->
        UIOrderProductItem(
            orderItemId = item?.orderItemId,
            imageUrl = item?.imageUrl,
            brand = item?.brand,
            productName = item?.productName,
            size = item?.size,
            variantBBarcode = item?.variantBarcode,
            color = item?.color,
            salePrice = item?.salePrice,
            storePrice = item?.storePrice,
            storePriceFormatted = item?.storePrice,
            salePriceFormatted = item?.salePrice,
            productId = item?.productId,
            orderId = orderId,
            parentOrderItemId = item?.orderItemId,
            productCode = item?.productName,
            merchantName = item?.merchantName,
            isReturnable = item?.isReturnable,
            isNotReturnableText = item?.isNotReturnableText,
            shipmentId = item?.shipmentID,
            // Non-GVP items collect the GVP items attached to them
            gvpProductList = if (item?.isGvpProduct != true) this.filter { gvpItem ->
                gvpItem!!.isGvpProduct == true && gvpItem.parentOrderItemId == item?.orderItemId
            }.toUIOrderItems(orderId) else null,
            isGiftPackage = item?.isGiftPackage,
            isRateAble = item?.isRateAble,
            returnShipmentId = item?.returnShipmentId,
            merchantId = item?.merchantId,
            isGvpReturnable = item?.isGvpReturnRequired,
            isGvpProduct = item?.isGvpProduct,
            gvpParentOrderItemId = item?.parentOrderItemId,
            isClickable = item?.isGvpClickable,
        )
    }
}


/**
 * The leading space is added only when brand is non-empty, so the text can follow the brand
 * directly.
 */
fun UIOrderProductItem.getDescWithPreSpace() = if (brand?.isNotEmpty().getSafeFalse()) " $desc" else desc

fun UIOrderProductItem.getProductNameWithPreSpace() = if (brand?.isNotEmpty().getSafeFalse()) " $productName" else productName

/**
 * Examples: color "Red" and size "M" give "Red / M". Color only gives "Red", and size only gives
 * "M". Neither gives "".
 */
fun UIOrderProductItem.getVariant(): String {
    val builder = StringBuilder()
    color?.let { builder.append(it) }
    // The separator needs non-blank color text and a size. A blank color is still appended, so " "
    // with size "M" gives " M".
    if (builder.toString().isNotBlank() && size != null) {
        builder.append(" / ")
    }
    size?.let { builder.append(it) }
    return builder.toString()
}
