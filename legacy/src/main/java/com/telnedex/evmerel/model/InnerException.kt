/*
 * Carries an error code and message read from the JSON keys ErrorCode and Message, and is
 * Parcelable.
 */
package com.telnedex.evmerel.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
class InnerException(
    @SerializedName("ErrorCode")
    var errorCode: Int = 0,
    @SerializedName("Message")
    var message: String? = null
) : Parcelable
