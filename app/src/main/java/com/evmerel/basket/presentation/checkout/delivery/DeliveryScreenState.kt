/*
 * Holds everything the checkout delivery screen renders: loaded addresses and the chosen one,
 * stores, city/district/town lists, search text, user coordinates, delivery contact details,
 * session and guest email, plus two address forms. As a data class implementing UIState, it is
 * changed by copying with new values, not by mutating fields.
 */
package com.evmerel.basket.presentation.checkout.delivery

import com.evmerel.basket.domain.StoreListUIModel
import com.evmerel.session.prefs.usecase.UserSessionModel
import com.evmerel.ui.state.UIState
import com.sybelix.address.uimodel.AddressState
import com.sybelix.address.uimodel.CityListUIModel
import com.sybelix.address.uimodel.DistrictListUIModel
import com.sybelix.address.uimodel.TownListUIModel

/**
 * Every field has a default, so DeliveryScreenState() is a non-loading state with nothing loaded;
 * lists default to null rather than empty, and their elements are nullable too.
 */
data class DeliveryScreenState(
    val isLoading: Boolean? = false,
    val addressList: List<AddressItem?>? = null,
    val selectedAddress: AddressItem? = null,
    val storeList: StoreListUIModel? = null,
    val cityList: List<CityListUIModel?>? = null,
    val districtList: List<DistrictListUIModel?>? = null,
    val townList: List<TownListUIModel?>? = null,
    val searchQuery: String = "",
    val userLatitude: Double? = null,
    val userLongitude: Double? = null,
    val deliveryUserName: String? = null,
    val deliveryPhoneNumber: String? = null,
    val userSession: UserSessionModel? = null,
    val guestEmailAddress: String? = null,
    val addressState: AddressState = AddressState(),
    val homeAddressState: AddressState = AddressState(),
    val addressAddedSuccessFully: Boolean = false
) : UIState
