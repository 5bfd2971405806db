/*
 * Defines every event the delivery step of checkout can send as a UI action, as one sealed set
 * that a handler can match exhaustively.
 */
package com.evmerel.basket.presentation.checkout.delivery

import com.evmerel.ui.state.UIAction
import com.sybelix.address.uimodel.AddressRequestState

sealed interface DeliveryScreenAction : UIAction {
    data class GetNearByStore(
        val latitude: Double,
        val longitude: Double
    ) : DeliveryScreenAction

    /**
     * Unlike GetNearByStore, both coordinates are nullable, so the list can be requested without a
     * known user position.
     */
    data class GetStoreList(
        val userLatitude: Double?,
        val userLongitude: Double?,
    ) : DeliveryScreenAction

    /**
     * Lookups chain by id: a city id requests its districts, and a district id (below) requests
     * its towns.
     */
    data class GetDistrictList(
        val cityId: String
    ) : DeliveryScreenAction
    data class GetTownList(
        val districtId: String
    ) : DeliveryScreenAction

    data object GetCityList : DeliveryScreenAction
    data object GetAddressList : DeliveryScreenAction

    data class DeliveryInfo(val name: String?, val phone: String?) : DeliveryScreenAction
    /**
     * Carries the same nullable name and phone as DeliveryInfo, but is a separate case so guest
     * input can be handled apart.
     */
    data class DeliveryInfoGuest(val name: String?, val phone: String?) : DeliveryScreenAction
    data object ClearCityDistrictAndTown : DeliveryScreenAction

    data class SaveAddressForGuest(val address: AddressRequestState) : DeliveryScreenAction
    data class SaveAddress(val address: AddressRequestState) : DeliveryScreenAction
    data class OnAddressClick(val addressItem: AddressItem?) : DeliveryScreenAction

    data object SentScreenViewEvent : DeliveryScreenAction
    /**
     * The id may be null, but the search query is always given.
     */
    data class StoreSelected(val id: Long?, val searchQuery: String) : DeliveryScreenAction

}
