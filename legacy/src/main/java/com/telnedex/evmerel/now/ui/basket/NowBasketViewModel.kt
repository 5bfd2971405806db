/*
 * Holds the current basket and Hopi token for the Now basket screen, and sends a product's
 * gift-flag change to the basket factory. The raw Retrofit response is then published on a shared
 * flow. Analytics calls to Adjust and the visiLabs helpers run alongside this without touching
 * basket state.
 */
package com.telnedex.evmerel.now.ui.basket

import android.app.Activity
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.telnedex.evmerel.connection.factories.KtBasketFactory
import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.model.Basket
import com.telnedex.evmerel.model.BasketProductItem
import com.telnedex.evmerel.now.utils.visiLabAlertEvent
import com.telnedex.evmerel.now.utils.visiLabsBtnInfo
import com.telnedex.evmerel.utils.Utils
import com.telnedex.evmerel.utils.ext.safeGetFalse
import com.telnedex.evmerel.utils.ext.safeGet
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import retrofit2.Response

@HiltViewModel
class NowBasketViewModel @Inject constructor(
    private val ktBasketFactory: KtBasketFactory
) : ViewModel(){
    var basket: Basket? = null
    val HOPI_REQUEST_CODE = 3
    val NOW_HOPI_RETURN_RESULT = 99
    val GIFT_REQUEST_CODE = 2
    val NOW_HOPI_LIST= 88

    var hopiToken = ""

    /**
     * No replay or buffer: a response emitted while nothing collects is dropped, so the screen
     * must collect giftStatusChangeResponse before calling changeGiftStatus.
     */
    private val _giftStatusChangeResponse = MutableSharedFlow<Response<BaseModel<Any>>>()
    val giftStatusChangeResponse: SharedFlow<Response<BaseModel<Any>>> = _giftStatusChangeResponse


    fun adjustCartScreen()
    {

            // Runs directly on the caller's thread, with no coroutine.
            Adjust.trackEvent(
                AdjustEvent("xzowjg")
            )

    }

    /**
     * Variant and quantity are sent unchanged, and only the gift flag is inverted; for example,
     * isGift true sends false. A null isGift stays null after not() and goes through safeGetFalse.
     */
    fun changeGiftStatus(productItem: BasketProductItem,pickupLocationId:String)
    {
        viewModelScope.launch {
            // Sends the item back with its gift flag toggled
            val response=ktBasketFactory.nowUpdateBasket(
                Utils.getNowBasketToken(),
                productItem.variantID.safeGet(),
                productItem.quantity.safeGet(),
                (productItem.isGift?.not()).safeGetFalse(),
                pickupLocationId, true
            )
                // Emits the response whether or not the call succeeded, so collectors must check
                // it themselves.
                _giftStatusChangeResponse.emit(response)
        }
    }



    fun crmAddDiscountCoupon(activity: Activity, action:String, pageName:String) {
        // Launched on IO so the analytics call stays off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            visiLabsBtnInfo(activity, action, pageName)
        }
    }

    fun crmAlertInfo(alertType: String, alertTitle: String, context: Context) {
        viewModelScope.launch(Dispatchers.IO) {
            visiLabAlertEvent(alertType, alertTitle, context)

        }
    }



}
