/*
 * Sends the load request from init through sendRequest and copies the answer's items into screen
 * state in handleSuccess. onTriggerAction does nothing, so screen actions change nothing here.
 */
package com.evmerel.profile.presentation.followingmerchants

import com.evmerel.profile.domain.followingmerchants.FollowingMerchantsUIModel
import com.evmerel.profile.domain.followingmerchants.FollowingMerchantsUseCase
import com.evmerel.ui.service.NavigationAndEffectService
import com.evmerel.ui.state.StateViewModel
import javax.inject.Inject

/**
 * Loads the sellers the user follows once, as one page of at most PAGE_SIZE.
 */
class FollowingMerchantsViewModel @Inject constructor(
    private val followingMerchantsUseCase: FollowingMerchantsUseCase,
    private val navigationAndEffectService: NavigationAndEffectService,
) : StateViewModel<FollowingMerchantsScreenState, FollowingMerchantsScreenAction>(
    FollowingMerchantsScreenState(),
    navigationAndEffectService,
) {
    init {
        sendRequest {
            followingMerchantsUseCase(FollowingMerchantsUseCase.Params(pageIndex = 1, pageSize = PAGE_SIZE))
        }
    }

    override fun onTriggerAction(action: FollowingMerchantsScreenAction) {}

    override fun <T> handleSuccess(data: T) {
        if (data is FollowingMerchantsUIModel) {
            // A null item list is stored as an empty list, not left null. After any successful
            // answer, the screen can then tell an empty result from a load that has not finished.
            setState { copy(followingSellerItemUIModel = data.items.orEmpty()) }
        }
    }

    private companion object {
        const val PAGE_SIZE = 100
    }
}
