package com.evmerel.now.basket.cart

import com.evmerel.analytics.EvmerelAnalyticsProvider
import com.evmerel.analytics.base.dispatchers.firebase.ScreenName
import com.evmerel.now.basket.cart.event.AddToCartEvent
import com.evmerel.now.basket.cart.event.BasketScreenViewEvent
import com.evmerel.now.basket.cart.event.RemoveFromCartEvent
import com.evmerel.now.basket.cart.event.ViewCartEvent
import com.evmerel.now.basket.domain.ext.getOneItemPrice
import com.evmerel.now.basket.domain.ext.getProductName
import com.evmerel.now.basket.domain.ext.getSize
import com.evmerel.now.basket.domain.ext.getSizeId
import com.evmerel.now.basket.domain.model.basket.BasketUIModel
import com.evmerel.now.core.ext.getSafe
import com.evmerel.now.core.ext.getSafeFalse
import com.evmerel.now.core.ext.getSafeOne
import com.evmerel.now.core.ui.state.StateViewModel
import com.evmerel.now.shared.domain.addresslist.usecase.AddressListUseCase
import com.evmerel.now.shared.domain.basketcount.model.VisibleAttributeListUIModel
import com.evmerel.now.shared.feature.address.enums.AddressSuggestionVisibilityType
import com.evmerel.session.prefs.usecase.GetNowGuestAddress
import com.evmerel.session.prefs.usecase.GetUserUseCase

/**
 * Builds the basket screen state from the session user or the guest address, and sends cart
 * analytics events based on the current state.
 */
