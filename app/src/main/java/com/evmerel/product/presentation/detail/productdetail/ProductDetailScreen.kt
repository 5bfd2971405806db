/*
 * Renders the product detail page as one vertically scrolling column of sections, under a
 * back-button bar whose white background fades in as the user scrolls. ProductScreen owns the
 * scroll and list states and the per-section analytics buffers (a list of seen items plus a
 * shown-once flag for each section). It passes those buffers to ProductAnalyticsEffects and gives
 * each section the parts of ProductDetailScreenState it needs, together with navigation callbacks.
 * User input leaves the screen in two ways: as ProductDetailScreenAction values through onAction,
 * and as direct navigation or web-view drawers through the NavigationAndEffectService taken from
 * the composition local. Click handlers build and send tracking events inline, and the
 * recommendation sections mark themselves as shown by checking their window position whenever it
 * changes. While uiState.isLoading is true, only a skeleton is drawn.
 */
package com.evmerel.product.presentation.detail.productdetail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.paging.compose.LazyPagingItems
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.GlobalComponents
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.local_components.coupons.CouponsItem
import com.evmerel.product.domain.listing.model.ProductItemHolder
import com.evmerel.product.presentation.detail.ProductDetailScreenAction
import com.evmerel.product.presentation.detail.ProductDetailScreenState
import com.evmerel.product.presentation.detail.coupon.CouponItem
import com.evmerel.product.presentation.detail.productdetail.layouts.BackButton
import com.evmerel.shared.domain.product.detail.CampaignInfo
import com.evmerel.shared.domain.product.detail.DeliveryInfo
import com.evmerel.shared.domain.product.detail.Merchant
import com.evmerel.shared.domain.product.detail.PaymentInfo
import com.evmerel.shared.domain.product.detail.ProductInfo
import com.evmerel.shared.domain.product.detail.ReturnExchangeInfo
import com.evmerel.shared.domain.product.detail.SliderItem
import com.evmerel.shared.domain.product.detail.StoreInfo
import com.evmerel.ui.ext.automationTag
import com.evmerel.ui.service.LocalNavEffectService
import kotlinx.coroutines.launch
import androidx.compose.runtime.key
import com.evmerel.components.utils.safeGet
import com.evmerel.components.utils.safeGetFalse
import com.evmerel.core.ext.getSafe
import com.evmerel.local_components.LocalComponents
import com.evmerel.local_components.productinfo.items.DetailCampaign
import com.evmerel.local_components.productinfo.items.HHLCampagin
import com.evmerel.local_components.productinfo.items.MerchantModel
import com.evmerel.local_components.productinfo.layouts.RateModel
import com.evmerel.local_components.toolbar.items.ToolbarLeadButton
import com.evmerel.product.presentation.detail.event.CommentViewClickedEvent
import com.evmerel.product.presentation.detail.event.Params
import com.evmerel.product.presentation.detail.productdetail.layouts.ProductSlider
import com.evmerel.shared.WebViewUrl
import com.evmerel.ui.service.NavigationAndEffectService
import com.evmerel.ui.service.items.WebViewType
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import com.evmerel.components.items.select.DropdownState
import com.evmerel.components.utils.safeGetZero
import com.evmerel.core.ext.getSafeFalse
import com.evmerel.local.utils.isNotNull
import com.evmerel.local_components.selection.ThumbnailImage
import com.evmerel.product.presentation.detail.event.ColorSelectEvent
import com.evmerel.product.presentation.detail.productdetail.layouts.NowWidget
import com.evmerel.local_components.productinfowidget.ProductInfoWidget
import com.evmerel.local_components.productinfowidget.items.AttributeStyle
import com.evmerel.local_components.productinfowidget.items.WidgetProductInfo
import com.evmerel.local_components.productinfowidget.items.WidgetProductInfoValue
import com.evmerel.product.presentation.detail.event.CouponEarnEvent
import com.evmerel.product.presentation.detail.event.TiklaGelEvent
import com.evmerel.product.presentation.detail.productdetail.layouts.MarketInformation
import androidx.compose.foundation.lazy.LazyListState
import com.evmerel.core.ext.toSafeLong
import com.evmerel.local_components.cards.widgets.WidgetPortraitItem
import com.evmerel.local_components.cmswidget.widget7.SimpleProductWidgetData
import com.evmerel.local_components.price.PriceCardModel
import com.evmerel.product.presentation.detail.event.AvailableStoreClickEvent
import com.evmerel.product.presentation.detail.navigateToProductDetail
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import com.evmerel.components.items.button.ButtonDimensions
import com.evmerel.local_components.cards.widgets.EvmerelButtonType
import com.evmerel.local_components.cards.widgets.WidgetPortraitButton
import com.evmerel.local_components.cmswidget.widget14.CMSWidget14Item
import com.evmerel.product.domain.detail.CompleteLookItem
import com.evmerel.product.presentation.detail.event.bunsar.BunsarProductClickedEvents
import com.evmerel.ui.ext.fixBrokenHtml
import com.evmerel.local_components.cmswidget.widget10.QuatroWidgetData
import com.evmerel.product.presentation.detail.event.bunsar.BunsarSelectPromotionEvent
import com.evmerel.product.presentation.detail.navigateToHowToWearDetail
import com.evmerel.product.domain.detail.bunsar.howtowear.HowToWearModel

