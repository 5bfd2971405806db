/*
 * Holds one sort option's label and whether it is currently selected.
 */
package com.evmerel.local_components.filter.sort.items

data class SortEntity(
    val title: String,
    val isSelected: Boolean
)
