/*
 * Gson-mapped city option whose capitalised JSON keys Text, Value, Group, Disabled and Selected
 * bind to nullable properties.
 */
package com.sybelix.address.model

import com.google.gson.annotations.SerializedName

data class CityList(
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