@Composable
fun ProductScreen(
    uiState: ProductDetailScreenState,
    onAction: (ProductDetailScreenAction) -> Unit,
    navigateToSliderGallery: (selectedMedia: Int, mediaList: List<SliderItem>?) -> Unit,
    navigateToDeliveryInfo: (DeliveryInfo?) -> Unit,
    navigateToReturnExchangeInfo: (ReturnExchangeInfo) -> Unit,
    navigateToMerchantsInfo: (List<Merchant>?) -> Unit,
    navigateToStoreSize: (StoreInfo) -> Unit,
    navigateToPaymentInfo: (PaymentInfo?) -> Unit,
    navigateToCampaignInfo: (CampaignInfo?) -> Unit,
    navigateToCampaignInfoTitle: (CampaignInfo) -> Unit,
    navigateToOpinions: () -> Unit,
    navigateToBrandListing: (Int) -> Unit,
    navigateToProductScreen: (ProductInfo) -> Unit,
    navigateToMerchant: (String) -> Unit,
    originalProductClicked: () -> Unit,
    onDropboxClicked: () -> Unit,
    navigateToNowLink: () -> Unit,
    onBackPressed: () -> Unit,
    coupons: List<CouponItem> = emptyList(),
    onCouponCopy: (String) -> Unit = {},
    onCouponDetail: (String) -> Unit = {},
    onCouponAction: (String) -> Unit = {},
    onShowAllCoupons: () -> Unit,
    lastVisitProducts: LazyPagingItems<ProductItemHolder>,
    onWidget14AddToBasket: (String,String)->Unit
) {

    // The service is read once here and passed down, so every section navigates and opens drawers
    // through the same instance instead of looking up the composition local itself.
    val navigateService = LocalNavEffectService.current
    // One scroll state serves three purposes: it scrolls the main column, it drives the back
    // button's background alpha, and the info chevron section uses it to jump to the bottom.
    val scrollState = rememberScrollState()
    // The carousel list states are remembered at screen level, so each horizontal list keeps its
    // scroll offset when its section recomposes or leaves composition and comes back.
    val completeLookListState = rememberLazyListState()
    val lastVisitListState = rememberLazyListState()
    val similarProductsListState = rememberLazyListState()
    val moreBrandListState = rememberLazyListState()
    // Converts the configuration's screen height from dp to pixels using the current density.
    // Sections compare it with boundsInWindow coordinates, which are in pixels, so both values
    // must use the same unit.
    val screenWidth = with(LocalDensity.current) {
        with(LocalConfiguration.current) {
            screenHeightDp.dp
        }.toPx()
    }

    // This scope is bound to this composition. It is needed because scrollTo is a suspending call
    // and cannot run directly inside a click lambda.
    val coroutineScope = rememberCoroutineScope()


    // Each recommendation section gets a pair: a snapshot list that the section appends to as
    // items appear, and a flag that it flips to true once the whole section has scrolled into
    // view. Both are hoisted here so they outlive the sections' own recompositions and can be read
    // by ProductAnalyticsEffects.
    val moreBrandTrackedProducts = remember { mutableStateListOf<CompleteLookEvent>() }
    var moreBrandVisibilityTracked by remember { mutableStateOf(false) }
    val completeLookTrackedProducts = remember { mutableStateListOf<CompleteLookEvent>() }
    var completeLookVisibilityTracked by remember { mutableStateOf(false) }
    val similarProductsTrackedProducts = remember { mutableStateListOf<CompleteLookEvent>() }
    var similarProductsVisibilityTracked by remember { mutableStateOf(false) }
    val howToWearTrackedProducts = remember { mutableStateListOf<HowToWearEvent>() }
    var howToWearVisibilityTracked by remember { mutableStateOf(false) }

    // Map domain-layer CouponItem → UI-layer CouponsItem, cached per coupon list.
    val couponsForSections = remember(coupons) {
        // Recomputed only when a different coupons list arrives. The UI items copy just the listed
        // fields, so fields such as prefix must be read from the original CouponItem list. The
        // coupon click handler does this through a map keyed by id, so both lists have to share
        // ids.
        coupons.map { domain ->
            CouponsItem(
                id = domain.id,
                discount = domain.discount,
                limit = domain.limit,
                expireDate = domain.expireDate,
                earned = domain.earned,
                warningDate = domain.warningDate,
                deeplinkUrl = domain.deeplinkUrl,
                isFollowEarn = domain.isFollowEarn,
            )
        }
    }

    // This call and all the remembered state above sit before the loading return, so the buffers
    // and flags stay in composition while the skeleton is showing.
    ProductAnalyticsEffects(
        moreBrandTrackedProducts,
        moreBrandVisibilityTracked,
        completeLookTrackedProducts,
        completeLookVisibilityTracked,
        similarProductsTrackedProducts,
        similarProductsVisibilityTracked,
        howToWearTrackedProducts,
        howToWearVisibilityTracked
    )

    // While loading, nothing below is composed, and the skeleton replaces the whole page.
    if(uiState.isLoading){
        ProductDetailSkeleton()
        return
    }

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .automationTag("product-detail-toolbar"),
        contentAlignment = Alignment.TopStart
    ) {
        // zIndex 30 keeps the bar above the scrolling column in this Box. Alpha is the scrolled
        // fraction times 8, capped at 1. For example, with a maxValue of 2000 px, scrolling 100 px
        // gives 0.05 × 8 = 0.4, and the bar is fully opaque from 250 px onward.
        BackButton(
            modifier = Modifier
                .zIndex(30f)
                .background(EvmerelColors.white.copy(alpha = minOf(1f,((scrollState.value.toFloat()/scrollState.maxValue)*8f))))
                .align(Alignment.TopCenter),
            shareUrl = uiState.uiModel.shareUrl,
            onBackClick = onBackPressed,
        )

        // Modifier order matters here. The padding comes after verticalScroll, so the 70dp is
        // added to the bottom of the scrollable content rather than shrinking the viewport. The
        // negative offset then shifts the whole column up by 8dp.
        Column(
            modifier = Modifier
                .automationTag("product-detail-screen-container")
                .align(Alignment.TopCenter)
                .fillMaxWidth()
                .background(EvmerelComponent.backgroundDefaultColors.primary)
                .verticalScroll(scrollState)
                .padding(bottom = 70.dp)
                .offset(y = (-8).dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Start of the product detail screen
            ProductHeaderSection(
                state = uiState,
                onSliderImageClick = navigateToSliderGallery,
                onBrandClick = navigateToBrandListing,
                onCommentClick = navigateToOpinions,
                onCampaignClick = { it?.let(navigateToCampaignInfoTitle) },
                onMerchantClick = navigateToMerchant,
                onAction = onAction,
                service = navigateService,
            )

            GlobalComponents.dividers.Dp16()

            // Colors and Size
            ColorAndSizeSection(
                state = uiState,
                onAction = onAction,
                service = navigateService,
                onDismiss = onDropboxClicked,
            )

            // Now Widget
            NowWidgetSection(onClick = navigateToNowLink)

            GlobalComponents.dividers.Dp16()

            // Market Information
            MarketInformationSection(
                state = uiState,
                onSellerClickEvent = originalProductClicked,
                onServiceNavigate = navigateService,
            )

            GlobalComponents.dividers.Dp16()

            // Product Info and Coupons
            ProductInfoAndCouponsSection(
                state = uiState,
                onAttributeClick = { it?.let(navigateToProductScreen) },
                couponItems = coupons,
                shopCouponItems = couponsForSections,
                onPlusButtonClick = onCouponCopy,
                onCouponClick = onCouponDetail,
                openCouponEvent = onCouponAction,
                onAllCouponClick = onShowAllCoupons,
            )

            GlobalComponents.dividers.Dp16()

            // Info Chevron Section
            InfoChevronSection(
                uiState = uiState,
                navigateToOpinions = navigateToOpinions,
                navigateToStoreSize = navigateToStoreSize,
                navigateToCampaignInfo = navigateToCampaignInfo,
                navigateToMerchantsInfo = navigateToMerchantsInfo,
                navigateToDeliveryInfo = navigateToDeliveryInfo,
                navigateToPaymentInfo = navigateToPaymentInfo,
                navigateToReturnExchangeInfo = navigateToReturnExchangeInfo,
                onAction = onAction,
                coroutineScope = {
                    coroutineScope.launch {
                        // Scrolls to the current maxValue, which is the bottom of the content as
                        // measured at the moment the coroutine runs.
                        scrollState.scrollTo(scrollState.maxValue)
                    }
                },
            )

            GlobalComponents.dividers.Dp16()

            // Complete Look Section
            CompleteLookSection(
                state = uiState,
                lazyListState = completeLookListState,
                sendCompleteLookEvent = completeLookTrackedProducts,
                isCompleteShowEventSend = completeLookVisibilityTracked,
                isCompleteShowEventSendUpdate = { completeLookVisibilityTracked = it },
                listHeight = screenWidth,
                openPriceDialog = onWidget14AddToBasket,
                navigator = navigateService,
                onAction = onAction,
            )

            // Similar Products Section
            SimilarProductsSection(
                uiState = uiState,
                similarProductsListState = similarProductsListState,
                similarProductsTrackedProducts = similarProductsTrackedProducts,
                similarProductsVisibilityTracked = similarProductsVisibilityTracked,
                onSimilarProductsVisibilityChange = { similarProductsVisibilityTracked = it },
                screenWidth = screenWidth,
                navigateService = navigateService,
                onAction = onAction
            )

            // How to Wear Section
            HowToWearSection(
                state = uiState,
                list = howToWearTrackedProducts,
                alreadyShown = howToWearVisibilityTracked,
                onVisible = { howToWearVisibilityTracked = it },
                viewportHeight = screenWidth,
                service = navigateService
            )

            // More Brand Section
            MoreBrandSection(
                uiState = uiState,
                moreBrandsListState = moreBrandListState,
                moreBrandTrackedProducts = moreBrandTrackedProducts,
                moreBrandVisibilityTracked = moreBrandVisibilityTracked,
                onMoreBrandVisibilityChange = { moreBrandVisibilityTracked = it },
                screenWidth = screenWidth,
                navigateService = navigateService,
                onAction = onAction
            )

            // Last Visited Products Section
            LastVisitedProductsSection(
                state = uiState,
                lastVisitedProducts = lastVisitProducts,
                lastVisitedProductsLazyState = lastVisitListState,
                service = navigateService,
                onAction = onAction
            )
        }
    }

}

