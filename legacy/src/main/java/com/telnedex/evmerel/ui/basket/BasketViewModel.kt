/*
 * Holds the basket screen's state and the network calls behind it: adding a variant to the cart,
 * favourites, recommendations, variant stocks, gift toggling, earlier-added items, footer widgets
 * and a text block. The older calls enqueue Retrofit callbacks and report through a DataState
 * lambda. The coroutine calls run in viewModelScope and publish raw Retrofit responses through
 * shared flows. Several results are also kept in mutable fields that the page reads after the
 * matching callback fires. The widget-visibility LiveData change only on successful responses,
 * combined with remote-config switches.
 */
package com.telnedex.evmerel.ui.basket

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.base.DataState
import com.telnedex.evmerel.connection.NetworkCallback
import com.telnedex.evmerel.connection.RestControllerFactory
import com.telnedex.evmerel.connection.factories.KtBasketFactory
import com.telnedex.evmerel.connection.factories.KtUserFactory
import com.telnedex.evmerel.model.AddedEarlierProduct
import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.model.Basket
import com.telnedex.evmerel.model.BasketProductItem
import com.telnedex.evmerel.model.CheckoutInfo
import com.telnedex.evmerel.model.OrderSummary
import com.telnedex.evmerel.model.VisilabsItem
import com.telnedex.evmerel.model.WebContent
import com.telnedex.evmerel.model.response.AddToCartResponse
import com.telnedex.evmerel.model.response.BasketFooterResponse
import com.telnedex.evmerel.model.response.FavoriteVariantItem
import com.telnedex.evmerel.model.response.pagedFavoriteListResponse.PagedFavoriteListResponse
import com.telnedex.evmerel.utils.CartManager
import com.telnedex.evmerel.utils.CartManagerListener
import com.telnedex.evmerel.utils.RemoteConfigUtil
import com.telnedex.evmerel.utils.TokenManager
import com.telnedex.evmerel.utils.Utils
import com.telnedex.evmerel.utils.ext.safeGet
import com.telnedex.evmerel.utils.ext.safeGetFalse
import com.visilabs.Visilabs
import com.visilabs.VisilabsResponse
import com.visilabs.api.VisilabsCallback
import com.visilabs.api.VisilabsTargetRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Response
import timber.log.Timber
import java.lang.reflect.Type
import javax.inject.Inject

/**
 * Hilt supplies both factories, but only the coroutine-based calls use them. The callback-based
 * calls go through the RestControllerFactory singleton or CartManager instead.
 */
