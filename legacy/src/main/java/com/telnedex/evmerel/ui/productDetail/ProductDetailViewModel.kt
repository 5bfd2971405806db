/*
 * Holds the state and network calls behind a product detail screen: it loads the main product, the
 * combined product, combinations and similar products, favorites and user lists, the basket count,
 * review statistics and recommendation lists. Most methods enqueue a Retrofit call and report
 * through a DataState callback, and they write the response into a field first, so the screen
 * should read those fields only after the matching Success arrives. Shared flags link the calls:
 * the size-selection flags and selectedQuantity gate and shape addToBasket, isFirstTime limits the
 * screen-view event to the first loaded detail, and isPageLoad is cleared by the first successful
 * product response. Review statistics come from a use-case flow into LiveData, and the detail-view
 * event reads them when it is logged, so the event depends on whether getCommentType has already
 * finished. Two helpers also animate a view's height open or closed, and one maps a scroll offset
 * to a color string.
 */
package com.telnedex.evmerel.ui.productDetail

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.R
import com.telnedex.evmerel.base.DataState
import com.telnedex.evmerel.connection.NetworkCallback
import com.telnedex.evmerel.connection.RestControllerFactory
import com.telnedex.evmerel.domain.product.GetCommentTypeUseCase
import com.telnedex.evmerel.model.AddProductToUserListRequest
import com.telnedex.evmerel.model.AddToFavoriteProductItem
import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.model.HowToWearResult
import com.telnedex.evmerel.model.ProductDetailResult
import com.telnedex.evmerel.model.ProductItem
import com.telnedex.evmerel.model.ProductListCreationRequest
import com.telnedex.evmerel.model.SurveyListRevised
import com.telnedex.evmerel.model.VisibleAttribute
import com.telnedex.evmerel.model.VisilabsItem
import com.telnedex.evmerel.model.WebContent
import com.telnedex.evmerel.model.response.AddToCartResponse
import com.telnedex.evmerel.model.response.BasketCountResponse
import com.telnedex.evmerel.model.response.Combine
import com.telnedex.evmerel.model.response.userListsResponse.UserListItem
import com.telnedex.evmerel.model.response.userListsResponse.UserListProductDetail
import com.telnedex.evmerel.utils.CartManager
import com.telnedex.evmerel.utils.CartManagerListener
import com.telnedex.evmerel.utils.Functions
import com.telnedex.evmerel.utils.RemoteConfigUtil
import com.telnedex.evmerel.utils.ResourceState
import com.telnedex.evmerel.utils.TokenManager
import com.telnedex.evmerel.utils.Utils
import com.telnedex.evmerel.utils.analytics.AnalyticManager
import com.telnedex.evmerel.utils.analytics.managers.FirebaseAnalyticsManager.BnrSections
import com.telnedex.evmerel.utils.analytics.managers.FirebaseAnalyticsManager.ScreenName
import com.telnedex.evmerel.utils.analytics.managers.FirebaseAnalyticsManager.ScreenType
import com.telnedex.evmerel.utils.ext.safeGet
import com.visilabs.Visilabs
import com.visilabs.api.Item
import com.visilabs.api.TargetCallback
import com.visilabs.api.VisilabsTargetRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Hilt injects only the application context and GetCommentTypeUseCase. The network factories,
 * client preferences, cart and analytics are reached through static accessors, so most methods
 * read and change app-wide state rather than state owned by this ViewModel.
 */
