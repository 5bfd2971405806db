/*
 * Holds one badge record from JSON, linking a badge name and area to a product id; parcelable for
 * passing between Android components.
 */
package com.telnedex.evmerel.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * The constructor has no default values, so every field must be supplied.
 */
@Parcelize
data class Badge(
    @SerializedName("BadgeArea")
    val badgeArea: Int,
    @SerializedName("BadgeName")
    val badgeName: String,
    @SerializedName("ProductId")
    val productId: Int
) : Parcelable
