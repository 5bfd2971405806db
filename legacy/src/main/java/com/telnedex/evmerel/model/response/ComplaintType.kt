/*
 * Wraps a list of complaints with a total count read from JSON.
 */
package com.telnedex.evmerel.model.response

import com.google.gson.annotations.SerializedName

data class ComplaintType(
    @SerializedName("TotalCount")
    val totalCount: Int,

    @SerializedName("Data")
    val data: List<Complaint>
)
