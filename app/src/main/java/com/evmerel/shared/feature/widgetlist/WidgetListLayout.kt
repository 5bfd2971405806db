package com.evmerel.shared.feature.widgetlist

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import com.evmerel.components.EvmerelComponent
import com.evmerel.core.ext.getSafeZero
import com.evmerel.shared.domain.widgetlist.widget.RedirectType
import com.evmerel.shared.domain.widgetlist.widget.Widget
import com.evmerel.ui.ext.automationTag
import com.evmerel.ui.service.LocalNavEffectService
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.mapNotNull

/**
 * Widget list screen: sets up the widget list, its scroll tracking, impression logging
 * and redirect handling.
 */
@Composable
fun WidgetListLayout(
    uiState: WidgetLayoutState,
    onAction: (WidgetLayoutAction) -> Unit,
    navigateToProductDetail: (String, String, String) -> Unit,
    navigateToNowApp: () -> Unit,
    navigateToBrandList: () -> Unit,
    navigateToInspirationDetail: (String, String, String) -> Unit,
    navigateToGiftAssistantProductListing: (String) -> Unit,
    navigateToBrandListing: (String) -> Unit,
    shouldTriggerEvent: Boolean = true,
    state: LazyListState = rememberLazyListState(),
) {
    LifecycleEventEffect(event = Lifecycle.Event.ON_RESUME) {
        onAction(WidgetLayoutAction.SendViewHomeEvent)
        onAction(WidgetLayoutAction.RefreshWidgetList)
        onAction(WidgetLayoutAction.RefreshWidget60Items)
    }
    val context = LocalContext.current
    val service = LocalNavEffectService.current

    val onRedirect: (RedirectType) -> Unit = { redirectType ->
        when (redirectType) {
            is RedirectType.Url -> {
                // Any URL containing "giftModal" opens the gift assistant instead of the URL
                // itself.
                if (redirectType.url.contains("giftModal")) {
                    service.handleLink(deepLink = "evmerel://giftAssistant")
                } else {
                    service.handleLink(deepLink = redirectType.url, isFromNow = true)
                }
            }

            RedirectType.SwitchToNow -> navigateToNowApp.invoke()
            is RedirectType.Brand -> {
                // A null brandId does nothing.
                redirectType.brandId?.let { navigateToBrandListing.invoke(it) }
            }

            is RedirectType.ExternalBrowser -> {
                // If no activity can handle the URL, startActivity throws. The URL then goes to
                // in-app link handling with isFromNow false.
                try {
                    val intent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(redirectType.url)
                    )
                    context.startActivity(intent)
                } catch (_: Exception) {
                    service.handleLink(deepLink = redirectType.url, isFromNow = false)
                }
            }

            RedirectType.None -> Unit
        }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(EvmerelComponent.backgroundDefaultColors.primary)
            .automationTag("widget-list-screen-container"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Not keyed on the list, so widgets already seen stay recorded across list updates and
        // effect restarts. Matching uses Widget equality.
        val uniqueWidgetImpressions = remember { mutableSetOf<Widget>() }
        val walletItemVisibilityPercent by remember(state) {
            derivedStateOf {
                val totalItemCount = state.layoutInfo.totalItemsCount
                // This counts the items scrolled past plus those on screen, which is the last
                // visible index plus one. For example, first index 15 with 4 visible out of 20
                // items gives 19/20, or 95%.
                val visibleItemCount =
                    state.layoutInfo.visibleItemsInfo.size + state.firstVisibleItemIndex

                // An empty list or layout gives 0 instead of dividing by zero.
                if (totalItemCount == 0 || visibleItemCount == 0) {
                    0f
                } else {
                    visibleItemCount.toFloat() / totalItemCount.toFloat() * 100
                }
            }
        }
        val scrollPercentage = walletItemVisibilityPercent

        // Near the end of the list: request the next page.
        LaunchedEffect(key1 = scrollPercentage) {
            // The effect runs again whenever the percentage changes. Each new value at or above 97
            // sends another next-page request.
            if (walletItemVisibilityPercent >= 97f) {
                onAction(WidgetLayoutAction.GetNextContentList)
            }
        }
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .automationTag("widget-list-list"),
            state = state
        ) {

            uiState.allWidgetList?.forEachIndexed { wIndex, widgetItem ->
                item {
                    WidgetItem(
                        shouldTriggerEvent,
                        redirect = onRedirect,
                        onAction,
                        widgetItem,
                        navigateToInspirationDetail,
                        navigateToProductDetail,
                        navigateToGiftAssistantProductListing,
                        wIndex + 1
                    )
                }
            }
        }
        if (uiState.allWidgetList?.size.getSafeZero() > 0) {
            // Restarts when the list instance changes. The set above persists, so those widgets
            // are not reported again.
            LaunchedEffect(key1 = state, key2 = uiState.allWidgetList) {
                // Only first-time widgets pass the filter, since add returns false for repeats.
                // Empty batches are dropped. The collector itself is empty, and the set is filled
                // in the filter step.
                snapshotFlow { state.layoutInfo.visibleItemsInfo }
                    .mapNotNull { visibleItems ->
                        visibleItems
                            .mapNotNull { uiState.allWidgetList?.getOrNull(it.index) }
                            .filter { uniqueWidgetImpressions.add(it) }
                            .takeIf { it.isNotEmpty() }
                    }
                    .distinctUntilChanged()
                    .collect { }
            }
        }
    }
}