// Header section of the product detail screen: the product slider, and the product info
// block with its click handlers, each remembered against the values it reads.
@Composable
private fun ProductHeaderSection(
    state: ProductDetailScreenState,
    onSliderImageClick: (Int, List<SliderItem>) -> Unit,
    onBrandClick: (Int) -> Unit,
    onCommentClick: () -> Unit,
    onCampaignClick: (CampaignInfo?) -> Unit,
    onMerchantClick: (String) -> Unit,
    onAction: (ProductDetailScreenAction) -> Unit,
    service: NavigationAndEffectService,
) {
        // The slider passes the tapped index and the list straight to onSliderImageClick, which
        // opens the gallery.
        ProductSlider(
        sliderList = state.uiModel.sliderImageList,
        badgeList = state.uiModel.sliderBadgeList,
        onSliderItemClicked = onSliderImageClick
    )

        // Every click lambda in this block is remembered against the callbacks and state it reads,
        // so a new lambda is created only when one of those keys changes.
        Box(
        modifier = Modifier
        .padding(horizontal = 16.dp)
        .padding(top = 16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // Recompose the info block whenever the favorite list size changes
        key(state.favList?.products?.size) {
            // isFavorite converts the product id to Long and looks it up in the favorites list; a
            // missing or empty list gives false. The campaign line shows the title of the first
            // campaign whose isUsingCampaign is true. The fomo favorite and purchase counts fill
            // subtitle and hint, and isFomoActive switches the block to its compact form.
            LocalComponents.ProductInfoDetail(
                label = "product-detail-product-info",
                title = state.uiModel.title.getSafe(),
                description = state.uiModel.displayName.getSafe(),
                isFavorite = state.uiModel.productId?.toLong() in state.favList?.products.orEmpty(),
                isHighlighted = true,
                rateModel = RateModel(
                    averageRating = state.commentRateUiModel?.averageRating.getSafe().toFloat(),
                    totalRating = state.commentRateUiModel?.totalRating.getSafe(),
                    totalImageCount = state.commentRateUiModel?.totalImageCount.getSafe(),
                    hasPhoto = state.uiModel.hasCommentPhoto.safeGetFalse()
                ),
                merchantModel =
                MerchantModel(
                    merchantName = state.uiModel.merchantName,
                    merchantScore = state.uiModel.merchantRating
                ),
                campaignList = listOf(
                    DetailCampaign(
                        description = state.uiModel.campaignInfoModel?.campaignList?.firstOrNull { it.isUsingCampaign == true }?.title.getSafe(),
                        images = state.uiModel.campaignInfoModel?.imageList?.filterNotNull()
                    )
                ),
                campagin = HHLCampagin(
                    description = state.uiModel.productEventInfo?.bnplText.safeGet(), code = ""
                ),
                isCompact = state.isFomoActive,
                subtitle = state.uiModel.fomoInfo?.favoriteCount,
                hint = state.uiModel.fomoInfo?.purchaseCount,
                onMerchantClick = remember(key1 = onAction, key2 = onMerchantClick, key3 = state) {
                    {
                        // The seller-page action is dispatched before navigation, with a missing
                        // merchant id replaced by getSafe before it is passed on.
                        onAction.invoke(ProductDetailScreenAction.GoToSellerPage)
                        onMerchantClick.invoke(state.uiModel.merchantId.getSafe())
                    }
                },
                navigateToBrandListing = remember(key1 = onBrandClick, key2 = state) {
                    {
                        // Navigates to the brand listing using the brand id from the UI model,
                        // read through getSafe.
                        onBrandClick.invoke(state.uiModel.brandId.getSafe())
                    }
                },
                onRateClicked = remember(key1 = onCommentClick, key2 = onAction) {
                    {
                        // Three steps in order: the comment-view event is sent first, then the
                        // screen navigates to opinions, and finally the evaluation action reaches
                        // the state holder.
                        CommentViewClickedEvent(eventParams = Params("evmerel")).send()
                        onCommentClick.invoke()
                        onAction.invoke(ProductDetailScreenAction.ClickEvaluation)
                    }
                },
                onFavoriteClick = remember(key1 = onAction, key2 = state) {
                    { isCheckFavorite: Boolean ->
                        onAction(
                            ProductDetailScreenAction.FavoriteClicked(
                                null,
                                productId = state.uiModel.productId.getSafe().toString(),
                                isFav = state.uiModel.productId?.toLong() in state.favList?.products.orEmpty()
                            )
                        )
                    }
                },
                onHHLViewClicked = remember(key1 = onAction, key2 = service, key3 = state) {
                    {
                        // The action is dispatched with a fixed button location before the drawer
                        // opens.
                        onAction.invoke(ProductDetailScreenAction.HopiHHLClick(buttonLocation = "product_detail_hhl_section"))
                        // The price is turned into a string and " TL" is stripped before it goes
                        // into the URL. For example, "1.299,99 TL" becomes "1.299,99". The drawer
                        // uses the Toolbar type with a close button and scrolling turned off.
                        service.showWebViewDrawer(
                            WebViewType.Toolbar(
                                url = WebViewUrl.getHHLUrlWithPrice(
                                    productId = state.productId,
                                    price = state.uiModel.price?.price.toString()
                                        .replace(" TL", "")
                                ).url,
                                title = "",
                                leadButton = ToolbarLeadButton.Close,
                                scrollable = false
                            )
                        )
                    }
                },
                onCampaignViewClicked = remember(key1 = onCampaignClick, key2 = state) {
                    {
                        // Passes the whole campaign model, which may be null. ProductScreen's
                        // callback drops null before navigating.
                        onCampaignClick.invoke(state.uiModel.campaignInfoModel)
                    }
                }
            )
        }
    }

}

/**
 * Draws the color thumbnail row only when there is more than one color image. It draws the size
 * picker column only when the product is not single-choice. Each thumbnail tap dispatches a
 * ThumbnailClicked action and sends a color-select event, while the size-table link dispatches
 * FindMySize and opens the category's size table in a web-view drawer.
 */
@Composable
private fun ColorAndSizeSection(
    state: ProductDetailScreenState,
    onAction: (ProductDetailScreenAction) -> Unit,
    service: NavigationAndEffectService,
    onDismiss: () -> Unit,
) {
    // Both parts read state.uiModel.otherProductColors. If it has no image list, the color row is
    // skipped and the size column gets no divider.
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
    ) {
        //Color
        state.uiModel.otherProductColors.imageList?.let { imageList ->
            if (imageList.size.safeGetZero() > 1) {
                // Null entries in imageList still become thumbnails, with null id and url, and
                // isSelected falls back through getSafeFalse.
                LocalComponents.selection.ProductValue(
                    selectedColor = state.uiModel.otherProductColors.selectedColor,
                    list = imageList.map {
                        ThumbnailImage(
                            productId = it?.productId,
                            imageUrl = it?.imageUrl,
                            isSelected = it?.isSelected.getSafeFalse()
                        )
                    },
                    onThumbnailClick = remember(key1 = onAction, key2 = state) {
                        {
                            // The event's color name comes from the first image whose productId
                            // matches the tapped id, looked up again in the current state when the
                            // click happens.
                            onAction(ProductDetailScreenAction.ThumbnailClicked(productId = it))
                            ColorSelectEvent(
                                eventParams = ColorSelectEvent.Params(
                                    productId = it.toString(),
                                    color = state.uiModel.otherProductColors.imageList?.firstOrNull { image ->
                                        image?.productId == it
                                    }?.productColorName.toString(),
                                )
                            ).send()
                        }
                    },
                    label = "product-detail-color-selection"
                )
            }
        }

        //Size Selection
        if (!state.uiModel.isSingleChoice) {
            // This column is composed only when the product is not single-choice, so neither the
            // picker nor its trailing divider appears for those products.
            Column(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 16.dp),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top,
            ) {
                // This repeats the color row's more-than-one check, so the thin divider appears
                // only when a color row is drawn above it.
                state.uiModel.otherProductColors.imageList?.let { imageList ->
                    if (imageList.size.safeGetZero() > 1) {
                        GlobalComponents.dividers.Dp05()
                    }
                }

                Spacer(modifier = Modifier.height(16.dp))

                // The dropdown shows Selected with the chosen size's text once state.selectedSize
                // is set, and Default otherwise. isEnabled follows findMySizeVisibility, and
                // isSelected is always passed as false.
                LocalComponents.DropdownPicker(
                    label = "product-detail-size-selection",
                    state = if (state.selectedSize.isNotNull()) {
                        DropdownState.Selected(text = state.selectedSize?.value.getSafe())
                    } else {
                        DropdownState.Default
                    },
                    isEnabled = state.findMySizeVisibility,
                    isSelected = false,
                    onFindSizeClicked = remember(key1 = onAction, key2 = service, key3 = state) {
                        {
                            // The action goes out before the drawer opens. The size-table URL is
                            // built from the category id, read through getSafe.
                            onAction(ProductDetailScreenAction.FindMySize)
                            service.showWebViewDrawer(
                                type = WebViewType.Toolbar(
                                    url = WebViewUrl.SizeTable(categoryId = state.uiModel.categoryId.getSafe()).url,
                                    title = "Beden Tablosu"
                                )
                            )
                        }
                    },
                    onDropboxClicked = onDismiss,
                )
            }
            // The bottom divider belongs to the size branch and is skipped together with it.
            GlobalComponents.dividers.Dp16()
        }
    }
}

