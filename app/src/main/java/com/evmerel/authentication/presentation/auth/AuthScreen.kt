/*
 * Shows a toolbar above a two-tab view with login and registration, and keeps local UI state: the
 * selected tab, the prefilled login email, the login error shown and an alert flag. Each child
 * screen's actions are turned into AuthScreenAction values for the caller's onAction, except guest
 * order follow-up from registration, which calls navigateToOrder directly. Picking a tab clears
 * the shown login error and sends ResetError, so the caller's error state and the local copy are
 * cleared together. A danger alert is drawn over the screen when registration reports a field
 * error. AuthPrew composes the screen with default states for preview.
 */
package com.evmerel.authentication.presentation.auth

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.res.stringResource
import com.evmerel.authentication.presentation.R
import com.evmerel.authentication.presentation.login.LoginScreen
import com.evmerel.authentication.presentation.login.LoginScreenAction
import com.evmerel.authentication.presentation.login.LoginScreenState
import com.evmerel.authentication.presentation.register.RegisterError
import com.evmerel.authentication.presentation.register.RegisterScreen
import com.evmerel.authentication.presentation.register.RegisterScreenAction
import com.evmerel.authentication.presentation.register.RegisterScreenState
import com.evmerel.authentication.presentation.testidentifiers.EvmerelAuthTestTags
import com.evmerel.components.items.alert.AlertAlignment
import com.evmerel.components.items.alert.EvmerelAlert
import com.evmerel.components.items.tabview.EvmerelTabView
import com.evmerel.components.items.tabview.model.TabItemStatus
import com.evmerel.components.items.tabview.model.TabViewItem
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.core.ext.getSafe
import com.evmerel.local_components.LocalComponents
import com.evmerel.local_components.toolbar.items.Title
import com.evmerel.local_components.toolbar.items.ToolbarLeadButton
import com.evmerel.ui.ext.automationTag

/**
 * These indices must match the order of the tabs list below, because selectedTab is passed as the
 * tab view's selected index and compared with these constants to set each tab's status.
 */
internal const val LOGIN = 0
internal const val REGISTER = 1

