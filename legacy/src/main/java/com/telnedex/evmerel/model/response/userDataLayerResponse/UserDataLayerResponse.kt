/*
 * Nests a Page and a User under the JSON keys page and user; either one stays null when its key is
 * absent.
 */
package com.telnedex.evmerel.model.response.userDataLayerResponse

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class UserDataLayerResponse(
    @SerializedName(value = "page") val page: Page? = null,
    @SerializedName(value = "user") val user: User? = null
) : Parcelable