/**
 * A thin wrapper, so the page's link callback reaches the widget through a plain lambda.
 */
@Composable
private fun NowWidgetSection(onClick: () -> Unit) {
    NowWidget(onLinkClicked = { onClick() })
}

/**
 * Shows the delivery and store flags from the UI model. The click-and-collect entry sends its own
 * event and opens a web-view drawer directly, while the original-product entry goes back to
 * ProductScreen's callback.
 */
@Composable
private fun MarketInformationSection(
    state: ProductDetailScreenState,
    onSellerClickEvent: () -> Unit,
    onServiceNavigate: NavigationAndEffectService
) {
    // Remembered against the service only, because the lambda reads nothing from state. The event
    // is sent before the drawer opens.
    val openTiklaGelEvent = remember(onServiceNavigate) {
        {
            TiklaGelEvent(eventParams = Params("storefront")).send()
            onServiceNavigate.showWebViewDrawer(
                type = WebViewType.Toolbar(
                    "https://www.storefront.example/content/tikla-gel?webView=true",
                    "T\u0131kla Gel"
                )
            )
        }
    }
    // Every delivery flag and text is passed through unchanged from state.uiModel.
    MarketInformation(
        clickAndComeClicked = openTiklaGelEvent,
        originalProductClicked = onSellerClickEvent,
        isFreeCargo = state.uiModel.isFreeCargo,
        isFastDelivery = state.uiModel.isFastDelivery,
        fastDeliveryInfo = state.uiModel.fastDeliveryDateInfoText,
        standardDeliveryInfo = state.uiModel.standardDeliveryDateInfoText,
        isThirteenDayReceivePackage = state.uiModel.isEvmerelProduct,
        showChangeStore = state.uiModel.changeFromStore,
        showClickAndCollect = state.uiModel.isClickAndCollect
    )
}

