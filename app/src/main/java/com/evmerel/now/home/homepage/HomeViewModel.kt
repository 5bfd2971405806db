/*
 * Drives the Evmerel Now home screen: it turns HomeScreenAction inputs from the UI into
 * HomeScreenState updates, analytics events and background use-case calls. Each use case runs
 * inside sendRequest, and handleSuccess branches on the runtime type of the result model it
 * receives, so the reaction to a request lives in the branch for that model. Some results start
 * further requests, forming chains. One chain runs from an address list to the default address,
 * then a store availability check, then delivery slots and the working-hours check. Another runs
 * from closing the cart to deleting Hopi info and reloading the cart count. Signed-in users keep
 * addresses on the server, while guests keep one address in local preferences.
 */
package com.evmerel.now.home.homepage

import androidx.lifecycle.viewModelScope
import com.evmerel.analytics.EvmerelAnalyticsProvider
import com.evmerel.analytics.Events
import com.evmerel.analytics.base.dispatchers.firebase.FireBaseEventType
import com.evmerel.analytics.base.dispatchers.firebase.ScreenName
import com.evmerel.analytics.shared.GeneralNowClickedEvent
import com.evmerel.components.utils.safeGet
import com.evmerel.now.core.enums.DeliveryType
import com.evmerel.now.core.ext.getSafe
import com.evmerel.now.core.ext.getSafeFalse
import com.evmerel.now.core.ext.getSafeZero
import com.evmerel.now.core.ui.service.NavigationAndEffectService
import com.evmerel.now.core.ui.service.ViewEffect
import com.evmerel.now.core.ui.state.StateViewModel
import com.evmerel.now.home.event.EvmerelNowAvailabilityEvent
import com.evmerel.now.home.event.EvmerelNowVisitHomePageEvent
import com.evmerel.now.home.event.CategoryClickedEvent
import com.evmerel.now.home.event.FirstOpenEvent
import com.evmerel.now.home.event.HomeScreenAddAddressEvent
import com.evmerel.now.home.event.HomeScreenSelectPromotionEvent
import com.evmerel.now.home.event.HomeScreenViewEvent
import com.evmerel.now.home.event.HomeScreenViewPromotionEvent
import com.evmerel.now.home.event.SessionStartEvent
import com.evmerel.main.events.EvmerelABSwitchClicked
import com.evmerel.now.homedomain.banner.HomeBannerUIModel
import com.evmerel.now.homedomain.banner.HomeBannerUseCase
import com.evmerel.now.homedomain.closecart.CloseCartUIModel
import com.evmerel.now.homedomain.closecart.CloseCartUseCase
import com.evmerel.now.homedomain.customerorder.CustomerOrderUIModel
import com.evmerel.now.homedomain.customerorder.GetCustomerOrdersUseCase
import com.evmerel.now.homedomain.guesttoken.GuestTokenUseCase
import com.evmerel.now.shared.domain.addresslist.enums.BottomSheetType
import com.evmerel.now.shared.domain.addresslist.ext.checkAddressInfo
import com.evmerel.now.shared.domain.addresslist.model.Address
import com.evmerel.now.shared.domain.addresslist.model.AddressSuggestion
import com.evmerel.now.shared.domain.addresslist.model.AddressUIModel
import com.evmerel.now.shared.domain.addresslist.model.EvmerelNowAvailable
import com.evmerel.now.shared.domain.addresslist.model.ChosenAddressUIModel
import com.evmerel.now.shared.domain.addresslist.model.GeoCodingUIModel
import com.evmerel.now.shared.domain.addresslist.model.GetAddressByZipCodeUIModel
import com.evmerel.now.shared.domain.addresslist.model.GetAddressSearchSuggestionsUIModel
import com.evmerel.now.shared.domain.addresslist.model.GetScheduledDeliveryInfoUIModel
import com.evmerel.now.shared.domain.addresslist.model.InsertEvmerelNowAddressUIModel
import com.evmerel.now.shared.domain.addresslist.model.PickupLocation
import com.evmerel.now.shared.domain.addresslist.usecase.AddressListUseCase
import com.evmerel.now.shared.domain.addresslist.usecase.EvmerelNowAvailableStoreUseCase
import com.evmerel.now.shared.domain.addresslist.usecase.DuringWorkingHoursUseCase
import com.evmerel.now.shared.domain.addresslist.usecase.GetAddressByZipCodeUseCase
import com.evmerel.now.shared.domain.addresslist.usecase.GetAddressSearchSuggestionsUseCase
import com.evmerel.now.shared.domain.addresslist.usecase.GetBottomSheetTypeUseCase
import com.evmerel.now.shared.domain.addresslist.usecase.GetDeliveryInfoSlotsUseCase
import com.evmerel.now.shared.domain.addresslist.usecase.GetReverseGeocodingUseCase
import com.evmerel.now.shared.domain.addresslist.usecase.InsertEvmerelNowAddressUseCase
import com.evmerel.now.shared.domain.basketcount.model.BasketCartCountUIModel
import com.evmerel.now.shared.domain.basketcount.model.DeleteHopiInfoUIModel
import com.evmerel.now.shared.domain.basketcount.usecase.DeleteHopiInfoUseCase
import com.evmerel.now.shared.domain.basketcount.usecase.GetCartCountUseCase
import com.evmerel.now.shared.domain.gridcategory.GridCategoryUIModel
import com.evmerel.now.shared.domain.gridcategory.GridCategoryUseCase
import com.evmerel.now.shared.feature.address.enums.AddressSuggestionVisibilityType
import com.evmerel.now.shared.feature.map.ext.getAddressByLatLong
import com.evmerel.now.shared.feature.map.ext.isGmsAvailable
import com.evmerel.session.prefs.GetOnGiftJourneyUseCase
import com.evmerel.session.prefs.usecase.GetNowGuestAddress
import com.evmerel.session.prefs.usecase.GetNowTokenUseCase
import com.evmerel.session.prefs.usecase.GetShouldShowLoginModalUseCase
import com.evmerel.session.prefs.usecase.GetTokenUseCase
import com.evmerel.session.prefs.usecase.GetUserUseCase
import com.evmerel.session.prefs.usecase.SetNowGuestAddressUseCase
import com.evmerel.session.prefs.usecase.SetOnGiftJourneyUseCase
import com.evmerel.session.prefs.usecase.UserSession
import com.evmerel.session.prefs.usecase.set.GetFirstInitForPermissionUseCase
import com.evmerel.session.prefs.usecase.set.GetFirstInitUseCase
import com.evmerel.session.prefs.usecase.set.SetFirstInitForPermissionUseCase
import com.evmerel.session.prefs.usecase.set.SetFirstInitUseCase
import com.evmerel.session.prefs.usecase.set.SetShouldShowLoginModalUseCase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Hilt-injected view model that starts from an empty HomeScreenState and shares
 * navigationAndEffectService with StateViewModel. It reads the same service directly to emit
 * one-off view effects such as loading, cart count and deeplink handling. Every use case is
 * injected, so the class holds no state of its own beyond what setState keeps in viewState.
 */
