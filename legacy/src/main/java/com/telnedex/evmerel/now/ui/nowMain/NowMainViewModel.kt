/*
 * Holds the Now section's state and network calls. These include store availability for an
 * address, address lists for logged-in users and guests, basket count, categories, a deep-link
 * stock check and a fraud flag. Retrofit callbacks and coroutines write results into
 * MutableLiveData, which NowMainActivity observes. Creating the view model starts the basket count
 * fetch and the fraud check right away. The crm… methods launch CRM tracking helpers on the IO
 * dispatcher.
 */
package com.telnedex.evmerel.now.ui.nowMain

import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.base.Resource
import com.telnedex.evmerel.base.Status
import com.telnedex.evmerel.connection.NetworkCallback
import com.telnedex.evmerel.connection.RestControllerFactory
import com.telnedex.evmerel.model.Address
import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.model.Menu
import com.telnedex.evmerel.model.Store
import com.telnedex.evmerel.model.User
import com.telnedex.evmerel.model.response.BasketCountResponse
import com.telnedex.evmerel.model.response.EvmerelNowAvailableResponse
import com.telnedex.evmerel.now.domain.product.CheckDeepLinklUseCase
import com.telnedex.evmerel.now.model.CheckDeepLinkResponseModel
import com.telnedex.evmerel.now.repo.AddressRepo
import com.telnedex.evmerel.now.repo.PrefRepo
import com.telnedex.evmerel.now.utils.evmerelOrNowOnboarding
import com.telnedex.evmerel.now.utils.visiLabsBtnInfo
import com.telnedex.evmerel.now.utils.visiLabsLocationInfo
import com.telnedex.evmerel.now.utils.visiLabsNotificationInfo
import com.telnedex.evmerel.now.utils.visiLabsSearch
import com.telnedex.evmerel.utils.ClientPreferences
import com.telnedex.evmerel.utils.ResourceState
import com.telnedex.evmerel.utils.Utils
import com.telnedex.evmerel.utils.analytics.AnalyticManager
import com.telnedex.evmerel.utils.analytics.managers.FirebaseAnalyticsManager
import com.telnedex.evmerel.utils.ext.safeGet
import com.telnedex.evmerel.model.Exception
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Response
import javax.inject.Inject

private const val TAG = "NowMainViewModel"

