/*
 * Holds user login state and profile fields; every property is nullable and defaults to null.
 */
package com.evmerel.now.product.productdetail

data class User(
    val isLogin: Boolean? = null,
    val userId: Int? = null,
    val userName: String? = null,
    val userEmail: String? = null,
    val userPhone: String? = null,
    val guid: String? = null,
)
