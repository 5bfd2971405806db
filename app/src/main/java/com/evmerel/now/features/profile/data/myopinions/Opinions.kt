/*
 * Gson reads TotalCount and the Data array of OpinionData here; an absent key leaves its field
 * null.
 */
package com.evmerel.now.features.profile.data.myopinions

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class Opinions(
    @SerializedName("TotalCount")
    val totalCount: Int?,

    @SerializedName("Data")
    val opinionList: ArrayList<OpinionData>?
)
