/*
 * Backs the Now home screen by loading slider banners and the signed-in user's customer orders
 * through callback-based network calls, then exposing the results as LiveData for the screen to
 * observe. An order request first posts a loading event and then a success or error event, each
 * wrapped in Event. The first active order and the active-order count are kept in plain fields
 * beside the trackable flag. Sections and favourite stores are set to empty lists at once. An
 * analytics custom event runs on the IO dispatcher inside viewModelScope.
 */
package com.telnedex.evmerel.now.ui.nowMain.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.connection.NetworkCallback
import com.telnedex.evmerel.connection.RestControllerFactory
import com.telnedex.evmerel.model.ActiveOrder
import com.telnedex.evmerel.model.Address
import com.telnedex.evmerel.model.Banner
import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.model.response.GetCustomerOrdersResponse
import com.telnedex.evmerel.now.model.FavoriteStore
import com.telnedex.evmerel.now.model.Section
import com.telnedex.evmerel.now.repo.AddressRepo
import com.telnedex.evmerel.now.utils.Event
import com.telnedex.evmerel.now.utils.Resource
import com.telnedex.evmerel.utils.Utils
import com.telnedex.evmerel.utils.ext.safeGet
import com.visilabs.Visilabs
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Response

@HiltViewModel
class NowHomeViewModel @Inject constructor(
    private val addressRepo: AddressRepo
) : ViewModel() {

    val homeSliderBanner = MutableLiveData<List<Banner>>()
    /**
     * Starts false, so nothing is trackable until an order response arrives. loadOrders sets it
     * from whether an active order exists, and a failure sets it back to false.
     */
    private val _isCanTrackable = MutableLiveData(false)
    val isCanTrackable get() = _isCanTrackable
    /**
     * Each emission is wrapped in Event so an observer can consume it once, in the order loading,
     * then success or error.
     */
    private val _getCustomerOrderResponse =
        MutableLiveData<Event<Resource<GetCustomerOrdersResponse>>>()
    /**
     * These are plain fields, not LiveData. They are assigned before the success event is posted,
     * so an observer of that event can read them.
     */
    var activeOrder: ActiveOrder? = null
    var activeOrderCount = 0
    val getCustomerOrderResponse get() = _getCustomerOrderResponse


    fun crmCustomEvent() {
        val parameters = HashMap<String, String>()
        parameters["OM.vchannel"] = "EvmerelNow-Android"
        parameters["OM.SwitchPage"] = "Onboarding"

        // The call runs off the main thread and belongs to viewModelScope, so it is cancelled if
        // the view model is cleared first.
        viewModelScope.launch(Dispatchers.IO) {
            Visilabs.CallAPI().customEvent(
                "/om_evt.gif", parameters
            )
        }
    }


    fun getHomeSlider() {
        // The request is sent with the companion's code.
        RestControllerFactory.getInstance().categoryFactory.getNowHomeSlider(
            false, code
        ).enqueue(object : NetworkCallback<BaseModel<List<Banner>>>() {
            override fun onResponse(
                call: Call<BaseModel<List<Banner>>>?,
                response: Response<BaseModel<List<Banner>>>?
            ) {
                if (response != null) {
                    val model = response.body()
                    val result = model?.result
                    // Only an HTTP success with isSuccess and a non-null result replaces the
                    // banners, so any other reply keeps the previous list.
                    if (model != null && response.isSuccessful && model.isSuccess && result != null) {
                        // The value is set directly rather than posted, which LiveData accepts
                        // only on the main thread.
                        homeSliderBanner.value = result
                    }
                }
            }
        })
    }

    fun loadOrders(isAdded: Boolean) {
        // With no signed-in user, nothing is posted and every order field keeps its last value.
        if (EvmerelApplication.getClientPreferences().user == null) return
        // The loading state is posted before the request starts, so the screen can show progress
        // meanwhile.
        _getCustomerOrderResponse.postValue(Event(Resource.loading()))
        RestControllerFactory.getInstance().userFactory.getCustomerOrders(Utils.getNowBasketToken(), true)
            .enqueue(object : NetworkCallback<BaseModel<GetCustomerOrdersResponse?>?>() {
                override fun onResponse(
                    call: Call<BaseModel<GetCustomerOrdersResponse?>?>,
                    response: Response<BaseModel<GetCustomerOrdersResponse?>?>
                ) {
                    super.onResponse(call, response)
                    val model = response.body()

                    // isAdded is captured when loadOrders is called and checked only when the
                    // response arrives.
                    if (isAdded && model != null && response.isSuccessful && model.isSuccess) {
                        // With no active orders, activeOrder is cleared, the count is zero and
                        // nothing is trackable.

                        // The first active order is the one that can be tracked
                        activeOrder = model.result?.activeOrders?.firstOrNull()
                        _isCanTrackable.postValue(activeOrder != null)
                        activeOrderCount = model.result?.activeOrders?.size.safeGet()
                        // A successful reply with a null result still updates the tracking fields,
                        // but it posts no success event.
                        model.result?.let {
                            _getCustomerOrderResponse.postValue(Event(Resource.success(it)))
                        }
                    }
                }

                override fun onFailure(call: Call<BaseModel<GetCustomerOrdersResponse?>?>, t: Throwable) {
                    super.onFailure(call, t)
                    // A failure resets the flag but leaves activeOrder and activeOrderCount as
                    // they were. The error message falls back to a fixed text when the throwable
                    // has no localized message.
                    _isCanTrackable.postValue(false)
                    _getCustomerOrderResponse.postValue(
                        Event(
                            Resource.error(t.localizedMessage ?: "Error!")
                        )
                    )
                }
            })
    }

    /**
     * The address is read from client preferences on every call and is not cached here.
     */
    fun getGuestAddress(): Address? = EvmerelApplication.getClientPreferences().guestAddress

    /** The sections of the Now store for the current warehouse, as the home screen reads them. */
    val sections = MutableLiveData<List<Section>?>()

    /** The user's favourite stores in a section. */
    val favStores = MutableLiveData<List<FavoriteStore>>()

    /**
     * The backend serves no sections (no endpoint of the app's factories lists them), so the
     * list is empty and the home screen falls back to the apartment section.
     */
    fun getSections(warehouseId: Int) {
        sections.value = emptyList()
    }

    /** The backend serves no favourite stores either, so the section has none. */
    fun getFavoriteStores(sectionId: Int) {
        favStores.value = emptyList()
    }

    companion object {
        const val bannerDeviceType = "A"
        const val code = "evmerel-redesign"
        const val NOW_INFO_URL = "https://www.store.example/content/now-info?webView=true"
    }
}
