/*
 * Holds one address with its contact name and phone as a Parcelable data class.
 */
package com.telnedex.evmerel.model.uimodel.order

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class UIOrderAddress (
    var addressID: String,
    var addressTitle : String,
    var addresDesc : String,
    var userName: String,
    var phone: String
) : Parcelable
