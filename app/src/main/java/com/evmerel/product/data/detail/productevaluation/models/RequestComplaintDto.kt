package com.evmerel.product.data.detail.productevaluation.models

import com.google.gson.annotations.SerializedName

/**
 * Body of mbOpinionComplaints/AddOpinionComplaint: the reported opinion, the reporting customer and the reason.
 */
data class RequestComplaintDto(
    @SerializedName("opinionId")
    val predefinedComplaintId: String?,
    @SerializedName("customerId")
    val complainedCustomerId: String?,
    @SerializedName("complaintTypeId")
    val complaintTypeId: String?
)
