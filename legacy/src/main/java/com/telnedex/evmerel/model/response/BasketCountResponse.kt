/*
 * Wraps the nullable count read from the capitalized CartCount key, which stays null when that key
 * is absent; Parcelize supplies its Parcelable code.
 */
package com.telnedex.evmerel.model.response

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
@StabilityInferred(parameters = 0)
data class BasketCountResponse(
    @SerializedName("CartCount")
    var cartCount: Int? = null
) : Parcelable
