/*
 * Backs the order success screen, holding one UI state flow for data and one event flow for
 * one-off signals. Construction clears the stored checkout info and starts two independent loads,
 * favourites and earlier-added products, each merging its result into the state.
 * getOrderDetailById must be called by the screen itself; it maps the order response into a
 * CheckoutSuccessUIModel and emits HideLoading before updating the state. addToBasket and
 * getVariantStocksForVisilabs report through callbacks rather than the flows.
 */
package com.telnedex.evmerel.ui.checkoutSuccess

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.base.DataState
import com.telnedex.evmerel.connection.factories.KtBasketFactory
import com.telnedex.evmerel.connection.factories.KtProductFactory
import com.telnedex.evmerel.connection.factories.KtUserFactory
import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.model.CheckoutInfo
import com.telnedex.evmerel.model.OrderSummary
import com.telnedex.evmerel.model.AddedEarlierProduct
import com.telnedex.evmerel.model.response.AddToCartResponse
import com.telnedex.evmerel.model.response.FavoriteVariantItem
import com.telnedex.evmerel.model.response.pagedFavoriteListResponse.PagedFavoriteListResponse
import com.telnedex.evmerel.model.response.calculateItems
import com.telnedex.evmerel.now.ui.checkout.AddressModel
import com.telnedex.evmerel.repository.api.user.UserRepository
import com.telnedex.evmerel.utils.CartManager
import com.telnedex.evmerel.utils.CartManagerListener
import com.telnedex.evmerel.utils.ResourceState
import com.telnedex.evmerel.utils.TokenManager
import com.telnedex.evmerel.utils.ext.safeGet
import com.telnedex.evmerel.utils.ext.safeGetFalse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Hilt supplies the constructor arguments, and SavedStateHandle carries the navigation arguments
 * read below.
 */
