package com.evmerel.now.basket.cart

import androidx.navigation.NavController
import com.evmerel.analytics.EvmerelAnalyticsProvider
import com.evmerel.now.basket.cart.event.EvmerelNowAvailabilityEvent
import com.evmerel.now.basket.domain.ext.getCartCount
import com.evmerel.now.basket.domain.model.basket.AddCouponToCartUIModel
import com.evmerel.now.basket.domain.model.basket.BasketUIModel
import com.evmerel.now.basket.domain.model.basket.DeliverySlotStatesUIModel
import com.evmerel.now.basket.domain.model.basket.GiftUpdateUiModel
import com.evmerel.now.basket.domain.model.basket.RemoveCouponFromCartUIModel
import com.evmerel.now.basket.domain.model.basket.RemoveFromCartUIModel
import com.evmerel.now.basket.domain.model.basket.UpdateBasketUIModel
import com.evmerel.now.basket.domain.model.hopi.HopiOfferUIModel
import com.evmerel.now.basket.domain.model.hopi.HopiTokenUIModel
import com.evmerel.now.basket.domain.model.hopi.HopiUpdateUIModel
import com.evmerel.now.basket.domain.usecase.basket.GetBasketUseCase
import com.evmerel.now.basket.domain.usecase.basket.GetDeliverySlotStatesUseCase
import com.evmerel.now.basket.domain.usecase.gift.RemoveGiftPackagesUseCase
import com.evmerel.now.core.enums.BNDeliveryMethod
import com.evmerel.now.core.ext.getSafe
import com.evmerel.now.core.ext.getSafeFalse
import com.evmerel.now.core.ext.isGreaterThanZero
import com.evmerel.now.core.ui.enums.AlertPosition
import com.evmerel.now.core.ui.enums.AlertType
import com.evmerel.now.core.ui.service.NavigationAndEffectService
import com.evmerel.now.core.ui.service.ViewEffect
import com.evmerel.now.core.ui.state.StateViewModel
import com.evmerel.now.core.utils.calculateBetweenTimes
import com.evmerel.now.shared.domain.addresslist.model.AddressSuggestion
import com.evmerel.now.shared.domain.addresslist.model.AddressUIModel
import com.evmerel.now.shared.domain.addresslist.model.EvmerelNowAvailable
import com.evmerel.now.shared.domain.addresslist.model.ChosenAddressUIModel
import com.evmerel.now.shared.domain.addresslist.model.GeoCodingUIModel
import com.evmerel.now.shared.domain.addresslist.model.GetAddressByZipCodeUIModel
import com.evmerel.now.shared.domain.addresslist.model.GetAddressSearchSuggestionsUIModel
import com.evmerel.now.shared.domain.addresslist.model.InsertEvmerelNowAddressUIModel
import com.evmerel.now.shared.domain.addresslist.usecase.AddressListUseCase
import com.evmerel.now.shared.domain.basketcount.mapper.removeNullItems
import com.evmerel.now.shared.domain.basketcount.model.BasketCartCountUIModel
import com.evmerel.now.shared.domain.basketcount.model.DeleteHopiInfoUIModel
import com.evmerel.now.shared.domain.basketcount.model.GiftPackageItemUIModel
import com.evmerel.now.shared.domain.basketcount.model.GiftPackageUIModel
import com.evmerel.now.shared.domain.basketcount.model.UpdateGiftPackageUIModel
import com.evmerel.now.shared.domain.basketcount.usecase.DeleteHopiInfoUseCase
import com.evmerel.now.shared.domain.basketcount.usecase.GetCartCountUseCase
import com.evmerel.now.shared.domain.basketcount.usecase.GetGiftPackagesUseCase
import com.evmerel.now.shared.domain.gridcategory.GridCategoryUIModel
import com.evmerel.session.model.OfferItemDto
import com.evmerel.session.prefs.usecase.GetNowHopiInfoUseCase
import com.evmerel.session.prefs.usecase.set.SetIsDuringWorkingHoursUseCase
import com.evmerel.session.prefs.usecase.set.SetNowHopiInfoUseCase

