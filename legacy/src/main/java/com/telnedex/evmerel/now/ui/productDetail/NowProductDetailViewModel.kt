/*
 * Keeps the Now product page's state, which the fragment reads and writes directly, and runs the
 * page's network calls. Each call reports a DataState through a callback: the basket add with a
 * guest-token retry, a trial add, the basket count (also written to client preferences) and the
 * product detail (also kept in productDetailResult). At creation it loads the comment summary for
 * the productId in its SavedStateHandle into three LiveData values. It also holds height
 * animations, the scroll tint table and CRM event senders that run on the IO dispatcher.
 */
package com.telnedex.evmerel.now.ui.productDetail

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.View.MeasureSpec
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.LinearLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.base.DataState
import com.telnedex.evmerel.base.Resource
import com.telnedex.evmerel.base.Status
import com.telnedex.evmerel.connection.NetworkCallback
import com.telnedex.evmerel.connection.RestControllerFactory
import com.telnedex.evmerel.domain.product.GetCommentTypeUseCase
import com.telnedex.evmerel.model.Address
import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.model.ProductDetailResult
import com.telnedex.evmerel.model.Store
import com.telnedex.evmerel.model.SurveyListRevised
import com.telnedex.evmerel.model.VisibleAttribute
import com.telnedex.evmerel.model.response.AddToCartResponse
import com.telnedex.evmerel.model.response.BasketCountResponse
import com.telnedex.evmerel.model.response.EvmerelNowAvailableResponse
import com.telnedex.evmerel.model.response.userListsResponse.UserListItem
import com.telnedex.evmerel.now.repo.PrefRepo
import com.telnedex.evmerel.now.utils.visiLabAlertEvent
import com.telnedex.evmerel.now.utils.visiLabsAddToCart
import com.telnedex.evmerel.now.utils.visiLabsBtnInfo
import com.telnedex.evmerel.now.utils.visiLabsProductView
import com.telnedex.evmerel.now.utils.visiLabsSelectSize
import com.telnedex.evmerel.utils.CartManager
import com.telnedex.evmerel.utils.CartManagerListener
import com.telnedex.evmerel.utils.ResourceState
import com.telnedex.evmerel.utils.TokenManager
import com.telnedex.evmerel.utils.Utils
import com.telnedex.evmerel.utils.ext.safeGet
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Response

private const val TAG = "NowProductDetailViewMod"

