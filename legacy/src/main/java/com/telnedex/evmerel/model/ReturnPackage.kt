/*
 * Carries one return package that Gson fills from the JSON key named in each @SerializedName, and
 * that moves between Android components as a Parcelable.
 */
package com.telnedex.evmerel.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Every field defaults to null, so a missing JSON key leaves it null; parceling the item list
 * needs ReturnPackageItem to be Parcelable.
 */
@Parcelize
data class ReturnPackage(
		@SerializedName("EasyReturnCode")
		var easyReturnCode: String? = null,
		@SerializedName("CargoStatus")
		var cargoStatus: String? = null,
		@SerializedName("ReturnPackageItems")
		var returnPackageItems: ArrayList<ReturnPackageItem>? = null,
		@SerializedName("ReturnRejectReasonForWrongItem")
		var returnRejectReasonForWrongItem: String? = null,
		@SerializedName("EvmerelCargoCode")
		var evmerelCargoCode: String? = null,
		@SerializedName("FullName")
		var fullName: String? = null,
		@SerializedName("IBAN")
		var iBAN: String? = null,
		@SerializedName("ScheduledDateTimeRange")
		var scheduledDateTimeRange: String? = null
) : Parcelable {

}