@HiltViewModel
class CheckoutSuccessViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val ktUserFactory: KtUserFactory,
    private val ktBasketFactory: KtBasketFactory,
    private val userRepo: UserRepository,
    private val ktProductFactory: KtProductFactory
    ):ViewModel() {

    // Other fields
    internal var addBasketResult: BaseModel<AddToCartResponse>? = null
    /**
     * This class never reads or writes it; it is kept here for whoever uses the ViewModel.
     */
    var isSizeSelected: Boolean = false
    /**
     * Only getVariantStocksForVisilabs writes this, replacing it with each response, or with null
     * when the body or result is missing.
     */
    internal var sizeList: ArrayList<FavoriteVariantItem>? = null
    val clientPrefHelper = NewCheckoutSuccessActivity.ClienetPrefHelperRealImpl()
    /**
     * Both indices start at -1, and nothing in this class changes them.
     */
    var currentVariantId: Int = -1
    var bottomSheetSizeRowIndex: Int = -1
    // Arguments from navigation
    val isStore: Boolean = savedStateHandle.get<Boolean>("isStoreValue") ?: false
    /**
     * An empty orderCode is still passed unchanged to getOrderSuccess and shown as the order
     * number.
     */
    val orderCode: String =  savedStateHandle.get<String>("orderCode").orEmpty()
    val email: String = savedStateHandle.get<String>("userEmail").orEmpty()

    /**
     * Property initializers run in declaration order before the init block, so this captures the
     * stored checkout info before init clears it.
     */
    val checkoutInfo: CheckoutInfo? = clientPrefHelper.getCheckoutInfo()
    /**
     * This is read once at construction, so later changes to the preferences are not reflected.
     */
    val orderSummary: OrderSummary? = EvmerelApplication.getClientPreferences().orderSummary

    /**
     * This holds the screen's data; each loader replaces only its own field through copy, so
     * concurrent loads don't overwrite each other.
     */
    private val _uiState = MutableStateFlow(OrderSuccessUiState())
    val uiState: StateFlow<OrderSuccessUiState> = _uiState.asStateFlow()

    /**
     * This flow has no replay, so an event emitted while nothing is collecting is dropped, not
     * delivered later.
     */
    private val _uiEvent = MutableSharedFlow<OrderSuccessUiEvent>()
    val uiEvent: SharedFlow<OrderSuccessUiEvent> = _uiEvent.asSharedFlow()


    /**
     * The clear must come after the checkoutInfo initializer above. The two loads run in parallel
     * and may finish in either order.
     */
    init {
        clientPrefHelper.clearCheckoutInfo()
        getFavoriteProducts()
        getEarlierProducts()
    }

    /**
     * This prefers the email passed with navigation. When that is empty it falls back to the
     * stored user's email through safeGet, which also covers a missing user.
     */
    val mail: String
        get() {
            val orderMail = email
            return if (orderMail.isEmpty())
                EvmerelApplication.getClientPreferences().user?.email.safeGet()
            else
                orderMail
        }

    /**
     * The request always adds quantity "1". When no guest basket token is stored, nothing is sent
     * and callback is never invoked; the stored token only gates the call, and the token parameter
     * is what is sent.
     */
    fun addToBasket(token: String, variantId: String, callback: (DataState) -> Unit) {
        val guestToken = EvmerelApplication.getClientPreferences().getGuestBasketToken()
        guestToken?.let {
            CartManager.getInstance()
                .addToCart(token, variantId, "1", object : CartManagerListener {
                    override fun onProductAdded(
                        isSuccess: Boolean,
                        result: BaseModel<AddToCartResponse>?
                    ) {
                        // A successful result is kept in addBasketResult before the caller is
                        // notified.
                        if (isSuccess) {
                            addBasketResult = result
                            callback(DataState.Success(result))
                        } else if (result?.message == "MOBILE_TOKEN_FIRST_ERROR") {
                            TokenManager.getGuestToken(object : TokenManager.TokenManagerListener {
                                override fun token(isSuccess: Boolean?, token: String?) {
                                    if (isSuccess == true) {
                                        addToBasket(token.orEmpty(), variantId, callback)
                                    } else {
                                        // A failed token fetch reports a fixed "connection" error
                                        // instead of the original message.
                                        callback(DataState.Error("connection"))
                                    }
                                }
                            })
                        } else {
                            // Any other failure passes the server message through, which may be
                            // null.
                            callback(DataState.Error(result?.message))
                        }
                    }

                    override fun onProductAddFailed() {
                        // A transport-level failure gives an empty message, so callers can't tell
                        // it apart by text.
                        callback(DataState.Error(""))
                    }
                })
        }
    }

    /**
     * The result is cast to a list of AddedEarlierProduct without checking element types. A
     * missing body or a non-list result leaves earlierProducts untouched.
     */
    private fun getEarlierProducts() {
        viewModelScope.launch {
            val user = EvmerelApplication.getClientPreferences().getUser()
            val response = ktBasketFactory.getAddedEarlier(user?.guid)
            (response.body() as? BaseModel<*>)?.result?.let{ earlierProdResult ->
                val  earlierProduct = earlierProdResult as? ArrayList<AddedEarlierProduct>?
                earlierProduct?.let {
                    // This state update runs in a separate coroutine in the same scope.
                    viewModelScope.launch {
                        _uiState.update { currentState ->
                            currentState.copy(earlierProducts = it)
                        }
                    }
                }

            }
        }
    }
    /**
     * Only page 1 of the paged favourites is requested. A missing body, a result of another type
     * or a null favList leaves favoriteProduct unchanged.
     */
    private fun getFavoriteProducts() {
        viewModelScope.launch {
            val user = EvmerelApplication.getClientPreferences().getUser()
            val response = ktUserFactory.getPagedFavList(user?.guid, 1)
            val result =
                (response.body() as? BaseModel<*>)?.result as? PagedFavoriteListResponse?
            result?.let {
               val favoriteList = result.favList
               if (favoriteList != null) {
                   viewModelScope.launch {
                       _uiState.update { currentState ->
                           currentState.copy(favoriteProduct = favoriteList)
                       }
                   }
               }
            }
        }
    }
    /**
     * The work runs on Dispatchers.IO; UI-facing changes are relaunched on viewModelScope's
     * default dispatcher. Loading and any other ResourceState values are ignored, so the screen
     * must show its own loading indicator.
     */
    fun getOrderDetailById(){
        viewModelScope.launch(Dispatchers.IO) {
            val user = EvmerelApplication.getClientPreferences().getUser()
            userRepo.getOrderSuccess(
                user?.guid,
                false,
                mail,
                orderCode
            )
                .collect { result ->
                    when (result) {
                        is ResourceState.Success -> {
                            // A Success with a null result builds nothing and emits no event, so
                            // HideLoading is never sent in that case.
                            val orderDetail = result.data?.result
                            // addressModel is null when the order has no shipping info. The title
                            // prefers shippingDescription and falls back to shippingName.
                            val addressModel = orderDetail?.shippingInfo?.let {
                                AddressModel(
                                    text = it.shippingAddress.safeGet(),
                                    title = it.shippingDescription ?: it.shippingName.safeGet(),
                                    contactName = it.shippingName,
                                    phoneNumber = it.shippingPhone
                                )
                            }
                            orderDetail?.let {
                                // The mix of toString() and safeGet matters: toString() on a null
                                // customerEmail or totalDiscountString yields the text "null".
                                // basketAmount and total both come from totalAmountString. Card
                                // fields read getCreditCartPaymentInfo() again for each value.
                                val newUiModel = CheckoutSuccessUIModel(
                                    orderNumber = orderCode,
                                    email = it.customerEmail.toString(),
                                    nonReviewedStatus = null,
                                    orderSummary = PaymentSummaryUI(
                                        basketAmount = it.totalAmountString.safeGet(),
                                        giftWrapFee = it.giftPackTotalString.safeGet(),
                                        shipmentStrokeThroughFee = it.shipmentInitialTotalString,
                                        shipmentFee = it.shipmentTotalString.safeGet(),
                                        discountAtBasketTitle = "Sepette İndirim",
                                        discountAtBasketAmount = it.totalDiscountString.toString(),
                                        hopiAmount = it.bonusAmountString.toString(),
                                        payAtDoorAmount = it.payAtDoorCashTotalString.safeGet(),
                                        total = it.totalAmountString.toString()
                                    ),
                                    purchasedItems = it.products.calculateItems(),
                                    addressModel = addressModel,
                                    paymentMethod = PaymentMethodUI(
                                        bankName = it.getCreditCartPaymentInfo()?.bankDisplayName.safeGet(),
                                        installmentCount = it.getCreditCartPaymentInfo()?.installmentCount.safeGet(),
                                        maskedCardNumber = it.getCreditCartPaymentInfo()?.accountNumber.safeGet(),
                                        totalAmount = it.getCreditCartPaymentInfo()?.amountString.safeGet(),
                                        giftCardAmount = it.getGiftCardPaymentInfo()?.amountString.safeGet(),
                                        paymentType = it.getCreditCartPaymentInfo()?.paymentMethodCode.safeGet(),
                                        payAtDoorAmount = it.getPayAtDoorPaymentInfo()?.amountString.safeGet(),
                                        defaultAmount = it.getDefaultAmount(),
                                        defaultMessage = it.getDefaultDisplayMessage(),
                                        isCouponUsed = it.isCouponCampaign.safeGetFalse(),
                                        isHopiUsed = it.isHopiCampaign.safeGetFalse()
                                    )
                                )

                                // HideLoading is emitted before the state update, in the same
                                // coroutine, so the order of the two is fixed.
                                viewModelScope.launch {
                                    _uiEvent.emit(OrderSuccessUiEvent.HideLoading)
                                    _uiState.update { currentState ->
                                        currentState.copy(
                                            orderSummaryUI = newUiModel
                                        )
                                    }
                                }
                            }


                        }

                        is ResourceState.Loading -> {}

                        is ResourceState.Error -> {
                            // This emits HideLoading and then ShowError in order, with the message
                            // defaulted through safeGet.
                            viewModelScope.launch {
                                _uiEvent.emit(OrderSuccessUiEvent.HideLoading)
                                _uiEvent.emit(OrderSuccessUiEvent.ShowError(result.message.safeGet()))
                            }
                        }

                        else -> {}
                    }
                }
        }
    }
    /**
     * This loads the variants for productId. The callback gets an empty list when the body or
     * result is null, and the flag reflects the HTTP status alone. A body that isn't a BaseModel,
     * or a result that isn't an ArrayList, makes the cast throw inside the coroutine.
     */
    fun getVariantStocksForVisilabs(
        productId: Int,
        callback: (List<FavoriteVariantItem>, Boolean) -> Unit
    ) {
        viewModelScope.launch {
            val response = ktProductFactory.getFavoriteItemVariants(productId)
            // sizeList and the callback's list come from two casts of the same body, so they hold
            // the same instance.
            val responseFun = response.body() as BaseModel<*>?
            sizeList = responseFun?.result as ArrayList<FavoriteVariantItem>?
            val list = (response.body() as BaseModel<*>?)?.result as ArrayList<FavoriteVariantItem>?
            callback(list ?: emptyList(), response.isSuccessful)
        }
    }

}
