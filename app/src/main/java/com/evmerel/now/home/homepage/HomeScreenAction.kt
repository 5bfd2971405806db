/*
 * Defines the closed set of home-screen actions, each a UIAction, that describe a user event, a
 * load request, a state change or an analytics send. Cases without a payload are data objects, so
 * each is a single shared instance, while cases with arguments are data classes compared field by
 * field. Because the interface is sealed, a when over HomeScreenAction can be exhaustive without
 * an else branch, and adding a case forces every such when to handle it.
 */
package com.evmerel.now.home.homepage

import android.content.Context
import com.evmerel.analytics.Events
import com.evmerel.now.core.ui.state.UIAction
import com.evmerel.now.homedomain.banner.BannerModel
import com.evmerel.now.shared.domain.addresslist.enums.BottomSheetType
import com.evmerel.now.shared.domain.addresslist.model.Address

sealed interface HomeScreenAction : UIAction {

    data object OnLoadUserLogin : HomeScreenAction

    data object GetFirstInitForPermission : HomeScreenAction

    data object GetCategory : HomeScreenAction

    data object SetFirstInitForPermission : HomeScreenAction

    data class SetShouldShowLoginModal(val shouldShow: Boolean) : HomeScreenAction

    /**
     * Null is a legal value here, so the same action can carry either a product id or no id at
     * all.
     */
    data class SetDeepLinkProductId(val deepLinkProductId: Int?) : HomeScreenAction

    data class SetDeepLinkCategoryId(val deepLinkCategoryId: Int?) : HomeScreenAction



    data object ResendScreenViewEvent : HomeScreenAction

    data object OnLoadCustomerOrders : HomeScreenAction

    data object OnLoadBasketCount : HomeScreenAction

    /**
     * The query is nullable in both search actions, so a handler has to account for a null string
     * as well as an empty one.
     */
    data class SearchTextChanged(
        val query: String?
    ) : HomeScreenAction

    data class SearchButtonClicked(
        val query: String?
    ) : HomeScreenAction

    data object SearchFocused : HomeScreenAction

    data object ClearSearchButtonClicked : HomeScreenAction

    data class SetIsShownAddAddressModalFromDeeplink(
        val isShownAddAddressModalFromDeeplink: Boolean
    ) : HomeScreenAction

    data object SendHomeScreenViewEvent : HomeScreenAction

    /**
     * Leaving targetBottomSheetType out yields null, so ShowGiftModalFromDeeplink() carries no
     * target sheet.
     */
    data class ShowGiftModalFromDeeplink(
        val targetBottomSheetType: BottomSheetType? = null
    ) : HomeScreenAction

    data object ShowAdderessListFromGift : HomeScreenAction

    data object SetFirstInit : HomeScreenAction

    data object GetFirstInit : HomeScreenAction

    data object SendEvmerelClickedEvent : HomeScreenAction

    data object SendSSSClickedEvent : HomeScreenAction

    data object GetAddressList : HomeScreenAction

    data object OnClickChangeAddress : HomeScreenAction

    data object OnShowHomeScreen : HomeScreenAction

    data object ClearCurrentAddress : HomeScreenAction

    data object GetFirebaseData : HomeScreenAction

    data class SetComeFromGiftJourney(
        val isComeFromGiftJourney: Boolean
    ) : HomeScreenAction

    data class AddressDetailClickItem(
        val address: Address,
        val isComeFromGiftJourney: Boolean
    ) : HomeScreenAction

    /**
     * Every field has a default, so SetBottomSheetType() with no arguments is valid: both sheet
     * types null, both flags false and no callback. The generated equals includes onContinue, so
     * two otherwise identical actions built with separate lambdas are not equal.
     */
    data class SetBottomSheetType(
        val targetBottomSheetType: BottomSheetType? = null,
        val currentBottomSheetType: BottomSheetType? = null,
        val fromAddressBar: Boolean = false,
        val isFromGift: Boolean = false,
        val onContinue: (() -> Unit)? = null,
    ) : HomeScreenAction

    /**
     * The coordinates arrive as Double values, together with a Context.
     */
    data class AddressLatLngObtained(
        val context: Context,
        val latitude: Double,
        val longitude: Double
    ) : HomeScreenAction

    /**
     * Unlike AddressLatLngObtained, this case carries latitude and longitude as nullable strings.
     * Title, description and both coordinates must be passed explicitly, possibly as null, while
     * the six address detail fields default to null.
     */
    data class SuggestionPicked(
        val title: String?,
        val description: String?,
        val latitude: String?,
        val longitude: String?,
        val floor: String? = null,
        val addressText: String? = null,
        val building: String? = null,
        val flat: String? = null,
        val neighborhood: String? = null,
        val addressDefinition: String? = null
    ) : HomeScreenAction


    /**
     * Only zipCode is non-null; city and district default to null.
     */
    data class OnPickZipCodeClickItem(
        val zipCode: String,
        val city: String? = null,
        val district: String? = null,
    ) : HomeScreenAction

    data class IsFirstOpenForScope(
        val isFirstOpen : Boolean
    ) : HomeScreenAction

    /**
     * The index is a plain Int with no bounds check in this type.
     */
    data class OnEditAddressClicked(val index: Int) : HomeScreenAction


    data object ClearObtainedAddress : HomeScreenAction

    data object ShowSendGiftScreen : HomeScreenAction

    data object SendAddAddressEvent : HomeScreenAction


    /**
     * eventTitle takes an Events value from the analytics package, paired with the category title
     * as text.
     */
    data class SendCategoryClickEvent(
        val categoryTitle: String,
        val eventTitle: Events,
    ) : HomeScreenAction

    data class SendViewViewPromotionEvent(
        val bannerModel: BannerModel
    ) : HomeScreenAction

    data class SendViewSelectPromotionEvent(
        val bannerModel: BannerModel
    ) : HomeScreenAction

    data object ClearZipCode : HomeScreenAction

    data object RemoveTempAddress : HomeScreenAction

    data object LocationPermissionGrounded : HomeScreenAction

}