internal class BasketViewModel(
    private val getUserUseCase: GetUserUseCase,
    private val getAddressListUseCase: AddressListUseCase,
    private val getNowGuestAddress: GetNowGuestAddress,
) : StateViewModel<BasketScreenState, BasketScreenAction>() {

    private fun getAddressList() {
        val user = getUserUseCase()
        // The user is rebuilt on every call. A guid of "0" is treated the same as no guid.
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
        // This is a separate update from the one above, so sessionUser always matches what
        // getUserUseCase returned on this call.
        setState { copy(sessionUser = user) }
        // Signed-in users get their address list from the use case. Guests fall back to the
        // locally stored guest address.
        if (user != null) {
            sendRequest { getAddressListUseCase() }
        } else {
            val address = getNowGuestAddress()
            // A guest with no stored hometown has nothing to look up stores for, so only the
            // screen-view event is sent and the method ends. No address state is set on this path.
            if (address?.homeTownID == null) {
                sendScreenViewEvent()
                return
            }

            setState {
                viewState.value.copy(
                    address = AddressState(
                        address.addressDescription.getSafe(),
                        address.addressText.getSafe(),
                        isEvmerelNowScope = address.isEvmerelNowScope
                    )
                )
            }

            // homeTownID was checked for null above, so this block always runs with a value here.
            address.homeTownID?.let { homeTownId ->
                getAvailableStore(homeTownId)
            }
        }
    }

    fun sendViewCartEvent(items: BasketUIModel) {
        // The cast throws ClassCastException if the view state is not a BasketScreenState.
        val navState = (viewState.value as BasketScreenState)
        val value = ViewCartEvent(
            params = ViewCartEvent.Params(
                basketData = items,
                screenName = navState::class.java.name,
                isLogin = navState.user?.isLogin.getSafeFalse(),
                userGuid = navState.user?.guid,
                addressStoreCityName = navState.address?.cityName.getSafe(),
                addressStoreDistrictName = navState.address?.districtName.getSafe(),
                addressStoreHomeTownName = navState.address?.homeTownName.getSafe(),
                addressStoreStoreName = navState.address?.storeName.getSafe(),
                addressStoreUserMail = navState.user?.userEmail.getSafe(),
                addressStoreUserPhone = navState.user?.userPhone.getSafe()
            )
        )
        EvmerelAnalyticsProvider.evmerelAnalytics.sendEvent(value)
    }

    /**
     * The screenName argument goes to targetBodySizeString. The event's own screenName is the
     * state's class name, and a missing basket count is sent as 0.
     */
    private fun sendScreenViewEvent(screenName: ScreenName = ScreenName.EVMEREL_NOW_BASKET_SCREEN) {
        val navState = (viewState.value as BasketScreenState)
        val value = BasketScreenViewEvent(
            params = BasketScreenViewEvent.Params(
                screenName = navState::class.java.name,
                isLogin = navState.user?.isLogin.getSafeFalse(),
                targetBodySizeString = screenName.value,
                basketProductCount = navState.basketCount ?: 0,
                addressStoreCityName = navState.address?.cityName.getSafe(),
                addressStoreDistrictName = navState.address?.districtName.getSafe(),
                addressStoreHomeTownName = navState.address?.homeTownName.getSafe(),
                addressStoreStoreName = navState.address?.storeName.getSafe(),
                userGuid = navState.user?.guid.takeIf { it != "0" }
            )
        )
        EvmerelAnalyticsProvider.evmerelAnalytics.sendEvent(value)
    }

    /**
     * A null quantity is passed through getSafeOne instead of being sent as null.
     */
    private fun sendRemoveFromCartEvent(variantId: String, quantity: Int? = null) {
        val navState = (viewState.value as BasketScreenState)
        // variantID is nullable, so it is matched in its string form and a null ID becomes "null".
        // Only the first matching item is used, and no event is sent when none matches.
        val itemData = navState.basketData?.groupedItemList?.firstOrNull { "${it?.variantID}" == variantId }
        itemData?.let { data ->
            val value = RemoveFromCartEvent(
                params = RemoveFromCartEvent.Params(
                    id = data.id.getSafe().toString(),
                    name = data.editorDisplayName.getSafe(),
                    brand = data.brandName.getSafe(),
                    category = data.productGtm?.category.getSafe(),
                    price = data.getOneItemPrice(),
                    variant = data.variantID.getSafe(),
                    dimension1 = data.getSize(),
                    screenName = navState::class.java.name,
                    isLogin = navState.user?.isLogin.getSafeFalse(),
                    addressStoreCityName = navState.address?.cityName.getSafe(),
                    addressStoreDistrictName = navState.address?.districtName.getSafe(),
                    addressStoreHomeTownName = navState.address?.homeTownName.getSafe(),
                    addressStoreStoreName = navState.address?.storeName.getSafe(),
                    quantity = quantity.getSafeOne(),
                    userGuid = navState.user?.guid.takeIf { it != "0" }
                )
            )
            EvmerelAnalyticsProvider.evmerelAnalytics.sendEvent(value)
        }
    }

    private fun sendAddToCartEvent(variantId: String) {
        val navState = (viewState.value as BasketScreenState)
        val itemData = navState.basketData?.groupedItemList?.firstOrNull { "${it?.variantID}" == variantId }
        itemData?.let { data ->
            val value = AddToCartEvent(
                params = AddToCartEvent.Params(
                    id = data.id.toString(),
                    imageUrl = data.cartItemPictureUrl,
                    name = data.editorDisplayName,
                    brand = data.brandName,
                    category = data.productGtm?.googleCategoryName,
                    price = data.getOneItemPrice(),
                    variant = data.getSizeId(),
                    dimension1 = data.getSize(),
                    screenName = navState::class.java.name,
                    isLogin = navState.user?.isLogin.getSafeFalse(),
                    addressStoreUserMail = navState.user?.userEmail.getSafe(),
                    addressStoreUserPhone = navState.user?.userPhone.getSafe(),
                    addressStoreCityName = navState.address?.cityName.getSafe(),
                    addressStoreDistrictName = navState.address?.districtName.getSafe(),
                    addressStoreHomeTownName = navState.address?.homeTownName.getSafe(),
                    addressStoreStoreName = navState.address?.storeName.getSafe(),
                    userGuid = navState.user?.guid.takeIf { it != "0" },
                    contents = "Evmerel Now Basket Screen - ${data.getProductName()}",
                    valueTag = getYearAndSeason(data.visibleAttributeList),
                    strikeThroughPrice = data.strikeThroughPrice
                )
            )
            EvmerelAnalyticsProvider.evmerelAnalytics.sendEvent(value)
        }
    }

    /**
     * Both attributes are matched by their exact display names and must be non-empty. For year "A"
     * and year-and-season "B", the result is "A|B". If either is missing or empty, the result is
     * null.
     */
    private fun getYearAndSeason(visibleAttr: List<VisibleAttributeListUIModel?>?): String? {
        val year: String? = visibleAttr?.firstOrNull { it?.displayName == "Yıl" }?.valueText
        val yearAndSeason: String? = visibleAttr?.firstOrNull { it?.displayName == "Yıl & Sezon" }?.valueText
        return if (!year.isNullOrEmpty() && !yearAndSeason.isNullOrEmpty()) "$year|$yearAndSeason" else null
    }

    private fun changeScreenVisibility(type: AddressSuggestionVisibilityType) {
        setState { copy(addressSuggestionVisibility = type) }
    }

}
