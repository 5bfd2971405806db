/*
 * Holds the checkout delivery screen's state and turns its actions into state updates, use case
 * requests and back stack writes. Logged-in users pick a saved address or a store. The selection
 * is written under "deliveryAddress" into the previous entry's saved state, and that screen is
 * popped back to. Guests fill an address form, whose city, district and town lists load in order,
 * or pick a store; they are then sent forward to "checkout" with the address. Results of the
 * requests come back through handleSuccess and handleFail, branched by model type. The store list
 * uses the user's coordinates, stored first, to attach formatted distances.
 */
package com.evmerel.basket.presentation.checkout.delivery

import android.location.Location
import com.evmerel.analytics.EvmerelAnalyticsProvider
import com.evmerel.basket.domain.StoreItem
import com.evmerel.basket.domain.StoreListUIModel
import com.evmerel.basket.domain.usecase.checkout.GetStoreListUseCase
import com.evmerel.basket.presentation.checkout.event.CheckoutDeliveryScreenViewEvent
import com.evmerel.components.utils.safeGetFalse
import com.evmerel.core.UIResponse
import com.evmerel.core.ext.getSafe
import com.evmerel.core.ext.getSafeZero
import com.evmerel.session.model.Address
import com.evmerel.session.prefs.usecase.GetBasketItemCountUseCase
import com.evmerel.session.prefs.usecase.UserSession
import com.evmerel.ui.service.NavigationAndEffectService
import com.evmerel.ui.state.StateViewModel
import com.sybelix.address.uimodel.AddressUIModel
import com.sybelix.address.uimodel.CityUIModel
import com.sybelix.address.uimodel.DistrictUIModel
import com.sybelix.address.uimodel.InsertAddressUIModel
import com.sybelix.address.uimodel.TownUIModel
import com.sybelix.address.usecase.AddressListUseCase
import com.sybelix.address.usecase.GetCityListUseCase
import com.sybelix.address.usecase.GetDistrictListUseCase
import com.sybelix.address.usecase.GetTownListUseCase
import com.sybelix.address.usecase.InsertEvmerelAddressUseCase
import javax.inject.Inject

/**
 * Every update goes through setState on the immutable DeliveryScreenState, and navigation goes
 * through the shared NavigationAndEffectService's navController.
 */
