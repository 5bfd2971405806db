package com.evmerel.authentication.registration

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.evmerel.authentication.ext.AuthUtils
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.button.EvmerelButtonWidth
import com.evmerel.components.items.button.EvmerelButtons
import com.evmerel.components.items.textfield.EvmerelTextField
import com.evmerel.components.items.textfield.items.EvmerelTextFieldWidth
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.utils.getSafe
import com.evmerel.components.utils.isNotNullOrEmpty
import com.evmerel.components.utils.safeGet
import com.evmerel.login.R
import com.evmerel.now.core.ui.ext.validatePhoneNumber
import com.evmerel.now.core.ui.sheet.BaseSheetWithoutPin
import com.evmerel.now.shared.feature.webview.WebViewScreen

@OptIn(ExperimentalMaterial3Api::class, ExperimentalComposeUiApi::class)
@Composable
fun RegistrationFormScreen(
    isBusy: Boolean,
    registerScreenState: RegisterScreenState?,
    sheetContent: MutableState<(@Composable () -> Unit)?>?,
    onAction: (RegisterScreenAction) -> Unit
) {
    var fullName by remember { mutableStateOf("") }
    var nameError by remember { mutableStateOf("") }
    var surnameError by remember { mutableStateOf("") }
    var email by remember { mutableStateOf("") }
    // Stays 3 until the dropdown reports a selection. The chosen index is stored unchanged.
    var gender by remember { mutableIntStateOf(3) }
    var password by remember { mutableStateOf("") }
    var phone by remember { mutableStateOf("") }
    var showError by remember { mutableStateOf(false) }
    var descDetails by remember { mutableStateOf("") }
    var description by remember { mutableStateOf("") }
    var checkboxAgreementChecked by remember { mutableStateOf(false) }
    val isDescSheetVisible by remember { mutableStateOf("") }
    var isDescriptionSheetVisible by remember { mutableStateOf(false) }
    var showModalSheet by remember { mutableStateOf(false) }
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // Keyed on the error message, so a new message from the state resets this flag to visible. A
    // locally dismissed banner therefore comes back only when the message changes.
    var hasError by remember(registerScreenState?.errorMessage) {mutableStateOf(registerScreenState?.errorMessage!= null)}
    // Runs on every recomposition, so the shared sheet slot holds an empty composable for as long
    // as this form is shown.
    sheetContent?.value = {}

    val context = LocalContext.current
    // Keyed on Unit, so this runs once when the form enters composition. Any error message left
    // from an earlier screen is cleared before the user types.
    LaunchedEffect(Unit) {
        getCurrentLocation(context, onAction)
        onAction(RegisterScreenAction.ClearErrorMessage)
    }

    // Kept at zero, so the inner column gets no bottom padding.
    val bottomPadding = 0.dp
    val scrollState = rememberScrollState()
    Column(
        modifier = Modifier
            .verticalScroll(scrollState)
            .fillMaxSize()
            .semantics {
                testTag = "registerScreen"
                // Exposes the test tags as resource ids so UI automation can find views by these
                // tags.
                testTagsAsResourceId = true
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = 16.dp, end = 16.dp, top = 6.dp, bottom = bottomPadding),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The banner needs both the local flag and a non-null message. Tapping it hides it
            // here and also asks for the message to be cleared.
            if (hasError) {
                val errorMessage = registerScreenState?.errorMessage
                errorMessage?.let {
                    ShowConstantError(
                        message = it,
                        onClick = {
                            hasError = !hasError
                            onAction(RegisterScreenAction.ClearErrorMessage)
                        }
                    )
                }
            }

            EvmerelTextField.TextFieldHelper(
                tag = "fullnameTxt",
                placeholder = stringResource(id = R.string.full_name_hint),
                helperText = stringResource(id = R.string.error_payment_name_empty_message),
                textStyle = EvmerelTypography.p14,
                keyboardType = KeyboardType.Text,
                isError = AuthUtils.validateFullName(fullName) && showError,
                width = EvmerelTextFieldWidth.MatchParent,
                contentPadding = PaddingValues(vertical = 10.dp, horizontal = 0.dp),
                regex = Regex("^[A-Za-z\u011f\u00fc\u015f\u00f6\u00e7\u0131\u0130\u011e\u00dc\u015e\u00d6 ]*$"),
                onTextChanged = {
                    fullName = it
                    if (!AuthUtils.validateFullName(fullName)) {
                        // The name is only split into first and last parts when validateFullName
                        // returns false for the current text.
                        nameError = AuthUtils.getFirstName(fullName)
                        surnameError = AuthUtils.getLastName(fullName)
                    }
                }
            )
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                EvmerelTextField.TextFieldHelper(
                    tag = "emailTxt",
                    placeholder = stringResource(id = R.string.email_hint),
                    helperText = stringResource(id = R.string.email_error),
                    textStyle = EvmerelTypography.p14,
                    keyboardType = KeyboardType.Email,
                    isError = !AuthUtils.isEmailValid(email) && showError,
                    width = EvmerelTextFieldWidth.MatchParent,
                    contentPadding = PaddingValues(vertical = 10.dp, horizontal = 0.dp),
                    onTextChanged = {
                        email = it
                    }
                )
            }
            EvmerelTextField.TextFieldPasswordInput(
                tag = "passwordTxt",
                placeholder = stringResource(id = R.string.password_hint),
                textStyle = EvmerelTypography.p14,
                isError = !AuthUtils.validatePassword(password).equals("") && showError,
                keyboardType = KeyboardType.Password,
                onTextChanged = {
                    password = it
                },
                width = EvmerelTextFieldWidth.MatchParent,
                contentPadding = PaddingValues(vertical = 10.dp, horizontal = 0.dp),
            )

            // The password hints are regrouped whenever the password changes.
            key(password) {
                // Hints appear only after the first register tap. A non-empty password gets one
                // row per rule, and an empty one gets only validatePassword's message.
                if (password.length > 0 && showError) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        // A checkmark shows when validatePasswordLength returns "". Otherwise the
                        // warning icon and cinnabar text show.
                        Image(
                            painter = painterResource(
                                id = if (AuthUtils.validatePasswordLength(password)
                                        .equals("") || showError.not()
                                ) EvmerelIcons.BI_CHECKMARK_MEDIUM.id else EvmerelIcons.BI_LIGHT_WARNING.id
                            ),
                            contentDescription = "",
                            modifier = Modifier
                                .padding(end = 4.dp)
                                .width(16.dp)
                                .height(16.dp)
                        )
                        Text(
                            text = stringResource(id = R.string.passwor_warning_text1),
                            color = if (AuthUtils.validatePasswordLength(password)
                                    .equals("") || showError.not()
                            ) EvmerelComponent.foregroundDefaultColors.primary else EvmerelColors.cinnabar,
                            style = EvmerelTypography.p12,
                        )
                    }
                    Spacer(modifier = Modifier.height(8.dp))
                    Row(
                        modifier = Modifier
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        // Same scheme as the length row, driven by validatePasswordChar.
                        Image(
                            painter = painterResource(
                                id = if (AuthUtils.validatePasswordChar(password)
                                        .equals("") || showError.not()
                                ) EvmerelIcons.BI_CHECKMARK_MEDIUM.id else EvmerelIcons.BI_LIGHT_WARNING.id
                            ),
                            contentDescription = "",
                            modifier = Modifier
                                .padding(end = 4.dp)
                                .width(16.dp)
                                .height(16.dp)
                        )
                        Text(
                            text = stringResource(id = R.string.passwor_warning_text2),
                            color = if (AuthUtils.validatePasswordChar(password)
                                    .equals("") || showError.not()
                            ) EvmerelComponent.foregroundDefaultColors.primary else EvmerelColors.cinnabar,
                            style = EvmerelTypography.p12,
                        )
                    }
                } else if (password.length == 0 && showError) {

                    Row(
                        modifier = Modifier
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        Text(
                            text = AuthUtils.validatePassword(password),
                            color = if (AuthUtils.validatePasswordLength(password).equals("") || showError.not()) EvmerelComponent.foregroundDefaultColors.primary else EvmerelColors.cinnabar,
                            style = EvmerelTypography.p12,
                        )
                    }
                }
                Spacer(modifier = Modifier.size(2.dp))
            }
            EvmerelTextField.TextFieldHelper(
                tag = "phoneTxt",
                placeholder = stringResource(id = R.string.cellphone_hint),
                helperText = validatePhoneNumber(phone),
                textStyle = EvmerelTypography.p14,
                keyboardType = KeyboardType.Number,
                visualTransformation = PhoneNumberVisualTransformation,
                maxLength = 10,
                isError = !validatePhoneNumber(phone).equals("") && showError,
                width = EvmerelTextFieldWidth.MatchParent,
                contentPadding = PaddingValues(vertical = 10.dp, horizontal = 0.dp),
                regex = Regex("^$|^\\d+$"),
                onTextChanged = {
                    phone = it
                }
            )
            // The selected index is written straight into gender, which is sent with the register
            // action.
            GenderDropdown(onSelected = { selectedIndex -> gender = selectedIndex })
            Spacer(modifier = Modifier.height(20.dp))
            // Re-runs whenever the error message changes, and scrolls to the top only for a
            // non-empty one so the banner at the top can be seen.
            LaunchedEffect(registerScreenState?.errorMessage) {
                if (!registerScreenState?.errorMessage.isNullOrEmpty()) {
                    scrollState.animateScrollTo(0)
                }
            }
            val coroutineScope = rememberCoroutineScope()
            if (isDescriptionSheetVisible) {
                // Shown while isDescriptionSheetVisible is true, and dismissing the sheet sets it
                // back to false.
                BaseSheetWithoutPin(
                    sheetHeight = 70.dp,
                    modifier = Modifier.fillMaxSize(),
                    cornerShape = RectangleShape,
                    sheetState = sheetState,
                    scrimColor = EvmerelColors.white,
                    onDismissRequest = { isDescriptionSheetVisible = false },
                    title =
                    {
                        ModalSheetContent(
                            coroutineScope,
                            sheetState,
                            isBottomSheetVisible = false,
                            isDescriptionSheetVisible = isDescriptionSheetVisible
                        )
                    },
                    content = {
                        if (description.isNotNullOrEmpty()) {
                            // A non-empty description shows descDetails as text, and otherwise
                            // descDetails is loaded in a web view.
                            ShowDescriptionSheet(descDetails)
                        } else {
                            Column(
                                modifier = Modifier,
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ) {
                                WebViewScreen(descDetails)
                            }
                        }
                    }
                )
            }
            Agreements(
                text = registerScreenState?.registerAgreement.safeGet(),
                enabled = showError,
                onUrl = {
                    if (it.isNotNullOrEmpty()) {
                        // Overwritten only for a non-empty URL. Otherwise the sheet opens with the
                        // previous descDetails.
                        descDetails = it.getSafe()
                    }
                    isDescriptionSheetVisible = true
                },
                onFirst = {
                    descDetails = it
                },
                onSecond = {
                    description = it
                },
                onChecked = { termsAgreed, promoAgreed ->
                    checkboxAgreementChecked = if (termsAgreed && promoAgreed) {
                        true
                    } else {
                        false
                    }
                },
                onFlag = { showModalSheet = it }
            )
            EvmerelButtons.PrimaryButton(
                tag = "registerBtn",
                label = stringResource(id = R.string.register_hint),
                width = EvmerelButtonWidth.MatchParent,
                contentPadding = PaddingValues(top = 16.dp, bottom = 20.dp),
                onClick = {
                    showError= true
                    if (checkboxAgreementChecked && phone.isNotEmpty() && fullName.isNotEmpty() && AuthUtils.isEmailValid(
                            email
                        )
                    ) {
                        // The single password field is sent as both password and password2.
                        onAction(
                            RegisterScreenAction.Register(
                                name = fullName,
                                emailAddress = email,
                                password = password,
                                password2 = password,
                                gender = gender,
                                phone = phone,
                                isAgreementAccepted = checkboxAgreementChecked,
                            )
                        )
                    }
                }
            )
        }
    }
}
