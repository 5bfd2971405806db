/*
 * Holds the state and the network calls behind a favorites screen: paging through the favorite
 * list, loading a favorite's size variants, adding a variant to the basket, moving products into
 * user lists, fetching similar items from Visilabs, and refreshing the basket or user data. Most
 * calls are Retrofit requests started with enqueue, whose callbacks report a DataState to a lambda
 * passed in by the caller. Some callbacks also store results in public fields such as sizeList,
 * userLists, visilabsSimilar and addBasketResult, which the caller reads afterwards. Paging
 * depends on the shared page and isLastPage fields, which getFavList advances, so repeated calls
 * fetch the list page by page. The user guid and id are read from EvmerelApplication's client
 * preferences on every call rather than stored here.
 */
package com.telnedex.evmerel.ui.favorites.userFavorites

import android.app.Activity
import com.telnedex.evmerel.now.utils.notifyWhenInStockToVisilabs
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.base.DataState
import com.telnedex.evmerel.connection.NetworkCallback
import com.telnedex.evmerel.connection.RestControllerFactory
import com.telnedex.evmerel.domain.user.GetUserInfoUseCase
import com.telnedex.evmerel.domain.user.UpdateNotificationPreferencesUseCase
import com.telnedex.evmerel.model.AddProductToUserListRequest
import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.model.MainBody
import com.telnedex.evmerel.model.User
import com.telnedex.evmerel.model.VisilabsItem
import com.telnedex.evmerel.model.response.AddToCartResponse
import com.telnedex.evmerel.model.response.FavoriteVariantItem
import com.telnedex.evmerel.model.response.pagedFavoriteListResponse.PagedFavListItem
import com.telnedex.evmerel.model.response.pagedFavoriteListResponse.PagedFavoriteListResponse
import com.telnedex.evmerel.model.response.userListsResponse.UserListItem
import com.telnedex.evmerel.model.response.userListsResponse.UserListProductDetail
import com.telnedex.evmerel.repository.model.request.NotificationRequest
import com.telnedex.evmerel.repository.model.request.NotificationRequestModel
import com.telnedex.evmerel.repository.model.request.NotificationType
import com.telnedex.evmerel.utils.CartManager
import com.telnedex.evmerel.utils.CartManagerListener
import com.telnedex.evmerel.utils.RemoteConfigUtil
import com.telnedex.evmerel.utils.ResourceState
import com.telnedex.evmerel.utils.TokenManager
import com.telnedex.evmerel.utils.Utils
import com.telnedex.evmerel.utils.ext.safeGet
import com.visilabs.Visilabs
import com.visilabs.api.VisilabsCallback
import com.visilabs.VisilabsResponse
import com.visilabs.api.VisilabsTargetRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@HiltViewModel
class UserFavoritesViewModel @Inject constructor(
    private val getUserInfoUseCase: GetUserInfoUseCase,
    private val updateNotificationPreferencesUseCase: UpdateNotificationPreferencesUseCase,
) : ViewModel() {

    final val TAG = "FAVORITE_LIST_FRAGMENT_TAG"

    /**
     * Set by getFavList from the server's hasNext flag, so it becomes true once a page reports
     * that no more pages follow.
     */
    var isLastPage = false
    var isLoading = false
    /**
     * One-based page number for the next getFavList request, advanced only when the server reports
     * another page.
     */
    var page: Int = 1
    var currentVariantId: Int = -1
    /**
     * Rebuilt by getFavoriteItemVariants on each response and holds one entry per variant, each
     * carrying its noStock flag.
     */
    var sizeList = ArrayList<FavoriteVariantItem>()
    /**
     * Overwritten with the result of every add-to-basket attempt, whether or not it succeeded.
     */
    var addBasketResult: BaseModel<AddToCartResponse>? = null
    var favListCount: Int = 0
    val productListObject = mutableListOf<Int>()
    var isSizeSelected: Boolean = false
    /**
     * Filled by VisilabsTargetCallback and null until a Visilabs response has been parsed.
     */
    var visilabsSimilar: List<VisilabsItem>? = null
    var bottomSheetSizeRowIndex = -1
    /**
     * Replaced only when getUserLists receives a non-empty list, so an empty or failed response
     * keeps the earlier lists.
     */
    var userLists: List<UserListItem> = arrayListOf()

    /**
     * favoriteListId must be a decimal number, because toInt throws NumberFormatException before
     * the request is built; the result reaches the callback through
     * AddFavoriteToProductListCallback.
     */
    fun addFavoriteToProductList(
        productIds: List<Int>,
        favoriteListId: String,
        callback: (DataState) -> Unit
    ) {

        RestControllerFactory.getInstance().userFactory.addProductToFavoriteList(
            EvmerelApplication.getClientPreferences().user?.guid,
            AddProductToUserListRequest(
                productIds.toTypedArray(),
                favoriteListId.toInt()
            )
        )
            .enqueue(
                AddFavoriteToProductListCallback(
                    callback
                )
            )
    }

    fun addToBasket(
        token: String,
        favListItem: PagedFavListItem?,
        variantItem: FavoriteVariantItem?,
        callback: (DataState) -> Unit
    ) {
        // The add only runs when a guest basket token is stored; otherwise the method returns and
        // the callback is never invoked.
        if (EvmerelApplication.getClientPreferences().guestBasketToken != null) {
            CartManager.getInstance()
                .addToCart(token, variantItem?.variantId.toString(), "1", object : CartManagerListener {
                    override fun onProductAdded(
                        isSuccess: Boolean,
                        result: BaseModel<AddToCartResponse>?
                    ) {
                        addBasketResult = result
                        if (isSuccess) {
                            callback.invoke(DataState.Success(result))
                        } else {
                            // On this exact message a new guest token is requested and the whole
                            // method runs again with it, so the retry goes through the same
                            // guest-token check and listener; any other failure message is passed
                            // on to the caller.
                            if (result?.message == "MOBILE_TOKEN_FIRST_ERROR") {
                                // Fetch a fresh guest token and retry with it
                                TokenManager.getGuestToken(object : TokenManager.TokenManagerListener {
                                    override fun token(isSuccess: Boolean?, token: String?) {
                                        if (isSuccess == true && token != null) {
                                            addToBasket(token, favListItem, variantItem, callback)
                                        } else {
                                            callback.invoke(DataState.Error(""))
                                        }
                                    }
                                })
                            } else {
                                callback.invoke(DataState.Error(result?.message))
                            }
                        }
                    }

                    override fun onProductAddFailed() {
                        callback.invoke(DataState.Error(""))
                    }
                })
        }
    }

    /**
     * Requests pages of 20 items for the current page value. As an example, with page at 1 and
     * hasNext true, isLastPage becomes false and page becomes 2, so the next call fetches the
     * second page; with hasNext false, page stays unchanged and isLastPage becomes true.
     */
    fun getFavList(callback: (DataState, PagedFavoriteListResponse?) -> Unit) {
        val user = EvmerelApplication.getClientPreferences().user
        RestControllerFactory.getInstance().userFactory
            .getPagedFavList(user?.guid, page, 20)
            .enqueue(object :
                NetworkCallback<BaseModel<PagedFavoriteListResponse>>() {
                override fun onResponse(
                    call: Call<BaseModel<PagedFavoriteListResponse>>,
                    response: Response<BaseModel<PagedFavoriteListResponse>>
                ) {
                    super.onResponse(call, response)
                    // A successful body with an empty or missing favList is reported as
                    // Error("noError"), which lets the caller tell an empty list apart from a
                    // failure, and failures are reported as Error("").
                    if (response.isSuccessful && response.body() != null) {
                        if (response.body()?.isSuccess == true) {
                            // Both paging fields are updated before the list is checked, so they
                            // change even when the page comes back empty.
                            isLastPage = response.body()?.result?.hasNext == false
                            if (response.body()?.result?.hasNext == true) page++
                            if (response.body()?.result?.favList != null && response.body()?.result?.favList?.isNotEmpty() == true) {
                                callback.invoke(
                                    DataState.Success(response.body()?.result),
                                    response.body()?.result
                                )
                            } else {
                                callback.invoke(DataState.Error("noError"), null)
                            }
                        } else {
                            callback.invoke(DataState.Error(""), null)
                        }
                    } else {
                        callback.invoke(DataState.Error(""), null)
                    }
                }

                override fun onFailure(call: Call<BaseModel<PagedFavoriteListResponse>>, t: Throwable) {
                    super.onFailure(call, t)
                    callback.invoke(DataState.Error(""), null)
                }
            })
    }

    /**
     * A null productId is sent as 0. On a response with a result, sizeList is rebuilt, and the
     * whole Retrofit Response is passed in Success rather than the list alone.
     */
    fun getFavoriteItemVariants(
        productListItem: PagedFavListItem,
        callback: (DataState) -> Unit
    ) {

        RestControllerFactory.getInstance().productFactory.getFavoriteItemVariants(
            productListItem.productId ?: 0,
        ).enqueue(object : Callback<BaseModel<List<FavoriteVariantItem>>> {
            override fun onResponse(
                call: Call<BaseModel<List<FavoriteVariantItem>>>,
                response: Response<BaseModel<List<FavoriteVariantItem>>>
            ) {
                // Cleared before the body is checked, so a response with no result leaves sizeList
                // empty, and in that case the error callback is invoked.
                sizeList.clear()
                if (response.body() != null && response.body()?.result != null) {
                    response.body()?.result?.let {
                        for (favoriteVariantItem in it) {
                            // The elvis operator binds tighter than the comparison, so a null
                            // quantity counts as 0. As an example, quantity 3 gives noStock false,
                            // while quantity 0 or null gives noStock true.
                            if (favoriteVariantItem.quantity ?: 0 > 0) {
                                sizeList.add(favoriteVariantItem)
                                // The flag is set on the same item object that came from the
                                // response, so that object is changed as well as the copy held in
                                // sizeList.
                                sizeList[sizeList.size - 1].noStock = false
                            } else {
                                sizeList.add(favoriteVariantItem)
                                sizeList[sizeList.size - 1].noStock = true
                            }
                        }
                    }
                    callback.invoke(DataState.Success(response))
                } else {
                    callback.invoke(DataState.Error(""))
                }
            }

            override fun onFailure(
                call: Call<BaseModel<List<FavoriteVariantItem>>>,
                t: Throwable
            ) {
                callback.invoke(DataState.Error(""))
            }

        })
    }

    /**
     * Runs only while the remote config switch is on, and does nothing and sends no callback when
     * it is off. The item's category id goes in the OM.clist parameter, and parsing of the reply
     * happens in VisilabsTargetCallback.
     */
    @Throws(Exception::class)
    fun getVisilabsData(
        item: PagedFavListItem,
        callback: (DataState) -> Unit
    ) {
        if (RemoteConfigUtil.visilabsActive()) {
            var exampleTarget: VisilabsTargetRequest? = null
            try {
                val parameters = HashMap<String, String>()
                parameters["OM.clist"] = item.categoryId.toString()
                exampleTarget =
                    Visilabs.CallAPI().buildTargetRequest("68", "", parameters, null)
            } catch (exception: com.telnedex.evmerel.model.Exception) {
                exception.printStackTrace()
                callback.invoke(DataState.Error(""))
            }
            // When building the request failed, the error was already reported in the catch above
            // and exampleTarget is still null, so the call below is skipped.
            if (exampleTarget != null) {
                try {
                    exampleTarget?.executeAsync(
                        VisilabsTargetCallback(
                            callback,
                            this@UserFavoritesViewModel
                        )
                    )
                } catch (exception: com.telnedex.evmerel.model.Exception) {
                    exception.printStackTrace()
                    callback.invoke(DataState.Error(""))
                }
            }
        }
    }

    /**
     * The raw basket body is passed on unchanged in Success through RefreshBasketCallback, and the
     * basket token comes from Utils on every call.
     */
    fun refreshBasket(callback: (DataState) -> Unit) {
        val basketToken = Utils.getBasketToken()
        RestControllerFactory.getInstance().basketFactory.getBasket(basketToken, false).enqueue(
            RefreshBasketCallback(
                callback
            )
        )
    }

    /**
     * Sends a single email preference set to enabled for the stored customer. Each emitted state
     * is only logged by UpdateNotificationCollector, so the caller gets no result.
     */
    fun updateNotificationInfo() {
        val notificationRequestModel =
            NotificationRequestModel(NotificationType.EMAIL.value, true)

        val notificationRequest = NotificationRequest(
            customerID = EvmerelApplication.getClientPreferences().user?.id.safeGet(),
            notificationPreferences = listOf(notificationRequestModel)
        )

        viewModelScope.launch {

            try {

                updateNotificationPreferencesUseCase.invoke(
                    token = EvmerelApplication.getClientPreferences().user?.guid.safeGet(),
                    notificationRequest = notificationRequest
                ).collect(UpdateNotificationCollector())

            } catch (throwable: com.telnedex.evmerel.model.Exception) {
                // a failed preference update is ignored
            }
        }
    }

    /**
     * Asks for the first 50 lists only. The outcome is passed as a string inside the state:
     * "showList" when lists arrived and were stored in userLists, and "emptyList" otherwise. A
     * server reply that is not successful still counts as Success("emptyList"), while a network
     * failure gives Error("emptyList").
     */
    fun getUserLists(callBack: (DataState) -> Unit) {
        RestControllerFactory.getInstance().userFactory
            .getFavoriteLists(
                EvmerelApplication.getClientPreferences().user?.guid,
                1,
                50
            )
            .enqueue(object : NetworkCallback<BaseModel<List<UserListItem>>>() {
                override fun onResponse(
                    call: Call<BaseModel<List<UserListItem>>>,
                    response: Response<BaseModel<List<UserListItem>>>
                ) {
                    super.onResponse(call, response)
                    if (response.body() != null && response.body()?.isSuccess == true) {
                        if (response.body()?.result.isNullOrEmpty()) {
                            callBack.invoke(DataState.Success("emptyList"))
                        } else {
                            userLists = response.body()?.result ?: arrayListOf()
                            callBack.invoke(DataState.Success("showList"))
                        }
                    } else {
                        callBack.invoke(DataState.Success("emptyList"))
                    }
                }

                override fun onFailure(
                    call: Call<BaseModel<List<UserListItem>>>,
                    t: Throwable
                ) {
                    super.onFailure(call, t)
                    callBack.invoke(DataState.Error("emptyList"))
                }
            })
    }

    /**
     * Does nothing when no user guid is stored. The flow is collected by UserInfoCollector, which
     * throws the values away, so only side effects inside the use case matter here.
     */
    internal fun getUserInfo() {
        viewModelScope.launch {
            EvmerelApplication.getClientPreferences().user?.guid?.let {
                try {

                    getUserInfoUseCase.invoke(it).collect(UserInfoCollector)

                } catch (throwable: com.telnedex.evmerel.model.Exception) {
                    // a failed user info refresh is ignored
                }
            }
        }
    }

    /**
     * Turns one getFavList request into a flow that emits a single value. awaitCancellation keeps
     * the producer open after that value, so the flow completes only when the collector cancels,
     * and each new collection sends a new request with the current page.
     */
    fun favListFlow(): Flow<ResourceState<PagedFavoriteListResponse>> = callbackFlow {
        getFavList(FavListCallback(this@callbackFlow))
        awaitCancellation()
    }

    /**
     * Runs the Visilabs stock notification on the IO dispatcher inside viewModelScope, so it is
     * cancelled along with the view model.
     */
    fun sendNotifyWhenInStockToVisilabs(productId: Int, activity: Activity) {
        viewModelScope.launch(Dispatchers.IO) {
            activity.notifyWhenInStockToVisilabs(productId)
        }
    }

    /**
     * Treats the call as a success only when the HTTP status is successful and the body's
     * isSuccess flag is true, and passes the server message on failure, which may be null if there
     * is no body.
     */
    private class AddFavoriteToProductListCallback(
        private val callback: (DataState) -> Unit
    ) : Callback<BaseModel<List<UserListProductDetail>>> {
        override fun onResponse(
            call: Call<BaseModel<List<UserListProductDetail>>>,
            response: Response<BaseModel<List<UserListProductDetail>>>
        ) {
            if (response.isSuccessful && response.body()?.isSuccess == true) {
                callback.invoke(DataState.Success(response.body()?.result))
            } else {
                callback.invoke(DataState.Error(response.body()?.message))
            }
        }

        override fun onFailure(
            call: Call<BaseModel<List<UserListProductDetail>>>,
            t: Throwable
        ) {
            callback.invoke(DataState.Error(""))
        }
    }

    /**
     * Holds the view model so the parsed items can be stored in visilabsSimilar before the caller
     * is told about them.
     */
    private class VisilabsTargetCallback(
        private val callback: (DataState) -> Unit,
        private val viewModel: UserFavoritesViewModel
    ) : VisilabsCallback {
        override fun success(response: VisilabsResponse?) {
            try {
                // The raw response is parsed as a JSON array of VisilabsItem. A null raw response
                // makes Gson return null, so visilabsSimilar becomes null and Success carries
                // null, while malformed JSON goes to the catch below.
                val items = Gson().fromJson(response?.rawResponse, Array<VisilabsItem>::class.java)?.toList()
                viewModel.visilabsSimilar = items
                callback.invoke(DataState.Success(items))
            } catch (exception: JsonSyntaxException) {
                callback.invoke(DataState.Error(""))
            }
        }

        override fun fail(response: VisilabsResponse?) {
            callback.invoke(DataState.Error(""))
        }
    }

    /**
     * Generic over the body type, so any Retrofit call can use it. Success requires both a 2xx
     * status and a non-null body.
     */
    private class RefreshBasketCallback<T>(
        private val callback: (DataState) -> Unit
    ) : Callback<T> {
        override fun onResponse(call: Call<T>, response: Response<T>) {
            if (response.isSuccessful && response.body() != null) {
                callback.invoke(DataState.Success(response.body()))
            } else {
                callback.invoke(DataState.Error(""))
            }
        }

        override fun onFailure(call: Call<T>, t: Throwable) {
            callback.invoke(DataState.Error(""))
        }
    }

    /**
     * An inner class because it reads the view model's TAG for its log line.
     */
    private inner class UpdateNotificationCollector : FlowCollector<ResourceState<BaseModel<String>>> {
        override suspend fun emit(value: ResourceState<BaseModel<String>>) {
            Log.d(TAG, value.toString())
        }
    }

    /**
     * A stateless object, so a single instance serves every getUserInfo call.
     */
    private object UserInfoCollector : FlowCollector<ResourceState<BaseModel<MainBody<User>>>> {
        override suspend fun emit(value: ResourceState<BaseModel<MainBody<User>>>) {
            // the result is not used by this screen
        }
    }

    /**
     * Ignores the DataState and checks only whether a response came back. Both Success and
     * Error("") are sent with trySend, which does not suspend, and the result of the send is not
     * checked.
     */
    private class FavListCallback(
        private val scope: ProducerScope<ResourceState<PagedFavoriteListResponse>>
    ) : (DataState, PagedFavoriteListResponse?) -> Unit {
        override fun invoke(state: DataState, response: PagedFavoriteListResponse?) {
            if (response != null) {
                scope.trySend(ResourceState.Success(response))
            } else {
                scope.trySend(ResourceState.Error(""))
            }
        }
    }
}
