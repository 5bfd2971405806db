/*
 * Carries a discount rate that Gson reads from the "Rate" key, and can be passed through a Parcel.
 */
package com.telnedex.evmerel.model.cms

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Discount(
    @SerializedName("Rate")
    var rate: Int? = null
) : Parcelable
