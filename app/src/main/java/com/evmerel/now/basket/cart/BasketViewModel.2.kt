package com.evmerel.now.basket.cart

import com.evmerel.now.basket.cart.BasketScreenAction.*
import com.evmerel.now.basket.domain.usecase.basket.AddCouponToCartUseCase
import com.evmerel.now.basket.domain.usecase.basket.GetDeliverySlotStatesUseCase
import com.evmerel.now.basket.domain.usecase.basket.RemoveCouponFromCartUseCase
import com.evmerel.now.basket.domain.usecase.gift.DeleteGiftPackagesUseCase
import com.evmerel.now.basket.domain.usecase.gift.RemoveGiftPackagesUseCase
import com.evmerel.now.core.ext.getSafe
import com.evmerel.now.core.ext.getSafeFalse
import com.evmerel.now.core.ui.enums.AlertPosition
import com.evmerel.now.core.ui.enums.AlertType
import com.evmerel.now.core.ui.service.NavigationAndEffectService
import com.evmerel.now.core.ui.service.ViewEffect
import com.evmerel.now.core.ui.state.StateViewModel
import com.evmerel.now.shared.domain.addresslist.model.ChosenAddressUIModel
import com.evmerel.now.shared.domain.addresslist.usecase.GetAddressByLatLongUseCase
import com.evmerel.now.shared.domain.addresslist.usecase.GetAddressByZipCodeUseCase
import com.evmerel.now.shared.domain.addresslist.usecase.GetAddressSearchSuggestionsUseCase
import com.evmerel.now.shared.domain.addresslist.usecase.InsertEvmerelNowAddressUseCase
import com.evmerel.now.shared.domain.basketcount.usecase.ApplyHopiOfferUseCase
import com.evmerel.now.shared.domain.basketcount.usecase.DeleteHopiInfoUseCase
import com.evmerel.now.shared.domain.basketcount.usecase.GenerateHopiTokenUseCase
import com.evmerel.now.shared.domain.basketcount.usecase.UpdateGiftPackagesUseCase
import com.evmerel.now.shared.domain.gridcategory.GridCategoryUseCase
import com.evmerel.now.shared.feature.address.enums.AddressSuggestionVisibilityType
import com.evmerel.now.shared.feature.map.ext.getAddressByLatLong
import com.evmerel.now.shared.feature.map.ext.isGmsAvailable
import com.evmerel.session.model.Address
import com.evmerel.session.prefs.usecase.GetNowHopiInfoUseCase
import com.evmerel.session.prefs.usecase.GetUserUseCase
import com.evmerel.session.prefs.usecase.SetNowGuestAddressUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * This drives the basket screen: cart quantities, coupons, Hopi offers, gift packages and delivery
 * address selection. Each action either updates BasketScreenState, sends a request through
 * sendRequest, or emits a view effect.
 */
