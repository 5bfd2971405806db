/*
 * Defines the campaign list route and the navigation to and from it. navigateToCampaignList
 * serializes the model into the route's single path argument. campaignListScreen registers the
 * destination, whose Hilt view model reads that argument back and whose state feeds
 * CampaignListScreen.
 */
package com.evmerel.now.product.productdetail.campaigns

import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

import com.evmerel.now.core.ui.ext.putObjectToArgs
import com.evmerel.now.product.domain.productdetail.CampaignListModel

const val CAMPAIGNS = "CAMPAIGNS"
/**
 * The {CAMPAIGNS} placeholder becomes the path argument that CampaignListArgs reads from
 * SavedStateHandle.
 */
const val CAMPAIGN_LIST_ROUTE = "CAMPAIGN_LIST_ROUTE/{$CAMPAIGNS}"

fun NavController.navigateToCampaignList(campaigns: CampaignListModel) {
    val serializedCampaigns =
        putObjectToArgs(campaigns)

    // If serialization yields null, the call does nothing and no navigation happens.
    if (serializedCampaigns != null) {
        val route = CAMPAIGN_LIST_ROUTE.replace(
            oldValue = "{$CAMPAIGNS}",
            newValue = serializedCampaigns
        )

        navigate(route)
    }
}

fun NavGraphBuilder.campaignListScreen(
    onBackPress: () -> Unit
) {
    composable(route = CAMPAIGN_LIST_ROUTE) {
        val viewModel = hiltViewModel<CampaignListScreenViewModel>()
        val viewState by viewModel.viewState.collectAsState()

        CampaignListScreen(
            model = viewState.campaignList,
            onBackPress = onBackPress,
            onAction = viewModel::onTriggerAction
        )
    }
}