@HiltViewModel
class NowMainViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val addressRepo: AddressRepo,
    private val prefRepo: PrefRepo,
    private val checkDeepLinkUseCase: CheckDeepLinklUseCase
) : ViewModel() {

    /**
     * Used by isAvailableEvmerelNowStoreInternal to query by town name and zip code instead of
     * homeTownId.
     */
    data class StoreParam(val homeTownName: String, val zipCode: String)


    /**
     * Set by the availability callback and by the guest branch of fetchUserAddress; read through
     * selectedAddress.
     */
    private var _selectedAddress: Address? = null

    private val _isNowBasket = MutableLiveData(false)
    var externalSystemCode: String? = null
    var isDuringWorkingHours = false
    var workingTimeAsString: String = "10:00 - 21:00"
    var isUserFraudCallback: ((fraud: Boolean) -> Unit)? = null

    var hasEvmerelScopeAddress = false
        set(value) {
            field = value
        }

    /**
     * Set by the availability callback to SUCCESS with the first returned store, or with null data
     * when no store serves the address. NowMainActivity can also seed it from an intent extra.
     */
    var store = MutableLiveData<Resource<Store?>>()
    var deliveryTimeAsMinutes: String = ""
    /**
     * The address from the previous availability response; it lets the callback send the
     * availability analytics event only when the address changes.
     */
    var lastAddress: Address? = null

    var townName = ""
    var districtName = ""
    var onBannerDeeplink: ((link: String?) -> Unit)? = null

    var selectedDeliveryAddress =
        MutableLiveData<Resource<Address?>>()

    /**
     * Starts from the saved count, so the badge has a number before getBasket responds.
     */
    var nowBasketCount = MutableLiveData(EvmerelApplication.getClientPreferences().nowBasketItemCount)
    private val _isShowProgress = MutableLiveData(false)
    val isShowProgress: LiveData<Boolean> get() = _isShowProgress

    private val _errMsg = MutableLiveData("")
    val errMsg: LiveData<String> get() = _errMsg

    private val _checkDeepLinkResponse=MutableLiveData<CheckDeepLinkResponseModel>()
    val checkDeepLinkResponse:LiveData<CheckDeepLinkResponseModel> get() = _checkDeepLinkResponse


    /**
     * The setter also writes into addressRepo.pickupLocationId, so the repository sees the same
     * value.
     */
    var pickupLocationId = 0
        set(value) {
            addressRepo.pickupLocationId.value = value
            field = value
        }

    init {
        getBasket()
        checkIsUserFraud()
    }

    /**
     * Shared by both availability lookups. A failed response leaves store and the address fields
     * unchanged.
     */
    private val availableStoreCallback = object :
        NetworkCallback<BaseModel<EvmerelNowAvailableResponse>>() {
        override fun onResponse(
            call: Call<BaseModel<EvmerelNowAvailableResponse>>,
            response: Response<BaseModel<EvmerelNowAvailableResponse>>
        ) {
            super.onResponse(call, response)
            if (response.isSuccessful) {

                val hasEvmerelScopeAddress = response.body()?.result?.stores?.isNotEmpty() == true
                selectedDeliveryAddress.value?.data?.let { address ->
                    _selectedAddress = address
                    if (lastAddress != address) {
                        val storeCode =
                            if (!response.body()?.result?.stores.isNullOrEmpty())
                                response.body()?.result?.stores?.get(
                                    0
                                )?.pickupLocation?.id.safeGet().toString() else ""

                        AnalyticManager.eventEvmerelNowAvailability(
                            city = address.cityName,
                            district = address.districtName,
                            homeTown = address.homeTownName,
                            storeId = storeCode,
                            availability = hasEvmerelScopeAddress,
                            section = FirebaseAnalyticsManager.BnrSections.EvmerelNow,
                            designVersion = FirebaseAnalyticsManager.DesignVersion.NEW_DESIGN
                        )
                    }
                    lastAddress = address
                }


                store.value = Resource(Status.SUCCESS,
                    if (hasEvmerelScopeAddress) response.body()?.result?.stores?.get(0) else null
                )
            }
        }
    }

    private fun isAvailableEvmerelNowStoreInternal(nameParam: StoreParam?) {
        val clientPreferences = EvmerelApplication.getClientPreferences()
        // The lookup is keyed by the user's guid, or by the guest basket token when nobody is
        // logged in.
        val id = clientPreferences.user?.guid ?: clientPreferences.nowGuestBasketToken

        val factory = RestControllerFactory.getInstance().lookupFactory


        // A null parameter queries by homeTownId; otherwise the lookup uses the town name and zip
        // code.
        if (nameParam == null) {

            factory.getAvailableNowStore(id, true, homeTownId)
                .enqueue(availableStoreCallback)
        } else
            factory.getAvailableNowStoreByName(
                id,
                true,
                nameParam.homeTownName,
                nameParam.zipCode
            ).enqueue(availableStoreCallback)
    }


    /**
     * A value of 0 means no town is set, and isAvailableEvmerelNowStore() then returns without a
     * request.
     */
    var homeTownId: Int = 0


    /**
     * A logged-in user's list and selection are filled by the repository. A guest's saved address
     * becomes both the selection and a one-item list. A guest without one posts nothing, so the
     * activity's ADD_ADDRESS observer does not fire.
     */
    fun fetchUserAddress() {
        val clientPreferences = EvmerelApplication.getClientPreferences()

        if (clientPreferences.user != null)
            addressRepo.getAddressList(
                addressListResponseData,
                selectedDeliveryAddress
            )
        else {
            clientPreferences.guestAddress?.let {

                _selectedAddress = it
                selectedDeliveryAddress.value = Resource(
                    Status.SUCCESS,
                    it
                )

                addressListResponseData.value = Resource(
                    Status.SUCCESS,
                    arrayListOf(it)
                )
            }
        }

    }


    val addressListResponseData =
        MutableLiveData<Resource<List<Address>>>()


    /**
     * Reads the user from a new ClientPreferences each time, so it follows logins and logouts
     * without being cached.
     */
    val user: User?
        get() = ClientPreferences(context).user


    /**
     * The same instance is returned by every getCategoryData call. A new observer therefore first
     * receives whatever list an earlier call stored.
     */
    private var categoryList = MutableLiveData<List<Menu>>()


    val selectedAddress: Address?
        get() = _selectedAddress

    fun getBasket() {
        val factory =
            RestControllerFactory.getInstance().basketFactory

        factory.getBasketCount(Utils.getNowBasketToken(), true)
            .enqueue(object : NetworkCallback<BaseModel<BasketCountResponse?>?>() {
                override fun onResponse(
                    call: Call<BaseModel<BasketCountResponse?>?>,
                    response: Response<BaseModel<BasketCountResponse?>?>
                ) {
                    super.onResponse(call, response)
                    val basketCountResponseBaseModel = response.body()
                    if (basketCountResponseBaseModel != null && response.isSuccessful) {
                        if (basketCountResponseBaseModel.isSuccess) {

                            // A missing result or cartCount counts as 0. Only a positive count is
                            // saved as is; anything else is saved as 0.
                            val basketItemCount =
                                basketCountResponseBaseModel.result?.cartCount ?: 0

                            nowBasketCount.value = basketItemCount
                            if (basketItemCount > 0) {
                                EvmerelApplication.getClientPreferences().nowBasketItemCount = basketItemCount
                            } else
                                EvmerelApplication.getClientPreferences().nowBasketItemCount = 0

                        }
                    }


                }
            })

    }


    fun getCategoryData(pickupLocationId: Int?): MutableLiveData<List<Menu>> {
        val factory =
            RestControllerFactory.getInstance()
                .categoryFactory

        factory.getNowCategoriesMenu(true, pickupLocationId)
            .enqueue(
                object : NetworkCallback<BaseModel<List<Menu>?>>() {
                    override fun onResponse(
                        call: Call<BaseModel<List<Menu>?>?>?,
                        response: Response<BaseModel<List<Menu>?>?>?
                    ) {
                        // Only a successful, non-empty result replaces the list. Empty or failed
                        // responses keep the previous value.
                        if (response != null && response.isSuccessful) {
                            if (response.body() != null) {
                                if (response.body()?.result != null) {
                                    if (response.body()?.result?.isNotEmpty() == true) {
                                        if (response.body()?.isSuccess == true) {

                                            response.body()?.result?.let {
                                                categoryList.value = it


                                            }

                                        }
                                    }
                                }

                            }
                        }
                    }
                }
            )

        return categoryList
    }

    fun isAvailableEvmerelNowStore() {

        if (homeTownId == 0) return

        isAvailableEvmerelNowStoreInternal(null)
    }

    /**
     * Reports only for a logged-in user; the response is not handled.
     */
    fun setCompletedOrderChecked() {
        user?.let {
            val factory =
                RestControllerFactory.getInstance().checkoutFactory

            factory.setCompletedOrderChecked(Utils.getNowBasketToken(), true, it.id)
                .enqueue(object : NetworkCallback<BaseModel<Any?>?>() {

                })
        }


    }

    /**
     * Applies only to guests: the address is marked as the default and as inside Now scope before
     * it is saved.
     */
    fun setGuestAddress(address: Address?) {
        if (EvmerelApplication.getClientPreferences().user == null) {
            address?.defaultDeliveryAddress = true
            address?.isEvmerelNowScope = true
            EvmerelApplication.getClientPreferences().guestAddress = address
        }
    }

    fun isAvailableEvmerelNowStore(homeTownName: String, zipCode: String) {
        isAvailableEvmerelNowStoreInternal(StoreParam(homeTownName = homeTownName, zipCode = zipCode))
    }

    fun isAvailableAddressOrUser(): Boolean {
        return EvmerelApplication.getClientPreferences().guestAddress != null || EvmerelApplication.getClientPreferences().user != null
    }

    fun isUserLogin(): Boolean {
        return EvmerelApplication.getClientPreferences().user != null
    }

    fun setIsFirstOpenForNow(isFirstOpen: Boolean) {
        prefRepo.isFirstOpenForEvmerelNow = isFirstOpen
    }

    fun isFirstOpen(): Boolean {
        return prefRepo.isFirstOpenForEvmerelNow
    }

    fun isBasketNow(): LiveData<Boolean> {
        return _isNowBasket
    }

    fun setIsNowBasket(basketType: Boolean) {
        // postValue applies the change on a later main-thread pass, so reading isBasketNow().value
        // right after this call may still return the old value.
        _isNowBasket.postValue(basketType)
    }


    fun checkDeepLink(firstId: Int, secondId: Int) {
        viewModelScope.launch {
            try {
                // Loading shows progress. Success hides it and publishes a model copied from the
                // response's stock statuses and image URL. Error publishes the message and hides
                // progress.
                checkDeepLinkUseCase.invoke(firstId, secondId).collect {
                    when (it) {
                        is ResourceState.Loading ->{
                            _isShowProgress.postValue(true)
                        }
                        is ResourceState.Success -> {
                            _isShowProgress.postValue(false)
                            it.data?.let {checkDeepLinkResponse->
                                val model =CheckDeepLinkResponseModel(
                                    checkDeepLinkResponse.evmerelNowStockStatus,
                                    checkDeepLinkResponse.evmerelStockStatus,
                                    checkDeepLinkResponse.productImageUrl
                                )
                                _checkDeepLinkResponse.postValue(model)
                            }
                        }
                        is ResourceState.Error -> {
                            _errMsg.postValue(it.message)
                            _isShowProgress.postValue(false)
                        }
                    }
                }
            } catch (e: Exception) {
                Log.e("NowMainViewModel", "checkDeeplink: ",e)
            }

        }
    }


    private var _isUserFraud = MutableLiveData(false)
    val isUserFraud: LiveData<Boolean> get() = _isUserFraud

    fun checkIsUserFraud() {
        viewModelScope.launch(Dispatchers.Default) {
            // Wait before reading the stored fraud flag
            Thread.sleep(2000)
            // Runs on the Default dispatcher, so the value is posted rather than set;
            // NowMainActivity observes it to hand off to MainActivity.
            _isUserFraud.postValue(EvmerelApplication.getClientPreferences().isUserFraud)
        }

    }


    fun crmEvmerelOrNow(evmerelOrNow: String, context: Context) {
        // Launched in viewModelScope on the IO dispatcher, off the main thread; work still pending
        // is cancelled together with the scope.
        viewModelScope.launch(Dispatchers.IO) {
            evmerelOrNowOnboarding(evmerelOrNow, context)
        }
    }

    fun crmBtnInfo(activity: Activity, action: String, pageName: String) {
        viewModelScope.launch(Dispatchers.IO) {
            visiLabsBtnInfo(activity, action, pageName)
        }
    }

    fun crmLocationInfo(activity: Activity, action: String, permit: String) {
        viewModelScope.launch(Dispatchers.IO) {
            visiLabsLocationInfo(activity, action, permit)
        }
    }

    fun crmNotificationInfo(activity: Activity, action: String) {
        viewModelScope.launch(Dispatchers.IO) {
            visiLabsNotificationInfo(activity, action)
        }
    }

    fun crmSearchView(searchKey: String, resultCount: Int, activity: Activity?) {
        viewModelScope.launch(Dispatchers.IO) {
            visiLabsSearch(searchKey, resultCount, activity)
        }
    }
}