@HiltViewModel
class BasketViewModel @Inject constructor(
    private val ktUserFactory: KtUserFactory,
    private val ktBasketFactory: KtBasketFactory

    ) : ViewModel() {
    /**
     * Replaced only by a successful add. A failed attempt leaves the previous body in place.
     */
    internal var addBasketResult: BaseModel<AddToCartResponse>? = null
    /**
     * Written by getVariantStocksForVisilabs with the first returned variant's id, or 0 when that
     * id is null.
     */
    var variantId = 0
    var basket: Basket? = null
    var couponCode: String = ""
    var isAppliedAutomaticCoupon: Boolean = false
    var isDiscountCodeAdded: Boolean = false
    val GIFT_REQUEST_CODE: Int = 2
    val HOPI_REQUEST_CODE: Int = 3
    val HOPI_RETURN_RESULT: Int = 99
    val HOPI_LIST: Int = 88
    var isViewedFavorites: Boolean = false
    var isViewedBoughtMost: Boolean = false
    var isFirstInit: Boolean = true
    var isGuestCheckout: Boolean = true
    var isPickupDisabled: Boolean = false
    var isSizeSelected: Boolean = false
    var hopiToken: String = ""
    var hopiCAP: String = ""
    var totalPrice = 0.0
    var checkoutInfo: CheckoutInfo = CheckoutInfo()
    var orderSummary: OrderSummary = OrderSummary()
    var isOnlyGiftCardPayment: Boolean = false
    var enteredGiftCardNo: String = ""
    var automaticAppliedCouponMessage: String? = ""
    var seasideBottomSheetText: String = ""
    /**
     * Assigned only after a non-empty recommendation list has been parsed. Reading it before then
     * throws UninitializedPropertyAccessException.
     */
    lateinit var visilabsMostBought: List<VisilabsItem>
    /**
     * Rebuilt on every variant-stock response, in server order. Each entry's noStock flag is set
     * from its quantity.
     */
    internal var sizeList: ArrayList<FavoriteVariantItem> = ArrayList()
    var bottomSheetSizeRowIndex: Int = -1
    var currentVariantId: Int = -1

    /**
     * Holds the last successful favourites page. It starts as an empty BaseModel, so it is never
     * null.
     */
    internal var favListResult: BaseModel<PagedFavoriteListResponse> = BaseModel()


    /**
     * Becomes true only after a successful favourites load while a user is stored and the remote
     * switch is on.
     */
    private val _isActiveBasketFavoriteWidget: MutableLiveData<Boolean> =
        MutableLiveData<Boolean>(false)
    val isActiveBasketFavoriteWidget: MutableLiveData<Boolean> = _isActiveBasketFavoriteWidget

    /**
     * Posted from getVisilabsData's success path. It needs both the recommendation switch and the
     * taken-together switch.
     */
    internal val _isActiveTakenTogetherWidget: MutableLiveData<Boolean> =
        MutableLiveData<Boolean>(false)
    val isActiveTakenTogetherWidget: MutableLiveData<Boolean> = _isActiveTakenTogetherWidget

    /**
     * Posted in the same success path as the taken-together flag, directly from its remote-config
     * switch.
     */
    internal val _isShowBasketPreAddedProducts: MutableLiveData<Boolean> =
        MutableLiveData<Boolean>(false)
    val isShowBasketPreAddedProducts: MutableLiveData<Boolean> = _isShowBasketPreAddedProducts

    /**
     * These flows have no buffer. emit suspends until every current collector takes the value, and
     * a value emitted with no collector is dropped. The added-earlier and footer flows keep their
     * last value (replay = 1): the basket's first answer starts both calls, and can do so before
     * the page is resumed and its collectors subscribe.
     */
    private val _removeFavoriteResponse = MutableSharedFlow<Response<BaseModel<Any>>>()
    val removeFavoriteResponse: SharedFlow<Response<BaseModel<Any>>> = _removeFavoriteResponse

    private val _giftStatusChangeResponse = MutableSharedFlow<Response<BaseModel<Any>>>()
    val giftStatusChangeResponse: SharedFlow<Response<BaseModel<Any>>> = _giftStatusChangeResponse

    private val _addedEarlierPL = MutableSharedFlow<Response<BaseModel<ArrayList<AddedEarlierProduct>>>>(replay = 1)
    val addedEarlierPL: SharedFlow<Response<BaseModel<ArrayList<AddedEarlierProduct>>>> = _addedEarlierPL

    private val _removedAddedEarlierPL = MutableSharedFlow<Response<BaseModel<Any>>>()
    val removedAddedEarlierPL: SharedFlow<Response<BaseModel<Any>>> = _removedAddedEarlierPL

    private val _footerResponse = MutableSharedFlow<Response<BaseModel<List<BasketFooterResponse>>>>(replay = 1)
    val footerResponse : SharedFlow<Response<BaseModel<List<BasketFooterResponse>>>> = _footerResponse


    /**
     * Starts with isRetry false, so each public call allows at most one token refresh and retry.
     */
    fun addToBasket(
        token: String,
        variantId: String,
        callback: (DataState) -> Unit
    ) {
        addToBasket(token, variantId, callback, false)
    }

    private fun addToBasket(
        token: String,
        variantId: String,
        callback: (DataState) -> Unit,
        isRetry: Boolean
    ) {
        // When no guest basket token is stored, nothing is sent and the callback is never invoked.
        if (EvmerelApplication.getClientPreferences().guestBasketToken != null) {
            CartManager.instance.addToCart(token, variantId, "1", object :
                CartManagerListener {
                override fun onProductAdded(
                    success: Boolean,
                    response: BaseModel<AddToCartResponse>?
                ) {
                    if (success) {
                        // The body is stored before the callback runs, so the callback can already
                        // read addBasketResult.
                        addBasketResult = response
                        callback.invoke(DataState.Success(response))
                    } else {
                        // This server message triggers a guest-token fetch, then a retry with the
                        // new token. The retry skips this check, so another such message is
                        // reported as an error.
                        if (!isRetry && response?.message.equals("MOBILE_TOKEN_FIRST_ERROR")) {
                            TokenManager.getGuestToken(object : TokenManager.TokenManagerListener {
                                override fun token(isSuccess: Boolean?, token: String?) {
                                    if (isSuccess == true) {
                                        // A null token is passed on as an empty string. The call
                                        // is retried with the same variant and callback.
                                        addToBasket(token ?: "", variantId, callback, true)
                                    } else {
                                        // A failed token fetch reports "connection", a server
                                        // error reports its own message, and a transport failure
                                        // reports an empty message, so callers can tell the three
                                        // apart.
                                        callback.invoke(DataState.Error("connection"))
                                    }
                                }
                            })
                        } else {
                            callback.invoke(
                                DataState.Error(
                                    response?.message
                                )
                            )
                        }
                    }
                }

                // CartManager reports transport failures here without a body, so the error carries
                // an empty message.
                override fun onProductAddFailed() {
                    callback.invoke(DataState.Error(""))
                }

            })
        }
    }

    /**
     * Builds a fresh object from the basket without touching the checkoutInfo field; callers
     * assign it if needed. The product list is the basket's grouped list.
     */
    fun getCheckOutInfo(basket: Basket): CheckoutInfo {
        val checkoutInfo = CheckoutInfo()
        checkoutInfo.basketProductItemList = basket.groupedItemList
        checkoutInfo.masterPassAmount = basket.campaignAppliedPrice
        checkoutInfo.subTotal = basket.subTotal
        checkoutInfo.promotionCode = basket.couponCode
        // Both payment flags are true only when the campaign-applied price text equals this fixed
        // zero-amount string, ignoring case. Any other formatting of the same amount gives false.
        checkoutInfo.isOnlyHopiPayment = basket.campaignAppliedPrice.equals("0.00 TL", true)
        checkoutInfo.isOnlyGiftCardPayment = basket.campaignAppliedPrice.equals("0.00 TL", true)
        return checkoutInfo
    }

    /**
     * Copies the summary fields into a new OrderSummary. Like getCheckOutInfo, it leaves the
     * orderSummary field unchanged.
     */
    fun getOrderSummary(basket: Basket): OrderSummary {
        val orderSummary = OrderSummary()
        orderSummary.bonusAmount = basket.bonusAmount
        orderSummary.bonusKey = basket.bonusKey
        orderSummary.campaignAppliedPrice = basket.campaignAppliedPrice
        orderSummary.cargo = basket.cargo
        orderSummary.giftCardAmount = basket.giftCardAmount
        orderSummary.giftPackTotal = basket.giftPackTotal
        orderSummary.hasGiftPack = basket.isHasGiftPack
        orderSummary.hopiCampaign = basket.isHopiCampaign
        orderSummary.subTotal = basket.subTotal
        orderSummary.totalCampaignCouponHopiBonus = basket.totalCampaingCouponHopiBonus
        orderSummary.totalCampaignDiscount = basket.totalCampaignDiscount
        return orderSummary
    }

    fun getFavList(callback: (DataState) -> Unit) {
        // Requests page 1 with 20 items for the stored user's guid, which is passed on even when
        // no user is stored.
        RestControllerFactory.getInstance().userFactory.getPagedFavList(
            EvmerelApplication.getClientPreferences().user?.guid,
            1,
            20
        )
            .enqueue(object :
                NetworkCallback<BaseModel<PagedFavoriteListResponse>>() {
                override fun onFailure(
                    call: Call<BaseModel<PagedFavoriteListResponse>>,
                    t: Throwable
                ) {
                    super.onFailure(call, t)
                    callback.invoke(DataState.Error(""))
                }

                override fun onResponse(
                    call: Call<BaseModel<PagedFavoriteListResponse>>,
                    response: Response<BaseModel<PagedFavoriteListResponse>>
                ) {
                    super.onResponse(call, response)
                    // Success needs an HTTP 2xx status, a body, and the body's own isSuccess flag.
                    // Anything else reports an empty error.
                    if (response.isSuccessful && response.body() != null && response.body()?.isSuccess == true) {
                        // The flag is posted before favListResult is stored, from the network
                        // callback's thread.
                        _isActiveBasketFavoriteWidget.postValue(
                            if (EvmerelApplication.getClientPreferences().user != null) {
                                RemoteConfigUtil.isActiveBasketFavoriteWidget
                            } else {
                                false
                            }
                        )
                        favListResult = response.body()!!
                        callback.invoke(DataState.Success(response.body()))
                    } else {
                        callback.invoke(DataState.Error(""))
                    }
                }

            })
    }

    fun getSeasideText() {
        // Loads one named web-content entry. Its body text feeds the seaside bottom sheet.
        RestControllerFactory.getInstance().productFactory.getWebContent("evmerel-sahilde")
            .enqueue(object : NetworkCallback<BaseModel<WebContent>>() {
                override fun onResponse(
                    call: Call<BaseModel<WebContent>>,
                    response: Response<BaseModel<WebContent>>
                ) {
                    super.onResponse(call, response)
                    if (response.body() != null && response.isSuccessful &&
                        response.body()!!.isSuccess &&
                        response.body()!!.result != null &&
                        response.body()!!.result?.body != null
                    )
                        // Written only when every null and success check above passes. Otherwise
                        // the previous text stays.
                        seasideBottomSheetText = response.body()!!.result?.body!!

                }

                // A failure only runs the base handling. The callback gives no signal and the text
                // keeps its last value.
                override fun onFailure(call: Call<BaseModel<WebContent>>, t: Throwable) {
                    super.onFailure(call, t)
                }

            })
    }

    fun getVariantStocksForVisilabs(itemId: Int, callback: (DataState) -> Unit) {
        RestControllerFactory.getInstance().productFactory.getFavoriteItemVariants(
            itemId
        ).enqueue(object : NetworkCallback<BaseModel<List<FavoriteVariantItem>>>() {
            override fun onFailure(
                call: Call<BaseModel<List<FavoriteVariantItem>>>,
                t: Throwable
            ) {
                super.onFailure(call, t)
                callback.invoke(DataState.Error(""))
            }

            override fun onResponse(
                call: Call<BaseModel<List<FavoriteVariantItem>>>,
                response: Response<BaseModel<List<FavoriteVariantItem>>>
            ) {
                super.onResponse(call, response)
                // The list is cleared before any check, so an empty or bodyless response leaves
                // sizeList empty. A transport failure (onFailure) does not clear it.
                sizeList.clear()
                if (response.body() != null) {
                    // A body with an empty result invokes the error callback.
                    if (!response.body()?.result.isNullOrEmpty()) {
                        // Only the first variant's id is kept. For example, results with
                        // quantities [0, 3] set variantId from the first entry and produce two
                        // list entries: the first with noStock true, the second with noStock
                        // false.
                        variantId = response.body()!!.result!![0].variantId ?: 0
                        for (i in (response.body()?.result?.indices)!!) {
                            // Every returned variant is added, whatever its quantity. Only the
                            // noStock flag depends on whether the quantity is above zero.
                            val size = response.body()?.result!![i].quantity!!
                            if (size > 0) {
                                sizeList.add(response.body()?.result!![i])
                                sizeList[sizeList.size - 1].noStock = false
                            } else {
                                sizeList.add(response.body()?.result!![i])
                                sizeList[sizeList.size - 1].noStock = true
                            }
                        }
                        callback.invoke(DataState.Success(response.body()))
                    } else {
                        callback.invoke(DataState.Error(""))
                    }
                } else {
                    callback.invoke(DataState.Error(""))
                }
            }
        })
    }

    fun getVisilabsData(callback: (DataState) -> Unit) {
        // With recommendations switched off remotely, no request is made and the callback is never
        // invoked.
        if (RemoteConfigUtil.visilabsActive()) {
            var callAPIBuilder: VisilabsTargetRequest? = null
            try {
                // Builds the target request for a fixed zone id with an empty second argument. A
                // build error leaves the builder null.
                callAPIBuilder = Visilabs.CallAPI().buildTargetRequest("51", "")
            } catch (e: com.telnedex.evmerel.model.Exception) {
                e.printStackTrace()
                // After a build failure the callback has already been invoked with an error. The
                // following block then skips the null builder.
                callback.invoke(DataState.Error(""))
            }
            try {
                callAPIBuilder?.executeAsync(object : VisilabsCallback {
                    override fun success(response: VisilabsResponse?) {
                        // A response without a non-null recommendations entry invokes no callback
                        // and posts no flags.
                        if (response?.json != null && response.json?.isNull("recommendations") == false) {
                            // Both widget flags are posted before parsing, so they update even
                            // when the parsed list turns out empty.
                            _isShowBasketPreAddedProducts.postValue(
                                RemoteConfigUtil.isShowBasketPreAddedProducts()
                            )
                            _isActiveTakenTogetherWidget.postValue(
                                RemoteConfigUtil.visilabsActive() && RemoteConfigUtil.isVisilabsTakenTogether()
                            )
                            Timber.tag("Cevap").v(response.rawResponse)
                            val listType: Type = object : TypeToken<ArrayList<VisilabsItem?>>() {
                            }.type
                            val gson = Gson()

                            // Gson turns the recommendations JSON array into VisilabsItem objects
                            // through the TypeToken list type. Null entries in the array can pass
                            // through, since the token allows them.
                            val result: List<VisilabsItem> =
                                gson.fromJson(
                                    response.json?.getJSONArray("recommendations").toString(),
                                    listType
                                )
                            // An empty list reports Error("empty") and leaves any earlier
                            // visilabsMostBought in place. A non-empty list replaces it and
                            // reports the raw response.
                            if (result.isNotEmpty()) {
                                visilabsMostBought = result
                                callback.invoke(DataState.Success(response.rawResponse))
                            } else {
                                callback.invoke(DataState.Error("empty"))
                            }
                        }

                    }

                    override fun fail(response: VisilabsResponse?) {
                        callback.invoke(DataState.Error(""))
                    }

                })
            } catch (e: com.telnedex.evmerel.model.Exception) {
                e.printStackTrace()
                callback.invoke(DataState.Error(""))
            }
        }

    }
    fun changeGiftStatus(productItem: BasketProductItem) {
        viewModelScope.launch {
            // Sends the item's variant, its unchanged quantity and the inverse of its current gift
            // flag. The whole Retrofit response is emitted, so collectors must check isSuccessful
            // themselves.
            _giftStatusChangeResponse.emit(ktBasketFactory.updateBasket(Utils.getBasketToken(),productItem.variantID.safeGet(),productItem.quantity.safeGet(),
                productItem.isGift?.not().safeGetFalse(),false))
        }
    }

    fun getAddedEarlier() {
        viewModelScope.launch {
            // Uses the stored user's guid, which may be null. Thanks to replay, a page that
            // subscribes after the response still receives it.
            _addedEarlierPL.emit(ktBasketFactory.getAddedEarlier(EvmerelApplication.getClientPreferences().user?.guid))
        }
    }

    fun getFooter() {
        viewModelScope.launch {
            // The base URL comes from a JVM system property, with a fixed fallback, and the footer
            // path is appended directly. The base must therefore end with a slash.
            _footerResponse.emit(ktBasketFactory.getFooterData(System.getProperty("evmerel.api.baseUrl", "https://aggregator.store.example/") + "widgets/footer"))
        }
    }

    fun removeFromAddedEarlier(itemId: Int) {
        viewModelScope.launch {
            // Emitted without replay, so the result reaches only collectors that are active at
            // that moment.
            _removedAddedEarlierPL.emit(ktBasketFactory.removeFromAddedEarlier(EvmerelApplication.getClientPreferences().user?.guid,itemId))
        }
    }

    fun removeFromFavorites(itemId: Int) {
        viewModelScope.launch {
            // Without a stored user, the coroutine ends quietly: no request is made and nothing is
            // emitted.
            val token = EvmerelApplication.getClientPreferences().user?.guid ?: return@launch
            val response = ktUserFactory.deleteFromFavoriteList(token,itemId)
            // emit suspends until current collectors take the response, so the local favourite
            // list is updated only afterwards. Collectors therefore see the response before Utils
            // has removed the item.
            _removeFavoriteResponse.emit(response)
            // Only an HTTP 2xx response removes the item locally. The body's own success flag is
            // not checked.
            if(response.isSuccessful) {
                Utils.removeFavoriteItem(itemId)
            }
        }
    }

}
