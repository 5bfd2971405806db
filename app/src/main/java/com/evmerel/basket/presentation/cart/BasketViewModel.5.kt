package com.evmerel.basket.presentation.cart

import com.evmerel.basket.domain.BasketProductItemUIModel
import com.evmerel.basket.domain.BasketUIModel
import com.evmerel.basket.domain.usecase.basket.GetAddedEarlierProductsUseCase
import com.evmerel.basket.domain.usecase.basket.GetBasketUseCase
import com.evmerel.basket.domain.usecase.basket.coupon.RemoveMpCouponCodeToCartUseCase
import com.evmerel.basket.presentation.R
import com.evmerel.basket.presentation.cart.event.BasketScreenViewEvent
import com.evmerel.basket.presentation.cart.event.BasketScreenViewEventFactory
import com.evmerel.basket.presentation.cart.event.ItemsInCartEvent
import com.evmerel.basket.presentation.cart.event.LastAbandonedCartEvent
import com.evmerel.basket.presentation.cart.event.ViewCartEvent
import com.evmerel.core.ext.getSafe
import com.evmerel.core.ext.getSafeZero
import com.evmerel.core.ext.removeComma
import com.evmerel.core.ext.removeTL
import com.evmerel.session.prefs.usecase.UserSession
import com.evmerel.ui.enums.AlertType
import com.evmerel.ui.resourceprovider.ResourceProvider
import com.evmerel.ui.service.NavigationAndEffectService
import com.evmerel.ui.state.StateViewModel

