package com.evmerel.now.basket.data.model.basket.request

import com.evmerel.now.basket.data.model.basket.response.payment.MasterPassInfoDto
import com.google.gson.annotations.SerializedName

/** Whether the card payment goes through the bank's 3D page. */
data class CreditCard(@SerializedName("Use3DGate") val use3DGate: Boolean)

/** The checkout of the Now basket. */
data class CheckoutNowRequestDto(
    @SerializedName("OutOfStore") val outOfStore: Boolean,
    @SerializedName("PlannedPickupPersonName") val plannedPickupPersonName: Boolean,
    @SerializedName("UseShippingInfoAsBillingInfo") val useShippingInfoAsBillingInfo: Boolean,
    @SerializedName("SameDayShipping") val sameDayShipping: Boolean,
    @SerializedName("GuestCheckout") val guestCheckout: Boolean,
    @SerializedName("CreditCard") val creditCard: CreditCard?,
    @SerializedName("PaymentMethodCode") val paymentMethodCode: String?,
    @SerializedName("PickupLocationID") val pickupLocationID: Int?,
    @SerializedName("DeliveryAddressID") val deliveryAddressID: Long?,
    @SerializedName("BillingAddressID") val billingAddressID: Long?,
    @SerializedName("ShippingAddressText") val shippingAddressText: String?,
    @SerializedName("MasterPassInfo") val masterPassInfo: MasterPassInfoDto?,
    @SerializedName("OrderCode") val orderCode: String?,
)

/** The phone Masterpass knows the customer by. */
data class MasterPassConfigRequest(@SerializedName("CustomerPhone") val customerPhone: String?)

/** The saved cards whose instalment options are asked for. */
data class MasterPassInstallmentRequestDto(
    @SerializedName("CardNames") val cardNames: List<String>,
    @SerializedName("CardNumbers") val cardNumbers: List<String>,
)

/** The delivery slot chosen for the basket. */
data class SlotSelectRequestDto(
    @SerializedName("PickupLocationId") val pickupLocationId: Int,
    @SerializedName("SlotId") val slotId: Int?,
    @SerializedName("DeliveryDate") val deliveryDate: String,
    @SerializedName("DeliveryType") val deliveryType: Int,
)
