/*
 * State for the delivery info screen, set once when the view model is created, from the JSON route
 * argument. No action changes it afterwards, since onTriggerAction does nothing.
 */
package com.evmerel.product.presentation.detail.productdetail.deliveryInfo

import androidx.lifecycle.SavedStateHandle
import com.evmerel.shared.domain.product.detail.DeliveryInfo
import com.evmerel.ui.service.NavigationAndEffectService
import com.evmerel.ui.state.StateViewModel
import com.evmerel.ui.state.UIAction
import com.evmerel.ui.state.UIState
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

data class DeliveryInfoScreenState(
    val deliveryInfo: DeliveryInfo? = null,
) : UIState

sealed interface DeliveryInfoScreenAction : UIAction

/** The delivery information sheet; its content comes from the product detail as JSON. */
@HiltViewModel
class DeliveryInfoViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    navigationAndEffectService: NavigationAndEffectService,
) : StateViewModel<DeliveryInfoScreenState, DeliveryInfoScreenAction>(DeliveryInfoScreenState(), navigationAndEffectService) {

    init {
        // Navigation has already URL-decoded the value; null when the argument is absent.
        val json = savedStateHandle.get<String>(DELIVERY_INFO)
        // Gson turns the text null into a null DeliveryInfo, and malformed JSON throws here, in
        // the constructor.
        setState { copy(deliveryInfo = json?.let { Gson().fromJson(it, DeliveryInfo::class.java) }) }
    }

    override fun onTriggerAction(action: DeliveryInfoScreenAction) {
    }
}
