package com.evmerel.basket.data.basket.checkout

import com.evmerel.checkout.data.models.request.CustomerOTPModel
import com.evmerel.shared.data.masterpass.MasterPassInfoDto
import com.google.gson.annotations.SerializedName

data class CheckoutRequest (

    @SerializedName("IsOutOfStore")
    val outOfStore: Boolean?,
    @SerializedName("IsPickup")
    val isPickUp: Boolean?,
    @SerializedName("PickupLocationID")
    var pickupLocationID: Int? = null,
    @SerializedName("PlannedPickupPersonName")
    var plannedPickupPersonName: String? = null,
    @SerializedName("PlannedPickupPersonEmail")
    var plannedPickupPersonEmail: String? = null,
    @SerializedName("PlannedPickupPersonMobile")
    var plannedPickupPersonMobile: String? = null,
    @SerializedName("IsUseShippingInfoAsBillingInfo")
    val useShippingInfoAsBillingInfo: Boolean?,
    @SerializedName("IsSameDayShipping")
    val sameDayShipping: Boolean?,
    @SerializedName("IsGuestCheckout")
    val guestCheckout: Boolean?,

    @SerializedName("CreditCard")
    val creditCard: CreditCardDto?,
    @SerializedName("GarantiPayInfo")
    var garantiPayInfo: GarantiPayInfoRequestDto? = null,
    @SerializedName("PaymentMethodCode")
    val paymentMethodCode: String?,

    @SerializedName("deliveryAddressId")
    val deliveryAddressID: Long?,
    @SerializedName("billingAddressId")
    val billingAddressID: Long?,

    @SerializedName("ShippingAddressText")
    val shippingAddressText: String?,

    @SerializedName("MasterPassInfo")
    var masterPassInfoDto: MasterPassInfoDto?,

    @SerializedName("OrderCode")
    var orderCode: String?,

    @SerializedName("ShippingAddressDescription")
    var addressTitle: String? = null,

    @SerializedName("ShippingName")
    var shippingName: String? = null,

    @SerializedName("ShippingPhone")
    var shippingPhone: String? = null,

    @SerializedName("ShippingEmail")
    var shippingEmail: String? = null,

    @SerializedName("ShippingCityID")
    var shippingCityID: Int? = null,

    @SerializedName("ShippingCountryID")
    var shippingCountryID: Int? = null,

    @SerializedName("ShippingDistrictID")
    var shippingDistrictID: Int? = null,

    @SerializedName("ShippingHomeTownID")
    var shippingHomeTownID: Int? = null,

    @SerializedName("BillingName")
    var billingName: String? = null,

    @SerializedName("BillingPhone")
    var billingPhone: String? = null,

    @SerializedName("BillingEmail")
    var billingEmail: String? = null,

    @SerializedName("BillingAddressText")
    var billingAddressText: String? = null,

    @SerializedName("BillingCityID")
    var billingCityID: Int? = null,

    @SerializedName("BillingCountryID")
    var billingCountryID: Int? = 1,

    @SerializedName("BillingDistrictID")
    var billingDistrictID: Int? = null,

    @SerializedName("BillingHomeTownID")
    var billingHomeTownID: Int? = null,

    @SerializedName("BillingTaxOffice")
    var billingTaxOffice: String? = null,

    @SerializedName("BillingTaxNo")
    var billingTaxNo: String? = null,

    @SerializedName("BillingCitizenID")
    var billingCitizenID: String? = null,

    @SerializedName("CustomerOTPModel")
    var customerOTPModel: CustomerOTPModel? = null


)
