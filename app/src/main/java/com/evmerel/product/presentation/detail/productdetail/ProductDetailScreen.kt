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

    val navigateService = LocalNavEffectService.current
    val scrollState = rememberScrollState()
    // Each horizontal list gets its own state, created above the loading return. A list's scroll
    // position then outlives the loading toggle and the recomposition of its section.
    val completeLookListState = rememberLazyListState()
    val lastVisitListState = rememberLazyListState()
    val similarProductsListState = rememberLazyListState()
    val moreBrandListState = rememberLazyListState()
    // Holds the screen height, not the width, converted to pixels with the current density. For
    // example, 800dp at density 2.75 gives 2200f. The sections below receive this value as
    // screenWidth.
    val screenWidth = with(LocalDensity.current) {
        with(LocalConfiguration.current) {
            screenHeightDp.dp
        }.toPx()
    }

    val coroutineScope = rememberCoroutineScope()


    // Each section gets a tracked-products list and a visibility flag. They are hoisted here so
    // the section that changes them and ProductAnalyticsEffects share one instance. Sections
    // change a flag only through their on...VisibilityChange callback.
    val moreBrandTrackedProducts = remember { mutableStateListOf<Any>() }
    var moreBrandVisibilityTracked by remember { mutableStateOf(false) }
    val completeLookTrackedProducts = remember { mutableStateListOf<Any>() }
    var completeLookVisibilityTracked by remember { mutableStateOf(false) }
    val similarProductsTrackedProducts = remember { mutableStateListOf<Any>() }
    var similarProductsVisibilityTracked by remember { mutableStateOf(false) }
    val howToWearTrackedProducts = remember { mutableStateListOf<Any>() }
    var howToWearVisibilityTracked by remember { mutableStateOf(false) }

    // Map domain-layer CouponItem → UI-layer CouponsItem, cached per coupon list.
    val couponsForSections = remember(coupons) {
        // This runs again only when coupons changes, as remember compares keys by equality.
        // isFollowEarn is mapped to isFollow, and the other fields are copied by name. Both the
        // raw and the mapped lists go to ProductInfoAndCouponsSection.
        coupons.map { domain ->
            CouponsItem(
                id = domain.id,
                discount = domain.discount,
                limit = domain.limit,
                expireDate = domain.expireDate,
                earned = domain.earned,
                warningDate = domain.warningDate,
                deeplinkUrl = domain.deeplinkUrl,
                isFollow = domain.isFollowEarn,
            )
        }
    }

    // This receives the flag values as read during this composition. When a section flips its
    // flag, this screen recomposes and the effect sees the new value.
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

    // The early return comes after every remember call and after ProductAnalyticsEffects. That
    // keeps the tracked lists, flags and scroll states alive while the skeleton shows, and
    // analytics effects keep running during loading.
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
        // zIndex 30 draws the back button above the Column. The Column is declared later in the
        // same Box, so without this it would paint over the button.
        BackButton(
            modifier = Modifier
                .zIndex(30f)
                .background(EvmerelColors.white.copy(alpha = minOf(1f,((scrollState.value.toFloat()/scrollState.maxValue)*8f))))
                .align(Alignment.TopCenter),
            shareUrl = uiState.uiModel.shareUrl,
            onBackTouch = onBackPressed,
        )

        // Padding comes after verticalScroll, so it pads the scrolled content. The last section
        // can then scroll 70dp past the bottom edge. The -8dp offset is applied last and shifts
        // the whole scrolling column up.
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
                uiState = uiState,
                navigateToSliderGalery = navigateToSliderGallery,
                navigateToBrandList = navigateToBrandListing,
                navigateToOpinions = navigateToOpinions,
                navigateToCampaignInfoTitle = navigateToCampaignInfoTitle,
                navigateToMerchant = navigateToMerchant,
                onAction = onAction,
                navigateService = navigateService,
            )

            GlobalComponents.dividers.Dp16()

            // Colors and Size
            ColorAndSizeSection(
                uiState = uiState,
                onAction = onAction,
                navigateService = navigateService,
                onDropboxClicked = onDropboxClicked,
            )

            // Now Widget
            NowWidgetSection(navigateToNowLink = navigateToNowLink)

            GlobalComponents.dividers.Dp16()

            // Market Information
            MarketInformationSection(
                uiState = uiState,
                originalProductClicked = originalProductClicked,
                navigateService = navigateService,
            )

            GlobalComponents.dividers.Dp16()

            // Product Info and Coupons
            ProductInfoAndCouponsSection(
                uiState = uiState,
                navigateToProductScreen = navigateToProductScreen,
                list = coupons,
                couponsForSections = couponsForSections,
                onCouponCopy = onCouponCopy,
                onCouponDetail = onCouponDetail,
                onCouponAction = onCouponAction,
                onShowAllCoupons = onShowAllCoupons,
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
                        // scrollTo is a suspend call, so it runs in the screen's coroutine scope.
                        // Passing maxValue jumps straight to the end of the content without
                        // animation.
                        scrollState.scrollTo(scrollState.maxValue)
                    }
                },
            )

            GlobalComponents.dividers.Dp16()

            // Complete Look Section
            CompleteLookSection(
                uiState = uiState,
                completeLookListState = completeLookListState,
                completeLookTrackedProducts = completeLookTrackedProducts,
                completeLookVisibilityTracked = completeLookVisibilityTracked,
                onCompleteLookVisibilityChange = { completeLookVisibilityTracked = it },
                screenWidth = screenWidth,
                onWidget14AddToBasket = onWidget14AddToBasket,
                navigateService = navigateService,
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
                uiState = uiState,
                howToWearTrackedProducts = howToWearTrackedProducts,
                howToWearVisibilityTracked = howToWearVisibilityTracked,
                onHowToWearVisibilityChange = { howToWearVisibilityTracked = it },
                screenWidth = screenWidth,
                navigateService = navigateService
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
                uiState = uiState,
                lastVisitedProducts = lastVisitProducts,
                lastVisitListState = lastVisitListState,
                navigateService = navigateService,
                onAction = onAction
            )
        }
    }

}
