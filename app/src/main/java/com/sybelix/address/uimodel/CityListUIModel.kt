/*
 * Holds an entry's text, value, group and disabled/selected flags; all are nullable, with no
 * defaults.
 */
package com.sybelix.address.uimodel

data class CityListUIModel(
    val text: String?,
    val value: String?,
    val group: String?,
    val disabled: Boolean?,
    val selected: Boolean?
)
