/*
 * A selectable title/value pair that starts out unselected unless told otherwise.
 */
package com.telnedex.evmerel.model

data class OrderOption(var title: String?, var value: String?, var isSelected: Boolean = false)
