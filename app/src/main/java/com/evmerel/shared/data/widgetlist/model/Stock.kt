/*
 * Gson model of the quantity held at one store id.
 */
package com.evmerel.shared.data.widgetlist.model

import com.google.gson.annotations.SerializedName

data class Stock(
    @SerializedName("StoreId") val storeId: Int?,
    @SerializedName("Quantity") val quantity: Int?
)
