/*
 * Registers the product listing destination in a navigation graph: its route arguments, the
 * deep-link patterns that open it, its slide transitions and the screen content. The content
 * obtains five Hilt view models (listing, filter, merchant, gift assistant, merchant opinions) and
 * collects their states. It hands the listing view model's filter use case to the filter view
 * model. Merchant work runs only when the listing type is MERCHANT_LISTING. User actions from
 * ListingScreen go to the view model that owns them, and navigation goes to the callbacks the
 * caller passes in.
 */
package com.evmerel.product.presentation.listing

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.navigation.navDeepLink
import androidx.paging.compose.collectAsLazyPagingItems
import com.evmerel.core.ext.getSafe
import com.evmerel.product.domain.listing.merchant.info.evaluations.MerchantOpinionAndImage
import com.evmerel.product.domain.listing.model.ProductItemHolder
import com.evmerel.product.presentation.listing.filter.ListingFilterViewModel
import com.evmerel.product.presentation.listing.giftassistant.GiftAssistantViewModel
import com.evmerel.product.presentation.listing.merchant.MerchantScreenAction
import com.evmerel.product.presentation.listing.merchant.MerchantViewModel
import com.evmerel.product.presentation.listing.merchant.info.evaluations.MerchantOpinionsViewModel

/**
 * The caller supplies every outgoing navigation as a lambda, so this destination never touches a
 * NavController itself; product-detail callbacks are wrapped below so an analytics event is sent
 * before each navigation.
 */
