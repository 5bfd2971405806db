/*
 * Drives a merchant storefront screen by firing use-case requests and folding each result into a
 * single MerchantScreenState. Every request goes through sendRequest, and its result comes back to
 * handleSuccess, which branches on the result's runtime type to update state, open drawers or
 * chain more requests. The follow-and-earn drawer depends on both the coupons and the follow-check
 * responses, which can arrive in any order. To handle that, followCheckPending and heldCoupons
 * hold the coupons back until the follow answer is known. A widget of trending searches and
 * categories is loaded when the merchant has no products or a search finds nothing, and
 * widgetDataFetched stops that load from repeating after it succeeds.
 */
package com.evmerel.product.presentation.listing.merchant

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.evmerel.analytics.base.dispatchers.firebase.BnrSection
import com.evmerel.core.UIResponse
import com.evmerel.core.ext.getSafe
import com.evmerel.core.ext.getSafeZero
import com.evmerel.product.domain.listing.merchant.campaigns.GetMerchantCampaignsUseCase
import com.evmerel.product.domain.listing.merchant.campaigns.MerchantCampaignsUiModel
import com.evmerel.product.domain.listing.merchant.coupons.GetMerchantCouponsUseCase
import com.evmerel.product.domain.listing.merchant.coupons.MerchantCouponsUiModel
import com.evmerel.product.domain.listing.merchant.info.summary.MerchantTagUiModel
import com.evmerel.product.domain.listing.merchant.info.summary.MerchantTagUseCase
import com.evmerel.product.domain.listing.merchant.summary.GetMerchantSummaryUseCase
import com.evmerel.product.domain.listing.merchant.summary.MerchantSummaryUIModel
import com.evmerel.product.domain.listing.merchant.summary.assaincoupon.AssignSingleCouponUiModel
import com.evmerel.product.domain.listing.merchant.summary.assaincoupon.AssignSingleCouponUseCase
import com.evmerel.product.domain.listing.merchant.summary.checkfollowing.CheckMerchantFollowingUIModel
import com.evmerel.product.domain.listing.merchant.summary.checkfollowing.CheckMerchantFollowingUseCase
import com.evmerel.product.domain.listing.merchant.summary.couponImages.CouponImagesUseCase
import com.evmerel.product.domain.listing.merchant.summary.follow.FollowMerchantUiModel
import com.evmerel.product.domain.listing.merchant.summary.follow.FollowMerchantUseCase
import com.evmerel.product.domain.listing.merchant.summary.unfollow.UnFollowMerchantUiModel
import com.evmerel.product.domain.listing.merchant.summary.unfollow.UnFollowMerchantUseCase
import com.evmerel.product.domain.search.MerchantWidgetInitializeUseCase
import com.evmerel.product.domain.search.TopMainCategory
import com.evmerel.product.domain.search.WidgetInitializeUiModel
import com.evmerel.product.presentation.toProductItem
import com.evmerel.product.presentation.listing.navigateToProductListing
import com.evmerel.product.presentation.listing.ProductListingArgs
import com.evmerel.product.presentation.listing.events.FollowSellerAndEarnEvent
import com.evmerel.product.presentation.listing.events.FollowSellerEvent
import com.evmerel.product.presentation.listing.events.SellerPageVisitEvent
import com.evmerel.session.prefs.evmerel.followcoupon.ShowedFollowingCouponsSession
import com.evmerel.session.prefs.usecase.UserSession
import com.evmerel.shared.webviewDialog.WebViewArgsHolder
import com.evmerel.shared.webviewDialog.navigateToWebView
import com.evmerel.ui.service.NavigationAndEffectService
import com.evmerel.ui.state.StateViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MerchantViewModel @Inject constructor(
    private val getMerchantSummaryUseCase: GetMerchantSummaryUseCase,
    private val getMerchantCouponsUseCase: GetMerchantCouponsUseCase,
    private val getMerchantCampaignsUseCase: GetMerchantCampaignsUseCase,
    private val checkMerchantFollowingUseCase: CheckMerchantFollowingUseCase,
    private val followMerchantUseCase: FollowMerchantUseCase,
    private val unFollowMerchantUseCase: UnFollowMerchantUseCase,
    private val merchantTagUseCase: MerchantTagUseCase,
    private val assignSingleCouponUseCase: AssignSingleCouponUseCase,
    private val couponImagesUseCase: CouponImagesUseCase,
    private val merchantWidgetInitializeUseCase: MerchantWidgetInitializeUseCase,
    private val userSession: UserSession,
    private val showedFollowingCouponsSession: ShowedFollowingCouponsSession,
    private val navigationAndEffectService: NavigationAndEffectService,
    savedStateHandle: SavedStateHandle,
) : StateViewModel<MerchantScreenState, MerchantScreenAction>(
    initialState = MerchantScreenState(),
    navigationAndEffectService = navigationAndEffectService,
) {
    /**
     * The navigation arguments are read from the saved state, so the merchant id survives process
     * recreation.
     */
    private val args = ProductListingArgs(savedStateHandle)
    private var searchDebounceJob: Job? = null

    /**
     * Every merchant-scoped request uses this id. The widget request parses it with toInt, which
     * throws NumberFormatException if it is not a decimal integer.
     */
    private val merchantId = args.extraKey

    /**
     * Only the widget success branch sets this, so a failed widget request leaves it false and a
     * later trigger sends the request again.
     */
    private var widgetDataFetched = false

    /**
     * This is true from the time a logged-in init starts the follow check until that check
     * succeeds. While it is true, the coupons branch does not decide on the drawer.
     */
    private var followCheckPending = false

    /**
     * Holds the coupons response that arrived while the follow check was pending. A newer coupons
     * response replaces it, and the follow-check branch reads it and clears it.
     */
    private var heldCoupons: MerchantCouponsUiModel? = null

    /**
     * The four loads are sent independently, so their results can reach handleSuccess in any
     * order. The follow check is sent only for a logged-in user, so a guest never holds coupons
     * back.
     */
    internal fun init() {
        sendRequest { getMerchantSummaryUseCase(GetMerchantSummaryUseCase.Params(merchantId)) }
        sendRequest { getMerchantCouponsUseCase(GetMerchantCouponsUseCase.Params(merchantId)) }
        sendRequest { getMerchantCampaignsUseCase(GetMerchantCampaignsUseCase.Params(merchantId)) }
        sendRequest { merchantTagUseCase(MerchantTagUseCase.Params(merchantId)) }
        userSession.ifLogin {
            // Raised before the check is sent, so any coupons result handled from here on is held
            // instead of being judged against a follow state that does not exist yet.
            followCheckPending = true
            checkMerchantFollowing()
        }
    }

    override fun onTriggerAction(action: MerchantScreenAction) {
        when (action) {
            is MerchantScreenAction.FollowMerchant -> {
                // The analytics event and the follow request sit inside the block handed to
                // showAuthPopUp together with the current login state.
                navigationAndEffectService.showAuthPopUp(
                    isLogin = userSession.isLogin()
                ) {
                    // The flag only picks which event class is sent. Both events carry the same
                    // seller id, name, source and section read from the loaded summary.
                    if (action.forFollowAndEarn) {
                        FollowSellerAndEarnEvent(
                            eventParams = FollowSellerAndEarnEvent.Params(
                                sellerId = viewState.value.merchantSummaryUIModel?.merchantId.getSafe(),
                                sellerName = viewState.value.merchantSummaryUIModel?.name.getSafe(),
                                appSrc = "evmerel",
                                bnrSection = BnrSection.EVMEREL
                            )
                        ).send()
                    } else {
                        FollowSellerEvent(
                            eventParams = FollowSellerEvent.Params(
                                sellerId = viewState.value.merchantSummaryUIModel?.merchantId.getSafe(),
                                sellerName = viewState.value.merchantSummaryUIModel?.name.getSafe(),
                                appSrc = "evmerel",
                                bnrSection = BnrSection.EVMEREL
                            )
                        ).send()
                    }
                    // The result arrives as FollowMerchantUiModel, which sets the drawer and
                    // refreshes summary and coupons.
                    sendRequest { followMerchantUseCase(FollowMerchantUseCase.Params(merchantId)) }
                }
            }

            MerchantScreenAction.UnFollowMerchant -> {
                // Unlike follow, unfollow is not passed through the auth pop-up.
                sendRequest { unFollowMerchantUseCase(UnFollowMerchantUseCase.Params(merchantId)) }
            }

            MerchantScreenAction.ResetDrawerState -> {
                // Any drawer the screen has finished with is returned to NONE here. The other
                // drawer types are set only from handleSuccess.
                setState { copy(showDrawer = DrawerType.NONE) }
            }

            is MerchantScreenAction.AssignSingleCoupon -> {
                navigationAndEffectService.showAuthPopUp(
                    isLogin = userSession.isLogin()
                ) {
                    sendRequest {
                        assignSingleCouponUseCase(
                            AssignSingleCouponUseCase.Params(
                                couponDefinitionId = action.couponDefinitionId
                            )
                        )
                    }
                }
            }

            is MerchantScreenAction.GetCouponImages -> {
                // No auth pop-up is involved here; the request is sent directly with the coupon
                // definition id.
                sendRequest {
                    couponImagesUseCase(
                        CouponImagesUseCase.Params(
                            couponDefinitionId = action.couponDefinitionId
                        )
                    )
                }
            }

            is MerchantScreenAction.SellerPageVisit -> {
                // This only sends analytics and leaves the screen state unchanged.
                SellerPageVisitEvent(
                    eventParams = SellerPageVisitEvent.Params(
                        sellerName = action.sellerName,
                        appSrc = "evmerel"
                    )
                ).send()
            }

            is MerchantScreenAction.OnSearchPerformed -> {
                // The not-found flag needs both a zero count and a non-empty query. For example, 0
                // results for "abc" gives true, while 0 results for an empty query gives false.
                setState {
                    copy(
                        isWidgetLoading = false,
                        showSearchNotFound = action.resultCount == 0 && action.searchQuery.isNotEmpty(),
                        currentSearchQuery = action.searchQuery,
                        searchResultCount = action.resultCount
                    )
                }
                
                // Eğer arama 0 sonuç döndü ise ve widget daha önce yüklenmedi ise tekrar çağır
                if (action.resultCount == 0 && action.searchQuery.isNotEmpty() && !widgetDataFetched) {
                    initRecentlyViewedProducts()
                }
            }

            is MerchantScreenAction.OnCategoryClicked -> {
                handleCategoryNavigation(action.category)
            }
        }
    }
    
    // Kategori tıklama işlemini ProductListing'e yönlendir
    private fun handleCategoryNavigation(category: TopMainCategory) {
        // Only the category id is passed on to the product listing screen.
        navigateToProductListing(
            navController = navigationAndEffectService.navController,
            categoryId = category.categoryId
        )
    }
    
    // Widget verilerini getir
    private fun initRecentlyViewedProducts() {
        sendRequest {
            // The result arrives as WidgetInitializeUiModel, which fills the trend and category
            // lists.
            merchantWidgetInitializeUseCase(
                MerchantWidgetInitializeUseCase.Params(merchantId = merchantId.toInt())
            )
        }
    }
    
    // Arama sorgusu değiştiğinde bekleyen işi iptal edip yeniden bekler (debounce)
    internal fun onSearchQueryChanged(query: String) {
        searchDebounceJob?.cancel()
        searchDebounceJob = viewModelScope.launch {
            delay(200) // 200ms debounce
        }
    }

    /**
     * T is erased at runtime, so the branch is chosen by is-checks on the value itself. Types not
     * listed fall into the empty else.
     */
    override fun <T> handleSuccess(data: T) {
        when (data) {
            is MerchantSummaryUIModel -> {
                setState { copy(merchantSummaryUIModel = data) }
                
                // Eğer ürün sayısı 0 ise search widget'ı başlat
                if (data.productCount == 0 && !widgetDataFetched) {
                    setState { copy(isWidgetLoading = true) }
                    initRecentlyViewedProducts()
                } else {
                    setState { copy(isWidgetLoading = false) }
                }
            }

            is MerchantCouponsUiModel -> {
                setState { copy(merchantCouponsUiModel = data) }
                // Coupons are held only while the check is pending. The follow-check branch then
                // reopens the drawer decision with these held coupons.
                if (followCheckPending) heldCoupons = data
                // Reads the follow state held when coupons arrive. While the follow check is still
                // pending the drawer waits for its answer; otherwise a null follow model, as for a
                // guest, counts as not following.
                val isFollowing = viewState.value.checkMerchantFollowingUIModel?.isMerchantFollowing == true
                // A null isFollowPopupOpen counts as closed because only true passes the
                // comparison.
                if (data.isFollowPopupOpen == true && isFollowing.not() && followCheckPending.not()) {
                    setState { copy(showDrawer = DrawerType.FOLLOW_EARN_COUPON) }
                    // The coupon shown in the drawer is recorded in the session by its definition
                    // id; this is skipped when the target coupon or its id is null.
                    data.followTargetCoupon?.couponDefinitionId?.let { couponDefinitionId ->
                        showedFollowingCouponsSession.setShowed(couponDefinitionId)
                    }
                }
            }

            is MerchantCampaignsUiModel -> {
                setState { copy(merchantCampaignsUiModel = data) }
            }

            is CheckMerchantFollowingUIModel -> {
                // Cleared first, so coupons that arrive after this point decide on the drawer
                // themselves.
                followCheckPending = false
                setState { copy(checkMerchantFollowingUIModel = data) }
                // Opens the follow-and-earn drawer that coupons held back while this check was pending.
                val coupons = heldCoupons
                // Clearing the held coupons means that a second follow-check result cannot open
                // the drawer again for the same coupons.
                heldCoupons = null
                // A null follow flag counts as not following. For example, held coupons with
                // isFollowPopupOpen true and isMerchantFollowing false or null open the drawer,
                // while isMerchantFollowing true does not.
                if (coupons?.isFollowPopupOpen == true && data.isMerchantFollowing != true) {
                    setState { copy(showDrawer = DrawerType.FOLLOW_EARN_COUPON) }
                    coupons?.followTargetCoupon?.couponDefinitionId?.let { couponDefinitionId ->
                        showedFollowingCouponsSession.setShowed(couponDefinitionId)
                    }
                }
            }

            is FollowMerchantUiModel -> {
                // A true isSuccessful picks the follow-and-earn success drawer. False or null
                // picks the plain follow success drawer.
                if (data.isSuccessful == true) {
                    setState { copy(showDrawer = DrawerType.FOLLOW_EARN_COUPON_SUCCESS) }
                } else {
                    setState { copy(showDrawer = DrawerType.FOLLOW_SUCCESS) }
                }
                // The follow state is set locally from true without a new check, so the refreshed
                // coupons below are judged against this model. A null limit becomes zero through
                // getSafeZero.
                setState {
                    copy(
                        checkMerchantFollowingUIModel = CheckMerchantFollowingUIModel(true),
                        earnLimit = data.remainingCouponUsageLimit.getSafeZero()
                    )
                }
                // Summary and coupons are reloaded so counts and coupon states reflect the new
                // follow.
                sendRequest { getMerchantSummaryUseCase(GetMerchantSummaryUseCase.Params(merchantId)) }
                sendRequest { getMerchantCouponsUseCase(GetMerchantCouponsUseCase.Params(merchantId)) }
            }

            is UnFollowMerchantUiModel -> {
                setState { copy(showDrawer = DrawerType.UN_FOLLOW_SUCCESS) }
                setState {
                    copy(
                        checkMerchantFollowingUIModel = CheckMerchantFollowingUIModel(false),
                    )
                }
                // Only the summary is reloaded after unfollowing; coupons stay as last loaded.
                sendRequest { getMerchantSummaryUseCase(GetMerchantSummaryUseCase.Params(merchantId)) }
            }

            is MerchantTagUiModel -> {
                setState { copy(merchantTagUiModel = data) }
            }

            is AssignSingleCouponUiModel -> {
                // A non-null limit of zero or more counts as success. For example, 2 sets
                // earnLimit to 2, shows COUPON_SUCCESS and reloads coupons. A null or negative
                // limit falls through to one of the two failure drawers below.
                if (data.remainingCouponUsageLimit != null && data.remainingCouponUsageLimit.getSafeZero() >= 0) {
                    setState { copy(earnLimit = data.remainingCouponUsageLimit.getSafeZero()) }
                    setState { copy(showDrawer = DrawerType.COUPON_SUCCESS) }
                    sendRequest { getMerchantCouponsUseCase(GetMerchantCouponsUseCase.Params(merchantId)) }
                } else if (viewState.value.merchantCouponsUiModel?.isFollowPopupOpen == true) {
                    setState { copy(showDrawer = DrawerType.FOLLOW_EARN_COUPON_FAIL) }
                } else {
                    setState { copy(showDrawer = DrawerType.COUPON_FAIL) }
                }
            }
            
            is WidgetInitializeUiModel -> {
                // Setting this flag stops both the zero-product trigger and the zero-result search
                // trigger from requesting the widget again.
                widgetDataFetched = true
                setState {
                    // mapNotNull drops null entries and entries whose conversion returns null, and
                    // getSafe is applied to the nullable list.
                    copy(
                        mostSearchedProducts = data.trendSearchProductList?.mapNotNull { it?.toProductItem() }.getSafe(),
                        trendSearches = data.trendSearches.getSafe(),
                        topMainCategories = data.topMainCategories.getSafe()
                    )
                }
            }

            else -> {}
        }
    }

    /**
     * Failures get no screen-specific handling and go straight to the base class.
     */
    override fun handleFail(errorData: UIResponse.FailError<*>) {
        super.handleFail(errorData)
    }

    override fun handleRedirect(url: String) {
        // The redirect URL is opened in the shared web view screen through the service's nav
        // controller.
        navigateToWebView(
            navController = navigationAndEffectService.navController,
            webViewArgs = WebViewArgsHolder(
                "",
                url,
            )
        )
    }

    /**
     * Its only caller is init, after followCheckPending has been set.
     */
    private fun checkMerchantFollowing() {
        sendRequest { checkMerchantFollowingUseCase(CheckMerchantFollowingUseCase.Params(merchantId = merchantId)) }
    }
}
