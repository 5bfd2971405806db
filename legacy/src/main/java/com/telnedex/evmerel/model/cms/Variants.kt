/*
 * Describes one variant with its barcode and active flag, read by Gson and Parcelable.
 */
package com.telnedex.evmerel.model.cms

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Variants(
    @SerializedName("Variant")
    var variant: String? = null,
    @SerializedName("Barcode")
    var barcode: String? = null,
    @SerializedName("IsActive")
    var isActive: Boolean? = null

) : Parcelable
