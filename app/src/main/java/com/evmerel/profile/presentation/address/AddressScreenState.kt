/*
 * Gathers everything the address screen shows into one immutable UIState: saved addresses, the
 * address form state, the city, district and town options, and the result of adding an address.
 */
package com.evmerel.profile.presentation.address

import com.evmerel.session.model.Address
import com.evmerel.ui.state.UIState
import com.sybelix.address.uimodel.AddressState
import com.sybelix.address.uimodel.CityListUIModel
import com.sybelix.address.uimodel.DistrictListUIModel
import com.sybelix.address.uimodel.TownListUIModel

/**
 * Every field has a default, so AddressScreenState() is an empty state; currentIndex starts at -1,
 * which lies outside every list's index range.
 */
data class AddressScreenState constructor(
    val addressList: List<Address>? = null,
    val addressState: AddressState? = null,
    val cityList: List<CityListUIModel>? = null,
    val districtList: List<DistrictListUIModel>? = null,
    val townList: List<TownListUIModel>? = null,
    val addressAddedSuccessFully: Boolean? = null,
    val newAddedAddressTitle: String? = null,
    val currentIndex: Int = -1,
    val refreshData: Boolean = false
) : UIState