class DeliveryViewModel @Inject constructor(
    private val getAddressList: AddressListUseCase,
    private val getStoreListUseCase: GetStoreListUseCase,
    private val getCityListUseCase: GetCityListUseCase,
    private val getDistrictListUseCase: GetDistrictListUseCase,
    private val getTownListUseCase: GetTownListUseCase,
    private val insertAddressUseCase: InsertEvmerelAddressUseCase,
    private val getBasketItemCountUseCase: GetBasketItemCountUseCase,
    private val userSession: UserSession,
    private val navigationAndEffectService: NavigationAndEffectService
) : StateViewModel<DeliveryScreenState, DeliveryScreenAction>(
    DeliveryScreenState(), navigationAndEffectService
) {

    /**
     * Copies the session once at construction, so later session changes are not reflected in state
     * unless set again.
     */
    init {
        setState {
            copy(
                userSession = this@DeliveryViewModel.userSession()
            )
        }
    }

    /**
     * A null address leaves homeAddressState as it is. Its IDs are stored as strings for the form
     * dropdowns.
     */
    fun setHomeAddress(homeAddress: Address?) {
        setState {
            homeAddress?.let {
                copy(
                    homeAddressState = homeAddressState.copy(
                        cityName = it.cityName,
                        districtName = it.districtName,
                        districtId = it.districtID.toString(),
                        townName = it.homeTownName,
                        townId = it.homeTownID.toString(),
                        addressDescription = it.addressDescription,
                        address = it.addressText,
                        email = it.email,
                        fullName = it.name,
                        isStore = it.isStore,
                        cityId = it.cityID.toString(),
                        phone = it.phone
                    )
                )
            } ?: copy(
                homeAddressState = viewState.value.homeAddressState
            )
        }
        // District and town lists load right after the state is set, so the form's dropdowns match
        // the prefilled city and district. Each request runs independently.
        homeAddress?.cityID?.let { onTriggerAction(DeliveryScreenAction.GetDistrictList(it.toString())) }
        homeAddress?.districtID?.let { onTriggerAction(DeliveryScreenAction.GetTownList(it.toString())) }
    }

    /**
     * setAddressStateForGuest does two things: it sets isLoading, and it decides whether the guest
     * form state (addressState) is prefilled. Otherwise addressState keeps its current value.
     */
    fun setSelectedAddress(address: Address, setAddressStateForGuest: Boolean = false) {
        setState {
            copy(
                isLoading = setAddressStateForGuest,
                selectedAddress = AddressItem(
                    id = address.id,
                    title = address.addressDescription,
                    description = address.addressText,
                    name = address.name,
                    phone = address.phone,
                    nameAndPhone = address.nameSurnameAndPhone,
                    city = address.cityName,
                    cityId = address.cityID?.toString(),
                    district = address.districtName,
                    districtId = address.districtID?.toString(),
                    town = address.homeTownName,
                    townId = address.homeTownID?.toString(),
                    isDefaultDeliveryAddress = address.isDefaultDeliveryAddress,
                    isStore = address.isStore.safeGetFalse()
                ),
                addressState = if (setAddressStateForGuest)
                    addressState.copy(
                        cityName = address.cityName,
                        districtName = address.districtName,
                        districtId = address.districtID.toString(),
                        townName = address.homeTownName,
                        townId = address.homeTownID.toString(),
                        addressDescription = address.addressDescription,
                        address = address.addressText,
                        email = address.email,
                        fullName = address.name,
                        isStore = address.isStore,
                        cityId = address.cityID.toString(),
                        phone = address.phone
                    ) else
                    viewState.value.addressState
            )
        }
        // Only the guest form needs the dependent district and town lists, so logged-in selection
        // triggers no requests.
        if (setAddressStateForGuest) {
            address.cityID?.let { onTriggerAction(DeliveryScreenAction.GetDistrictList(it.toString())) }
            address.districtID?.let { onTriggerAction(DeliveryScreenAction.GetTownList(it.toString())) }
        }
    }

    override fun onTriggerAction(action: DeliveryScreenAction) {
        when (action) {
            is DeliveryScreenAction.GetAddressList -> {
                // Guests have no saved addresses, so no request is sent when the session is not
                // logged in.
                if (userSession.isLogin()) sendRequest { getAddressList() }
            }

            is DeliveryScreenAction.GetStoreList -> {
                // The coordinates are stored before the request, because the StoreListUIModel
                // branch of handleSuccess reads them from state to compute each store's distance.
                setState { copy(userLatitude = action.userLatitude, userLongitude = action.userLongitude) }
                sendRequest { getStoreListUseCase() }
            }

            is DeliveryScreenAction.StoreSelected -> {
                // Exactly the store whose id matches is flagged selected, and every other store is
                // cleared. If nothing matches, all stores end up unselected.
                setState {
                    copy(
                        storeList = StoreListUIModel(
                            viewState.value.storeList?.storeList?.map {
                                // The stable descending sort on isSelected moves the selected
                                // store to the front and keeps the rest in order. For example, [A,
                                // B, C] with B selected becomes [B, A, C].
                                if (it?.id == action.id)
                                    it?.copy(isSelected = true)
                                else
                                    it?.copy(isSelected = false)
                            }?.sortedByDescending { it?.isSelected == true }
                        ),
                        searchQuery = action.searchQuery
                    )
                }
            }

            is DeliveryScreenAction.GetNearByStore -> {
                // Filters the current store list rather than fetching a new one, so it only works
                // after GetStoreList has filled storeList.
                var storeItems = mutableListOf<StoreItem?>()

                // Kullanıcı konumunun 50 kilometre mesafesindeki mağazaları filtrele
                viewState.value.storeList?.storeList?.forEach { store ->
                    val storeDistance = getLocationDistance(
                        userLatitude = action.latitude,
                        userLongitude = action.longitude,
                        storeLatitude = store?.latitude.getSafe(),
                        storeLongitude = store?.longitude.getSafe()
                    ) / KILOMETER

                    // distanceBetween gives meters, so dividing by KILOMETER gives km. A store at
                    // 12,345 m becomes 12.345 and is kept; one at 60,000 m becomes 60.0 and is
                    // dropped.
                    if (storeDistance < EXPECTED_DISTANCE_IN_KM) {
                        storeItems.add(store?.copy(distance = storeDistance.toString()))
                    }
                }

                // Kullanıcı konumundan uzaklığa göre mağazaları sırala
                storeItems.sortedBy { it?.distance?.toDouble() }.map {
                    // Distances stay as plain km strings until after the numeric sort. Only then
                    // are they replaced by display text such as "12.3 km".
                    it?.copy(distance = formatDistance(it.distance))
                }.let { storeItem ->
                    setState {
                        copy(
                            storeList = StoreListUIModel(
                                storeList = storeItem
                            )
                        )
                    }
                }
            }

            is DeliveryScreenAction.DeliveryInfo -> {
                // Logged-in store delivery: pops back to the previous screen with the selected
                // store as the address.
                deliverFromStoreResult(action.name, action.phone)
            }

            is DeliveryScreenAction.DeliveryInfoGuest -> {
                // Guest store delivery: navigates forward to checkout, carrying the guest email.
                deliverFromStoreResultGuest(action.name, action.phone)
            }


            is DeliveryScreenAction.OnAddressClick -> {
                // The clicked item becomes the selection and is then handed back to the previous
                // screen, which is popped, so this screen closes.
                setState {
                    copy(
                        selectedAddress = action.addressItem,
                    )
                }
                action.addressItem?.toDomainAddressCheckout()?.let { setGetBasketForSavedState(it) }
            }

            is DeliveryScreenAction.SaveAddressForGuest -> {
                // The form state and the address sent to checkout are both built with the stored
                // guest email. setGuestEmailToAddress must therefore run first, or an empty string
                // is used.
                setState {
                    copy(
                        addressState = action.address.toDomainAddressState(
                            viewState.value.guestEmailAddress.orEmpty()
                        )
                    )
                }
                // Navigates forward instead of popping, because guests reach checkout through this
                // screen.
                setGetBasketForSavedStateForGuest(
                    action.address.toDomainAddressCheckout(
                        viewState.value.guestEmailAddress.orEmpty()
                    )
                )
            }

            is DeliveryScreenAction.GetCityList -> {
                // Pairs with the CityUIModel branch of handleSuccess, which clears isLoading.
                setState { copy(isLoading = true) }
                sendRequest { getCityListUseCase() }
            }

            is DeliveryScreenAction.GetDistrictList -> {
                // Dependent lists are cleared before the new request, so districts and towns from
                // the previously chosen city are not shown while loading.
                setState { copy(districtList = null, townList = null) }
                sendRequest { getDistrictListUseCase(GetDistrictListUseCase.Param(action.cityId)) }
            }

            is DeliveryScreenAction.GetTownList -> {
                // The town list is not cleared here, unlike in GetDistrictList. TownUIModel clears
                // isLoading on success.
                sendRequest { getTownListUseCase(GetTownListUseCase.Param(action.districtId)) }
            }

            is DeliveryScreenAction.SaveAddress -> {
                // Sends the form address with the email replaced by the session's email.
                sendRequest {
                    insertAddressUseCase(
                        InsertEvmerelAddressUseCase.Params(
                            addressRequestState = action.address.copy(
                                email = userSession()?.email
                            )
                        )
                    )
                }
            }

            is DeliveryScreenAction.ClearCityDistrictAndTown -> {
                // Resets all three dropdown sources together, so no district or town list is left
                // over from an earlier city.
                setState {
                    copy(
                        cityList = null,
                        districtList = null,
                        townList = null,
                    )

                }
            }

            is DeliveryScreenAction.SentScreenViewEvent -> {
                // The cart count comes from the basket item count use case at send time and is
                // converted to Int.
                EvmerelAnalyticsProvider.getEvmerelAnalytics().sendEvent(
                    CheckoutDeliveryScreenViewEvent(
                        eventParams = CheckoutDeliveryScreenViewEvent.Params(
                            userId = userSession()?.guid,
                            screenClass = javaClass.name,
                            loginStatus = userSession.isLogin(),
                            cartCount = getBasketItemCountUseCase().toInt()
                        )
                    )
                )
            }
        }
    }

    /**
     * Read later by SaveAddressForGuest and guest store delivery to attach the email to the
     * address.
     */
    fun setGuestEmailToAddress(email: String) {
        setState {
            copy(
                guestEmailAddress = email
            )
        }
    }

    /**
     * Branches on the runtime type of the result model. Each branch matches one use case called
     * from onTriggerAction.
     */
    override fun <T> handleSuccess(data: T) {
        when (data) {
            is AddressUIModel -> {
                // Seçili adres yoksa varsayılan teslimat adresi seçilir
                val selectedAddress = viewState.value.selectedAddress ?: data.addressList?.firstOrNull {
                    it?.isDefaultDeliveryAddress == true
                }?.let {
                    AddressItem(
                        id = it.id.getSafe(),
                        title = it.addressDescription.getSafe(),
                        description = it.addressText.getSafe(),
                        name = it.name.getSafe(),
                        phone = it.phone.getSafe(),
                        nameAndPhone = it.nameSurnameAndPhone.getSafe(),
                        city = it.cityName.getSafe(),
                        cityId = it.cityID.getSafeZero().toString(),
                        district = it.districtName.getSafe(),
                        districtId = it.districtID.getSafeZero().toString(),
                        town = it.homeTownName.getSafe(),
                        townId = it.homeTownID.getSafeZero().toString(),
                        isDefaultDeliveryAddress = it.isDefaultDeliveryAddress.safeGetFalse()
                    )
                }

                // Sorted by two keys: matching the selected id first, then default addresses, with
                // the rest in the order received. The first key uses selectedAddress from the
                // state receiver, not the local value computed above.
                setState {
                    copy(
                        addressList = data.addressList?.sortedWith(
                            compareByDescending<Address?> { it?.id == this@setState.selectedAddress?.id }
                                .thenByDescending {
                                    it?.isDefaultDeliveryAddress == true
                                })?.map {
                            AddressItem(
                                id = it?.id.getSafe(),
                                title = it?.addressDescription.getSafe(),
                                description = it?.addressText.getSafe(),
                                name = it?.name.getSafe(),
                                phone = it?.phone.getSafe(),
                                nameAndPhone = it?.nameSurnameAndPhone.getSafe(),
                                city = it?.cityName.getSafe(),
                                cityId = it?.cityID.getSafeZero().toString(),
                                district = it?.districtName.getSafe(),
                                districtId = it?.districtID.getSafeZero().toString(),
                                town = it?.homeTownName.getSafe(),
                                townId = it?.homeTownID.getSafeZero().toString(),
                                isDefaultDeliveryAddress = it?.isDefaultDeliveryAddress.safeGetFalse()
                            )
                        },
                        selectedAddress = selectedAddress,
                        addressAddedSuccessFully = false
                    )
                }
                // Kayıtlı adres yoksa şehir listesi getirilir
                if (data.addressList.isNullOrEmpty()) {
                    // With no saved addresses, the city list is loaded so the user can start
                    // entering a new address.
                    sendRequest { getCityListUseCase() }
                }
                // Writes the chosen address to the previous screen's saved state without popping.
                // That screen therefore has an address even if the user leaves with the back
                // button.
                selectedAddress?.toDomainAddressCheckout()?.let {
                    saveBackSate(
                        it
                    )
                }
            }

            is StoreListUIModel -> {
                // Every store gets a distance only when both user coordinates are set. Otherwise
                // its distance is null.
                setState {
                    copy(storeList = StoreListUIModel(storeList = data.storeList?.map { it ->
                        it?.let {
                            val latitude =
                                viewState.value.userLatitude?.let { userLatitude ->
                                    viewState.value.userLongitude?.let { userLongitude ->
                                        getLocationDistance(
                                            userLatitude = userLatitude,
                                            userLongitude = userLongitude,
                                            storeLatitude = it.latitude.getSafe(),
                                            storeLongitude = it.longitude.getSafe()
                                        ) / KILOMETER
                                    }
                                }

                            // The km value is formatted for display here. For example, 0.42
                            // becomes "420.0 m".
                            it.copy(distance = latitude?.let { distance -> formatDistance(distance.toString()) })
                        }
                    }
                    ))
                }
                // If the selected address is a store, StoreSelected re-marks it in the fresh list
                // and moves it to the front, with the search query reset to empty.
                if (viewState.value.selectedAddress != null && viewState.value.selectedAddress?.isStore == true) {
                    onTriggerAction(
                        action = DeliveryScreenAction.StoreSelected(
                            id = viewState.value.selectedAddress?.id.getSafe(),
                            searchQuery = ""
                        )
                    )
                }
            }

            is CityUIModel -> setState { copy(isLoading = false, cityList = data.list) }
            is DistrictUIModel -> setState { copy(districtList = data.list) }
            is TownUIModel -> setState { copy(isLoading = false, townList = data.list) }
            is InsertAddressUIModel -> setState {
                // After a successful insert, the list and selection are cleared and the success
                // flag is raised.
                copy(addressList = null, selectedAddress = null, addressAddedSuccessFully = true)
            }
        }
    }

    /**
     * A failed address list load becomes an empty list, so the screen shows its empty state. Every
     * other failure goes to the base handler.
     */
    override fun handleFail(errorData: UIResponse.FailError<*>) {
        when (errorData.model) {
            is AddressUIModel -> setState { copy(addressList = listOf()) }
            else -> super.handleFail(errorData)
        }
    }

    /**
     * Takes km as a string. Above 1 km it shows one decimal in km; otherwise it converts to
     * meters. For example, "2.345" becomes "2.3 km" and "0.8" becomes "800.0 m". String.format
     * without a Locale uses the device locale, so the decimal separator may be a comma.
     */
    private fun formatDistance(distance: String?): String {
        val distanceValue = distance?.toDouble()
        return if (distanceValue.getSafe() > 1.0) {
            "${String.format("%.1f", distanceValue.getSafe())} km" // Eğer mesafe 1000 metreden büyükse kilometre olarak formatla

        } else {
            // Multiplying by KILOMETER turns km back into meters.
            val distanceInMeters = distanceValue.getSafe() * KILOMETER
            "${
                String.format(
                    "%.1f", distanceInMeters
                )
            } m"
        }
    }

    // İki konum arasındaki mesafeyi metre cinsinden döndürür
    private fun getLocationDistance(
        userLatitude: Double,
        userLongitude: Double,
        storeLatitude: Double,
        storeLongitude: Double
    ): Float {
        // distanceBetween writes the distance in meters into index 0. It writes bearings only into
        // larger arrays, so a single element is enough.
        val results = FloatArray(1)
        Location.distanceBetween(
            userLatitude, userLongitude, storeLatitude, storeLongitude, results
        )
        return results[0]
    }

    /**
     * The name and phone are stored first, even when empty, so the form keeps what was typed.
     * Navigation happens only when a store is selected and both values are non-empty.
     */
    private fun deliverFromStoreResult(name: String?, phone: String?) {
        setState {
            copy(deliveryUserName = name, deliveryPhoneNumber = phone)
        }
        viewState.value.storeList?.storeList?.firstOrNull { it?.isSelected.safeGetFalse() }?.let {
            if (name.isNullOrEmpty() || phone.isNullOrEmpty()) {
                // Returns from deliverFromStoreResult itself, since let is inline, so nothing is
                // written and no navigation happens.
                return
            }

            // The selected store is converted with no email and with the typed responsible person.
            // It is then written to the previous entry, which is popped back to.
            setGetBasketForSavedState(
                it.toDomainAddressCheckout(
                    null,
                    responsibleName = name,
                    responsiblePhone = phone,
                    storeAddress = it.address.getSafe()
                )
            )
        }
    }

    /**
     * Same flow as deliverFromStoreResult, but it attaches the guest email and navigates forward
     * to checkout.
     */
    private fun deliverFromStoreResultGuest(name: String?, phone: String?) {
        setState {
            copy(
                deliveryUserName = name,
                deliveryPhoneNumber = phone
            )
        }
        // Uses the first store flagged selected. StoreSelected keeps at most one flagged.
        viewState.value.storeList?.storeList?.firstOrNull { it?.isSelected.safeGetFalse() }?.let {
            if (name.isNullOrEmpty() || phone.isNullOrEmpty()) {
                return
            }

            // Reads guestEmailAddress from the latest state when the call runs.
            setGetBasketForSavedStateForGuest(
                it.toDomainAddressCheckout(
                    viewState.value?.guestEmailAddress,
                    responsibleName = name,
                    responsiblePhone = phone,
                    storeAddress = it.address.getSafe()
                )
            )
        }
    }

    /**
     * Returns without effect when this screen has no previous back stack entry.
     */
    fun saveBackSate(updatedAddress: Address) {
        val previousBackStackEntry =
            navigationAndEffectService.navController.previousBackStackEntry ?: return
        previousBackStackEntry.savedStateHandle["deliveryAddress"] = updatedAddress
    }

    /**
     * The saved state must be set before popBackStack. Once popped, the previous entry becomes
     * current and the value is already waiting under "deliveryAddress".
     */
    private fun setGetBasketForSavedState(newAddress: Address) {
        navigationAndEffectService.navController.previousBackStackEntry?.savedStateHandle?.set(
            "deliveryAddress", newAddress
        )
        navigationAndEffectService.navController.popBackStack()
    }

    /**
     * Guest flow: navigates forward to "checkout" instead of popping, then writes the address to
     * the new checkout entry.
     */
    private fun setGetBasketForSavedStateForGuest(newAddress: Address) {
        // navigate updates the back stack before it returns. currentBackStackEntry is therefore
        // the new checkout entry, and the write must come after this call.
        navigationAndEffectService.navController.navigate("checkout")
        navigationAndEffectService.navController.currentBackStackEntry?.savedStateHandle?.set(
            "deliveryAddress", newAddress
        )
    }

    /**
     * KILOMETER is meters per km, used both to divide meters into km and to multiply km back into
     * meters.
     */
    companion object {
        const val KILOMETER = 1000.0
        const val EXPECTED_DISTANCE_IN_KM = 50.0 // Kullanıcının konumunun çevresindeki storelar 50 km içinde olmalı
    }
}
