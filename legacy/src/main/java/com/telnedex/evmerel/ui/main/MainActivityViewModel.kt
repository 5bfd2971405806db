/*
 * Keeps the main screen's state and sends its Retrofit requests for basket count, Hopi loyalty
 * linking, product lookup by variant code, favourites and orders. Each method enqueues a call from
 * RestControllerFactory with a NetworkCallback subclass, copies the answer into a public var, then
 * tells the caller through a DataState whose payload string names the step that finished. The Hopi
 * steps share state and must run in order: getHopiToken stores hopiTokenQR, getBirdId sends it and
 * stores hopiOffersResponse, and defineHopiCoin reads birdId from that response. User identity is
 * read from EvmerelApplication.getClientPreferences() at the moment each request is built, not
 * cached here.
 */
package com.telnedex.evmerel.ui.main

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.base.DataState
import com.telnedex.evmerel.connection.NetworkCallback
import com.telnedex.evmerel.connection.RestControllerFactory
import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.model.OrderList
import com.telnedex.evmerel.model.UserOrder
import com.telnedex.evmerel.model.response.BasketCountResponse
import com.telnedex.evmerel.model.response.HopiEarningSettingsModel
import com.telnedex.evmerel.model.response.HopiOffersResponse
import com.telnedex.evmerel.model.response.HopiResponseModel
import com.telnedex.evmerel.repository.model.response.GoLinkProduct
import com.telnedex.evmerel.utils.Utils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import q.rorbin.badgeview.QBadgeView
import com.telnedex.evmerel.now.utils.evmerelOrNowOnboarding
import retrofit2.Call
import retrofit2.Response
import timber.log.Timber

/**
 * Hilt builds this with a no-argument injected constructor, and as a ViewModel its fields outlive
 * configuration changes of the activity that owns it.
 */
@HiltViewModel
class MainActivityViewModel @Inject constructor() : ViewModel() {

    /**
     * Written by getBasket, which stores 0 when the answer has no result or no cartCount.
     */
    var basketCount = 0
    var qBadgeView: QBadgeView? = null
    /**
     * Set by defineHopiCoin from the body message on a 2xx answer, while defineHopiCoinError holds
     * the error text otherwise.
     */
    var defineHopiCoinMsg: String? = null
    /**
     * Null until getHopiToken succeeds, and getBirdId sends whatever value it holds at call time.
     */
    var hopiTokenQR: String? = null
    var defineHopiCoinError: String? = null

    val REGISTER_FROM_HOME_PAGE = "register_from_home_page"

    val EVENT_SHOW_NETWORK_LOGO_LOGIN_REGISTER = "EVENT_SHOW_NETWORK_LOGO_LOGIN_REGISTER"

    /**
     * Assigned only by a 2xx answer to getBirdId; reading it earlier, as defineHopiCoin does,
     * throws UninitializedPropertyAccessException.
     */
    lateinit var hopiOffersResponse: BaseModel<HopiOffersResponse>
    /**
     * Replaced on every 2xx answer to getProductIdByVariantCode, so it becomes null when that
     * answer carries no result.
     */
    var product: GoLinkProduct? = null

    var onVideoClick: ((String) -> Unit)? = null

    var ishomeToRegister = false

    var stores: String? = null
    var scanner: String? = null
    /**
     * Replaced wholesale, never appended to, by ordersAndNavigateToThePage.
     */
    var orderArrayList = ArrayList<UserOrder>()
    /**
     * These three are filled together by getHopiEarningSettings and each becomes null when the
     * answer has no result.
     */
    var coinHopiErningSetting: Double? = null
    var infoMessageHopiErningSetting: String? = null
    var infoTitleHopiErningSetting: String? = null

    var intentProcessed = false

    /**
     * The private setter means only this class can change it.
     */
    var sessionForBasket = false
        private set

    var birdID = 0

    var isSearchVisible = false

    val RC_SAVE = 444


    val RC_CHOOSE = 8888

    val SMART_LOCK_MAIL = "SMART_LOCK_MAIL"

