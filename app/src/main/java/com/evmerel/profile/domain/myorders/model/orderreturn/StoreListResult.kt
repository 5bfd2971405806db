/*
 * EvmerelModel wrapping a list of StoreItem that may be null as well as empty.
 */
package com.evmerel.profile.domain.myorders.model.orderreturn

import com.evmerel.core.EvmerelModel

data class StoreListResult(
    val storeList: List<StoreItem>?
): EvmerelModel()
