/*
 * Gson model for a page of opinions: a total count plus the listed items.
 */
package com.evmerel.myopinions

import com.google.gson.annotations.SerializedName

data class Opinions(

    @SerializedName("TotalCount")
    val totalCount: Int?,
    @SerializedName("Data")
    val opinionList: ArrayList<OpinionData>?
)
