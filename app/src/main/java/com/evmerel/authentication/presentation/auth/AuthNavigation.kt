/*
 * Registers the authentication destination in a navigation graph and hosts the combined login and
 * register screen. navigateRouteToAuth fills the AUTH_ROUTE placeholders, and authScreen reads
 * those arguments back, works out the popup and login flags, and passes them to AuthContent.
 * AuthContent gets a LoginViewModel and a RegisterViewModel, forwards each AuthScreen action to
 * one of them, and reacts to their state in LaunchedEffects. A finished login navigates back or to
 * fromRoute, a required OTP opens the OTP screen with a JSON payload, and non-empty agreement text
 * opens a bottom sheet that renders it as HTML.
 */
package com.evmerel.authentication.presentation.auth

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument

import com.evmerel.authentication.domain.otp.CheckOtpWithRegisterRequestUIModel
import com.evmerel.authentication.presentation.R
import com.evmerel.authentication.presentation.guest.account.navigateToGuestAccount
import com.evmerel.authentication.presentation.guest.checkout.navigateToGuestCheckout
import com.evmerel.authentication.presentation.login.LoginScreenAction
import com.evmerel.authentication.presentation.login.LoginViewModel
import com.evmerel.authentication.presentation.login.OTPREQIRED
import com.evmerel.authentication.presentation.otp.navigateToOtp
import com.evmerel.authentication.presentation.password.forgot.forgotPassword
import com.evmerel.authentication.presentation.register.RegisterScreenAction
import com.evmerel.authentication.presentation.register.RegisterViewModel
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.utils.getSafeFalse
import com.evmerel.components.utils.safeGetFalse
import com.evmerel.local_components.LocalComponents
import com.evmerel.local_components.toolbar.items.Title
import com.evmerel.local_components.toolbar.items.ToolbarLeadButton
import com.evmerel.shared.webview.WebViewHtmlScreen
import com.evmerel.ui.service.localNavEffectService
import com.evmerel.ui.sheet.BaseSheetWithoutPin
import com.google.gson.Gson

import kotlinx.coroutines.launch

/**
 * Argument keys that double as placeholder names inside AUTH_ROUTE; GO_ROUTE, EMAIL and POP_UP are
 * also the bundle keys authScreen reads back.
 */
const val REDIRECT = "REDIRECT"
const val GO_ROUTE = "GO_ROUTE"
const val EMAIL = "EMAIL"
const val POP_UP = "POP_UP"
/**
 * Three path segments and an optional EMAIL query argument, filled in by navigateRouteToAuth.
 * REDIRECT has no navArgument entry in
 * authScreen, so it is read as a plain string if it is read at all.
 */
const val AUTH_ROUTE = "AUTH_ROUTE/{$REDIRECT}/{$GO_ROUTE}/{$POP_UP}?$EMAIL={$EMAIL}"
/**
 * Tested as a substring of the GO_ROUTE argument, so any goRoute that contains "login" selects the
 * login flag.
 */
const val LOGIN_ROUTE = "login"
const val REGISTER_ROUTE = "register"

/**
 * Each value is pasted into its own slot as is. popup is written as "true" or "false" so
 * the BoolType argument can parse it.
 */
fun NavController.navigateRouteToAuth(
    fromRoute: String,
    goRoute: String,
    email: String = "",
    popup: Boolean = false
) = this.navigate(
    route = AUTH_ROUTE
        .replace("{$REDIRECT}", fromRoute)
        .replace("{$GO_ROUTE}", goRoute)
        .replace("{$EMAIL}", email)
        .replace("{$POP_UP}", "$popup")
)

/**
 * Declares the destination's argument types, so POP_UP arrives as a Boolean, and hands the parsed
 * values to AuthContent with the callers' navigation callbacks.
 */
