/*
 * Lists the user actions the login screen sends to its view model; because the interface is
 * sealed, a when over them can cover every case.
 */
package com.evmerel.authentication.login

import android.content.Context
import com.evmerel.now.core.ui.state.UIAction

sealed interface LoginScreenAction : UIAction {
    data class OnClickUpdateItem(
        val email: String,
        val password: String,
        val cellPhone: String? = null
    ) : LoginScreenAction

    data class ShouldGoBack(val shouldGoBackValue: Boolean) : LoginScreenAction
    data object GetAddressList : LoginScreenAction

    data class AddressLatLngObtained(
        val context: Context,
        val latitude: Double,
        val longitude: Double,
    ) : LoginScreenAction
}
