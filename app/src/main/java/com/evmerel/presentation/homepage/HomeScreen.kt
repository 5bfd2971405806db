/*
 * Builds the home page: a collapsing top bar and search bar above the widget list, an optional
 * logged-in assistant icon, and a bottom sheet that opens a web page for that assistant. Widget
 * state and every navigation target come in as parameters, and user actions go back out through
 * widgetListOnAction and the navigate callbacks. Local remembered flags drive the parts owned
 * here, which are the exit dialog, the sheet's visibility and the icon's one-time animation. One
 * LazyListState and one top-bar scroll behaviour are shared by the list, the nested-scroll link
 * and the scroll-to-top effect.
 */
package com.evmerel.presentation.homepage

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.core.ext.sha256
import com.evmerel.home.R
import com.evmerel.local_components.LocalComponents
import com.evmerel.local_components.toolbar.items.Title
import com.evmerel.local_components.toolbar.items.ToolbarLeadButton
import com.evmerel.presentation.homepage.layouts.HomeAppBar
import com.evmerel.presentation.homepage.layouts.TopSearchBar
import com.evmerel.presentation.testidentifiers.EvmerelTestTags
import com.evmerel.remoteconfig.RemoteConfigProvider
import com.evmerel.shared.feature.widgetlist.WidgetLayoutAction
import com.evmerel.shared.feature.widgetlist.WidgetLayoutState
import com.evmerel.shared.feature.widgetlist.WidgetListLayout
import com.evmerel.shared.webview.WebViewScreen
import com.evmerel.ui.ext.automationTag
import com.evmerel.ui.sheet.BaseSheetWithoutPin
import com.evmerel.ui.topBar.FlexibleTopBar

import kotlinx.coroutines.launch

/**
 * Stateless toward its callers apart from UI flags: widget data is read from widgetListUiState,
 * and navigation goes through callbacks. isCompact is forwarded as shouldTriggerEvent to the
 * widget list. scrollToTopTrigger is a counter that the caller raises to request a scroll to the
 * top.
 */
