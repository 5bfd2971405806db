/*
 * Wraps the city, district and town list that Gson reads from the "City", "District" and
 * "TownList" keys for one zip code lookup.
 */
package com.telnedex.evmerel.model.response.getAddressByZipcode

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * The fields are var, so they can be reassigned after parsing, and townList may hold null items.
 */
@Parcelize
data class GetAddressByZipcodeResponse(


	@SerializedName("TownList")
	var townList: List<TownListItem?>? = null,


	@SerializedName("City")
	var city: City? = null,


	@SerializedName("District")
	var district: District? = null
) : Parcelable
