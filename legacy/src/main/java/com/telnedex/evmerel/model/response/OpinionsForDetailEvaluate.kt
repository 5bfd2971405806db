/*
 * Same shape as Opinions, but its list holds DataForDetailEvaluate items.
 */
package com.telnedex.evmerel.model.response

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * datas is an ArrayList, so holders can change it in place.
 */
data class OpinionsForDetailEvaluate(
        @SerializedName("TotalCount")
        val totalCount: Int,
        @SerializedName("Data")
        val datas: ArrayList<DataForDetailEvaluate>
)
