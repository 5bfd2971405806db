/*
 * Carries one address suggestion's text, address parts and coordinates between Android components
 * as a parcel.
 */
package com.telnedex.evmerel.model

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * Every field has a default, so a no-argument instance holds empty strings and zero numbers.
 */
@Parcelize
data class AddressSuggestionModel(
    var title:String?="",
    var description:String?="",
    var neighboorhod: String? = "",
    var buildingNo: String? = "",
    var street:String?="",
    var town:String?="",
    var floorNo:String?="",
    var flatNo:String?="",
    var zipCode:Int?= 0,
    var lng: Double? = 0.0,
    var lat: Double? = 0.0,
) : Parcelable