    val SMART_LOCK_PASSWORD = "SMART_LOCK_PASSWORD"

    val SMART_LOCK_ACCOUNT = "SMART_LOCK_ACCOUNT"

    val SCAN_PROMOTION_CODE_RESULT = 103

    var isExistBack = false

    /**
     * Gives the logged-in user's guid, else the guest basket token, else an empty string. A
     * logged-in user whose guid is null yields "" and does not fall back to the guest token.
     */
    private fun getUserToken(): String {
        var userToken = ""
        if (EvmerelApplication.getClientPreferences().getUser() == null) {
            if (EvmerelApplication.getClientPreferences().getGuestBasketToken() != null) {
                if (EvmerelApplication.getClientPreferences()
                        .getGuestBasketToken() != null
                ) userToken =
                    EvmerelApplication.getClientPreferences()
                        .getGuestBasketToken()!!
            }
        } else {
            if (EvmerelApplication.getClientPreferences().getUser() != null) {
                if (EvmerelApplication.getClientPreferences().getUser()!!.guid != null)
                    userToken =
                        EvmerelApplication.getClientPreferences().getUser()!!.guid
            }
        }
        return userToken
    }

    /**
     * Sends the token from getUserToken with false. The callback runs only on a 2xx answer, so
     * non-2xx answers and transport failures leave the caller without any callback.
     */
    fun clearHopi(callback: (state: DataState) -> Unit) {
        RestControllerFactory.getInstance().basketFactory.deleteHopiInfo(getUserToken(), false)
            .enqueue(object : NetworkCallback<BaseModel<*>>() {

                override fun onResponse(call: Call<BaseModel<*>>, response: Response<BaseModel<*>>) {
                    super.onResponse(call, response)
                    if (response.isSuccessful) {
                        callback(DataState.Success(true))
                    }
                }

            })
    }

    /**
     * Needs a logged-in user, since the guid is unwrapped with !!, and a finished getBirdId, since
     * birdId comes from hopiOffersResponse.
     */
    fun defineHopiCoin(callback: (state: DataState) -> Unit) {
        RestControllerFactory.getInstance().userFactory.defineHopiCoin(
            EvmerelApplication.getClientPreferences().getUser()!!.guid,
            "YOUR_HOPI_SECRET_KEY", hopiOffersResponse.result?.birdId
        )
            .enqueue(object : NetworkCallback<BaseModel<*>>() {

                override fun onResponse(call: Call<BaseModel<*>>, response: Response<BaseModel<*>>) {
                    super.onResponse(call, response)
                    if (response.isSuccessful) {
                        defineHopiCoinMsg = response.body()?.message
                        callback(DataState.Success("DefinedHopiCoins"))
                    } else {
                        // The error body is expected to be a JSON object with a "Message" key. If
                        // it is missing or not JSON, the HTTP status message is used instead.
                        try {
                            val jObjError = JSONObject(response.errorBody()?.string())
                            defineHopiCoinError = jObjError.get("Message").toString()

                        } catch (e: java.lang.Exception) {
                            defineHopiCoinError = response.message()
                        }
                        // Errors are also reported as Success, so callers must tell outcomes apart
                        // by the payload string, "DefinedHopiCoins" versus "defineHopiCoinError",
                        // and then read the matching field.
                        callback(DataState.Success("defineHopiCoinError"))
                    }

                }

                // Only the base handling runs here, so a transport failure never reaches the
                // callback.
                override fun onFailure(call: Call<BaseModel<*>>, t: Throwable) {
                    super.onFailure(call, t)
                }

            })
    }