/**
 * Renders the attribute widget. When coupon items exist, it also renders a coupon list that shows
 * the mapped UI items but resolves every click against the original domain items.
 */
@Composable
private fun ProductInfoAndCouponsSection(
    state: ProductDetailScreenState,
    onAttributeClick: (ProductInfo?) -> Unit,
    couponItems: List<CouponItem>,
    shopCouponItems: List<CouponsItem>,
    onPlusButtonClick: (String) -> Unit,
    onCouponClick: (String) -> Unit,
    openCouponEvent: (String) -> Unit,
    onAllCouponClick: () -> Unit
) {
    Box(modifier = Modifier.padding(16.dp), contentAlignment = Alignment.TopStart) {
        // Each attribute becomes a key and value pair with getSafe fallbacks. When
        // productInfoModel or its value list is missing, the widget gets an empty list.
        ProductInfoWidget(
            productInfo = WidgetProductInfo(
                values = state.uiModel.productInfoModel?.valueList?.map {
                    WidgetProductInfoValue(
                        key = it.attributeText.getSafe(),
                        value = it.customValueText.getSafe()
                    )
                } ?: emptyList(),
                description = state.uiModel.description,
                barcode = state.uiModel.productInfoModel?.barcode.getSafe()
            ),
            style = AttributeStyle.RECTANGLE,
            onClick = remember(onAttributeClick, state) {
                {
                    // The whole productInfoModel is passed, and the caller's lambda ignores null.
                    onAttributeClick.invoke(state.uiModel.productInfoModel)
                }
            },
            testTag = "product-detail-product-info"
        )
    }
    // The divider and the coupon list appear only when there is at least one coupon.
    if (couponItems.isNotEmpty()) {
        GlobalComponents.dividers.Dp16()
        // Coupons are indexed by id, so a click can reach fields such as earned and prefix that
        // the UI items do not carry. If ids repeat, the last coupon with that id wins.
        val couponMap = remember(couponItems) {
            couponItems.associateBy { it.id }
        }
        Box(
            modifier = Modifier.padding(
                horizontal = 0.dp,
                vertical = 16.dp
            ), contentAlignment = Alignment.TopStart
        ) {
            LocalComponents.selection.CouponList(
                list = shopCouponItems,
                onClick = remember(
                    couponMap,
                    onPlusButtonClick,
                    openCouponEvent,
                    state
                ) {
                    // Clicks with an id not in the map are ignored by returning from the labelled
                    // lambda.
                    lambda@{ couponId ->
                        val coupon = couponMap[couponId] ?: return@lambda

                        // Earned coupons are opened; otherwise the coupon is earned and tracked
                        if (coupon.earned) {
                            // For an earned coupon, a non-blank prefix is preferred over the id as
                            // the value handed to openCouponEvent.
                            if (coupon.prefix.isNotBlank()) {
                                openCouponEvent(coupon.prefix)
                            } else {
                                openCouponEvent(coupon.id)
                            }
                        } else {
                            // For an unearned coupon, the copy or earn callback runs first, then
                            // an earn event is sent with the product id as a string.
                            onPlusButtonClick(coupon.id)
                            CouponEarnEvent(
                                eventParams = CouponEarnEvent.Params(
                                    itemId = state.uiModel.productId.toString()
                                )
                            ).send()
                        }
                    }
                },
                showDetails = remember(onCouponClick) {
                    {
                        // The details callback receives only the clicked item's id.
                        onCouponClick(it.id)
                    }
                },
                showAll = remember(onAllCouponClick) {
                    {
                        onAllCouponClick.invoke()
                    }
                },
                label = "product-detail-coupon-list"
            )
        }
    }
}

