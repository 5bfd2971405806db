/*
 * Turns BAG screen actions into a single content request and click analytics. Content that reaches
 * handleSuccess is copied into the state, which BagScreen reads.
 */
package com.evmerel.presentation.bag

import com.evmerel.analytics.base.dispatchers.firebase.BnrSection
import com.evmerel.domain.homepage.bag.BAGContentUIModel
import com.evmerel.domain.homepage.bag.GetBAGUseCase
import com.evmerel.presentation.bag.events.BagClickEvent
import com.evmerel.ui.service.NavigationAndEffectService
import com.evmerel.ui.state.StateViewModel
import javax.inject.Inject

/**
 * Loads the BAG page's content once, however often the screen asks for it, and reports the
 * page's clicks.
 */
class BAGViewModel @Inject constructor(
    private val getBAGUseCase: GetBAGUseCase,
    private val navigationAndEffectService: NavigationAndEffectService,
) : StateViewModel<BAGScreenState, BAGScreenAction>(
    BAGScreenState(),
    navigationAndEffectService,
) {
    /**
     * Set by the first load action and never cleared, so every later OnLoadAction sends no
     * request.
     */
    private var loadRequested = false

    override fun onTriggerAction(action: BAGScreenAction) {
        when (action) {
            BAGScreenAction.OnLoadAction -> {
                if (!loadRequested) {
                    loadRequested = true
                    sendRequest { getBAGUseCase() }
                }
            }

            is BAGScreenAction.OnBagClick -> BagClickEvent(
                eventParams = BagClickEvent.Params(bagLabel = action.pageName, bnrSection = BnrSection.EVMEREL)
            ).send()
        }
    }

    /**
     * Any other success type is ignored, and the state keeps its previous bagUIModel.
     */
    override fun <T> handleSuccess(data: T) {
        if (data is BAGContentUIModel) {
            setState { copy(bagUIModel = data.bagUIModel) }
        }
    }
}
