/*
 * Carries page fields that Gson fills from the JSON keys named in each SerializedName.
 */
package com.telnedex.evmerel.model.response.userDataLayerResponse

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Each field defaults to null when its key is absent.
 */
@Parcelize
data class Page(
    @SerializedName("cd_page_type") val cdPageType: String? = null,
    @SerializedName("cd_cart_total_product") val cdCartTotalProduct: Int? = null,
    @SerializedName("cd_logged_in") val cdLoggedIn: String? = null
): Parcelable