@Composable
fun AuthScreen(
    onAction: (AuthScreenAction) -> Unit,
    registerScreenState: RegisterScreenState,
    loginScreenState: LoginScreenState,
    isLoading: Boolean,
    navigateToOrder: () -> Unit,
    intialTab: Int = LOGIN,
    orderCode: String? = null,
    isOrderFollow: Boolean = false
) {


    // Turned on by a register OnFieldError action and off by the alert's dismiss callback.
    val fiedlErrorAlert = remember {
        mutableStateOf(false)
    }

    // This has no remember key, so intialTab only sets the first selection and later changes to
    // the parameter are ignored.
    val selectedTab = remember { mutableStateOf(intialTab) }

    // Keyed on orderCode: a new orderCode rebuilds the state and resets the login email to it. An
    // email copied in from the register tab lasts until then.
    val mailText = remember(orderCode) {
        mutableStateOf(orderCode.getSafe())
    }

    val regiterMailText = remember {
        mutableStateOf("")
    }

    val elucidationTextDialog = remember {
        mutableStateOf(false)
    }

    val elucidationText = remember {
        mutableStateOf("")
    }

    // Keyed on the state's error: each new error value replaces the local copy. A tab click blanks
    // only the local copy, so the same error is not shown again until the state's error value
    // changes.
    val loginErrorText = remember(loginScreenState.error) {
        mutableStateOf(loginScreenState.error)
    }

    // Screen container test tag
    val modifier = Modifier.automationTag(EvmerelAuthTestTags.Auth.screenContainer())

    // Tab container test tag
    val tabContainerTestTag = EvmerelAuthTestTags.Auth.tabContainer()
    // The white background is drawn with drawBehind on a Modifier that already carries the screen
    // container test tag.
    Column(
        modifier = modifier
            .drawBehind {
                drawRect(EvmerelColors.white)
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {


        // The back button is mapped to GoBack and not handled here.
        LocalComponents.Toolbar(
            leadingButton = ToolbarLeadButton.Back,
            title = Title.Text(stringResource(R.string.text_header_account)),
            showDivider = false,
            screenName = "AUTH",
            onBackClicked = { onAction(AuthScreenAction.GoBack) },
        )

        Spacer(modifier = Modifier.height(Dimensions.MEDIUM))

        // The list is rebuilt on each recomposition, so each tab's ACTIVE or INACTIVE status
        // always follows the current selectedTab value.
        val tabs = listOf(
            TabViewItem(
                title = stringResource(R.string.login),
                status = if (selectedTab.value == LOGIN) TabItemStatus.ACTIVE else TabItemStatus.INACTIVE,
                content = {
                    LoginScreen(
                        initialErrorMessage = loginErrorText.value,
                        mailText.value,
                        isLoading,
                        captchaKey = loginScreenState.captchaTrigger,
                        showGuestCheckout = isOrderFollow,
                        navigateToOrder = navigateToOrder
                    ) {
                        // Only Login, forgot password and guest checkout are forwarded. Any other
                        // LoginScreenAction falls into the empty else branch and is dropped.
                        when (it) {
                            is LoginScreenAction.Login -> {
                                onAction(
                                    AuthScreenAction.Login(
                                        email = it.email,
                                        password = it.password,
                                        captchaToken = it.captchaToken
                                    )
                                )
                            }

                            is LoginScreenAction.OnCLickForgotPassword -> {
                                // The email passes through getSafe before it goes into
                                // ForgotPassword. The register tab's NewPassword uses the same
                                // path.
                                onAction(AuthScreenAction.ForgotPassword(it.email.getSafe()))
                            }

                            LoginScreenAction.OnNavigateToGuestCheckout -> {
                                onAction(AuthScreenAction.OnNavigateToGuestCheckout)
                            }
                            else -> {}
                        }
                    }
                },
            ),
            TabViewItem(
                title = stringResource(R.string.register),
                status = if (selectedTab.value == REGISTER) TabItemStatus.ACTIVE else TabItemStatus.INACTIVE,
                content = {
                    RegisterScreen(
                        error = RegisterError(null),
                        registerScreenState.checkSameEmail,
                    ) {

                        when (it) {

                            is RegisterScreenAction.OnFieldError -> {
                                // Only the flag is set here. The alert is composed after the
                                // Column when the flag is true.
                                fiedlErrorAlert.value = true
                            }

                            is RegisterScreenAction.Login -> {
                                // Switches to the login tab and copies the email typed on the
                                // register tab into the login field, for example when the email is
                                // already registered.
                                selectedTab.value = LOGIN
                                mailText.value = it.email

                            }

                            is RegisterScreenAction.NewPassword -> {
                                regiterMailText.value = it.email
                                // The email is also stored locally, then sent through the same
                                // ForgotPassword action the login tab uses.
                                onAction(AuthScreenAction.ForgotPassword(it.email.getSafe()))
                            }

                            RegisterScreenAction.OnClickGuestOrderFollowUp -> {
                                // This bypasses onAction, so the caller sees this navigation only
                                // through navigateToOrder.
                                navigateToOrder()
                            }

                            RegisterScreenAction.OnClickElucidationText -> {
                                onAction(AuthScreenAction.OnClickElucidationText)
                            }

                            RegisterScreenAction.OnClickExplicitConsentText -> {
                                // Explicit consent and company text clicks are both handled the
                                // same way here: they blank elucidationText and raise
                                // elucidationTextDialog, while the elucidation and contract texts
                                // are sent to the caller.
                                elucidationText.value = ""
                                elucidationTextDialog.value = true
                            }

                            RegisterScreenAction.OnClickRegisterContractText -> {
                                onAction(AuthScreenAction.OnClickRegisterContractText)
                            }

                            RegisterScreenAction.OnClickEvmerelCompanyText -> {
                                elucidationText.value = ""
                                elucidationTextDialog.value = true
                            }

                            is RegisterScreenAction.Register -> {
                                // All registration fields are forwarded unchanged. The field names
                                // match those of RegisterScreenAction.Register.
                                onAction(
                                    AuthScreenAction.Register(
                                        fistname = it.fistname,
                                        lastname = it.lastname,
                                        email = it.email,
                                        password = it.password,
                                        phone = it.phone,
                                        genderId = it.genderId,
                                        receiveCampaignMessage = it.receiveCampaignMessage,
                                        refCode = it.refCode
                                    )
                                )
                            }

                            is RegisterScreenAction.CheckCustomerAlreadyRegistered -> {
                                onAction(AuthScreenAction.CheckCustomerAlreadyRegistered(it.email))
                            }

                            RegisterScreenAction.ResetEmailCheck -> {
                                onAction(AuthScreenAction.ResetEmailCheck)
                            }
                        }
                    }
                },
            )
        )

        // A tab click does three things in order: it stores the new index, blanks the local login
        // error and asks the caller to reset its error state. Without the last step, the next
        // state error could still match the remember key and fail to show again.
        EvmerelTabView.EvmerelCustomTab(
            tabs = tabs,
            selectedTabIndex = selectedTab.value,
            testTag = tabContainerTestTag,
            onTabClick = {
                selectedTab.value = it
                loginErrorText.value = ""
                onAction(AuthScreenAction.ResetError)
            }
        )

    }


    // Placed after the Column so the alert is composed outside the tab layout, aligned to the top.
    if (fiedlErrorAlert.value) {

        EvmerelAlert.DangerCloseButton(
            text = stringResource(R.string.text_error_register_field),
            onDismiss = {
                fiedlErrorAlert.value = false
            },
            alignment = AlertAlignment.TOP,
            testTag = EvmerelAuthTestTags.Auth.errorAlert()
        )
    }


}

/**
 * Preview with empty default states and isLoading set to true, so the login tab shows its loading
 * form.
 */
@Composable
fun AuthPrew() {

    // The Evmerel color set is applied before the screen is composed.
    ColorSet.setEvmerelColors()

    AuthScreen(
        onAction = {},
        RegisterScreenState(),
        LoginScreenState(),
        true,
        navigateToOrder = {}
    )

}
