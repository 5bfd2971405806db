/*
 * Drives the profile screen. Logout clears the stored user and guest address and sends the app to
 * the auth flow. The address shown is a member's default delivery address, fetched by request, or
 * a guest's stored address read at once. A map position is turned into an address either by the
 * device geocoder or, without Google Play services, by the reverse-geocoding request. Each path
 * then looks up the Now stores by town id or postal code, and that result reaches state through
 * handleSuccess. Click analytics read the user and first store back out of the same state.
 */
package com.evmerel.now.profile.profile

import com.evmerel.analytics.EvmerelAnalyticsProvider
import com.evmerel.analytics.shared.GeneralNowClickedEvent
import com.evmerel.session.ext.safeGet
import com.evmerel.now.core.ext.getSafe
import com.evmerel.now.core.ui.service.NavigationAndEffectService
import com.evmerel.now.core.ui.service.ViewEffect
import com.evmerel.now.core.ui.state.StateViewModel
import com.evmerel.now.profile.navigateToAuthGraph
import com.evmerel.now.shared.domain.addresslist.model.AddressUIModel
import com.evmerel.now.shared.domain.addresslist.model.EvmerelNowAvailable
import com.evmerel.now.shared.domain.addresslist.model.ChosenAddressUIModel
import com.evmerel.now.shared.domain.addresslist.model.GeoCodingUIModel
import com.evmerel.now.shared.domain.addresslist.usecase.AddressListUseCase
import com.evmerel.now.shared.domain.addresslist.usecase.EvmerelNowAvailableStoreUseCase
import com.evmerel.now.shared.domain.addresslist.usecase.GetReverseGeocodingUseCase
import com.evmerel.now.shared.feature.map.ext.getAddressByLatLong
import com.evmerel.now.shared.feature.map.ext.isGmsAvailable
import com.evmerel.session.prefs.usecase.GetNowGuestAddress
import com.evmerel.session.prefs.usecase.GetUserUseCase
import com.evmerel.session.prefs.usecase.SetNowGuestAddressUseCase
import com.evmerel.session.prefs.usecase.SetUserUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * State is a single ProfileScreenState; every read casts viewState.value to it. The user stored by
 * OnLoadUserLogin decides which address path GetAddressList takes.
 */
