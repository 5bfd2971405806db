/*
 * Holds one address's fields plus an operation's outcome: a success flag, a message or a
 * UIAddressError.
 */
package com.telnedex.evmerel.model.uimodel

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class UIAddressModel(
    var addressID: Int? = null,
    var title: String? = null,
    var desc: String? = null,
    var userName: String? = null,
    var phone: String? = null,
    var cityID: Int? = null,
    var districtID: Int? = null,
    var homeTownCode: Int? = null,
    var isSuccessful: Boolean = false,
    var successMsg: String? = null,
    var uiAddressError: UIAddressError? = null,
) : Parcelable
