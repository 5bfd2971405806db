/*
 * Hosts the Now section as a Compose screen. It takes deep links from the launch intent and from
 * later intents, then either navigates at once or stores product, category, info and gift flags in
 * DeeplinkViewModel for the UI to act on. Screens report back through the viewEffect flow of
 * NavigationAndEffectService, which drives the alert overlay, a loading counter, bottom bar
 * visibility and the gift flag. Incoming intents are sanitized before the framework sees them. A
 * launch link also waits until the nav graph has its first back-stack entry, while later links
 * from onNewIntent are routed straight away.
 */
package com.evmerel.now.nowmain

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MotionEvent
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import com.evmerel.analytics.EvmerelAnalyticsProvider
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.EvmerelRemoteConfigs
import com.evmerel.components.items.bottombar.EvmerelNowBottomBarItem
import com.evmerel.components.items.bottomsheet.BottomSheetLayout
import com.evmerel.components.items.bottomsheet.BottomSheetTitleSize
import com.evmerel.components.items.bottomsheet.EvmerelBottomSheet
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.now.basket.cart.navigateToBasket
import com.evmerel.now.basket.ordertracking.navigateToOrderTracking
import com.evmerel.now.core.ext.getSafe
import com.evmerel.now.core.ext.getSafeTrue
import com.evmerel.now.core.ui.service.NavigationAndEffectService
import com.evmerel.now.core.ui.service.ViewEffect
import com.evmerel.now.home.navigateToHomeGraph
import com.evmerel.now.nowmain.deeplink.DeeplinkActions
import com.evmerel.now.nowmain.deeplink.DeeplinkViewModel
import com.evmerel.now.nowmain.deeplink.handleDeeplink
import com.evmerel.now.nowmain.effect.ShowAlertScreen
import com.evmerel.now.nowmain.effect.ShowLoading
import com.evmerel.now.nowmain.navigationbar.NavigationBar
import com.evmerel.now.nowmain.root.BottomBarStatus
import com.evmerel.now.nowmain.root.RootHost
import com.evmerel.now.nowmain.ui.theme.EvmerelTheme
import com.evmerel.now.profile.myorders.navigateToMyOrders
import com.evmerel.now.profile.myorders.navigateToMyOrdersDetail
import com.evmerel.now.shared.feature.webview.WebViewScreen
import com.evmerel.session.prefs.usecase.UserSession
import com.evmerel.ui.service.LocalNavEffectService
import com.facebook.FacebookSdk
import com.facebook.applinks.AppLinkData
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first

@AndroidEntryPoint
class MainActivityNow : Hilt_MainActivityNow() {
    /**
     * Supplies the navController that every navigation here uses and the viewEffect flow that the
     * screens send their effects through.
     */
    @Inject
    lateinit var navigationAndEffectService: NavigationAndEffectService

    /**
     * Handed to NavigationBar and not read anywhere else in this class.
     */
    @Inject
    lateinit var userSession: UserSession

    /** The service the shared sign-in screens on this host (the guest's account tab) read as LocalNavEffectService. */
    @Inject
    lateinit var evmerelNavEffectService: com.evmerel.ui.service.NavigationAndEffectService

    /**
     * Holds the deep link state (isLogin, showInfo, product and category ids, deeplinkNavigation,
     * hasGiftDeepLink). It is scoped to the activity, so it survives recreation.
     */
    internal val viewModel: DeeplinkViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so that extras that cannot be unparcelled are replaced before
        // anything else reads the intent.
        sanitizeIntent(intent)
        super.onCreate(savedInstanceState)
        // Sent on every onCreate, including each recreation, after injection has made the view
        // model usable.
        viewModel.onTriggerAction(DeeplinkActions.GetAddress)
        enableEdgeToEdge()
        ColorSet.setEvmerelNowColors()

        EvmerelRemoteConfigs.setGifLoaderEnabled(false)

