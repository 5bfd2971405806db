/*
 * Holds everything the home screen draws as one read-only UIState snapshot: categories, banners,
 * orders, the user, addresses and suggestions, delivery mode, first-run and session flags,
 * deep-link targets and the chosen bottom sheet.
 */
package com.evmerel.now.home.homepage

import com.evmerel.now.core.ui.state.UIState
import com.evmerel.now.homedomain.banner.BannerModel
import com.evmerel.now.homedomain.customerorder.CustomerOrderUIModel
import com.evmerel.now.shared.domain.addresslist.enums.BottomSheetType
import com.evmerel.now.shared.domain.addresslist.model.Address
import com.evmerel.now.shared.domain.addresslist.model.AddressSuggestion
import com.evmerel.now.shared.domain.addresslist.model.EvmerelNowAvailable
import com.evmerel.now.shared.domain.addresslist.model.ChosenAddressUIModel
import com.evmerel.now.shared.domain.addresslist.model.GetScheduledDeliveryInfoUIModel
import com.evmerel.now.shared.domain.addresslist.model.ZipCodeUIModel
import com.evmerel.now.shared.domain.gridcategory.GridItem
import com.evmerel.now.shared.feature.address.enums.AddressSuggestionVisibilityType
import com.evmerel.session.model.User

/**
 * Every field is a read-only val, so a changed state is a new instance, made for example with the
 * generated copy, and equality compares all fields. Several flags are nullable Booleans, so null
 * stays apart from false as a not-yet-known value, while isInstantDelivery starts false and
 * isFirstOpenForScope and isSessionStart start true. obtainedAddress is written fully qualified
 * because the imported domain Address already takes that name. With all defaults the state shows
 * SUGGESTION_NOT_FOUND and SHEET_TYPE_EMPTY, with shouldShowLoginModal set to true.
 */
data class HomeScreenState(
    val layoutVisibilityType: AddressSuggestionVisibilityType = AddressSuggestionVisibilityType.SUGGESTION_NOT_FOUND,
    val categoryGridList: List<GridItem> = listOf(),
    val sliderList: List<BannerModel>? = listOf(),
    val bannerList: List<BannerModel>? = listOf(),
    val customerOrders: CustomerOrderUIModel? = null,
    val bannerModelImageList: List<String>? = listOf(),
    val address: ChosenAddressUIModel? = null,
    val isLoginUser: Boolean? = null,
    val isAddressAdded: Boolean? = null,
    val addressByZipCodeUIModel: ZipCodeUIModel? = null,
    val userModel: User? = null,
    val suggestionList: List<AddressSuggestion> = arrayListOf(),
    val addressList: List<Address>? = listOf(),
    val evmerelStoreLocation: EvmerelNowAvailable? = null,
    val tempAddress: ChosenAddressUIModel? = null,
    val obtainedAddress: android.location.Address? = null,
    val scheduledDeliveryInfo: GetScheduledDeliveryInfoUIModel? = null,
    val isInstantDelivery: Boolean? = false,
    val isFirstInit: Boolean? = null,
    val isFirstInitForPermission: Boolean? = null,
    val isFirstOpenForScope: Boolean? = true,
    val hasItems: Boolean = false,
    val isAddedNewAddress: Boolean = false,
    val isSessionStart: Boolean? = true,
    val showNoStock: Boolean = false,
    val isOnGiftJourney: Boolean = false,
    val isComeFromGiftJourney: Boolean = false,
    val fromAddressBar: Boolean = false,
    val sheetType: BottomSheetType? = BottomSheetType.SHEET_TYPE_EMPTY,
    val locationPermissionGrounded: Boolean = false,
    val nowLocationSoFar: Long? = null,
    val deepLinkCategoryId: Int? = null,
    val deepLinkProductId: Int? = null,
    val isShownAddAddressModalFromDeeplink: Boolean = false,
    val shouldShowLoginModal: Boolean = true,
    val hasSessionStarted: Boolean = false
) : UIState