fun NavGraphBuilder.listingScreen(
    navigateToProductDetail: (ProductItemHolder) -> Unit,
    navigateColorsToProductDetail: (ProductItemHolder, colorProductId: String) -> Unit,
    navigateToCouponListing: (String) -> Unit,
    navigateToOpinionPhotoListPopup: (MutableList<MerchantOpinionAndImage>, Int) -> Unit,
    navigateToMerchantCampaignList: (Int) -> Unit,
    navigateToMyCoupons: () -> Unit,
    navigateToHome: () -> Unit,
    onBackPressed: () -> Unit
) {
    // Each deep-link pattern only changes which optional query parameters it carries, so one
    // destination serves search, merchant, campaign, brand and category links. A placeholder not
    // present in a given pattern leaves its argument at the default declared in the arguments
    // list.
    composable(
        route = PRODUCT_LISTING_ROUTE,
        arguments = listOf(
            navArgument(EXTRA) { type = NavType.StringType },
            navArgument(LISTING_TYPE) {
                // When no listing type is passed, the type falls back to the name of
                // CATEGORY_LISTING, stored as a string rather than the enum.
                type = NavType.StringType
                defaultValue = ListingType.CATEGORY_LISTING.name
            },
            navArgument(FILTERS) {
                // The filter, brand and gender arguments are nullable with defaults, so routes and
                // links may leave them out.
                type = NavType.StringType
                nullable = true
                defaultValue = ""
            },
            navArgument(BRAND) {
                type = NavType.StringType
                nullable = true
                defaultValue = ""
            },
            navArgument(GENDER) {
                type = NavType.StringType
                nullable = true
                defaultValue = ""
            }
        ),
        deepLinks = listOf(
            navDeepLink { uriPattern = "evmerel://search-listing?key={extra}&type={listingType}" },
            navDeepLink { uriPattern = "evmerel://search-listing?key={extra}&type={listingType}&filterParams={filterParams}" },
            navDeepLink { uriPattern = "evmerel://merchant-listing?id={extra}&type={listingType}" },
            navDeepLink { uriPattern = "evmerel://merchant-listing?id={extra}&type={listingType}&filterParams={filterParams}" },
            navDeepLink { uriPattern = "evmerel://campaign-listing?id={extra}&type={listingType}" },
            navDeepLink { uriPattern = "evmerel://brand-listing?id={extra}&type={listingType}" },
            navDeepLink { uriPattern = "evmerel://brand-listing?id={extra}&type={listingType}&filterParams={filterParams}" },
            navDeepLink { uriPattern = "evmerel://brand-listing?id={extra}&filters={filters}&type={listingType}" },
            navDeepLink { uriPattern = "evmerel://brand-listing?id={extra}&genderId={genderId}&type={listingType}" },
            navDeepLink { uriPattern = "evmerel://brand-listing?id={extra}&genderId={genderId}&type={listingType}&filterParams={filterParams}" },
            navDeepLink { uriPattern = "evmerel://category-listing?id={extra}&filters={filters}&type={listingType}" },
            navDeepLink { uriPattern = "evmerel://category-listing?id={extra}&type={listingType}" },
            navDeepLink { uriPattern = "evmerel://category-listing?id={extra}&type={listingType}&filterParams={filterParams}" },
            navDeepLink { uriPattern = "evmerel://category-listing?id={extra}&brandId={brandId}&type={listingType}" },
            navDeepLink { uriPattern = "evmerel://category-listing?id={extra}&brandId={brandId}&filters={filters}&type={listingType}" },
            navDeepLink { uriPattern = "evmerel://category-listing?id={extra}&genderId={genderId}&type={listingType}" },
            navDeepLink { uriPattern = "evmerel://category-listing?id={extra}&genderId={genderId}&filters={filters}&type={listingType}" },
            navDeepLink { uriPattern = "evmerel://category-listing?id={extra}&brandId={brandId}&genderId={genderId}&type={listingType}" },
            navDeepLink { uriPattern = "evmerel://category-listing?id={extra}&genderId={genderId}&brandId={brandId}&filters={filters}&type={listingType}" },
            navDeepLink { uriPattern = "evmerel://category-listing?id={extra}&brandId={brandId}&genderId={genderId}&type={listingType}&filterParams={filterParams}" },
            navDeepLink { uriPattern = "evmerel://categories/?id={extra}" },
        ),
        enterTransition = {
            slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Left, tween(500))
        },
        exitTransition = {
            slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Left, tween(500))
        },
        popEnterTransition = {
            slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Right, tween(500))
        },
        popExitTransition = {
            slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Right, tween(500))
        },
    ) {
        // With enabled set to false this callback is never invoked, and system back goes to the
        // default dispatcher. The filter reset only happens through the onBackPressed lambda
        // passed to ListingScreen further down.
        BackHandler(enabled = false) {
            onBackPressed()
        }

        val viewModel = hiltViewModel<ListingViewModel>()
        val viewState = viewModel.viewState.collectAsState()
        // Collects the paging flow into lazy paging items; its itemCount also keys the merchant
        // search effect below.
        val products = viewModel.productList.collectAsLazyPagingItems()

        val filterViewModel = hiltViewModel<ListingFilterViewModel>()
        val filterViewState = filterViewModel.viewState.collectAsState()

        // Keyed on the filter view model instance, so within this composition it copies the
        // listing's filter use case into the filter view model once. onFilterOpened repeats the
        // copy so the filter sheet always starts from the listing's current filters.
        LaunchedEffect(filterViewModel) {
            filterViewModel.setFilterUserCase(viewModel.getFilterUseCase())
        }

        // Runs on every ON_RESUME, including a return from product detail, so favourite markers
        // reflect changes made on other screens.
        LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
            viewModel.refreshFavList()
        }

        val emerchantVM = hiltViewModel<MerchantViewModel>()
        val emerchantViewState = emerchantVM.viewState.collectAsState()

        val giftAssistantViewModel = hiltViewModel<GiftAssistantViewModel>()
        val cardListState = giftAssistantViewModel.viewState.collectAsState()
        val giftresultMessage = cardListState.value.surveyAnswersUIModel?.dataApi?.giftresultMessage
        val recordTowho = cardListState.value.surveyAnswersUIModel?.dataApi?.recordTowho
        val recordSpecialDateType = cardListState.value.surveyAnswersUIModel?.dataApi?.recordSpecialDateType
        // Builds the gift-assistant heading from the two survey fields, joined by one space; for
        // example, "Mom" and "Birthday" give "Mom Birthday".
        val giftAssistantTitleSubTitle = "$recordTowho $recordSpecialDateType"

        val opinionsVM = hiltViewModel<MerchantOpinionsViewModel>()
        val opinionsViewState = opinionsVM.viewState.collectAsState()


        // Keyed on the merchant view model instance, so the listing type is checked once, when the
        // effect first runs. If the view state becomes MERCHANT_LISTING after that, this effect
        // does not call either init.
        LaunchedEffect(emerchantVM) {
            if (viewState.value.listingType == ListingType.MERCHANT_LISTING) {
                emerchantVM.init()
                opinionsVM.init()
            }
        }
        // Restarts whenever the merchant search text, the loaded item count or the listing type
        // changes. On a merchant listing it tells the merchant view model the current query and
        // how many products paging has loaded so far.
        LaunchedEffect(
            viewState.value.merchantSearchText,
            products.itemCount,
            viewState.value.listingType
        ) {
            if (viewState.value.listingType == ListingType.MERCHANT_LISTING)
                emerchantVM.onTriggerAction(
                    MerchantScreenAction.OnSearchPerformed(
                        viewState.value.merchantSearchText, products.itemCount
                    )
                )
        }

        // Keyed on Unit, so the screen-view event is sent once each time this destination enters
        // composition, not on every recomposition.
        LaunchedEffect(Unit) {
            viewModel.onTriggerAction(ListingScreenAction.SendScreenViewEvent)
        }

        // The render monitor is taken from the listing view model and passed to ListingScreen as
        // screenMonitor.
        val screenRenderMonitor = viewModel.screenRenderMonitor

        // ListingScreen receives plain state snapshots plus one action lambda per view model. Each
        // lambda routes the screen's events to the view model that owns that state. Both
        // product-detail paths first send SendSelectItemEvent with the item's position and the
        // fixed "Category Page - " list name, then navigate. The back lambda resets the listing
        // filters before calling the caller's onBackPressed, so filters are cleared on the way
        // out.
        ListingScreen(
            giftListName = giftAssistantTitleSubTitle,
            uiState = viewState.value,
            onAction = { viewModel.onTriggerAction(it) },
            merchantScreenState = emerchantViewState.value,
            onMerchantAction = { emerchantVM.onTriggerAction(it) },
            merchantOpinionsScreenState = opinionsViewState.value,
            merchantOpinionsScreenAction = { opinionsVM.onTriggerAction(it) },
            filterUiState = filterViewState.value,
            onFilterAction = { filterViewModel.onTriggerAction(it) },
            productList = products,
            navigateToOpinionPhotoListPopup = { photoList, position ->
                navigateToOpinionPhotoListPopup(photoList.toMutableList(), position)
            },
            navigateToCouponList = { couponId ->
                navigateToCouponListing(couponId)
            },
            visibleItemIdListChanged = { productList, position ->
                viewModel.onTriggerAction(
                    ListingScreenAction.SendProductListEvent(
                        itemList = productList,
                        startIndex = position
                    )
                )
            },
            navigateToProductDetail = { product, position ->
                viewModel.onTriggerAction(
                    ListingScreenAction.SendSelectItemEvent(
                        item = product,
                        index = position,
                        itemListName = "Category Page - "
                    )
                )

                navigateToProductDetail(product)
            },
            navigateColorsToProductDetail = { product, colorproductId, position ->
                viewModel.onTriggerAction(
                    ListingScreenAction.SendSelectItemEvent(
                        item = product,
                        index = position,
                        itemListName = "Category Page - "
                    )
                )

                navigateColorsToProductDetail(product, colorproductId)
            },
            onFilterOpened = {
                filterViewModel.setFilterUserCase(viewModel.getFilterUseCase())
            },
            onBackPressed = {
                viewModel.resetFilters()
                onBackPressed()
            },
            navigateToMerchantCampaignList = { navigateToMerchantCampaignList(it) },
            navigateToMyCoupons = navigateToMyCoupons,
            navigateToHome = navigateToHome, screenMonitor = screenRenderMonitor

        )
    }
}
