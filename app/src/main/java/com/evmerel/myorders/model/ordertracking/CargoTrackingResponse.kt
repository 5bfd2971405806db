/*
 * Models a tracking answer that Gson reads. CargoTrackingResponse holds the carrier, the tracking
 * number and link, the current status, the receiver, branch and store details, a total, and a
 * refund date range. It nests lists of Statuses and OrderReturnPaymentInfo. Dates arrive as
 * preformatted strings, and every field is nullable, so any missing key reads as null.
 */
package com.evmerel.myorders.model.ordertracking

import com.google.gson.annotations.SerializedName

/**
 * Where an order (or a return) is: the carrier, its tracking number, the status steps and, for store
 * deliveries, the store.
 */
data class CargoTrackingResponse(
    @SerializedName("CargoCompanyName")
    val cargoCompanyName: String?,
    @SerializedName("CargoImageUrl")
    val cargoImageUrl: String?,
    @SerializedName("CargoTrackingNumber")
    val cargoTrackingNumber: String?,
    @SerializedName("CargoTrackingUrl")
    val cargoTrackingUrl: String?,
    @SerializedName("CurrentStatus")
    val currentStatus: String?,
    @SerializedName("PaymentInfo")
    val paymentInfo: List<OrderReturnPaymentInfo>?,
    @SerializedName("Receiver")
    val receiver: String?,
    @SerializedName("Statuses")
    val statuses: List<Statuses?>?,
    @SerializedName("StoreAddress")
    val storeAddress: String?,
    @SerializedName("StoreWorkingHours")
    val storeWorkingHours: String?,
    @SerializedName("EstimatedDateStr")
    val estimatedDate: String?,
    @SerializedName("ArrivalBranch")
    val arrivalBranch: String?,
    @SerializedName("OutBranch")
    val outBranch: String?,
    @SerializedName("StoreName")
    val storeName: String?,
    @SerializedName("TotalAmount")
    val totalAmount: Double?,
    @SerializedName("RefundDeliveryTimeForStartDateStr")
    val refundDeliveryTimeForStartDateStr: String?,
    @SerializedName("RefundDeliveryTimeForEndDateStr")
    val refundDeliveryTimeForEndDateStr: String?
)

/**
 * One step of the tracking timeline; isChecked is the server's flag for that step, and the Kotlin
 * name actionTime maps to the ActionTimeStr key.
 */
data class Statuses(
    @SerializedName("ActionTimeStr")
    val actionTime: String?,
    @SerializedName("ItemStatusCode")
    val itemStatusCode: String?,
    @SerializedName("IsChecked")
    val isChecked: Boolean?,
    @SerializedName("ItemStatusCodeText")
    val itemStatusCodeText: String?
)

/**
 * One payment line of the tracking answer; the amount arrives as a formatted string, not as a
 * number.
 */
data class OrderReturnPaymentInfo(
    @SerializedName("PaymentMethodCode")
    val paymentMethodCode: String?,
    @SerializedName("BankDisplayName")
    val bankDisplayName: String?,
    @SerializedName("TransactionDate")
    val transactionDate: String?,
    @SerializedName("AmountString")
    val amountString: String?
)
