/*
 * Complaint type id and text, plus mutable opinion and customer ids defaulting to null.
 */
package com.evmerel.product.domain.detail.productevaluation

data class Complaint(
    val complaintTypeId: String?,
    val text: String?,
    var opinionId: String? = null,
    var customerId: Int? = null
)
