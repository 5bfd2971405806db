/*
 * A selectable location entry: only id is required, and isSelected starts false.
 */
package com.telnedex.evmerel.model.uimodel

data class UILocationModel(
    var id: String,
    var nameText: String?,
    var locationID: String?,
    var isSelected: Boolean = false
)
