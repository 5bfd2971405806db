package com.evmerel.checkout.data.models.request

import com.evmerel.checkout.data.models.response.MasterPassInfo
import com.google.gson.annotations.SerializedName

/**
 * Every wire key comes from its SerializedName, so a Kotlin property can be renamed without
 * changing the JSON. The key strings have mixed casing ("billingAddressId", "deliveryAddressId"
 * and "isEvmerelNow" start lowercase while the rest start uppercase), so they must keep their exact
 * spelling. Unset strings and numbers still go out as "" and 0 rather than being left out, because
 * only the nullable creditCard, masterPassInfo and customerOTPModel can be null. billingCountryId
 * is the only ID that defaults to 1, so a body built without it still sends 1.
 */
data class CheckoutRequestBody(
    @SerializedName("OrderCode")           val orderCode: String = "",
    @SerializedName("billingAddressId")    val billingAddressId: Long = 0L,
    @SerializedName("deliveryAddressId")   val deliveryAddressId: Long = 0L,
    @SerializedName("CreditCard")          val creditCard: CreditCardMain? = null,
    @SerializedName("IsGuestCheckout")     val isGuestCheckout: Boolean = false,

    // Shipping
    @SerializedName("ShippingName")               val shippingName: String = "",
    @SerializedName("ShippingPhone")              val shippingPhone: String = "",
    @SerializedName("ShippingEmail")              val shippingEmail: String = "",
    @SerializedName("ShippingAddressText")        val shippingAddressText: String = "",
    @SerializedName("ShippingCityID")             val shippingCityId: Int = 0,
    @SerializedName("ShippingAddressDescription") val shippingAddressDescription: String = "",
    @SerializedName("ShippingCountryID")          val shippingCountryId: Int = 0,
    @SerializedName("ShippingDistrictID")         val shippingDistrictId: Int = 0,
    @SerializedName("ShippingHomeTownID")         val shippingHomeTownId: Int = 0,

    // Billing
    @SerializedName("BillingName")         val billingName: String = "",
    @SerializedName("BillingPhone")        val billingPhone: String = "",
    @SerializedName("BillingEmail")        val billingEmail: String = "",
    @SerializedName("BillingAddressText")  val billingAddressText: String = "",
    @SerializedName("BillingCityID")       val billingCityId: Int = 0,
    @SerializedName("BillingCountryID")    val billingCountryId: Int = 1,
    @SerializedName("BillingDistrictID")   val billingDistrictId: Int = 0,
    @SerializedName("BillingHomeTownID")   val billingHomeTownId: Int = 0,
    @SerializedName("BillingTaxOffice")    val billingTaxOffice: String = "",
    @SerializedName("BillingTaxNo")        val billingTaxNo: String = "",
    @SerializedName("BillingCitizenID")    val billingCitizenId: String = "",

    @SerializedName("GiftNote")            val giftNote: String = "",
    @SerializedName("OrderNote")           val orderNote: String = "",
    @SerializedName("PaymentMethodCode")   val paymentMethodCode: String = "",
    @SerializedName("IsUseShippingInfoAsBillingInfo") val useShippingInfoAsBillingInfo: Boolean = false,
    @SerializedName("IsPickup")            val isPickup: Boolean = false,
    @SerializedName("IsOutOfStore")        val isOutOfStore: Boolean = false,
    @SerializedName("IsSameDayShipping")   val isSameDayShipping: Boolean = false,
    @SerializedName("isEvmerelNow")         val isEvmerelNow: Boolean = false,

    // Pickup
    @SerializedName("PickupLocationID")          val pickupLocationId: Long = 0,
    @SerializedName("PlannedPickupPersonName")   val plannedPickupPersonName: String = "",
    @SerializedName("PlannedPickupPersonEmail")  val plannedPickupPersonEmail: String = "",
    @SerializedName("PlannedPickupPersonMobile") val plannedPickupPersonMobile: String = "",

    // Same day
    @SerializedName("SameDayShippingType")  val sameDayShippingType: String = "",
    @SerializedName("SameDayShippingSlot")  val sameDayShippingSlot: Int = 0,

    // Master pass
    @SerializedName("MasterPassInfo")      val masterPassInfo: MasterPassInfo? = null,

    @SerializedName("CustomerOTPModel")    val customerOTPModel: CustomerOTPModel? = null,
)
