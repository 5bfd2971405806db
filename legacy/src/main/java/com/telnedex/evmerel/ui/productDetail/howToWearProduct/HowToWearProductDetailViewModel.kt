/*
 * Holds the state of a product detail screen and runs its network work: loading the product,
 * adding the chosen variant to the cart, adding or removing it from favourites and fetching the
 * user's favourite lists. Each request is enqueued asynchronously and reports back through a
 * (DataState) -> Unit callback. Successful results are also kept in productDetailResult,
 * addBasketResult and userLists for later reads. The many mutable flags and indices are plain
 * screen state that the view reads and writes directly. calculateScrollAndSetLayer is a pure
 * helper that maps a scroll offset to a colour string.
 */
package com.telnedex.evmerel.ui.productDetail.howToWearProduct

import android.os.Handler
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.base.DataState
import com.telnedex.evmerel.base.Resource
import com.telnedex.evmerel.connection.NetworkCallback
import com.telnedex.evmerel.connection.RestControllerFactory
import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.model.ProductDetailResult
import com.telnedex.evmerel.model.Store
import com.telnedex.evmerel.model.VisibleAttribute
import com.telnedex.evmerel.model.response.AddToCartResponse
import com.telnedex.evmerel.model.response.userListsResponse.UserListItem
import com.telnedex.evmerel.utils.CartManager
import com.telnedex.evmerel.utils.CartManagerListener
import com.telnedex.evmerel.utils.TokenManager
import com.telnedex.evmerel.utils.analytics.AnalyticManager
import com.telnedex.evmerel.utils.analytics.managers.FirebaseAnalyticsManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Response

/**
 * Takes no injected dependencies; every request goes through RestControllerFactory.instance and
 * the global client preferences on EvmerelApplication.
 */
@HiltViewModel
class HowToWearProductDetailViewModel @Inject constructor() : ViewModel() {

    var selectedColorIndex = 0
    var sizeOptionCount = 0
    var colorsRowIndex = 0

    var isPageLoad = true
    var isSizeExist = true
    var isSizeSelected = false
    var isAlmostNoStock = false
    var isOutOfStock = false
    var isDuringWorkingHours = false
    var isQuickCargo = false
    var isFreeCargo = false
    var isProductDeliveryAndReturnExpanded = false
    var isDeliveryExpanded = false
    var isProductChangedInPage = false
    /**
     * Starts at 1 and is sent to the cart as a string, so a quantity of 2 goes out as "2".
     */
    var selectedQuantity = 1
    /**
     * Starts at -1, which lies outside any valid row index.
     */
    var bottomSheetSizeRowIndex = -1

    val LOGIN_FAVORITE_REQUEST_CODE = 55
    val IMAGE_GALLERY_REQUEST_CODE = 56

    var alpha = 0.3f
    var isLiked = false
    var productId = 0
    var productName = ""
    var currentVariantId = 0
    var selectedBarcode = ""
    var externalSystemCode = ""
    var shareUrl = ""
    var previousPrice = 0.0
    val INFO_SECTION_MIN_HEIGHT = 150
    val SHARE_PRODUCT_REQUEST_CODE = 1003
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs this ViewModel.
     */
    val mHandler = Handler()

    var userStore: Store? = null

    /**
     * Replaced only when getUserLists receives a non-empty list; an empty or failed fetch leaves
     * the previous lists in place.
     */
    var userLists: List<UserListItem> = ArrayList()
    /**
     * Stays null until the first successful add to the cart.
     */
    internal var addBasketResult: BaseModel<AddToCartResponse>? = null
    /**
     * Starts as an empty BaseModel and is replaced only when a detail response reports isSuccess
     * == true.
     */
    internal var productDetailResult: BaseModel<ProductDetailResult> = BaseModel()
    var storeLiveData: MutableLiveData<Resource<Store>> = MutableLiveData()

