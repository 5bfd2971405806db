/*
 * Complaint type id and text, with mutable opinion and customer ids defaulting to null.
 */
package com.evmerel.now.product.domain.productdetail.opinions

data class Complaint(
    val complaintTypeId: String?,
    val text: String?,
    var opinionId: String? = null,
    var customerId: Int? = null,
)
