/*
 * Shows a combined login and registration screen with a header holding a back control and the
 * logo, and asks for a GPS fix once when the screen enters composition. The tab area appears only
 * when uiState.cameFor is non-empty, and comparing cameFor with the for_login and for_register
 * strings decides which tab is marked ACTIVE. Each tab's content reports its own tab to the caller
 * through chooseRegistrationAction when it is composed, so the caller's state follows the visible
 * tab. All state comes in from the caller, and user input leaves only through the three action
 * lambdas and the two navigation callbacks.
 */
package com.evmerel.authentication.choose_registration

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evmerel.authentication.choose_registration.ChooseRegistrationScreenAction.SelectedTabChanged
import com.evmerel.authentication.login.LoginScreenAction
import com.evmerel.authentication.login.LoginScreenAction.AddressLatLngObtained
import com.evmerel.authentication.login.LoginScreen
import com.evmerel.authentication.registration.RegisterScreenAction
import com.evmerel.authentication.registration.RegisterScreenState
import com.evmerel.authentication.registration.RegistrationFormScreen
import com.evmerel.components.items.tabview.EvmerelTabView
import com.evmerel.components.items.tabview.model.TabItemStatus.ACTIVE
import com.evmerel.components.items.tabview.model.TabItemStatus.INACTIVE
import com.evmerel.components.items.tabview.model.TabViewItem
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.login.R
import com.evmerel.now.shared.feature.map.ext.getLocationFromGps

/**
 * Holds no state of its own. registrationFormState may be null and is passed unchanged to every
 * RegistrationFormScreen built here.
 */
@Composable
fun ChooseRegistrationScreen(
    registrationFormState: MutableState<@Composable () -> Unit>?,
    uiState: ChooseRegistrationScreenState,
    registerUiState: RegisterScreenState,
    chooseRegistrationAction: (ChooseRegistrationScreenAction) -> Unit,
    onRegisterAction: (RegisterScreenAction) -> Unit,
    onLoginAction: (LoginScreenAction) -> Unit,
    navigateToForgotPassword: () -> Unit,
    navigateToBack: () -> Unit
) {
    // The context read from composition is used by the effect below and is also kept inside each
    // AddressLatLngObtained action the location callback sends.
    val context = LocalContext.current
    // Keyed on Unit, so the location request starts once each time this screen enters composition
    // and is not repeated on recomposition.
    LaunchedEffect(Unit) {
        getCurrentLocation(context,onLoginAction)
    }

    // Fills the whole screen with a white background, so nothing from behind the screen shows
    // through, even when no tabs are rendered.
    Surface(
        modifier = Modifier.fillMaxSize(),
        color = EvmerelColors.white
    ) {
        Column(
            modifier = Modifier.fillMaxSize()
        ) {
            // Both icons share one Box. The back arrow sits at the top start, and the logo is
            // moved to the centre by its own align modifier.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(20.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // A tap only calls navigateToBack. Leaving the screen is up to the caller.
                Icon(
                    painter = painterResource(id = EvmerelIcons.BI_ARROW_BACK_BOLD.id),
                    contentDescription = "Back Icon",
                    modifier = Modifier
                        .size(24.dp)
                        .clickable { navigateToBack.invoke() },
                )
                // A Color.Unspecified tint draws the logo in its own colours instead of the
                // default icon tint.
                Icon(
                    painter = painterResource(id = R.drawable.evmerel_logo),
                    contentDescription = "Evmerel Icon",
                    modifier = Modifier
                        .height(18.dp)
                        .width(130.dp)
                        .align(Alignment.Center),
                    tint = Color.Unspecified
                )
            }

            // If cameFor is null or empty, only the header is rendered and no tab content or
            // location-based UI follows.
            if (uiState.cameFor?.isNotEmpty() == true) {
                // Each tab's content reports its own tab through SelectedTabChanged when that
                // content enters composition, so the reported tab follows what is actually shown.
                val smallTabItems = listOf(
                    TabViewItem(
                        title = stringResource(id = R.string.login),
                        content = {
                            val loginTab = stringResource(id = R.string.for_login)
                            LaunchedEffect(loginTab) {
                                // The key is the resolved string, so this fires once when the
                                // login content is composed and fires again only if that string
                                // changes.
                                chooseRegistrationAction(
                                    SelectedTabChanged(
                                        selectedTab = loginTab
                                    )
                                )
                            }
                            LoginScreen(
                                shouldGoBack = uiState.shouldGoBack,
                                onAction = onLoginAction,
                                navigateToForgotPassword = navigateToForgotPassword
                            )
                        },
                        status = if (uiState.cameFor == stringResource(id = R.string.for_login)) ACTIVE
                        else INACTIVE
                    ),
                    TabViewItem(
                        title = stringResource(id = R.string.register_non_capital),
                        content = {
                            val registerTab = stringResource(id = R.string.for_register)
                            LaunchedEffect(registerTab) {
                                // This mirrors the login tab and reports the for_register string
                                // when the registration content is composed.
                                chooseRegistrationAction(
                                    SelectedTabChanged(
                                        selectedTab = registerTab
                                    )
                                )
                            }
                            RegistrationFormScreen(
                                shouldGoBack = uiState.shouldGoBack,
                                screenState = registerUiState,
                                registrationFormState = registrationFormState,
                                onAction = onRegisterAction,
                            )
                        },
                        status = if (uiState.cameFor == stringResource(id = R.string.for_register)) ACTIVE
                        else INACTIVE
                    )
                )

                // The title of this item is always register_non_capital, whatever cameFor holds.
                // Its content and status do follow cameFor. For example, when cameFor equals the
                // for_login string, the content is LoginScreen and the status is INACTIVE. When it
                // equals for_register, the content is RegistrationFormScreen and the status is
                // ACTIVE.
                val item = TabViewItem(
                    title = stringResource(R.string.register_non_capital),
                    content = {
                        if (uiState.cameFor == stringResource(id = R.string.for_register))
                            RegistrationFormScreen(
                                shouldGoBack = uiState.shouldGoBack,
                                screenState = registerUiState,
                                registrationFormState = registrationFormState,
                                onAction = onRegisterAction,
                            )
                        else LoginScreen(
                            shouldGoBack = uiState.shouldGoBack,
                            onAction = onLoginAction,
                            navigateToForgotPassword = navigateToForgotPassword
                        )
                    },
                    status = if (uiState.cameFor == stringResource(id = R.string.for_register)) ACTIVE
                    else INACTIVE
                )
                // The header-only tab view gets both tab items plus the separate item above as
                // selectedTab.
                EvmerelTabView.EvmerelSmallTabViewOnlyHeader(
                    smallTabItems,
                    selectedTab = item
                )
            }
        }
    }
}

/**
 * Bridges the GPS helper to login actions. Each latitude and longitude pair the helper's callback
 * delivers is forwarded, together with the context, as one AddressLatLngObtained. If the callback
 * never fires, no action is sent.
 */
fun getCurrentLocation(context: Context, onAction: (LoginScreenAction) -> Unit) {
    getLocationFromGps(context){ latitude,longitude->
        onAction(AddressLatLngObtained(context, latitude, longitude))
    }
}
