/*
 * Holds the display state of one attribute entry. Every field is nullable, so readers must handle
 * absent values.
 */
package com.evmerel.now.basket.domain.model.basket

data class VisibleAttributeUIModel(
    val id: Long?,
    val displayName: String?,
    val isChecked: Boolean?,
    val isDisabled: Boolean?,
    val valueText: String?,
    val imageUrl: String?,
    val count: Int?
)
