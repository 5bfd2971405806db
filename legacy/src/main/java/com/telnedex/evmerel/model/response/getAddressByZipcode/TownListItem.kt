/*
 * Holds one town option parsed by Gson from the Value, Text, Selected and Disabled keys, each left
 * null when absent; Parcelize lets it travel in a Bundle.
 */
package com.telnedex.evmerel.model.response.getAddressByZipcode

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class TownListItem(

    @field:SerializedName("Value")
	val value: String? = null,

    @field:SerializedName("Text")
	val text: String? = null,

    @field:SerializedName("Selected")
	val selected: Boolean? = null,

    @field:SerializedName("Disabled")
	val disabled: Boolean? = null
) : Parcelable
