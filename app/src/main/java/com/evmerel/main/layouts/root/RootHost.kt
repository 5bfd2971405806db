/*
 * Builds the app's single navigation host and decides in one place where each feature's navigation
 * callback leads. Feature graphs and screens get their outward navigation as lambdas built over
 * the shared NavHostController, and several also receive the controller itself. Routes are matched
 * by string, so each route constant navigated to here must equal the route its screen registers.
 * Sign-in completion from both the auth screen and the code screen funnels through afterSignIn,
 * which trims the back stack to home.
 */
package com.evmerel.main.layouts.root

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.navigation
import com.evmerel.authentication.presentation.auth.AUTH_ROUTE
import com.evmerel.authentication.presentation.auth.LOGIN_ROUTE
import com.evmerel.authentication.presentation.auth.REDIRECT
import com.evmerel.authentication.presentation.auth.REGISTER_ROUTE
import com.evmerel.authentication.presentation.auth.authPopUpScreen
import com.evmerel.authentication.presentation.auth.authPopUpScreenForCheckout
import com.evmerel.authentication.presentation.auth.authScreen
import com.evmerel.authentication.presentation.auth.navigateRouteToAuth
import com.evmerel.authentication.presentation.guest.account.guestAccountScreen
import com.evmerel.authentication.presentation.guest.checkout.guestCheckoutScreen
import com.evmerel.authentication.presentation.otp.changePhoneScreen
import com.evmerel.authentication.presentation.otp.otpScreen
import com.evmerel.authentication.presentation.password.forgot.forgotPasswordScreen
import com.evmerel.authentication.presentation.password.new_password.newPasswordScreen
import com.evmerel.basket.presentation.basketGraph
import com.evmerel.basket.presentation.cart.navigateToBasket
import com.evmerel.basket.presentation.cart.navigateToHopiQr
import com.evmerel.favorites.presentation.favouritesGraph
import com.evmerel.favorites.presentation.navigateToFavouritesGraph
import com.evmerel.presentation.HOME_GRAPH_ROUTE
import com.evmerel.presentation.homeGraph
import com.evmerel.presentation.navigateToHome
import com.evmerel.presentation.inspirationdetail.navigateToInspirationDetail
import com.evmerel.product.presentation.PRODUCT_GRAPH_ROUTE
import com.evmerel.product.presentation.detail.navigateToProductDetail
import com.evmerel.product.presentation.listing.brands.BRANDS_ROUTE
import com.evmerel.product.presentation.listing.giftassistant.GIFT_ASSISTANT_ROUTE
import com.evmerel.product.presentation.listing.navigateToBrandListing
import com.evmerel.product.presentation.listing.navigateToGiftAssistantListing
import com.evmerel.product.presentation.listing.navigateToMerchantListing
import com.evmerel.product.presentation.listing.navigateToProductListing
import com.evmerel.product.presentation.productGraph
import com.evmerel.product.presentation.search.barcode.navigateToBarcode
import com.evmerel.product.presentation.search.navigateToSearchScreen
import com.evmerel.presentation.bag.navigateToBag
import com.evmerel.profile.presentation.findstore.findStoreScreen
import com.evmerel.profile.presentation.findstore.navigateToFindStore
import com.evmerel.profile.presentation.findstore.navigateToStoreMap
import com.evmerel.profile.presentation.followingmerchants.followingMerchantsScreen
import com.evmerel.profile.presentation.followingmerchants.navigateToFollowingMerchants
import com.evmerel.profile.presentation.myorders.myOrdersScreen
import com.evmerel.profile.presentation.myorders.navigateToMyOrders
import com.evmerel.profile.presentation.myorders.detail.navigateToMyOrdersDetail
import com.evmerel.profile.presentation.address.addressScreen
import com.evmerel.profile.presentation.address.navigateToAddress
import com.evmerel.profile.presentation.closeaccount.closeAccountScreen
import com.evmerel.profile.presentation.closeaccount.navigateToCloseAccount
import com.evmerel.profile.presentation.memberrinfo.memberInfoScreen
import com.evmerel.profile.presentation.memberrinfo.navigateToMemberInfo
import com.evmerel.profile.presentation.mycoupons.myCouponsScreen
import com.evmerel.profile.presentation.mycoupons.navigateToMyCoupons
import com.evmerel.profile.presentation.myopinions.myOpinionsScreen
import com.evmerel.profile.presentation.myopinions.navigateToMyOpinions
import com.evmerel.profile.presentation.myorders.guestOrder.enterorderinfo.guestOrderTrackingScreen
import com.evmerel.profile.presentation.myorders.guestOrder.enterorderinfo.navigateToGuestOrderTracking
import com.evmerel.profile.presentation.profile.PROFILE_ROUTE
import com.evmerel.profile.presentation.profile.navigateToProfile
import com.evmerel.profile.presentation.profile.profileScreen
import com.evmerel.profile.presentation.savedcards.navigateSavedCard
import com.evmerel.profile.presentation.savedcards.savedCardScreen
import com.evmerel.profile.presentation.userinfo.USER_INFO
import com.evmerel.profile.presentation.userinfo.userInfoScreen

