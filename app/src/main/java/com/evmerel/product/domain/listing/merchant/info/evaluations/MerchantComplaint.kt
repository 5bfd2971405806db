/*
 * Holds one complaint; opinion and customer ids default to null and stay mutable.
 */
package com.evmerel.product.domain.listing.merchant.info.evaluations

data class MerchantComplaint(
    val complaintTypeId: String?,
    val text: String?,
    var opinionId: String? = null,
    var customerId: Int? = null,
)
