/*
 * Holds checkout order data for Gson to turn into JSON, with each property's key fixed by its
 * SerializedName annotation rather than its Kotlin name. Every property is nullable and starts as
 * null, so callers set only what a given checkout needs. Under Gson's default settings, properties
 * left null are dropped from the output entirely.
 */
package com.telnedex.evmerel.model

import com.google.gson.annotations.SerializedName
import com.telnedex.evmerel.model.otp.CustomerOTPModel

/**
 * Has only a no-argument constructor, so an instance starts empty and is filled by assignment
 * before serialization.
 */
class CheckoutRequestBody {

    /**
     * This key starts lowercase and ends in "Id", unlike most keys here. Gson matches keys by
     * exact, case-sensitive spelling, so keep it as is.
     */
    @SerializedName("deliveryAddressId")
    var deliveryAddressID: Int? = null

    @SerializedName("IsUseShippingInfoAsBillingInfo")
    var useShippingInfoAsBillingInfo: Boolean? = null

    @SerializedName("ShippingCountryID")
    var shippingCountryID: Int? = null

    @SerializedName("ShippingCityID")
    var shippingCityID: Int? = null

    @SerializedName("ShippingHomeTownID")
    var shippingHomeTownID: Int? = null

    @SerializedName("ShippingName")
    var shippingName: String? = null

    @SerializedName("ShippingPhone")
    var shippingPhone: String? = null

    @SerializedName("ShippingEmail")
    var shippingEmail: String? = null

    @SerializedName("ShippingAddressText")
    var shippingAddressText: String? = null

    @SerializedName("ShippingDistrictID")
    var shippingDistrictID: Int? = null

    /**
     * The Kotlin name differs from the key, so renaming this property still sends
     * ShippingAddressDescription.
     */
    @SerializedName("ShippingAddressDescription")
    var addressTitle: String? = null

    /**
     * This key is lowercase with an "Id" ending, like deliveryAddressId, and differs from the
     * other Billing keys.
     */
    @SerializedName("billingAddressId")
    var billingAddressID: Int? = null

    @SerializedName("BillingCountryID")
    var billingCountryID: Int? = null

    @SerializedName("BillingCityID")
    var billingCityID: Int? = null

    @SerializedName("BillingHomeTownID")
    var billingHomeTownID: Int? = null

    @SerializedName("BillingDistrictID")
    var billingDistrictID: Int? = null

    @SerializedName("BillingName")
    var billingName: String? = null

    @SerializedName("BillingCitizenID")
    var billingCitizenID: String? = null

    @SerializedName("BillingPhone")
    var billingPhone: String? = null

    @SerializedName("BillingEmail")
    var billingEmail: String? = null

    @SerializedName("BillingAddressText")
    var billingAddressText: String? = null

    @SerializedName("BillingTaxOffice")
    var billingTaxOffice: String? = null

    @SerializedName("BillingTaxNo")
    var billingTaxNo: String? = null

    @SerializedName("PlannedPickupPersonName")
    var plannedPickupPersonName: String? = null

    @SerializedName("PlannedPickupPersonEmail")
    var plannedPickupPersonEmail: String? = null

    @SerializedName("PlannedPickupPersonMobile")
    var plannedPickupPersonMobile: String? = null

    @SerializedName("PickupLocationID")
    var pickupLocationID: Int? = null

    @SerializedName("IsPickup")
    var pickup: Boolean? = null

    @SerializedName("IsOutOfStore")
    var outOfStore: Boolean? = null

    /**
     * This object is written as a nested JSON object under this key, using MasterPassInfo's own
     * field mapping.
     */
    @SerializedName("MasterPassInfo")
    var masterPassInfo: MasterPassInfo? = null

    @SerializedName("CreditCard")
    var creditCard: CreditCardMain? = null

    @SerializedName("PaymentMethodCode")
    var paymentMethodCode: String? = null

    @SerializedName("IsSameDayShipping")
    var sameDayShipping: Boolean? = null

    @SerializedName("SameDayShippingSlot")
    var sameDayShippingSlot: Int? = null

    @SerializedName("SameDayShippingType")
    var sameDayShippingType: String? = null

    @SerializedName("GiftNote")
    var giftNote: String? = null

    @SerializedName("OrderNote")
    var orderNote: String? = null

    /**
     * This key begins with a lowercase "is", unlike the other Boolean keys such as IsPickup.
     */
    @SerializedName("isEvmerelNow")
    var isEvmerelNow: Boolean? = null

    @SerializedName("CustomerOTPModel")
    var customerOTPModel: CustomerOTPModel? = null

    /**
     * The property name guest maps to IsGuestCheckout, so renaming it does not change the key that
     * is sent.
     */
    @SerializedName("IsGuestCheckout")
    var guest: Boolean? = null
}
