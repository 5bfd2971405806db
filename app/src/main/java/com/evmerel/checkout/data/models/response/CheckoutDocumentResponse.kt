/*
 * Maps a checkout document's id and whether approval is needed; both may be null.
 */
package com.evmerel.checkout.data.models.response

import com.google.gson.annotations.SerializedName

data class CheckoutDocumentResponse(
  @SerializedName(value = "IsApproveRequired")
  val isApproveRequired: Boolean?,
  @SerializedName(value = "Id")
  val id: String?
)
