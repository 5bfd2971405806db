/*
 * Registers the user info destination: a Hilt view model's state is collected and handed to the
 * screen, whose actions go back to the model.
 */
package com.evmerel.now.profile.userinfo

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

const val USER_INFO = "USER_INFO"

fun NavGraphBuilder.userInfoScreen(
    topBar: MutableState<@Composable () -> Unit>,
    onBackPressed: () -> Unit
) {
    composable(USER_INFO) {
        val model: UserInfoViewModel = hiltViewModel()
        val viewState = model.viewState.collectAsState()

        // Keyed on the model, so the login load is sent once per model instance, not on each
        // recomposition.
        LaunchedEffect(model) {
            model.onTriggerAction(UserInfoScreenAction.OnLoadUserLogin)
        }

        UserInfoScreen(
            state = topBar,
            uiState = viewState.value,
            onBackPressed = onBackPressed,
            onAction = { action -> model.onTriggerAction(action) }
        )
    }
}
