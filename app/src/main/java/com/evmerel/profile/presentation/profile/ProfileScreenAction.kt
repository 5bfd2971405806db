/*
 * Closed set of user actions sent to the profile view model; OnLoadUserLogin is sent when the
 * destination opens.
 */
package com.evmerel.profile.presentation.profile

import com.evmerel.ui.state.UIAction

sealed interface ProfileScreenAction : UIAction {
    data object OnLoadUserLogin : ProfileScreenAction
    data object OnLogoutClicked : ProfileScreenAction
    data object CouponClick : ProfileScreenAction
    data object HelpButtonClick : ProfileScreenAction
    /**
     * Not a data class, so two instances with the same message are not equal.
     */
    class OnContactFormSendClick(val message: String) : ProfileScreenAction
}
