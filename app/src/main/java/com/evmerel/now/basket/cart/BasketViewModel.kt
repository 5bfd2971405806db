package com.evmerel.now.basket.cart

import com.evmerel.now.basket.domain.usecase.basket.AddCouponToCartUseCase
import com.evmerel.now.basket.domain.usecase.basket.GetBasketUseCase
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

/**
 * State holder for the basket screen. It starts from a default BasketScreenState, and the same
 * navigationAndEffectService instance it keeps is also passed to StateViewModel.
 */
class BasketViewModel @Inject constructor(
    private val gridCategoryUseCase: GridCategoryUseCase,
    private val getBasketUseCase: GetBasketUseCase,
    private val getGiftPackagesUseCase: GetGiftPackagesUseCase,
    private val addCouponToCartUseCase: AddCouponToCartUseCase,
    private val removeCouponFromCartUseCase: RemoveCouponFromCartUseCase,
    private val hopiOfferUseCase: HopiOfferUseCase,
    private val getUserUseCase: GetUserUseCase,
    private val updateBasketUseCase: UpdateBasketUseCase,
    private val removeFromCartUseCase: RemoveFromCartUseCase,
    private val updateHopiInfoUseCase: UpdateHopiInfoUseCase,
    private val getNowHopiInfoUseCase: GetNowHopiInfoUseCase,
    private val setNowHopiInfoUseCase: SetNowHopiInfoUseCase,
    private val deleteHopiInfoUseCase: DeleteHopiInfoUseCase,
    private val getAddressListUseCase: AddressListUseCase,
    private val getEvmerelNowAvailableStoreUseCase: EvmerelNowAvailableStoreUseCase,
    private val getNowGuestAddress: GetNowGuestAddress,
    private val getHopiTokenUseCase: GetHopiTokenUseCase,
    private val setIsDuringWorkingHoursUseCase: SetIsDuringWorkingHoursUseCase,
    private val getCartCountUseCase: GetCartCountUseCase,
    private val navigationAndEffectService: NavigationAndEffectService,
    private val insertEvmerelNowAddressUseCase: InsertEvmerelNowAddressUseCase,
    private val getReverseGeocodingUseCase: GetReverseGeocodingUseCase,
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
    // Order matters: state is updated first, then the basket is requested, then the address list.
    init {
        // The gift-journey flag is read once here, at construction, and copied into state before
        // either load is started, so both calls below already see it instead of the default value
        // from BasketScreenState().
        setState {
            it.copy(isOnGiftJourney = getOnGiftJourneyUseCase())
        }
        // The loads start from init, so they begin as soon as the view model is created, without
        // waiting for any action from the screen.
        getBasket()
        getAddressList()
    }
}
