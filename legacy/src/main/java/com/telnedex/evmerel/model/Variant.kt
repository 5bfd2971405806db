/*
 * Holds one product variant whose fields Gson maps from the JSON keys, and can be passed between
 * Android components as a Parcelable.
 */
package com.telnedex.evmerel.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class Variant(
    @SerializedName("Barcode") val barcode: String,
    @SerializedName("IsActive") val isActive: Boolean,
    @SerializedName("Variant") val variant: String?
) : Parcelable
