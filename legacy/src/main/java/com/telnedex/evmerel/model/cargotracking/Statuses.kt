/*
 * Holds one tracking status entry read by Gson, mapping each capitalized JSON key to a property.
 */
package com.telnedex.evmerel.model.cargotracking

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so any key missing from the JSON leaves that property null.
 */
data class Statuses(

    @SerializedName("ActionTimeStr")
    val actionTime: String?,

    @SerializedName("IsChecked")
    val isChecked: Boolean?,

    @SerializedName("ItemStatusCode")
    val itemStatusCode: String?,

    @SerializedName("ItemStatusCodeText")
    val itemStatusCodeText: String?
)
