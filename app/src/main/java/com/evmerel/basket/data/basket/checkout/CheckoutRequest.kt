/*
 * Holds the body of a checkout request, which Gson turns into JSON with each property sent under
 * the key in its @SerializedName annotation rather than its Kotlin name. The flags, payment
 * method, card details, address ids, shipping address text, MasterPass info and order code come in
 * through the constructor. The pickup person, GarantiPay info, shipping and billing contact and
 * location ids, tax fields and OTP model are vars with defaults that callers can fill in after
 * construction. The card, GarantiPay, MasterPass and OTP DTOs sit under their own keys.
 */
package com.evmerel.basket.data.basket.checkout

import com.evmerel.checkout.data.models.request.CustomerOTPModel
import com.evmerel.shared.data.masterpass.MasterPassInfoDto
import com.google.gson.annotations.SerializedName

/**
 * Twelve parameters have no default, so every call must pass them, even as null; the rest may be
 * left out. Keys do not always match property names: shippingAddressId goes out as
 * deliveryAddressId, bridgetId as OrderCode, deliveryCountyId as ShippingDistrictID and
 * deliveryDistrictId as ShippingHomeTownID, so renaming a property leaves the JSON unchanged while
 * editing an annotation changes it. invoiceCountryId starts at 1 rather than null. As a data
 * class, equals, hashCode and copy cover every property, including the mutable ones.
 */
data class CheckoutRequest (

    @SerializedName("IsOutOfStore")
    val outOfStore: Boolean?,
    @SerializedName("IsPickup")
    val isPickUp: Boolean?,
    @SerializedName("PickupLocationID")
    var pickupLocationId: Int? = null,
    @SerializedName("PlannedPickupPersonName")
    var pickupPersonName: String? = null,
    @SerializedName("PlannedPickupPersonEmail")
    var pickupPersonEmail: String? = null,
    @SerializedName("PlannedPickupPersonMobile")
    var pickupPersonPhone: String? = null,
    @SerializedName("IsUseShippingInfoAsBillingInfo")
    val useShippingInfoAsBillingInfo: Boolean?,
    @SerializedName("IsSameDayShipping")
    val sameDayShipping: Boolean?,
    @SerializedName("IsGuestCheckout")
    val guestCheckout: Boolean?,

    @SerializedName("CreditCard")
    val creditCardInfo: CreditCardDto?,
    @SerializedName("GarantiPayInfo")
    var garantiPayInfo: GarantiPayInfoRequestDto? = null,
    @SerializedName("PaymentMethodCode")
    val paymentTypeCode: String?,

    @SerializedName("deliveryAddressId")
    val shippingAddressId: Long?,
    @SerializedName("billingAddressId")
    val invoiceAddressId: Long?,

    @SerializedName("ShippingAddressText")
    val deliveryLocationAddress: String?,

    @SerializedName("MasterPassInfo")
    var masterPassInfo: MasterPassInfoDto?,

    @SerializedName("OrderCode")
    var bridgetId: String?,

    @SerializedName("ShippingAddressDescription")
    var shippingAddressDescription: String? = null,

    @SerializedName("ShippingName")
    var deliveryAttention: String? = null,

    @SerializedName("ShippingPhone")
    var deliveryPhone: String? = null,

    @SerializedName("ShippingEmail")
    var deliveryEmail: String? = null,

    @SerializedName("ShippingCityID")
    var deliveryCityId: Int? = null,

    @SerializedName("ShippingCountryID")
    var deliveryCountryId: Int? = null,

    @SerializedName("ShippingDistrictID")
    var deliveryCountyId: Int? = null,

    @SerializedName("ShippingHomeTownID")
    var deliveryDistrictId: Int? = null,

    @SerializedName("BillingName")
    var invoiceName: String? = null,

    @SerializedName("BillingPhone")
    var invoicePhone: String? = null,

    @SerializedName("BillingEmail")
    var invoiceEmail: String? = null,

    @SerializedName("BillingAddressText")
    var invoiceLocationAddress: String? = null,

    @SerializedName("BillingCityID")
    var invoiceCityId: Int? = null,

    @SerializedName("BillingCountryID")
    var invoiceCountryId: Int? = 1,

    @SerializedName("BillingDistrictID")
    var invoiceCountyId: Int? = null,

    @SerializedName("BillingHomeTownID")
    var invoiceDistrictId: Int? = null,

    @SerializedName("BillingTaxOffice")
    var invoiceTexDepartment: String? = null,

    @SerializedName("BillingTaxNo")
    var invoiceTaxId: String? = null,

    @SerializedName("BillingCitizenID")
    var invoiceTurkishId: String? = null,

    @SerializedName("CustomerOTPModel")
    var customerOTPModel: CustomerOTPModel? = null


)
