/*
 * Registers the profile destination in a navigation graph and gives NavController a way to reach
 * it. The destination gets a Hilt-provided ProfileViewModel, collects its view state, asks it once
 * to load the user login, and hands the state, an action dispatcher and the caller's navigation
 * callbacks to ProfileScreen.
 */
package com.evmerel.profile.presentation.profile

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

/**
 * The same string is both registered and navigated to, so the two must stay identical.
 */
const val PROFILE_ROUTE = "PROFILE_ROUTE"

fun NavController.navigateToProfile() = navigate(PROFILE_ROUTE)

fun NavGraphBuilder.profileScreen(
    navigateToUserInfos: () -> Unit,
    navigateToMyOrders: () -> Unit,
    navigateToMyOpinions: () -> Unit,
    navigateToMyCoupons: () -> Unit,
    navigateToFindStore: () -> Unit,
    navigateToFollowingMerchants: () -> Unit,
    navigateToAddress: () -> Unit,
    navigateToMemberInfo: () -> Unit,
    navigateToFavorites: () -> Unit,
    navigateToSavedCard: () -> Unit,
    onBackPressed: () -> Unit
) {
    composable(PROFILE_ROUTE) {
        val viewModel = hiltViewModel<ProfileViewModel>()
        // Each new viewState value recomposes the screen below.
        val state by viewModel.viewState.collectAsState()

        // Keyed on the view model, so the load runs on first composition and again only for a
        // different instance, not on every recomposition.
        LaunchedEffect(viewModel) {
            viewModel.onTriggerAction(ProfileScreenAction.OnLoadUserLogin)
        }

        // Navigation callbacks pass straight through; only user actions reach the view model.
        ProfileScreen(
            uiState = state,
            onAction = {viewModel.onTriggerAction(it)},
            navigateToUserInfos = navigateToUserInfos,
            navigateToMyOpinions = navigateToMyOpinions,
            navigateToMyOrders = navigateToMyOrders,
            navigateToMyCoupons = navigateToMyCoupons,
            navigateToFindStore = navigateToFindStore,
            navigateToMemberInfo = navigateToMemberInfo,
            navigateToFollowingMerchants = navigateToFollowingMerchants,
            navigateToAddress = navigateToAddress,
            navigateToFavorites = navigateToFavorites,
            navigateToSavedCard = navigateToSavedCard,
            onBackPressed = onBackPressed
        )
    }
}
