/*
 * Carries two GUID strings that Gson parses from the keys GUID and EvmerelNowGUID.
 */
package com.telnedex.evmerel.model.response.userDataLayerResponse

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Both default to null.
 */
@Parcelize
data class RefreshTokenResponse(
    @SerializedName("GUID") val guid: String? = null,
    @SerializedName("EvmerelNowGUID") val evmerelNowGUID: String? = null
): Parcelable
