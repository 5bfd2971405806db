/*
 * Holds the text of one product badge, which cannot be null.
 */
package com.evmerel.shared.domain.product

data class BadgeUI(
    val text: String
)
