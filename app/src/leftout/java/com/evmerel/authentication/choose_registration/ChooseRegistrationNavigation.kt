/*
 * Adds the choose-registration destination to a navigation graph. It gets its view models through
 * Hilt and starts the login address-list load and the choose-registration screen-load action when
 * the destination is shown. It then renders ChooseRegistrationScreen with the collected states and
 * forwards each screen action to the view model that handles it.
 */
package com.evmerel.authentication.choose_registration

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.evmerel.authentication.login.LoginScreenAction
import com.evmerel.authentication.login.LoginViewModel
import com.evmerel.authentication.registration.RegistrationViewModel

const val CAME_FOR = "login"
const val SHOULD_GO_BACK = "false"
/**
 * The two path placeholders take their names from the values of CAME_FOR and SHOULD_GO_BACK, so a
 * caller must fill both segments to match this route.
 */
const val CHOOSE_REGISTRATION_ROUTE = "choose-registration/{$CAME_FOR}/{$SHOULD_GO_BACK}"

fun NavGraphBuilder.chooseRegistrationScreen(
    topBar: MutableState<@Composable () -> Unit>,
    onNavigateBack: () -> Unit,
    navigateToForgotPassword: () -> Unit
) {
    composable(
        route = CHOOSE_REGISTRATION_ROUTE,
    ) {
        val chooseRegistrationViewModel: ChooseRegistrationViewModel = hiltViewModel()
        val registrationViewModel: RegistrationViewModel = hiltViewModel()
        val loginViewModel: LoginViewModel = hiltViewModel()
        val chooseViewModel: ChooseRegistrationViewModel = hiltViewModel()
        val chooseViewState = chooseRegistrationViewModel.viewState.collectAsState()
        val registerViewState = registrationViewModel.viewState.collectAsState()
        val loginViewState = loginViewModel.viewState.collectAsState()

        // A constant key runs this once when the destination enters composition; recomposition
        // does not restart it.
        LaunchedEffect(key1 = true) {
            loginViewModel.onTriggerAction(LoginScreenAction.GetAddressList)
        }

        // Keyed on the view model instance, so the load action runs again only if a different
        // instance is supplied.
        LaunchedEffect(chooseRegistrationViewModel) {
            chooseRegistrationViewModel.onTriggerAction(ChooseRegistrationScreenAction.ScreenLoadAction)
        }

        // Reading the values here makes the destination recompose whenever either view model emits
        // a new state.
        val chooseUiState = chooseViewState.value
        val registrationUiState = registerViewState.value
        ChooseRegistrationScreen(
            registrationFormState = topBar,
            uiState = chooseUiState,
            registerUiState = registrationUiState,
            chooseRegistrationAction = {
                chooseRegistrationViewModel.onTriggerAction(it)
            },
            onRegisterAction = {
                registrationViewModel.onTriggerAction(it)
            },
            onLoginAction = {
                loginViewModel.onTriggerAction(it)
            },
            navigateToForgotPassword = { navigateToForgotPassword() },
            navigateToBack = onNavigateBack
        )
    }
}
