/*
 * Defines the actions the success screen's view model receives through onTriggerAction: two load
 * steps, which the navigation entry sends once on entry, and two click events.
 */
package com.evmerel.now.basket.success

import com.evmerel.now.core.ui.state.UIAction

sealed interface SuccessAction : UIAction {
    data object OnLoadOrderReceived : SuccessAction

    data object GetAddressList : SuccessAction

    data object OnClickReturnHome : SuccessAction

    data object OnClickOrderTracking : SuccessAction
}