/**
 * Shows the recently visited products carousel from the paging snapshot, or nothing when the
 * snapshot is empty. Each card's favorite state and favorite click read the current favorites
 * list, and tapping a card navigates to that product's detail.
 */
@Composable
private fun LastVisitedProductsSection(
    state: ProductDetailScreenState,
    lastVisitedProducts: LazyPagingItems<ProductItemHolder>,
    lastVisitedProductsLazyState: LazyListState,
    service: NavigationAndEffectService,
    onAction: (ProductDetailScreenAction) -> Unit,
) {
    // Only items already loaded into the paging snapshot are shown. Items not yet loaded are not
    // requested here.
    val lastVisitedProducts1 = lastVisitedProducts.itemSnapshotList

    // An empty snapshot skips both the widget and its divider.
    if (lastVisitedProducts1.isEmpty()) {
        return
    }

    // Rebuilt when favorites or the snapshot change. The map has one entry whose key is the title
    // with itemCount, so the key text changes as the count changes. Each card's detail is the
    // description with the brand text removed. For example, with brand "ACME", "ACME Wool Coat"
    // becomes " Wool Coat".
    val data by remember(state.favList, lastVisitedProducts.itemSnapshotList) {
        mutableStateOf(
            value = mapOf(
                "Son Gezdiklerin (${lastVisitedProducts.itemCount})" to
                        lastVisitedProducts1.map { productItemHolder ->
                            SimpleProductWidgetData(
                                isLogin = state.isLogin,
                                widgetItem = WidgetPortraitItem(
                                    productId = productItemHolder?.productItem?.productId.toString(),
                                    image = productItemHolder?.productItem?.image.toString(),
                                    brand = productItemHolder?.productItem?.brand.toString(),
                                    detail = productItemHolder?.productItem?.productDescription?.replace(
                                        productItemHolder.productItem?.brand.toString(),
                                        "",
                                    ).toString(),
                                    button = null,
                                    price = PriceCardModel(
                                        price = productItemHolder?.productItem?.price?.price.getSafe(),
                                        priceDeleted = productItemHolder?.productItem?.price?.strikePrice,
                                        campaignRatio = productItemHolder?.productItem?.price?.discount,
                                        isCampaign = productItemHolder?.productItem?.price?.hasCampaign.getSafeFalse(),
                                        isStrikePriceTop = true,
                                    ),
                                    isFavorite = state.favList?.products
                                        ?.contains(productItemHolder?.productItem?.productId.toSafeLong()) == true,
                                    isFavButtonVisible = true,
                                ),
                                onFavoriteClicked = {
                                    onAction(
                                        ProductDetailScreenAction.FavoriteClicked(
                                            itemHolder = productItemHolder,
                                            productId = productItemHolder?.productItem?.productId.toString(),
                                            isFav = state.favList?.products
                                                ?.contains(productItemHolder?.productItem?.productId.toSafeLong()) == true,
                                        )
                                    )
                                },
                                onColorClick = {},
                            )
                        }
            )
        )
    }

    // Only onClickItem acts; it navigates with the clicked item's productId. The x position it
    // receives is not used.
    with(LocalComponents.widgets){
        (Widget7(
            title = "Son Gezdiklerin (${lastVisitedProducts.itemCount})",
            onClick = null,
            lazyStateList = listOf(lastVisitedProductsLazyState),
            data = data,
            content = null,
            onClickItem = remember(service) {
                { positionX, simpleProductWidgetData ->
                    navigateToProductDetail(
                        navController = service.navController,
                        productId = simpleProductWidgetData.productId.getSafe(),
                    )
                }
            },
            onItemShowed = remember {
                { _, _, _ -> }
            },
        ))

        GlobalComponents.dividers.Dp16()
    }
}