/**
 * Basket screen view model. handleSuccess reacts to incoming data results
 * by updating the screen state and starting the related requests.
 */
class BasketViewModel(
    private val getBasketUseCase: GetBasketUseCase,
    private val getGiftPackagesUseCase: GetGiftPackagesUseCase,
    private val getNowHopiInfoUseCase: GetNowHopiInfoUseCase,
    private val setNowHopiInfoUseCase: SetNowHopiInfoUseCase,
    private val deleteHopiInfoUseCase: DeleteHopiInfoUseCase,
    private val getAddressListUseCase: AddressListUseCase,
    private val setIsDuringWorkingHoursUseCase: SetIsDuringWorkingHoursUseCase,
    private val getCartCountUseCase: GetCartCountUseCase,
    private val navigationAndEffectService: NavigationAndEffectService,
    private val removeGiftPackagesUseCase: RemoveGiftPackagesUseCase,
    private val getDeliverySlotStatesUseCase: GetDeliverySlotStatesUseCase,

    ) : StateViewModel<BasketScreenState, BasketScreenAction>() {

    /**
     * Dispatches on the runtime type of each successful result. Types not listed here are ignored,
     * and several branches chain further requests whose results come back through this same
     * method.
     */
    override fun <T : Any> handleSuccess(data: T) {
        when (data) {
            is DeliverySlotStatesUIModel -> setState {
                copy(
                    deliverySlotStates = data.deliverySlotStates,
                    basketData = basketData?.copy(
                        cargo = when (data.deliverySlotStates?.evmerelNowDeliveryMethod) {
                            // Only DELIVERY_SCHEDULED selects the scheduled cargo, total and
                            // campaign price. Any other method, or null slot states, falls back to
                            // the instant values. If basketData is still null, it stays null.
                            BNDeliveryMethod.DELIVERY_SCHEDULED.method -> basketData.scheduledCargo
                            else -> basketData.instantCargo
                        },
                        totalAmountToBePaid = when (data.deliverySlotStates?.evmerelNowDeliveryMethod) {
                            BNDeliveryMethod.DELIVERY_SCHEDULED.method -> basketData.scheduledTotalAmountToBePaid
                            else -> basketData.instantTotalAmount
                        },
                        campaignAppliedPrice = when (data.deliverySlotStates?.evmerelNowDeliveryMethod) {
                            BNDeliveryMethod.DELIVERY_SCHEDULED.method -> basketData.scheduledCampaignAppliedPrice
                            else -> basketData.campaignAppliedPrice
                        }
                    ),
                )
            }

            is GiftUpdateUiModel -> {
                // Clears the gift message, sender and selection first. The basket reload that
                // follows then comes back without the gift choices.
                setState {
                    copy(
                        giftData = giftData?.copy(
                            giftPackageInfo = giftData.giftPackageInfo?.copy(
                                giftMessage = null,
                                giftSender = null
                            )
                        ),
                        selectedGifts = null,
                        isGiftPackageSelected = false
                    )
                }
                sendRequest {
                    getBasketUseCase()
                }
            }

            is UpdateGiftPackageUIModel -> {
                // Reloads the basket and marks the state as updated and refreshed before leaving
                // the gift screen for the basket.
                sendRequest {
                    getBasketUseCase()
                }
                setState {
                    copy(
                        isUpdated = true,
                        isRefreshed = true
                    )
                }
                // The service must return a NavController here, or the cast throws.
                val nav = navigationAndEffectService.getNavController() as NavController
                navigateBackToBasket(nav)
            }

            is GridCategoryUIModel -> {
                setState {
                    copy(
                        gridItems = data.gridItems.getSafe()
                    )
                }
            }

            is GetAddressByZipCodeUIModel -> {
                setState {
                    copy(
                        zipCodeAddress = data.getAddressByZipCodeUIModel
                    )
                }
            }

            is GetAddressSearchSuggestionsUIModel -> {
                // Each suggestion row is read by position (0, 3 to 8, and 17), so every row needs
                // at least 18 entries. Entries 3 and 5 are cast as non-null and throw on null. A
                // null part of the label appears as the text "null", e.g. "Street ,
                // District/City".
                val list = mutableListOf<AddressSuggestion>()
                data.getAddressSearchSuggestions?.forEach {
                    list.add(
                        AddressSuggestion(
                            id = it[0] as String?,
                            label = (it[4] as String?) + " , " + (it[5] as String?) + "/" + (it[6] as String?),
                            addressText = it[4] as String?,
                            description = it[17].toString(),
                            addressDescription = it[3] as String,
                            title = it[5] as String,
                            latitude = it[7] as Double?,
                            longitude = it[8] as Double?
                        )
                    )
                }
                // A null suggestion list still replaces the previous suggestions with an empty
                // list.
                setState {
                    copy(
                        addressSuggestions = list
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
                sendRequest {
                    getAddressListUseCase()
                }
            }

            is GeoCodingUIModel -> {
                // Only the first address line and the coordinates come from geocoding. Floor,
                // street number, building and apartment start empty.
                setState {
                    copy(
                        chosenAddress = ChosenAddressUIModel(
                            addressDescription = data.address.getAddressLine(0).getSafe(),
                            addressText = data.address.getAddressLine(0).getSafe(),
                            latitude = data.address.latitude.getSafe().toString(),
                            longitude = data.address.longitude.getSafe().toString(),
                            floor = "",
                            streetNumber = "",
                            buildingName = "",
                            apartmentNumber = "",

                            ),
                        geoCodingAddress = data.address
                    )
                }

            }

            is BasketUIModel -> {
                // A null groupedItemList skips both branches, but the requests after this block
                // still run.
                data.groupedItemList?.let { list ->
                    if (list.isEmpty()) {
                        // Saved Hopi info is deleted for an empty basket only when it was marked
                        // as used.
                        if ((viewState.value as BasketScreenState).hopiState?.isUsed.getSafeFalse())
                            sendRequest { deleteHopiInfoUseCase() }
                        setState {
                            copy(
                                cartCount = null,
                                basketData = null,
                                discountState = null,
                                layoutState = BasketLayoutState.EMPTY_BASKET,
                            )
                        }
                        // An empty basket loads categories to fill the empty layout.
                        onTriggerAction(BasketScreenAction.GetCategory)
                    } else {
                        // Gift packages are fetched only when the basket reports the new gift
                        // package flow.
                        if (data.isEvmerelNowNewGiftPackage)
                            sendRequest {
                                getGiftPackagesUseCase()
                            }
                        setState {
                            copy(
                                cartCount = data.getCartCount(),
                                basketData = data,
                                discountState = if (data.couponCode?.isNotEmpty() == true && data.totalCampaignDiscount.isGreaterThanZero()) {
                                    DiscountState(
                                        totalDiscount = data.totalCampaignDiscount.getSafe(),
                                        isDiscount = true
                                    )
                                } else {
                                    DiscountState()
                                },
                                layoutState = BasketLayoutState.ITEM_FOUND,
                                couponCode = data.couponCode
                            )
                        }
                    }
                }
                // Runs for every basket result, empty or not. The slot-state result re-picks cargo
                // and totals from basketData, which is already stored by the setState above.
                sendRequest { getCartCountUseCase() }
                sendRequest { getDeliverySlotStatesUseCase() }
                // The Hopi offer is read directly from preferences, not through a request.
                val offer = getNowHopiInfoUseCase()
                setHopiState(offer?.description)
            }

            is AddressUIModel -> {
                // Only the default delivery address is used. Without one, the address state is
                // left as it was.
                val address =
                    data.addressList?.firstOrNull { x -> x?.isDefaultDeliveryAddress == true }

                address?.let { user ->
                    setState {
                        copy(
                            address = AddressState(
                                title = user.addressDescription.getSafe(),
                                addressDescription = user.addressText.getSafe(),
                                isEvmerelNowScope = user.isEvmerelNowScope
                            )
                        )
                    }
                }

                address?.let {
                    setState {
                        (viewState.value as BasketScreenState).copy(
                            chosenAddress = ChosenAddressUIModel(
                                addressDescription = it.addressDescription.getSafe(),
                                addressText = it.addressText.getSafe(),
                                latitude = it.latitude.getSafe(),
                                longitude = it.longitude.getSafe(),
                                floor = it.floor.getSafe(),
                                streetNumber = it.addressText.getSafe(),
                                buildingName = it.building.getSafe(),
                                apartmentNumber = it.flat.getSafe(),
                                addressDefinition = it.addressDefinition.getSafe(),
                                title = it.addressDescription.getSafe(),
                                district = it.districtName.getSafe(),
                                city = it.homeTownName.getSafe()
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
                // Only the first store is considered. With no stores, pickup info is null and the
                // address is marked out of scope.
                val pickupLocationInfo = data.stores?.firstOrNull()?.pickupLocationInfo
                val pickupLocation = data.stores?.firstOrNull()?.pickupLocation
                val isInWorkingHours = calculateBetweenTimes(
                    openingTime = pickupLocationInfo?.openingTime.getSafe(),
                    closingTime = pickupLocationInfo?.closingTime.getSafe()
                )
                // The working-hours result is stored before the state update.
                setIsDuringWorkingHoursUseCase(isInWorkingHours)

                // If no address is in state yet, address stays null and the store details are
                // dropped.
                setState {
                    val address = (viewState.value as BasketScreenState).address
                    copy(
                        address = address?.copy(
                            minBasketPrice = pickupLocationInfo?.minBasketPrice.getSafe(),
                            cargoToggleText = pickupLocationInfo?.cargoToggleText.getSafe(),
                            isFreeCargo = pickupLocationInfo?.isFreeCargo.getSafeFalse(),
                            pickupLocationId = pickupLocationInfo?.pickupLocationId.getSafe()
                                .toString(),
                            cityName = pickupLocation?.cityName,
                            districtName = pickupLocation?.districtName,
                            townName = pickupLocation?.townName,
                            name = pickupLocation?.name,
                            isEvmerelNowScope = pickupLocationInfo != null
                        )
                    )
                }
                sendScreenViewEvent()

                // The event is sent only after a new address was inserted. The flag is cleared
                // afterwards so a later availability result does not resend it.
                if ((viewState.value as BasketScreenState).isAddedNewAddress) {
                    val params = EvmerelNowAvailabilityEvent.Params(
                        city = pickupLocation?.cityName,
                        district = pickupLocation?.districtName,
                        town = pickupLocation?.townName,
                        location = pickupLocation?.name,
                        isLogin = (viewState.value as BasketScreenState).user?.isLogin.getSafeFalse(),
                        evmerelNowAvailability = data.stores?.isNotEmpty().getSafeFalse(),
                        guid = ((viewState.value as BasketScreenState).userModel?.guid.takeIf { it != "0" }).getSafe()
                    )
                    EvmerelAnalyticsProvider.evmerelAnalytics.sendEvent(EvmerelNowAvailabilityEvent(params = params))
                    sendAddedAddressEvent(data.stores?.firstOrNull()?.pickupLocation)
                    setState { copy(isAddedNewAddress = false) }
                }

            }

            is AddCouponToCartUIModel -> {
                navigationAndEffectService.onViewEffect(
                    effect = ViewEffect.ShowAlert(
                        message = data.message.getSafe(),
                        alertType = AlertType.SUCCESS,
                        position = AlertPosition.TOP
                    )
                )
                sendRequest { getBasketUseCase() }
                setIsUpdateState(false)
            }

            is RemoveCouponFromCartUIModel -> {
                sendRequest { getBasketUseCase() }
                setIsUpdateState(false)
            }

            is HopiOfferUIModel -> {
                setState {  copy(hopiOffer = data)}
                val nav = navigationAndEffectService.getNavController() as NavController
                navigateToHopiCampaign(nav)
                navigationAndEffectService.onViewEffect(
                    ViewEffect.OnLoaded
                )
            }

            is UpdateBasketUIModel -> {
                // The click action is matched by class simple name. Renaming OnClickDecreaseItem
                // silently disables this check.
                val clickAction = (viewState.value as BasketScreenState).updateState?.action

                if (clickAction?.javaClass?.simpleName.toString() == "OnClickDecreaseItem") {
                    // When exactly one gift-package item remains, a decrease also requests removal
                    // of all gift packages.
                    val isIncludeOneGiftToDeleteAllGift =
                        (viewState.value as BasketScreenState).giftData?.giftPackageItems?.filter {
                            it?.isGiftPackage == true
                        }?.size?.getSafe() == 1
                    if (isIncludeOneGiftToDeleteAllGift) {
                        sendRequest { removeGiftPackagesUseCase() }
                    }
                }

                navigationAndEffectService.onViewEffect(
                    effect = ViewEffect.ShowAlert(
                        message = data.message.getSafe(),
                        alertType = AlertType.SUCCESS,
                        position = AlertPosition.TOP,
                    )
                )

                checkActionToSendEvent()

                sendRequest { getBasketUseCase() }
                // Item updates pass true to setIsUpdateState. Coupon and Hopi results pass false.
                setIsUpdateState(true)
            }

            is RemoveFromCartUIModel -> {
                val clickAction = (viewState.value as BasketScreenState).updateState
                // Only a gift-click removal keeps a selection index. Every other action passes
                // null with true.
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
                // Saves the current Hopi description to preferences, then mirrors it into state
                // and reloads the basket.
                val param = SetNowHopiInfoUseCase.Params(
                    offerItem = OfferItemDto(description = (viewState.value as BasketScreenState).hopiState?.description)
                )
                setNowHopiInfoUseCase(param)
                setHopiState((viewState.value as BasketScreenState).hopiState?.description)

                sendRequest { getBasketUseCase() }
                setIsUpdateState(false)
                setState { (viewState.value as BasketScreenState).copy(hopiLoaded = true) }
            }

            is DeleteHopiInfoUIModel -> {
                // Clears the saved offer and resets hopiState to its default before reloading the
                // basket.
                setNowHopiInfoUseCase(SetNowHopiInfoUseCase.Params(offerItem = null))
                setState {
                    (viewState.value as BasketScreenState).copy(
                        hopiState = HopiState()
                    )
                }
                sendRequest { getBasketUseCase() }
                setIsUpdateState(false)


            }


            is HopiTokenUIModel -> {
                val token = data.token.getSafe()
                getHopiOffer(token)
            }

            is BasketCartCountUIModel -> {
                navigationAndEffectService.onViewEffect(effect = ViewEffect.CartCount(data.cartCount.getSafe()))
            }

            is GiftPackageUIModel -> {
                // Null items are dropped before matching.
                val gifts = data.removeNullItems()

                // The existing selection is kept, and gift packages not yet selected are appended.
                // A variant id matches at most once. E.g. selected [A] and packages [A, B] give
                // [A, B]. Items whose variant id is null match each other, so only the first of
                // them is added.
                val selectedGifts: MutableList<GiftPackageItemUIModel?> =
                    (viewState.value as BasketScreenState).selectedGifts?.toMutableList()
                        ?: mutableListOf()
                // Add each gift package item that is not selected yet (matched by variant id)
                gifts?.filter { x -> x?.isGiftPackage == true }?.forEach { gift ->
                    if (selectedGifts.none { selectedGift -> selectedGift?.cartItem?.variantID == gift?.cartItem?.variantID })
                        selectedGifts.add(gift)
                }
                setState {
                    copy(
                        giftData = data,
                        gifts = gifts,
                        selectedGifts = selectedGifts,
                        giftPackUnitPrice = data.giftPackUnitPrice
                    )
                }
            }

        }

    }

}