@HiltViewModel
internal class BasketViewModel @Inject constructor(
    private val gridCategoryUseCase: GridCategoryUseCase,
    private val addCouponToCartUseCase: AddCouponToCartUseCase,
    private val removeCouponFromCartUseCase: RemoveCouponFromCartUseCase,
    private val getUserUseCase: GetUserUseCase,
    private val getNowHopiInfoUseCase: GetNowHopiInfoUseCase,
    private val deleteHopiInfoUseCase: DeleteHopiInfoUseCase,
    private val insertEvmerelNowAddressUseCase: InsertEvmerelNowAddressUseCase,
    private val getAddressSearchSuggestionsUseCase: GetAddressSearchSuggestionsUseCase,
    private val getAddressByZipCodeUseCase: GetAddressByZipCodeUseCase,
    private val updateGiftPackagesUseCase: UpdateGiftPackagesUseCase,
    private val deleteGiftPackagesUseCase: DeleteGiftPackagesUseCase,
    private val removeGiftPackagesUseCase: RemoveGiftPackagesUseCase,
    private val setGuestAddressUseCase: SetNowGuestAddressUseCase,
    private val getDeliverySlotStatesUseCase: GetDeliverySlotStatesUseCase,
    private val generateHopiTokenUseCase: GenerateHopiTokenUseCase,
    private val getAddressByLatLongUseCase: GetAddressByLatLongUseCase,
    private val applyHopiOfferUseCase: ApplyHopiOfferUseCase,

    private val navigationAndEffectService: NavigationAndEffectService,
) : StateViewModel<BasketScreenState, BasketScreenAction>() {
    /**
     * This handles every BasketScreenAction. Some branches change state before their request is
     * sent, so the screen reflects the change immediately.
     */
    override fun onTriggerAction(action: BasketScreenAction) {
        when (action) {
            is UndoSelect -> {
                // The list is copied before removal so the current state list is not mutated. A
                // null selection stays null.
                val selectedGifts = viewState.value.selectedGifts?.toMutableList()
                selectedGifts?.removeIf { it?.cartItem?.id == action.undoItemId }
                setState { viewState.value.copy(selectedGifts = selectedGifts) }
            }

            is SetEvmerelDeliveryMethod -> {
                // When deliverySlotStates is null, it stays null and the chosen delivery method is
                // dropped.
                setState {
                    viewState.value.copy(
                        deliverySlotStates = deliverySlotStates?.copy(bnDeliveryMethod = action.bnDeliveryMethoh)
                    )
                }
            }

            OnClosedHopiScreen -> {
                setState {
                    viewState.value.copy(
                        isHopiScreenOpen = false
                    )
                }
            }

            OnCheckDeliverySlotStates -> {
                sendRequest(job = {
                    getDeliverySlotStatesUseCase.invoke()
                })
            }

            OnRemoveGiftPackage -> {
                sendRequest(job = {
                    removeGiftPackagesUseCase.invoke()
                })
                // isGiftPackageApplied is cleared right after the remove request is dispatched,
                // independent of that request's result in this block.
                setState {
                    copy(
                        isGiftPackageApplied = false
                    )
                }
            }

            is OnQuestionGiftWrap -> {
                setState { copy(isGiftWrapQuestionOn = action.isOn) }
            }

            is OnUpdateGiftPackage -> {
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

            GetCategory -> {
                sendRequest(job = {
                    gridCategoryUseCase.invoke()
                })
            }

            is OnClickUpdateGiftItem -> {
                updateBasketRequest(
                    variantId = action.variantId,
                    newQuantity = action.newQuantity,
                    pickupLocationId = action.pickUpLocationId
                )
            }

            is OnClickDecreaseItem -> {
                // The action is recorded in the update state before the quantity request is sent.
                // The gift item update above does not record it.
                setActionToUpdateState(action = action)
                updateBasketRequest(
                    variantId = action.variantId,
                    newQuantity = action.newQuantity,
                    pickupLocationId = action.pickUpLocationId
                )
            }

            is OnClickIncreaseItem -> {
                // This follows the same order as decrease: the action is recorded first, then the
                // basket update is requested.
                setActionToUpdateState(action = action)
                updateBasketRequest(
                    variantId = action.variantId,
                    newQuantity = action.newQuantity,
                    pickupLocationId = action.pickUpLocationId
                )
            }

            is OnClickRemoveItem -> {
                // This records the position in selectedGifts of the entry whose variant matches
                // the removed item. forEachIndexed keeps overwriting it, so the last match wins,
                // and it stays null when nothing matches or the list is null.
                var selectedIndex: Int? = null
                viewState.value.selectedGifts?.forEachIndexed { index, item ->
                    if (action.variantId == item?.cartItem?.variantID) {
                        selectedIndex = index
                    }
                }

                val mutableGiftList =
                    viewState.value.selectedGifts?.toMutableList() ?: mutableListOf()

                // For a gift click, the gift package at selectedIndex is appended to the selection
                // unless an entry with the same variantID is already there. This prevents
                // duplicates when the same item is removed twice.
                if (action.selectedIndex != null && action.isGiftClick) {
                    val newModel =
                        viewState.value.giftData?.giftPackageItems?.get(action.selectedIndex!!)

                    if (mutableGiftList.none { it?.cartItem?.variantID == newModel?.cartItem?.variantID }) {
                        mutableGiftList.add(newModel)
                    }
                }


                // The selection and the matched index are stored before the delete request is
                // sent.
                setState {
                    copy(
                        selectedGifts = mutableGiftList,
                        selectedIndex = selectedIndex
                    )
                }

                setActionToUpdateState(action = action)
                sendRequest(job = {
                    deleteGiftPackagesUseCase.invoke(
                        DeleteGiftPackagesUseCase.Params(
                            cartItemId = action.variantId,
                            pickupLocationId = action.pickUpLocationId,
                        )
                    )
                })
            }

            GetBasket -> {
                getBasket()
            }

            OnLoadUserLogin -> {
                // A null user means not logged in. The login effect is emitted before the user is
                // stored in state.
                val user = getUserUseCase.invoke()
                navigationAndEffectService.onViewEffect(ViewEffect.UserLogin(user != null))
                setState { copy(user = user) }
            }

            GetAddressList -> {
                getAddressList()
            }

            is OnClickApplyDiscount -> {
                sendRequest(job = {
                    addCouponToCartUseCase.invoke(
                        AddCouponToCartUseCase.Params(
                            couponCode = action.couponCode
                        )
                    )
                })
            }

            is OnClickRemoveDiscount -> {
                sendRequest(job = {
                    removeCouponFromCartUseCase.invoke()
                })
            }

            is OnClickApplyHopi -> {
                getHopiOffer(action.hopiCode)
            }

            is OnClickAppliedHopi -> {
                // The Hopi state is marked applied locally before the apply request is sent, so
                // the screen shows the coupon without waiting for the response.
                setState {
                    viewState.value.copy(
                        hopiState = HopiState(
                            couponDescription = action.couponDesc,
                            isApplied = true
                        )
                    )
                }
                sendRequest(job = {
                    applyHopiOfferUseCase.invoke(
                        ApplyHopiOfferUseCase.Params(
                            couponDesc = action.couponDesc
                        )
                    )
                })
            }

            is OnCheckedGiftNote -> {
                setState { copy(isCheckedGiftNote = action.isCheckedGiftNote) }
            }

            is OnGiftRecipientName -> {
                // The recipient name is only written when both giftData and giftPackageInfo exist.
                // Otherwise the state is left as it was.
                setState {
                    copy(
                        giftData = giftData?.copy(
                            giftPackageInfo = giftData.giftPackageInfo?.copy(
                                giftRecipientName = action.giftRecipientName
                            )
                        )
                    )
                }
            }

            is OnGiftMessage -> {
                // Like the recipient name, the message is dropped when giftData or giftPackageInfo
                // is null.
                setState {
                    copy(
                        giftData = giftData?.copy(
                            giftPackageInfo = giftData.giftPackageInfo?.copy(
                                giftMessage = action.giftMessage
                            )
                        )
                    )
                }
            }

            OnClickRemoveHopi -> {
                sendRequest(job = {
                    deleteHopiInfoUseCase.invoke()
                })
            }

            is OnSwipeToDelete -> {

                // This uses the same last-match index lookup as item removal, but leaves
                // selectedGifts untouched.
                var selectedIndex: Int? = null
                viewState.value.selectedGifts?.forEachIndexed { index, item ->
                    if (action.variantId == item?.cartItem?.variantID) {
                        selectedIndex = index
                    }
                }

                setState {
                    copy(
                        selectedIndex = selectedIndex
                    )
                }

                setActionToUpdateState(action = action)

                sendRequest(job = {
                    deleteGiftPackagesUseCase.invoke(
                        DeleteGiftPackagesUseCase.Params(
                            cartItemId = action.variantId,
                            pickupLocationId = action.pickUpLocationId,
                        )
                    )
                })
            }

            OnHopiCampaign -> {
                setState { copy(layoutState = BasketLayoutState.ITEM_FOUND) }
            }

            is OnHopiTokenGenerate -> {
                // The loading effect is raised first. Navigation to the Hopi campaign is called in
                // the same handler, right after the token request is handed to sendRequest.
                navigationAndEffectService.onViewEffect(ViewEffect.OnLoading)
                sendRequest(job = {
                    generateHopiTokenUseCase.invoke(
                        GenerateHopiTokenUseCase.Params(
                            token = action.token
                        )
                    )
                })
                navigateToHopiCampaign(navController = navigationAndEffectService.navController)
            }

            is OnShowAlert -> {
                // Alerts from this action are always shown as errors at the top.
                navigationAndEffectService.onViewEffect(
                    viewEffect = ViewEffect.ShowAlert(
                        alertType = AlertType.ERROR,
                        alertPosition = AlertPosition.TOP,
                        message = action.message
                    )
                )
            }

            is OnClickApprove -> {
                // The callback carried by the action runs directly inside this handler.
                action.process.invoke()
            }

            SendAddAddressEvent -> {
                sendAddedAddressEvent()
            }


            is AddressDetailClickItem -> {
                // customerAddressID reuses addressID, so both fields carry the same value.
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
                    address = action.addressText,
                    phone = action.phone,
                    email = action.email,
                    gsmCountryCode = action.citizenID,
                    zip = action.zip,
                    districtName = action.districtName,
                    cityName = action.cityName,
                    countryName = action.countryName,
                    homeTownCode = action.homeTownCode,
                    homeTownName = action.homeTownName,
                    isDefaultBillingAddress = action.isDefaultBillingAddress,
                    isDefaultDeliveryAddress = action.isDefaultDeliveryAddress,
                    isActive = action.isActive,
                    customerAddressID = action.addressID,
                    townID = action.townID,
                    townName = action.townName,
                    latitude = action.latitude,
                    longitude = action.longitude,
                    pickupLocationID = action.pickupLocationID,
                    isEvmerelNowScope = action.isEvmerelNowScope,
                    building = action.building,
                    floor = action.floor,
                    flat = action.flat,
                )
                // Only a logged-in user gets the address saved through the insert request. Guests
                // get it saved through the guest address use case, and isGuestAddressSet is set at
                // once since no request is involved.
                val user = viewState.value.user
                val isLogin = user?.isLogin == true
                if (isLogin) {
                    sendRequest(job = {
                        insertEvmerelNowAddressUseCase.invoke(
                            InsertEvmerelNowAddressUseCase.Params(
                                address = item
                            )
                        )
                    })
                } else {
                    setGuestAddressUseCase.invoke(
                        SetNowGuestAddressUseCase.Params(
                            address = item
                        )
                    )
                    setState {
                        copy(
                            isGuestAddressSet = true
                        )
                    }
                }
            }

            is AddressLatLngObtained -> {
                // With Play services available, the coordinates are reverse-geocoded on the device
                // and the first address line serves as both id and description. Otherwise the
                // lookup goes through the use case.
                val isGmsAvailable = action.context.isGmsAvailable()
                if (isGmsAvailable) {
                    val destinationAddress = action.context.getAddressByLatLong(
                        latitude = action.latitude,
                        longitude = action.longitude
                    )
                    setState {
                        copy(
                            address = destinationAddress,
                            chosenAddress = ChosenAddressUIModel(
                                description = destinationAddress?.getAddressLine(0).getSafe(),
                                id = destinationAddress?.getAddressLine(0).getSafe(),
                                longitude = destinationAddress?.latitude.getSafe().toString(),
                                latitude = destinationAddress?.longitude.getSafe().toString(),
                                town = "",
                                neighborhood = "",
                                extraInfo = "",
                                name = "",
                            )
                        )
                    }
                } else {
                    sendRequest(job = {
                        getAddressByLatLongUseCase.invoke(
                            GetAddressByLatLongUseCase.Params(
                                latitude = action.latitude,
                                longitude = action.longitude
                            )
                        )
                    })
                }
            }

            is SearchTextChanged -> {
                // Queries shorter than MIN_QUERY_LENGTH send no request and hide suggestions. For
                // example, "a" hides them and "ab" searches.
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

            is SearchButtonClicked -> {
                // This applies the same length rule as typed text, so a search button press on a
                // one-character query sends nothing.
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
                setState {
                    // A suggestion without a latitude clears any previously chosen address rather
                    // than keeping the old one.
                    if (action.latitude != null) {
                        copy(
                            chosenAddress = ChosenAddressUIModel(
                                id = action.title.getSafe(),
                                description = action.description.getSafe(),
                                longitude = action.latitude.getSafe(),
                                latitude = action.longitude.getSafe(),
                                town = action.floor.getSafe(),
                                neighborhood = action.description.getSafe(),
                                extraInfo = action.building.getSafe(),
                                name = action.flat.getSafe(),
                            )
                        )
                    } else {
                        copy(chosenAddress = null)
                    }

                }
                // The suggestion list is hidden in both cases once a suggestion is picked.
                changeScreenVisibility(type = AddressSuggestionVisibilityType.SUGGESTION_NOT_FOUND)
            }

            ClearSearchButtonClicked -> {
                changeScreenVisibility(type = AddressSuggestionVisibilityType.SUGGESTION_NOT_FOUND)
            }

            is OnPickZipCodeClickItem -> {
                sendRequest(job = {
                    getAddressByZipCodeUseCase.invoke(
                        GetAddressByZipCodeUseCase.Params(
                            zipCode = action.zipCode,
                            districtName = action.district,
                            cityName = action.city,
                        )
                    )
                })
            }

            is ScaffoldOpened -> {
                // getSafeFalse is applied to the nullable flag before it is passed to the bottom
                // bar effect.
                navigationAndEffectService.onViewEffect(
                    viewEffect = ViewEffect.ShouldCloseBottomBar(
                        shouldCloseBottomBar = action.shouldCloseBottomBar.getSafeFalse()
                    )
                )
            }

            is OnGiftSelected -> {
                // This is true only when the item at index is explicitly marked as not
                // gift-packable. A missing package, cart item or flag leaves it false, so
                // selection continues. When true, an info alert is shown and the selection list is
                // left unchanged.
                val isGiftable = viewState.value.giftPackages
                    ?.get(action.index)
                    ?.cartItem
                    ?.isGiftPackable == false
                if (isGiftable) {
                    navigationAndEffectService.onViewEffect(
                        ViewEffect.ShowAlert(
                            alertType = AlertType.INFO,
                            alertPosition = AlertPosition.TOP,
                            isDismissable = true,
                            message = "Seçtiğin ürün için hediye paketi yapılamamaktadır."
                        )
                    )
                    return
                }

                val mutableGiftMap =
                    viewState.value.selectedGifts?.toMutableList() ?: mutableListOf()

                val currentModel = viewState.value.giftPackages?.get(action.index)

                val isMutableContentNotAvailable =
                    mutableGiftMap.none { it?.cartItemID == currentModel?.cartItemID }

                // An item is added only when it is checked and no entry with the same cartItemID
                // is already selected. Every other case removes the matching entry, including a
                // checked item that is already in the list.
                if (action.isChecked && isMutableContentNotAvailable) {
                    mutableGiftMap.add(currentModel)

                } else {
                    val removedElement =
                        mutableGiftMap.find { it?.cartItemID == (viewState.value.giftPackages?.get(action.index)?.cartItemID) }


                    // When the list holds a single entry, the one being removed is the last
                    // selected gift, so the gift packages are also removed on the server before
                    // the local removal.
                    removedElement?.let {
                        // The last selected gift is being removed, so the gift packages are removed too
                        if (mutableGiftMap.size == 1) {
                            sendRequest(job = { removeGiftPackagesUseCase.invoke() })
                        }

                        mutableGiftMap.remove(removedElement)
                    }

                }


                // The new list replaces selectedGifts as a copy, never the list taken from the
                // current state.
                setState { copy(selectedGifts = mutableGiftMap) }

            }


            SetSelectedGift -> {
                setSelectedGifts()
            }

            ClearGiftSuccess -> {
                setState { copy(giftSuccess = false) }
            }

            ClearSelectedGift -> {
                // The selection is cleared before the basket is reloaded, so the reload starts
                // from an empty selection.
                setState { copy(selectedGifts = null) }
                getBasket()
            }

            CheckHopi -> {
                val currentHopi =
                    getNowHopiInfoUseCase.invoke()

                // The basket is reloaded only when the stored Hopi info is gone while the screen
                // still holds a HopiState that differs from the default one. A null or default
                // HopiState never triggers the reload.
                if (currentHopi == null
                    && viewState.value.hopiState != null
                    && viewState.value.hopiState != HopiState()
                ) {
                    getBasket()
                }
            }

            is OnGiftWrapEvent -> {
                sendGiftWrapEvent(eventTitle = action.eventTitle)
            }

            is OnShowGiftWrapScreen -> {
                sendScreenViewEvent(screenName = action.screenName)
            }

            is OnApplyGiftPackage -> {
                sendApplyGiftPackageEvent(
                    hasGiftNote = action.hasGiftNote,
                    giftPackageSize = action.giftPackageSize,
                )
            }
        }
    }

    companion object {
        /**
         * This is the minimum query length shared by typed and button-triggered address searches.
         */
        private const val MIN_QUERY_LENGTH = 2
    }
}
