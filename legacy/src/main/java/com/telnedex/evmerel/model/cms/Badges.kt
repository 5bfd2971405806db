/*
 * Binds a product's badge name and area from JSON via Gson, and @Parcelize supplies the Parcelable
 * implementation.
 */
package com.telnedex.evmerel.model.cms

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The null defaults allow construction with no arguments.
 */
@Parcelize
data class Badges(

    @SerializedName("ProductId")
    var productId: Int? = null,

    @SerializedName("BadgeName")
    var badgeName: String? = null,

    @SerializedName("BadgeArea")
    var badgeArea: Int? = null

) : Parcelable
