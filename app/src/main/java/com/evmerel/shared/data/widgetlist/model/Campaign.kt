/*
 * Gson model of a campaign, with a nullable id, name and discount type.
 */
package com.evmerel.shared.data.widgetlist.model

import com.google.gson.annotations.SerializedName

data class Campaign(
    @SerializedName("Id") val id: Int?,
    @SerializedName("Name") val name: String?,
    @SerializedName("DiscountType") val discountType: String?
)
