/*
 * Maps one town option from the JSON Value, Text, Selected and Disabled keys; every field is
 * nullable.
 */
package com.evmerel.now.shared.data.addresslist.dto

import com.google.gson.annotations.SerializedName

data class TownListItemDto(
     @SerializedName("Value") val value:String?,
     @SerializedName("Text") val text:String?,
     @SerializedName("Selected") val selected:Boolean?,
     @SerializedName("Disabled") val disabled:Boolean?
)