@HiltViewModel
class ProductDetailViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val getCommentTypeUseCase: GetCommentTypeUseCase
) : ViewModel() {

    private var _showFastDelivery: Boolean = false
    val showFastDelivery: Boolean
        get() = _showFastDelivery

    /**
     * This field and the three below start as empty BaseModel instances. Each is replaced by the
     * whole response body when its own request succeeds: requestProductDetail,
     * requestCombineProductDetail, requestBunsarCombine and requestBunsarSimilarProducts write
     * only their own field.
     */
    internal var productDetailResult = BaseModel<ProductDetailResult>()
    internal var combineProductDetailResult = BaseModel<ProductDetailResult>()
    internal var combineResult = BaseModel<Combine>()
    internal var similarProducts = BaseModel<Combine>()

    /**
     * Stays null until addToBasket gets a successful add with a non-null result, and then holds
     * the last such response; later failures do not clear it.
     */
    internal var addBasketResult: BaseModel<AddToCartResponse>? = null
    var isProductChangedInPage: Boolean = false

    /**
     * Sends every id in productIds to one user list in a single request, using the stored user's
     * guid, or null when no user is stored. favoriteListId is converted with toInt() before the
     * call is enqueued, so a non-numeric id throws NumberFormatException on the caller's thread
     * and the callback never runs.
     */
    fun addFavoriteToProductList(productIds: List<Int>, favoriteListId: String, callback: (dataState: DataState) -> Unit) {
        val userFactory = RestControllerFactory.getInstance().userFactory
        val user = EvmerelApplication.getClientPreferences().user
        val addFavoriteToProductListRequestCallback = userFactory.addProductToFavoriteList(user?.guid, AddProductToUserListRequest(productIds.toTypedArray(),favoriteListId.toInt()))

        addFavoriteToProductListRequestCallback.enqueue(object : retrofit2.Callback<BaseModel<List<UserListProductDetail>>> {
            override fun onFailure(
                call: Call<BaseModel<List<UserListProductDetail>>>,
                t: Throwable
            ) {
                // A transport failure reports Error with an empty message, while a reply without
                // isSuccess true reports Error("notAdded"), so callers can tell the two cases
                // apart by the message.
                callback(DataState.Error(""))
            }

            override fun onResponse(call: Call<BaseModel<List<UserListProductDetail>>>, response: retrofit2.Response<BaseModel<List<UserListProductDetail>>>) {
                // A null body, an HTTP error status and isSuccess false all go to the else branch;
                // only an explicit true counts as added.
                if (response.body()?.isSuccess == true) {
                    callback(DataState.Success("added"))
                } else {
                    callback(DataState.Error("notAdded"))
                }
            }
        })
    }
    /**
     * Runs only when a size is chosen on the main or the combined product and a guest basket token
     * is stored. If either check fails, nothing is sent and the callback is never called. The
     * variant id and selectedQuantity are sent as strings; a null visibleAttribute turns into the
     * text "null" as the variant id, and a null token becomes an empty string.
     */
    fun addToBasket(token: String?, visibleAttribute: VisibleAttribute?, callback: (dataState: DataState) -> Unit) {
        if ((isSizeSelected || combineIsSizeSelected) && EvmerelApplication.getClientPreferences().guestBasketToken != null )
            CartManager.instance.addToCart(token
                ?: "", visibleAttribute?.variantID.toString(), selectedQuantity.toString(), object: CartManagerListener {
                override fun onProductAdded(isSuccess: Boolean, result: BaseModel<AddToCartResponse>?) {
                    // Success needs all three checks: the success flag, a non-null model and a
                    // non-null result inside it. A success flag with no result is handled as a
                    // failure and goes on to the message checks below.
                    if (isSuccess && result != null && result.result != null) {
                        addBasketResult = result
                        callback(DataState.Success(result))
                    } else {
                        // Each response with this exact message fetches a new guest token and
                        // calls addToBasket again with the same attribute and callback. The guard
                        // above is checked again on each retry, and the caller sees only the
                        // outcome of the last attempt.
                        if (result?.message == "MOBILE_TOKEN_FIRST_ERROR") {
                            // Retry with a fresh guest token
                            TokenManager.getGuestToken { newToken ->
                                addToBasket(newToken, visibleAttribute, callback)
                            }
                        } else {
                            // Any other failure passes on the server message, or an empty string
                            // when there is none; onProductAddFailed below also reports an empty
                            // message.
                            callback(DataState.Error(result?.message ?: ""))
                        }
                    }
                }

                override fun onProductAddFailed() {
                    callback(DataState.Error(""))
                }

            })
    }

    /**
     * Adds one product to the default favorites through a different overload of
     * addProductToFavoriteList, with false as its third argument. The price, name and category are
     * used only to build the analytics item after a successful reply. A non-null price must parse
     * as a Double.
     */
    fun addToFavList(
        productId: Int,
        price: String?,
        name: String?,
        googleCategoryName: String?,
        callback: (dataState: DataState) -> Unit
    ) {
        val userFactory = RestControllerFactory.getInstance().userFactory
        val user = EvmerelApplication.getClientPreferences().user
        val addProductToFavoriteListRequestCallback =
            userFactory.addProductToFavoriteList(user?.guid, productId, false)

        addProductToFavoriteListRequestCallback.enqueue(object : retrofit2.Callback<BaseModel<*>> {
            override fun onFailure(call: Call<BaseModel<*>>, t: Throwable) {
                callback(DataState.Error(""))
            }

            override fun onResponse(
                call: Call<BaseModel<*>>,
                response: Response<BaseModel<*>>
            ) {
                // Only an explicit isSuccess true goes on; a null body, an HTTP error status or
                // isSuccess false all end in Error("").
                if (response.body()?.isSuccess == true) {
                    // The event and the addedFavorites entry happen only while favoriteListChange
                    // is false. The callback is invoked for every successful response.
                    if(EvmerelApplication.favoriteListChange==false)
                    {
                        // Firebase Analytics Event
                        val currentTime = System.currentTimeMillis().toString()
                        // The item holds the product id, the current time in milliseconds as text
                        // and the price. A null price becomes 0.0, and a null name or category
                        // becomes an empty string. The same object is sent to analytics and kept
                        // in addedFavorites.
                        var addToFavoriteProductItem = AddToFavoriteProductItem(
                            productId,
                            currentTime,
                            price?.toDouble() ?: 0.0,
                            name ?: "",
                            googleCategoryName ?: ""
                        )
                        // These values describe the session when the reply arrives: loggedIn is
                        // true whenever a user object is stored, and totalItems is the basket
                        // count last written to preferences, for example by refreshBasket.
                        val loggedIn = EvmerelApplication.getClientPreferences().user != null
                        val totalItems = EvmerelApplication.getClientPreferences().basketItemCount
                        // The location label is one of two fixed strings, chosen only by the
                        // isWorldEvmerelUserMember flag.
                        val sswLocation = if (EvmerelApplication.isWorldEvmerelUserMember) "Dunyada Evmerel" else "Evmerel"
                        AnalyticManager.addToFavorite(
                            productId = addToFavoriteProductItem.productId.toString(),
                            productName = addToFavoriteProductItem.productName,
                            className = ProductDetailViewModel::class.java.name,
                            sswLoggedIn = loggedIn,
                            bnrStoreProductCount = totalItems,
                            outfitId = null,
                            bnrStoreProductTypeName = null,
                            bnrTags = null,
                            sswLocation = sswLocation
                        )
                        EvmerelApplication.addedFavorites.add(addToFavoriteProductItem)
                        // Once the flag is set here, later successful adds skip both the event and
                        // the addedFavorites entry until other code resets it. deleteFromFavorites
                        // sets the same flag on success.
                        EvmerelApplication.favoriteListChange = true
                    }
                    callback(DataState.SuccessUnit)
                } else {
                    callback(DataState.Error(""))
                }
            }
        })
    }

    var productId: Int = 0
    /**
     * Shrinks a view from its current measured height to nothing, then hides it with GONE. At each
     * frame the height is initialHeight minus that fraction of it, so a 300 px view at
     * interpolatedTime 0.5 is set to 300 - 150 = 150 px. The last frame changes only the
     * visibility and leaves the layout height at the value from the frame before.
     */
    fun collapse(v: View) {
        // The height is read once, before the animation starts, so the view must already be
        // measured; a view that was never laid out reads 0, which also gives a zero duration.
        val initialHeight = v.measuredHeight

        val a: Animation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                if (interpolatedTime == 1f) {
                    v.visibility = View.GONE
                } else {
                    print("interpolated time = $interpolatedTime")
                    v.getLayoutParams().height = initialHeight - (initialHeight * interpolatedTime).toInt()
                    v.requestLayout()
                }
            }

            // Returning true tells the animation framework that the view's bounds change on each
            // frame, which matches the requestLayout call made on every step.
            override fun willChangeBounds(): Boolean {
                return true
            }

        }

        // Collapse speed of 1dp/ms
        a.setDuration(
            (initialHeight / v.getContext().getResources().getDisplayMetrics().density).toInt().toLong()
        )
        // The duration is initialHeight divided by the display density, read as milliseconds and
        // truncated to a whole number: 300 px at density 2.0 runs for 150 ms.
        v.startAnimation(a)
    }
    /**
     * Removes one product from the favorites, using the stored user's guid, or null when no user
     * is stored. Only a successful body sets favoriteListChange to true, the flag addToFavList
     * checks before logging its event. Any kind of failure reports Error("").
     */
    fun deleteFromFavorites(productId: Int, callback: (dataState: DataState) -> Unit) {
        val userFactory = RestControllerFactory.getInstance().userFactory
        val user = EvmerelApplication.getClientPreferences().user
        val deleteFromFavoriteListRequestCallback =
            userFactory.deleteFromFavoriteList(user?.guid, productId)

        deleteFromFavoriteListRequestCallback.enqueue(object : retrofit2.Callback<BaseModel<*>> {
            override fun onFailure(call: Call<BaseModel<*>>, t: Throwable) {
                callback(DataState.Error(""))
            }

            override fun onResponse(
                call: Call<BaseModel<*>>,
                response: Response<BaseModel<*>>
            ) {
                if (response.body()?.isSuccess == true) {
                    EvmerelApplication.favoriteListChange = true
                    callback(DataState.SuccessUnit)
                } else {
                    callback(DataState.Error(""))
                }
            }
        })
    }

    var isLiked = false
    var isDeliveryExpanded = false
    var isProductDeliveryAndReturnExpanded = false
    var shareUrl: String = ""
    /**
     * Measures the view at its parent's exact width with an unbounded height to learn how tall its
     * content wants to be, then grows it from 1 px to that height. The parent must be a View,
     * because it is cast to read its width. On the last frame the height becomes WRAP_CONTENT
     * instead of the measured number, so content that changes size later is not held to the height
     * measured here.
     */
    fun expand(v: View) {
        val matchParentMeasureSpec: Int =
            View.MeasureSpec.makeMeasureSpec((v.parent as View).width, View.MeasureSpec.EXACTLY)
        val wrapContentMeasureSpec =
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        v.measure(matchParentMeasureSpec, wrapContentMeasureSpec)
        val targetHeight: Int = v.getMeasuredHeight()

        // The height is set to 1 before the view becomes VISIBLE, so the first frame drawn starts
        // almost fully closed instead of at full height.
        v.getLayoutParams().height = 1
        v.setVisibility(View.VISIBLE)
        val a: Animation = object : Animation() {
            // With a target of 400 px, interpolatedTime 0.25 sets the height to 100 px; toInt()
            // truncates fractional pixels toward zero.
            override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
                v.getLayoutParams().height =
                    if (interpolatedTime == 1f) ViewGroup.LayoutParams.WRAP_CONTENT else (targetHeight * interpolatedTime).toInt()
                v.requestLayout()
            }

            override fun willChangeBounds(): Boolean {
                return true
            }
        }

        // Expansion speed of 1dp/ms
        a.setDuration((targetHeight / v.getContext().getResources().getDisplayMetrics().density).toInt().toLong())
        // The same duration rule as collapse applies: 400 px at density 2.5 gives 160 ms, and a
        // view whose content measures 0 gets a zero-length animation.
        v.startAnimation(a)
    }
    /**
     * Loads the wear suggestions for a product id and stores them in howToWearResult before
     * reporting Success("success"). When the response has no body at all, neither branch runs, so
     * the caller gets no callback and howToWearResult keeps its earlier value.
     */
    fun getHowToWearProduct(productId: String, callback: (dataState: DataState) -> Unit) {
        RestControllerFactory.getInstance().productFactory.getHowToWear(productId)
            .enqueue(object : NetworkCallback<BaseModel<List<HowToWearResult>>>() {
                override fun onResponse(call: Call<BaseModel<List<HowToWearResult>>>, response: Response<BaseModel<List<HowToWearResult>>>) {
                    super.onResponse(call, response)

                    if (response.body() != null) {
                        // Success needs an HTTP success status, isSuccess true and a non-empty
                        // result list. An empty list is reported as Error("error") and does not
                        // clear an earlier howToWearResult.
                        if (response.isSuccessful && response.body()?.isSuccess == true && response.body()?.result != null && !response.body()?.result.isNullOrEmpty()) {
                            howToWearResult = response.body()?.result as List<HowToWearResult>
                            callback(DataState.Success("success"))
                        } else {
                            callback(DataState.Error("error"))
                        }
                    }
                }

                override fun onFailure(call: Call<BaseModel<List<HowToWearResult>>>, t: Throwable) {
                    super.onFailure(call, t)
                    callback(DataState.Error("error"))
                }

            })
    }
    /**
     * Fetches one web content entry by a fixed key and stores its body in seasideBottomSheetText.
     * The method takes no callback, so the screen has to read the field later.
     */
    fun getSeasideText() {
        RestControllerFactory.getInstance().productFactory.getWebContent("evmerel-sahilde")
            .enqueue(object : NetworkCallback<BaseModel<WebContent>>() {
                override fun onResponse(
                    call: Call<BaseModel<WebContent>>,
                    response: Response<BaseModel<WebContent>>
                ) {
                    super.onResponse(call, response)
                    // The nested checks run in order, so the field is assigned only when the body
                    // exists, the status is successful, isSuccess is true, result is non-null and
                    // result.body is non-null; otherwise the field keeps its previous value.
                    if (response.body() != null && response.isSuccessful)
                        if (response.body()!!.isSuccess)
                            if (response.body()!!.result != null)
                                if (response.body()!!.result?.body != null)
                                    seasideBottomSheetText = response.body()!!.result?.body!!
                }

                // A failure changes no state here and notifies no caller.
                override fun onFailure(call: Call<BaseModel<WebContent>>, t: Throwable) {
                    super.onFailure(call, t)
                }

            })
    }
    /**
     * visilabsLastSeenResult is filled only by the "lastseen" path of getVisilabsListData, from
     * the product service's reply. visilabsSuggestionsResult is filled by every other zone, from
     * the Visilabs items themselves. Both stay null until the first successful load.
     */
    var visilabsLastSeenResult : List<VisilabsItem>? = null
    var visilabsSuggestionsResult : List<VisilabsItem>? = null
    /**
     * Works in two stages. First it asks Visilabs for recommendations for zoneId and the current
     * selectedBarcode; then it sends the returned SKUs to the app's product service for product
     * data and logs analytics. When the remote config switch is off, nothing runs and the callback
     * is never called. Most outcomes, network failures included, are reported as Success carrying
     * "VisilabsIsEmpty" or "VisilabsIsNotEmpty"; Error("") is used only when building or starting
     * the Visilabs request throws.
     */
    fun getVisilabsListData(zoneId: String, callback: (dataState: DataState) -> Unit) {
        if (RemoteConfigUtil.visilabsActive()) {
            var request: VisilabsTargetRequest? = null

            try {
                // selectedBarcode has to be set before this call, because it is the product key
                // sent with the target request.
                request = Visilabs.CallAPI().buildTargetRequest(zoneId, selectedBarcode)
            } catch (exception: Exception) {
                exception.printStackTrace()
                callback(DataState.Error(""))
                return
            }
            try {
                request!!.executeAsync(object : TargetCallback {
                    override fun success(visilabsItems: MutableList<Any?>?) {
                        // The SDK results are handled in a new coroutine on the main dispatcher,
                        // so the lists are built and the follow-up calls are started from the main
                        // thread. A null visilabsItems list leads to no callback at all.
                        CoroutineScope(Dispatchers.Main).launch {
                            if (visilabsItems != null) {
                                // items and skus are filled in the same loop and in the same
                                // order, so skus[i] is the SKU of items[i]; the suggestion branch
                                // below depends on this index match.
                                val items :MutableList<VisilabsItem> = mutableListOf()
                                var skus :MutableList<String> = mutableListOf()
                                    visilabsItems.forEach {
                                        // Each element is cast to Item. Its F_SKU value is turned
                                        // into text with every double quote removed, so a value
                                        // printed as "A1" with quotes becomes A1; a missing F_SKU
                                        // gives the text "null".
                                        skus .add((it as Item).itemData?.get("F_SKU").toString().replace("\"",""))
                                        val item = VisilabsItem()
                                        item.categoryName= it.itemData?.get("F_CATEGORY")
                                        item.classId= it.itemData?.get("F_CLASSIFICATION_0")
                                        item.subClassId= it.itemData?.get("F_CLASSIFICATION_1")
                                        item.product_id= it.itemData?.get("F_SKU")
                                        item.visiblabsStringId= it.valueStringify
                                        item.visiblabsRecomProductId= it.recommendationProductId
                                        item.visiblabsRecomSource= it.source
                                        item.visiblabsRecomUserId=it.recommendationUserId
                                        item.visiblabsRecomZoneId=it.recommendationZoneId
                                        items.add(item)
                                    }
                                    // The "lastseen" zone looks up its SKUs through
                                    // getVisilabsLastSeen and stores that reply. Every other zone
                                    // looks them up through getProductList and merges the product
                                    // fields into the Visilabs items.
                                    if (zoneId == "lastseen"){
                                        // An empty SKU list skips the request and reports
                                        // "VisilabsIsEmpty" right away.
                                        if (skus.isNotEmpty() && skus.isNotEmpty()) {
                                            // All other fields of the request are fixed values;
                                            // only the SKU list changes from call to call.
                                            val request = ProductListCreationRequest(null, 0, null, 0, skus = skus, null, 0, null)
                                            RestControllerFactory.getInstance().productFactory.getVisilabsLastSeen(request).enqueue(object : NetworkCallback<BaseModel<List<VisilabsItem>>>() {
                                                override fun onResponse(
                                                    call: Call<BaseModel<List<VisilabsItem>>>,
                                                    response: Response<BaseModel<List<VisilabsItem>>>
                                                ) {
                                                    // A successful reply is stored as it is, and the
                                                    // survey checks below may then narrow it.
                                                    if (response.isSuccessful && response.body()?.isSuccess == true) {
                                                        visilabsLastSeenResult = response.body()?.result

                                                        val surveyList = EvmerelApplication.getClientPreferences().surveyList
                                                        // This filter runs only when the stored survey list
                                                        // exists and its products list is empty; it removes
                                                        // items whose product_id appears in
                                                        // getProductsList().
                                                        if (surveyList?.products?.isEmpty() == true) {
                                                            visilabsLastSeenResult = visilabsLastSeenResult!!.filter { it.product_id.toString() !in surveyList.getProductsList() }
                                                        }
                                                    var skuList = ""
                                                        // surveyProducts decides which analytics payload is
                                                        // built. With survey products present, skuList holds
                                                        // only the last-seen items whose categoryName
                                                        // matches no survey product's displayName; without
                                                        // them, it holds every last-seen item's product_id.
                                                        // In both cases the ids are joined with a trailing
                                                        // comma, so ids 12 and 34 give "12,34,".
                                                        val surveyProducts = EvmerelApplication.getClientPreferences().surveyList.products
                                                        if (surveyProducts?.isNotEmpty() == true) {
                                                            if (visilabsLastSeenResult?.isNotEmpty() == true) {
                                                                // filteredList feeds only skuList;
                                                                // visilabsLastSeenResult still keeps the items that
                                                                // match a survey category. When the stored list is
                                                                // empty, this branch sends no event.
                                                                val filteredList = visilabsLastSeenResult?.filter { item -> !(surveyProducts.any { it.displayName == item.categoryName }) }
                                                                filteredList?.forEach {
                                                                    skuList += (it.product_id).toString() + ","
                                                                }
                                                                AnalyticManager.eventVisilabsList(
                                                                    productId = productId.toString(),
                                                                    visilabsValueStringify = skuList,
                                                                    visilabsZoneId = "LastSeenConfirmUserId",
                                                                    visilabsUserId = EvmerelApplication.getClientPreferences().user?.id.toString(),
                                                                    visilabsImpressionId = null,
                                                                    visilabsSource = "IOS_APP_LastSeenConfirmUserId",
                                                                    visilabsProductId = null,
                                                                    className = this@ProductDetailViewModel::class.java.name,
                                                                )

                                                            }
                                                        } else {

                                                            visilabsLastSeenResult?.forEach {
                                                                skuList += (it.product_id).toString() + ","
                                                            }
                                                            AnalyticManager.eventVisilabsList(
                                                                productId = productId.toString(),
                                                                visilabsValueStringify = skuList,
                                                                visilabsZoneId = "LastSeenConfirmUserId",
                                                                visilabsUserId = EvmerelApplication.getClientPreferences().user?.id.toString(),
                                                                visilabsImpressionId = null,
                                                                visilabsSource = "IOS_APP_LastSeenConfirmUserId",
                                                                visilabsProductId = null,
                                                                className = this@ProductDetailViewModel::class.java.name

                                                            )
                                                        }

                                                            // "VisilabsIsNotEmpty" is reported for every
                                                            // successful reply, even when filtering left the
                                                            // stored list empty; only an HTTP error or a reply
                                                            // without isSuccess true reports "VisilabsIsEmpty".
                                                            callback.invoke(DataState.Success("VisilabsIsNotEmpty"))
                                                        } else {
                                                            callback.invoke(DataState.Success("VisilabsIsEmpty"))
                                                        }
                                                    }
                                                    // A network failure is reported as
                                                    // Success("VisilabsIsEmpty"), not as Error, so the
                                                    // caller handles it like a zone with no results.
                                                    override fun onFailure(call: Call<BaseModel<List<VisilabsItem>>>, t: Throwable) {
                                                        callback.invoke(DataState.Success("VisilabsIsEmpty"))
                                                        super.onFailure(call, t)
                                                    }
                                                })} else {
                                            callback.invoke(DataState.Success("VisilabsIsEmpty"))
                                        }
                                    } else {
                                        if (skus.isNotEmpty() && skus.isNotEmpty()) {
                                            // Here the SKUs go in the first argument of the
                                            // request, while the last-seen request passes them by
                                            // name as skus.
                                            val request = ProductListCreationRequest(skus, 1, null, 0, null, null ,0, null)
                                            RestControllerFactory.getInstance().productFactory.getProductList(request).enqueue(object :
                                                NetworkCallback<BaseModel<List<ProductItem>>>() {
                                                override fun onResponse(
                                                    call: Call<BaseModel<List<ProductItem>>>,
                                                    response: Response<BaseModel<List<ProductItem>>>
                                                ) {
                                                    super.onResponse(call, response)
                                                    // Reply handling moves to the main dispatcher inside
                                                    // a standalone CoroutineScope, so this work is not
                                                    // tied to viewModelScope.
                                                    CoroutineScope(Dispatchers.Main).launch {

                                                    if (response.isSuccessful) {
                                                        if (response.body()?.isSuccess == true) {
                                                            // visilabsSuggestionsResult holds the VisilabsItem
                                                            // list built from the Visilabs response, each item
                                                            // showing the product the list answers for its SKU.
                                                            visilabsSuggestionsResult = items
                                                            // Items are enriched in place by SKU. With skus
                                                            // ["A","B"] and a reply that contains only B's
                                                            // product, items[1] gets the title, brand, image,
                                                            // price and id (as attr2), while items[0] keeps only
                                                            // its Visilabs fields. visilabsSuggestionsResult was
                                                            // just set to items, so it sees the same updated
                                                            // objects.
                                                            items.forEachIndexed { i, item -> response.body()?.result?.find { it.sku == skus[i] }?.let { item.title = it.displayName; item.brand = it.brandName; item.img = it.image; item.price = it.price; item.attr2 = it.id?.toString() } }
                                                            //check survey
                                                            val surveyList = EvmerelApplication.getClientPreferences().surveyList
                                                            // The three filters run only when the stored survey
                                                            // list has an empty products list. They remove items
                                                            // whose classId or subClassId is in getClassIds(),
                                                            // or whose product_id is in getProductsList(), and
                                                            // each filter replaces the list with a new one.
                                                            if (surveyList?.products?.isEmpty() == true) {
                                                                visilabsSuggestionsResult = visilabsSuggestionsResult!!.filter { it.classId.toString() !in surveyList.getClassIds() }
                                                                visilabsSuggestionsResult = visilabsSuggestionsResult!!.filter { it.subClassId.toString() !in surveyList.getClassIds() }
                                                                visilabsSuggestionsResult = visilabsSuggestionsResult!!.filter { it.product_id.toString() !in surveyList.getProductsList() }
                                                            }
                                                            var skuList = ""
                                                            visilabsSuggestionsResult?.forEach{
                                                                skuList += (it.product_id).toString() + ","
                                                            }
                                                            // Each named zone sends one analytics event, and
                                                            // only when at least one suggestion carries that
                                                            // same recommendation zone id; the first such item
                                                            // supplies the zone id and the source for the event.
                                                            if (zoneId == "popular_frequent_cart") {
                                                                val zoneIdFilter =
                                                                    visilabsSuggestionsResult?.filter {
                                                                        it.visiblabsRecomZoneId == "popular_frequent_cart"
                                                                    }
                                                                if (!zoneIdFilter.isNullOrEmpty()) {
                                                                    // This skuList is local to the branch and holds only
                                                                    // suggestions whose classId is among the survey
                                                                    // list's category ids, so it can be empty even when
                                                                    // the zone matched.
                                                                    var skuList = ""

                                                                    val surveyList1 = EvmerelApplication.getClientPreferences().surveyList

                                                                    visilabsSuggestionsResult?.forEach {
                                                                        if(it.classId in surveyList1.getCategoryIds()){
                                                                            skuList += (it.product_id).toString() + ","
                                                                        }
                                                                    }
                                                                    AnalyticManager.eventVisilabsList(
                                                                        productId = productId.toString(),
                                                                        visilabsValueStringify = skuList,
                                                                        visilabsZoneId = "{${
                                                                            zoneIdFilter?.get(0)?.visiblabsRecomZoneId.toString()
                                                                        }}",
                                                                        visilabsUserId = EvmerelApplication.getClientPreferences().user?.id.toString(),
                                                                        visilabsImpressionId = null,
                                                                        visilabsSource = zoneIdFilter?.get(0)?.visiblabsRecomZoneId,
                                                                        visilabsProductId = null,
                                                                        className = this@ProductDetailViewModel::class.java.name

                                                                    )
                                                                }
                                                            }
                                                            // This zone follows the same steps as the cart zone:
                                                            // filter by zone id, then list the product ids of
                                                            // suggestions whose classId is in getCategoryIds().
                                                            if (zoneId == "popular_frequent_buy") {

                                                                val zoneIdFilter = visilabsSuggestionsResult?.filter { it.visiblabsRecomZoneId == "popular_frequent_buy" }
                                                                if (zoneIdFilter.isNullOrEmpty().not()) {
                                                                    var skuList = ""
                                                                    val surveyList1 = EvmerelApplication.getClientPreferences().surveyList

                                                                    visilabsSuggestionsResult?.forEach {
                                                                        if(it.classId in surveyList1.getCategoryIds()){
                                                                            skuList += (it.product_id).toString() + ","
                                                                        }
                                                                    }
                                                                    AnalyticManager.eventVisilabsList(
                                                                        productId = productId.toString(),
                                                                        visilabsValueStringify = skuList,
                                                                        visilabsZoneId = "{${
                                                                            zoneIdFilter?.get(0)?.visiblabsRecomZoneId
                                                                        }",
                                                                        visilabsUserId = EvmerelApplication.getClientPreferences().user?.id.toString(),
                                                                        visilabsImpressionId = null,
                                                                        visilabsSource = zoneIdFilter?.get(0)?.visiblabsRecomZoneId,
                                                                        visilabsProductId = null,
                                                                        className = this@ProductDetailViewModel::class.java.name

                                                                    )
                                                                }
                                                            }
                                                            if (zoneId == "lastseen") {
                                                                if (visilabsSuggestionsResult?.isNotEmpty() == true) {
                                                                    visilabsSuggestionsResult?.forEach {
                                                                        skuList += (it.product_id).toString() + ","
                                                                    }
                                                                } else {
                                                                    AnalyticManager.eventVisilabsList(
                                                                        productId = productId.toString(),
                                                                        visilabsValueStringify = skuList,
                                                                        visilabsZoneId = "{LastSeenConfirmUserId",
                                                                        visilabsUserId = EvmerelApplication.getClientPreferences().user?.id.toString(),
                                                                        visilabsImpressionId = null,
                                                                        visilabsSource = "IOS_APP_LastSeenConfirmUserId}",
                                                                        visilabsProductId = null,
                                                                        className = this@ProductDetailViewModel::class.java.name

                                                                    )
                                                                }
                                                            }
                                                            if (zoneId == "popular_frequent_hybrid_rec") {

                                                                val zoneIdFilter =
                                                                    visilabsSuggestionsResult?.filter {
                                                                        it.visiblabsRecomZoneId == "popular_frequent_hybrid_rec"
                                                                    }


                                                                if (!zoneIdFilter.isNullOrEmpty()) {
                                                                    var skuList = ""
                                                                    val surveyList1 = EvmerelApplication.getClientPreferences().surveyList

                                                                    visilabsSuggestionsResult?.forEach {
                                                                        if(it.classId in surveyList1.getCategoryIds()){
                                                                            skuList += (it.product_id).toString() + ","
                                                                        }
                                                                    }
                                                                    AnalyticManager.eventVisilabsList(
                                                                        productId = productId.toString(),
                                                                        visilabsValueStringify = skuList,
                                                                        visilabsZoneId = "{${
                                                                            zoneIdFilter?.get(0)?.visiblabsRecomZoneId
                                                                        }",
                                                                        visilabsUserId = EvmerelApplication.getClientPreferences().user?.id.toString(),
                                                                        visilabsImpressionId = null,
                                                                        visilabsSource = zoneIdFilter?.get(0)?.visiblabsRecomZoneId,
                                                                        visilabsProductId = null,
                                                                        className = this@ProductDetailViewModel::class.java.name

                                                                    )
                                                                }
                                                            }
                                                            // The view zone repeats those steps. A zoneId not
                                                            // named in these branches still stores and enriches
                                                            // the suggestions, but sends no analytics event.
                                                            if (zoneId == "popular_frequent_view") {

                                                                val zoneIdFilter =
                                                                    visilabsSuggestionsResult?.filter {
                                                                        it.visiblabsRecomZoneId == "popular_frequent_view"
                                                                    }
                                                                if (!zoneIdFilter.isNullOrEmpty()) {
                                                                    var skuList = ""

                                                                    val surveyList1 = EvmerelApplication.getClientPreferences().surveyList

                                                                    visilabsSuggestionsResult?.forEach {
                                                                        if(it.classId in surveyList1.getCategoryIds()){
                                                                            skuList += (it.product_id).toString() + ","
                                                                        }
                                                                    }
                                                                    AnalyticManager.eventVisilabsList(
                                                                        productId = productId.toString(),
                                                                        visilabsValueStringify = skuList,
                                                                        visilabsZoneId = "{${
                                                                            zoneIdFilter?.get(0)?.visiblabsRecomZoneId
                                                                        }",
                                                                        visilabsUserId = EvmerelApplication.getClientPreferences().user?.id.toString(),
                                                                        visilabsImpressionId = null,
                                                                        visilabsSource = zoneIdFilter?.get(0)?.visiblabsRecomZoneId,
                                                                        visilabsProductId = null,
                                                                        className = this@ProductDetailViewModel::class.java.name

                                                                    )
                                                                }
                                                            }

                                                            // As in the last-seen path, any successful reply
                                                            // reports "VisilabsIsNotEmpty", however many
                                                            // suggestions survive the survey filters.
                                                            callback.invoke(DataState.Success("VisilabsIsNotEmpty"))
                                                        } else {
                                                            // A reply without isSuccess true, and the HTTP error
                                                            // case below, both report "VisilabsIsEmpty" and
                                                            // leave visilabsSuggestionsResult at its earlier
                                                            // value.
                                                            callback.invoke(DataState.Success("VisilabsIsEmpty"))
                                                        }
                                                    } else {
                                                        callback.invoke(DataState.Success("VisilabsIsEmpty"))
                                                    }
                                                }
                                                }

                                                override fun onFailure(
                                                    call: Call<BaseModel<List<ProductItem>>>,
                                                    t: Throwable
                                                ) {
                                                    // A transport failure in the product lookup is also
                                                    // reported as an empty zone.
                                                    callback.invoke(DataState.Success("VisilabsIsEmpty"))
                                                }

                                            })
                                        } else {
                                            callback.invoke(DataState.Success("VisilabsIsEmpty"))
                                        }
                                    }


                                }

                        }
                    }

                    // Errors that the Visilabs SDK reports through this callback are mapped to
                    // "VisilabsIsEmpty". Exceptions thrown directly by executeAsync reach the
                    // catch below and report Error("").
                    override fun error(ex: Exception?) {
                        callback.invoke(DataState.Success("VisilabsIsEmpty"))
                    }

                })
            } catch (exception: Exception) {
                exception.printStackTrace()
                callback.invoke(DataState.Error(""))
            }
        }

    }




    /**
     * Reads the basket count for the token from Utils.getBasketToken(). Besides calling back, it
     * updates the stored count and redraws the badge on whatever activity
     * Functions.getCurrentActivty() returns, so its effect reaches past this screen.
     */
    fun refreshBasket(callback: (dataState: DataState) -> Unit) {
        val refreshBasketCallback = RestControllerFactory.getInstance().basketFactory.getBasketCount(Utils.getBasketToken())
        refreshBasketCallback.enqueue(object : Callback<BaseModel<BasketCountResponse>> {
            override fun onFailure(call: Call<BaseModel<BasketCountResponse>>, t: Throwable) {
                callback(DataState.Error(""))
            }

            override fun onResponse(
                call: Call<BaseModel<BasketCountResponse>>,
                response: Response<BaseModel<BasketCountResponse>>
            ) {
                // SuccessUnit is delivered once a success body's count has been stored.
                // The basket count from the response is stored in preferences and redrawn on the
                // current activity's badge. A count of "0" uses the empty-basket background.
                if (response.isSuccessful && response.body()?.isSuccess as Boolean) {
                    // A missing result or cartCount is stored as 0, which then picks the
                    // empty-basket drawable below.
                    EvmerelApplication.getClientPreferences().basketItemCount =
                        response.body()?.result?.cartCount ?: 0
                    val countStr = EvmerelApplication.getClientPreferences().basketItemCount.toString()
                    if (countStr == "0") {
                        Functions.setTagCount(
                            Functions.getCurrentActivty(),
                            countStr,
                            R.drawable.basket_background_empty
                        )
                    } else {
                        Functions.setTagCount(
                            Functions.getCurrentActivty(),
                            countStr,
                            R.drawable.basket_background
                        )
                    }
                    callback(DataState.SuccessUnit)
                } else {
                    callback(DataState.Error(""))
                }
            }
        })
    }

    /**
     * Stays null until getHowToWearProduct succeeds with a non-empty list.
     */
    var howToWearResult: List<HowToWearResult>? = null
    var previousPrice = 0.0
    /**
     * The screen sets isSizeSelected and combineIsSizeSelected; addToBasket goes ahead when either
     * one is true.
     */
    var isSizeSelected = false
    var selectedColorIndex = 0
    var combineIsSizeSelected = false
    var currentVariantId = 0
    var isFreeCargo = false
    var isQuickCargo = false
    var isAlmostNoStock = false
    var colorsRowIndex = 0
    /**
     * Sent as text with each addToBasket call; starts at one unit.
     */
    var selectedQuantity = 1
    /**
     * Starts at -1, which is not a valid row index.
     */
    var bottomSheetSizeRowIndex = -1
    val LOGIN_FAVORITE_REQUEST_CODE = 55
    val IMAGE_GALLERY_REQUEST_CODE = 56
    var alpha = 0.3f
    /**
     * The first successful requestProductDetail clears this flag. So the screen-view event fires
     * once per ViewModel instance, while the product-detail-view event fires on every successful
     * load.
     */
    var isFirstTime: Boolean = true

    /**
     * Used as the product key for Visilabs target requests in getVisilabsListData.
     */
    var selectedBarcode = ""
    var seasideSizeText: String = ""
    /**
     * Written only by getSeasideText.
     */
    var seasideBottomSheetText: String = ""
    var externalSystemCode: String = ""

    val INFO_SECTION_MIN_HEIGHT = 150

    // public constants
    val SHARE_PRODUCT_REQUEST_CODE = 1003

    /**
     * Loads the combined product's detail into combineProductDetailResult and leaves
     * productDetailResult alone. On success the whole BaseModel is passed in Success. When the
     * body has isSuccess false with any message other than PRODUCT_NOT_FOUND, no callback is
     * called, but isPageLoad is still cleared.
     */
    fun requestCombineProductDetail(_productId: Long, callback: (dataState: DataState) -> Unit) {
        RestControllerFactory.getInstance().productFactory.getProductDetail(_productId).enqueue(object : NetworkCallback<BaseModel<ProductDetailResult>>() {
            override fun onResponse(
                call: Call<BaseModel<ProductDetailResult>>,
                response: Response<BaseModel<ProductDetailResult>>
            ) {
                super.onResponse(call, response)
                if (response.isSuccessful) {
                    if (response.body()!!.isSuccess) {
                        combineProductDetailResult = response.body()!!

                        callback(
                            DataState.Success(
                                response.body()
                            )
                        )
                    } else if (!response.body()!!.isSuccess && "PRODUCT_NOT_FOUND".equals(
                            response.body()!!.message,
                            ignoreCase = true
                        )
                    ) {
                        // The same fixed message is also returned below for any HTTP error status.
                        callback(DataState.Error("Ürün Bulunamadı"))
                    }
                    isPageLoad = false
                } else {
                    callback(DataState.Error("Ürün Bulunamadı"))
                }
            }

            override fun onFailure(
                call: Call<BaseModel<ProductDetailResult>>,
                t: Throwable
            ) {
                // A transport failure reports Error with an empty message and leaves isPageLoad
                // unchanged.
                callback(DataState.Error(""))
            }

        })
    }

    /**
     * Loads the main product, stores the body in productDetailResult and logs analytics before
     * calling back. Unlike requestCombineProductDetail, every HTTP-successful response here ends
     * in a callback.
     */
    fun requestProductDetail(_productId: Long, callback: (dataState: DataState) -> Unit) {
        RestControllerFactory.getInstance().productFactory.getProductDetail(_productId).enqueue(object : NetworkCallback<BaseModel<ProductDetailResult>>() {
            override fun onResponse(
                call: Call<BaseModel<ProductDetailResult>>,
                response: Response<BaseModel<ProductDetailResult>>
            ) {
                super.onResponse(call, response)
                if (response.isSuccessful) {
                    if (response.body()!!.isSuccess) {
                        productDetailResult = response.body()!!
                        if (isFirstTime) {
                            isFirstTime = false
                            // The screen name is the ProductDetail screen value, a "-", then the
                            // product name; a product named Linen Shirt adds "-Linen Shirt", and a
                            // null name adds "-null".
                            AnalyticManager.eventScreenView(
                                ScreenName.ProductDetail.value + "-"+ productDetailResult.result?.productName,
                                this::class.java.name,
                                ScreenType.ProductDetail,
                                loginStatus = EvmerelApplication.getClientPreferences().user != null,
                                cartProductCount = EvmerelApplication.getClientPreferences().basketItemCount,
                                section = BnrSections.Evmerel

                            )

                        }
                        // The review count and rating are read from the LiveData fields at this
                        // moment. If getCommentType has not finished yet, the event carries a
                        // count of 0 and the rating's current, possibly unset, value.
                        AnalyticManager.evenProductDetailView(
                            productDetailResult.result,
                            evaluatingCount.value?:0 ,
                            ratingValue.value.safeGet(),
                            ScreenName.ProductDetail.value + "-"+ productDetailResult.result?.productName,
                            this::class.java.name,
                            ScreenType.ProductDetail,
                            EvmerelApplication.getClientPreferences().user != null,
                            EvmerelApplication.getClientPreferences().user?.id.safeGet().toString(),
                            city = null, district = null, homeTown = null, storeId = null, section = BnrSections.Evmerel
                        )
                        callback(
                            DataState.Success(
                                response.body()
                            )
                        )
                    } else if (!response.body()!!.isSuccess && "PRODUCT_NOT_FOUND".equals(
                            response.body()!!.message,
                            ignoreCase = true
                        )
                    ) {
                        callback(DataState.Error("Ürün Bulunamadı"))
                    } else {
                        callback(DataState.Error(""))
                    }
                    // isPageLoad is cleared for any HTTP-successful response, including a
                    // non-success body. A non-success body whose message is not PRODUCT_NOT_FOUND
                    // is reported as Error("").
                    isPageLoad = false
                } else {
                    callback(DataState.Error("Ürün Bulunamadı"))
                }
            }

            override fun onFailure(
                call: Call<BaseModel<ProductDetailResult>>,
                t: Throwable
            ) {
                callback(DataState.Error(""))
            }

        })
    }

    /**
     * Keeps the stored survey product list in recency order: the stored product with the same id
     * is removed, the given product is added at the end, and the whole list is saved back through
     * the preference setter. For example, stored ids [3, 7, 9] and product 7 give [3, 9, 7].
     */
    @SuppressLint("SuspiciousIndentation")
    fun setSurveyProduct(productDetailResult: ProductDetailResult) {
        val surveyListByProducts: SurveyListRevised = EvmerelApplication.getClientPreferences().surveyList
        for ((index, value) in EvmerelApplication.getClientPreferences().surveyList.products.withIndex()) {
            if (value.id == productDetailResult.id)
                surveyListByProducts.products.removeAt(index)
        }
        surveyListByProducts.products.add(productDetailResult)

        EvmerelApplication.getClientPreferences().surveyList = surveyListByProducts
    }

    /**
     * Requests the first page of up to 50 favorite lists for the user's guid. Only a successful
     * body with a non-empty list updates userLists and reports Success("showList"). An empty list,
     * isSuccess false or an HTTP error reports Success("emptyList") and keeps the previous
     * userLists; a transport failure reports Error("emptyList").
     */
    fun getUserLists(callBack: (dataState: DataState) -> Unit) {
        val userFactory = RestControllerFactory.getInstance().userFactory
        val user = EvmerelApplication.getClientPreferences().user
        userFactory.getFavoriteLists(user?.guid, 1, 50)
            .enqueue(object : NetworkCallback<BaseModel<List<UserListItem>>>() {
                override fun onFailure(call: Call<BaseModel<List<UserListItem>>>, t: Throwable) {
                    super.onFailure(call, t)
                    callBack(DataState.Error("emptyList"))
                }

                override fun onResponse(
                    call: Call<BaseModel<List<UserListItem>>>,
                    response: Response<BaseModel<List<UserListItem>>>
                ) {
                    super.onResponse(call, response)
                    if (response.body()?.isSuccess == true && !response.body()?.result.isNullOrEmpty()) {
                        userLists = response.body()?.result ?: ArrayList()
                        callBack(DataState.Success("showList"))
                        return
                    }
                    callBack(DataState.Success("emptyList"))
                }
            })
    }


    /**
     * Loads combination suggestions for productID with the stored user's guid, or an empty string
     * when no user is stored, and saves a successful body in combineResult. The result rules match
     * requestCombineProductDetail, including no callback when isSuccess is false and the message
     * is not PRODUCT_NOT_FOUND.
     */
    fun requestBunsarCombine(productID: Long, callback: (dataState: DataState) -> Unit) {
        val combineCallback = RestControllerFactory.getInstance().productFactory.getCombine(EvmerelApplication.getClientPreferences().user?.guid ?: "", productID)
        combineCallback.enqueue(object : NetworkCallback<BaseModel<Combine>>() {
            override fun onResponse(
                call: Call<BaseModel<Combine>>,
                response: Response<BaseModel<Combine>>
            ) {
                super.onResponse(call, response)
                if (response.isSuccessful) {
                    if (response.body()!!.isSuccess) {
                        combineResult = response.body()!!

                        callback(
                            DataState.Success(
                                response.body()
                            )
                        )
                    } else if (!response.body()!!.isSuccess && "PRODUCT_NOT_FOUND".equals(
                            response.body()!!.message,
                            ignoreCase = true
                        )
                    ) {
                        callback(DataState.Error("Ürün Bulunamadı"))
                    }
                    isPageLoad = false
                } else {
                    callback(DataState.Error("Ürün Bulunamadı"))
                }
            }

            override fun onFailure(call: Call<BaseModel<Combine>>, t: Throwable) {
                callback(DataState.Error(""))
            }

        })
    }

    /**
     * Chooses the token by login state: the user's guid when a user is stored (empty if that guid
     * is null), otherwise the guest basket token, otherwise an empty string. The result checks use
     * safe calls, so a missing body with a successful status skips both branches: no callback is
     * made, isPageLoad is cleared and similarProducts keeps its earlier value.
     */
    fun requestBunsarSimilarProducts(productID:Long, callback: (dataState: DataState) -> Unit)
    {
        val userToken: String = if (EvmerelApplication.getClientPreferences().user != null) {
            EvmerelApplication.getClientPreferences().user?.guid ?: ""
        } else {
            EvmerelApplication.getClientPreferences().guestBasketToken ?: ""
        }
        val combineCallback =
            RestControllerFactory.getInstance().productFactory.getSimilarProducts(
                userToken,
                productID
            )
        combineCallback.enqueue(object : NetworkCallback<BaseModel<Combine>>() {
            override fun onResponse(
                call: Call<BaseModel<Combine>>,
                response: Response<BaseModel<Combine>>
            ) {
                super.onResponse(call, response)
                if (response.isSuccessful) {
                    if (response.body()?.isSuccess == true) {
                        similarProducts = response.body()!!
                        callback(DataState.Success(response.body()))
                    } else if (response.body()?.isSuccess == false && "PRODUCT_NOT_FOUND".equals(
                            response.body()?.message,
                            ignoreCase = true
                        )
                    ) {
                        callback(DataState.Error("Ürün Bulunamadı"))
                    }
                    isPageLoad = false
                } else {
                    callback(DataState.Error("Ürün Bulunamadı"))
                }
            }

            override fun onFailure(call: Call<BaseModel<Combine>>, t: Throwable) {
                callback(DataState.Error(""))
            }

        })
        return
    }

    /**
     * Starts as true and is set to false by the first HTTP-successful response of
     * requestProductDetail, requestCombineProductDetail, requestBunsarCombine or
     * requestBunsarSimilarProducts; the shown code never sets it back to true.
     */
    var isPageLoad: Boolean = true

    var isSizeExist: Boolean = true

    /**
     * Maps a scroll offset to a color string in steps of 100. Neighbouring ranges share their end
     * points and when takes the first match, so 100 falls in the first band and 200 in the second;
     * 150 gives "#0DFFFFFF" and 1000 gives "#80FFFFFF". Offsets below 49 or above 1000, negatives
     * included, return an empty string, which the caller has to handle.
     */
    fun calculateScrollAndSetLayer(scrollY: Int): String =
        when (scrollY) {

            in 49..100 -> {
                "#00000000"
            }
            in 100..200 -> {
                "#0DFFFFFF"
            }
            in 200..300 -> {
                "#1AFFFFFF"
            }
            in 300..400 -> {
                "#26FFFFFF"
            }
            in 400..500 -> {
                "#33FFFFFF"
            }
            in 500..600 -> {
                "#40FFFFFF"
            }
            in 600..700 -> {
                "#4DFFFFFF"
            }
            in 700..800 -> {
                "#59FFFFFF"
            }
            in 800..900 -> {
                "#66FFFFFF"
            }
            in 900..1000 -> {
                "#80FFFFFF"
            }

            else -> {
                ""
            }
        }

    /**
     * Built with the no-argument Handler constructor, which binds it to the Looper of the thread
     * that constructs the ViewModel.
     */
    val mHandler = Handler()

    /**
     * Replaced only when getUserLists gets a successful, non-empty reply.
     */
    var userLists: List<UserListItem> = ArrayList()

    /**
     * These three private MutableLiveData fields are written only by getCommentType and exposed
     * read-only. They hold no value before its first Success, so observers receive nothing until
     * then.
     */
    private val _evaluatingCount = MutableLiveData<Int>()
    val evaluatingCount: LiveData<Int>
        get() = _evaluatingCount

    private val _ratingValue = MutableLiveData<Float>()
    val ratingValue: LiveData<Float>
        get() = _ratingValue

    private val _totalImageCount = MutableLiveData<Int>()
    val totalImageCount: LiveData<Int>
        get() = _totalImageCount

    /**
     * Collects the comment flow for commentId in viewModelScope, whose main dispatcher lets
     * LiveData.value be set directly. Only Success results are used and other ResourceState values
     * are ignored; any exception from the flow is logged and ends the collection.
     */
    fun getCommentType(commentId: Long) {
        viewModelScope.launch {
            try {
                getCommentTypeUseCase(commentId).collect { result ->
                    when (result) {
                        is ResourceState.Success -> {
                            // Only comments with commentType 1 are counted; a null result or a
                            // null comment list gives 0.
                            val evaluating =
                                result.data?.result?.commentSearch?.filter { it.commentType == 1 }?.size ?: 0
                            _evaluatingCount.value = evaluating
                            // takeIf keeps an empty list away from average(), which would return
                            // NaN, so no matching comments gives 0f. A null rating counts as 0, so
                            // ratings 4.0, null and 5.0 average to 3.0, not 4.5.
                            val ratingValue = result.data?.result?.commentSearch
                                ?.filter { it.commentType == 1 }
                                ?.takeIf { it.isNotEmpty() }
                                ?.map { it.ratingValue ?: 0.0f }
                                ?.average()?.toFloat() ?: 0f
                            // The image total adds up the size of each counted comment's
                            // commentImages, and a missing list adds 0; comments with 2, no and 3
                            // images give 5.
                            val imageCount = result.data?.result?.commentSearch
                                ?.filter { it.commentType == 1 }
                                ?.takeIf { it.isNotEmpty() }
                                ?.sumOf { it.commentImages?.size ?: 0 } ?: 0
                            _ratingValue.value = ratingValue
                            _totalImageCount.value = imageCount
                        }

                        else -> {

                        }
                    }
                }

            } catch (e: Exception) {
                Log.e("ProductDetailViewModel", "getCommentType: ", e)
            }
        }
    }
}
