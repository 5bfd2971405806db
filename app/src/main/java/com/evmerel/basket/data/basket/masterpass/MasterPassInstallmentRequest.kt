/*
 * Gson request body that carries card names, card numbers, bank codes, the customer phone,
 * shipping and pickup choices, and a payment method.
 */
package com.evmerel.basket.data.basket.masterpass

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName fixes the JSON key, so renaming a property leaves the key unchanged.
 * paymentMethod defaults to Masterpass and is sent as "masterpass".
 */
data class MasterPassInstallmentRequest(
    @SerializedName("cardNames")
    val cardNames: List<String?>,
    @SerializedName("cardNumbers")
    val cardNumbers: List<String?>,
    @SerializedName("BankIcas")
    val bankIcas: List<String?>,
    @SerializedName("CustomerPhone")
    val customerPhone: String,
    @SerializedName("IsSameDayShiping")
    val isSameDayShipping: Boolean,
    @SerializedName("SameDayShippingSlot")
    val sameDayShippingSlot: Int,
    @SerializedName("IsPickup")
    val isPickUp: Boolean,
    @SerializedName("PaymentMethod")
    @JsonAdapter(InstallmentPaymentMethodAdapter::class)
    val paymentMethod: InstallmentPaymentMethod = InstallmentPaymentMethod.Masterpass,
)
