/*
 * Two actions the close-account screen sends to its view model: load the signed-in user, or close
 * the account.
 */
package com.evmerel.profile.presentation.closeaccount

import com.evmerel.ui.state.UIAction

internal sealed interface CloseAccountScreenAction : UIAction {
    data object OnLoadUserLogin : CloseAccountScreenAction
    data class CloseAccount(val guid: String) : CloseAccountScreenAction
}