    fun addToBasket(
        token: String?,
        visibleAttribute: VisibleAttribute?,
        callback: (DataState) -> Unit
    ) {
        // When no size is selected or the guest basket token is null, the method returns without
        // calling the callback at all.
        if (isSizeSelected && (EvmerelApplication.clientPreferences.guestBasketToken != null)) {
            // A null token becomes "", and a null visibleAttribute makes variantID.toString()
            // yield the text "null".
            CartManager.instance.addToCart(
                token ?: "",
                visibleAttribute?.variantID.toString(),
                selectedQuantity.toString(),
                object : CartManagerListener {
                    override fun onProductAdded(isSuccess: Boolean, result: BaseModel<AddToCartResponse>?) {

                        // Success needs all three conditions: the listener's flag, a non-null
                        // model and a non-null result inside it.
                        if (isSuccess && result != null && result.result != null) {

                            addBasketResult = result
                            callback.invoke(DataState.Success(result))

                        } else if (result?.message == "MOBILE_TOKEN_FIRST_ERROR") {

                            // No guest token yet: fetch one and retry the add
                            TokenManager.getGuestToken(object :
                                TokenManager.TokenManagerListener {
                                override fun token(isSuccess: Boolean?, token: String?) {
                                    if (isSuccess == true) {
                                        // The retry passes the freshly fetched token and goes
                                        // through the same guard, so isSizeSelected and
                                        // guestBasketToken are checked again.
                                        addToBasket(
                                            token,
                                            visibleAttribute,
                                            callback
                                        )
                                    } else {
                                        callback.invoke(DataState.Error("connection"))
                                    }
                                }
                            })

                        } else {
                            // A missing message is reported as an empty string.
                            callback.invoke(DataState.Error(result?.message ?: ""))
                        }
                    }

                    // A failure from the cart manager carries no message, so callers get an empty
                    // error.
                    override fun onProductAddFailed() {
                        callback.invoke(DataState.Error(""))
                    }
                }
            )
        }
    }

    /**
     * price, name and googleCategoryName are used only for the analytics event; the request itself
     * sends just the user guid and productId.
     */
    fun addToFavList(productId: Int, price: String?, name: String?, googleCategoryName: String?, callback: (DataState) -> Unit) {
        RestControllerFactory.instance.userFactory
            .addProductToFavoriteList(
                EvmerelApplication.clientPreferences.user?.guid,
                productId,
                false
            )
            .enqueue(object : NetworkCallback<BaseModel<*>>() {

                override fun onFailure(call: Call<BaseModel<*>>, t: Throwable) {
                    super.onFailure(call, t)
                    callback.invoke(DataState.Error(""))
                }

                override fun onResponse(
                    call: Call<BaseModel<*>>,
                    response: Response<BaseModel<*>>
                ) {
                    super.onResponse(call, response)
                    // The analytics event fires only when the HTTP call succeeded and the body's
                    // isSuccess is true; every other response goes to the error branch.
                    if (response.isSuccessful && response.body()!!.isSuccess == true) {
                        AnalyticManager.eventAddToFavorite(
                            productId.toString(),
                            price,
                            name,
                            googleCategoryName,
                            FirebaseAnalyticsManager.ScreenType.ProductDetail,
                            FirebaseAnalyticsManager.BnrSections.Evmerel)
                        callback.invoke(DataState.Success(response.body()))
                    } else {
                        callback.invoke(DataState.Error(response.body()?.message ?: ""))
                    }
                }
            })

    }

    fun deleteFromFavorites(productId: Int, callback: (DataState) -> Unit) {
        RestControllerFactory.instance.userFactory
            .deleteFromFavoriteList(
                EvmerelApplication.clientPreferences.user?.guid, productId
            )
            .enqueue(object : NetworkCallback<BaseModel<*>>() {
                override fun onFailure(call: Call<BaseModel<*>>, t: Throwable) {
                    super.onFailure(call, t)
                    callback.invoke(DataState.Error(""))
                }

                override fun onResponse(
                    call: Call<BaseModel<*>>,
                    response: Response<BaseModel<*>>
                ) {

                    super.onResponse(call, response)
                    // Any HTTP response, whatever its status, is reported as Success with the
                    // possibly null body; only a transport failure yields an error.
                    callback.invoke(DataState.Success(response.body()))
                }
            })
    }

