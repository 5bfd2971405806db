/*
 * Lists what the flat registration form can ask for: load the form, submit its fields, report a
 * missing field, pass on the shopper's location, and clear the error message.
 */
package com.evmerel.authentication.registration

import android.content.Context
import com.evmerel.now.core.ui.state.UIAction

sealed interface RegisterScreenAction : UIAction {
    data object GetRegister : RegisterScreenAction

    /** The filled form, sent as a registration. */
    data class OnRegisterButtonClick(
        val firstName: String?,
        val lastName: String?,
        val email: String?,
        val password: String?,
        val genderId: Int?,
        val cellphone: String?,
        val receiveCampaignMessages: Boolean?,
    ) : RegisterScreenAction

    data class ShowMissingFieldError(val message: String) : RegisterScreenAction

    /**
     * The latitude and longitude arrive as plain doubles, with a Context carried beside them.
     */
    data class AddressLatLngObtained(val context: Context, val latitude: Double, val longitude: Double) : RegisterScreenAction

    data object ClearErrorMessage : RegisterScreenAction
}