/**
 * Route of the nested account graph below. It is also afterSignIn's fallback target and the route
 * closeAccountScreen passes into the sign-in flow.
 */
const val PROFILE_GRAPH_ROUTE = "PROFILE_GRAPH_ROUTE"

/**
 * The Evmerel root graph: home (start), categories/products, basket, favourites and the account
 * tab's profile graph, plus the sign-in flow that any of them can open. Tab routes match the
 * bottom bar's (HOME/PRODUCT/BASKET/FAVORITES/PROFILE_GRAPH_ROUTE).
 */
@Composable
fun RootHost(
    modifier: Modifier,
    navController: NavHostController,
    onNowClick: () -> Unit,
    reloadCount: Int,
) {
    // Shared product-detail opener for the basket and opinions screens. The second argument goes
    // to merchant, and a null list name becomes an empty string, so the basket's call (id, "",
    // null) opens the detail with both empty.
    val toProductDetail: (String, String, String?) -> Unit = { productId, merchant, itemListName ->
        navController.navigateToProductDetail(productId = productId, merchant = merchant, itemListName = itemListName.orEmpty())
    }
    // Shared by the home and product graphs so inspiration detail opens the same way from both;
    // widget, index and url are forwarded in that order.
    val toInspirationDetail: (String, String, String) -> Unit = { widget, index, url ->
        navController.navigateToInspirationDetail(widget, index, url)
    }
    // A finished sign-in hands back its flow's name ("login", "register"): the user goes on to the
    // screen that opened it, the auth route's REDIRECT (the account tab, favourites...). A code step
    // closed back to sign-in puts its flow's name there, which names no screen.
    val afterSignIn: (String) -> Unit = {
        val from = runCatching { navController.getBackStackEntry(AUTH_ROUTE) }.getOrNull()?.arguments?.getString(REDIRECT)
            ?.takeIf { it != LOGIN_ROUTE && it != REGISTER_ROUTE }
        navController.navigate(from ?: PROFILE_GRAPH_ROUTE) { popUpTo(HOME_GRAPH_ROUTE) }
    }

    // HOME_GRAPH_ROUTE is both the start destination and afterSignIn's popUpTo target, so after
    // signing in, home stays at the bottom of the back stack with the new screen on top of it.
    NavHost(
        navController = navController,
        startDestination = HOME_GRAPH_ROUTE,
        modifier = modifier,
    ) {
        // reloadCount is only handed on as scrollToTopTrigger; RootHost does nothing else with it.
        // Home's back action pops one entry from the shared back stack.
        homeGraph(
            navigateToEvmerelNowApp = onNowClick,
            navigateToListing = { navController.navigateToProductListing(it) },
            navigateToSearchScreen = { navController.navigateToSearchScreen() },
            navigateToHome = { navController.navigateToHome() },
            // The home's widgets hand over a product's barcode second.
            navigateToProductDetail = { productId, barcode, guid -> navController.navigateToProductDetail(productId = productId, barcode = barcode, itemListName = guid) },
            navigateToBrandList = { navController.navigate(BRANDS_ROUTE) },
            navigateToBrandListing = { navController.navigateToBrandListing(it) },
            navigateToInspirationDetail = toInspirationDetail,
            onBackPressed = { navController.popBackStack() },
            navigateToGiftAssistantProductListing = { navController.navigateToGiftAssistantListing(it) },
            navigateToBarcode = { navController.navigateToBarcode() },
            scrollToTopTrigger = reloadCount,
        )
        // The product graph gets the controller as well as callbacks. A null brandId makes
        // navigateToBrandListing do nothing, and the brand list and gift assistant are opened by
        // their raw route constants with no navigation options.
        productGraph(
            navController = navController,
            navigateToBasketScreen = { navController.navigateToBasket() },
            navigateToSearchScreen = { navController.navigateToSearchScreen() },
            // The landing page's widgets hand over a product's barcode second.
            navigateToProductDetail = { productId, barcode, itemListName -> navController.navigateToProductDetail(productId = productId, barcode = barcode, itemListName = itemListName) },
            navigateToNowApp = onNowClick,
            navigateToBrandList = { navController.navigate(BRANDS_ROUTE) },
            navigateToBrandListing = { brandId -> brandId?.let { navController.navigateToBrandListing(it) } },
            navigateToBag = { navController.navigateToBag() },
            onOrderClick = { navController.navigateToMyOrders() },
            onStoreClick = { navController.navigateToMerchantListing(it) },
            navigateToGiftAssistantProductListing = { navController.navigateToGiftAssistantListing(it) },
            navigateToMyCoupons = { navController.navigateToMyCoupons() },
            navigateToHome = { navController.navigateToHome() },
            navigateToInspirationDetail = toInspirationDetail,
            navigateToBarcode = { navController.navigateToBarcode() },
            navigateToGiftAssistant = { navController.navigate(GIFT_ASSISTANT_ROUTE) },
        )
        // A product tapped in the basket opens with an empty merchant and list name.
        // onGoToOrderDetail and onGoToOrder both open the my-orders screen, and no order id is
        // passed.
        basketGraph(
            navController = navController,
            onProductClick = { toProductDetail(it, "", null) },
            onReturnHomeClick = { navController.navigateToHome() },
            onGoToOrderDetail = { navController.navigateToMyOrders() },
            onGoToOrder = { navController.navigateToMyOrders() },
            navigateToHopiQr = { navController.navigateToHopiQr() },
            navigateToMerchant = { navController.navigateToMerchantListing(it) },
        )
        // A null itemListName from favourites becomes an empty string before navigating.
        favouritesGraph(
            navigateToHome = { navController.navigateToHome() },
            onBackPressed = { navController.popBackStack() },
            // A favourite hands over its barcode second.
            navigateToProductDetail = { productId, barcode, itemListName -> navController.navigateToProductDetail(productId = productId, barcode = barcode, itemListName = itemListName.orEmpty()) },
        )
        // Navigating to PROFILE_GRAPH_ROUTE lands on PROFILE_ROUTE. Opening any screen declared in
        // this block from outside also places the graph itself on the back stack.
        navigation(route = PROFILE_GRAPH_ROUTE, startDestination = PROFILE_ROUTE) {
            // From the profile screen, favourites leaves this nested graph for the favourites
            // graph, and user info is opened through its raw USER_INFO route.
            profileScreen(
                navigateToUserInfos = { navController.navigate(USER_INFO) },
                navigateToMyOrders = { navController.navigateToMyOrders() },
                navigateToMyOpinions = { navController.navigateToMyOpinions() },
                navigateToMyCoupons = { navController.navigateToMyCoupons() },
                navigateToFindStore = { navController.navigateToFindStore() },
                navigateToFollowingMerchants = { navController.navigateToFollowingMerchants() },
                navigateToAddress = { navController.navigateToAddress() },
                navigateToMemberInfo = { navController.navigateToMemberInfo() },
                navigateToFavorites = { navController.navigateToFavouritesGraph() },
                navigateToSavedCard = { navController.navigateSavedCard() },
                onBackPressed = { navController.popBackStack() },
            )
            // Among the callbacks wired here, close account is reached only through user info.
            userInfoScreen(
                navigateToCloseAccount = { navController.navigateToCloseAccount() },
                onBackPressed = { navController.popBackStack() },
            )
            // Coupons can also be reached from the product graph's navigateToMyCoupons, which
            // enters this nested graph from outside.
            myCouponsScreen(goToHome = { navController.navigateToHome() }, onBackPressed = { navController.popBackStack() })
            // Member info, saved cards and addresses only pop back; every exit from them returns
            // to the previous entry.
            memberInfoScreen(onBackPressed = { navController.popBackStack() })
            // Opinions reuse toProductDetail, so a null title would be sent as an empty list name.
            myOpinionsScreen(
                navigateToHome = { navController.navigateToHome() },
                navigateToMerchantPage = { navController.navigateToMerchantListing(it) },
                onBackPressed = { navController.popBackStack() },
                navigateToProductDetail = { productId, variantId, title -> toProductDetail(productId, variantId, title) },
            )
            savedCardScreen(onBackPressed = { navController.popBackStack() })
            addressScreen(onBackPressed = { navController.popBackStack() })
            // My orders is the shared target of the product graph's onOrderClick and of both
            // basket order callbacks.
            myOrdersScreen(navigateToHome = { navController.navigateToHome() }, onBackPressed = { navController.popBackStack() })
            // Whatever findStoreScreen hands back is passed on unchanged to navigateToStoreMap.
            findStoreScreen(navigateToStoreMap = { navController.navigateToStoreMap(it) }, onBackPressed = { navController.popBackStack() })
            followingMerchantsScreen(
                navigateToMerchantListing = { navController.navigateToMerchantListing(it) },
                navigateToHome = { navController.navigateToHome() },
                onBackPressed = { navController.popBackStack() },
            )
            // Guest order tracking is opened from the guest account screen, the auth screen and
            // both pop-up sign-in screens, all outside this graph. Its order detail receives the
            // value the screen hands back.
            guestOrderTrackingScreen(onBackPressed = { navController.popBackStack() }, navigateToOrderDetail = { navController.navigateToMyOrdersDetail(it) })
            // Going back to profile uses navigateToProfile rather than a pop. Sign-in is opened
            // through navigateRouteToAuth with PROFILE_GRAPH_ROUTE and the "login" flow name.
            closeAccountScreen(
                navigateToProfile = { navController.navigateToProfile() },
                onBackPressed = { navController.popBackStack() },
                navigateToAuth = { navController.navigateRouteToAuth(PROFILE_GRAPH_ROUTE, "login") },
            )
        }
        // navigateToFindStore navigates to whatever route string the guest account screen hands
        // back, with no options.
        guestAccountScreen(
            navController = navController,
            navigateToFindStore = { navController.navigate(it) },
            navigateToHome = { navController.navigateToHome() },
            navigateToGuestOrderTracking = { navController.navigateToGuestOrderTracking() },
        )
        // Auth and the code screen share afterSignIn, so both finish on the same target with the
        // back stack trimmed to home.
        authScreen(
            navController = navController,
            navigateToRoute = afterSignIn,
            navigateToOrder = { navController.navigateToGuestOrderTracking() },
        )
        // Both pop-up sign-in variants use the same order-tracking callback; any other navigation
        // they do goes through navController directly.
        authPopUpScreen(navController = navController, navigateOrder = { navController.navigateToGuestOrderTracking() })
        authPopUpScreenForCheckout(navController = navController, navigateOrder = { navController.navigateToGuestOrderTracking() })
        otpScreen(navController = navController, navigateToRoute = afterSignIn)
        // These four screens receive only the controller, so where they navigate is decided inside
        // their own modules rather than in this host.
        changePhoneScreen(navController)
        guestCheckoutScreen(navController)
        forgotPasswordScreen(navController)
        newPasswordScreen(navController)
    }
}
