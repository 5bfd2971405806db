/*
 * Immutable holder of a title, a description and a used flag, which default to empty text and
 * false.
 */
package com.evmerel.now.basket.cart

data class HopiState(
    val title: String = "",
    val description: String = "",
    val isUsed: Boolean = false
)
