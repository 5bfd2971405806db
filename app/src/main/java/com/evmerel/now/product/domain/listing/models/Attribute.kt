/*
 * Describes one attribute value with its checked and disabled states.
 */
package com.evmerel.now.product.domain.listing.models

data class Attribute(
    val id: Int?,
    val parentId: Int?,
    val isChecked: Boolean?,
    val isDisabled: Boolean?,
    val valueText: String?,
    val count: Int?,
)