fun NavGraphBuilder.authScreen(
    navController: NavController,
    navigateToRoute: (String) -> Unit,
    navigateToOrder: () -> Unit
) {
    composable(
        route = AUTH_ROUTE,
        arguments = listOf(
            navArgument(GO_ROUTE) { type = NavType.StringType },
            navArgument(EMAIL) {
                type = NavType.StringType
                // With an empty default, a route built without an email still matches and yields
                // "" rather than a missing argument.
                defaultValue = ""
            },
            navArgument(POP_UP) { type = NavType.BoolType },
        )
    ) { navBackStackEntry ->
        val isPopUp = navBackStackEntry.arguments?.getBoolean(POP_UP).getSafeFalse()
        // For a non-null GO_ROUTE, the flag is the negation of "contains login": goRoute "login"
        // gives false and loginFlag 0, while goRoute "register" gives true and loginFlag 1.
        val loginFlag = !navBackStackEntry.arguments?.getString(GO_ROUTE)?.contains(LOGIN_ROUTE).safeGetFalse()
        // The EMAIL argument is passed on as email, and AuthContent forwards it to AuthScreen as
        // orderCode.
        AuthContent(
            isPopUp,
            navController = navController,
            loginFlag = if (loginFlag) 1 else 0,
            email = navBackStackEntry.arguments?.getString(EMAIL),
            navigateToOrder = navigateToOrder,
            navigateToRoute = navigateToRoute
        )
    }
}

