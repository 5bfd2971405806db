/*
 * Wraps one nullable cartId read by Gson, and Parcelize generates the Parcelable code so it can be
 * placed in a Bundle.
 */
package com.telnedex.evmerel.model.response

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
@StabilityInferred(parameters = 0)
data class AddToCartResponse(
    @SerializedName("cartId")
    var cartId: String? = null
) : Parcelable
