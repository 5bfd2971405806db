/*
 * Builds the product section's nested navigation graph, which opens on "search" and can also be
 * reached through a deep link. Each destination builder receives the shared topBar state and
 * lambdas that either move forward on the NavController or pop back. Login and basket navigation
 * are not resolved here; the caller supplies them and they are handed to the screens unchanged.
 * Detail-type pop-ups such as the web view, gallery, zoom and filters return with popBackStack, so
 * they rely on whatever screen opened them still being on the back stack.
 */
package com.evmerel.now.product

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.navigation
import androidx.navigation.navDeepLink
import com.evmerel.now.core.enums.WebViewUrl
import com.evmerel.now.product.category.categoryScreen
import com.evmerel.now.product.category.navigateToCategoryWithId
import com.evmerel.now.product.listing.listingScreen
import com.evmerel.now.product.listing.navigateFromCategoryToProductListing
import com.evmerel.now.product.listing.filter.listFilterScreen
import com.evmerel.now.product.listing.filter.navigateToListFilter
import com.evmerel.now.product.productdetail.navigateToProductDetail
import com.evmerel.now.product.productdetail.navigateToProductDetailFromSearch
import com.evmerel.now.product.productdetail.productDetailScreen
import com.evmerel.now.product.productdetail.campaigns.campaignListScreen
import com.evmerel.now.product.productdetail.campaigns.navigateToCampaignList
import com.evmerel.now.product.productdetail.imagezoom.ImageZoomArgHolder
import com.evmerel.now.product.productdetail.imagezoom.imageZoomDialog
import com.evmerel.now.product.productdetail.imagezoom.navigateToImageZoom
import com.evmerel.now.product.productdetail.opinions.productOpinionsScreen
import com.evmerel.now.product.productdetail.opinions.photocommentpopup.OpinionPhotoListArgs
import com.evmerel.now.product.productdetail.opinions.photocommentpopup.navigateToOpinionPhotoList
import com.evmerel.now.product.productdetail.opinions.photocommentpopup.opinionPhotoListScreen
import com.evmerel.now.product.productdetail.slidergallery.navigateToSliderGallery
import com.evmerel.now.product.productdetail.slidergallery.sliderGalleryDialog
import com.evmerel.now.product.productdetail.webviewDialog.ToolBarType
import com.evmerel.now.product.productdetail.webviewDialog.WebViewArgsHolder
import com.evmerel.now.product.productdetail.webviewDialog.navigateToWebView
import com.evmerel.now.product.productdetail.webviewDialog.webViewScreen
import com.evmerel.now.product.search.navigateToSearchScreen
import com.evmerel.now.product.search.searchScreen
import com.evmerel.now.product.searchlisting.navigateToSearchListing
import com.evmerel.now.product.searchlisting.searchListingScreen
import com.evmerel.now.product.searchlisting.filter.listSearchFilterScreen
import com.evmerel.now.product.searchlisting.filter.navigateToSearchListFilter

/**
 * URI matched by the nested graph's deep link; a match opens the graph at its start destination.
 */
private const val PRODUCT_DEEPLINK = "app://com.evmerel.androidnavigation/product"
/**
 * Serves as both the nested graph's route and the navigation target below, so the two stay in step
 * only while both use this constant.
 */
const val PRODUCT_GRAPH_ROUTE = "PRODUCT_GRAPH_ROUTE"

/**
 * Adds a new graph entry on every call because no launch options are given; the graph then
 * resolves to its start destination.
 */
fun NavController.navigateToProductGraph() =
    navigate(PRODUCT_GRAPH_ROUTE)

/**
 * route is the parent builder that the nested graph is added to; every callback must be wired
 * before the graph is built, because destinations are registered only once.
 */
