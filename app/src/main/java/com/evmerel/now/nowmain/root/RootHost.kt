/*
 * Hosts the main navigation graph on one NavHostController, starting at the home graph route and
 * registering the home, product, basket, profile and auth graphs in that order. Each graph gets
 * callbacks that wrap navController extension calls, so cross-feature jumps such as basket to
 * product detail go through this host. The deeplink and reset flags, the category and product ids
 * and the callback to the main app reach only the home graph, and all five graphs share one topBar
 * holder.
 */
package com.evmerel.now.nowmain.root

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost

import com.evmerel.authentication.authGraph
import com.evmerel.authentication.navigateToChooseRegister
import com.evmerel.now.basket.basketGraph
import com.evmerel.now.basket.navigateToBasket
import com.evmerel.now.basket.cart.navigateToGiftWrapScreen
import com.evmerel.now.basket.cart.navigateToHopiQr
import com.evmerel.now.basket.ordertracking.navigateToOrderTracking
import com.evmerel.now.home.homeGraph
import com.evmerel.now.home.navigateToHomeGraph
import com.evmerel.now.product.productGraph
import com.evmerel.now.product.navigateToProductGraph
import com.evmerel.now.product.category.navigateToCategoryWithId
import com.evmerel.now.product.listing.navigateFromCampaignToProductListing
import com.evmerel.now.product.listing.navigateFromCategoryToProductListing
import com.evmerel.now.product.listing.navigateToProductListing
import com.evmerel.now.product.productdetail.navigateToProductDetail
import com.evmerel.now.product.productdetail.navigateToProductDetailFromOrderDetail
import com.evmerel.now.profile.profileGraph

/**
 * topBar is passed on as the MutableState itself, not its value, so every graph works with the
 * same holder, and this host never reads or writes it.
 */
@Composable
fun RootHost(
    modifier: Modifier,
    topBar: MutableState<@Composable () -> Unit>,
    navController: NavHostController,
    navigateToEvmerelApp: () -> Unit,
    hasGiftDeeplink: Boolean,
    categoryId: Int?,
    productId: Int?,
    isPasswordResetSuccess: Boolean,
) {
    // startDestination must name a route that one of the graphs below declares, or NavHost cannot
    // build the graph.
    NavHost(
        navController = navController,
        startDestination = "HOME_GRAPH_ROUTE",
        modifier = modifier
    ) {
        // Both profile and login route to the choose-register screen with cameFrom as the source
        // and afterLogin as the string "true". Order ids reach tracking as strings through
        // toString.
        homeGraph(
            route = this,
            topBar = topBar,
            navigateToProductGraph = { navController.navigateToProductGraph() },
            navigateToCategoriesWithId = { categoryId ->
                navController.navigateToCategoryWithId(categoryId)
            },
            navigateFromCategoryToProductListing = { categoryId, locationId ->
                if(categoryId.all { it.isDigit() }){
                    // Listing navigation runs only when categoryId is made of digits alone. A
                    // value like "12a" is dropped with no navigation, while an empty string passes
                    // because all is true on an empty sequence. The campaign and plain listing
                    // callbacks repeat this guard.
                    navController.navigateFromCategoryToProductListing(categoryId, locationId)
                }
            },
            navigateFromCampaignToProductListing = { categoryId, locationId ->
                if(categoryId.all { it.isDigit() }){
                    navController.navigateFromCampaignToProductListing(categoryId, locationId)
                }
            },
            navigateToProductListing = { categoryId, locationId ->
                if(categoryId.all { it.isDigit() }){
                    navController.navigateToProductListing(categoryId, locationId)
                }
            },
            navigateToOrderTracking = {
                navController.navigateToOrderTracking(it.toString())
            },
            navigateToEvmerelApp = navigateToEvmerelApp,
            navigateToProfile = { cameFrom ->
                navController.navigateToChooseRegister(
                    source = cameFrom,
                    afterLogin = true.toString()
                )
            },
            navigateFromSliderLinkToProductDetail = { productModelId, productVariantId ->
                navController.navigateToProductDetail(productModelId, productVariantId)
            },
            navigateToLogin = { cameFrom ->
                navController.navigateToChooseRegister(
                    source = cameFrom,
                    afterLogin = true.toString()
                )
            },
            hasGiftDeeplink = hasGiftDeeplink,
            categoryId = categoryId,
            productId = productId,
            isPasswordResetSuccess = isPasswordResetSuccess,
        )
        // Product screens get the controller itself, a basket callback, and two login callbacks
        // that behave the same way.
        productGraph(
            route = this,
            navController = navController,
            topBar= topBar,
            navigateToBasket = { navController.navigateToBasket() },
            navigateToLogin = { cameFrom ->
                navController.navigateToChooseRegister(
                    source = cameFrom,
                    afterLogin = true.toString()
                )
            },
            navigateToLoginFromDetail= { cameFrom ->
                navController.navigateToChooseRegister(
                    source = cameFrom,
                    afterLogin = true.toString()
                )
            }
        )
        // Basket flows open product detail with a product id and a pickup location id, go home
        // either plainly or into a category by id, and open the QR screen, gift wrap or the shared
        // choose-register login.
        basketGraph(
            route = this,
            topBar = topBar,
            navController = navController,
            navigateToDetail = { productId, puLocationId ->
                navController.navigateToProductDetail(productId, puLocationId)
            },
            navigateToHome = {
                navController.navigateToHomeGraph()
            },
            navigateToHomeWithLandingId = { id ->
                navController.navigateToCategoryWithId(id)
            },
            navigateToHopiQr = {
                navController.navigateToHopiQr()
            },
            navigateToLogin = { cameFrom ->
                navController.navigateToChooseRegister(
                    source = cameFrom,
                    afterLogin = true.toString()
                )
            },
            navigateToLoginFromCheckout = { cameFrom ->
                navController.navigateToChooseRegister(
                    source = cameFrom,
                    afterLogin = true.toString()
                )
            },
            navigateToGiftWrapFromCheckout = {
                navController.navigateToGiftWrapScreen()
            }
        )
        // Order detail opens product detail through its own navigation call, which also carries
        // isExternalOrder, unlike the detail path used by home and basket.
        profileGraph(
            topBar = topBar,
            route = this,
            navigateToHome = {
                navController.navigateToHomeGraph()
            },
            navigateToOrderTracking = {
                navController.navigateToOrderTracking(it.toString())
            },
            navigateToProductDetailGraph = { productModelId, productVariantId, isExternalOrder ->
                navController.navigateToProductDetailFromOrderDetail(
                    productModelId,
                    productVariantId,
                    isExternalOrder
                )
            },
            navController = navController
        )
        // Registered last and given only the controller and the top bar, with no callbacks from
        // this host.
        authGraph(
            route = this,
            navController = navController,
            topBar = topBar
        )

    }
}
