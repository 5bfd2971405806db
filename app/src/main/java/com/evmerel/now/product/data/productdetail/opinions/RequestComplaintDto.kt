/*
 * Groups an opinion ID, customer ID and complaint-type ID, each of which may be null.
 */
package com.evmerel.now.product.data.productdetail.opinions

data class RequestComplaintDto(
    val opinionId:String?,
    val customerId:Int?,
    val complaintTypeId:String?
)
