/*
 * Works out where an incoming deeplink should lead. It first finds the user's delivery address,
 * then the store serving that address, then checks the linked product or category against that
 * store. GetAddress starts the chain: a logged-in user's default address, or a guest's saved
 * address, leads to a store lookup by hometown. When there is no usable address, hasNoAddress is
 * set, and SetLatLong or SetZipCode supply a location instead. handleSuccess reacts to each result
 * by its type and starts the next request, so the steps share the view state. The chain ends with
 * a deeplinkNavigation route in state plus a DeeplinkHandled effect.
 */
package com.evmerel.now.nowmain.deeplink

import com.evmerel.now.core.ext.getSafe
import com.evmerel.now.core.ext.getSafeZero
import com.evmerel.now.core.ui.service.NavigationAndEffectService
import com.evmerel.now.core.ui.service.ViewEffect.DeeplinkHandled
import com.evmerel.now.core.ui.state.StateViewModel
import com.evmerel.now.nowmain.deeplink.DeeplinkNavigationRoutes.NavigateToEvmerelProductDetail
import com.evmerel.now.nowmain.deeplink.DeeplinkNavigationRoutes.NavigateToCategory
import com.evmerel.now.nowmain.deeplink.DeeplinkNavigationRoutes.NavigateToListing
import com.evmerel.now.nowmain.deeplink.DeeplinkNavigationRoutes.NavigateToProductDetail
import com.evmerel.now.shared.domain.addresslist.deeplink.CheckDeeplinkProductUseCase
import com.evmerel.now.shared.domain.addresslist.deeplink.CheckDeeplinkUIModel
import com.evmerel.now.shared.domain.addresslist.model.Address
import com.evmerel.now.shared.domain.addresslist.model.AddressUIModel
import com.evmerel.now.shared.domain.addresslist.model.EvmerelNowAvailable
import com.evmerel.now.shared.domain.addresslist.model.GeoCodingUIModel
import com.evmerel.now.shared.domain.addresslist.usecase.AddressListUseCase
import com.evmerel.now.shared.domain.addresslist.usecase.EvmerelNowAvailableStoreUseCase
import com.evmerel.now.shared.domain.addresslist.usecase.GetReverseGeocodingUseCase
import com.evmerel.now.shared.domain.gridcategory.CheckDeeplinkCategoryUseCase
import com.evmerel.now.shared.domain.gridcategory.DeeplinkNavigation
import com.evmerel.now.shared.domain.gridcategory.DeeplinkNavigation.NavigateMainCategories
import com.evmerel.now.shared.domain.gridcategory.DeeplinkNavigation.NavigateProductList
import com.evmerel.session.prefs.usecase.GetNowGuestAddress
import com.evmerel.session.prefs.usecase.GetUserUseCase
import com.evmerel.session.prefs.usecase.set.SetDeeplinkProductIdUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class DeeplinkViewModel @Inject constructor(private val getUserUseCase: GetUserUseCase,
                                            private val getAddressListUseCase: AddressListUseCase,
                                            private val getNowGuestAddress: GetNowGuestAddress,
                                            private val getEvmerelNowAvailableStoreUseCase: EvmerelNowAvailableStoreUseCase,
                                            private val getReverseGeocodingUseCase: GetReverseGeocodingUseCase,
                                            private val checkDeeplinkProductUseCase: CheckDeeplinkProductUseCase,
                                            private val setDeeplinkProductIdUseCase: SetDeeplinkProductIdUseCase,
                                            private val checkDeeplinkCategoryUseCase: CheckDeeplinkCategoryUseCase,
                                            private val navigationAndEffectService: NavigationAndEffectService) :
        StateViewModel<DeeplinkUIState, DeeplinkActions>(DeeplinkUIState(), navigationAndEffectService) {


    override fun onTriggerAction(action: DeeplinkActions) {
        when (action) {
            is DeeplinkActions.GetAddress -> {
                // Whether a user is present decides the address source: the saved address list for
                // a logged-in user, or the locally stored guest address otherwise.
                val hasUser = getUserUseCase.invoke() != null
                setState { copy(isLogin = hasUser) }
                if (hasUser) {
                    sendRequest {
                        getAddressListUseCase.invoke()
                    }
                }else{
                    val guestAddress = getNowGuestAddress.invoke()
                    guestAddress?.let {
                        setAddressInfo(it.addressDescription.getSafe(), it.addressText.getSafe(),it.homeTownName.getSafe())
                        // The return leaves onTriggerAction from inside the inline let, skipping
                        // the hasNoAddress fallback. A guest address without homeTownID still
                        // fills the address fields but then asks for a location.
                        it.homeTownID?.let {homeTownId->
                            getAvailableStore(homeTownId)
                            return
                        }
                    }
                    // No usable address: ask the user for a location instead
                    setState { copy(hasNoAddress = true) }
                }
            }
            is DeeplinkActions.SetLatLong -> {
                // hasNoAddress is true only while waiting for a location. Resetting it to null
                // afterwards makes a second location update start no further lookup.
                if(viewState.value.hasNoAddress == true) {
                    sendRequest {
                        // Coordinates are joined as one string, so latitude 41.0 and longitude
                        // 29.0 become "41.0,29.0".
                        getReverseGeocodingUseCase.invoke(GetReverseGeocodingUseCase.Params("${action.latitude},${action.longitude}"))
                    }
                    setState { copy(hasNoAddress = null) }
                }
            }
            is DeeplinkActions.SetZipCode ->{
                if(viewState.value.hasNoAddress == true){
                    getAvailableStore(action.zipCode)
                    setState { copy(hasNoAddress = null) }
                }
            }
            is DeeplinkActions.ClearDeeplink ->{
                // With both ids cleared, a later CheckDeeplink or store result starts no product
                // or category check.
                setState { copy(deeplinkProductId = null, deeplinkCategoryId = null, hasGiftDeepLink = false) }
            }
            DeeplinkActions.HideDeeplinkInfo -> {
                setState { copy(showInfo = false) }
            }
            DeeplinkActions.ShowDeeplinkInfo -> {
                setState { copy(showInfo = true) }
            }
            is DeeplinkActions.SetDeeplinkProductId ->{
                setState { copy(deeplinkProductId = action.productId) }
            }
            is DeeplinkActions.SetDeeplinkCategoryId ->{
                setState { copy(deeplinkCategoryId = action.categoryId) }
            }
            DeeplinkActions.CheckDeeplink ->{
                // Checks need a pickup location. Before a store is known this does nothing, and
                // the EvmerelNowAvailable result runs the checks itself when it arrives.
                viewState.value.pickUpLocationId?.let {
                    checkDeeplink()
                }
            }
            DeeplinkActions.ClearDeeplinkNavigation -> {
                setState { copy(deeplinkNavigation = null) }
            }
            is DeeplinkActions.SetHasGiftDeepLink -> {
                setState { copy(hasGiftDeepLink = action.hasGiftDeepLink) }
            }
        }
    }

    override fun <T> handleSuccess(data: T) {
        if(data is CheckDeeplinkUIModel){
            // The Now stock is tried first and the Evmerel stock second. If neither is in stock,
            // no route is set, but DeeplinkHandled is still sent below.
            if (data.evmerelNowStockStatus == true){
                setState { copy(deeplinkNavigation = NavigateToProductDetail(this.deeplinkProductId.getSafeZero().toString(),this.pickUpLocationId.getSafe().toString())) }
            }else if (data.evmerelStockStatus == true){
                // A product id of 0 is not stored, matching how the checks treat 0 as no product.
                viewState.value.deeplinkProductId?.let {
                    if (it != 0)
                        setDeeplinkProductIdUseCase.invoke(it)
                }
                // The address label joins description and text, so "Home" and "Main St 5" give
                // "Home - Main St 5".
                setState { copy(deeplinkNavigation = NavigateToEvmerelProductDetail(this.deeplinkProductId.getSafe(),"${this.addressDescription.getSafe()} - ${this.addressText.getSafe()}",this.homeTownName.getSafe())) }
            }

            navigationAndEffectService.onViewEffect(DeeplinkHandled)
        }else if(data is DeeplinkNavigation){
            // Other DeeplinkNavigation kinds set no route, yet still emit DeeplinkHandled.
            if(data is NavigateProductList) {
                setState { copy(deeplinkNavigation = NavigateToListing(data.id.toString(),viewState.value.pickUpLocationId.getSafeZero().toString())) }
            }else if(data is NavigateMainCategories){
                setState { copy(deeplinkNavigation = NavigateToCategory(data.id)) }
            }
            navigationAndEffectService.onViewEffect(DeeplinkHandled)
        }else if(data is AddressUIModel){
            // Only an address flagged as the default delivery address is used. With none, null is
            // passed on, clearing the address fields, and hasNoAddress becomes true.
            val selectedAddress = data.addressList?.firstOrNull { it?.isDefaultDeliveryAddress == true }
            setAddressInfo(selectedAddress)
            // The return skips the hasNoAddress fallback once a hometown lookup has started.
            selectedAddress?.homeTownID?.let {
                getAvailableStore(it)
                return
            }
            setState { copy(hasNoAddress = true) }
        }else if (data is EvmerelNowAvailable){
            // The pickup location comes from the first store only and stays null for an empty or
            // missing list. Later CheckDeeplink actions depend on this value.
            setState { copy(pickUpLocationId =  data.stores?.firstOrNull()?.pickupLocationInfo?.pickupLocationId) }
            // The same checks as checkDeeplink run here, but they take the pickup id from the
            // store itself rather than from state.
            data.stores?.firstOrNull()?.let {
                viewState.value.deeplinkCategoryId?.let { categoryId ->
                    if(categoryId != 0){
                        sendRequest {
                            checkDeeplinkCategoryUseCase.invoke(categoryId)
                        }
                    }
                }

                viewState.value.deeplinkProductId?.let { productId ->
                    if(productId != 0) {
                        sendRequest {
                            checkDeeplinkProductUseCase.invoke(CheckDeeplinkProductUseCase.Params(productId,it.pickupLocationInfo?.pickupLocationId.getSafeZero()))
                        }
                    }
                }
            }
        }else if (data is GeoCodingUIModel){
            // Without a postal code the chain stops here. Since hasNoAddress was already reset to
            // null, the user is not asked for a location again.
            data.address.postalCode?.let {
                getAvailableStore(it)
            }
        }
    }

    /**
     * Category and product checks are independent, so both requests are sent when both ids are
     * set. An id of 0 counts as absent.
     */
    private fun checkDeeplink(){
        val uiState = viewState.value
        uiState.deeplinkCategoryId?.let { categoryId ->
            if(categoryId != 0){
                sendRequest {
                    checkDeeplinkCategoryUseCase.invoke(categoryId)
                }
            }
        }

        uiState.deeplinkProductId?.let { productId ->
            if(productId != 0) {
                sendRequest {
                    // The pickup id is read from the state snapshot taken at the start of this
                    // method.
                    checkDeeplinkProductUseCase.invoke(CheckDeeplinkProductUseCase.Params(productId,uiState.pickUpLocationId.getSafeZero()))
                }
            }
        }

    }

    /**
     * The lookup is by hometown id, with the other two Params slots null.
     */
    private fun getAvailableStore(homeTownId:Int) {
        sendRequest {
            getEvmerelNowAvailableStoreUseCase.invoke(EvmerelNowAvailableStoreUseCase.Params(homeTownId, null, null))
        }
    }
    /**
     * The lookup is by postal code, placed in the third Params slot. It is used for a typed zip
     * code and for a reverse-geocoded one.
     */
    private fun getAvailableStore(zipCode:String) {
        sendRequest {
            getEvmerelNowAvailableStoreUseCase.invoke(EvmerelNowAvailableStoreUseCase.Params(null, null, zipCode))
        }
    }

    /**
     * A null address sets all three fields to null, clearing any earlier address label.
     */
    private fun setAddressInfo(selectedAddress: Address?){
        setState { copy(addressDescription = selectedAddress?.addressDescription,
            addressText = selectedAddress?.addressText,
            homeTownName = selectedAddress?.homeTownName) }
    }

    /**
     * This is used for the guest address, whose fields arrive as separate values.
     */
    private fun setAddressInfo(addressDesc:String?, addressText:String?,homeTownName:String?){
        setState { copy(addressDescription = addressDesc, addressText = addressText, homeTownName = homeTownName) }
    }

}
