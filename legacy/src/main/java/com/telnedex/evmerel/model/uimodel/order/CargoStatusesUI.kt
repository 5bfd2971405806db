/*
 * Holds one cargo status entry for display; type and both progress flags can be changed after
 * construction.
 */
package com.telnedex.evmerel.model.uimodel.order

data class CargoStatusesUI(
    val actionTime: String?,
    val itemStatusCode: String?,
    var type: Int? = 2,
    var isPresentProgress: Boolean = false,
    var isCompletedProgress: Boolean = false,
    val itemStatusCodeText: String?,
)
