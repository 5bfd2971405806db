package com.evmerel.profile.domain.myorders.model

import com.evmerel.core.enums.PaymentMethodCodes
import com.evmerel.core.ext.DateFormat
import com.evmerel.core.ext.convertDate
import com.evmerel.core.ext.formatPriceWithCurrency
import com.evmerel.core.ext.getSafe
import com.evmerel.core.ext.getSafeFalse
import com.evmerel.myorders.model.ordercancel.CancelReasonResponse
import com.evmerel.myorders.model.ordertracking.CargoTrackingResponse
import com.evmerel.myorders.model.ordertracking.OrderReturnPaymentInfo
import com.evmerel.myorders.model.ordertracking.Statuses

/**
 * Returns the first entry paid by MASTERPASS or CREDIT_CARD, whichever comes first in the list.
 * Null when the list is null or has no match.
 */
fun List<PaymentInfo>?.getCardInfo(): PaymentInfo? {
    return this?.find { it.paymentMethodCode == PaymentMethodCodes.MASTERPASS || it.paymentMethodCode == PaymentMethodCodes.CREDIT_CARD }
}

/**
 * Like the other lookups below, this returns only the first matching entry, or null when the list
 * is null.
 */
fun List<PaymentInfo>?.getHopiPaymentInfo(): PaymentInfo? {
    return this?.find { it.paymentMethodCode == PaymentMethodCodes.HOPI }
}

fun List<PaymentInfo>?.getHopiBnplPaymentInfo(): PaymentInfo? {
    return this?.find { it.paymentMethodCode == PaymentMethodCodes.HOPI_BNPL }
}

fun List<PaymentInfo>?.getPayAtDoorPaymentInfo(): PaymentInfo? {
    return this?.find { it.paymentMethodCode == PaymentMethodCodes.PAY_AT_DOOR_CASH }
}

fun List<PaymentInfo>?.getGiftCardPaymentInfo(): PaymentInfo? {
    return this?.find { it.paymentMethodCode == PaymentMethodCodes.GIFT_CARD }
}
fun List<PaymentInfo>?.getGarantiPaymentInfo(): PaymentInfo? {
    return this?.find { it.paymentMethodCode == PaymentMethodCodes.GARANTI_PAY }
}

val mockOrderProductItem = UIOrderProductItem(
    id = 1L,
    imageUrl = "https://example.com/image.jpg",
    brandName = "Nike",
    productName = "Comfortable running shoes",
    size = "42",
    barcode = "1234567890123",
    color = "Red",
    totalPrice = 199.99,
    displayPrice = 249.99,
    regularPrice = 299.99,
    payedAmount = 199.99,
    quantity = 101,
    productId = 10001L,
    rtsShelfId = 5001L,
    sellerName = "Air Max",
    sellerID = "Evmerel",
    canReturn = true,
    canReturnRequestMessage = null,
    isReturnRequested = true,
    returnReasons = listOf(
        UIReturnReason(
            id = 1, reasonTitle = "Wrong Size"
        ),
        UIReturnReason(
            id = 2, reasonTitle = "Defective Item",
            isSelected = true
        )
    ),
    selectedReason = "Wrong Size",
    selectedReasonDetail = "Shoe is too tight",
    shipmentNumber = "SHIP123456",
    isShipmentReturnNumberVisible = true,
    isReturnFirstEntryByLunaPark = false,
    isTWInternational = true,
    isShowTrendyolCodeButton = false,
    returnRequestID = "RET123456"
)

/**
 * A null reasonText becomes an empty title.
 */
fun CancelReasonResponse.toDomainModel(): UIReturnReason {
    return UIReturnReason(id, reasonTitle = reasonText.orEmpty(), tsoid = externalSystemCode)
}

/**
 * Maps statuses in their given order; a null or empty list gives an empty list. Only the last
 * element gets order 1 and all earlier ones get 2, so three statuses give 2, 2, 1. An entry is
 * active when its itemStatusCode equals currentStatus.
 */
fun List<Statuses>?.toCargoStatusesUI(currentStatus: String): List<CargoStatusesUI> {
    val list = mutableListOf<CargoStatusesUI>()
    val lastIndex = this?.size

    this?.forEachIndexed { index, status ->
        list.add(
            element = CargoStatusesUI(
                actionTime = status?.actionTime,
                itemStatusCode = status?.itemStatusCode,
                order = if ((lastIndex?.minus(1) == index)) 1 else 2,
                active = status?.itemStatusCode == currentStatus,
                isChecked = status?.isChecked.getSafeFalse(),
                itemStatusCodeText = status?.itemStatusCodeText
            )
        )
    }
    return list
}

/**
 * storeWorkingHours always gets the "Çalışma Saatleri: " prefix. Null company name and store
 * address go through getSafe, and a null store name becomes an empty string.
 */
fun CargoTrackingResponse.toCargoTrackingUI(trackingType: TrackingType): CargoTrackingUiState {
    return CargoTrackingUiState(
        cargoCompanyName = cargoCompanyName.getSafe(),
        cargoImageUrl = cargoImageUrl,
        cargoTrackingNumber = cargoTrackingNumber,
        cargoTrackingUrl = cargoTrackingUrl,
        currentStatus = currentStatus,
        paymentInfo = paymentInfo?.toPaymentInfoUI(),
        receiver = receiver,
        statuses = statuses?.toCargoStatusesUI(currentStatus = currentStatus.getSafe()),
        storeAddress = storeAddress.getSafe(),
        storeWorkingHours = "Çalışma Saatleri: $storeWorkingHours",
        estimatedDate = estimatedDate,
        arrivalBranch = arrivalBranch,
        outBranch = outBranch,
        storeName = storeName ?: "",
        totalAmount = totalAmount?.formatPriceWithCurrency(),
        trackingType = trackingType,
        refundDeliveryTimeForStartDateStr = this.refundDeliveryTimeForStartDateStr,
        refundDeliveryTimeForEndDateStr = this.refundDeliveryTimeForEndDateStr
    )
}

/**
 * Each transactionDate is tried against every DateFormat entry and rewritten as
 * DAY_MONTH_YEAR_DOT2. A null date stays null.
 */
fun List<OrderReturnPaymentInfo>.toPaymentInfoUI(): List<OrderReturnPaymentInfoUI> {
    val list = mutableListOf<OrderReturnPaymentInfoUI>()
    this.forEach {
        list.add(
            element = OrderReturnPaymentInfoUI(
                paymentMethodCode = it.paymentMethodCode,
                bankDisplayName = it.bankDisplayName,
                transactionDate = it.transactionDate?.convertDate(
                    DateFormat.entries,
                    desDateFormat = DateFormat.DAY_MONTH_YEAR_DOT2
                ),
                orderTotal = it.amountString
            )
        )
    }
    return list
}