@Composable
fun HomeScreen(
    widgetListUiState: WidgetLayoutState,
    widgetListOnAction: (WidgetLayoutAction) -> Unit,
    navigateToNowApp: () -> Unit,
    navigateToSearchScreen: () -> Unit,
    navigateToProductDetail: (String, String, String) -> Unit,
    navigateToBrandList: () -> Unit,
    navigateToBrandListing: (String) -> Unit,
    navigateToInspirationDetail: (String, String, String) -> Unit,
    navigateToGiftAssistantProductListing: (String) -> Unit,
    isCompact: Boolean = true,
    showWidgetType: Boolean = false,
    navigateToBarcode: () -> Unit,
    scrollToTopTrigger: Int = 0
) {
    val context = LocalContext.current
    var showExitDialog by remember { mutableStateOf(false) }
    var isBottomSheetVisible by remember { mutableStateOf(false) }
    // The sheet opens straight to full height because skipPartiallyExpanded is true, and
    // confirmValueChange refuses any change whose target is SheetValue.Expanded.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        confirmValueChange = {
            it != SheetValue.Expanded
        }
    )
    val coroutineScope = rememberCoroutineScope()
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.bobo_animation))
    var animationPlayed by remember { mutableStateOf(false) }
    // Plays the composition a single time; isPlaying turns false once animationPlayed is set, so
    // playback stops and does not restart while this state is remembered.
    val progress by animateLottieCompositionAsState(
        composition = composition,
        isPlaying = !animationPlayed,
        iterations = 1
    )
    LaunchedEffect(key1 = progress) {
        // A threshold of .99 instead of an exact 1f check avoids depending on a precise float end
        // value. The flag is set once, and that also swaps the Lottie view for the static icon
        // below.
        if (progress >= .99f && !animationPlayed) {
            animationPlayed = true
        }
    }
    BackHandler(enabled = false) {
        showExitDialog = true
    }
    if (showExitDialog) {
        // Dismissing, cancelling and confirming all clear showExitDialog first. Confirm then
        // finishes the Activity only if the context casts to one; otherwise nothing more happens.
        AlertDialog(
            modifier = Modifier.automationTag(EvmerelTestTags.Home.exitDialog()),
            onDismissRequest = {
                showExitDialog = false
            },
            confirmButton = {
                TextButton(
                    modifier = Modifier.automationTag(EvmerelTestTags.Home.exitDialogConfirm()),
                    onClick = {
                        showExitDialog = false
                        val activity = (context as? Activity)
                        activity?.finish()
                    } ) {
                    Text("Çıkış Yap")
                }
            },
            dismissButton = {
                TextButton(
                    modifier = Modifier.automationTag(EvmerelTestTags.Home.exitDialogDismiss()),
                    onClick = {
                        showExitDialog = false
                    } ) {
                    Text("İptal")
                }
            },
            title = { Text("Uygulamadan Çık") },
            text = { Text("Uygulamadan çıkmak istediğinize emin misiniz?") }
        )
    }

    // With enterAlways, the bar collapses as content scrolls up and reappears on any downward
    // scroll. It reaches the list's scroll events through the nestedScroll modifier on the Column.
    val scrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior(rememberTopAppBarState())
    val widgetListScrollState = rememberLazyListState()

    // Starts at the trigger's first value so the initial composition never scrolls. Only later
    // increases count.
    var previousTrigger by remember { mutableIntStateOf(scrollToTopTrigger) }

    // Scroll the list and the top bar back to the top whenever the trigger increases
    LaunchedEffect(scrollToTopTrigger) {
        // Example: previous 2, trigger becomes 3, so the list animates to item 0. If the trigger
        // resets to 0, there is no scroll, but previous becomes 0, so a later change to 1 scrolls
        // again.
        if (scrollToTopTrigger > 0 && scrollToTopTrigger > previousTrigger) {
            widgetListScrollState.animateScrollToItem(0)
            // Zeroing both offsets re-expands the collapsed top bar, so it matches the list at its
            // top.
            scrollBehavior.state.heightOffset = 0f
            scrollBehavior.state.contentOffset = 0f
        }
        previousTrigger = scrollToTopTrigger
    }

    Box(modifier = Modifier
        .automationTag(EvmerelTestTags.Home.screenContainer())
        .fillMaxSize()
    ) {
        Column (
            modifier = Modifier
                .automationTag(EvmerelTestTags.Home.widgetList())
                .fillMaxSize()
                .nestedScroll(scrollBehavior.nestedScrollConnection)
                .background(EvmerelColors.white)
        ){
            // The constant null key makes this run once when the Column enters composition, asking
            // the widget layer to check login status. The result arrives later as
            // widgetListUiState.isLogin.
            LaunchedEffect(null) {
                widgetListOnAction(WidgetLayoutAction.CheckLoginStatus)
            }
            FlexibleTopBar(
                modifier = Modifier
                    .automationTag(EvmerelTestTags.Home.topAppBar())
                    .fillMaxWidth(),
                scrollBehavior = scrollBehavior,
            ) {
                HomeAppBar(onHomeAppBarClicked = navigateToNowApp)
            }
            TopSearchBar(
                modifier = Modifier.automationTag(EvmerelTestTags.Home.searchBar()),
                navigateToSearch = navigateToSearchScreen,
                scanBarcode = { navigateToBarcode() }
            )
            Spacer(modifier = Modifier.height(16.dp))
            // The same widgetListScrollState is passed in, so the scroll-to-top effect above moves
            // this list.
            WidgetListLayout(
                uiState = widgetListUiState,
                onAction = widgetListOnAction,
                navigateToProductDetail = navigateToProductDetail,
                navigateToNowApp = navigateToNowApp,
                navigateToBrandList = navigateToBrandList,
                navigateToInspirationDetail = { id, inspirationId, inspirationName ->
                    navigateToInspirationDetail(id, inspirationId, inspirationName)
                },
                navigateToGiftAssistantProductListing = { searchKey ->
                    navigateToGiftAssistantProductListing(searchKey)
                },
                navigateToBrandListing = navigateToBrandListing,
                shouldTriggerEvent = isCompact,
                state = widgetListScrollState,
                showWidgetType = showWidgetType
            )
        }

        // The sheet is shown only while this flag is true. The icon click sets it, and both
        // dismissal paths clear it.
        if (isBottomSheetVisible) {
            BaseSheetWithoutPin(
                modifier = Modifier
                    .automationTag(EvmerelTestTags.Home.bottomSheet())
                    .fillMaxSize()
                    .padding(top = 54.dp),
                shape = RoundedCornerShape(10.dp, 10.dp),
                sheetState = sheetState,
                onDismissRequest = {
                    isBottomSheetVisible = false
                },
                topAppBar = {
                    LocalComponents.Toolbar(
                        title = Title.Text(stringResource(id = R.string.bobo)),
                        leadButton = ToolbarLeadButton.Back,
                        isVisible = false,
                        subtitle = "home",
                        onLeadClicked = {
                            coroutineScope.launch {
                                // hide() suspends until the closing animation ends, so clearing
                                // the flag afterwards keeps the sheet composed until it has slid
                                // away.
                                sheetState.hide()
                                isBottomSheetVisible = false
                            }
                        }
                    )
                },
            ) {
                // The page receives externalSystemCode as userKey and the SHA-256 hash of the
                // username as userToken, both read from the current widget state.
                val url = "https://widget-host.example/public/widget.html?demoPath=DEMO_PATH_PLACEHOLDER&" +
                        "userKey=${widgetListUiState.externalSystemCode}&userToken=${widgetListUiState.username.sha256()}&webView=true"
                WebViewScreen(
                    url = url
                )
            }
        }

        // The icon appears only when the user is logged in and the remote config flag
        // isVisibleHomeScreenBobo is true. Tapping anywhere in its box opens the sheet.
        if (widgetListUiState.isLogin && RemoteConfigProvider.evmerelConfig.isVisibleHomeScreenBobo) {
            Box(
                modifier = Modifier
                    .automationTag(EvmerelTestTags.Home.boboIcon())
                    .align(Alignment.BottomStart)
                    .padding(start = 4.dp, bottom = 16.dp)
                    .height(48.dp)
                    .wrapContentWidth()
                    .clickable { isBottomSheetVisible = true }
            ) {
                // Shows the 156dp-wide animation until its single playback ends, then shows the
                // 48dp static drawable. Tint is Unspecified so the drawable keeps its own colours.
                if (!animationPlayed){
                    LottieAnimation(
                        composition = composition,
                        progress = { progress },
                        modifier = Modifier
                            .height(48.dp)
                            .width(156.dp)
                    )
                } else {
                    Icon(
                        modifier = Modifier
                            .padding(start = 12.dp)
                            .size(48.dp),
                        painter = painterResource(id = R.drawable.ic_bobo_fab),
                        contentDescription = "BOBO",
                        tint = Color.Unspecified
                    )
                }
            }
        }
    }
}
