/*
 * Parcelable image entry whose image field Gson reads from the "CDNPath" key.
 */
package com.telnedex.evmerel.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
class ProductImage(
    @SerializedName("CDNPath")
    val image: String
) :Parcelable
