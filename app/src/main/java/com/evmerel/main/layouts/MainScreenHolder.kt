/*
 * Builds the main screen: a Scaffold with a bottom navigation bar, a test panel and the root
 * navigation host, with overlays on top for alerts, loading and two web-view drawers. Effects sent
 * through the navigation-effect service land in one listener, which writes local state that the
 * bar and overlays read. The drawers pass their show functions back through callbacks, and those
 * are kept in state so the listener can open a drawer later. A destination listener on the shared
 * nav controller sets bottom bar visibility on every route change and is removed with the
 * composition.
 */
package com.evmerel.main.layouts

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController

import com.evmerel.authentication.presentation.auth.navigateToAuthPopUp
import com.evmerel.main.MainScreenAction
import com.evmerel.main.MainViewModel
import com.evmerel.main.layouts.root.BottomBarVisibility
import com.evmerel.main.layouts.root.RootHost
import com.evmerel.main.layouts.webview.ToolbarWebViewDrawer
import com.evmerel.main.test.SSLForceUpdateTestPanel
import com.evmerel.main.utils.delayForShowOutAnimation
import com.evmerel.product.presentation.listing.navigateToSearchListing
import com.evmerel.session.prefs.evmerel.testmode.GetSSLTestModeUseCase
import com.evmerel.session.prefs.usecase.UserSession
import com.evmerel.ui.ext.automationTag
import com.evmerel.ui.service.LocalNavEffectService
import com.evmerel.ui.service.ViewEffect
import com.evmerel.ui.service.items.WebViewType

@Composable
fun MainScreenHolder(
    userSession: UserSession,
    onNowClick: () -> Unit,
    getSSLTestModeUseCase: GetSSLTestModeUseCase,
    searchQuery: String? = null,
) {
    val service = LocalNavEffectService.current

    val viewModel = hiltViewModel<MainViewModel>()
    val viewState = viewModel.viewState.collectAsState()
    // Both drawer holders start as no-op lambdas, so a ShowWebViewDrawer effect that arrives
    // before the matching drawer has registered its show function does nothing; a new service
    // resets them.
    val basicWebViewDrawer = remember(service) { mutableStateOf<(WebViewType.Basic) -> Unit>({}) }
    val toolbarWebViewDrawer = remember(service) { mutableStateOf<(WebViewType.Toolbar) -> Unit>({}) }
    val showBottomBar = remember(service) { mutableStateOf(true) }
    
    val currentAlert = remember(service) { mutableStateOf<ViewEffect>(ViewEffect.None)  }
    // Counts loads still in progress: two OnLoading then one OnLoaded leaves 1, so the dialog
    // stays up until the second OnLoaded.
    val loadingCount = remember(service) { mutableIntStateOf(0) }
    // Recomputed only when the count changes; true for any count above zero.
    val isLoading = remember(loadingCount.intValue ) { loadingCount.intValue > 0 }
    // Not keyed on service, so it survives a service change; the bottom bar bumps it and RootHost
    // receives the new value.
    val reloadCount = remember { mutableIntStateOf(0) }

    LaunchedEffect(service) {
        // The OnLoaded branch never lets the count go below zero, and a HideBottomBar value holds
        // only until the next destination change overwrites it.
        service.registerEffectListener { event ->
            when (event) {
                is ViewEffect.ShowAlert -> currentAlert.value = event
                is ViewEffect.OnLoading -> loadingCount.intValue++
                is ViewEffect.OnLoaded -> if (loadingCount.intValue > 0) loadingCount.intValue--
                is ViewEffect.UpdateCartCount -> viewModel.onTriggerAction(MainScreenAction.UpdateCartCount)
                is ViewEffect.HideBottomBar -> showBottomBar.value = !event.isHiding
                is ViewEffect.ShowAuthPopUp -> service.navController.navigateToAuthPopUp(event.isFromCheckout)
                is ViewEffect.ShowWebViewDrawer -> when (val weForm = event.type) {
                    is WebViewType.Basic -> basicWebViewDrawer.value(weForm)
                    is WebViewType.Toolbar -> toolbarWebViewDrawer.value(weForm)
                }
                is ViewEffect.ShowForceUpdate -> currentAlert.value = event
                is ViewEffect.HandleLink -> viewModel.handleLink(event.link, event.useBff)
                else -> Unit
            }
        }
    }

    LaunchedEffect(searchQuery) {
        if (searchQuery.isNullOrEmpty().not()) {
            // The non-empty check above makes the !! hold; this call runs once per query.
            service.navController.navigateToSearchListing(searchQuery!!.trim())
        }
    }

    // Restarts whenever the alert changes; the value handed back by delayForShowOutAnimation is
    // written into currentAlert, which starts this effect again.
    LaunchedEffect(currentAlert.value) {
        delayForShowOutAnimation(currentAlert.value) {
            currentAlert.value = it
        }
    }

    // Keyed on the controller, so a new controller gets its own listener and the old one is
    // removed rather than left writing showBottomBar.
    DisposableEffect(service.navController) {
        val listener =
            NavController.OnDestinationChangedListener { _, destination, _ ->
                showBottomBar.value =
                    BottomBarVisibility.isVisibleFor(destinationRoute = destination.route)
            }
        service.navController.addOnDestinationChangedListener(listener)
        onDispose {
            service.navController.removeOnDestinationChangedListener(
                listener,
            )
        }
    }

    Box(Modifier
        .automationTag("main-screen-container")
        .fillMaxSize()) {

        Scaffold(
            modifier = Modifier
                .fillMaxSize()
                .windowInsetsPadding(WindowInsets.systemBars),
            bottomBar = {
                if (showBottomBar.value) {
                    // The last argument is the reload callback, which increments reloadCount by
                    // one.
                    BottomNavigationBar(
                        service.navController,
                        userSession,
                        viewState.value.cartCount,
                        { reloadCount.intValue += 1 })
                }
            }
        ) { paddingValues ->
            Column {
                // Placed above RootHost in the same Column, so it takes space before the
                // navigation content.
                SSLForceUpdateTestPanel(service, getSSLTestModeUseCase)

                RootHost(
                    modifier = Modifier.padding(paddingValues),
                    navController = service.navController,
                    onNowClick = onNowClick,
                    reloadCount = reloadCount.intValue,

                )
            }

        }

        // Dismissing clears the alert to None, which also restarts the effect keyed on
        // currentAlert.
        ShowAlertDialog(currentAlert.value) {
            currentAlert.value = ViewEffect.None
        }

        // Dismissing forces the count to zero; any OnLoaded effects that arrive afterwards are
        // then ignored by the zero guard.
        ShowLoadingDialog(isLoading) {
            loadingCount.intValue = 0
        }

        // The drawer hands over its show function, and wrapping it in state lets the effect
        // listener open this drawer.
        BasicWebViewDrawer { showDrawer ->
            basicWebViewDrawer.value = { basicWebViewType: WebViewType.Basic ->
                showDrawer(basicWebViewType)
            }
        }

        // Same hand-off as the basic drawer, for Toolbar requests.
        ToolbarWebViewDrawer { showDrawer ->
            toolbarWebViewDrawer.value = { toolbarWebViewForm: WebViewType.Toolbar ->
                showDrawer(toolbarWebViewForm)
            }
        }

    }
}
