/*
 * Builds the JSON body for a checkout request, which Gson writes under the annotated keys; the
 * defaults describe a non-guest, non-pickup order paid at the door by card.
 */
package com.telnedex.evmerel.model

import com.google.gson.annotations.SerializedName

class CheckoutNowRequestBody{
    @SerializedName("billingAddressId")
    var billingAddressID: Int? = null

    @SerializedName("deliveryAddressId")
    var deliveryAddressID: Int? = null

    @SerializedName("IsGuestCheckout")
    var guestCheckout: Boolean = false

    @SerializedName("IsOutOfStore")
    var outOfStore: Boolean = false

    @SerializedName("EvmerelNowPickupLocationId")
    var pickupLocationID: Int? = null

    /**
     * This is written as IsPickup, so the boolean marks a pickup order whatever the property name
     * says.
     */
    @SerializedName("IsPickup")
    var plannedPickupPersonName: Boolean = false

    @SerializedName("IsSameDayShipping")
    var sameDayShipping: Boolean = false

    @SerializedName("ShippingAddressText")
    var shippingAddressText: String? = null

    @SerializedName("IsUseShippingInfoAsBillingInfo")
    var useShippingInfoAsBillingInfo: Boolean = true

    /**
     * The default is a card with Is3DPayment false, so the body always has a CreditCard entry.
     */
    @SerializedName("CreditCard")
    var creditCard: CreditCard = CreditCard(false)

    @SerializedName("PaymentMethodCode")
    var paymentMethodCode: String = "pay_at_door_card"


    // The property name is the JSON key, so it keeps its capital letter.
    inner class CreditCard(
        val Is3DPayment: Boolean = false
    ) {

    }



}
