/*
 * Actions from the new-password screen; UpdatePassword carries the typed password to the view
 * model.
 */
package com.evmerel.authentication.presentation.password.new_password

import com.evmerel.ui.state.UIAction

sealed interface NewPasswordScreenAction : UIAction {
    data object OnBack : NewPasswordScreenAction
    data object NavigateLoginScreen : NewPasswordScreenAction
    data class UpdatePassword(var password: String) : NewPasswordScreenAction
}
