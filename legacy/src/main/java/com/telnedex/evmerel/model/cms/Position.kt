/*
 * Holds an x/y position read by Gson and returns each coordinate divided by 100. It is Parcelable
 * so it can be passed through a Parcel.
 */
package com.telnedex.evmerel.model.cms

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.telnedex.evmerel.utils.ext.safeGet
import kotlinx.parcelize.Parcelize

@Parcelize
data class Position(
    @SerializedName("x")
    var x: Int? = null,
    @SerializedName("y")
    var y: Int? = null
) : Parcelable {
    /**
     * Dividing by 100.0 gives a Double, so x = 25 yields 0.25 instead of the integer 0.
     */
    fun getXPercent() = x.safeGet() / 100.0
    fun getYPercent() = y.safeGet() / 100.0
}
