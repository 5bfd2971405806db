/*
 * Wraps a nullable Address list so the whole list can travel as one parcel.
 */
package com.telnedex.evmerel.model

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class Addresses(
     var addressList: List<Address>? = null
): Parcelable