fun productGraph(
    route: NavGraphBuilder,
    navController: NavController,
    topBar: MutableState<@Composable () -> Unit>,
    navigateToBasket: () -> Unit,
    navigateToLogin: (String) -> Unit,
    navigateToLoginFromDetail: (String) -> Unit,
) {
    // startDestination must equal the route that searchScreen registers, otherwise building the
    // graph fails.
    route.navigation(
        startDestination = "search",
        route = PRODUCT_GRAPH_ROUTE,
        deepLinks = listOf(
            navDeepLink { uriPattern = PRODUCT_DEEPLINK }
        )
    ) {
        // categoryId and locationId are turned into strings here with toString, while the other
        // callers of navigateFromCategoryToProductListing pass their values unchanged.
        categoryScreen(topBar, { categoryId, locationId ->
            navController.navigateFromCategoryToProductListing(categoryId.toString(), locationId.toString())
        },
            {
                navController.navigateToSearchScreen()
            },
            {
                navController.popBackStack()
            })
        // The lambdas are positional and run in this order: size table, slider gallery, try-first,
        // delivery info, refund info, basket, opinion photos, back, the two login callbacks,
        // listing, and campaigns; swapping two lambdas with the same signature would still compile
        // but trigger the wrong action.
        productDetailScreen(topBar, { productId ->
            navController.navigateToWebView(WebViewArgsHolder("Beden Tablosu", WebViewUrl.SizeTable(productId).url))
        }, { index, photoList ->
            navController.navigateToSliderGallery(index, photoList)
        }, {
            // Passes no ToolBarType, so the web view uses WebViewArgsHolder's default, unlike the
            // delivery and refund pages, which ask for BACK_BUTTON.
            navController.navigateToWebView(
                WebViewArgsHolder(
                    "Önce Dene Sonra Öde",
                    WebViewUrl.TryFirst.url
                )
            )
        }, {
            navController.navigateToWebView(
                WebViewArgsHolder(
                    "Teslimat Bilgileri",
                    WebViewUrl.DeliveryInfo.url,
                    ToolBarType.BACK_BUTTON
                )
            )
        }, {
            navController.navigateToWebView(
                WebViewArgsHolder(
                    "İade, Değişim Bilgileri",
                    WebViewUrl.RefundRequirement.url,
                    ToolBarType.BACK_BUTTON
                )
            )
        }, navigateToBasket, { photos, index ->
            navController.navigateToOpinionPhotoList(OpinionPhotoListArgs(photos, index))
        }, {
            navController.popBackStack()
        }, navigateToLogin, navigateToLoginFromDetail, { categoryId, picupLocationId ->
            navController.navigateFromCategoryToProductListing(categoryId, picupLocationId)
        }, { campaigns ->
            navController.navigateToCampaignList(campaigns)
        })
        // From here on, each destination's closing callback just pops itself, so the user returns
        // to whichever screen opened it.
        webViewScreen {
            navController.popBackStack()
        }
        campaignListScreen {
            navController.popBackStack()
        }
        // The gallery pushes image zoom on top of itself, so closing the zoom brings the gallery
        // back rather than the detail screen.
        sliderGalleryDialog({ url ->
            navController.navigateToImageZoom(ImageZoomArgHolder(url))
        }) {
            navController.popBackStack()
        }
        imageZoomDialog {
            navController.popBackStack()
        }
        productOpinionsScreen(
            topBar,
            { photos, index ->
                navController.navigateToOpinionPhotoList(OpinionPhotoListArgs(photos, index))
            },
            {
                navController.popBackStack()
            },
            navigateToLogin,
            navigateToLoginFromDetail
        )
        opinionPhotoListScreen {
            navController.popBackStack()
        }
        // The callbacks run in this order: category, category listing, search listing, product
        // detail; the trailing lambda is back navigation.
        searchScreen(topBar, { categoryId ->
            navController.navigateToCategoryWithId(categoryId)
        }, { categoryId, locationId ->
            navController.navigateFromCategoryToProductListing(categoryId, locationId)
        }, { searchKey, locationId ->
            navController.navigateToSearchListing(
                searchKey = searchKey,
                locationId = locationId,
            )
        }, { productId, locationId ->
            navController.navigateToProductDetail(productId, locationId)
        }) {
            navController.popBackStack()
        }
        // Opens product detail through the search variant so that the detail route also carries
        // searchKey, unlike the plain listing below.
        searchListingScreen(topBar, {
            navController.navigateToSearchListFilter()
        }, { productId, locationId, searchKey ->
            navController.navigateToProductDetailFromSearch(productId, locationId,searchKey)
        }) {
            navController.popBackStack()
        }
        // The filter opened here is listFilterScreen, while the search listing opens
        // listSearchFilterScreen; each filter closes by popping back to its listing.
        listingScreen(topBar, {
            navController.navigateToListFilter()
        }, { productId, locationId ->
            navController.navigateToProductDetail(productId, locationId)
        }) {
            navController.popBackStack()
        }
        listFilterScreen {
            navController.popBackStack()
        }
        listSearchFilterScreen {
            navController.popBackStack()
        }
    }
}