class BasketViewModel(
    private val getBasketUseCase: GetBasketUseCase,
    private val getUserUseCase: UserSession,
    private val getAddedEarlierProductsUseCase: GetAddedEarlierProductsUseCase,
    private val navigationAndEffectService: NavigationAndEffectService,
    private val removeMpCouponCodeToCartUseCase: RemoveMpCouponCodeToCartUseCase,
    private val basketScreenViewEventFactory: BasketScreenViewEventFactory,
    private val resourceProvider: ResourceProvider
) : StateViewModel<BasketScreenState, BasketScreenAction>() {
    private fun sendRequestToAddedEarlier() = sendRequest { getAddedEarlierProductsUseCase() }

    private fun showSuccessAlert(message: String) =
        navigationAndEffectService.showAlert(message, AlertType.SUCCESS)

    private fun checkActionToSendEvent() {
        // Each branch has already matched the action's type, so the safe cast that follows cannot
        // yield null for that branch.
        when (viewState.value.updateState?.action) {
            is BasketScreenAction.OnClickIncreaseItem -> (viewState.value.updateState?.action as? BasketScreenAction.OnClickIncreaseItem)?.let {
                sendAddToCartEvent(it.variantId)
            }

            is BasketScreenAction.OnClickDecreaseItem -> (viewState.value.updateState?.action as? BasketScreenAction.OnClickDecreaseItem)?.let {
                sendRemoveFromCartEvent(it.variantId)
            }

            is BasketScreenAction.OnClickRemoveItem -> {
                val action =
                    (viewState.value.updateState?.action as? BasketScreenAction.OnClickRemoveItem)
                action?.let {
                    sendRemoveFromCartEvent(it.variantId.toString())
                    // The gift info alert is considered only for a main item; removing a
                    // sub-variant never shows it.
                    if (it.subVariantId == null) showInfoAlert(it.variantId)
                }
            }

            is BasketScreenAction.OnSwipeToDelete -> {
                // Holds the basket line for the swiped variant so that its quantity can go into
                // the remove event.
                var basketItem: BasketProductItemUIModel? = null
                (viewState.value.updateState?.action as? BasketScreenAction.OnSwipeToDelete)?.let { action ->
                    viewState.value.basketData?.merchants?.forEach { merchant ->
                        merchant?.groupedItemList?.firstOrNull {
                            // Every merchant is scanned, and a later match overwrites an earlier
                            // one, so the last merchant holding the variant supplies the quantity.
                            it.variantID.toString() == action.variantId.toString()
                        }?.let { basketItem = it }
                    }
                    sendRemoveFromCartEvent(
                        variantId = action.variantId.toString(),
                        quantity = basketItem?.quantity
                    )
                    if (action.subVariantId == null) showInfoAlert(action.variantId)
                }
            }

            is BasketScreenAction.AddToCart -> (viewState.value.updateState?.action as? BasketScreenAction.AddToCart)?.let {
                sendAddToCartEvent(it.variantId.getSafe().toString())
            }

            is BasketScreenAction.OnClickRemoveItemAndAddFavorite -> (viewState.value.updateState?.action as? BasketScreenAction.OnClickRemoveItemAndAddFavorite)?.let {
                // This action sends no remove event, only the gift alert for a main item.
                if (it.subVariantId == null) showInfoAlert(it.variantId)
            }

            // The update state is kept for the applied Hopi action
            is BasketScreenAction.OnClickAppliedHopi -> return
            else -> Unit
        }
        // Runs for every matched action and for unmatched ones via else. It leaves errorCase as it
        // is, because the default for clearErrorCase is false.
        clearUpdateStateAndErrorCase()
    }

    private fun showInfoAlert(variantId: Int) {
        // True only when, in some merchant, the first line matching the variant has a non-empty
        // subItemList. A missing basket or merchant list gives false.
        val hasGifts = viewState.value.basketData?.merchants?.any { merchant ->
            merchant.groupedItemList?.firstOrNull {
                variantId == it.variantID.getSafeZero()
            }?.subItemList?.isNotEmpty() == true
        } ?: false
        if (hasGifts) {
            navigationAndEffectService.showAlert(
                resourceProvider.getString(R.string.basket_remove_item_with_gifts),
                AlertType.INFO,
                showInformationalIcon = true
            )
        }
    }

    private fun updateBasketRequest(
        variantId: String,
        merchantId: String,
        subVariantId: String? = null,
        subMerchantId: String? = null,
        newQuantity: Int,
        isGift: Boolean
    ) {
        sendRequest {
            updateBasketRequestCall(
                variantId = variantId,
                merchantId = merchantId,
                subVariantId = subVariantId,
                subMerchantId = subMerchantId,
                newQuantity = newQuantity,
                isGift = isGift
            )
        }
    }

    private fun setActionToUpdateState(action: BasketScreenAction) =
        setState {
            copy(
                updateState = UpdateState(action)
            )
        }

    private fun clearUpdateStateAndErrorCase(clearErrorCase: Boolean = false) =
        setState {
            copy(
                updateState = null,
                errorCase = if (clearErrorCase.not()) errorCase else null
            )
        }

    private fun checkToClearAndSetUpdateState(action: BasketScreenAction, shouldClear: Boolean?) {
        // A null flag is treated like false, so the action is stored as the update state.
        if (shouldClear == true) {
            clearUpdateStateAndErrorCase(true)
        } else {
            setActionToUpdateState(action)
        }
    }

    private fun setIsUpdateState(isUpdate: Boolean) {
        setState { copy(isUpdate = isUpdate) }
    }

    private fun getBasket(isUpdate: Boolean = true) {
        sendRequest { getBasketUseCase() }
        setIsUpdateState(isUpdate)
    }

    private fun removeMpCouponFromCart(
        couponCode: String
    ) {
        val params = RemoveMpCouponCodeToCartUseCase.Params(couponCode = couponCode)
        sendRequest { removeMpCouponCodeToCartUseCase(params) }
    }

    fun sendViewCartEvent(items: BasketUIModel) {
        // The id is the class name of the current state object, the same value used as the screen
        // name in the screen view event.
        val params = ViewCartEvent.Params(
            viewCartModel = items,
            id = viewState.value.javaClass.name,
            isLogin = getUserUseCase.isLogin(),
            openId = viewState.value.userModel?.guid,
            email = viewState.value.userModel?.email.getSafe(),
            phoneNumber = viewState.value.userModel?.cellPhone.getSafe(),
        )
        ViewCartEvent(param = params).send()
    }

    private fun sendScreenViewEvent() {
        val screenViewEventModel = viewState.value
        basketScreenViewEventFactory.create(
            param = BasketScreenViewEvent.Params(
                screenName = screenViewEventModel.javaClass.name,
                basketCount = screenViewEventModel.basketCount.getSafeZero(),
                openId = screenViewEventModel.userModel?.guid
            )
        ).send()
    }

    private fun sendLastAbandonedCartEvent() {
        // Sent only when the basket has a total to pay. The text goes through removeTL and
        // removeComma before it is sent.
        viewState.value.basketData?.totalAmountToBePaid?.let { totalAmountToBePaid ->
            LastAbandonedCartEvent(
                param = LastAbandonedCartEvent.Params(
                    basketTotalPrice = totalAmountToBePaid.removeTL().removeComma().getSafe()
                )
            ).send()
        }
    }

    private fun sendItemsInCartEvent(hasItem: Boolean) {
        ItemsInCartEvent(param = ItemsInCartEvent.Params(hasItem)).send()
    }
}
