/*
 * Runs the basket screen. UI actions arrive in onTriggerAction, which either edits
 * BasketScreenState directly or starts use-case requests through sendRequest. Request outcomes are
 * dispatched by runtime type in handleSuccess, handleError and handleLoadingState. Every basket
 * response also refreshes the cart count, the delivery slot states and the stored Hopi offer, and
 * it fetches gift packages when the basket flags them. Quantity changes and removals record the
 * triggering action in updateState before the request, so the success branch can send the matching
 * analytics event and then clear it. Address handling goes from the user's or guest's address to a
 * store availability lookup by home town, and that result fills store details and sends the
 * screen-view and availability events.
 */
package com.evmerel.now.basket.cart

import com.evmerel.now.basket.domain.usecase.basket.AddCouponToCartUseCase
import com.evmerel.now.shared.domain.basketcount.usecase.GetBasketUseCase
import com.evmerel.now.basket.domain.usecase.basket.GetDeliverySlotStatesUseCase
import com.evmerel.now.basket.domain.usecase.basket.RemoveCouponFromCartUseCase
import com.evmerel.now.basket.domain.usecase.basket.RemoveFromCartUseCase
import com.evmerel.now.basket.domain.usecase.basket.UpdateBasketUseCase
import com.evmerel.now.basket.domain.usecase.gift.RemoveGiftPackagesUseCase
import com.evmerel.now.basket.domain.usecase.hopi.GetHopiTokenUseCase
import com.evmerel.now.basket.domain.usecase.hopi.HopiOfferUseCase
import com.evmerel.now.basket.domain.usecase.hopi.UpdateHopiInfoUseCase
import com.evmerel.now.core.ui.service.NavigationAndEffectService
import com.evmerel.now.core.ui.state.StateViewModel
import com.evmerel.now.shared.domain.addresslist.usecase.AddressListUseCase
import com.evmerel.now.shared.domain.addresslist.usecase.EvmerelNowAvailableStoreUseCase
import com.evmerel.now.shared.domain.addresslist.usecase.GetAddressByZipCodeUseCase
import com.evmerel.now.shared.domain.addresslist.usecase.GetAddressSearchSuggestionsUseCase
import com.evmerel.now.shared.domain.addresslist.usecase.GetReverseGeocodingUseCase
import com.evmerel.now.shared.domain.addresslist.usecase.InsertEvmerelNowAddressUseCase
import com.evmerel.now.shared.domain.basketcount.usecase.DeleteHopiInfoUseCase
import com.evmerel.now.shared.domain.basketcount.usecase.GetCartCountUseCase
import com.evmerel.now.shared.domain.basketcount.usecase.GetGiftPackagesUseCase
import com.evmerel.now.shared.domain.basketcount.usecase.UpdateGiftPackagesUseCase
import com.evmerel.now.shared.domain.gridcategory.GridCategoryUseCase
import com.evmerel.session.prefs.GetOnGiftJourneyUseCase
import com.evmerel.session.prefs.usecase.GetNowGuestAddress
import com.evmerel.session.prefs.usecase.GetNowHopiInfoUseCase
import com.evmerel.session.prefs.usecase.GetUserUseCase
import com.evmerel.session.prefs.usecase.SetNowGuestAddressUseCase
import com.evmerel.session.prefs.usecase.set.SetIsDuringWorkingHoursUseCase
import com.evmerel.session.prefs.usecase.set.SetNowHopiInfoUseCase

import javax.inject.Inject
import com.evmerel.now.basket.cart.BasketScreenAction.*
import com.evmerel.now.core.ext.getSafe
import com.evmerel.now.core.ext.getSafeFalse
import com.evmerel.now.core.ui.enums.AlertPosition
import com.evmerel.now.core.ui.enums.AlertType
import com.evmerel.now.core.ui.service.ViewEffect
import com.evmerel.now.shared.domain.addresslist.model.ChosenAddressUIModel
import com.evmerel.now.shared.feature.address.enums.AddressSuggestionVisibilityType
import com.evmerel.now.shared.feature.map.ext.getAddressByLatLong
import com.evmerel.now.shared.feature.map.ext.isGmsAvailable
import com.evmerel.session.model.Address
import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.navigation.NavController
import com.evmerel.analytics.EvmerelAnalyticsProvider
import com.evmerel.now.basket.cart.event.EvmerelNowAvailabilityEvent
import com.evmerel.now.basket.domain.ext.getCartCount
import com.evmerel.now.basket.domain.model.basket.AddCouponToCartUIModel
import com.evmerel.now.shared.domain.basketcount.model.BasketUIModel
import com.evmerel.now.basket.domain.model.basket.DeliverySlotStatesUIModel
import com.evmerel.now.basket.domain.model.basket.GiftUpdateUiModel
import com.evmerel.now.basket.domain.model.basket.RemoveCouponFromCartUIModel
import com.evmerel.now.basket.domain.model.basket.RemoveFromCartUIModel
import com.evmerel.now.basket.domain.model.basket.UpdateBasketUIModel
import com.evmerel.now.basket.domain.model.hopi.HopiOfferUIModel
import com.evmerel.now.basket.domain.model.hopi.HopiTokenUIModel
import com.evmerel.now.basket.domain.model.hopi.HopiUpdateUIModel
import com.evmerel.now.core.enums.BNDeliveryMethod
import com.evmerel.now.core.ext.isGreaterThanZero
import com.evmerel.now.core.utils.calculateBetweenTimes
import com.evmerel.now.shared.domain.addresslist.model.AddressSuggestion
import com.evmerel.now.shared.domain.addresslist.model.AddressUIModel
import com.evmerel.now.shared.domain.addresslist.model.EvmerelNowAvailable
import com.evmerel.now.shared.domain.addresslist.model.GeoCodingUIModel
import com.evmerel.now.shared.domain.addresslist.model.GetAddressByZipCodeUIModel
import com.evmerel.now.shared.domain.addresslist.model.GetAddressSearchSuggestionsUIModel
import com.evmerel.now.shared.domain.addresslist.model.InsertEvmerelNowAddressUIModel
import com.evmerel.now.shared.domain.basketcount.mapper.removeNullItems
import com.evmerel.now.shared.domain.basketcount.model.BasketCartCountUIModel
import com.evmerel.now.shared.domain.basketcount.model.DeleteHopiInfoUIModel
import com.evmerel.now.shared.domain.basketcount.model.GiftPackageItemUIModel
import com.evmerel.now.shared.domain.basketcount.model.GiftPackageUIModel
import com.evmerel.now.shared.domain.basketcount.model.UpdateGiftPackageUIModel
import com.evmerel.now.shared.domain.gridcategory.GridCategoryUIModel
import com.evmerel.session.model.OfferItemDto
import androidx.lifecycle.viewModelScope
import com.evmerel.analytics.Events
import com.evmerel.now.basket.cart.event.BasketScreenAddAddressEvent
import com.evmerel.now.basket.cart.event.GiftWrapApplyEvent
import com.evmerel.now.basket.cart.event.GiftWrapEvent
import com.evmerel.now.core.EvmerelModel
import com.evmerel.now.core.UIResponse
import com.evmerel.now.shared.domain.addresslist.ext.checkAddressInfo
import com.evmerel.now.shared.domain.addresslist.model.PickupLocation
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import com.evmerel.analytics.base.dispatchers.firebase.ScreenName
import com.evmerel.now.basket.cart.event.AddToCartEvent
import com.evmerel.now.basket.cart.event.BasketScreenViewEvent
import com.evmerel.now.basket.cart.event.RemoveFromCartEvent
import com.evmerel.now.basket.cart.event.ViewCartEvent
import com.evmerel.now.basket.domain.ext.getOneItemPrice
import com.evmerel.now.basket.domain.ext.getProductName
import com.evmerel.now.basket.domain.ext.getSize
import com.evmerel.now.basket.domain.ext.getSizeId
import com.evmerel.now.core.ext.getSafeOne
import com.evmerel.now.shared.domain.basketcount.model.VisibleAttributeListUIModel

/**
 * The base class gets the same navigationAndEffectService that this class uses directly for
 * alerts, loading effects, cart count effects and navigation. Every request started here goes
 * through the base class's sendRequest, and its outcome comes back through the overridden handlers
 * below, not at the call site.
 */