        setContent {
            val state = viewModel.viewState.collectAsState()
            // Read directly from the activity, not from observed state. A setIntent call therefore
            // has no effect here until something else causes a recomposition.
            val deepLinkIntent = this.intent
            val data = deepLinkIntent?.data
            if (data != null) {
                // Runs again only when a recomposition sees a different link. Login
                // state is read when the effect starts, not when this composition ran. The link waits
                // until the NavHost has set its graph (its first back-stack entry), which on a cold
                // start comes after this first composition.
                LaunchedEffect(data) {
                    navigationAndEffectService.navController.currentBackStackEntryFlow.first()
                    // An isLogin of null counts as logged out, so login-only links are ignored
                    // until the state says true.
                    handleDeeplink(data, viewModel.viewState.value.isLogin == true)
                }
            }
            LaunchedEffect(Unit) {
                // Keyed on Unit, so it runs once for as long as this composition lives.
                locateAndSetZip(this@MainActivityNow)
            }

            // Everything inside reads evmerelNavEffectService as LocalNavEffectService, while this
            // class's own code uses the other injected service.
            CompositionLocalProvider(LocalNavEffectService provides evmerelNavEffectService) {
            EvmerelTheme {
                // Written by both the effect collector and the destination listener, so the last
                // writer decides whether the bar shows.
                var showBottomBar by remember {
                    mutableStateOf(true)
                }
                // Starts at 0 and is passed to NavigationBar as the selected index. Nothing in
                // this class changes it.
                val selectedBottomBarIndex = remember {
                    mutableIntStateOf(0)
                }
                // Holds the alert that was requested. ShowAlertScreen draws delayedAlert instead,
                // so that closing can animate out.
                val fullScreenAlert = remember {
                    mutableStateOf<ViewEffect>(ViewEffect.None)
                }
                val delayedAlert = remember {
                    mutableStateOf<ViewEffect>(ViewEffect.None)
                }
                // Whenever the requested alert changes, delayedAlert follows it. A new alert shows
                // at once, but a change to None waits 250 ms. If a new alert arrives during that
                // wait, the effect restarts and the stale None never lands.
                val alertEffect by fullScreenAlert
                LaunchedEffect(key1 = alertEffect, block = {
                    delayForShowOutAnimation(alertEffect) {
                        delayedAlert.value = it
                    }
                })

                // Counts OnLoading effects that have no matching OnLoaded yet. For example, two
                // OnLoading and then one OnLoaded leave 1, so the overlay stays up.
                val loadingCount = remember {
                    mutableIntStateOf(0)
                }
                // Derived so that only the switch between zero and non-zero recomposes readers,
                // not every change of the count.
                val loading: ViewEffect by remember {
                    derivedStateOf {
                        if (loadingCount.intValue > 0) {
                            ViewEffect.OnLoading
                        } else {
                            ViewEffect.OnLoaded
                        }
                    }
                }
                // Holds the page that the info sheet's web view loads. Dismissing clears it, and a
                // showInfo change to true loads the info page again.
                val bottomSheetToggle = remember {
                    mutableStateOf("https://www.shop.example/content/now-info")
                }
                val showInfo = state.value.showInfo
                // Keyed on showInfo, so it reruns on both changes but acts only when showInfo
                // becomes true.
                LaunchedEffect(showInfo) {
                    if (showInfo) bottomSheetToggle.value = "https://www.shop.example/content/now-info"
                }

                val deeplinkProductId = state.value.deeplinkProductId
                val deeplinkCategoryId = state.value.deeplinkCategoryId
                // Restarts whenever either deep link id changes, and also runs once on the first
                // composition with the initial values.
                LaunchedEffect(key1 = deeplinkProductId, key2 = deeplinkCategoryId, block = {
                    handleDeeplinkIds(state)
                })

                val deeplinkNavigation = state.value.deeplinkNavigation
                // Restarts whenever the view model's deeplinkNavigation value changes, and also
                // runs once on the first composition.
                LaunchedEffect(key1 = deeplinkNavigation, block = {
                    handleDeeplinkNavigation(state)
                })
                // The key never changes, so the collector starts once and stays active until this
                // composition leaves.
                LaunchedEffect(true) {
                    // The screens' effects reach the host through the service: alerts, the loading counter, the bar, the gift link once handled.
                    navigationAndEffectService.viewEffect.collect { effect ->
                        when (effect) {
                            is ViewEffect.ShowAlert -> fullScreenAlert.value = effect
                            // The count only goes up here. It falls on OnLoaded and is reset by
                            // the loading timeout.
                            ViewEffect.OnLoading -> loadingCount.intValue++
                            ViewEffect.OnLoaded -> if (loadingCount.intValue > 0) loadingCount.intValue--
                            is ViewEffect.ShouldCloseBottomBar -> showBottomBar = !effect.shouldCloseBottomBar
                            // Clears the gift flag that RootHost receives as hasGiftDeeplink once
                            // a screen reports the gift link as handled.
                            ViewEffect.DeeplinkHandled -> viewModel.onTriggerAction(DeeplinkActions.SetHasGiftDeepLink(false))
                            else -> Unit
                        }
                    }
                }

                // Read once per composition from the service. Its identity is the key of the
                // DisposableEffect below.
                val navController = navigationAndEffectService.navController

                // Sets bar visibility from BottomBarStatus for each new destination. A destination
                // with no route yields null, which getSafeTrue then turns into the visibility
                // value. Each destination's route and parent route are also logged.
                val destinationChangedListener = remember {
                    NavController.OnDestinationChangedListener { _, navDestination, _ ->
                        showBottomBar = navDestination.route?.let { BottomBarStatus.isShown(it) }.getSafeTrue()
                        LogInstrumentation.e("parent", navDestination.parent?.route.getSafe())
                        LogInstrumentation.e("route", navDestination.route.getSafe())
                    }
                }
                // The listener is remembered, added once per controller and removed when this leaves the composition.
                DisposableEffect(navController) {
                    navController.addOnDestinationChangedListener(destinationChangedListener)
                    onDispose {
                        navController.removeOnDestinationChangedListener(destinationChangedListener)
                    }
                }

                // A composable slot that RootHost receives and can replace. The Scaffold always
                // draws whatever the slot holds at that moment, which is empty until something
                // sets it.
                val topBarContent = remember { mutableStateOf<@Composable () -> Unit>({}) }

                Box {
                    // The modifier order matters. The tertiary background fills the whole screen,
                    // the status-bar padding then shrinks the area, and the secondary background
                    // fills what is left. The status bar area therefore shows tertiary, and the
                    // navigation bar padding applies last.
                    Scaffold(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(EvmerelComponent.backgroundDefaultColors.tertiary)
                            .windowInsetsPadding(WindowInsets.statusBars)
                            .background(EvmerelComponent.backgroundDefaultColors.secondary)
                            .windowInsetsPadding(WindowInsets.navigationBars),
                        topBar = { topBarContent.value() },
                        bottomBar = {
                            if (showBottomBar) {
                                // The trailing lambda receives a callback that selects a bar item.
                                // The listener maps the parent graph route of each destination to
                                // an item. A destination without a parent, or whose parent route
                                // matches none of the listed routes, leaves the selection
                                // unchanged.
                                NavigationBar(
                                    navigationAndEffectService.navController,
                                    selectedBottomBarIndex.intValue,
                                    userSession
                                ) {
                                    // Selects the bottom bar item matching the graph of each new destination
                                    navigationAndEffectService.navController.addOnDestinationChangedListener { _, navDestination, _ ->
                                        when (navDestination.parent?.route ?: return@addOnDestinationChangedListener) {
                                            "PRODUCT_GRAPH_ROUTE" -> {
                                                it(EvmerelNowBottomBarItem.SEARCH)
                                            }
                                            "HOME_GRAPH_ROUTE" -> {
                                                it(EvmerelNowBottomBarItem.HOME)
                                            }
                                            "cart-graph" -> {
                                                it(EvmerelNowBottomBarItem.BASKET)
                                            }
                                            "auth-graph", "PROFILE_GRAPH_ROUTE" -> {
                                                it(EvmerelNowBottomBarItem.ACCOUNT)
                                            }
                                        }
                                    }
                                }
                            }
                        }, content = { padding ->
                            RootHost(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .padding(padding),
                                topBar = topBarContent,
                                navController = navController,
                                navigateToEvmerelApp = {
                                    try {
                                        // The main app activity is looked up by class name at
                                        // runtime. If it is not on the classpath,
                                        // ClassNotFoundException is caught, the trace is printed
                                        // and nothing starts.
                                        val intent = Intent(
                                            this@MainActivityNow,
                                            Class.forName("com.evmerel.main.MainActivityEvmerel")
                                        )
                                        // Suppresses the window transition so the switch to the
                                        // other activity appears instant.
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                                        startActivity(intent, null)
                                    } catch (e: ClassNotFoundException) {
                                        e.printStackTrace()
                                    }
                                },
                                hasGiftDeeplink = state.value.hasGiftDeepLink,
                                categoryId = state.value.deeplinkCategoryId,
                                productId = state.value.deeplinkProductId,
                                isPasswordResetSuccess = intent.getBooleanExtra("isLogin",
                                    false
                                )
                            )
                        }
                    )
                    // requesterView calls its argument only while showInfo is true, which is how
                    // the sheet opens. Dismissing resets showInfo in the view model and clears the
                    // page, so that closing keeps both in step.
                    EvmerelBottomSheet.EvmerelBottomDrawerDeprecated(
                        headerTitle = stringResource(id = R.string.deeplink_web_view_info_title),
                        titleSize = BottomSheetTitleSize.MEDIUM,
                        requesterView = {
                            if (state.value.showInfo) {
                                it()
                            }
                        },
                        onDismiss = {
                            viewModel.onTriggerAction(DeeplinkActions.HideDeeplinkInfo)
                            bottomSheetToggle.value = ""
                        },
                        isHeaderRequired = true,
                        isFillMaxScreenRequired = true,
                        bottomSheetType = BottomSheetLayout.DEFAULT,
                        content = {
                            WebViewScreen(bottomSheetToggle.value)
                        }
                            , )
                    // A full-width column pinned to the top, drawn after the Scaffold and the
                    // sheet so the alert sits above them.
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The lambda is remembered so ShowAlertScreen gets the same instance on
                        // each recomposition. Setting None starts the 250 ms delay before
                        // delayedAlert clears.
                        ShowAlertScreen(viewEffect = delayedAlert.value, onDismiss = remember {
                            {
                                fullScreenAlert.value = ViewEffect.None
                            }
                        })
                    }
                    // A timeout resets the counter to 0. Any OnLoaded that arrives later is
                    // ignored by the collector, so the count cannot go negative.
                    ShowLoading(show = loading == ViewEffect.OnLoading, onTimeout = remember {
                        {
                            loadingCount.intValue = 0
                        }
                    })
                }
            }
            }
        }
    }

    /**
     * Starts the product detail screen of the main app by class name, passing the product id,
     * address and town name as extras. If the class is missing, nothing starts and the trace is
     * printed.
     */
    internal fun navigateToEvmerelProductDetail(
        id: Int,
        selectedAddress: String,
        homeTownName: String
    ) {
        try {
            val intent = Intent(
                this,
                Class.forName("com.telnedex.evmerel.ui.productDetail.ProductDetailNewActivity")
            )
            intent.putExtra("productId", id)
            intent.putExtra("selectedAddress", selectedAddress)
            intent.putExtra("homeTownName", homeTownName)
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            startActivity(intent, null)
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        }
    }

    /**
     * Reports the link to analytics first, even when it is null, and only then routes a non-null
     * link. The Uri extension gets eight callbacks by position, so their order must match its
     * parameters. Basket and orders open only when isLogin is true. Orders use 0 to mean the list
     * and any other value to mean that order's detail. Product, category, info and gift are stored
     * in the view model so that the composition reacts to them. The last two callbacks navigate to
     * the home graph, and the gift one also sets the gift flag.
     */
    internal fun handleDeeplink(
        data: Uri?, isLogin: Boolean
    ) {
        EvmerelAnalyticsProvider.evmerelAnalytics.processDeeplink(data, this)
        data?.let {
            it.handleDeeplink(
                {
                    if (isLogin)
                        navigationAndEffectService.navController.navigateToBasket()
                },
                {
                    navigationAndEffectService.navController.navigateToOrderTracking(it.toString())
                },
                {
                    if (isLogin) {
                        if (it == 0)
                            navigationAndEffectService.navController.navigateToMyOrders()
                        else
                            navigationAndEffectService.navController.navigateToMyOrdersDetail(it.toString())
                    }

                },
                {
                    viewModel.onTriggerAction(DeeplinkActions.SetDeeplinkProductId(it))
                },
                {
                    viewModel.onTriggerAction(DeeplinkActions.SetDeeplinkCategoryId(it))
                }
                ,
                {
                    viewModel.onTriggerAction(DeeplinkActions.ShowDeeplinkInfo)
                }
                ,
                {
                    navigationAndEffectService.navController.navigateToHomeGraph()
                    viewModel.onTriggerAction(DeeplinkActions.SetHasGiftDeepLink(true))
                }
                , {
                    navigationAndEffectService.navController.navigateToHomeGraph()
                }
            )
        }
    }

    /**
     * Passes every touch event straight to the default dispatch with no change.
     */
    override fun dispatchTouchEvent(motionEvent: MotionEvent): Boolean {
        return super.dispatchTouchEvent(motionEvent)
    }

    /**
     * Sanitizes the intent before super sees it, then calls setIntent so that later reads of
     * intent, such as the isLogin extra in the composition, use the new one. Next it checks for a
     * deferred Facebook link. Finally it routes the intent's own data at once, even when that data
     * is null, reading isLogin at the moment of the call.
     */
    override fun onNewIntent(intent: Intent) {
        sanitizeIntent(intent)
        super.onNewIntent(intent)
        setIntent(intent)
        handleFacebookDeeplink()

        handleDeeplink(
            data = intent.data,
            isLogin = viewModel.viewState.value.isLogin == true
        )
    }

    /**
     * Turns on auto-init and fully initializes the SDK before asking it for a deferred link. The
     * callback may run after this method returns. Only a link with a non-null target URI is
     * routed, and isLogin is read when the callback runs.
     */
    private fun handleFacebookDeeplink() {
        FacebookSdk.setAutoInitEnabled(true)
        FacebookSdk.fullyInitialize()
        AppLinkData.fetchDeferredAppLinkData(this
        ) { appLinkData ->
            if (appLinkData != null && appLinkData.targetUri != null) {
                handleDeeplink(
                    Uri.parse(appLinkData.targetUri.toString()),
                    isLogin = viewModel.viewState.value.isLogin == true //if previous State or init state equals true
                )
            }
        }
    }


    /**
     * Setting the app class loader and then reading keySet forces the extras to unparcel now. If
     * that throws, the extras are replaced by an empty Bundle, so later extra reads find nothing.
     * A null intent is skipped.
     */
    private fun sanitizeIntent(it: Intent?) {
        try {
            it?.run {
                extras?.classLoader = applicationContext.classLoader
                extras?.keySet()
            }
        } catch (t: Throwable) {
            it?.replaceExtras(Bundle())
        }
    }

    /**
     * Only None waits 250 ms before being applied, which gives the closing alert time to animate
     * out. Any other effect passes through at once.
     */
    internal suspend fun delayForShowOutAnimation(
        alert: ViewEffect,
        change: (ViewEffect) -> Unit
    ) {
        if (alert == ViewEffect.None) delay(250)
        change(alert)
    }
}
