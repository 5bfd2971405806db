/*
 * Plain value holder for an opinion on an order item; comment may be null.
 */
package com.telnedex.evmerel.model.response

data class PostOpinionRequestParam(
    val productId: Int,
    val orderId: Int,
    val orderItemId: Int,
    val comment: String?,
    val rating: Int,
    val maskCustomerData: Boolean
)
