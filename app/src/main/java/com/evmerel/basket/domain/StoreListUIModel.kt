/*
 * Wraps a nullable list of stores, any of which may be null, as an EvmerelModel.
 */
package com.evmerel.basket.domain

import com.evmerel.core.EvmerelModel

data class StoreListUIModel(
    val storeList: List<StoreItem?>?
): EvmerelModel()