/**
 * Shows the complete-look carousel for logged-in users, with an add-to-basket button on each card.
 * It marks the section as shown once it scrolls far enough into view, and it appends an event to
 * sendCompleteLookEvent for each item the widget reports as shown. Product taps navigate and send
 * a click event, while basket taps hand the product id and its index to openPriceDialog.
 */
@Composable
private fun CompleteLookSection(
    state: ProductDetailScreenState,
    lazyListState: LazyListState,
    sendCompleteLookEvent: MutableList<CompleteLookEvent>,
    isCompleteShowEventSend: Boolean,
    isCompleteShowEventSendUpdate: (Boolean) -> Unit,
    listHeight: Float,
    openPriceDialog: (String, String) -> Unit,
    navigator: NavigationAndEffectService,
    onAction: (ProductDetailScreenAction) -> Unit,
) {
    // Nothing is composed for an empty list, so no divider or visibility callback is added either.
    if (state.completeLookList.isEmpty()) return

    // The card detail removes the brand from the name and then repairs broken HTML. Favorite state
    // is rebuilt whenever the favorites list changes.
    val items = remember(state.completeLookList, state.favList) {
        state.completeLookList.map { item: CompleteLookItem ->
            WidgetPortraitItem(
                productId = item.productId,
                image = item.image,
                brand = item.brand,
                detail = item.name.replace(item.brand, "").fixBrokenHtml(),
                price = PriceCardModel(
                    price = item.price?.price.getSafe(),
                    priceDeleted = item.price?.strikePrice,
                    campaignRatio = item.price?.discount,
                    isCampaign = item.price?.hasCampaign.getSafeFalse(),
                    isStrikePriceTop = true,
                ),
                isFavorite = state.favList?.products?.contains(item.productId.toSafeLong()) == true,
                button = WidgetPortraitButton(EvmerelButtonType.SECONDARY, "SEPETE EKLE", buttonDimensions = ButtonDimensions.SMALL_X),
                widgetPortraitBadge = null,
                isFavButtonVisible = true,
            )
        }
    }
    // The title is fixed, and the item is rebuilt when the cards, the login state or the favorites
    // change.
    val cmsWidget = remember(
        items,
        state.isLogin,
        state.favList
    ) {
        CMSWidget14Item(
            name = "Görünümünü Tamamla",
            items = items,
        )
    }
    Column(
        modifier = Modifier.onGloballyPositioned { coordinates ->
            // Report the section as shown once its top has scrolled within the list height minus half its own height
            val rect = coordinates.size.height
            // Heights and window coordinates are both in pixels, which is why listHeight was
            // converted to pixels upstream.
            val topY = coordinates.boundsInWindow().top
            // The section counts as shown when its top is below the window's top edge and at most
            // half its height above the bottom. For example, with listHeight 2400 and a height of
            // 800, the threshold is 2000, so a top at 1900 reports while a top at 2100 does not.
            // Once the flag is true, this never reports again.
            if (topY > 0 && topY <= (listHeight - (rect / 2)) && !isCompleteShowEventSend) {
                isCompleteShowEventSendUpdate(true)
            }
        },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Interaction is enabled only when the user is logged in.
        LocalComponents.widgets.Widget14(
            listState = lazyListState,
            isEnabled = state.isLogin,
            item = cmsWidget,
            onClickProduct = { productId ->
                val index = items.indexOfFirst { it.productId == productId }
                if (index >= 0) {
                    // The index found by productId links each card back to its complete-look item.
                    // An id that is not found (index −1) skips both navigation and the event. The
                    // item's isFromInsider flag chooses between two list-name strings.
                    navigator.navController.navigateToProductDetail(
                        productId = productId.getSafe(),
                        itemListName = if (state.completeLookList[index].isFromInsider) "insider_kombinini_tamamla" else "bunsar_kombinini_tamamla"
                    )
                    // The event is sent after navigation and takes the product name from the
                    // cleaned card detail, not from the raw item name.
                    BunsarProductClickedEvents(
                        eventParams = BunsarProductClickedEvents.Params(
                            listingType = if (state.completeLookList[index].isFromInsider) "insider_kombinini_tamamla" else "bunsar_kombinini_tamamla",
                            productId = items[index].productId,
                            productName = items[index].detail,
                            itemIndex = index.toString(),
                            brand = state.completeLookList[index].brand,
                            category = state.completeLookList[index].categoryHier.getSafe(),
                            variant = state.completeLookList[index].variantId.getSafe(),
                            eventPrice = state.completeLookList[index].eventPrice,
                        )
                    ).send()

                }
            },
            addToBasket = { widgetItem ->
                openPriceDialog(
                    widgetItem.productId,
                    items.indexOfFirst { it.productId == widgetItem.productId }.toString()
                )
            },
            onItemShowed = { model: WidgetPortraitItem, index: Int? ->
                sendCompleteLookEvent.add(
                    CompleteLookEvent(
                        index.getSafe(),
                        model,
                        state.completeLookList[index.getSafe()].brand,
                        state.completeLookList[index.getSafe()].categoryHier.getSafe(),
                        state.completeLookList[index.getSafe()].variantId.getSafe(),
                        state.completeLookList[index.getSafe()].eventPrice.getSafe(),
                        state.completeLookList[index.getSafe()].isFromInsider,
                        state.completeLookList.indexOfFirst { it.productId == model.productId }
                    )
                )
            },
            onClick = {
                onAction(
                    ProductDetailScreenAction.FavoriteClicked(
                        null,
                        productId = it.productId.toString(),
                        isFav = state.favList?.products?.contains(
                            it.productId.toSafeLong()
                        ) == true
                    )
                )
            },
        )
    }

    GlobalComponents.dividers.Dp16()
}

