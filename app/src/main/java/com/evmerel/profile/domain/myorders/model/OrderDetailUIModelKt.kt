/*
 * Extension functions pick entries out of an order's payment list and turn tracking and
 * cancel-reason responses into UI models. Each payment lookup scans a list that may be null and
 * returns the first entry whose method code matches, or null. toCargoTrackingUI builds a tracking
 * screen state and hands its status list to toCargoStatusesUI and its payment list to
 * toPaymentInfoUI.
 */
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
 * Accepts either of two codes, so whichever of MASTERPASS or CREDIT_CARD comes first in the list
 * wins; a null list or no match gives null.
 */
fun List<PaymentInfo>?.getCardInfo(): PaymentInfo? {
    return this?.find { it.paymentMethodCode == PaymentMethodCodes.MASTERPASS || it.paymentMethodCode == PaymentMethodCodes.CREDIT_CARD }
}

/**
 * Like the lookups below, returns only the first entry with this code, so later entries with the
 * same code are ignored.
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

/**
 * Fixed sample values not read from any response; getMockOrderProductItem returns this same
 * instance.
 */
val mockOrderProductItem = UIOrderProductItem(
    id = 1L,
    imgUrl = "https://example.com/image.jpg",
    brand = "Nike",
    productName = "Comfortable running shoes",
    size = "42",
    barcode = "1234567890123",
    color = "Red",
    salePrice = 199.99,
    strikePrice = 249.99,
    actualPrice = 299.99,
    productId = 10001,
    merchantName = "Air Max",
    isReturnable = true,
    uiReturnReasons = listOf(
        UIReturnReason(
            id = 1, text = "Wrong Size"
        ),
        UIReturnReason(
            id = 2, text = "Defective Item",
            isSelected = true
        )
    ),
    selectedReturnReason = "Wrong Size",
    returnReasonDescription = "Shoe is too tight",
    shipmentId = "SHIP123456",
)

/** The sample product the order screens' previews show. */
@JvmName("sampleOrderProductItem")
fun getMockOrderProductItem() = mockOrderProductItem

/**
 * The id passes through unchanged and a null reasonText becomes an empty string.
 */
fun CancelReasonResponse.toDomainModel(): UIReturnReason {
    return UIReturnReason(id, text = reasonText.orEmpty(), externalSystemCode = externalSystemCode)
}

/**
 * Keeps the receiver's order, and a null receiver gives an empty list; a null entry still yields
 * an item with null fields.
 */
fun List<Statuses?>?.toCargoStatusesUI(currentStatus: String): List<CargoStatusesUI> {
    val list = mutableListOf<CargoStatusesUI>()
    // Holds the size, not an index; the last index is taken from it as size minus one.
    val lastIndex = this?.size

    // Only the last entry gets type 1 and every other gets 2, so three statuses at indexes 0, 1, 2
    // get types 2, 2, 1; an entry is the present step when its code equals currentStatus.
    this?.forEachIndexed { index, status ->
        list.add(
            element = CargoStatusesUI(
                actionTime = status?.actionTime,
                itemStatusCode = status?.itemStatusCode,
                type = if ((lastIndex?.minus(1) == index)) 1 else 2,
                isPresentProgress = status?.itemStatusCode == currentStatus,
                isCompletedProgress = status?.isChecked.getSafeFalse(),
                itemStatusCodeText = status?.itemStatusCodeText
            )
        )
    }
    return list
}

/**
 * Most fields copy directly; statuses are matched against currentStatus after getSafe, a null
 * storeName becomes an empty string, and totalAmount is formatted with currency only when present.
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
        workingHours = "Çalışma Saatleri: $storeWorkingHours",
        estimatedDeliveryDate = estimatedDate,
        cargoArrivedOffice = arrivalBranch,
        cargoOutOffice = outBranch,
        storeName = storeName ?: "",
        totalReturnAmount = totalAmount?.formatPriceWithCurrency(),
        trackingType = trackingType,
        refundDeliveryTimeForStartDateStr = this.refundDeliveryTimeForStartDateStr,
        refundDeliveryTimeForEndDateStr = this.refundDeliveryTimeForEndDateStr
    )
}

/**
 * Maps each entry in order; a non-null transactionDate goes to convertDate with all DateFormat
 * entries and DAY_MONTH_YEAR_DOT2 as output, and a null one stays null.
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
                    formatOut = DateFormat.DAY_MONTH_YEAR_DOT2
                ),
                amountString = it.amountString
            )
        )
    }
    return list
}
