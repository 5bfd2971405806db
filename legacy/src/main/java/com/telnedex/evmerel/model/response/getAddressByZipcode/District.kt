/*
 * One district record, parsed and parcelled the same way as City. Its cityID holds the ID of a
 * city.
 */
package com.telnedex.evmerel.model.response.getAddressByZipcode

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * All fields are nullable with null defaults, so a partial JSON object still parses.
 */
@Parcelize
data class District(


	@SerializedName("DisplayOrder")
	val displayOrder: Int? = null,


	@SerializedName("CityID")
	val cityID: Int? = null,


	@SerializedName("ExternalSystemCode")
	val externalSystemCode: String? = null,


	@SerializedName("ID")
	val iD: Int? = null,


	@SerializedName("Name")
	val name: String? = null
) : Parcelable
