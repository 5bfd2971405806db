/*
 * Defines the closed set of actions the registration-choice view model reacts to; its
 * onTriggerAction handles every one of the three.
 */
package com.evmerel.authentication.choose_registration

import android.content.Context
import com.evmerel.now.core.ui.state.UIAction

sealed interface ChooseRegistrationScreenAction : UIAction {
    data object ScreenLoadAction : ChooseRegistrationScreenAction
    data class SelectedTabChanged(val selectedTab: String) : ChooseRegistrationScreenAction
    data class AddressLatLngObtained(val context: Context, val latitude: Double, val longitude: Double) : ChooseRegistrationScreenAction

}
