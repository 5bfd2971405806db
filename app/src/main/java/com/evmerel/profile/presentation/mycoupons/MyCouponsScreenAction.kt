/*
 * Actions the coupons screen emits; navigation handles ContinueShop itself and passes every other
 * action to the view model.
 */
package com.evmerel.profile.presentation.mycoupons

import com.evmerel.ui.state.UIAction

sealed interface MyCouponsScreenAction : UIAction {
    data class ChosenCategoryChanged(val selectedCategoryName: String?) : MyCouponsScreenAction
    data object ContinueShop : MyCouponsScreenAction
    data object ClearSearchButtonClicked : MyCouponsScreenAction
}
