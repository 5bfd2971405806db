/*
 * Registers the profile destination: on entry it gets a Hilt ProfileViewModel, collects its view
 * state into ProfileScreen, and routes screen actions back to the view model. Navigation callbacks
 * and the shared top-bar slot pass straight through.
 */
package com.evmerel.now.profile.profile

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

const val PROFILE_ROUTE = "profile"
fun NavGraphBuilder.profileScreen(
    navigateToMyOpinions: () -> Unit,
    navigateToMyOrders: () -> Unit,
    navigateToUserInfos: () -> Unit,
    onBackPressed: () -> Unit,
    topBar: MutableState<@Composable () -> Unit>
) {
    composable(PROFILE_ROUTE) {
        val profileViewModel = hiltViewModel<ProfileViewModel>()
        val state = profileViewModel.viewState.collectAsState()
        // Keyed on the view model, so the login and address-list loads are requested once per view
        // model instance rather than on each recomposition.
        LaunchedEffect(key1 = profileViewModel) {
            profileViewModel.onTriggerAction(ProfileScreenAction.OnLoadUserLogin)
            profileViewModel.onTriggerAction(ProfileScreenAction.GetAddressList)
        }
        // The remembered action lambda gives ProfileScreen a stable callback for as long as the
        // view model stays the same.
        ProfileScreen(
            uiState = state.value,
            onAction = remember(profileViewModel) {
                {
                    profileViewModel.onTriggerAction(it)
                }
            },
            navigateToUserInfos = navigateToUserInfos,
            navigateToMyOpinions = navigateToMyOpinions,
            navigateToMyOrders = navigateToMyOrders,
            topBar = topBar,
            onBackPressed = onBackPressed,
        )
    }
}
