/*
 * Gson models for the campaign warning that ErrorResult carries inside an error answer: a title
 * and description, the buttons offered, and items identified by variant and merchant id. Every
 * field is nullable and defaults to null.
 */
package com.evmerel.core

import com.google.gson.annotations.SerializedName

/** A campaign warning the backend attaches to a basket answer: what to show and its buttons. */
data class CampaignWarningMessage(
    @SerializedName("Title") val title: String? = null,
    @SerializedName("Description") val description: String? = null,
    @SerializedName("Buttons") val buttons: List<CampaignWarningMessageButton?>? = null,
    @SerializedName("Items") val items: List<CampaignWarningMessageItem?>? = null,
)

/**
 * One offered button; a missing ButtonType or Url arrives as null rather than a default.
 */
data class CampaignWarningMessageButton(
    @SerializedName("Name") val name: String? = null,
    @SerializedName("Action") val action: String? = null,
    @SerializedName("Url") val url: String? = null,
    @SerializedName("ButtonType") val buttonType: Int? = null,
)

/**
 * Both ids are Long, so JSON numbers beyond the Int range still fit.
 */
data class CampaignWarningMessageItem(
    @SerializedName("VariantId") val variantId: Long? = null,
    @SerializedName("MerchantId") val merchantId: Long? = null,
)