/**
 * Wires both view models to AuthScreen and turns their state changes into navigation and the
 * agreement sheet; isFromCheckout changes both the back-stack handling after login and what the
 * login view model is told.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AuthContent(
    popup: Boolean,
    isFromCheckout: Boolean = false,
    navController: NavController,
    loginFlag :Int,
    email: String ?= null,
    navigateToOrder: () -> Unit,
    navigateToRoute: ((String) -> Unit)?= null
) {
    val navigationAndEffectService = localNavEffectService.current
    val loginViewModel = hiltViewModel<LoginViewModel>()
    val loginState by loginViewModel.viewState.collectAsState()
    val registerViewModel = hiltViewModel<RegisterViewModel>()
    val state by registerViewModel.viewState.collectAsState()
    // The confirm callback refuses any move to Expanded, and partial expansion is skipped, so user
    // gestures can only take the sheet toward hidden.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        confirmValueChange = {
            it != SheetValue.Expanded
        }
    )
    val scope = rememberCoroutineScope()
    // Controls whether the agreement sheet is in composition at all; only the effect and click
    // handlers below set it to true, and only the sheet's dismiss and close handlers reset it.
    var openAgreementData by remember { mutableStateOf(false) }

    LaunchedEffect(key1 = Unit) {
        // Keyed on Unit, this runs once when AuthContent enters composition, before any login is
        // attempted.
        loginViewModel.onTriggerAction(LoginScreenAction.FromCheckout(isFromCheckout))
    }

    // Re-runs on every new loginState. Branch order matters: a popup login that needs no OTP
    // always takes the first branch, so fromRoute is only used when popup is false.
    LaunchedEffect(key1 = loginState) {
        if (popup && loginState.otpRequired == OTPREQIRED.FALSE) {
            navigationAndEffectService.notifySuccessLogin()
            loginViewModel.sendLoginEvent(isFromCheckout)
            if (isFromCheckout.not()) {
                // From checkout the screen stays on the back stack; only the login event is sent.
                navController.popBackStack()
            }
        } else if(loginState.otpRequired == OTPREQIRED.FALSE && loginState.fromRoute.isNotEmpty()) {
            // navigateToRoute is optional; when it is null this branch only sends the login event.
            navigateToRoute?.invoke(loginState.fromRoute)
            loginViewModel.sendLoginEvent(isFromCheckout)
        } else if(loginState.otpRequired == OTPREQIRED.TRUE) {
            // The login view model's prepared JSON model and fromRoute are passed through
            // unchanged to the OTP screen.
            navigateToOtp(navController, loginState.otpJsonStringModel, isFromLogin = true, isFromRegister = false, popup, fromRoute = loginState.fromRoute)
        }
    }

    // When registration needs an OTP, the entered fields are serialized with Gson into the request
    // model, with an empty otpCode for the OTP screen to fill, and "register" is passed
    // positionally as the route.
    LaunchedEffect(key1 = state) {
        if (state.otpRequired) {
            navigateToOtp(
                navController,
                Gson().toJson(
                    CheckOtpWithRegisterRequestUIModel(
                        phone = state.phone,
                        firstName = state.firstName,
                        lastName = state.lastName,
                        password = state.password,
                        genderID = state.genderId,
                        email = state.email,
                        receiveCampaignMessages = state.receiveCampaignMessage,
                        refCode = state.refCode,
                        otpCode = "",
                        state.durationTime,
                    )
                ),
                isFromLogin = false,
                isFromRegister = true,
                popup = popup,
                "register"
            )
        }
    }

    // Keyed on the text itself, so the same agreement text does not reopen the sheet after it is
    // dismissed; the click handlers below cover that case.
    LaunchedEffect(state.agreementData) {
        if (state.agreementData.isNotEmpty()) {
            openAgreementData = state.agreementData.isNotEmpty()
        }
    }

    AuthScreen({ action ->
        when (action) {
            is AuthScreenAction.GoBack -> {
                // The auth screen is popped first; when it was not shown as a popup, the guest
                // account screen is opened in its place.
                navController.popBackStack()
                if (!popup) {
                    navigateToGuestAccount(navController)
                }
            }

            is AuthScreenAction.Login -> {
                // Email, password and captcha token go to the login view model, and its result
                // comes back through loginState.
                loginViewModel.onTriggerAction(
                    LoginScreenAction.Login(
                        action.email,
                        action.password,
                        action.captchaToken
                    )
                )
            }

            is AuthScreenAction.CheckCustomerAlreadyRegistered -> {
                registerViewModel.onTriggerAction(
                    RegisterScreenAction.CheckCustomerAlreadyRegistered(
                        action.email
                    )
                )
            }
            is AuthScreenAction.ResetError -> {
                loginViewModel.onTriggerAction(LoginScreenAction.ResetError)
            }
            is AuthScreenAction.Register -> {
                registerViewModel.onTriggerAction(
                    RegisterScreenAction.Register(
                        action.fistname,
                        action.lastname,
                        action.email,
                        action.password,
                        action.phone,
                        action.genderId,
                        action.receiveCampaignMessage,
                        action.refCode
                    )
                )
            }

            is AuthScreenAction.ResetEmailCheck -> {
                registerViewModel.onTriggerAction(RegisterScreenAction.ResetEmailCheck)
            }

            is AuthScreenAction.OnClickElucidationText -> {
                // Aydinlatma
                registerViewModel.onTriggerAction(RegisterScreenAction.OnClickElucidationText)
                // state is the value from the last composition, so this reopens already loaded
                // text at once; text that loads later opens the sheet through the effect above.
                if (state.agreementData.isNotEmpty()) {
                    openAgreementData = state.agreementData.isNotEmpty()
                }
            }

            is AuthScreenAction.OnClickRegisterContractText -> {
                registerViewModel.onTriggerAction(RegisterScreenAction.OnClickRegisterContractText)
                if (state.agreementData.isNotEmpty()) {
                    openAgreementData = state.agreementData.isNotEmpty()
                }
            }

            is AuthScreenAction.OnClickEvmerelCompanyText -> {}

            is AuthScreenAction.OnClickExplicitConsentText -> {
                // Explicit Consent
            }

            is AuthScreenAction.GoOtpScreen -> {}
            is AuthScreenAction.ForgotPassword -> {
                // The typed email is handed to the forgot-password screen.
                forgotPassword(navController, action.email)
            }
            is AuthScreenAction.OnNavigateToGuestCheckout -> {
                // Guest checkout is opened on top of the current back stack.
                navigateToGuestCheckout(navController)
            }
        }
    },
        state,
        loginState,
        loginState.captchaEnable,
        navigateToOrder,
        loginFlag,
        orderCode = email,
        isOrderFollow = isFromCheckout
    )

    // The sheet exists only while the flag is true, so clearing the flag removes it on the next
    // recomposition.
    if (openAgreementData) {
        BaseSheetWithoutPin(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = 54.dp),
            shape = RoundedCornerShape(topEnd = 10.dp, topStart = 10.dp),
            sheetState = sheetState,
            containerColor = EvmerelColors.white,
            onDismiss = {
                openAgreementData = false
            },
            header = {
                LocalComponents.Toolbar(
                    title = Title.Text(
                        stringResource(id = R.string.aydinlatma_metni)
                    ),
                    leadButton = ToolbarLeadButton.Close,
                    onClose = {
                        scope.launch {
                            // The flag is cleared before hide() is awaited, so the sheet leaves
                            // composition without waiting for the hide animation.
                            openAgreementData = false
                            sheetState.hide()
                        }
                    }
                )
            }
        ) {
            // The agreement text is rendered as HTML.
            WebViewHtmlScreen(text = state.agreementData)
        }
    }
}
