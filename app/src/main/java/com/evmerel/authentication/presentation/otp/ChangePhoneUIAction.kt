/*
 * Actions the change-phone screen sends: a back press, or an approval carrying a phone and etk
 * flag.
 */
package com.evmerel.authentication.presentation.otp

import com.evmerel.ui.state.UIAction

internal sealed interface ChangePhoneUIAction: UIAction {
    data object OnBackButtonClick: ChangePhoneUIAction
    data class ClickApproveButton(val phone: String, val etk: Boolean): ChangePhoneUIAction
}