// Shows the how-to-wear product carousel, reports when it scrolls into view and when its items are tapped.
@Composable
private fun HowToWearSection(
    state: ProductDetailScreenState,
    list: MutableList<HowToWearEvent>,
    alreadyShown: Boolean,
    onVisible: (Boolean) -> Unit,
    viewportHeight: Float,
    service: NavigationAndEffectService
) {
    // The remaining code reads state through this one reference.
    val howToWearList = state.howToWearList

    // An empty list composes nothing, not even the divider.
    if(howToWearList.isEmpty()) return

    // The flag of the first model decides the list names, promotion names and event source for
    // every card in the section.
    val fromInsider = howToWearList.firstOrNull()?.isFromInsider

    Column(
        modifier = Modifier
            .onGloballyPositioned { coordinates ->
                val height = coordinates.size.height
                val top = coordinates.boundsInWindow().top

                // This uses the same rule as the complete-look section: the top is below the
                // window's top edge and no more than half the height above viewportHeight. It
                // reports only while alreadyShown is false.
                if (top > 0 && top <= viewportHeight - height / 2 && !alreadyShown)
                    onVisible(true)

            }
            .automationTag("product-detail-how-to-wear"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
        ) {
        // Each model becomes one card made of a main image and up to three side images.
        LocalComponents.widgets.Widget10(
            title = "Stil Önerileri",
            list = howToWearList.map {
                // The first product supplies the main image and id. A missing image becomes an
                // empty string.
                val mainImage = it.products?.firstOrNull()?.image ?: ""
                val mainProductId = it.products?.firstOrNull()?.productId

                // Side images skip any product that shares the main image or main id, then keep
                // the first three. For example, with products A to E and A as the main product,
                // the sides are B, C and D.
                val others = it.products
                    ?.filterNot { product ->
                        product?.image == mainImage || product?.productId == mainProductId
                    }
                    ?.map { product -> product?.image ?: "" }
                    ?.take(3)

                QuatroWidgetData(
                    mainImg = mainImage,
                    sideImg = others ?: emptyList()
                )
            },
            footer = null,
            onClick = {},
            onParentClick = { index, imgUrl ->

                val product = howToWearList[index].products?.firstOrNull { it?.image == imgUrl }

                service.navController.navigateToHowToWearDetail(
                    productId = product?.productId.getSafe().toString(),
                    howToWearProducts = howToWearList[index].products,
                    itemListName = if (fromInsider == true) "insider_stil_onerileri"
                    else "bunsar_stil_onerileri"
                )


                BunsarProductClickedEvents(
                    eventParams = BunsarProductClickedEvents.Params(
                        listingType = if (fromInsider == true) "insider_stil_onerileri"
                        else "bunsar_stil_onerileri",
                        itemIndex = product?.itemPosition.getSafe().toString(),
                        eventPrice = product?.price,
                        category = product?.category.getSafe(),
                        brand = product?.brand.getSafe(),
                        variant = product?.variant.getSafe(),
                        productName = product?.name.getSafe(),
                        productId = product?.productId.getSafe().toString(),
                        widgetIndex = index
                    )
                ).send()

                BunsarSelectPromotionEvent(
                    eventParams = BunsarSelectPromotionEvent.Params(
                        promotionId = product?.productId.getSafe().toString(),
                        promotionName = if (fromInsider == true) "Insider-Stil Önerileri"
                        else "Bunsar- stil_onerileri",
                        promotionLocation = howToWearList[index].products?.firstOrNull {
                            // The parent click finds its product by matching imgUrl against the
                            // card's products. If no image matches, the ids and positions fall
                            // back through getSafe.
                            it?.image == imgUrl
                        }?.itemPosition.getSafe().toString()
                    )
                ).send()
            },
            onChildClick = { index, mainImgSize, imgUrl ->

                val product = howToWearList[index].products?.firstOrNull { it?.image == imgUrl }

                service.navController.navigateToHowToWearDetail(
                    productId = product?.productId.getSafe().toString(),
                    howToWearProducts = howToWearList[index].products
                )

                BunsarProductClickedEvents(
                    eventParams = BunsarProductClickedEvents.Params(
                        listingType = if (fromInsider == true) "insider_stil_onerileri"
                        else "bunsar_stil_onerileri",
                        itemIndex = mainImgSize.toString(),
                        eventPrice = howToWearList[index].products?.get(mainImgSize)?.price,
                        category = howToWearList[index].products?.get(mainImgSize)?.category.getSafe(),
                        brand = howToWearList[index].products?.get(mainImgSize)?.brand.getSafe(),
                        variant = howToWearList[index].products?.get(mainImgSize)?.variant.getSafe(),
                        productName = product?.name.getSafe(),
                        productId = product?.productId.getSafe().toString(),
                        widgetIndex = index,
                        isFromInsider = fromInsider
                    )
                ).send()
                BunsarSelectPromotionEvent(
                    eventParams = BunsarSelectPromotionEvent.Params(
                        promotionId = product?.productId.getSafe().toString(),
                        promotionName = if (fromInsider == true) "Insider-Stil Önerileri"
                        else "Bunsar- stil_onerileri",
                        promotionLocation = mainImgSize.toString()
                    )
                ).send()
            },
            onItemShowed = { index -> addHowToWearEvent(list, howToWearList, fromInsider, index) }
        )
    }

    GlobalComponents.dividers.Dp16()
}

// Records a how-to-wear event for the model at the given index; the event counts as
// selected only when the flag is explicitly true.
private fun addHowToWearEvent(
    list: MutableList<HowToWearEvent>,
    models: List<HowToWearModel>,
    selected: Boolean?,
    index: Int,
) {
    // index must be a valid position in models, because it is used directly to pick the model's
    // products.
    list += HowToWearEvent(models[index].products, index, selected == true)
}
