/*
 * Holds one image variant's path, size code, dimensions and text, filled from JSON by Gson and
 * passed between Android components as a Parcelable.
 */
package com.telnedex.evmerel.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Width and height stay strings; isSelected has no serialized name, so it is not read from those
 * JSON keys.
 */
@Parcelize
data class Image(
    @SerializedName("Path")
    var path: String? = null,
    @SerializedName("SizeCode")
    var sizeCode: String? = null,
    @SerializedName("Width")
    var width: String? = null,
    @SerializedName("Height")
    var height: String? = null,
    @SerializedName("AltText")
    var altText: String? = null,
    @SerializedName("Title")
    var title: String? = null,
    var isSelected: Boolean = false
) : Parcelable
