package com.evmerel.now.basket.cart

import androidx.lifecycle.viewModelScope
import com.evmerel.analytics.EvmerelAnalyticsProvider
import com.evmerel.analytics.Events
import com.evmerel.now.basket.cart.event.BasketScreenAddAddressEvent
import com.evmerel.now.basket.cart.event.GiftWrapApplyEvent
import com.evmerel.now.basket.cart.event.GiftWrapEvent
import com.evmerel.now.basket.domain.model.basket.UpdateBasketUIModel
import com.evmerel.now.basket.domain.usecase.basket.GetBasketUseCase
import com.evmerel.now.core.EvmerelModel
import com.evmerel.now.core.UIResponse
import com.evmerel.now.core.ext.getSafe
import com.evmerel.now.core.ext.getSafeFalse
import com.evmerel.now.core.ui.enums.AlertPosition
import com.evmerel.now.core.ui.enums.AlertType
import com.evmerel.now.core.ui.service.NavigationAndEffectService
import com.evmerel.now.core.ui.service.ViewEffect
import com.evmerel.now.core.ui.state.StateViewModel
import com.evmerel.now.shared.domain.addresslist.ext.checkAddressInfo
import com.evmerel.now.shared.domain.addresslist.model.PickupLocation
import com.evmerel.now.shared.domain.addresslist.usecase.EvmerelNowAvailableStoreUseCase
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

internal const val GIFT_PACKAGE_CAN_BE_ADDED = 1

