/*
 * Carries one page of store results in nullable fields; merchantStores defaults to null when the
 * caller omits it.
 */
package com.evmerel.product.domain.detail.storeinfo

import com.evmerel.core.EvmerelModel

data class StoreInfoUiModel(
    val isNext: Boolean?,
    val pageNumber: Int?,
    val totalStoreCount: Int?,
    val merchantStores: List<ShopStock>? = null,
) : EvmerelModel()
