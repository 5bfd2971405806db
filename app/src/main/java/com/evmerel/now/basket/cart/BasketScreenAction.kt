/*
 * Lists every action the basket screen can raise, all sharing the UIAction supertype. Actions with
 * no payload are data objects, and the rest are data classes carrying the values the handler
 * needs, covering cart items, gifts, coupons, Hopi, addresses and search.
 */
package com.evmerel.now.basket.cart

import android.content.Context
import com.evmerel.analytics.Events
import com.evmerel.analytics.base.dispatchers.firebase.ScreenName
import com.evmerel.now.core.ui.state.UIAction

/**
 * This is a plain interface, not a sealed one, so any type can implement it, and a `when` over
 * BasketScreenAction needs an else branch to compile as an expression.
 */
interface BasketScreenAction : UIAction {

    /**
     * A data object is a single instance with equality and a toString that prints its bare name,
     * so payload-free actions compare equal to themselves.
     */
    data object GetAddressList : BasketScreenAction

    data object ClearGiftSuccess : BasketScreenAction

    data object OnRemoveGiftPackage : BasketScreenAction

    data object SetSelectedGift : BasketScreenAction

    data object ClearSelectedGift : BasketScreenAction

    /**
     * The variantId here is an Int, while the increase, decrease and gift update actions carry it
     * as a String, so callers moving between them must convert it.
     */
    data class OnSwipeToDelete(
        val variantId: Int
    ) : BasketScreenAction

    data object OnLoadUserLogin : BasketScreenAction

    data object OnHopiCampaign : BasketScreenAction

    data object OnCheckDeliverySlotStates : BasketScreenAction

    data object GetBasket : BasketScreenAction

    data object GetCategory : BasketScreenAction

    data object OnClosedHopiScreen : BasketScreenAction

    /**
     * Because the Boolean is nullable, a handler has three cases to tell apart: true, false and
     * null.
     */
    data class ScaffoldOpened(val shouldCloseBottomBar: Boolean?) : BasketScreenAction

    data object SearchFocused : BasketScreenAction

    data class SearchTextChanged(val query: String?) : BasketScreenAction

    data class SearchButtonClicked(val query: String?) : BasketScreenAction

    data object ClearSearchButtonClicked : BasketScreenAction

    /**
     * Every field defaults to null, so `SendAddAddressEvent()` with no arguments is a valid
     * instance.
     */
    data class SendAddAddressEvent(
        val city: String? = null,
        val district: String? = null,
        val homeTown: String? = null,
        val magaza: String? = null,
        val addressAction: String? = null,

        ) : BasketScreenAction

    data class OnPickZipCodeClickItem(
        val zipCode: String,
        val city: String? = null,
        val district: String? = null
    ) : BasketScreenAction

    data class SuggestionPicked(
        val title: String?,
        val description: String?,
        val latitude: String?,
        val longitude: String?,
        val floor: String? = null,
        val addressText: String? = null,
        val building: String? = null,
        val flat: String? = null,
        val neighborhood: String? = null
    ) : BasketScreenAction

    /**
     * The Context becomes part of equals, hashCode and toString, and the action holds a reference
     * to it for as long as the action itself is kept.
     */
    data class AddressLatLngObtained(
        val context: Context,
        val latitude: Double,
        val longitude: Double
    ) : BasketScreenAction

    /**
     * No field has a default, so each of the 31 arguments must be passed, null included.
     * Coordinates here are Strings, unlike the Double pair in AddressLatLngObtained.
     */
    data class AddressDetailClickItem(
        val addressID: Long?,
        val customerID: String?,
        val addressDescription: String?,
        val addressDefinition: String?,
        val name: String?,
        val addressText: String?,
        val phone: String?,
        val email: String?,
        val zip: String?,
        val countryID: Int?,
        val cityID: Int?,
        val districtID: Int?,
        val townID: Int?,
        val citizenID: String?,
        val isDefaultBillingAddress: Boolean?,
        val isDefaultDeliveryAddress: Boolean?,
        val districtName: String?,
        val townName: String?,
        val cityName: String?,
        val countryName: String?,
        val isActive: Boolean?,
        val pickupLocationID: Int?,
        val homeTownID: Int?,
        val homeTownName: String?,
        val homeTownCode: String?,
        val isEvmerelNowScope: Boolean?,
        val longitude: String?,
        val latitude: String?,
        val building: String?,
        val floor: String?,
        val flat: String?
    ) : BasketScreenAction

    data class OnQuestionGiftWrap(val isOn: Boolean) : BasketScreenAction

    data class OnShowAlert(val message: String) : BasketScreenAction

    data class OnShowGiftWrapScreen(val screenName: ScreenName) : BasketScreenAction

    data class OnGiftMessage(val giftMessage: String) : BasketScreenAction

    data class OnGiftRecipientName(val giftRecipientName: String) : BasketScreenAction

    /**
     * name is required while message may be null, and giftPackageItem carries Long ids rather than
     * the Int or String variant ids used elsewhere.
     */
    data class OnUpdateGiftPackage(
        val name: String,
        val message: String?,
        val giftPackageItem: List<Long>,
        val isSeparate: Boolean
    ) : BasketScreenAction

    data class OnGiftWrapEvent(val eventTitle: Events) : BasketScreenAction

    data class OnCheckedGiftNote(val isCheckedGiftNote: Boolean) : BasketScreenAction

    data class OnGiftSelected(val index: Int, val isChecked: Boolean) : BasketScreenAction

    data class OnApplyGiftPackage(val hasGiftNote: Boolean, val giftPackageSize: Int) :
        BasketScreenAction

    data class UndoSelect(val undoItemId: Int) : BasketScreenAction

    data class OnClickApplyDiscount(val couponCode: String) : BasketScreenAction

    data object OnClickRemoveDiscount : BasketScreenAction

    data class OnClickApplyHopi(val hopiCode: String) : BasketScreenAction

    data object OnClickRemoveHopi : BasketScreenAction

    data class OnHopiTokenGenerate(val accessToken: String) : BasketScreenAction

    data class OnClickAppliedHopi(
        val birdID: String,
        val amount: Double,
        val couponCode: String,
        val couponDesc: String
    ) : BasketScreenAction

    data class OnClickIncreaseItem(
        val variantId: String,
        val newQuantity: Int,
        val pickUpLocationId: String
    ) : BasketScreenAction

    data class OnClickDecreaseItem(
        val variantId: String,
        val newQuantity: Int,
        val pickUpLocationId: String
    ) : BasketScreenAction


    data class OnClickUpdateGiftItem(
        val variantId: String,
        val newQuantity: Int,
        val pickUpLocationId: String
    ) : BasketScreenAction

    /**
     * Only variantId is required; a plain removal sends isGiftClick false and selectedIndex null
     * by default.
     */
    data class OnClickRemoveItem(
        val variantId: Int,
        val isGiftClick: Boolean = false,
        val selectedIndex: Int? = null
    ) : BasketScreenAction

    data class SetEvmerelDeliveryMethod(val bnDeliveryMethoh: Int) : BasketScreenAction

    /**
     * Function values compare by reference, so two OnClickApprove instances built from different
     * lambdas are never equal, even when both lambdas have the same body.
     */
    data class OnClickApprove(val process: () -> Unit) : BasketScreenAction

    data object CheckHopi : BasketScreenAction
}
