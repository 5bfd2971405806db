/*
 * Holds what the store list screen draws: a loading flag, a StoreItem, a StoreInfo, the loaded
 * StoreInfoUiModel, and a variant id that is empty by default.
 */
package com.evmerel.product.presentation.detail.productdetail.storeInfo

import com.evmerel.product.domain.detail.storeinfo.StoreInfoUiModel
import com.evmerel.shared.domain.product.detail.StoreInfo
import com.evmerel.shared.domain.product.detail.StoreItem
import com.evmerel.ui.state.UIState

data class StoreInfoScreenState(
    val isLoading: Boolean = false,
    val storeItem: StoreItem? = null,
    val storeInfo: StoreInfo? = null,
    val storeInfoUiModel: StoreInfoUiModel? = null,
    val variantId: String = "",
) : UIState