    /**
     * On success the callback receives just the inner result, while the full model is cached in
     * productDetailResult.
     */
    fun requestProductDetail(productId: Long, callback: (DataState) -> Unit) {
        RestControllerFactory.instance.productFactory
            .getProductDetail(productId)
            .enqueue(object : NetworkCallback<BaseModel<ProductDetailResult>>() {

                override fun onResponse(
                    call: Call<BaseModel<ProductDetailResult>>,
                    response: Response<BaseModel<ProductDetailResult>>
                ) {
                    super.onResponse(call, response)
                    if (response.isSuccessful) {
                        if (response.body()!!.isSuccess == true) {
                            productDetailResult = response.body()!!
                            callback.invoke(DataState.Success(response.body()!!.result))
                        } else {
                            // The message is compared ignoring case, so "product_not_found" takes
                            // this branch too.
                            if (response.body()!!.isSuccess == false && "PRODUCT_NOT_FOUND".equals(response.body()!!.message,true)) {
                                callback.invoke(DataState.Error("Ürün Bulunamadı"))
                            } else {
                                callback.invoke(DataState.Error(response.body()!!.message ?: ""))
                            }
                        }
                        // Cleared after any successful HTTP response, whether the body reports
                        // success or not; a non-2xx status or a network failure leaves it true.
                        isPageLoad=false
                    } else {
                        callback.invoke(DataState.Error("Ürün Bulunamadı"))
                    }
                }

                override fun onFailure(call: Call<BaseModel<ProductDetailResult>>, t: Throwable) {
                    callback.invoke(DataState.Error(""))
                }
            })
    }

    fun getUserLists(callBack: (DataState) -> Unit) {
        RestControllerFactory.instance.userFactory
            .getFavoriteLists(
                EvmerelApplication.clientPreferences.user?.guid,
                1,
                50
            )
            .enqueue(object : NetworkCallback<BaseModel<List<UserListItem>>>() {
                override fun onFailure(call: Call<BaseModel<List<UserListItem>>>, t: Throwable) {
                    super.onFailure(call, t)
                    // A network failure is the only case reported as Error; every other outcome
                    // below is a Success carrying "emptyList" or "showList".
                    callBack.invoke(DataState.Error("emptyList"))
                }

                override fun onResponse(
                    call: Call<BaseModel<List<UserListItem>>>,
                    response: Response<BaseModel<List<UserListItem>>>
                ) {
                    super.onResponse(call, response)
                    val result = response.body()
                    if (result?.isSuccess == true) {
                        val listResult = result.result
                        if (listResult.isNullOrEmpty()) {
                            callBack.invoke(DataState.Success("emptyList"))
                        } else {
                            userLists = listResult
                            callBack.invoke(DataState.Success("showList"))
                        }
                    } else {
                        // An unsuccessful or missing body is treated the same as an empty list.
                        callBack.invoke(DataState.Success("emptyList"))
                    }
                }
            })
    }

    // Maps the scroll offset to an overlay colour that grows more opaque as the page scrolls
    fun calculateScrollAndSetLayer(scrollY: Int): String {
        // The ranges share their end points and when takes the first match, so scrollY 100 returns
        // the first colour and 250 returns "#1AFFFFFF".
        when (scrollY) {
            in 49..100 -> return "#00000000"
            in 100..200 -> return "#0DFFFFFF"
            in 200..300 -> return "#1AFFFFFF"
            in 300..400 -> return "#26FFFFFF"
            in 400..500 -> return "#33FFFFFF"
            in 500..600 -> return "#40FFFFFF"
            in 600..700 -> return "#4DFFFFFF"
            in 700..800 -> return "#59FFFFFF"
            in 800..900 -> return "#66FFFFFF"
            in 900..1000 -> return "#80FFFFFF"
        }
        // Offsets below 49 or above 1000 fall through to an empty string.
        return ""
    }
}
