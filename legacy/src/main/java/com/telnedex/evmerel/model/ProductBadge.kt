/*
 * Holds one product badge, and badgeArea picks Product's slot for it: 1 or 2.
 */
package com.telnedex.evmerel.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ProductBadge(
    @SerializedName("BadgeArea")
    val badgeArea: Int? = 0,
    @SerializedName("BadgeName")
    val badgeName: String?
) : Parcelable
