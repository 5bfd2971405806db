package com.telnedex.evmerel.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * A Hopi campaign offer: its code and text, until when it runs, and how it multiplies the points
 * spent up to its limit.
 */
@Parcelize
class OfferItem(
    @SerializedName("code") var code: String? = null,
    @SerializedName("description") var description: String? = null,
    @SerializedName("endtime") var endtime: String? = null,
    @SerializedName("iscampaignavailable") var iscampaignavailable: Boolean? = null,
    @SerializedName("limit") var limit: Double? = null,
    @SerializedName("multiplier") var multiplier: Double? = null
) : Parcelable