@HiltViewModel
class BasketViewModel @Inject constructor(
    private val gridCategoryUseCase: GridCategoryUseCase,
    private val getBasketUseCase: GetBasketUseCase,
    private val getGiftPackagesUseCase: GetGiftPackagesUseCase,
    private val addCouponToCartUseCase: AddCouponToCartUseCase,
    private val removeCouponFromCartUseCase: RemoveCouponFromCartUseCase,
    internal val hopiOfferUseCase: HopiOfferUseCase,
    private val getUserUseCase: GetUserUseCase,
    internal val updateBasketUseCase: UpdateBasketUseCase,
    internal val removeFromCartUseCase: RemoveFromCartUseCase,
    internal val updateHopiInfoUseCase: UpdateHopiInfoUseCase,
    private val getNowHopiInfoUseCase: GetNowHopiInfoUseCase,
    private val setNowHopiInfoUseCase: SetNowHopiInfoUseCase,
    private val deleteHopiInfoUseCase: DeleteHopiInfoUseCase,
    private val getAddressListUseCase: AddressListUseCase,
    private val getEvmerelNowAvailableStoreUseCase: EvmerelNowAvailableStoreUseCase,
    private val getNowGuestAddress: GetNowGuestAddress,
    internal val getHopiTokenUseCase: GetHopiTokenUseCase,
    private val setIsDuringWorkingHoursUseCase: SetIsDuringWorkingHoursUseCase,
    private val getCartCountUseCase: GetCartCountUseCase,
    private val navigationAndEffectService: NavigationAndEffectService,
    private val insertEvmerelNowAddressUseCase: InsertEvmerelNowAddressUseCase,
    internal val getReverseGeocodingUseCase: GetReverseGeocodingUseCase,
    private val getAddressSearchSuggestionsUseCase: GetAddressSearchSuggestionsUseCase,
    private val getAddressByZipCodeUseCase: GetAddressByZipCodeUseCase,
    private val updateGiftPackagesUseCase: UpdateGiftPackagesUseCase,
    private val getOnGiftJourneyUseCase: GetOnGiftJourneyUseCase,
    private val removeGiftPackagesUseCase: RemoveGiftPackagesUseCase,
    private val setGuestAddressUseCase: SetNowGuestAddressUseCase,
    private val getDeliverySlotStatesUseCase: GetDeliverySlotStatesUseCase,
) : StateViewModel<BasketScreenState, BasketScreenAction>(
    initialState = BasketScreenState(),
    navigationAndEffectService = navigationAndEffectService
) {
    /**
     * The state is shared while collected and kept for 5000 ms after the last collector leaves.
     * Until the first emission it holds a default BasketScreenState(), which is also what
     * viewState.value returns.
     */
    // Declared before init: the loads that init starts read it.
    override val viewState: StateFlow<BasketScreenState> =
        state.stateIn(
            viewModelScope, SharingStarted.WhileSubscribed(5000),
            BasketScreenState()
        )

    // The order matters for later branches. getAddressList reads the user synchronously and stores
    // the user and userModel, which AddressDetailClickItem and the analytics events read
    // afterwards. The basket request started by getBasket finishes later, in the BasketUIModel
    // branch.
    init {
        // The gift journey flag is read synchronously from the use case, so it is already in the
        // state before any request result arrives.
        setState {
            it.copy(isOnGiftJourney = getOnGiftJourneyUseCase())
        }
        getBasket()
        getAddressList()
    }

    // This is the only entry point for screen actions. Handleers inside it never wait for a
    // request. Anything that depends on a response, such as reloading the basket or showing a
    // success alert, happens in handleSuccess. GetCategory is the one action that handleSuccess
    // also triggers itself.
    override fun onTriggerAction(action: BasketScreenAction) {
        when (action) {
            is UndoSelect -> {
                // This works on a copy of the list. Every selected gift whose cart item id equals
                // undoItemId is removed. Duplicates are all dropped, and a null selectedGifts
                // stays null because the copy is null too.
                val selectedGifts = viewState.value.selectedGifts?.toMutableList()
                selectedGifts?.removeIf { it?.cartItem?.id == action.undoItemId }
                setState { viewState.value.copy(selectedGifts = selectedGifts) }
            }

            is SetEvmerelDeliveryMethod -> {
                // Only the method inside the loaded deliverySlotStates changes. If the slot states
                // are not loaded yet, they stay null. No request is sent, so cargo and total
                // prices are not re-derived until the next DeliverySlotStatesUIModel result.
                setState {
                    viewState.value.copy(
                        deliverySlotStates = deliverySlotStates?.copy(evmerelNowDeliveryMethod = action.bnDeliveryMethoh)
                    )
                }
            }

            // This resets the flag that the HopiUpdateUIModel branch raises, so
            // shouldCloseHopiScreen reads true only until the screen reports that it has closed.
            OnClosedHopiScreen -> {
                setState {
                    viewState.value.copy(
                        shouldCloseHopiScreen = false
                    )
                }
            }

            // The result sets the slot states and chooses between the scheduled and regular prices
            // of the basket in handleSuccess.
            OnCheckDeliverySlotStates -> {
                sendRequest(job = {
                    getDeliverySlotStatesUseCase.invoke()
                })
            }

            // The success sheet is hidden right away, without waiting for the removal request to
            // finish. If the request fails, the sheet stays hidden anyway.
            OnRemoveGiftPackage -> {
                sendRequest(job = {
                    removeGiftPackagesUseCase.invoke()
                })
                setState {
                    copy(
                        showGiftSuccessSheet = false
                    )
                }
            }

            is OnQuestionGiftWrap -> {
                // This only toggles the gift wrap question. No request is sent.
                setState { copy(isShowQuestionGiftWrap = action.isOn) }
            }

            is OnUpdateGiftPackage -> {
                // The parameters are positional in the order name, message, isSeparate, item. The
                // result is handled in handleSuccess.
                sendRequest(job = {
                    updateGiftPackagesUseCase.invoke(
                        UpdateGiftPackagesUseCase.Params(
                            action.name,
                            action.message,
                            action.isSeparate,
                            action.giftPackageItem,
                        )
                    )
                })
            }

            // The basket's empty branch also triggers this, so the category grid can be shown when
            // the basket is empty. The result fills categoryList.
            GetCategory -> {
                sendRequest(job = {
                    gridCategoryUseCase.invoke()
                })
            }

            is OnClickUpdateGiftItem -> {
                // Unlike increase and decrease, this does not record the action in updateState.
                // After success, checkActionToSendEvent finds no action from this click, so no add
                // or remove cart event is sent, and the one-gift-package cleanup for decreases is
                // skipped.
                updateBasketRequest(
                    variantId = action.variantId,
                    quantity = action.newQuantity,
                    pickUpStoreId = action.pickUpLocationId
                )
            }

            is OnClickDecreaseItem -> {
                // The action is recorded before the request. The UpdateBasketUIModel branch reads
                // it to recognise a decrease (for gift package cleanup) and to send the
                // remove-from-cart event.
                setActionToUpdateState(action = action)
                updateBasketRequest(
                    variantId = action.variantId,
                    quantity = action.newQuantity,
                    pickUpStoreId = action.pickUpLocationId
                )
            }

            is OnClickIncreaseItem -> {
                // The action is recorded so that a successful update sends an add-to-cart event
                // for this variant.
                setActionToUpdateState(action = action)
                updateBasketRequest(
                    variantId = action.variantId,
                    quantity = action.newQuantity,
                    pickUpStoreId = action.pickUpLocationId
                )
            }

            is OnClickRemoveItem -> {
                // This finds the position of the selected gift with the same variant.
                // forEachIndexed keeps the last match, and the value stays null if nothing matches
                // or there is no selection. After removal succeeds, setSelectedGifts(null, true)
                // removes the entry at this index.
                var selectedIndex: Int? = null
                viewState.value.selectedGifts?.forEachIndexed { index, item ->
                    if (action.variantId == item?.cartItem?.variantID) {
                        selectedIndex = index
                    }
                }

                // The edit is made on a copy, so the state changes only through the single
                // setState below, together with removedGiftIndex.
                val mutableGiftList =
                    viewState.value.selectedGifts?.toMutableList() ?: mutableListOf()

                // For a gift click, the gift package item at selectedIndex is added unless an item
                // with the same variant is already selected. The RemoveFromCartUIModel branch
                // later calls setSelectedGifts with the same index.
                if (action.selectedIndex != null && action.isGiftClick) {
                    val newModel =
                        viewState.value.giftData?.giftPackageItems?.get(action.selectedIndex!!)

                    if (mutableGiftList.none { it?.cartItem?.variantID == newModel?.cartItem?.variantID }) {
                        mutableGiftList.add(newModel)
                    }
                }


                setState {
                    copy(
                        selectedGifts = mutableGiftList,
                        removedGiftIndex = selectedIndex
                    )
                }

                // The action is recorded so that RemoveFromCartUIModel can choose the gift-click
                // path or the swipe path, and so that checkActionToSendEvent sends the
                // remove-from-cart event.
                setActionToUpdateState(action = action)
                sendRequest(job = {
                    removeFromCartUseCase(
                        RemoveFromCartUseCase.Params(variantId = action.variantId.toString())
                    )
                })
            }

            GetBasket -> {
                getBasket()
            }

            // The user is read synchronously. The UserLogin effect is true only when a stored user
            // exists. userModel is also what the gift wrap events use for loginStatus.
            OnLoadUserLogin -> {
                val user = getUserUseCase.invoke()
                navigationAndEffectService.onViewEffect(ViewEffect.UserLogin(user != null))
                setState { copy(userModel = user) }
            }

            GetAddressList -> {
                getAddressList()
            }

            is OnClickApplyDiscount -> {
                // On success, the server's message is shown as a success alert and the basket is
                // reloaded. The discount shown then comes from the reloaded basket's coupon code
                // and campaign discount.
                sendRequest(job = {
                    addCouponToCartUseCase.invoke(
                        AddCouponToCartUseCase.Params(
                            couponCode = action.couponCode
                        )
                    )
                })
            }

            is OnClickRemoveDiscount -> {
                // On success, the basket is reloaded and isUpdate is set to false, the same as
                // when a coupon is applied.
                sendRequest(job = {
                    removeCouponFromCartUseCase.invoke()
                })
            }

            is OnClickApplyHopi -> {
                // A typed Hopi code goes straight to the offer lookup. OnHopiTokenGenerate reaches
                // the same lookup only after fetching a token.
                getHopiOffer(action.hopiCode)
            }

            is OnClickAppliedHopi -> {
                // The Hopi state is marked as used before the request. The HopiUpdateUIModel
                // branch saves this description to prefs, so it has to be in the state before the
                // response arrives.
                setState {
                    viewState.value.copy(
                        hopiState = HopiState(
                            description = action.couponDesc,
                            isUsed = true
                        )
                    )
                }
                sendRequest(job = {
                    updateHopiInfo(action)
                })
            }

            is OnCheckedGiftNote -> {
                setState { copy(isCheckedGiftNote = action.isCheckedGiftNote) }
            }

            is OnGiftRecipientName -> {
                // The recipient name is stored only when giftData and its giftPackageInfo both
                // exist. Otherwise the input is dropped.
                setState {
                    copy(
                        giftData = giftData?.copy(
                            giftPackageInfo = giftData.giftPackageInfo?.copy(
                                name = action.giftRecipientName
                            )
                        )
                    )
                }
            }

            is OnGiftMessage -> {
                // The message follows the same rule as the recipient name: it is ignored when no
                // giftPackageInfo is loaded.
                setState {
                    copy(
                        giftData = giftData?.copy(
                            giftPackageInfo = giftData.giftPackageInfo?.copy(
                                message = action.giftMessage
                            )
                        )
                    )
                }
            }

            // On success, the DeleteHopiInfoUIModel branch clears the stored offer, resets
            // hopiState to its default and reloads the basket.
            OnClickRemoveHopi -> {
                sendRequest(job = {
                    deleteHopiInfoUseCase.invoke()
                })
            }

            is OnSwipeToDelete -> {

                // This uses the same last-match index search as OnClickRemoveItem but adds no
                // gift. The RemoveFromCartUIModel branch takes the swipe path here, which removes
                // the selected gift at this index.
                var selectedIndex: Int? = null
                viewState.value.selectedGifts?.forEachIndexed { index, item ->
                    if (action.variantId == item?.cartItem?.variantID) {
                        selectedIndex = index
                    }
                }

                setState {
                    copy(
                        removedGiftIndex = selectedIndex
                    )
                }

                setActionToUpdateState(action = action)

                // The variant id is sent as a String. The remove-from-cart event reads the line's
                // quantity from basketData before the basket is reloaded.
                sendRequest(job = {
                    removeFromCartUseCase(
                        RemoveFromCartUseCase.Params(variantId = action.variantId.toString())
                    )
                })
            }

            OnHopiCampaign -> {
                // Only the layout changes. Basket data, discount and Hopi values are left as they
                // are.
                setState { copy(layoutState = BasketLayoutState.ITEM_FOUND) }
            }

            is OnHopiTokenGenerate -> {
                // The loading effect starts now, and the OnLoaded effect is sent when a
                // HopiOfferUIModel arrives. Navigation happens at once. The token result then goes
                // on to getHopiOffer, whose success navigates to the campaign again.
                navigationAndEffectService.onViewEffect(ViewEffect.OnLoading)
                sendRequest(job = {
                    fetchHopiToken(action)
                })
                navigationAndEffectService.navController.navigateToHopiCampaign()
            }

            is OnShowAlert -> {
                navigationAndEffectService.onViewEffect(
                    viewEffect = ViewEffect.ShowAlert(
                        alertType = AlertType.ERROR,
                        position = AlertPosition.TOP,
                        message = action.message
                    )
                )
            }

            is OnClickApprove -> {
                // The lambda carried by the action runs synchronously on this call, and nothing
                // else is done here.
                action.process.invoke()
            }

            is SendAddAddressEvent -> {
                // Without a pickup location, the event is sent with CLICK_ACTION and the location
                // fields set to their getSafe fallbacks.
                sendAddedAddressEvent()
            }


            is AddressDetailClickItem -> {
                // The action's fields are copied one to one into a session Address. Its
                // pickupLocationID becomes pickupLocationId.
                val item = Address(
                    addressID = action.addressID,
                    customerID = action.customerID,
                    cityID = action.cityID,
                    districtID = action.districtID,
                    countryID = action.countryID,
                    homeTownID = action.homeTownID,
                    addressDescription = action.addressDescription,
                    addressDefinition = action.addressDefinition,
                    name = action.name,
                    addressText = action.addressText,
                    phone = action.phone,
                    email = action.email,
                    citizenID = action.citizenID,
                    zip = action.zip,
                    districtName = action.districtName,
                    cityName = action.cityName,
                    countryName = action.countryName,
                    homeTownCode = action.homeTownCode,
                    homeTownName = action.homeTownName,
                    isDefaultBillingAddress = action.isDefaultBillingAddress,
                    isDefaultDeliveryAddress = action.isDefaultDeliveryAddress,
                    isActive = action.isActive,
                    townID = action.townID,
                    townName = action.townName,
                    latitude = action.latitude,
                    longitude = action.longitude,
                    pickupLocationId = action.pickupLocationID,
                    isEvmerelNowScope = action.isEvmerelNowScope,
                    building = action.building,
                    floor = action.floor,
                    flat = action.flat,
                )
                // user is set by getAddressList. A null user, or isLogin false, takes the guest
                // path.
                val user = viewState.value.user
                val isLogin = user?.isLogin == true
                if (isLogin) {
                    // Logged-in users save the address remotely. The
                    // InsertEvmerelNowAddressUIModel branch then reloads the address list, which
                    // leads to the store lookup and the availability event.
                    sendRequest(job = {
                        insertEvmerelNowAddressUseCase.invoke(
                            InsertEvmerelNowAddressUseCase.Params(
                                address = item
                            )
                        )
                    })
                } else {
                    // Guests keep the address in local prefs and raise isAddedNewAddress directly.
                    // No availability lookup starts here, so the flag stays set until an
                    // EvmerelNowAvailable result is handled.
                    setGuestAddressUseCase.invoke(
                        SetNowGuestAddressUseCase.Params(
                            address = item
                        )
                    )
                    setState {
                        copy(
                            isAddedNewAddress = true
                        )
                    }
                }
            }

            is AddressLatLngObtained -> {
                // When the check passes, the device geocoder resolves the coordinates here.
                // Otherwise a reverse geocoding request is sent, and its result fills tempAddress
                // in the GeoCodingUIModel branch.
                val isGmsAvailable = action.context.isGmsAvailable()
                if (isGmsAvailable) {
                    val destinationAddress = action.context.getAddressByLatLong(
                        latitude = action.latitude,
                        longitude = action.longitude
                    )
                    setState {
                        copy(
                            obtainedAddress = destinationAddress,
                            tempAddress = ChosenAddressUIModel(
                                description = destinationAddress?.getAddressLine(0).getSafe(),
                                title = destinationAddress?.getAddressLine(0).getSafe(),
                                longitude = destinationAddress?.longitude.getSafe().toString(),
                                latitude = destinationAddress?.latitude.getSafe().toString(),
                            )
                        )
                    }
                } else {
                    sendRequest(job = { fetchReverseGeocoding(action) })
                }
            }

            is SearchTextChanged -> {
                // Suggestions are fetched only for queries of at least MIN_QUERY_LENGTH
                // characters. For example, "ab" searches, while "a" only switches to
                // SUGGESTION_NOT_FOUND.
                if (action.query?.length.getSafe() >= MIN_QUERY_LENGTH
                ) {
                    sendRequest(job = {
                        getAddressSearchSuggestionsUseCase.invoke(
                            GetAddressSearchSuggestionsUseCase.Params(
                                query = action.query
                            )
                        )
                    })
                    // Visibility switches to SUGGESTION_FOUND as soon as the request starts. The
                    // list itself is replaced later, in the GetAddressSearchSuggestionsUIModel
                    // branch.
                    changeScreenVisibility(type = AddressSuggestionVisibilityType.SUGGESTION_FOUND)
                } else {
                    changeScreenVisibility(type = AddressSuggestionVisibilityType.SUGGESTION_NOT_FOUND)
                }
            }

            is SearchButtonClicked -> {
                // This has the same length rule and effects as SearchTextChanged, so a button
                // press on a short query only hides the suggestions.
                if (action.query?.length.getSafe() >= MIN_QUERY_LENGTH
                ) {
                    sendRequest(job = {
                        getAddressSearchSuggestionsUseCase.invoke(
                            GetAddressSearchSuggestionsUseCase.Params(
                                query = action.query
                            )
                        )
                    })
                    changeScreenVisibility(type = AddressSuggestionVisibilityType.SUGGESTION_FOUND)
                } else {
                    changeScreenVisibility(type = AddressSuggestionVisibilityType.SUGGESTION_NOT_FOUND)
                }
            }

            is SearchFocused -> {

            }

            is SuggestionPicked -> {
                // Only latitude is checked. A pick without latitude clears tempAddress even if
                // other fields are present, while a pick with latitude keeps every other field
                // through getSafe.
                setState {
                    if (action.latitude != null) {
                        copy(
                            tempAddress = ChosenAddressUIModel(
                                title = action.title.getSafe(),
                                description = action.description.getSafe(),
                                longitude = action.longitude.getSafe(),
                                latitude = action.latitude.getSafe(),
                                floor = action.floor.getSafe(),
                                addressText = action.addressText.getSafe(),
                                building = action.building.getSafe(),
                                flat = action.flat.getSafe(),
                            )
                        )
                    } else {
                        copy(tempAddress = null)
                    }

                }
                // Suggestions are hidden on every pick, whether or not a tempAddress was set.
                changeScreenVisibility(type = AddressSuggestionVisibilityType.SUGGESTION_NOT_FOUND)
            }

            ClearSearchButtonClicked -> {
                changeScreenVisibility(type = AddressSuggestionVisibilityType.SUGGESTION_NOT_FOUND)
            }

            is OnPickZipCodeClickItem -> {
                // The lookup uses zip, district and city together. The result is stored unchanged
                // as addressByZipCodeUIModel.
                sendRequest(job = {
                    getAddressByZipCodeUseCase.invoke(
                        GetAddressByZipCodeUseCase.Params(
                            zip = action.zipCode,
                            district = action.district,
                            city = action.city,
                        )
                    )
                })
            }

            is ScaffoldOpened -> {
                // A null shouldCloseBottomBar is passed on as false.
                navigationAndEffectService.onViewEffect(
                    viewEffect = ViewEffect.ShouldCloseBottomBar(
                        shouldCloseBottomBar = action.shouldCloseBottomBar.getSafeFalse()
                    )
                )
            }

            is OnGiftSelected -> {
                // The flag is true only when the item's isGiftPackable is explicitly false. A null
                // cart item or a null flag lets the selection go ahead.
                val isGiftable = viewState.value.giftPackages
                    ?.get(action.index)
                    ?.cartItem
                    ?.isGiftPackable == false
                if (isGiftable) {
                    // The alert is shown and the method returns, so selectedGifts stays as it was.
                    navigationAndEffectService.onViewEffect(
                        ViewEffect.ShowAlert(
                            alertType = AlertType.INFO,
                            position = AlertPosition.TOP,
                            hasCloseButton = true,
                            message = "Seçtiğin ürün için hediye paketi yapılamamaktadır."
                        )
                    )
                    return
                }

                val mutableGiftMap =
                    viewState.value.selectedGifts?.toMutableList() ?: mutableListOf()

                val currentModel = viewState.value.giftPackages?.get(action.index)

                // Selected gifts are matched here by cartItemID, while the other gift branches
                // match by variant id.
                val isMutableContentNotAvailable =
                    mutableGiftMap.none { it?.cartItemID == currentModel?.cartItemID }

                // An item is added only when it is checked and not already present. Otherwise
                // (unchecked, or checked for an item already in the list) the matching entry is
                // removed if it is found.
                if (action.isChecked && isMutableContentNotAvailable) {
                    mutableGiftMap.add(currentModel)

                } else {
                    // The item is looked up again by index so that the entry to remove is the
                    // selected copy with the same cartItemID.
                    val removedElement =
                        mutableGiftMap.find { it?.cartItemID == (viewState.value.giftPackages?.get(action.index)?.cartItemID) }


                    removedElement?.let {
                        // The last selected gift is being removed, so the gift packages are removed too
                        if (mutableGiftMap.size == 1) {
                            // The size check runs before the removal. A size of 1 means this entry
                            // is the last one, so the server-side gift packages are removed as
                            // well.
                            sendRequest(job = { removeGiftPackagesUseCase.invoke() })
                        }

                        mutableGiftMap.remove(removedElement)
                    }

                }


                setState { copy(selectedGifts = mutableGiftMap) }

            }


            SetSelectedGift -> {
                // With no index and no swipe, only the auto-select case in setSelectedGifts can
                // apply.
                setSelectedGifts()
            }

            ClearGiftSuccess -> {
                setState { copy(showGiftSuccessSheet = false) }
            }

            // After the selection is cleared, the reload can fill it again. If the basket flags
            // gift packages, the GiftPackageUIModel branch adds back every item marked
            // isGiftPackage.
            ClearSelectedGift -> {
                setState { copy(selectedGifts = null) }
                getBasket()
            }

            // The basket is reloaded only when no Hopi offer is stored but the screen still shows
            // a Hopi state that differs from the default. For example, this happens when the
            // stored offer was removed while the state kept a description.
            CheckHopi -> {
                val currentHopi =
                    getNowHopiInfoUseCase.invoke()

                if (currentHopi == null
                    && viewState.value.hopiState != null
                    && viewState.value.hopiState != HopiState()
                ) {
                    getBasket()
                }
            }

            is OnGiftWrapEvent -> {
                // The event is sent only when an address state exists, because sendGiftWrapEvent
                // skips it otherwise.
                sendGiftWrapEvent(eventTitle = action.eventTitle)
            }

            is OnShowGiftWrapScreen -> {
                sendScreenViewEvent(screenName = action.screenName)
            }

            is OnApplyGiftPackage -> {
                // The event is sent only when an address state exists. It carries the store name
                // from that address.
                sendApplyGiftPackageEvent(
                    hasGiftNote = action.hasGiftNote,
                    giftPackageSize = action.giftPackageSize,
                )
            }
        }
    }

    companion object {
        /**
         * This is the minimum query length, in characters, for a suggestion search, used by
         * SearchTextChanged and SearchButtonClicked.
         */
        private const val MIN_QUERY_LENGTH = 2
    }

/**
 * Basket screen view model. handleSuccess reacts to incoming data results
 * by updating the screen state and starting the related requests.
 */
    override fun <T> handleSuccess(data: T) {
        // Results are matched by runtime type. A type with no branch here is ignored.
        when (data) {
            is DeliverySlotStatesUIModel -> setState {
                copy(
                    deliverySlotStates = data.deliverySlotStates,
                    basketData = basketData?.copy(
                        cargo = when (data.deliverySlotStates?.evmerelNowDeliveryMethod) {
                            BNDeliveryMethod.DELIVERY_SCHEDULED.method -> basketData.scheduledCargo
                            else -> basketData.cargo
                        },
                        totalAmountToBePaid = when (data.deliverySlotStates?.evmerelNowDeliveryMethod) {
                            BNDeliveryMethod.DELIVERY_SCHEDULED.method -> basketData.scheduledTotalAmountToBePaid
                            else -> basketData.totalAmountToBePaid
                        },
                        campaignAppliedPrice = when (data.deliverySlotStates?.evmerelNowDeliveryMethod) {
                            BNDeliveryMethod.DELIVERY_SCHEDULED.method -> basketData.scheduledCampaignAppliedPrice
                            else -> basketData.campaignAppliedPrice
                        }
                    ),
                )
            }

            is GiftUpdateUiModel -> {
                // The gift name and message are cleared, the selection is dropped and the success
                // sheet is hidden before the reload. The reloaded basket can then repopulate the
                // gift selection.
                setState {
                    copy(
                        giftData = giftData?.copy(
                            giftPackageInfo = giftData.giftPackageInfo?.copy(
                                message = null,
                                name = null
                            )
                        ),
                        selectedGifts = null,
                        showGiftSuccessSheet = false
                    )
                }
                sendRequest {
                    getBasketUseCase()
                }
            }

            is UpdateGiftPackageUIModel -> {
                // The reload is requested first. The success sheet and isUpdate are raised at
                // once, and the screen goes back to the basket before the reload finishes.
                sendRequest {
                    getBasketUseCase()
                }
                setState {
                    copy(
                        isUpdate = true,
                        showGiftSuccessSheet = true
                    )
                }
                navigationAndEffectService.navController.navigateBackToBasket()
            }

            is GridCategoryUIModel -> {
                // A null gridItems list is replaced by the getSafe fallback.
                setState {
                    copy(
                        categoryList = data.gridItems.getSafe()
                    )
                }
            }

            is GetAddressByZipCodeUIModel -> {
                setState {
                    copy(
                        addressByZipCodeUIModel = data.getAddressByZipCodeUIModel
                    )
                }
            }

            is GetAddressSearchSuggestionsUIModel -> {
                // Each suggestion row is read by position (0, 3 to 8, and 17), so every row needs
                // at least 18 entries. Null entries 3 and 5 become empty strings. A
                // null part of the label appears as the text "null", e.g. "Street ,
                // District/City".
                val list = mutableListOf<AddressSuggestion>()
                // Each row is a positional list, and values are cast by position. A null response
                // list leaves the new suggestion list empty, which replaces any earlier
                // suggestions.
                data.getAddressSearchSuggestions?.forEach {
                    list.add(
                        AddressSuggestion(
                            street = it[4] as String?,
                            town = it[6] as String?,
                            buildingNo = null,
                            description = it[17].toString(),
                            neighboorhod = (it[3] as String?).getSafe(),
                            title = (it[5] as String?).getSafe(),
                            lat = it[7] as Double?,
                            lng = it[8] as Double?
                        )
                    )
                }
                setState {
                    copy(
                        suggestionList = list
                    )
                }
            }

            is InsertEvmerelNowAddressUIModel -> {
                // This flag is read and reset in the EvmerelNowAvailable branch, so the
                // availability event is sent once per inserted address.
                setState {
                    copy(
                        isAddedNewAddress = true
                    )
                }
                // The reload returns an AddressUIModel. That starts the store lookup, and the
                // EvmerelNowAvailable branch then sends the availability event and clears the
                // flag.
                sendRequest {
                    getAddressListUseCase()
                }
            }

            is GeoCodingUIModel -> {
                // Floor, building and flat are set to empty strings, and obtainedAddress keeps the
                // full geocoded address next to the simplified tempAddress.
                setState {
                    copy(
                        tempAddress = ChosenAddressUIModel(
                            title = data.address.getAddressLine(0).getSafe(),
                            description = data.address.getAddressLine(0).getSafe(),
                            latitude = data.address.latitude.getSafe().toString(),
                            longitude = data.address.longitude.getSafe().toString(),
                            floor = "",
                            building = "",
                            flat = "",

                            ),
                        obtainedAddress = data.address
                    )
                }

            }

            is BasketUIModel -> {
                // A null groupedItemList takes neither branch. The cart count, slot states and
                // Hopi refresh below still run.
                data.groupedItemList?.let { list ->
                    if (list.isEmpty()) {
                        // A used Hopi offer is deleted when the basket becomes empty. The
                        // DeleteHopiInfoUIModel result then resets the Hopi state and reloads
                        // again.
                        if ((viewState.value as BasketScreenState).hopiState?.isUsed.getSafeFalse())
                            sendRequest { deleteHopiInfoUseCase() }
                        setState {
                            copy(
                                basketCount = null,
                                basketData = null,
                                discountState = null,
                                layoutState = BasketLayoutState.EMPTY_BASKET,
                            )
                        }
                        // This calls onTriggerAction itself so that the empty-basket layout gets a
                        // category grid.
                        onTriggerAction(BasketScreenAction.GetCategory)
                    } else {
                        // Gift packages are fetched only when the basket sets this flag. Otherwise
                        // giftData and the gift selections keep their previous values.
                        if (data.isEvmerelNowNewGiftPackage == true)
                            sendRequest {
                                getGiftPackagesUseCase()
                            }
                        // discountState is marked as used only when there is a non-empty coupon
                        // code and a campaign discount above zero. For example, coupon "X" with a
                        // discount of 15 gives DiscountState(15, true), while "X" with 0 gives the
                        // default DiscountState().
                        setState {
                            copy(
                                basketCount = data.getCartCount(),
                                basketData = data,
                                discountState = if (data.couponCode?.isNotEmpty() == true && data.totalCampaignDiscount.isGreaterThanZero()) {
                                    DiscountState(
                                        discount = data.totalCampaignDiscount.getSafe(),
                                        isUsed = true
                                    )
                                } else {
                                    DiscountState()
                                },
                                layoutState = BasketLayoutState.ITEM_FOUND,
                                usedCouponCode = data.couponCode
                            )
                        }
                    }
                }
                // These two requests run after every basket response, including empty and null
                // item lists, so the cart badge and slot prices follow each reload.
                sendRequest { getCartCountUseCase() }
                sendRequest { getDeliverySlotStatesUseCase() }
                // The stored offer is read synchronously. A null or empty description keeps the
                // current Hopi state, as described in setHopiState.
                val offer = getNowHopiInfoUseCase()
                setHopiState(offer?.description)
            }

            is AddressUIModel -> {
                // Only the first address marked as the default delivery address is used. If none
                // matches, neither address state changes, and the fallback below sends the
                // screen-view event.
                val address =
                    data.addressList?.firstOrNull { x -> x?.isDefaultDeliveryAddress == true }

                address?.let { user ->
                    setState {
                        copy(
                            address = AddressState(
                                title = user.addressDescription.getSafe(),
                                description = user.addressText.getSafe(),
                                isEvmerelNowScope = user.isEvmerelNowScope
                            )
                        )
                    }
                }

                address?.let { deliveryAddress ->
                    setState {
                        copy(
                            defaultAddress = ChosenAddressUIModel(
                                addressDescription = deliveryAddress.addressDescription.getSafe(),
                                addressText = deliveryAddress.addressText.getSafe(),
                                latitude = deliveryAddress.latitude.getSafe(),
                                longitude = deliveryAddress.longitude.getSafe(),
                                floor = deliveryAddress.floor.getSafe(),
                                building = deliveryAddress.building.getSafe(),
                                flat = deliveryAddress.flat.getSafe(),
                                addressDefinition = deliveryAddress.addressDefinition.getSafe(),
                                title = deliveryAddress.addressDescription.getSafe(),
                                districtName = deliveryAddress.districtName.getSafe(),
                                homeTownName = deliveryAddress.homeTownName.getSafe()
                            )
                        )
                    }
                }

                // Store availability is looked up by the address's home town. When there is no
                // address or no town id, the screen view event is sent here instead of in the
                // EvmerelNowAvailable branch.
                address?.homeTownID?.let { id ->
                    getAvailableStore(id)
                } ?: sendScreenViewEvent()

            }

            is EvmerelNowAvailable -> {
                // Only the first store is used. An empty or null store list leaves both values
                // null.
                val pickupLocationInfo = data.stores?.firstOrNull()?.pickupLocationInfo
                val pickupLocation = data.stores?.firstOrNull()?.pickupLocation
                // The result is persisted through the use case, not kept in this state. Missing
                // times are passed as getSafe fallbacks.
                val isInWorkingHours = calculateBetweenTimes(
                    openingTime = pickupLocationInfo?.openingTime.getSafe(),
                    closingTime = pickupLocationInfo?.closingTime.getSafe()
                )
                setIsDuringWorkingHoursUseCase(isInWorkingHours)

                // Store details are merged into the existing address state only. With no address
                // state, this leaves address null. isEvmerelNowScope becomes false whenever the
                // first store has no pickup info.
                setState {
                    val address = (viewState.value as BasketScreenState).address
                    copy(
                        address = address?.copy(
                            minBasketAmount = pickupLocationInfo?.minBasketPrice.getSafe(),
                            cargoToggleText = pickupLocationInfo?.cargoToggleText.getSafe(),
                            isFreeCargo = pickupLocationInfo?.isFreeCargo.getSafeFalse(),
                            pickUpLocationId = pickupLocationInfo?.pickupLocationId.getSafe()
                                .toString(),
                            cityName = pickupLocation?.cityName,
                            districtName = pickupLocation?.districtName,
                            homeTownName = pickupLocation?.townName,
                            storeName = pickupLocation?.name,
                            isEvmerelNowScope = pickupLocationInfo != null
                        )
                    )
                }
                // The screen-view event is sent after the store merge, so it can carry the city,
                // district, town and store name.
                sendScreenViewEvent()

                // isAddedNewAddress is raised by an address insert or a guest save. The
                // availability event and the added-address event are therefore sent once for each
                // new address, and then the flag is cleared.
                if ((viewState.value as BasketScreenState).isAddedNewAddress) {
                    val params = EvmerelNowAvailabilityEvent.Params(
                        city = pickupLocation?.cityName,
                        district = pickupLocation?.districtName,
                        homeTown = pickupLocation?.townName,
                        storeId = pickupLocation?.name,
                        loginStatus = (viewState.value as BasketScreenState).user?.isLogin.getSafeFalse(),
                        availability = data.stores?.isNotEmpty().getSafeFalse(),
                        userId = ((viewState.value as BasketScreenState).userModel?.guid.takeIf { it != "0" }).getSafe()
                    )
                    EvmerelAnalyticsProvider.evmerelAnalytics.sendEvent(EvmerelNowAvailabilityEvent(eventParams = params))
                    sendAddedAddressEvent(data.stores?.firstOrNull()?.pickupLocation)
                    setState { copy(isAddedNewAddress = false) }
                }

            }

            is AddCouponToCartUIModel -> {
                navigationAndEffectService.onViewEffect(
                    viewEffect = ViewEffect.ShowAlert(
                        message = data.message.getSafe(),
                        alertType = AlertType.SUCCESS,
                        position = AlertPosition.TOP
                    )
                )
                // The basket is reloaded to pick up the coupon's effect. isUpdate is set to false
                // here, while quantity changes set it to true.
                sendRequest { getBasketUseCase() }
                setIsUpdateState(false)
            }

            is RemoveCouponFromCartUIModel -> {
                sendRequest { getBasketUseCase() }
                setIsUpdateState(false)
            }

            is HopiOfferUIModel -> {
                setState {  copy(hopiOffers = data)}
                // The campaign screen opens only after the offers are stored, and OnLoaded ends
                // the loading started for the token or code.
                navigationAndEffectService.navController.navigateToHopiCampaign()
                navigationAndEffectService.onViewEffect(
                    ViewEffect.OnLoaded
                )
            }

            is UpdateBasketUIModel -> {
                val clickAction = (viewState.value as BasketScreenState).updateState?.action

                // The recorded action is recognised by its class's simple name. For a decrease,
                // when exactly one gift package item is marked isGiftPackage, the gift packages
                // are removed. For example, with two marked items nothing is removed.
                if (clickAction?.javaClass?.simpleName.toString() == "OnClickDecreaseItem") {
                    val isIncludeOneGiftToDeleteAllGift =
                        (viewState.value as BasketScreenState).giftData?.giftPackageItems?.filter {
                            it?.isGiftPackage == true
                        }?.size?.getSafe() == 1
                    if (isIncludeOneGiftToDeleteAllGift) {
                        sendRequest { removeGiftPackagesUseCase() }
                    }
                }

                navigationAndEffectService.onViewEffect(
                    viewEffect = ViewEffect.ShowAlert(
                        message = data.message.getSafe(),
                        alertType = AlertType.SUCCESS,
                        position = AlertPosition.TOP,
                    )
                )

                // The analytics event runs before the basket reload, so the changed line is still
                // in basketData. checkActionToSendEvent also clears updateState.
                checkActionToSendEvent()

                sendRequest { getBasketUseCase() }
                setIsUpdateState(true)
            }

            is RemoveFromCartUIModel -> {
                // A gift-click removal re-selects the gift at the clicked index. Any other
                // recorded action, or none, takes the swipe path, which removes the selected gift
                // at removedGiftIndex.
                val clickAction = (viewState.value as BasketScreenState).updateState
                if (clickAction?.action is BasketScreenAction.OnClickRemoveItem) {
                    if ((clickAction.action as BasketScreenAction.OnClickRemoveItem).isGiftClick)
                        setSelectedGifts(
                            (clickAction.action as BasketScreenAction.OnClickRemoveItem).selectedIndex
                        )
                    else setSelectedGifts(null, true)
                } else setSelectedGifts(null, true)

                checkActionToSendEvent()

                sendRequest { getBasketUseCase() }
                setIsUpdateState(true)
            }

            is HopiUpdateUIModel -> {
                // The description saved here was set by OnClickAppliedHopi before the request. It
                // is stored in prefs and reapplied through setHopiState, which marks it as used
                // when it is non-empty.
                val param = SetNowHopiInfoUseCase.Params(
                    hopiOffer = OfferItemDto(description = (viewState.value as BasketScreenState).hopiState?.description)
                )
                setNowHopiInfoUseCase(param)
                setHopiState((viewState.value as BasketScreenState).hopiState?.description)

                sendRequest { getBasketUseCase() }
                setIsUpdateState(false)
                // The close flag stays raised until OnClosedHopiScreen resets it.
                setState { (viewState.value as BasketScreenState).copy(shouldCloseHopiScreen = true) }
            }

            is DeleteHopiInfoUIModel -> {
                // The stored offer is cleared first, so a later CheckHopi or basket reload does
                // not bring the old description back.
                setNowHopiInfoUseCase(SetNowHopiInfoUseCase.Params(hopiOffer = null))
                setState {
                    (viewState.value as BasketScreenState).copy(
                        hopiState = HopiState()
                    )
                }
                sendRequest { getBasketUseCase() }
                setIsUpdateState(false)


            }


            is HopiTokenUIModel -> {
                // The token is fetched first and then used as the code for the offer lookup. A
                // null token is passed as its getSafe fallback.
                val token = data.token.getSafe()
                getHopiOffer(token)
            }

            is BasketCartCountUIModel -> {
                navigationAndEffectService.onViewEffect(viewEffect = ViewEffect.CartCount(data.count))
            }

            is GiftPackageUIModel -> {
                // Null items are removed before filtering, and the filtered list is also what
                // giftPackages stores.
                val gifts = data.removeNullItems()

                val selectedGifts: MutableList<GiftPackageItemUIModel?> =
                    (viewState.value as BasketScreenState).selectedGifts?.toMutableList()
                        ?: mutableListOf()
                // Add each gift package item that is not selected yet (matched by variant id)
                gifts?.filter { x -> x?.isGiftPackage == true }?.forEach { gift ->
                    if (selectedGifts.none { selectedGift -> selectedGift?.cartItem?.variantID == gift?.cartItem?.variantID })
                        selectedGifts.add(gift)
                }
                // The response replaces giftData and giftPackages completely. selectedGifts keeps
                // the earlier picks and adds the new gift-package items.
                setState {
                    copy(
                        giftData = data,
                        giftPackages = gifts,
                        selectedGifts = selectedGifts,
                        giftPackUnitPrice = data.giftPackUnitPrice
                    )
                }
            }

        }

    }

    // Only UpdateBasketUIModel errors are handled here. The recorded action is cleared so that no
    // cart event is sent later, and the error message is shown as a top alert. All other errors go
    // to the base class.
    override fun <E> handleError(errorData: E) {
        if (errorData is UpdateBasketUIModel) {
            clearUpdateState()
            sendErrorAlert((errorData as EvmerelModel).message.getSafe())
        } else {
            super.handleError(errorData)
        }
    }


    // Loading and loaded states become view effects. Any other state goes to the base handler.
    override fun handleLoadingState(state: UIResponse.State) {
        when (state) {
            is UIResponse.State.Loading -> navigationAndEffectService.onViewEffect(ViewEffect.OnLoading)

            is UIResponse.State.Loaded -> navigationAndEffectService.onViewEffect(ViewEffect.OnLoaded)

            else -> super.handleLoadingState(state)
        }

    }

    // The event is sent only when an address state exists. loginStatus is true whenever a
    // userModel is stored.
    private fun sendApplyGiftPackageEvent(
        hasGiftNote: Boolean,
        giftPackageSize: Int
    ) {
        viewState.value.address?.run {
            EvmerelAnalyticsProvider.evmerelAnalytics.sendEvent(
                event = GiftWrapApplyEvent(
                    eventParams = GiftWrapApplyEvent.Params(
                        city = cityName.getSafe(),
                        district = districtName.getSafe(),
                        homeTown = homeTownName.getSafe(),
                        magaza = viewState.value.address?.storeName.getSafe(),
                        loginStatus = viewState.value.userModel != null,
                        hasGiftNote = hasGiftNote,
                        giftPackageSize = giftPackageSize
                    )
                )
            )
        }
    }

    // The event is skipped without an address state. loginStatus comes from userModel, not from
    // the user's isLogin flag.
    private fun sendGiftWrapEvent(
        eventTitle: Events
    ) {
        viewState.value.address?.run {
            EvmerelAnalyticsProvider.evmerelAnalytics.sendEvent(
                event = GiftWrapEvent(
                    eventTitle = eventTitle,
                    eventParams = GiftWrapEvent.Params(
                        city = cityName.getSafe(),
                        district = districtName.getSafe(),
                        homeTown = homeTownName.getSafe(),
                        loginStatus = viewState.value.userModel != null
                    )
                )
            )
        }
    }

    // When checkAddressInfo returns false, the action is ADDED_ACTION. When it returns true or
    // null, or no pickup location is given, the action is CLICK_ACTION. A guid of "0" is reported
    // as the getSafe fallback.
    private fun sendAddedAddressEvent(
        pickupLocation: PickupLocation? = null
    ) {
        val action = pickupLocation?.checkAddressInfo()?.let {
            if (!it) {
                BasketScreenAddAddressEvent.AddressAction.ADDED_ACTION.type
            } else {
                BasketScreenAddAddressEvent.AddressAction.CLICK_ACTION.type
            }
        } ?: BasketScreenAddAddressEvent.AddressAction.CLICK_ACTION.type

        EvmerelAnalyticsProvider.evmerelAnalytics.sendEvent(
            event = BasketScreenAddAddressEvent(
                eventParams = BasketScreenAddAddressEvent.Params(
                    userId = viewState.value.userModel?.guid.takeIf { it != "0" }
                        .getSafe(),
                    city = pickupLocation?.cityName.getSafe(),
                    district = pickupLocation?.districtName.getSafe(),
                    homeTown = pickupLocation?.townName.getSafe(),
                    magaza = pickupLocation?.name.getSafe(),
                    addressAction = action
                )
            )
        )
    }

    // A null message is shown as its getSafe fallback, always as a top error alert.
    private fun sendErrorAlert(errorMessage: String?) =
        navigationAndEffectService.onViewEffect(
            ViewEffect.ShowAlert(
                message = errorMessage.getSafe(),
                position = AlertPosition.TOP,
                alertType = AlertType.ERROR
            )
        )

    // Only the home town id is sent, and the two remaining parameters stay null. The result
    // arrives in the EvmerelNowAvailable branch.
    private fun getAvailableStore(homeTownId: Int) = sendRequest {
        getEvmerelNowAvailableStoreUseCase.invoke(
            EvmerelNowAvailableStoreUseCase.Params(
                homeTownId,
                null,
                null
            )
        )
    }

    // The offer result is handled in the HopiOfferUIModel branch, which stores the offers and
    // opens the campaign screen.
    private fun getHopiOffer(hopiCode: String) = sendRequest(job = { fetchHopiOffer(hopiCode = hopiCode) })

    // A non-empty description replaces the state and marks it as used. A null or empty description
    // keeps the previous description and isUsed, with isUsed defaulting to false. For example, "A"
    // gives ("A", true), while null after ("A", true) stays ("A", true).
    private fun setHopiState(
        description: String?
    ) {
        setState {
            copy(
                hopiState = HopiState(
                    description = if (description.isNullOrEmpty()) {
                        hopiState?.description.getSafe()
                    } else {
                        description
                    },
                    isUsed = if (description.isNullOrEmpty()) {
                        hopiState?.isUsed.getSafeFalse()
                    } else {
                        true
                    }
                )
            )

        }
    }

    // Increase sends add-to-cart, and decrease, remove and swipe send remove-from-cart. For a
    // swipe, the quantity comes from the current basket line. updateState is cleared every time,
    // even when there is no action.
    private fun checkActionToSendEvent() {
        viewState.value.updateState?.action?.run {
            when (this) {
                is BasketScreenAction.OnClickIncreaseItem -> sendAddToCartEvent(variantId = variantId)

                is BasketScreenAction.OnClickDecreaseItem -> sendRemoveFromCartEvent(
                    variantId = variantId
                )

                is BasketScreenAction.OnClickRemoveItem -> sendRemoveFromCartEvent(
                    variantId = variantId.toString()
                )

                is BasketScreenAction.OnSwipeToDelete -> sendRemoveFromCartEvent(
                    variantId = variantId.toString(),
                    quantity = viewState.value.basketData?.groupedItemList?.firstOrNull { item -> item?.variantID.toString() == variantId.toString() }?.quantity
                )

                else -> Unit
            }
        }

        clearUpdateState()
    }

    // This reads one snapshot of the state. A swipe with a known removedGiftIndex removes that
    // entry and resets the index. With no selection and exactly GIFT_PACKAGE_CAN_BE_ADDED gift
    // packages, and no swipe, every gift package is selected. Otherwise, a given index adds that
    // gift package if its variant is not already selected.
    private fun setSelectedGifts(
        index: Int? = null,
        isSwipe: Boolean = false
    ) {
        with(viewState.value) {
            when {
                isSwipe && removedGiftIndex != null -> {
                    setState {
                        copy(
                            selectedGifts = selectedGifts?.toMutableList()?.apply {
                                removeAt(removedGiftIndex!!)
                            },
                            removedGiftIndex = null
                        )
                    }
                    return
                }

                selectedGifts.isNullOrEmpty() &&
                        giftPackages?.size == GIFT_PACKAGE_CAN_BE_ADDED &&
                        !isSwipe -> {
                    setState {
                        copy(
                            selectedGifts = giftPackages
                        )
                    }
                    return
                }
            }
            // This is reached only when neither case above returned. For example, a swipe with
            // removedGiftIndex null and no index changes nothing.
            if (index != null) {
                val selectedGift = viewState.value.selectedGifts?.toMutableList()
                    ?: mutableListOf()
                val giftPackage = viewState.value.giftPackages?.get(index)

                if (selectedGift.none { it?.cartItem?.variantID == giftPackage?.cartItem?.variantID }) {
                    selectedGift.add(giftPackage)
                }

                setState { copy(selectedGifts = selectedGift) }
            }
        }

    }

    // The result arrives as UpdateBasketUIModel on success. On failure, handleError clears the
    // recorded action and shows the message.
    private fun updateBasketRequest(
        variantId: String,
        quantity: Int,
        pickUpStoreId: String
    ) = sendRequest(job = { updateBasket(variantId = variantId, quantity = quantity, pickupLocationId = pickUpStoreId) })

    // The action is stored for the success handlers, which read it and clear it through
    // checkActionToSendEvent.
    private fun setActionToUpdateState(action: BasketScreenAction) =
        setState { copy(updateState = UpdateState(action)) }

    private fun clearUpdateState() = setState { copy(updateState = null) }
    private fun setIsUpdateState(isUpdate: Boolean) = setState {
        copy(isUpdate = isUpdate)
    }

    // isUpdate is set to true as soon as the request starts, before the response arrives.
    private fun getBasket() {
        sendRequest { getBasketUseCase.invoke() }
        setIsUpdateState(true)
    }

    // The user state is rebuilt on every call. isLogin is true when a stored user exists, and a
    // guid of "0" becomes the getSafe fallback. Logged-in users load their address list. Guests
    // use the stored guest address.
    private fun getAddressList() {
        val user = getUserUseCase()
        setState {
            copy(
                user = User(
                    user != null,
                    user?.id,
                    user?.firstName.getSafe(),
                    user?.email.getSafe(),
                    user?.cellPhone.getSafe(),
                    user?.guid.takeIf { it != "0" }.getSafe()
                )
            )
        }
        setState { copy(userModel = user) }
        if (user != null) {
            sendRequest { getAddressListUseCase() }
        } else {
            val address = getNowGuestAddress()
            // A guest without an address or without a home town id gets only the screen-view
            // event, because no store lookup can run.
            if (address?.homeTownID == null) {
                sendScreenViewEvent()
                return
            }

            setState {
                copy(
                    address = AddressState(
                        address.addressDescription.getSafe(),
                        address.addressText.getSafe(),
                        isEvmerelNowScope = address.isEvmerelNowScope
                    )
                )
            }

            // homeTownID was checked as non-null above, so this always starts the store lookup for
            // the guest.
            address.homeTownID?.let { homeTownId ->
                getAvailableStore(homeTownId)
            }
        }
    }

    // This is public and is not called from within this class. Unlike the other events, the guid
    // is passed through without filtering "0", along with the user's email and phone.
    fun sendViewCartEvent(items: BasketUIModel) {
        val navState = (viewState.value as BasketScreenState)
        val value = ViewCartEvent(
            eventParams = ViewCartEvent.Params(
                basketItems = items,
                screenClass = navState::class.java.name,
                loginStatus = navState.user?.isLogin.getSafeFalse(),
                userId = navState.user?.guid,
                city = navState.address?.cityName.getSafe(),
                district = navState.address?.districtName.getSafe(),
                homeTown = navState.address?.homeTownName.getSafe(),
                storeId = navState.address?.storeName.getSafe(),
                userEmail = navState.user?.userEmail.getSafe(),
                userPhone = navState.user?.userPhone.getSafe()
            )
        )
        EvmerelAnalyticsProvider.evmerelAnalytics.sendEvent(value)
    }

    // The screen name defaults to the basket screen. The cart count falls back to 0 before any
    // basket has loaded, and a guid of "0" is sent as null.
    private fun sendScreenViewEvent(screenName: ScreenName = ScreenName.EVMEREL_NOW_BASKET_SCREEN) {
        val navState = (viewState.value as BasketScreenState)
        val value = BasketScreenViewEvent(
            eventParams = BasketScreenViewEvent.Params(
                screenClass = navState::class.java.name,
                loginStatus = navState.user?.isLogin.getSafeFalse(),
                screenName = screenName.value,
                cartCount = navState.basketCount ?: 0,
                city = navState.address?.cityName.getSafe(),
                district = navState.address?.districtName.getSafe(),
                homeTown = navState.address?.homeTownName.getSafe(),
                storeId = navState.address?.storeName.getSafe(),
                userId = navState.user?.guid.takeIf { it != "0" }
            )
        )
        EvmerelAnalyticsProvider.evmerelAnalytics.sendEvent(value)
    }

    // The basket line is found by comparing string forms of the variant id. If no line matches,
    // nothing is sent. A null quantity is passed through getSafeOne.
    private fun sendRemoveFromCartEvent(variantId: String, quantity: Int? = null) {
        val navState = (viewState.value as BasketScreenState)
        val itemData = navState.basketData?.groupedItemList?.firstOrNull { "${it?.variantID}" == variantId }
        itemData?.let { data ->
            val value = RemoveFromCartEvent(
                eventParams = RemoveFromCartEvent.Params(
                    productId = data.id.getSafe().toString(),
                    productName = data.editorDisplayName.getSafe(),
                    productBrand = data.brandName.getSafe(),
                    productCategories = data.productGtm?.category.getSafe(),
                    productPrice = data.getOneItemPrice(),
                    productVariant = data.variantID.getSafe(),
                    productSize = data.getSize(),
                    screenClass = navState::class.java.name,
                    loginStatus = navState.user?.isLogin.getSafeFalse(),
                    city = navState.address?.cityName.getSafe(),
                    district = navState.address?.districtName.getSafe(),
                    homeTown = navState.address?.homeTownName.getSafe(),
                    storeId = navState.address?.storeName.getSafe(),
                    quantity = quantity.getSafeOne(),
                    userId = navState.user?.guid.takeIf { it != "0" }
                )
            )
            EvmerelAnalyticsProvider.evmerelAnalytics.sendEvent(value)
        }
    }

    // The line is looked up in basketData before the reload, the same way as for removals. The
    // year-and-season value is null unless both attributes are present.
    private fun sendAddToCartEvent(variantId: String) {
        val navState = (viewState.value as BasketScreenState)
        val itemData = navState.basketData?.groupedItemList?.firstOrNull { "${it?.variantID}" == variantId }
        itemData?.let { data ->
            val value = AddToCartEvent(
                eventParams = AddToCartEvent.Params(
                    productId = data.id.toString(),
                    firstImageURL = data.cartItemPictureUrl,
                    productName = data.editorDisplayName,
                    productBrand = data.brandName,
                    productCategories = data.productGtm?.googleCategoryName,
                    productPrice = data.getOneItemPrice(),
                    productVariant = data.getSizeId(),
                    productSize = data.getSize(),
                    screenClass = navState::class.java.name,
                    loginStatus = navState.user?.isLogin.getSafeFalse(),
                    userEmail = navState.user?.userEmail.getSafe(),
                    userPhone = navState.user?.userPhone.getSafe(),
                    city = navState.address?.cityName.getSafe(),
                    district = navState.address?.districtName.getSafe(),
                    homeTown = navState.address?.homeTownName.getSafe(),
                    storeId = navState.address?.storeName.getSafe(),
                    userId = navState.user?.guid.takeIf { it != "0" },
                    itemListName = "Evmerel Now Basket Screen - ${data.getProductName()}",
                    yearAndSeaon = getYearAndSeason(data.visibleAttributeList),
                    strikeThroughPriceToShowOnScreen = data.strikeThroughPrice
                )
            )
            EvmerelAnalyticsProvider.evmerelAnalytics.sendEvent(value)
        }
    }

    // Two attributes are matched by exact display name. The result joins both values with a pipe,
    // for example "A|B", and it is null if either value is missing or empty.
    private fun getYearAndSeason(visibleAttr: List<VisibleAttributeListUIModel?>?): String? {
        val year: String? = visibleAttr?.firstOrNull { it?.displayName == "Yıl" }?.valueText
        val yearAndSeason: String? = visibleAttr?.firstOrNull { it?.displayName == "Yıl & Sezon" }?.valueText
        return if (!year.isNullOrEmpty() && !yearAndSeason.isNullOrEmpty()) "$year|$yearAndSeason" else null
    }

    // This sets only the suggestion layout type. Search results are stored separately in
    // suggestionList.
    private fun changeScreenVisibility(type: AddressSuggestionVisibilityType) {
        setState { copy(layoutVisibilityType = type) }

    }
}

/**
 * This is the exact number of gift packages for which setSelectedGifts selects all of them when
 * none are selected and the call is not a swipe.
 */
internal const val GIFT_PACKAGE_CAN_BE_ADDED = 1
