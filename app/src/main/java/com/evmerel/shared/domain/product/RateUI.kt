/*
 * Holds a rating as a float value, an integer count and a hasPhoto flag.
 */
package com.evmerel.shared.domain.product

data class RateUI(
    val value: Float,
    val count: Int,
    val hasPhoto: Boolean
)
