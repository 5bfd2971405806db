/*
 * Defines the closed set of actions the address screen sends to its view model, covering district
 * and town lookups, inserting and deleting addresses, and clearing the address state.
 */
package com.evmerel.profile.presentation.address

import com.evmerel.ui.state.UIAction
import com.sybelix.address.uimodel.AddressRequestState

sealed interface AddressScreenAction : UIAction {
    data class AddressListUpdated(val test: String) : AddressScreenAction
    data class GetDistrictList(val cityId: String?) : AddressScreenAction
    data class GetTownList(val districtId: String?) : AddressScreenAction
    data class InsertAddressClicked(val addressState: AddressRequestState?) : AddressScreenAction
    data class DeleteAddressClicked(val id: Long?) : AddressScreenAction
    data object ClearAddressState : AddressScreenAction
}
