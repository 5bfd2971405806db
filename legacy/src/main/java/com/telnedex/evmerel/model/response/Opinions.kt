/*
 * Wraps a list of Data items and a separate total count.
 */
package com.telnedex.evmerel.model.response

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * totalCount is read on its own, so it need not equal datas.size.
 */
data class Opinions(
    @SerializedName("TotalCount")
    val totalCount: Int,
    @SerializedName("Data")
    val datas: ArrayList<Data>
)
