/*
 * Describes a product colour option that Gson reads from JSON with capitalised keys and that moves
 * between Android components as a Parcelable.
 */
package com.telnedex.evmerel.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Every parameter has a default, so Kotlin adds a no-argument constructor and Gson keeps these
 * defaults for absent keys, though an explicit JSON null still sets null.
 */
@Parcelize
 data class OtherColorOfProduct(
    @SerializedName("ID")
    var iD: Int? = 0,
    @SerializedName("DisplayName")
    var displayName: String? = null,
    @SerializedName("DisplayOrder")
    var displayOrder: Int? = 0,
    @SerializedName("Description")
    var description: String? = null,
    @SerializedName("ExternalSystemCode")
    var externalSystemCode: String? = null,
    @SerializedName("Score")
    var score: Int? = 0,
    @SerializedName("IsVatIncluded")
    var isVatIncluded: Boolean? = false,
    @SerializedName("IsActive")
    var isActive: Boolean? = false
): Parcelable
