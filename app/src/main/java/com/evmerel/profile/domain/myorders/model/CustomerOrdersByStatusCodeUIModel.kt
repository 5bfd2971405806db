/*
 * Holds the mapped orders, the page count and a mutable refresh flag, as an EvmerelModel.
 */
package com.evmerel.profile.domain.myorders.model

import com.evmerel.core.EvmerelModel

data class CustomerOrdersByStatusCodeUIModel(
    val pages: Int?,
    val items: List<UserOrder?>?,
    var refresh : Boolean = false
) : EvmerelModel()
