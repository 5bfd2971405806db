package com.evmerel.now.product.data.productdetail.opinions

import com.google.gson.annotations.SerializedName

/**
 * Answer of mbOpinionComplaints/GetComplaintTypes: the reasons a comment can be reported for.
 */
data class ComplaintType(
    @SerializedName("Data")
    val data: List<ComplaintTypeDto?>?
)

data class ComplaintTypeDto(
    @SerializedName("Id")
    val id: String?,
    @SerializedName("Text")
    val text: String?
)
