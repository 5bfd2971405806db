/*
 * Groups the MasterPass info and payment settings parsed from JSON; each is null if missing.
 */
package com.evmerel.checkout.data.models.response

import com.google.gson.annotations.SerializedName

data class MasterPassConfig(
  @SerializedName("MasterPassInfo")
  var masterPassInfo: MasterPassInfo? = null,
  @SerializedName("PaymentSettings")
  var paymentSettings: PaymentSettings? = null
)
