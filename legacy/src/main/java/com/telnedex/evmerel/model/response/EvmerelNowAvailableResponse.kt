/*
 * Wraps the nullable Stores list read by Gson, defaulting to null; Parcelize generates its
 * Parcelable code, so Store must be parcelable too.
 */
package com.telnedex.evmerel.model.response

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import com.telnedex.evmerel.model.Store
import kotlinx.android.parcel.Parcelize

@Parcelize
@StabilityInferred(parameters = 0)
data class EvmerelNowAvailableResponse(
    @SerializedName("Stores")
    var stores: List<Store>? = null
) : Parcelable
