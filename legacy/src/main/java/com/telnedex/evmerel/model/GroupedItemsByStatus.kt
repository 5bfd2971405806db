/*
 * Pairs a status key with its item list, parsed from JSON by Gson and Parcelable for Android
 * bundles.
 */
package com.telnedex.evmerel.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class GroupedItemsByStatus (
    @SerializedName("ItemStatusKey") var ItemStatusKey: String? = null,
    @SerializedName("Items") var Items: ArrayList<Items> = arrayListOf()
) : Parcelable
