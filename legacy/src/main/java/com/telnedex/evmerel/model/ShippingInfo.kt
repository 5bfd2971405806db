/*
 * Holds a shipping contact and address that Gson can map and Android can parcel, and derives a
 * masked phone and a district/city line from them.
 */
package com.telnedex.evmerel.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ShippingInfo(

		@SerializedName("ShippingName")
		var shippingName: String? = null,

		@SerializedName("ShippingPhone")
		var shippingPhone: String? = null,

		@SerializedName("ShippingAddress")
		var shippingAddress: String? = null,

		@SerializedName("ShippingDistrict")
		var shippingDistrict: String? = null,

		@SerializedName("ShippingDescription")
		var shippingDescription: String? = null,

		@SerializedName("ShippingCity")
		var shippingCity: String? = null


) : Parcelable {

	var maskedPhoneNumber: String? = null
		get() {
			// A null phone or one under 10 characters gives an empty string; "5551234567" gives
			// "555*****67", keeping characters 0–2 and 8–9.
			return if ((shippingPhone?.length ?: 0) >= 10) {
				shippingPhone?.substring(0, 3) + "*****" + shippingPhone?.substring(8, 10)
			} else ""
		}

	var orderDetailAddress: String? = null
		get() {
			// A null district or city appears as the text "null" here.
			return "$shippingDistrict / $shippingCity"
		}
}