    /**
     * Uses Utils.getBasketToken rather than getUserToken. The callback needs three things: a 2xx
     * status, a body, and isSuccess true in that body. Example: isSuccess true with cartCount null
     * stores 0 and still reports Success(true).
     */
    fun getBasket(callback: (state: DataState) -> Unit) {
        val observableBasket = RestControllerFactory.getInstance().basketFactory
            .getBasketCount(Utils.getBasketToken())

        observableBasket.enqueue(object : NetworkCallback<BaseModel<BasketCountResponse>>() {
            override fun onResponse(
                call: Call<BaseModel<BasketCountResponse>>,
                response: Response<BaseModel<BasketCountResponse>>
            ) {
                super.onResponse(call, response)
                if (response.body() != null && response.isSuccessful) {
                    if (response.body()!!.isSuccess) {
                        basketCount = response.body()?.result?.cartCount ?: 0
                        callback(DataState.Success(true))

                    }
                }
            }

        })
    }

    /**
     * The guid is read with a safe call, so a guest sends null. The QR token sent is the one
     * stored by getHopiToken.
     */
    fun getBirdId(callback: (state: DataState) -> Unit) {
        RestControllerFactory.getInstance().basketFactory.getBirdId(
            EvmerelApplication.getClientPreferences().getUser()?.guid,
            hopiTokenQR
        )
            .enqueue(object : NetworkCallback<BaseModel<HopiOffersResponse>>() {

                override fun onResponse(
                    call: Call<BaseModel<HopiOffersResponse>>,
                    response: Response<BaseModel<HopiOffersResponse>>
                ) {
                    super.onResponse(call, response)
                    if (response.isSuccessful) {
                        hopiOffersResponse = response.body()!!
                        callback(DataState.Success("BirdID"))
                    } else {
                        // The error body is parsed as JSON and its "Message" value becomes the
                        // DataState.Error text, or the HTTP status message when that fails.
                        val error = try {
                            val jObjError = JSONObject(response.errorBody()?.string())
                            jObjError.get("Message").toString()
                        } catch (e: java.lang.Exception) {
                            response.message()
                        }
                        callback(DataState.Error(error))
                    }
                }

                override fun onFailure(call: Call<BaseModel<HopiOffersResponse>>, t: Throwable) {
                    super.onFailure(call, t)
                }

            })
    }

    /**
     * Needs a logged-in user for the guid. A 2xx answer reports Success even when result is
     * missing, leaving all three fields null. Other answers and failures do not call back.
     */
    fun getHopiEarningSettings(callback: (state: DataState) -> Unit) {
        RestControllerFactory.getInstance().userFactory.getHopiEarningSettings(
            EvmerelApplication.getClientPreferences().getUser()!!.guid,
            "YOUR_HOPI_SECRET_KEY"
        ).enqueue(object : NetworkCallback<BaseModel<HopiEarningSettingsModel>>() {

            override fun onResponse(
                call: Call<BaseModel<HopiEarningSettingsModel>>,
                response: Response<BaseModel<HopiEarningSettingsModel>>
            ) {
                super.onResponse(call, response)
                if (response.isSuccessful) {
                    coinHopiErningSetting = response.body()?.result?.coins
                    infoMessageHopiErningSetting = response.body()?.result?.infoMessage
                    infoTitleHopiErningSetting = response.body()?.result?.infoTitle
                    callback(DataState.Success("HopiEarningSettings"))
                }
            }

            override fun onFailure(
                call: Call<BaseModel<HopiEarningSettingsModel>>,
                t: Throwable
            ) {
                super.onFailure(call, t)
            }

        })
    }

    /**
     * Sends the access token with a "bearer " prefix, so "abc" goes out as "bearer abc".
     */
    fun getHopiToken(accessToken: String, callback: (state: DataState) -> Unit) {
        RestControllerFactory.getInstance().hopiFactory.getHopiToken("bearer $accessToken", false)
            .enqueue(object : NetworkCallback<HopiResponseModel>() {

                override fun onResponse(
                    call: Call<HopiResponseModel>,
                    response: Response<HopiResponseModel>
                ) {
                    super.onResponse(call, response)
                    // Only the body is checked, not the HTTP status. A missing body or a null
                    // token means no callback at all.
                    if (response.body() != null && response.body()!!.token != null) {
                        hopiTokenQR = response.body()!!.token
                        callback(DataState.Success("HopiQR"))
                    }
                }

                override fun onFailure(call: Call<HopiResponseModel>, t: Throwable) {
                    super.onFailure(call, t)
                }

            })
    }