@HiltViewModel
class ProfileViewModel @Inject constructor(
    private val navigationAndEffectService: NavigationAndEffectService,
    private var setUserUseCase: SetUserUseCase,
    private val getUserUseCase: GetUserUseCase,
    private val setGuestAddressUseCase: SetNowGuestAddressUseCase,
    private val getEvmerelNowAvailableStoreUseCase: EvmerelNowAvailableStoreUseCase,
    val getReverseGeocodingUseCase: GetReverseGeocodingUseCase,
    private val getAddressListUseCase: AddressListUseCase,
    private val getNowGuestAddress: GetNowGuestAddress
) : StateViewModel<ProfileScreenState, ProfileScreenAction>(
    ProfileScreenState(),
    navigationAndEffectService
) {

    /**
     * Handles some actions synchronously. Others start a request via sendRequest, whose typed
     * result is taken up in handleSuccess.
     */
    override fun onTriggerAction(action: ProfileScreenAction) {
        when (action) {
            is ProfileScreenAction.OnLogoutClicked -> {
                // The user is cleared before UserLogin(false) is emitted, and the guest address is
                // cleared too, so no stale address outlives the session. Navigation comes last,
                // after the stored data is gone.
                setUserUseCase(SetUserUseCase.Params(null))
                navigationAndEffectService.onViewEffect(ViewEffect.UserLogin(false))
                setGuestAddressUseCase(SetNowGuestAddressUseCase.Params(null))
                navigationAndEffectService.navController.navigateToAuthGraph()
            }
            is ProfileScreenAction.OnLoadUserLogin -> {
                // The login flag is simply whether a stored user exists. The same value is kept in
                // state for later member/guest checks.
                val userModel = getUserUseCase()
                navigationAndEffectService.onViewEffect(ViewEffect.UserLogin(userModel != null))
                setState {
                    copy(
                        userModel = userModel
                    )
                }
            }

            is ProfileScreenAction.GetAddressList -> {
                // This reads the user kept in state, so OnLoadUserLogin must run first for a
                // member to take the request path.
                if ((viewState.value as ProfileScreenState).userModel != null) {
                    sendRequest {
                        getAddressListUseCase()
                    }
                } else {

                    // A guest's address comes from stored preferences. If none is stored, the
                    // address in state becomes null.
                    val GuestChosenAddress = getNowGuestAddress()
                    setState {
                        val uiAddress = (viewState.value as ProfileScreenState)
                        uiAddress.copy(
                            evmerelStoreLocation = null,
                            address =  GuestChosenAddress?.let {
                                ChosenAddressUIModel(
                                    title = it.addressDescription.getSafe(),
                                    addressText = it.addressText.getSafe(),
                                    latitude = it.latitude,
                                    longitude = it.longitude,
                                    floor = it.floor.getSafe(),
                                    flat = it.flat.getSafe(),
                                    building = it.building.getSafe(),
                                    description = it.addressDescription.getSafe(),
                                    addressDefinition = it.addressDefinition.getSafe(),
                                    districtName = it.districtName.getSafe(),
                                    homeTownName = it.homeTownName.getSafe(),
                                    cityName = it.cityName.getSafe()
                                )
                            }
                        )

                    }

                    // With no homeTownID, no store lookup is made and evmerelStoreLocation stays
                    // null.
                    GuestChosenAddress?.homeTownID?.let { getTownStore(it) }
                }

            }

            is ProfileScreenAction.AddressLatLngObtained -> {
                // Google Play services decide the route. Device geocoding answers inline, while
                // otherwise the reverse-geocoding request answers later in handleSuccess as a
                // GeoCodingUIModel.
                if (action.context.isGmsAvailable()) {
                    val geoAddress = action.context.getAddressByLatLong(action.latitude,action.longitude)
                    // tempAddress uses the first address line for both title and text. The raw
                    // geocoder result is kept as obtainedAddress.
                    setState {
                    copy(
                       tempAddress =  ChosenAddressUIModel(
                            title = safeGet(geoAddress?.getAddressLine(0)),
                            addressText = safeGet(geoAddress?.getAddressLine(0)),
                            latitude = geoAddress?.latitude.getSafe().toString(),
                            longitude = geoAddress?.longitude.getSafe().toString(),
                        ),
                        obtainedAddress = geoAddress
                    )

                    }
                    // The postal code must parse as an Int to be used. For example, "34000" gives
                    // a lookup, while "SW1A 1AA" throws and no store lookup is made.
                    try {
                        val postCode = geoAddress?.postalCode
                        postCode?.toInt()?.let { getAvailableStore(it) }
                    } catch (e: Exception) {
                        // Non-numeric postal code: skip the store lookup
                    }
                } else {
                    // The coordinates are sent as one "lat,long" string. For example, 41.0 and
                    // 29.0 become "41.0,29.0".
                    sendRequest {
                        getReverseGeocodingUseCase(GetReverseGeocodingUseCase.Params("${action.latitude},${action.longitude}"))
                    }
                }

            }
            is ProfileScreenAction.SelectedCategoryIdChanged -> {
                TODO()
            }
            is ProfileScreenAction.SendClickEvent -> {
                // Analytics only; state is not changed.
                sendGeneralEvent(action.clickElement)
            }
        }
    }

    /**
     * A GeoCodingUIModel or AddressUIModel result starts a second request, the store lookup, whose
     * EvmerelNowAvailable result then lands in state. Other result types are ignored here.
     */
    override fun <T> handleSuccess(data: T) {
        // Store lookups started from both onTriggerAction and handleSuccess end in the
        // EvmerelNowAvailable branch.
        when (data) {
            is GeoCodingUIModel -> {
                try {
                    val postCode = data.address.postalCode
                    postCode?.toInt()?.let { getAvailableStore(it) }
                } catch (e: Exception) {
                    // Non-numeric postal code: skip the store lookup
                }
            }

            is EvmerelNowAvailable -> {
                // This is the only place a store result is written. The last response to arrive
                // wins.
                setState {
                    copy(
                        evmerelStoreLocation = data,
                    )
                }
            }

            is AddressUIModel -> {
                // A member's default delivery address, as a guest's stored one: it is kept and its
                // town's store looked up.
                data.addressList?.firstOrNull { it?.isDefaultDeliveryAddress == true }?.let { address ->
                    setState {
                        copy(
                            address = ChosenAddressUIModel(
                                title = address.addressDescription.getSafe(),
                                addressText = address.addressText.getSafe(),
                                latitude = address.latitude,
                                longitude = address.longitude,
                                floor = address.floor.getSafe(),
                                flat = address.flat.getSafe(),
                                building = address.building.getSafe(),
                                description = address.addressDescription.getSafe(),
                                addressDefinition = address.addressDefinition.getSafe(),
                                districtName = address.districtName.getSafe(),
                                homeTownName = address.homeTownName.getSafe(),
                                cityName = address.cityName.getSafe()
                            )
                        )
                    }
                    // As for guests, no homeTownID means no store lookup.
                    address.homeTownID?.let { getTownStore(it) }
                }
            }

        }
    }


    /**
     * City, district, town and store name come from the first store's pickup location, so they are
     * empty-safe values until a store lookup has succeeded. For a guest,
     * userModel?.guid.toString() gives the text "null" before getSafe is applied.
     */
    private fun sendGeneralEvent(it: String) {
        val event = GeneralNowClickedEvent(
            eventParams = GeneralNowClickedEvent.Params(
                clickElement = it.getSafe(),
                whichCityName = (viewState.value as ProfileScreenState).evmerelStoreLocation?.stores?.firstOrNull()?.pickupLocation?.cityName.getSafe(),
                whichDistrictName = (viewState.value as ProfileScreenState).evmerelStoreLocation?.stores?.firstOrNull()?.pickupLocation?.districtName.getSafe(),
                whichTownName = (viewState.value as ProfileScreenState).evmerelStoreLocation?.stores?.firstOrNull()?.pickupLocation?.townName.getSafe(),
                whichStoreName = (viewState.value as ProfileScreenState).evmerelStoreLocation?.stores?.firstOrNull()?.pickupLocation?.name.getSafe(),
                userID = (viewState.value as ProfileScreenState).userModel?.guid.toString().getSafe(),
            )
        )
        // The event goes to the app-wide analytics instance, not through
        // navigationAndEffectService.
        EvmerelAnalyticsProvider.evmerelAnalytics.sendEvent(event)
    }


    /** The Now stores of the town with this id (the chosen address's), as the other Now screens find them. */
    private fun getTownStore(homeTownId: Int) {
        sendRequest {
            getEvmerelNowAvailableStoreUseCase(
                EvmerelNowAvailableStoreUseCase.Params(homeTownId = homeTownId, homeTownName = null, zipCode = null)
            )
        }
    }

    /**
     * This looks up stores by zip code alone. Because the code was parsed to Int first, leading
     * zeros are lost: "01234" is sent as "1234".
     */
    private fun getAvailableStore(it: Int) {
        sendRequest {
            getEvmerelNowAvailableStoreUseCase(
                EvmerelNowAvailableStoreUseCase.Params(
                    homeTownId = null,
                    homeTownName = null,
                    zipCode = it.toString()
                )
            )
        }
    }

}
