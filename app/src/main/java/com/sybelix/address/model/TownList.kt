/*
 * Gson-mapped town option with the same five nullable fields and JSON keys as the city and
 * district lists.
 */
package com.sybelix.address.model

import com.google.gson.annotations.SerializedName

data class TownList(
    @SerializedName("Text")
    val text: String?,
    @SerializedName("Value")
    val value: String?,
    @SerializedName("Group")
    val group: String?,
    @SerializedName("Disabled")
    val disabled: Boolean?,
    @SerializedName("Selected")
    val selected: Boolean?
)