    /**
     * Reports one of four outcomes. A 2xx answer gives Success, "productIsNotEmpty" or
     * "productIsEmpty", depending on whether result was present. A non-2xx answer gives Error
     * "responseIsNotSuccessful", and a transport failure gives Error "onFailure" after logging
     * under the "goLinkError" tag.
     */
    fun getProductIdByVariantCode(variantCode: String, callback: (state: DataState) -> Unit) {
        RestControllerFactory.getInstance().getProductFactory().getProductIdByVariantCode(
            variantCode
        )
            .enqueue(object : NetworkCallback<BaseModel<GoLinkProduct>>() {

                override fun onFailure(call: Call<BaseModel<GoLinkProduct>>, t: Throwable) {
                    super.onFailure(call, t)
                    Timber.tag("goLinkError").e(t.toString())
                    callback(DataState.Error("onFailure"))
                }

                override fun onResponse(
                    call: Call<BaseModel<GoLinkProduct>>,
                    response: Response<BaseModel<GoLinkProduct>>
                ) {
                    super.onResponse(call, response)
                    if (response.isSuccessful) {
                        product = response.body()?.result
                        // The field is checked after assignment, so callers that see
                        // "productIsNotEmpty" can read product as non-null.
                        if (product != null)
                            callback(DataState.Success("productIsNotEmpty"))
                        else
                            callback(DataState.Success("productIsEmpty"))
                    } else {
                        callback(DataState.Error("responseIsNotSuccessful"))
                    }
                }
            })
    }

    /**
     * Every read of this property starts a new request and yields Unit. The answer's ids become
     * the stored favourites, as after a login.
     */
    val userFavoriteList: Unit
        get() {
            RestControllerFactory.getInstance().userFactory.getUserFavList(
                EvmerelApplication.getClientPreferences().getUser()?.guid
            )
                .enqueue(object : NetworkCallback<BaseModel<List<Int>>>() {
                    override fun onResponse(call: Call<BaseModel<List<Int>>>, response: Response<BaseModel<List<Int>>>) {
                        super.onResponse(call, response)
                        // An answer without a body or result leaves the stored favourites
                        // unchanged.
                        response.body()?.result?.let { Utils.setFavoriteProductIds(it) }
                    }
                })
        }

    /**
     * Needs no 2xx check. Any answer, including an error status, replaces orderArrayList with the
     * result's list, or an empty list, and reports Success(true).
     */
    fun ordersAndNavigateToThePage(callback: (state: DataState) -> Unit) {
        RestControllerFactory.getInstance().userFactory.getOrderList(
            EvmerelApplication.getClientPreferences().getUser()?.guid
        )
            .enqueue(object : NetworkCallback<BaseModel<OrderList>>() {
                override fun onResponse(
                    call: Call<BaseModel<OrderList>>,
                    response: Response<BaseModel<OrderList>>
                ) {
                    super.onResponse(call, response)
                    // Example: a 500 answer has no body, so the list becomes empty and the caller
                    // still sees Success.
                    orderArrayList = response.body()?.result?.orderList ?: ArrayList()
                    callback(DataState.Success(true))
                }

                override fun onFailure(call: Call<BaseModel<OrderList>>, t: Throwable) {
                    super.onFailure(call, t)
                    // A transport failure reports Error, so the caller stops loading.
                    callback(DataState.Error("onFailure"))
                }

            })
    }

    /**
     * Runs evmerelOrNowOnboarding on the IO dispatcher inside viewModelScope, so the work is
     * cancelled when this ViewModel is cleared. Until it finishes, the coroutine keeps a reference
     * to the given context.
     */
    fun crmEvmerelOrNow(evmerelOrNow: String, context: Context) {
        viewModelScope.launch(Dispatchers.IO) {
            evmerelOrNowOnboarding(
                evmerelOrNow,
                context
            )
        }
    }
}