class BasketViewModel(
    private val getBasketUseCase: GetBasketUseCase,
    private val getEvmerelNowAvailableStoreUseCase: EvmerelNowAvailableStoreUseCase,
    private val navigationAndEffectService: NavigationAndEffectService,
    ) :
    StateViewModel<BasketScreenState, BasketScreenAction>(){
    /**
     * The state is shared while collected and kept for 5000 ms after the last collector leaves.
     * Until the first emission it holds a default BasketScreenState(), which is also what
     * viewState.value returns.
     */
    override val viewState: StateFlow<BasketScreenState> =
        state.stateIn(
            viewModelScope, SharingStarted.WhileSubscribed(5000),
            BasketScreenState()
        )

    /**
     * Only basket update failures clear the pending updateState and show a top error alert. All
     * other errors go to the base handler.
     */
    override fun <E> handleError(errorData: E) {
        if (errorData is UpdateBasketUIModel) {
            clearUpdateState()
            sendErrorAlert((errorData as EvmerelModel).message.getSafe())
        } else {
            super.handleError(errorData)
        }
    }


    /**
     * Loading and Loaded become view effects on the navigation service. Other states use the base
     * handling.
     */
    override fun handleLoadingState(state: UIResponse.State) {
        when (state) {
            is UIResponse.State.Loading -> navigationAndEffectService.onViewEffect(ViewEffect.OnLoading)

            is UIResponse.State.Loaded -> navigationAndEffectService.onViewEffect(ViewEffect.OnLoaded)

            else -> super.handleLoadingState(state)
        }

    }

    private fun sendApplyGiftPackageEvent(
        isAlredySelected: Boolean,
        price: Int
    ) {
        // Nothing is sent when the state has no address.
        viewState.value.address?.run {
            EvmerelAnalyticsProvider.evmerelAnalytics.sendEvent(
                event = GiftWrapApplyEvent(
                    params = GiftWrapApplyEvent.Params(
                        storeCity = cityName.getSafe(),
                        storeDistrict = districtName.getSafe(),
                        storeTown = homeTownName.getSafe(),
                        storeName = viewState.value.address?.storeName.getSafe(),
                        isMember = viewState.value.userModel != null,
                        isAlreadySelected = isAlredySelected,
                        price = price
                    )
                )
            )
        }
    }

    private fun sendGiftWrapEvent(
        eventTitle: Events
    ) {
        // Nothing is sent when the state has no address.
        viewState.value.address?.run {
            EvmerelAnalyticsProvider.evmerelAnalytics.sendEvent(
                event = GiftWrapEvent(
                    eventType = eventTitle,
                    params = GiftWrapEvent.Params(
                        storeCity = cityName.getSafe(),
                        storeDistrict = districtName.getSafe(),
                        storeTown = homeTownName.getSafe(),
                        isGuest = viewState.value.userModel != null
                    )
                )
            )
        }
    }

    private fun sendAddedAddressEvent(
        pickupLocation: PickupLocation? = null
    ) {
        // A false address check means ADDED_ACTION and true means CLICK_ACTION. A null location or
        // a null check result defaults to CLICK_ACTION.
        val action = pickupLocation?.checkAddressInfo()?.let {
            if (!it) {
                BasketScreenAddAddressEvent.AddressAction.ADDED_ACTION.type
            } else {
                BasketScreenAddAddressEvent.AddressAction.CLICK_ACTION.type
            }
        } ?: BasketScreenAddAddressEvent.AddressAction.CLICK_ACTION.type

        EvmerelAnalyticsProvider.evmerelAnalytics.sendEvent(
            event = BasketScreenAddAddressEvent(
                params = BasketScreenAddAddressEvent.Params(
                    customerNo = viewState.value.userModel?.guid.takeIf { it != "0" }
                        .getSafe(),
                    storeCity = pickupLocation?.cityName.getSafe(),
                    storeDistrict = pickupLocation?.districtName.getSafe(),
                    storeTown = pickupLocation?.townName.getSafe(),
                    storeName = pickupLocation?.name.getSafe(),
                    addressAction = action
                )
            )
        )
    }

    private fun sendErrorAlert(errorMessage: String?) =
        navigationAndEffectService.onViewEffect(
            ViewEffect.ShowAlert(
                message = errorMessage.getSafe(),
                position = AlertPosition.TOP,
                type = AlertType.ERROR
            )
        )

    /**
     * Only the home town is sent; the other two parameters are always null.
     */
    private fun getAvailableStore(homeTownId: Int) = sendRequest {
        getEvmerelNowAvailableStoreUseCase.invoke(
            EvmerelNowAvailableStoreUseCase.Params(
                homeTownId,
                null,
                null
            )
        )
    }

    private fun getHopiOffer(hopiCode: String) = sendRequest(
        request = hopiOfferAction(
            hopiCode = hopiCode,
            viewModel = this@BasketViewModel
        )
    )

    /**
     * An empty or null description keeps the previous description and isUsed, with isUsed false
     * when there was no prior state. A non-empty description replaces it and marks it as used.
     */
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

    /**
     * The pending action picks the add or remove cart event. updateState is then cleared whether
     * or not an event was sent.
     */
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

    /**
     * Only the first matching case below runs, and it returns. A swipe with no removedGiftIndex
     * set falls through to the index path.
     */
    private fun setSelectedGifts(
        index: Int? = null,
        isSwipe: Boolean = false
    ) {
        with(viewState.value) {
            when {
                // removedGiftIndex is cleared in the same state copy, so a later swipe cannot
                // remove the same position twice.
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

                // Preselects the packages when nothing is chosen yet and exactly
                // GIFT_PACKAGE_CAN_BE_ADDED (1) package exists. For example, one package and empty
                // selectedGifts gives selectedGifts = [that package].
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
            if (index != null) {
                val selectedGift = viewState.value.selectedGifts?.toMutableList()
                    ?: mutableListOf()
                val giftPackage = viewState.value.giftPackages?.get(index)

                // Adds the package only if no selected gift has the same variantID, so tapping the
                // same index twice does not duplicate it.
                if (selectedGift.none { it?.cartItem?.variantID == giftPackage?.cartItem?.variantID }) {
                    selectedGift.add(giftPackage)
                }

                setState { copy(selectedGifts = selectedGift) }
            }
        }

    }

    private fun updateBasketRequest(
        variantId: String,
        quantity: Int,
        pickUpStoreId: String
    ) = sendRequest(
        request = updateBasketRequestAction(
            variantId = variantId,
            quantity = quantity,
            pickUpStoreId = pickUpStoreId,
            viewModel = this@BasketViewModel
        )
    )

    private fun setActionToUpdateState(action: BasketScreenAction) =
        setState { copy(updateState = UpdateState(action)) }

    private fun clearUpdateState() = setState { copy(updateState = null) }
    private fun setIsUpdateState(isUpdate: Boolean) = setState {
        copy(isUpdate = isUpdate)
    }

    /**
     * Marks the screen as updating once the basket request has been sent.
     */
    private fun getBasket() {
        sendRequest { getBasketUseCase.invoke() }
        setIsUpdateState(true)
    }

}
