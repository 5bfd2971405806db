/*
 * Defines the closed set of events the profile screen sends to its view model through
 * onTriggerAction.
 */
package com.evmerel.now.profile.profile

import android.content.Context
import com.evmerel.now.core.ui.state.UIAction

/**
 * Because the interface is sealed, a when over these actions can be exhaustive without an else
 * branch.
 */
sealed interface ProfileScreenAction : UIAction {
    data class SelectedCategoryIdChanged(val categoryId: Int) : ProfileScreenAction

    data object OnLogoutClicked : ProfileScreenAction
    data class SendClickEvent(val clickElement: String) : ProfileScreenAction
    data object OnLoadUserLogin : ProfileScreenAction
    data object GetAddressList : ProfileScreenAction
    data class AddressLatLngObtained(
        val context: Context,
        val latitude: Double,
        val longitude: Double
    ) : ProfileScreenAction
}
