/*
 * Asks the view model to check the deeplink only when a product or category id is present.
 */
package com.evmerel.now.nowmain

import androidx.compose.runtime.State

import com.evmerel.now.nowmain.deeplink.DeeplinkActions
import com.evmerel.now.nowmain.deeplink.DeeplinkUIState

internal suspend fun MainActivityNow.handleDeeplinkIds(state: State<DeeplinkUIState>) {
    // A null id and an id of 0 both count as absent, so both ids must be missing for nothing to
    // happen.
    if (  (state.value.deeplinkProductId !=null && state.value.deeplinkProductId != 0)|| (state.value.deeplinkCategoryId!=null && state.value.deeplinkCategoryId != 0)) {
        viewModel.onTriggerAction(DeeplinkActions.CheckDeeplink)
    }
}
