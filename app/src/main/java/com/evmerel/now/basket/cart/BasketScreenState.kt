/*
 * Gathers the basket screen's state into one data class that implements UIState. It covers basket
 * contents, gift packaging, address selection, Hopi offers, discounts, delivery slots and coupon
 * use. Every property has a default, so a no-argument call gives a starting state, and copy can
 * derive a new state by changing only some fields.
 */
package com.evmerel.now.basket.cart

import android.location.Address

import com.evmerel.now.shared.domain.basketcount.model.BasketUIModel
import com.evmerel.now.basket.domain.model.basket.DeliverySlotStates
import com.evmerel.now.basket.domain.model.hopi.HopiOfferUIModel
import com.evmerel.now.core.ui.state.UIState
import com.evmerel.now.shared.domain.addresslist.model.AddressSuggestion
import com.evmerel.now.shared.domain.addresslist.model.ChosenAddressUIModel
import com.evmerel.now.shared.domain.addresslist.model.ZipCodeUIModel
import com.evmerel.now.shared.domain.basketcount.model.GiftPackageItemUIModel
import com.evmerel.now.shared.domain.basketcount.model.GiftPackageUIModel
import com.evmerel.now.shared.domain.gridcategory.GridItem
import com.evmerel.now.shared.feature.address.enums.AddressSuggestionVisibilityType

/**
 * Equality and hashCode cover all constructor properties, including the var gift flags and the
 * contents of suggestionList, so changing those in place changes how two states compare. Nullable
 * fields hold null until a value is set, layoutState starts at ITEM_FOUND and layoutVisibilityType
 * starts at SUGGESTION_NOT_FOUND. user and userModel have different User types, and the type of
 * userModel comes from the session package.
 */
data class BasketScreenState(
    val user: User? = null,
    val basketCount: Int? = null,
    val basketData: BasketUIModel? = null,
    val giftData: GiftPackageUIModel? = null,
    val giftPackages: List<GiftPackageItemUIModel?>? = null,
    val selectedGifts: List<GiftPackageItemUIModel?>? = null,
    val giftPackUnitPrice: Double? = null,
    val isUpdate: Boolean? = null,
    val updateState: UpdateState? = null,
    val categoryList: List<GridItem> = emptyList(),
    val address: AddressState? = null,
    val hopiState: HopiState? = null,
    val shouldCloseHopiScreen: Boolean = false,
    val hopiOffers: HopiOfferUIModel? = null,
    val discountState: DiscountState? = null,
    val layoutState: BasketLayoutState = BasketLayoutState.ITEM_FOUND,

    val defaultAddress: ChosenAddressUIModel? = null,
    val addressByZipCodeUIModel: ZipCodeUIModel? = null,
    val tempAddress: ChosenAddressUIModel? = null,
    val obtainedAddress: Address? = null,
    val userModel: com.evmerel.session.model.User? = null,
    val layoutVisibilityType: AddressSuggestionVisibilityType = AddressSuggestionVisibilityType.SUGGESTION_NOT_FOUND,
    val suggestionList: MutableList<AddressSuggestion> = mutableListOf(),
    var isCheckedGiftNote: Boolean = false,
    var isOnGiftJourney: Boolean = false,
    var isShowQuestionGiftWrap: Boolean = false,
    val showGiftSuccessSheet: Boolean = false,
    val isAddedNewAddress: Boolean = false,
    val removedGiftIndex: Int? = null,
    val deliverySlotStates: DeliverySlotStates? = null,
    val usedCouponCode: String? = null
) : UIState
