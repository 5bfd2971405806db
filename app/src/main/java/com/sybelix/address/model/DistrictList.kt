/*
 * Gson-mapped district option; every field is nullable, so a key missing from the JSON leaves that
 * property null.
 */
package com.sybelix.address.model

import com.google.gson.annotations.SerializedName

data class DistrictList(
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
