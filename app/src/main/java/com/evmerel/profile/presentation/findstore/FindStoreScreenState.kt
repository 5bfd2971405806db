package com.evmerel.profile.presentation.findstore

import com.evmerel.profile.domain.findstore.ShopStockUIModel
import com.evmerel.ui.state.UIState

/**
 * stores stays null until the first page arrives, so the list shows its skeleton until then.
 */
data class FindStoreScreenState(
    val isLoading: Boolean = true,
    val stores: List<ShopStockUIModel?>? = null,
) : UIState
