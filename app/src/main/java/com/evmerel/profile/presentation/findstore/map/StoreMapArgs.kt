/*
 * Wraps the STORE_DATA navigation argument; building it from saved state throws when that key is
 * missing.
 */
package com.evmerel.profile.presentation.findstore.map

import androidx.lifecycle.SavedStateHandle

data class StoreMapArgs(val storeData: String) {
    constructor(savedStateHandle: SavedStateHandle) : this(
        storeData = checkNotNull(savedStateHandle.get<String>("STORE_DATA"))
    )
}
