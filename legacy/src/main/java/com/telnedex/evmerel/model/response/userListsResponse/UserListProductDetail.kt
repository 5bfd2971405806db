/*
 * Product-detail reply holding an id and a status, mapped by field name.
 */
package com.telnedex.evmerel.model.response.userListsResponse

data class UserListProductDetail(
    var ProductId: Int,
    var Success: Boolean,
    var Message: String
)
