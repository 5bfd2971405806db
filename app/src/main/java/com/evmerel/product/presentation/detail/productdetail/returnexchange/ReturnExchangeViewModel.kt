/*
 * Holds the return and exchange sheet's state, which is set once at creation from the
 * RETURN_EXCHANGE_INFO route argument. onTriggerAction does nothing, so no action changes the
 * state afterwards.
 */
package com.evmerel.product.presentation.detail.productdetail.returnexchange

import androidx.lifecycle.SavedStateHandle
import com.evmerel.shared.domain.product.detail.ReturnExchangeInfo
import com.evmerel.ui.service.NavigationAndEffectService
import com.evmerel.ui.state.StateViewModel
import com.evmerel.ui.state.UIAction
import com.evmerel.ui.state.UIState
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The info is null until the argument is parsed, and it stays null when the route carries none.
 */
data class ReturnExchangeScreenState(
    val returnExchangeInfo: ReturnExchangeInfo? = null,
) : UIState

sealed interface ReturnExchangeScreenAction : UIAction

/** The return and exchange sheet; its content comes from the product detail as JSON. */
@HiltViewModel
class ReturnExchangeViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    navigationAndEffectService: NavigationAndEffectService,
) : StateViewModel<ReturnExchangeScreenState, ReturnExchangeScreenAction>(ReturnExchangeScreenState(), navigationAndEffectService) {

    init {
        val json = savedStateHandle.get<String>(RETURN_EXCHANGE_INFO)
        // Gson fills a ReturnExchangeInfo from the JSON that navigateToReturnExchangeInfo wrote. A
        // missing argument leaves the state null.
        setState { copy(returnExchangeInfo = json?.let { Gson().fromJson(it, ReturnExchangeInfo::class.java) }) }
    }

    override fun onTriggerAction(action: ReturnExchangeScreenAction) {
    }
}
