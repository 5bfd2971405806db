/*
 * Supplies the store map screen with its data: the STORE_DATA string from saved state is passed
 * through decode and then parsed by Gson into StoreMapData. Actions and success results are
 * ignored.
 */
package com.evmerel.profile.presentation.findstore.map

import androidx.lifecycle.SavedStateHandle
import com.evmerel.core.ext.decode
import com.evmerel.ui.service.NavigationAndEffectService
import com.evmerel.ui.state.StateViewModel
import com.google.gson.Gson
import javax.inject.Inject

class ShowMapViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val navigationAndEffectService: NavigationAndEffectService
) : StateViewModel<StoreMapScreenState, StoreMapScreenAction>(
    initialState = StoreMapScreenState(),
    navigationAndEffectService
) {
    /**
     * Built when the view model is created, so a missing STORE_DATA entry throws at construction.
     */
    private val args = StoreMapArgs(savedStateHandle)
    override fun <T> handleSuccess(data: T) {}

    override fun onTriggerAction(action: StoreMapScreenAction) {}


    fun getStoreMapData(): StoreMapData {
        val data = args.storeData.decode()
        return Gson().fromJson(data, StoreMapData::class.java)
    }
}
