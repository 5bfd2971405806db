/*
 * Immutable user record in which every field, including login state, is nullable and defaults to
 * null.
 */
package com.evmerel.now.basket.cart

data class User(
    val isLogin: Boolean? = null,
    val userId: Int? = null,
    val userName: String? = null,
    val userEmail: String? = null,
    val userPhone: String? = null,
    val guid: String? = null
)
