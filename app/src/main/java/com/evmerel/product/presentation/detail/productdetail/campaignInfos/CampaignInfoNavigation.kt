/*
 * Three campaign routes share one string argument, and each destination reads it through
 * CampaignInfoViewModel. The list and detail routes carry a CampaignInfo serialised with
 * putObjectToArgs, while the gift route carries a bare campaign id as text. The NavGraphBuilder
 * extensions register each route and hand the screen callbacks to the lambdas the caller supplies.
 */
package com.evmerel.product.presentation.detail.productdetail.campaignInfos

import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.evmerel.core.ext.putObjectToArgs
import com.evmerel.shared.domain.product.detail.CampaignInfo

/** The key CampaignInfoArgs reads: a CampaignInfo as JSON, or a gift campaign's id. */
private const val CAMPAIGN_INFO = "CAMPAIGN_INFO"
private const val CAMPAIGN_INFO_ROUTE = "product-campaign-info/{$CAMPAIGN_INFO}"
private const val CAMPAIGN_GIFT_INFO_ROUTE = "product-campaign-gift-info/{$CAMPAIGN_INFO}"
private const val CAMPAIGN_DETAIL_INFO_ROUTE = "product-campaign-detail-info/{$CAMPAIGN_INFO}"

/**
 * Not nullable, so each navigate call must fill the placeholder; all three routes reuse this one
 * list.
 */
private val campaignArguments = listOf(navArgument(CAMPAIGN_INFO) { type = NavType.StringType })

/** Opens the product's campaigns. */
fun navigateToCampaignInfo(navController: NavController, campaignInfo: CampaignInfo?) {
    // The literal "{CAMPAIGN_INFO}" text is replaced, so this key must match the one inside the
    // route string.
    navController.navigate(CAMPAIGN_INFO_ROUTE.replace("{$CAMPAIGN_INFO}", campaignInfo.putObjectToArgs()))
}

/** Opens the gifts of the gift campaign with this id. */
fun navigateToGiftCampaignInfo(navController: NavController, campaignId: Int) {
    // The id goes in as digits: id 42 gives product-campaign-gift-info/42.
    navController.navigate(CAMPAIGN_GIFT_INFO_ROUTE.replace("{$CAMPAIGN_INFO}", campaignId.toString()))
}

/** Opens the details (dates and terms) of one campaign. */
fun navigateToGiftCampaignDetailInfo(navController: NavController, campaignInfo: CampaignInfo) {
    navController.navigate(CAMPAIGN_DETAIL_INFO_ROUTE.replace("{$CAMPAIGN_INFO}", campaignInfo.putObjectToArgs()))
}

/**
 * Screen callbacks go straight to the caller: link clicks pass a String id, gift clicks an Int id,
 * and detail clicks the whole CampaignInfo.
 */
fun NavGraphBuilder.campaignInfo(
    goBack: () -> Unit,
    navigateCampaignListing: (campaignId: String) -> Unit,
    navigateToGiftCampaignInfo: (campaignId: Int) -> Unit,
    navigateToGiftCampaignDetailInfo: (CampaignInfo) -> Unit,
) {
    composable(route = CAMPAIGN_INFO_ROUTE, arguments = campaignArguments) {
        // hiltViewModel scopes the view model to this back stack entry, so its SavedStateHandle
        // holds this route's argument.
        val viewModel: CampaignInfoViewModel = hiltViewModel()
        val uiState by viewModel.viewState.collectAsState()
        CampaignInfoScreen(
            onBackPressed = goBack,
            info = uiState.campaignInfo,
            onLinkClicked = navigateCampaignListing,
            onLinkDetailClicked = navigateToGiftCampaignDetailInfo,
            onGiftClicked = navigateToGiftCampaignInfo,
        )
    }
}

fun NavGraphBuilder.campaignGiftInfo(goBack: () -> Unit) {
    // Same view model class as the list route, but a separate instance tied to this entry and its
    // own argument.
    composable(route = CAMPAIGN_GIFT_INFO_ROUTE, arguments = campaignArguments) {
        val viewModel: CampaignInfoViewModel = hiltViewModel()
        val uiState by viewModel.viewState.collectAsState()
        CampaignGiftInfoScreen(onBackPressed = goBack, uiState = uiState)
    }
}

fun NavGraphBuilder.campaignDetailInfo(goBack: () -> Unit) {
    // Gets its own CampaignInfoViewModel for this entry, reading the CampaignInfo put in by
    // navigateToGiftCampaignDetailInfo.
    composable(route = CAMPAIGN_DETAIL_INFO_ROUTE, arguments = campaignArguments) {
        val viewModel: CampaignInfoViewModel = hiltViewModel()
        val uiState by viewModel.viewState.collectAsState()
        CampaignInfoDetailScreen(onBackPressed = goBack, uiState = uiState)
    }
}
