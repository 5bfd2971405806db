/*
 * Drives the brands screen state. Creating it starts the brands use-case request. A successful
 * BrandsUiModel result is copied into the state, and brand taps are reported as a BrandClickEvent.
 */
package com.evmerel.product.presentation.listing.brands

import com.evmerel.core.ext.safe
import com.evmerel.product.domain.brands.BrandsUiModel
import com.evmerel.product.domain.brands.GetBrandsUseCase
import com.evmerel.product.presentation.listing.events.BrandClickEvent
import com.evmerel.ui.service.NavigationAndEffectService
import com.evmerel.ui.state.StateViewModel
import javax.inject.Inject

class BrandsViewModel @Inject constructor(
    private val navigationAndEffectService: NavigationAndEffectService,
    private val getBrandsUseCase: GetBrandsUseCase
) : StateViewModel<BrandsScreenState, BrandsScreenAction>(
    initialState = BrandsScreenState(),
    navigationAndEffectService = navigationAndEffectService
) {

    init {
        sendRequest {
            getBrandsUseCase()
        }
    }

    /**
     * Only brand clicks are handled here; every other action is a no-op in this view model.
     */
    override fun onTriggerAction(action: BrandsScreenAction) {
        when (action) {
            is BrandsScreenAction.OnBrandClicked -> {
                // The event carries only the brand's name.
                BrandClickEvent(eventParams = BrandClickEvent.Params(action.brand.name.safe)).send()
            }
            else -> Unit
        }
    }

    /**
     * Any result that is not a BrandsUiModel is ignored, and the state stays as it was.
     */
    override fun <T : Any?> handleSuccess(data: T) {
        when (data) {
            is BrandsUiModel -> {
                // copy keeps searchText and selectedLetter, replacing only the brands.
                setState { copy(brands = data) }
            }
        }
    }
}
