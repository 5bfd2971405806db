/*
 * Carries an optional price range, read by Gson from MinPrice and MaxPrice and parcelable between
 * components.
 */
package com.telnedex.evmerel.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * A null bound means that side is unset.
 */
@Parcelize
data class PriceFilter(@SerializedName("MinPrice")
                       var minPrice: Double? = null,

                       @SerializedName("MaxPrice")
                       var maxPrice: Double? = null) : Parcelable
