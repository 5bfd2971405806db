/*
 * One city record that Gson fills from the exact JSON keys in @SerializedName. Parcelize makes it
 * Parcelable, so it can be passed between Android components.
 */
package com.telnedex.evmerel.model.response.getAddressByZipcode

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Every field defaults to null, so a JSON key that is absent leaves its field null.
 */
@Parcelize
data class City(


	@SerializedName("CountryID")
	val countryID: Int? = null,


	@SerializedName("DispalyOrder")
	val dispalyOrder: Int? = null,


	@SerializedName("ExternalSystemCode")
	val externalSystemCode: String? = null,


	@SerializedName("ID")
	val iD: Int? = null,


	@SerializedName("Name")
	val name: String? = null
) : Parcelable
