/*
 * Carries the single consent-approval flag read from the JSON key IsSucced.
 */
package com.evmerel.checkout.data.models.response

import com.google.gson.annotations.SerializedName

data class ApproveConsentResponse(
  @SerializedName("IsSucced")
  val IsSucced: Boolean? = null,
)
