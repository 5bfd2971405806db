/*
 * One district entry: its text, value, group, and disabled and selected flags, each nullable.
 */
package com.sybelix.address.uimodel

data class DistrictListUIModel(
    val text: String?,
    val value: String?,
    val group: String?,
    val disabled: Boolean?,
    val selected: Boolean?
)
