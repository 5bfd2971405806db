/*
 * Lasting screen data; storeList stays null until a successful load.
 */
package com.telnedex.evmerel.ui.membership.findstore

import com.telnedex.evmerel.model.OfflineStore

data class FindStoreUiState(
    val storeList: List<OfflineStore>? = null,
)
