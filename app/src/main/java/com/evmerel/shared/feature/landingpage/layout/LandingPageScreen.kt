/*
 * Renders the landing page as a full-screen column with the primary default background, a 16 dp
 * top gap and the widget list below it. It holds no state of its own: the widget list state, its
 * action callback and every navigation lambda come from the caller and go straight through to
 * WidgetListLayout.
 */
package com.evmerel.shared.feature.landingpage.layout

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.evmerel.components.EvmerelComponent
import com.evmerel.shared.feature.widgetlist.WidgetLayoutAction
import com.evmerel.shared.feature.widgetlist.WidgetLayoutState
import com.evmerel.shared.feature.widgetlist.WidgetListLayout

/**
 * isForListingPage defaults to true and reaches the widget list as shouldTriggerEvent, so callers
 * must pass false explicitly to turn that off.
 */
@Composable
fun LandingPageLayout(
    widgetListUiState: WidgetLayoutState,
    widgetListOnAction: (WidgetLayoutAction) -> Unit,
    navigateToNowApp: () -> Unit,
    navigateToProductDetail: (String, String, String) -> Unit,
    navigateToBrandList: () -> Unit,
    navigateToGiftAssistantProductListing: (String) -> Unit,
    navigateToBrandListing: (String) -> Unit,
    isForListingPage: Boolean = true,
    navigateToInspirationDetail: (String, String, String) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(EvmerelComponent.backgroundDefaultColors.primary),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A fixed 16 dp gap keeps the first widget off the top edge of the column.
        Spacer(modifier = Modifier.height(16.dp))
        WidgetListLayout(
            uiState = widgetListUiState,
            onAction = widgetListOnAction,
            navigateToProductDetail = navigateToProductDetail,
            navigateToNowApp = navigateToNowApp,
            navigateToBrandList = navigateToBrandList,
            navigateToInspirationDetail = navigateToInspirationDetail,
            navigateToGiftAssistantProductListing = navigateToGiftAssistantProductListing,
            navigateToBrandListing = navigateToBrandListing,
            shouldTriggerEvent = isForListingPage
        )
    }
}
