package com.evmerel.now.features.profile.data.myorders

import com.google.gson.annotations.SerializedName

/** One shipment of an order, its items grouped by status. */
data class CustomerOrderItemsSortedByShipmentDto(
    @SerializedName("ItemShipmentKey") val itemShipmentKey: String?,
    @SerializedName("MerchantName") val merchantName: String?,
    @SerializedName("GroupedItemDetailsByStatusCode") val groupedItemDetailsByStatusCode: List<GroupedItemDetailsByStatusCodeDto?>?
)

/** One payment step of an order (card, gift card, pay at door, Hopi …). */
data class CustomerOrderItemsPaymentInfoDto(
    @SerializedName("PaymentMethodCode") val paymentMethodCode: String?,
    @SerializedName("PaymentMethodDisplayName") val paymentMethodDisplayName: String?,
    @SerializedName("PaymentChannelType") val paymentChannelType: String?,
    @SerializedName("InstallmentCount") val installmentCount: Int?,
    @SerializedName("Amount") val amount: Double?,
    @SerializedName("AmountString") val amountString: String?,
    @SerializedName("BankDisplayName") val bankDisplayName: String?,
    @SerializedName("AccountNumber") val accountNumber: String?,
    @SerializedName("CreditCardHolderName") val creditCardHolderName: String?,
    @SerializedName("DisplayMessage") val displayMessage: String?
)

/** The returns of an order. */
data class CustomerOrderItemsReturnInfoDODto(
    @SerializedName("ReturnPackages") val returnPackages: List<ReturnPackageDto?>?
)

/** The gift wrapping of an order's items and how the gift note is sent. */
data class OrderItemGiftPackageInfo(
    @SerializedName("SendingFormatOfGiftNote") val sendingFormatOfGiftNote: String?,
    @SerializedName("OrderItemGiftPackages") val orderItemGiftPackages: List<OrderItemGiftPackageDto?>?
)

data class OrderItemGiftPackageDto(
    @SerializedName("OrderItemID") val orderItemID: Int?,
    @SerializedName("GiftPackageGUID") val giftPackageGUID: String?,
    @SerializedName("Name") val name: String?,
    @SerializedName("Message") val message: String?
)