@HiltViewModel
class HomeViewModel @Inject constructor(
    private val gridCategoryUseCase: GridCategoryUseCase,
    private val homeBannerUseCase: HomeBannerUseCase,
    private val getCartCountUseCase: GetCartCountUseCase,
    private val getCustomerOrdersUseCase: GetCustomerOrdersUseCase,
    private val getAddressListUseCase: AddressListUseCase,
    private val getNowGuestAddress: GetNowGuestAddress,
    private val getEvmerelNowAvailableStoreUseCase: EvmerelNowAvailableStoreUseCase,
    private val getNowTokenUseCase: GetNowTokenUseCase,
    private val getAddressByZipCodeUseCase: GetAddressByZipCodeUseCase,
    private val insertEvmerelNowAddressUseCase: InsertEvmerelNowAddressUseCase,
    private val getUserUseCase: GetUserUseCase,
    private val getAddressSearchSuggestionsUseCase: GetAddressSearchSuggestionsUseCase,
    private val getReverseGeocodingUseCase: GetReverseGeocodingUseCase,
    private val guestTokenUseCase: GuestTokenUseCase,
    private val getTokenUseCase: GetTokenUseCase,
    private val navigationAndEffectService: NavigationAndEffectService,
    private val setGuestAddressUseCase: SetNowGuestAddressUseCase,
    private val duringWorkingHoursUseCase: DuringWorkingHoursUseCase,
    private val getDeliveryInfoSlotsUseCase: GetDeliveryInfoSlotsUseCase,
    private val closeCartUseCase: CloseCartUseCase,
    private val deleteHopiInfoUseCase: DeleteHopiInfoUseCase,
    private val getFirstInitUseCase: GetFirstInitUseCase,
    private val setFirstInitUseCase: SetFirstInitUseCase,
    private val getFirstInitForPermissionUseCase: GetFirstInitForPermissionUseCase,
    private val setFirstInitForPermissionUseCase: SetFirstInitForPermissionUseCase,
    private val setOnGiftJourneyUseCase: SetOnGiftJourneyUseCase,
    private val getOnGiftJourneyUseCase: GetOnGiftJourneyUseCase,
    private val getBottomSheetTypeUseCase: GetBottomSheetTypeUseCase,
    private val remoteConfig: FirebaseRemoteConfig,
    private val getShouldShowLoginModalUseCase: GetShouldShowLoginModalUseCase,
    private val setShouldShowLoginModalUseCase: SetShouldShowLoginModalUseCase,
    private val userSession: UserSession,
) : StateViewModel<HomeScreenState, HomeScreenAction>(HomeScreenState(), navigationAndEffectService) {

    // Reads the user fields from the current state, so it must run after OnLoadUserLogin has
    // filled userModel. A null userModel makes the guid part the text "null", because Kotlin's
    // toString on a null receiver returns that string. After sending, it marks isSessionStart true
    // in state.
    private fun sendSessionStartEvent() {
        EvmerelAnalyticsProvider.evmerelAnalytics.sendEvent(
            SessionStartEvent(
                eventParams = SessionStartEvent.Params(
                    userEmail = viewState.value.userModel?.email.getSafe(),
                    userPhone = viewState.value.userModel?.cellPhone.getSafe(),
                    userId = viewState.value.userModel?.guid.toString().getSafe()
                )
            )
        )

        setState {
            copy(isSessionStart = true)
        }
    }

    // Builds the same user parameters as the session-start event but leaves state unchanged. It is
    // sent on every GetFirstInit action, using whatever userModel state holds at that moment.
    private fun sendFirstOpenedEvent() {
        EvmerelAnalyticsProvider.evmerelAnalytics.sendEvent(
            FirstOpenEvent(eventParams = FirstOpenEvent.Params(
                userEmail = viewState.value.userModel?.email.getSafe(),
                userPhone = viewState.value.userModel?.cellPhone.getSafe(),
                userId = viewState.value.userModel?.guid.toString().getSafe()
            ))
        )
    }

    // Copies the persisted gift-journey flag into state so that category click events can attach
    // the gift category.
    private fun setGiftJourneyStatus() {
        setState { copy(isOnGiftJourney = getOnGiftJourneyUseCase.invoke()) }
    }

    // Runs from GetFirstInit. It starts the guest-token, banner and category requests
    // independently, and their results are handled later in handleSuccess.
    private fun sendInitialRequests() {
        with(getNowTokenUseCase.invoke()) {
            // Kotlin binds && tighter than ||, so a guest token is requested when the Now token is
            // null or empty, or when there is no stored user and the general token is empty. For
            // example, Now token "abc", no user and general token "" still requests one.
            if (this == null || this?.isEmpty() == true || getUserUseCase.invoke() == null && getTokenUseCase.invoke().isEmpty())
                sendRequest { guestTokenUseCase.invoke() }
        }
        sendRequest {
            // The city comes from the first store of the last availability result. Before any
            // availability result exists, evmerelStoreLocation is null and the fixed fallback 125
            // is sent.
            val cityId = viewState.value.evmerelStoreLocation?.stores?.firstOrNull()?.pickupLocation?.cityID ?: 125
            val channel = "evmerel-redesign"
            homeBannerUseCase.invoke(HomeBannerUseCase.Param(channel, cityId))
        }
        sendRequest { gridCategoryUseCase.invoke() }
    }

    // Single entry point for UI actions. Most branches only copy values into state or send
    // analytics. The branches that call sendRequest finish asynchronously in handleSuccess or
    // handleError, so the state they lead to is not there when this method returns.
    override fun onTriggerAction(viewAction: HomeScreenAction) {
        when (viewAction) {
            is HomeScreenAction.OnShowHomeScreen -> {
                // Records a home page visit with the fixed parameter "NOW".
                EvmerelNowVisitHomePageEvent(eventParams = EvmerelNowVisitHomePageEvent.Params("NOW")).send()
            }

            is HomeScreenAction.ResendScreenViewEvent -> {
                // Sends the same screen view as SendHomeScreenViewEvent, so the store and user
                // fields reflect the state at the moment it is sent again.
                sendScreenViewEvent(ScreenName.EVMEREL_NOW_HOME_SCREEN.value)
            }

            is HomeScreenAction.SendViewViewPromotionEvent -> {
                // The banner's position goes out as text in locationId, and missing title or deep
                // link are made safe through getSafe. The select-promotion branch below builds the
                // same fields with a different event type.
                EvmerelAnalyticsProvider.evmerelAnalytics.sendEvent(
                    HomeScreenViewPromotionEvent(
                        eventParams = HomeScreenViewPromotionEvent.Params(
                            eventType = FireBaseEventType.EVMEREL_NOW_VIEW_PROMOTION,
                            promotionId = viewAction.bannerModel.promotionId,
                            promotionName = viewAction.bannerModel.title.getSafe(),
                            creativeName = viewAction.bannerModel.deepLink.getSafe(),
                            locationId = viewAction.bannerModel.position.toString()
                        )
                    )
                )
            }

            is HomeScreenAction.SendViewSelectPromotionEvent -> {
                EvmerelAnalyticsProvider.evmerelAnalytics.sendEvent(
                    HomeScreenSelectPromotionEvent(
                        eventParams = HomeScreenSelectPromotionEvent.Params(
                            eventType = FireBaseEventType.EVMEREL_NOW_SELECT_PROMOTION,
                            promotionId = viewAction.bannerModel.promotionId,
                            promotionName = viewAction.bannerModel.title.getSafe(),
                            creativeName = viewAction.bannerModel.deepLink.getSafe(),
                            locationId = viewAction.bannerModel.position.toString()
                        )
                    )
                )
            }

            is HomeScreenAction.OnLoadUserLogin -> {
                // The login effect is emitted before state changes. isLogin() is read separately
                // for the effect, the flag and the user lookup, so all of them use the session at
                // call time. userModel is loaded only for a logged-in session and cleared
                // otherwise.
                navigationAndEffectService.onViewEffectWithScope(ViewEffect.UserLogin(userSession.isLogin()), viewModelScope)
                setState {
                    copy(
                        isLoginUser = userSession.isLogin(),
                        userModel = if (userSession.isLogin()) getUserUseCase.invoke() else null,
                        shouldShowLoginModal = getShouldShowLoginModalUseCase.invoke()
                    )
                }
            }

            is HomeScreenAction.SetShouldShowLoginModal -> {
                // Only persists the preference. State keeps its old shouldShowLoginModal until the
                // next OnLoadUserLogin reads it back.
                setShouldShowLoginModalUseCase.invoke(SetShouldShowLoginModalUseCase.Params(viewAction.shouldShow))
            }

            is HomeScreenAction.SendCategoryClickEvent -> {
                // Category click events are sent only while the chosen address is in Evmerel Now
                // scope.
                viewState.value.address?.let { chosenAddress ->
                    if (chosenAddress.isEvmerelNowScope == true) {
                        // Analytics location fields come from the first store of the last
                        // availability result, not from the address itself.
                        sendCategoryClickEvent(viewAction.categoryTitle, viewAction.eventTitle)
                    }
                }
            }

            is HomeScreenAction.AddressDetailClickItem -> {
                // The picked row is converted into a session Address marked as the default
                // delivery address. Billing default and isActive are false, pickupLocationId is
                // fixed at 1, citizenID is blank and scope is left unknown (null) until an
                // availability check sets it.
                val address = viewAction.address
                val insertedAddress = com.evmerel.session.model.Address(
                    id = address.addressID,
                    customerID = address.customerID,
                    cityID = address.cityID,
                    districtID = address.districtID,
                    countryID = address.countryID,
                    homeTownID = address.homeTownID,
                    addressDescription = address.addressDescription,
                    addressDefinition = address.addressDefinition,
                    name = address.name,
                    addressText = address.addressText,
                    phone = address.phone,
                    email = address.email,
                    citizenID = "",
                    zip = address.zip,
                    districtName = address.districtName,
                    cityName = address.cityName,
                    countryName = address.countryName,
                    homeTownName = address.homeTownName,
                    homeTownCode = address.homeTownCode,
                    isDefaultBillingAddress = false,
                    isDefaultDeliveryAddress = true,
                    isActive = false,
                    addressID = address.addressID,
                    townID = address.townID,
                    townName = address.townName,
                    pickupLocationId = 1,
                    isEvmerelNowScope = null,
                    latitude = address.latitude,
                    longitude = address.longitude,
                    building = address.building,
                    floor = address.floor,
                    flat = address.flat
                )
                // The gift-journey flag is persisted and mirrored in state together. handleError
                // sets the persisted flag back to false if the server insert fails.
                setOnGiftJourneyUseCase.invoke(viewAction.isComeFromGiftJourney)
                // Clearing isEvmerelNowScope on the current address makes scope-dependent logic,
                // such as category click events and the sheet type, treat the scope as unknown. It
                // stays unknown until the next EvmerelNowAvailable result sets it again.
                setState {
                    copy(
                        address = this.address?.copy(isEvmerelNowScope = null),
                        isOnGiftJourney = viewAction.isComeFromGiftJourney
                    )
                }
                val params = InsertEvmerelNowAddressUseCase.Params(insertedAddress)
                // Logged-in users insert the address on the server, and the
                // InsertEvmerelNowAddressUIModel branch then raises the same two flags and reloads
                // addresses. Guests store the address locally and get those flags right away, but
                // no availability request is started from here.
                if (viewState.value.isLoginUser == true) {
                    sendRequest { insertEvmerelNowAddressUseCase.invoke(params) }
                } else {
                    setGuestAddressUseCase.invoke(SetNowGuestAddressUseCase.Params(insertedAddress.copy(isEvmerelNowScope = null)))
                    setState { copy(isFirstOpenForScope = true, isAddedNewAddress = true) }
                }
            }

            is HomeScreenAction.GetAddressList -> {
                // Logged-in users show the loading effect inside the request block. The
                // AddressUIModel branch emits OnLoaded after the list arrives.
                if (userSession.isLogin()) {
                    sendRequest {
                        navigationAndEffectService.onViewEffectWithScope(ViewEffect.OnLoading, viewModelScope)
                        getAddressListUseCase.invoke()
                    }
                } else {
                    // Guests have no server list. The chosen address is rebuilt from the locally
                    // stored guest address, while addressList and evmerelStoreLocation are cleared
                    // so that older store data is not reused.
                    val guestAddress = getNowGuestAddress.invoke()
                    setState {
                        copy(
                            address = guestAddress?.let { model ->
                                ChosenAddressUIModel(
                                    title = model.addressDescription.getSafe(),
                                    description = model.addressText.getSafe(),
                                    latitude = model.latitude,
                                    longitude = model.longitude,
                                    floor = model.floor.getSafe(),
                                    flat = model.flat.getSafe(),
                                    addressText = model.addressText.getSafe(),
                                    building = model.building.getSafe(),
                                    isEvmerelNowScope = model.isEvmerelNowScope,
                                    addressDescription = model.addressDescription.getSafe(),
                                    addressDefinition = model.addressDefinition.getSafe(),
                                    districtName = model.districtName.getSafe(),
                                    homeTownName = model.homeTownName.getSafe(),
                                    cityName = model.cityName.getSafe(),
                                    addressId = model.id.getSafe()
                                )
                            },
                            isAddressAdded = guestAddress != null,
                            addressList = null,
                            evmerelStoreLocation = null
                        )
                    }
                    // The availability check runs only when the stored guest address has a
                    // homeTownID. Without one, scope stays as it was stored.
                    guestAddress?.homeTownID?.let { getAvailableStore(it) }
                }
            }

            is HomeScreenAction.OnLoadBasketCount -> {
                // Does nothing without a stored user; see getCartCountRequest.
                getCartCountRequest()
            }

            is HomeScreenAction.OnLoadCustomerOrders -> {
                // Orders are fetched only when a user is stored. Guests keep the previous
                // customerOrders value.
                if (getUserUseCase.invoke() != null) {
                    sendRequest { getCustomerOrdersUseCase.invoke() }
                }
            }

            is HomeScreenAction.SendHomeScreenViewEvent -> {
                // The home screen name is fixed here, while the other screen-view branches pass
                // gift screen names.
                sendScreenViewEvent(ScreenName.EVMEREL_NOW_HOME_SCREEN.value)
            }

            is HomeScreenAction.OnEditAddressClicked -> {
                // The index counts the shown rows: addresses in Evmerel Now scope, then those
                // outside it. An index outside that list makes get() throw.
                val address = viewState.value.addressList
                    ?.let { list -> list.filter { it?.isEvmerelNowScope == true } + list.filter { it?.isEvmerelNowScope == false } }
                    ?.get(viewAction.index)
                // The temporary edit copy takes its id from the currently chosen address, not from
                // the edited row, and uses 0 when no address is chosen.
                if (address != null) {
                    setState {
                        copy(
                            tempAddress = ChosenAddressUIModel(
                                title = address.addressText.getSafe(),
                                description = address.addressDescription.getSafe(),
                                latitude = address.latitude,
                                longitude = address.longitude,
                                floor = address.floor,
                                addressText = address.addressText,
                                building = address.building,
                                flat = address.flat,
                                addressDescription = address.addressDescription.getSafe(),
                                addressDefinition = address.addressDefinition,
                                districtName = address.districtName,
                                homeTownName = address.homeTownName,
                                cityName = address.cityName,
                                addressId = viewState.value.address?.addressId ?: 0L
                            )
                        )
                    }
                }
            }

            is HomeScreenAction.GetCategory -> {
            }

            is HomeScreenAction.ClearZipCode -> {
                // Only the zip-code lookup result is dropped; tempAddress and the rest of the form
                // remain.
                setState { copy(addressByZipCodeUIModel = null) }
            }

            is HomeScreenAction.AddressLatLngObtained -> {
                // With Google Play services, the device geocoder resolves the point right away and
                // state is set in this call. Otherwise the reverse-geocoding use case is called,
                // and the GeoCodingUIModel branch fills tempAddress the same way later.
                if (viewAction.context.isGmsAvailable()) {
                    // Floor, building, flat and text start empty because a map point only gives
                    // the first address line and coordinates.
                    val address: android.location.Address? = getAddressByLatLong(viewAction.context, viewAction.latitude, viewAction.longitude)
                    setState {
                        copy(
                            tempAddress = ChosenAddressUIModel(
                                title = address?.getAddressLine(0).safeGet(),
                                description = address?.getAddressLine(0).safeGet(),
                                latitude = address?.latitude.getSafe().toString(),
                                longitude = address?.longitude.getSafe().toString(),
                                floor = "",
                                addressText = "",
                                building = "",
                                flat = "",
                                addressDefinition = "",
                                addressId = viewState.value.address?.addressId ?: 0L
                            ),
                            obtainedAddress = address
                        )
                    }
                } else {
                    // The coordinates are sent as one "lat,lng" string; for example 41.0 and 29.0
                    // become "41.0,29.0".
                    sendRequest {
                        getReverseGeocodingUseCase.invoke(
                            GetReverseGeocodingUseCase.Params("${viewAction.latitude},${viewAction.longitude}")
                        )
                    }
                }
            }

            is HomeScreenAction.OnPickZipCodeClickItem -> {
                // The three zip-code fields are copied as given. The result lands in
                // addressByZipCodeUIModel through handleSuccess.
                val params = GetAddressByZipCodeUseCase.Params(
                    zip = viewAction.zipCode,
                    city = viewAction.city,
                    district = viewAction.district
                )
                sendRequest { getAddressByZipCodeUseCase.invoke(params) }
            }

            is HomeScreenAction.SearchButtonClicked -> {
                with(viewAction) {
                    // Search starts at two characters. "ab" requests suggestions, while "a", an
                    // empty query or null hides the list. The list is shown as found right away,
                    // before any suggestions arrive.
                    if (query?.length.getSafe() >= 2) {
                        val params = GetAddressSearchSuggestionsUseCase.Params(query = query)
                        sendRequest {
                            getAddressSearchSuggestionsUseCase.invoke(params)
                        }
                        // This runs right after the request is started. The visible list keeps its
                        // old entries until the new suggestionList arrives.
                        changeScreenVisibility(AddressSuggestionVisibilityType.SUGGESTION_FOUND)
                    } else {
                        changeScreenVisibility(AddressSuggestionVisibilityType.SUGGESTION_NOT_FOUND)
                    }
                }
            }

            is HomeScreenAction.ClearSearchButtonClicked -> {
                // Only hides the suggestion layout. suggestionList keeps its last entries.
                changeScreenVisibility(AddressSuggestionVisibilityType.SUGGESTION_NOT_FOUND)
            }

            is HomeScreenAction.OnClickChangeAddress -> {
                // Changing address starts with closing the cart. Its success requests Hopi info
                // deletion, and that success reloads the cart count.
                sendRequest { closeCartUseCase.invoke() }
            }

            is HomeScreenAction.SuggestionPicked -> {
                with(viewAction) {
                    setState {
                        copy(
                            tempAddress = if (latitude != null) {
                                ChosenAddressUIModel(
                                    title = title.safeGet(),
                                    description = description.safeGet(),
                                    latitude = latitude.getSafe(),
                                    longitude = longitude.getSafe(),
                                    flat = flat.getSafe(),
                                    floor = floor.getSafe(),
                                    building = building.getSafe(),
                                    addressText = description.safeGet(),
                                    addressDefinition = addressDefinition.safeGet(),
                                    addressId = viewState.value.address?.addressId ?: 0L
                                )
                            } else {
                                null
                            }
                        )
                    }
                    changeScreenVisibility(AddressSuggestionVisibilityType.SUGGESTION_NOT_FOUND)
                }
            }

            is HomeScreenAction.SearchTextChanged -> {
                // Same two-character rule and early visibility change as SearchButtonClicked, so
                // each keystroke from the second character on starts a new suggestion request.
                if (viewAction.query?.length.getSafe() >= 2) {
                    val params = GetAddressSearchSuggestionsUseCase.Params(query = viewAction.query)
                    sendRequest {
                        getAddressSearchSuggestionsUseCase.invoke(params)
                    }
                    changeScreenVisibility(AddressSuggestionVisibilityType.SUGGESTION_FOUND)
                } else {
                    changeScreenVisibility(AddressSuggestionVisibilityType.SUGGESTION_NOT_FOUND)
                }
            }

            is HomeScreenAction.SearchFocused -> {
            }

            is HomeScreenAction.ClearCurrentAddress -> {
                // Removes the chosen address, the added flag and the list, but
                // evmerelStoreLocation stays. Analytics keeps using the old store until new
                // availability data arrives.
                setState {
                    copy(
                        layoutVisibilityType = AddressSuggestionVisibilityType.SUGGESTION_NOT_FOUND,
                        address = null,
                        isAddressAdded = null,
                        addressList = null
                    )
                }
            }

            is HomeScreenAction.ClearObtainedAddress -> {
                // Only the geocoder result is dropped; a tempAddress built from it stays.
                setState {
                    copy(obtainedAddress = null)
                }
            }

            is HomeScreenAction.RemoveTempAddress -> {
                // Resets the whole temporary address form: the suggestion layout, the zip-code
                // result and tempAddress.
                setState {
                    copy(
                        layoutVisibilityType = AddressSuggestionVisibilityType.SUGGESTION_NOT_FOUND,
                        addressByZipCodeUIModel = null,
                        tempAddress = null
                    )
                }
            }

            is HomeScreenAction.SetIsShownAddAddressModalFromDeeplink -> {
                // Stores the deeplink flag as given; nothing else here reads it.
                setState {
                    copy(
                        isShownAddAddressModalFromDeeplink = viewAction.isShownAddAddressModalFromDeeplink
                    )
                }
            }

            is HomeScreenAction.GetFirebaseData -> {
                setState {
                    // Reads the remote config long under "now_location_so_far" each time the
                    // action arrives. Whether the value is fresh depends on when remote config was
                    // last fetched and activated.
                    copy(nowLocationSoFar = remoteConfig.getLong("now_location_so_far"))
                }
            }

            is HomeScreenAction.ShowGiftModalFromDeeplink -> {
                // Deeplink sheets always start from no current sheet, not from the address bar and
                // not from gift. Address and login flags default to false when state has no value
                // yet.
                val bottomSheetType = getBottomSheetTypeUseCase.invoke(
                    GetBottomSheetTypeUseCase.Params(
                        currentType = null,
                        targetType = viewAction.targetBottomSheetType,
                        isAddressAdded = viewState.value.isAddressAdded.getSafeFalse(),
                        isLogin = viewState.value.isLoginUser.getSafeFalse(),
                        fromAddressBar = false,
                        isEvmerelNowScope = viewState.value.address?.isEvmerelNowScope,
                        isFromGift = false
                    )
                )

                setState {
                    copy(sheetType = bottomSheetType)
                }

                // DeeplinkHandled is emitted after the sheet type is stored, so the UI sees the
                // new sheet before it marks the deeplink as consumed.
                navigationAndEffectService.onViewEffect(ViewEffect.DeeplinkHandled)
            }

            is HomeScreenAction.SetBottomSheetType -> {
                with(viewAction) {
                    // Any open suggestion list is hidden before the sheet changes.
                    changeScreenVisibility(AddressSuggestionVisibilityType.SUGGESTION_NOT_FOUND)

                    // The use case picks the next sheet from the current and target sheets
                    // together with address, login and scope state. The caller's flags for address
                    // bar and gift are passed through.
                    val bottomSheetType = getBottomSheetTypeUseCase.invoke(
                        GetBottomSheetTypeUseCase.Params(
                            currentType = currentBottomSheetType,
                            targetType = targetBottomSheetType,
                            isAddressAdded = viewState.value.isAddressAdded.getSafeFalse(),
                            isLogin = viewState.value.isLoginUser.getSafeFalse(),
                            fromAddressBar = viewAction.fromAddressBar,
                            isEvmerelNowScope = viewState.value.address?.isEvmerelNowScope,
                            isFromGift = viewAction.isFromGift
                        )
                    )

                    // fromAddressBar is kept in state together with the resulting sheet, so later
                    // reads see where the sheet was opened from.
                    setState {
                        copy(fromAddressBar = viewAction.fromAddressBar, sheetType = bottomSheetType)
                    }

                    // The caller's continue callback runs only when the resolved sheet is
                    // SHEET_TYPE_CONTINUE, and it runs after state already holds that sheet.
                    if (bottomSheetType == BottomSheetType.SHEET_TYPE_CONTINUE) {
                        onContinue?.invoke()
                    }
                }
            }

            is HomeScreenAction.IsFirstOpenForScope -> {
                // This flag is also set to true in code when a guest saves an address or a server
                // insert succeeds.
                setState {
                    copy(isFirstOpenForScope = viewAction.isFirstOpen)
                }
            }

            is HomeScreenAction.LocationPermissionGrounded -> {
                // The flag only ever becomes true here; no action sets it back to false.
                setState {
                    copy(locationPermissionGrounded = true)
                }
            }

            is HomeScreenAction.SetFirstInitForPermission -> {
                // The permission first-init flag can only be turned off. The preference and state
                // are both set to false together.
                setFirstInitForPermissionUseCase.invoke(SetFirstInitForPermissionUseCase.Params(false))
                setState {
                    copy(isFirstInitForPermission = false)
                }
            }

            is HomeScreenAction.GetFirstInitForPermission -> {
                // Copies the stored permission flag into state without changing it.
                setState { copy(isFirstInitForPermission = getFirstInitForPermissionUseCase.invoke()) }
            }

            is HomeScreenAction.SetFirstInit -> {
                // Turns the first-init flag off in preferences and state. GetFirstInit reads the
                // stored value back.
                setFirstInitUseCase.invoke(SetFirstInitUseCase.Params(false))
                setState {
                    copy(isFirstInit = false)
                }
            }

            is HomeScreenAction.GetFirstInit -> {
                // Startup order: the token, banner and category requests start first, then the
                // gift flag is loaded, then the first-open event goes out using the current
                // userModel.
                sendInitialRequests()
                setGiftJourneyStatus()
                sendFirstOpenedEvent()

                if (viewState.value.isSessionStart == true) {
                    sendSessionStartEvent()
                }
                // isFirstInit is read after the steps above, and isAddedNewAddress is reset, so
                // the availability event only follows an address added after this point.
                setState { copy(isFirstInit = getFirstInitUseCase.invoke(), isAddedNewAddress = false) }
            }

            is HomeScreenAction.ShowSendGiftScreen -> {
                // Gift screens reuse the home screen-view builder with their own screen names.
                sendScreenViewEvent(ScreenName.EVMEREL_NOW_SEND_GIFT_SELECTION_CATEGORY.value)
            }

            is HomeScreenAction.ShowAdderessListFromGift -> {
                sendScreenViewEvent(ScreenName.EVMEREL_NOW_SEND_GIFT_ADDRESS.value)
            }

            is HomeScreenAction.SetComeFromGiftJourney -> {
                // This flag is separate from isOnGiftJourney. Only AddressDetailClickItem persists
                // the gift-journey flag.
                setState {
                    copy(isComeFromGiftJourney = viewAction.isComeFromGiftJourney)
                }
            }

            is HomeScreenAction.SendAddAddressEvent -> {
                // Sent without a pickup location, so the action type is always the click action.
                sendAddedAddressEvent()
            }

            HomeScreenAction.SendSSSClickedEvent -> {
                // Fixed label for the questions entry.
                sendGeneralClickEvent(label = "Sorularım")
            }

            // Both events read state at send time. The general click carries an empty click
            // element after getSafe.
            HomeScreenAction.SendEvmerelClickedEvent -> {
                // The Evmerel switch sends two events: a general click with no label, then the A/B
                // switch event.
                sendGeneralClickEvent(label = null)
                EvmerelAnalyticsProvider.evmerelAnalytics.sendEvent(
                    EvmerelABSwitchClicked(eventParams = EvmerelABSwitchClicked.Params())
                )
            }

            is HomeScreenAction.SetDeepLinkCategoryId -> {
                // Deeplink ids are stored as given for the UI to read; nothing here clears them.
                setState {
                    copy(deepLinkCategoryId = viewAction.deepLinkCategoryId)
                }
            }

            is HomeScreenAction.SetDeepLinkProductId -> {
                setState {
                    copy(deepLinkProductId = viewAction.deepLinkProductId)
                }
            }
        }
    }

    // Shared by the search, suggestion and sheet branches; it changes only layoutVisibilityType.
    private fun changeScreenVisibility(screenVisibilityType: AddressSuggestionVisibilityType) {
        setState {
            copy(
                layoutVisibilityType = screenVisibilityType
            )
        }
    }

    // Availability is looked up by home-town id alone; the other two parameters are always null.
    // The EvmerelNowAvailable branch handles the result.
    private fun getAvailableStore(homeTownId: Int) {
        sendRequest {
            val params = EvmerelNowAvailableStoreUseCase.Params(homeTownId, null, null)
            getEvmerelNowAvailableStoreUseCase.invoke(params)
        }
    }

    // A failed address insert clears the persisted gift-journey flag, but state.isOnGiftJourney
    // keeps the value set before the request. Every other error type goes to the base handling.
    override fun <E> handleError(errorData: E) {
        when (errorData) {
            is InsertEvmerelNowAddressUIModel -> {
                setOnGiftJourneyUseCase.invoke(false)
            }
            else -> {
                super.handleError(errorData)
            }
        }
    }

    // Each branch matches one result model type. Types not listed are ignored silently.
    override fun <T> handleSuccess(data: T) {
        when (data) {
            is GridCategoryUIModel -> {
                setState {
                    // Replaces the category grid. getSafe keeps the list non-null when the result
                    // has no items.
                    copy(categoryGridList = data.gridItems.getSafe())
                }
            }

            is HomeBannerUIModel -> {
                // The first item is repeated at the head of each non-empty list
                setState {
                    // For example, a slider list [a, b, c] becomes [a, a, b, c], while an empty or
                    // null list becomes empty. bannerModelImageList is built from the raw slider
                    // list without the repeat, and null entries or URLs are dropped.
                    copy(
                        bannerList = (data.bannerList ?: emptyList()).let { list ->
                            if (list.isNotEmpty()) listOf(list.first()) + list else list
                        },
                        sliderList = (data.sliderList ?: emptyList()).let { list ->
                            if (list.isNotEmpty()) listOf(list.first()) + list else list
                        },
                        bannerModelImageList = data.sliderList?.mapNotNull { it?.imageUrl }
                    )
                }
            }

            is BasketCartCountUIModel -> {
                // The count is sent to the UI as a view effect and also turned into a flag. For
                // example, 3 gives hasItems true and 0 gives false.
                navigationAndEffectService.onViewEffectWithScope(
                    ViewEffect.CartCount(cartCount = data.count.getSafe()),
                    viewModelScope
                )

                setState {
                    copy(
                        hasItems = (data.count.getSafeZero() > 0)
                    )
                }
            }

            is CustomerOrderUIModel -> {
                // Stores the whole orders model; the UI reads its fields.
                setState {
                    copy(
                        customerOrders = data
                    )
                }
            }

            is GetAddressByZipCodeUIModel -> {
                // Unwraps the inner model; ClearZipCode and RemoveTempAddress set it back to null.
                setState {
                    copy(
                        addressByZipCodeUIModel = data.getAddressByZipCodeUIModel
                    )
                }
            }

            is GetAddressSearchSuggestionsUIModel -> {
                // Each suggestion is a positional array. Slot 0 is the title, 3 the street, 4 the
                // neighbourhood, 5 the city, 7 and 8 the coordinates, and 17 the town. A null list
                // yields an empty list that replaces the previous one.
                val suggestions = mutableListOf<AddressSuggestion>().apply {
                    data.getAddressSearchSuggestions?.forEach { searchSuggestion ->
                        val title = searchSuggestion[0] as String?
                        val description = (searchSuggestion[4] as String?) + " , " + (searchSuggestion[5] as String?) + "/" + (searchSuggestion[6] as String?)
                        // Slots 3 and 5 are cast to non-null String, so a null or non-string there
                        // throws and ends the whole loop. The description joins slots 4, 5 and 6
                        // as "A , B/C", and a null slot appears as the text "null".
                        val definiton = searchSuggestion[3] as String
                        val countyName = searchSuggestion[4] as String?
                        val cityName = searchSuggestion[5] as String
                        // toString turns a missing town into the text "null" instead of null.
                        val townText = searchSuggestion[17].toString()
                        val latitude = searchSuggestion[7] as Double?
                        val longitude = searchSuggestion[8] as Double?

                        val suggestion = AddressSuggestion(
                            title = title,
                            description = description,
                            neighboorhod = countyName,
                            buildingNo = null,
                            street = definiton,
                            town = townText,
                            lat = latitude,
                            lng = longitude
                        )
                        // Order follows the server array; no filtering or deduplication happens
                        // here.
                        add(suggestion)
                    }
                }
                setState {
                    copy(
                        suggestionList = suggestions
                    )
                }
            }
            is InsertEvmerelNowAddressUIModel -> {
                // After a successful insert the chosen address is cleared, and the reloaded list
                // sets it again from the default delivery address. That address's availability
                // check then sends the added-address events because isAddedNewAddress is now true.
                setState {
                    copy(
                        address = null,
                        isFirstOpenForScope = true,
                        isAddedNewAddress = true
                    )
                }
                sendRequest {
                    getAddressListUseCase.invoke()
                }
                // The banner city is read when the request block runs. It may still be the
                // previous store's city, or 125, because the new availability result has not
                // arrived yet.
                sendRequest {
                    val cityId = viewState.value.evmerelStoreLocation?.stores?.firstOrNull()?.pickupLocation?.cityID ?: 125
                    val channel = "evmerel-redesign"
                    homeBannerUseCase.invoke(HomeBannerUseCase.Param(channel, cityId))
                }
            }

            is AddressUIModel -> {
                // Null rows are dropped before storing, so the edit index counts only real
                // addresses.
                setState {
                    copy(
                        addressList = data.addressList?.filterNotNull()
                    )
                }
                navigationAndEffectService.onViewEffectWithScope(viewEffect = ViewEffect.OnLoaded, viewModelScope)
                // An empty or null list gives false. With several default delivery addresses, find
                // takes the first one. Without any default, the chosen address and isAddressAdded
                // keep their previous values.
                val isHaveDeliveryAddress = data.addressList?.any { address -> address?.isDefaultDeliveryAddress == true }.getSafeFalse()
                val defaultDeliveryAddress: Address? =
                    data.addressList?.find { address ->
                        address?.isDefaultDeliveryAddress == true
                    }
                // Scope is reset to null because it has to be checked again for this address.
                // getAvailableStore below sets it from the result.
                if (isHaveDeliveryAddress) {
                    setState {
                        copy(
                            address = ChosenAddressUIModel(
                                title = defaultDeliveryAddress?.addressDescription.getSafe(),
                                description = defaultDeliveryAddress?.addressText.getSafe(),
                                latitude = defaultDeliveryAddress?.latitude.getSafe(),
                                longitude = defaultDeliveryAddress?.longitude.getSafe(),
                                isEvmerelNowScope = null,
                                floor = defaultDeliveryAddress?.floor.getSafe(),
                                flat = defaultDeliveryAddress?.flat.getSafe(),
                                addressText = defaultDeliveryAddress?.addressText.getSafe(),
                                building = defaultDeliveryAddress?.building.getSafe(),
                                addressDefinition = defaultDeliveryAddress?.addressDefinition.getSafe(),
                                addressDescription = defaultDeliveryAddress?.addressDescription.getSafe(),
                                districtName = defaultDeliveryAddress?.districtName.getSafe(),
                                homeTownName = defaultDeliveryAddress?.homeTownName.getSafe(),
                                addressId = defaultDeliveryAddress?.id
                            ),
                            isAddressAdded = true
                        )
                    }
                    // Starts the availability chain only when the default address has a
                    // homeTownID.
                    defaultDeliveryAddress?.homeTownID?.let { getAvailableStore(it) }
                }
            }

            is GeoCodingUIModel -> {
                // Built like the local geocoder branch in AddressLatLngObtained. Here the city
                // comes from adminArea, and addressDefinition is carried over from the currently
                // chosen address.
                setState {
                    copy(
                        tempAddress = ChosenAddressUIModel(
                            title = data.address.getAddressLine(0).safeGet(),
                            description = data.address.getAddressLine(0).safeGet(),
                            latitude = data.address.latitude.toString(),
                            longitude = data.address.longitude.toString(),
                            floor = "",
                            addressText = "",
                            building = "",
                            flat = "",
                            cityName = data.address.adminArea,
                            addressId = viewState.value.address?.addressId ?: 0L,
                            addressDefinition = viewState.value.address?.addressDefinition.getSafe()
                        ),
                        obtainedAddress = data.address
                    )
                }
            }

            is GetScheduledDeliveryInfoUIModel -> {
                // Stores the delivery slot info as it arrived.
                setState {
                    copy(
                        scheduledDeliveryInfo = data
                    )
                }
            }

            is EvmerelNowAvailable -> {
                // Only the first store is used. With no stores, pickupLocationID is null,
                // pickUpLocationId becomes the text "null", and isEvmerelNowScope becomes false.
                val pickupLocationID = data.stores?.getOrNull(0)?.pickupLocationInfo?.pickupLocationId
                // The copy only happens when an address is chosen. With no chosen address, only
                // evmerelStoreLocation is updated, and isEvmerelNowScope stays null for category
                // events and sheet logic.
                setState {
                    copy(
                        evmerelStoreLocation = data,
                        address = viewState.value.address?.copy(
                            pickUpLocationId = pickupLocationID.toString(),
                            isEvmerelNowScope = !data.stores.isNullOrEmpty()
                        )
                    )
                }
                // Guests persist the result locally. Ids and contact fields come from the stored
                // guest address, while the display fields, coordinates, pickup id and scope come
                // from the chosen address and this result. On the next launch, GetAddressList
                // restores the scope without asking again.
                if (viewState.value.isLoginUser != true) {
                    val guestAddress = getNowGuestAddress.invoke()
                    val chosenAddress = viewState.value.address
                    setGuestAddressUseCase.invoke(
                        SetNowGuestAddressUseCase.Params(
                            com.evmerel.session.model.Address(
                                id = guestAddress?.addressID,
                                customerID = guestAddress?.customerID,
                                cityID = guestAddress?.cityID,
                                districtID = guestAddress?.districtID,
                                countryID = guestAddress?.countryID,
                                homeTownID = guestAddress?.homeTownID,
                                addressDescription = chosenAddress?.addressDescription,
                                addressDefinition = chosenAddress?.addressDefinition,
                                name = guestAddress?.name,
                                addressText = chosenAddress?.addressText,
                                phone = guestAddress?.phone,
                                email = guestAddress?.email,
                                citizenID = guestAddress?.citizenID,
                                zip = guestAddress?.zip,
                                districtName = chosenAddress?.districtName,
                                cityName = chosenAddress?.cityName,
                                countryName = guestAddress?.countryName,
                                homeTownName = chosenAddress?.homeTownName,
                                homeTownCode = guestAddress?.homeTownCode,
                                isDefaultBillingAddress = guestAddress?.isDefaultBillingAddress,
                                isDefaultDeliveryAddress = guestAddress?.isDefaultDeliveryAddress,
                                isActive = guestAddress?.isActive,
                                addressID = guestAddress?.addressID,
                                townID = guestAddress?.townID,
                                townName = guestAddress?.townName,
                                pickupLocationId = pickupLocationID,
                                isEvmerelNowScope = !data.stores.isNullOrEmpty(),
                                latitude = chosenAddress?.latitude,
                                longitude = chosenAddress?.longitude,
                                building = chosenAddress?.building,
                                floor = chosenAddress?.floor,
                                flat = chosenAddress?.flat
                            )
                        )
                    )
                }
                // Delivery slots are requested only when the first store has a pickup location id,
                // and always as the delivery type.
                pickupLocationID?.let { pickupLocationId ->
                    sendRequest {
                        getDeliveryInfoSlotsUseCase.invoke(GetDeliveryInfoSlotsUseCase.Params(pickupLocationId, DeliveryType.TYPE_DELIVERY.type))
                    }
                }
                // Working hours are checked only for addresses in scope. Out of scope,
                // isInstantDelivery keeps its previous value. Missing opening, closing or delivery
                // times are passed through getSafe.
                if (viewState.value.address?.isEvmerelNowScope == true) {
                    val openingTime = data.stores?.getOrNull(0)?.pickupLocationInfo?.openingTime
                    val closingTime = data.stores?.getOrNull(0)?.pickupLocationInfo?.closingTime
                    val deliveryTime = data.stores?.getOrNull(0)?.pickupLocationInfo?.deliveryTimeAsMinutes
                    val duringWorkingHoursModel =
                        duringWorkingHoursUseCase.invoke(
                            DuringWorkingHoursUseCase.Params(
                                openingTime = openingTime.getSafe(),
                                closingTime = closingTime.getSafe(),
                                deliveryTimeAsMinutes = deliveryTime.getSafe()
                            )
                        )
                    setState {
                        copy(isInstantDelivery = duringWorkingHoursModel?.isDuringWorkingHours.getSafeFalse())
                    }
                }
                // The analytics location comes from the first store's pickupLocation, which is a
                // different field from pickupLocationInfo used for the id above.
                val pickupLocation: PickupLocation? = data.stores?.firstOrNull()?.pickupLocation
                with(viewState.value) {
                    // The availability and added-address events go out once per newly added
                    // address, because the flag is cleared right after sending.
                    if (isAddedNewAddress == true) {
                        EvmerelAnalyticsProvider.evmerelAnalytics.sendEvent(
                            EvmerelNowAvailabilityEvent(
                                eventParams = EvmerelNowAvailabilityEvent.Params(
                                    city = pickupLocation?.cityName,
                                    district = pickupLocation?.districtName,
                                    homeTown = pickupLocation?.townName,
                                    storeId = pickupLocation?.name,
                                    loginStatus = isLoginUser.getSafeFalse(),
                                    availability = !data.stores.isNullOrEmpty().getSafeFalse(),
                                    userId = userModel?.guid.toString().getSafe()
                                )
                            )
                        )

                        // Passing the pickup location lets sendAddedAddressEvent choose between
                        // the added and click action types.
                        sendAddedAddressEvent(pickupLocation = pickupLocation)

                        setState {
                            copy(isAddedNewAddress = false)
                        }
                    }
                }
            }

            is CloseCartUIModel -> {
                // Closing the cart is followed by deleting Hopi info; the chain continues in the
                // next branch.
                sendRequest {
                    deleteHopiInfoUseCase.invoke()
                }
            }
            is DeleteHopiInfoUIModel -> {
                // Ends the change-address chain by reloading the cart count, which is skipped for
                // guests.
                getCartCountRequest()
            }
        }
    }

    // The added action is chosen only when a pickup location is given and checkAddressInfo returns
    // false for it. A null location, as from SendAddAddressEvent, or a true check gives the click
    // action. Missing location fields are made safe through safeGet.
    private fun sendAddedAddressEvent(pickupLocation: PickupLocation? = null) {
        val addressActionType =
            if (pickupLocation != null && !pickupLocation.checkAddressInfo()) {
                HomeScreenAddAddressEvent.AddressAction.ADDED_ACTION.type
            } else {
                HomeScreenAddAddressEvent.AddressAction.CLICK_ACTION.type
            }

        EvmerelAnalyticsProvider.evmerelAnalytics.sendEvent(
            HomeScreenAddAddressEvent(
                eventParams = HomeScreenAddAddressEvent.Params(
                    city = pickupLocation?.cityName.safeGet(),
                    district = pickupLocation?.districtName.safeGet(),
                    magaza = pickupLocation?.name.safeGet(),
                    homeTown = pickupLocation?.townName.safeGet(),
                    userId = viewState.value.userModel?.guid.toString().getSafe(),
                    addressAction = addressActionType
                )
            )
        )
    }

    // Both the basket-count action and the Hopi deletion result go through here. With no stored
    // user nothing is requested, and hasItems keeps its previous value.
    private fun getCartCountRequest() {
        if (getUserUseCase.invoke() != null) {
            sendRequest {
                getCartCountUseCase.invoke()
            }
        }
    }

    // Location fields come from the first store of the last availability result and are empty when
    // there is none. giftCategory repeats the raw title only while the gift journey is on, and is
    // null otherwise.
    private fun sendCategoryClickEvent(categoryTitle: String?, eventTitle: Events) {
        with(viewState.value) {
            val categoryName = categoryTitle.getSafe()
            val cityName = evmerelStoreLocation?.stores?.firstOrNull()?.pickupLocation?.cityName.getSafe()
            val countryName = evmerelStoreLocation?.stores?.firstOrNull()?.pickupLocation?.districtName.getSafe()
            val townName = evmerelStoreLocation?.stores?.firstOrNull()?.pickupLocation?.townName.getSafe()
            val pickupLocation = evmerelStoreLocation?.stores?.firstOrNull()?.pickupLocation?.name.getSafe()

            EvmerelAnalyticsProvider.evmerelAnalytics.sendEvent(
                CategoryClickedEvent(
                    eventTitle = eventTitle,
                    CategoryClickedEvent.Params(
                        categoryTitle = categoryName,
                        city = cityName,
                        district = countryName,
                        homeTown = townName,
                        storeId = pickupLocation,
                        giftCategory = if (isOnGiftJourney) categoryTitle else null
                    )
                )
            )
        }
    }

    // cartCount is always sent as 0. loginStatus is true when userModel is present, not from
    // isLoginUser. screenClass is the class name of the state object.
    private fun sendScreenViewEvent(screenNameInput: String) {
        viewState.value.let {
            val screenName = it.javaClass.name
            val isLogin = it.userModel != null
            val cityName = it.evmerelStoreLocation?.stores?.firstOrNull()?.pickupLocation?.cityName.getSafe()
            val countryName = it.evmerelStoreLocation?.stores?.firstOrNull()?.pickupLocation?.districtName.getSafe()
            val townName = it.evmerelStoreLocation?.stores?.firstOrNull()?.pickupLocation?.townName.getSafe()
            val pickupLocation = it.evmerelStoreLocation?.stores?.firstOrNull()?.pickupLocation?.name.getSafe()
            EvmerelAnalyticsProvider.evmerelAnalytics.sendEvent(
                HomeScreenViewEvent(
                    eventParams = HomeScreenViewEvent.Params(
                        screenName = screenNameInput,
                        userId = it.userModel?.guid.toString().getSafe(),
                        cartCount = 0,
                        loginStatus = isLogin,
                        screenClass = screenName,
                        city = cityName,
                        district = countryName,
                        homeTown = townName,
                        storeId = pickupLocation
                    )
                )
            )
        }
    }

    // City and store name come from the first store, while district and home town come from the
    // chosen address, so a missing store still fills the address parts. The store name here is
    // storeName, not the pickup location name used by the other events.
    private fun sendGeneralClickEvent(label: String? = null) {
        viewState.value.let {
            val cityName = it.evmerelStoreLocation?.stores?.firstOrNull()?.pickupLocation?.cityName.getSafe()
            val countryName = it.address?.districtName.getSafe()
            val townName = it.address?.homeTownName.getSafe()
            val pickupLocation = it.evmerelStoreLocation?.stores?.firstOrNull()?.storeName.getSafe()
            EvmerelAnalyticsProvider.evmerelAnalytics.sendEvent(
                GeneralNowClickedEvent(
                    eventParams = GeneralNowClickedEvent.Params(
                        whichCityName = cityName,
                        clickElement = label.getSafe(),
                        userID = it.userModel?.guid.toString().getSafe(),
                        whichDistrictName = countryName,
                        whichTownName = townName,
                        whichStoreName = pickupLocation
                    )
                )
            )
        }
    }
}
