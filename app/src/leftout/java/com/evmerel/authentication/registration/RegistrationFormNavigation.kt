/*
 * Registers the registration form as a navigation destination, feeding the Hilt-provided view
 * model's collected state into the form screen and routing its actions back to that view model.
 */
package com.evmerel.authentication.registration

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

internal const val REGISTRATION_ROUTE = "registration-form"

internal fun NavGraphBuilder.registrationFormScreen(
    topBar: MutableState<@Composable () -> Unit>
) = composable(REGISTRATION_ROUTE) {
    // hiltViewModel scopes the view model to this back stack entry.
    val viewModel = hiltViewModel<RegistrationViewModel>()
    val state by viewModel.viewState.collectAsState()
    // Keyed on viewModel, so recompositions reuse one callback instance.
    val onTriggerAction: (action: RegisterScreenAction) -> Unit =
        remember(viewModel) { { action -> viewModel.onTriggerAction(action) } }

    RegistrationFormScreen(
        shouldShowTopBar = false,
        viewState = state,
        topBar = topBar,
        onTriggerAction = onTriggerAction
    )
}