@HiltViewModel
class  NowProductDetailViewModel @Inject constructor(private val prefRepo : PrefRepo,
                                                     private val getCommentTypeUseCase: GetCommentTypeUseCase,
                                                     private val savedStateHandle: SavedStateHandle ) : ViewModel() {

    /**
     * Last successful add reply; the fragment reads the cart id from it.
     */
    internal var addBasketResult: BaseModel<AddToCartResponse>? = null
    var address : Address? = null
    /**
     * Row of the highlighted colour in the colour list.
     */
    var colorsRowIndex = 0
    var currentVariantId = 0
    /**
     * isAlmostNoStock and isOutOfStock are set by the fragment's getSizeOfProduct and cleared
     * before each product request.
     */
    var isAlmostNoStock = false
    var isDeliveryExpanded = false
    var isDuringWorkingHours = false
    var isFreeCargo = false
    var isOutOfStock = false
    /**
     * Set by a colour click so the placeholder image is not shown again for the next variant.
     */
    var isProductChangedInPage = false
    var isProductDeliveryAndReturnExpanded = false
    var isQuickCargo = false
    /**
     * Gate for add-to-cart. It is set by a size pick or for products without real sizes, and
     * cleared before each request.
     */
    var isSizeSelected = false
    /**
     * Price of the product shown before the current request, or -1.0 when none was loaded.
     */
    var previousPrice = 0.0
    var productId = 0
    var selectedColorIndex = 0
    var sizeOptionCount = 0
    var userStore: Store? = null
    /**
     * Turned false after the first product reply with a successful HTTP status.
     */
    var isPageLoad: Boolean = true

    /**
     * False for products whose only size is a placeholder; then no second size is offered.
     */
    var isSizeExist: Boolean = true

    /**
     * Quantity sent by addToBasket and by the CRM add-to-cart event.
     */
    var selectedQuantity = 1

    private var _pickUpLocationId: String? = null
    /**
     * Sheet row to highlight; -1 means no size picked for this product.
     */
    var bottomSheetSizeRowIndex = -1
    val LOGIN_FAVORITE_REQUEST_CODE = 55
    val IMAGE_GALLERY_REQUEST_CODE = 56
    var alpha = 0.3f
    var productName = ""
    var selectedBarcode = ""
    var externalSystemCode = ""
    var shareUrl = ""
    /**
     * Height in dp that the information box is clamped to when collapsed.
     */
    val INFO_SECTION_MIN_HEIGHT = 150
    val SHARE_PRODUCT_REQUEST_CODE = 1003

    /**
     * Bound to the looper of the thread that creates the view model; the fragment posts delayed
     * product requests on it.
     */
    val mHandler = Handler()


    /**
     * Adds one variant to the Now basket. A reply counts as success only with isSuccess and a
     * non-null result, which is then kept in addBasketResult. A MOBILE_TOKEN_FIRST_ERROR reply
     * fetches a fresh guest token and calls addToBasket again with it; if that fetch fails, the
     * caller gets Error("connection"). Other failures pass on the server message, or an empty
     * text.
     */
    fun addToBasket(token: String?, pickUpLocationId: String,variant: VisibleAttribute?,callback: (DataState) -> Unit) {


        CartManager.getInstance().addToCart(true,pickUpLocationId,token ?: "",variant?.variantID.toString(),selectedQuantity.toString(),object : CartManagerListener {
            override fun onProductAdded(isSuccess: Boolean,result: BaseModel<AddToCartResponse>?) {
                if (isSuccess && result != null && result?.result != null){
                    addBasketResult = result
                    callback(DataState.Success(result))
                }else {
                    if(result?.message == "MOBILE_TOKEN_FIRST_ERROR"){
                        TokenManager.getGuestTokenNow(object : TokenManager.TokenManagerListener{
                            override fun token(isSuccess: Boolean?, token: String?) {
                                if (isSuccess == true){
                                    addToBasket(token, pickUpLocationId = pickUpLocationId, variant = variant) {
                                        callback(it)
                                    }
                                }else callback(DataState.Error("connection"))
                            }
                        })
                    }else { callback(DataState.Error(result?.message ?: "")) }
                }
            }

            override fun onProductAddFailed() {
                callback(DataState.Error(""))
            }

        })
    }

    /**
     * Trial add, whose direct call sends quantity "1" and the main variant id. Success here needs
     * only isSuccess on a non-null reply, not a non-null result.
     */
    fun addToBasketTrial(token: String?, mainVariantId: String, pickUpLocationId: String,variant: VisibleAttribute?,callback: (DataState) -> Unit) {

        CartManager.getInstance().addToCartTrial(token ?: "",variant?.variantID.toString(),"1",mainVariantId,pickUpLocationId,object : CartManagerListener {
            override fun onProductAdded(isSuccess: Boolean,result: BaseModel<AddToCartResponse>?) {
                if (isSuccess && result != null && result.isSuccess){
                    addBasketResult = result
                    callback(DataState.Success(result))
                }else {
                    if(result?.message == "MOBILE_TOKEN_FIRST_ERROR"){
                        TokenManager.getGuestTokenNow(object : TokenManager.TokenManagerListener{
                            override fun token(isSuccess: Boolean?, token: String?) {
                                if (isSuccess == true){
                                    // retried through the regular add-to-basket flow
                                    addToBasket(token ?: "", pickUpLocationId, variant, callback)
                                }else callback(DataState.Error("connection"))
                            }
                        })
                    }else { callback(DataState.Error(result?.message ?: "")) }
                }
            }

            override fun onProductAddFailed() {
                callback(DataState.Error(""))
            }

        })
    }

    var userLists: MutableList<UserListItem> = ArrayList()

    /**
     * Shrinks the view from its measured height to nothing, then hides it. Height falls linearly:
     * 300 px at density 2.0 lasts 150 ms and is 150 px halfway. On the last frame visibility goes
     * to GONE and the height stays at its previous frame's value.
     */
    fun collapse(view: View) {
        val initialHeight = view.measuredHeight
        val anim: Animation = object : Animation() {
            override fun applyTransformation(
                interpolatedTime: Float,
                t: Transformation
            ) {
                if (interpolatedTime == 1f) {
                    view.visibility = View.GONE

                } else {
                    view.layoutParams.height =
                        initialHeight - (initialHeight * interpolatedTime).toInt()
                    view.requestLayout()
                }
            }

            override fun willChangeBounds(): Boolean {
                return true
            }
        }

        // Collapse speed of 1dp/ms
        val density = view.context.resources.displayMetrics.density
        anim.duration = (initialHeight / density).toInt().toLong()
        view.startAnimation(anim)
    }

    /**
     * Measures the view at its parent's width with free height to get its full height, starts it
     * at 1 px, makes it visible and grows it linearly. The last frame sets WRAP_CONTENT so later
     * content changes still resize it. Duration follows the same pixels-over-density rule as
     * collapse.
     */
    fun expand(view: View) {
        val parent = view.parent as View
        view.measure(
            MeasureSpec.makeMeasureSpec(
                parent.width,
                MeasureSpec.EXACTLY
            ),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        )
        val initialHeight = view.measuredHeight
        view.layoutParams.height = 1
        view.visibility = View.VISIBLE
        val anim: Animation = object : Animation() {
            override fun applyTransformation(
                interpolatedTime: Float,
                t: Transformation
            ) {
                view.layoutParams.height =
                    if (interpolatedTime == 1f) LinearLayout.LayoutParams.WRAP_CONTENT else (initialHeight * interpolatedTime).toInt()
                view.requestLayout()
            }

            override fun willChangeBounds(): Boolean {
                return true
            }
        }
        // Expansion speed of 1dp/ms
        val density = view.context.resources.displayMetrics.density
        anim.duration = (initialHeight / density).toInt().toLong()
        view.startAnimation(anim)
    }

    /**
     * Reads the Now basket count and stores it in client preferences, with zero or less stored as
     * 0. The callback runs only for a successful body with a result; other replies and network
     * failures never reach it.
     */
    fun refreshBasket(callback: (DataState) -> Unit) {

        RestControllerFactory.getInstance().getBasketFactory().getBasketCount(Utils.getNowBasketToken(),true).enqueue(object : NetworkCallback<BaseModel<BasketCountResponse>>() {


            override fun onResponse(
                call: Call<BaseModel<BasketCountResponse>>,
                response: Response<BaseModel<BasketCountResponse>>
            ) {
                super.onResponse(call, response)
                val model = response.body()
                if (model != null && response.isSuccessful) {

                    if (model.isSuccess) {
                        if (model.result != null) {
                            if (model.result?.cartCount.safeGet() > 0) {
                                EvmerelApplication.getClientPreferences().nowBasketItemCount = model.result?.cartCount.safeGet()
                            } else {
                                EvmerelApplication.getClientPreferences().nowBasketItemCount = 0
                            }
                            callback(DataState.Success(model))

                        }
                    }
                }
            }
        })
    }

    /**
     * Loads a product for a pickup location. A successful reply is kept in productDetailResult and
     * passed on. An HTTP error reports the not-found message, and a network failure an empty one.
     * The body is taken with !!, so a successful status is expected to carry a body.
     */
    fun requestProductDetail(pickUpLocationId: String, productId: Long,callback: (DataState) -> Unit) {

        RestControllerFactory.getInstance().productFactory.getProductDetail(true,pickUpLocationId,productId).enqueue(object : NetworkCallback<BaseModel<ProductDetailResult>>(){
            override fun onResponse(
                call: Call<BaseModel<ProductDetailResult>>,
                response: Response<BaseModel<ProductDetailResult>>,
            ) {
                super.onResponse(call, response)

                if (response.isSuccessful) {
                    val result = response.body()!!
                    if (result.isSuccess) {
                        productDetailResult = result

                        callback(DataState.Success(result))

                    }else if (!result.isSuccess){
                        // PRODUCT_NOT_FOUND, in any letter case, reports that the product is not
                        // found; other failure messages are reported as they are.
                        if(result.message.equals("PRODUCT_NOT_FOUND",true)) callback(DataState.Error("Ürün Bulunamadı"))
                        else callback(DataState.Error(result.message ?: ""))

                    }
                    // Set for both success and failure replies, as long as the HTTP status was
                    // successful.
                    isPageLoad = false

                }else callback(DataState.Error("Ürün Bulunamadı"))

            }

            override fun onFailure(call: Call<BaseModel<ProductDetailResult>>, t: Throwable) {
                callback(DataState.Error(""))
            }

        })
    }

    /**
     * Puts the product into the stored survey list: entries with the same id are removed, the
     * product is appended, and the list is written back to client preferences.
     */
    @SuppressLint("SuspiciousIndentation")
    fun setSurveyProduct(productDetailResult: ProductDetailResult) {
        val surveyList: SurveyListRevised?
        surveyList = EvmerelApplication.getClientPreferences().getNowSurveyList()
        for ((index, item) in EvmerelApplication.getClientPreferences().getNowSurveyList().products.withIndex()) {
            if (item.id == productDetailResult.id) {
                surveyList.products.removeAt(index)
            }
        }
        surveyList.products.add(productDetailResult)

        EvmerelApplication.getClientPreferences().setNowSurveyList(surveyList)


    }
    /**
     * Looks up Now stores for the user's hometown. When at least one comes back, it keeps the
     * first as userStore and its pickup location id as text, and posts the store to storeLiveData.
     * A hometown id of 0 sends nothing; empty or failed replies change nothing.
     */
    fun getUserStore_2() {
        val preferenceHometown = prefRepo.userHomeTownId
        if (preferenceHometown != 0) {

            RestControllerFactory.getInstance().getLookupFactory().getAvailableNowStore(Utils.getNowBasketToken(),true,preferenceHometown).enqueue(object :NetworkCallback<BaseModel<EvmerelNowAvailableResponse>>(){
                override fun onResponse(
                    call: Call<BaseModel<EvmerelNowAvailableResponse>>,
                    response: Response<BaseModel<EvmerelNowAvailableResponse>>,
                ) {
                    super.onResponse(call, response)
                    if (response.isSuccessful) {
                        if (response.body()?.result?.stores
                                ?.isNotEmpty() == true
                        ) {
                            userStore = response.body()?.result?.stores
                                ?.get(0)
                            _pickUpLocationId =
                                userStore?.pickupLocationInfo?.pickupLocationId
                                    .toString()


                            storeLiveData.value =
                                Resource(Status.SUCCESS,response.body()?.result?.stores
                                    ?.get(0))
                        }
                    }
                }
            })
        }
    }


    var storeLiveData: MutableLiveData<Resource<Store>> = MutableLiveData()


    /**
     * Last successful product reply.
     */
    internal var productDetailResult: BaseModel<ProductDetailResult> = BaseModel()

    val pickUpLocationId: String?
        get() = _pickUpLocationId


    private val _evaluatingCount = MutableLiveData<Int?>()
    val evaluatingCount: LiveData<Int?> get() = _evaluatingCount

    private val _ratingValue = MutableLiveData<Float?>(0f)
    val ratingValue: LiveData<Float?> get() = _ratingValue

    private val _totalImageCount = MutableLiveData<Int>()
    val totalImageCount: LiveData<Int> get() = _totalImageCount

    /**
     * The productId navigation argument, if present, starts the comment summary load. Its value is
     * turned to text and parsed, so an Int or a numeric String both work.
     */
    init {
        val productIdStr = savedStateHandle.get<Any?>("productId")
        productIdStr?.let { getCommentType(it.toString().toLong()) }
    }

    /**
     * Posts the comment count, average rating and image count from a successful summary, with the
     * image count falling back to 0. Loading and error states change nothing.
     */
    private fun getCommentType(productId: Long){
        viewModelScope.launch {
            try {
                getCommentTypeUseCase(productId).collect {
                    when(it){
                        is ResourceState.Error -> {
                            /*/do nothing*/
                        }
                        is ResourceState.Loading -> {
                            /*/do nothing*/
                        }
                        is ResourceState.Success -> {
                            _evaluatingCount.postValue(it.data?.result?.TotalComments)
                            _ratingValue.postValue(it.data?.result?.AverageRating?.toFloat())
                            _totalImageCount.postValue(it.data?.result?.TotalImageCount ?: 0)
                        }
                    }
                }
            }catch (e: com.telnedex.evmerel.model.Exception){
                Log.e("NowProductDetailViewMod", "getCommentType: ", e)
            }
        }
    }
    /**
     * Tint for the blur layer by scroll position. Bands share their edges and when picks the first
     * match, so 100 gives the first colour and 200 the second. Each band uses the same white with
     * a larger alpha byte. Values outside 49 to 1000 give an empty string, which the fragment
     * never passes to Color.parseColor.
     */
    fun calculateScrollAndSetLayer(scrollY: Int): String {
        return when (scrollY) {
            in 49..100 -> "#00000000"
            in 100..200 -> "#0DFFFFFF"
            in 200..300 -> "#1AFFFFFF"
            in 300..400 -> "#26FFFFFF"
            in 400..500 -> "#33FFFFFF"
            in 500..600 -> "#40FFFFFF"
            in 600..700 -> "#4DFFFFFF"
            in 700..800 -> "#59FFFFFF"
            in 800..900 -> "#66FFFFFF"
            in 900..1000 -> "#80FFFFFF"
            else -> ""
        }
    }

    /**
     * The CRM helpers run on the IO dispatcher in viewModelScope, so they stop when the view model
     * is cleared and do not block the caller.
     */
    fun crmAddToCart(result : ProductDetailResult, barcode:String,quantity : Int,cartId :String,activity: Activity?) {
        viewModelScope.launch(Dispatchers.IO) {
            visiLabsAddToCart(result,barcode,quantity,cartId, activity)
        }
    }

    fun crmAlertEvent(alertType: String,alertTitle : String, context: Context) {
        viewModelScope.launch(Dispatchers.IO) {
            visiLabAlertEvent(alertType,alertTitle,context)
        }
    }
    fun crmBtnInfo(activity: Activity, action: String, pageName: String) {
        viewModelScope.launch(Dispatchers.IO) {
            visiLabsBtnInfo(activity,action,pageName)
        }
    }
    fun crmProductView(result: ProductDetailResult, barcode: String) {
        viewModelScope.launch(Dispatchers.IO) {
            visiLabsProductView(result,barcode)
        }
    }

    fun crmSelectSize(selectedSize: String, pageName: String, context: Context) {
        viewModelScope.launch(Dispatchers.IO) {
            visiLabsSelectSize(selectedSize,pageName, context)
        }
    }
}
