package com.evmerel.authentication.presentation.register

import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.evmerel.authentication.presentation.PhoneNumberVisualTransformation
import com.evmerel.authentication.presentation.R
import com.evmerel.authentication.presentation.ext.AuthUtils
import com.evmerel.authentication.presentation.ext.validatePhoneNumber
import com.evmerel.authentication.presentation.ext.validatePhoneNumberForBoolean
import com.evmerel.authentication.presentation.testidentifiers.EvmerelAuthTestTags
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.alert.AlertColorType
import com.evmerel.components.items.alert.EvmerelAlert
import com.evmerel.components.items.button.EvmerelButton
import com.evmerel.components.items.button.EvmerelButtonWidth
import com.evmerel.components.items.divider.Divider
import com.evmerel.components.items.divider.DividerAttributes
import com.evmerel.components.items.select.DrawerLayoutType
import com.evmerel.components.items.select.SelectData
import com.evmerel.components.items.select.SelectDrawer
import com.evmerel.components.items.select.SelectSize
import com.evmerel.components.items.select.SelectWidth
import com.evmerel.components.items.text.EvmerelText
import com.evmerel.components.items.textfield.EvmerelTextField
import com.evmerel.components.items.textfield.items.BottomTexts
import com.evmerel.components.items.textfield.items.EvmerelTextFieldWidth
import com.evmerel.components.items.textfield.items.ErrorText
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.utils.safeGet
import com.evmerel.local_components.cards.widgets.GuestWidget
import com.evmerel.local_components.cards.widgets.GuestWidgetType
import com.evmerel.shared.webview.WebViewScreen
import com.evmerel.ui.ext.automationTag
import com.evmerel.ui.sheet.BaseSheetWithoutPin
import kotlinx.coroutines.launch

/**
 * Register form: keeps the form state, lays out the fields with their validation messages,
 * the same-email notice, the contracts, the agreement sheet and the guest order row.
 * Registration is sent once [checkSameEmail] turns to [CheckSameEmail.NONE] and the form is valid.
 */
@ExperimentalMaterial3Api
@Composable
fun RegisterScreen(
    error: RegisterError? = null,
    checkSameEmail: CheckSameEmail? = CheckSameEmail.UNCHECK,
    onAction: (RegisterScreenAction) -> Unit,
) {
    //Validations
    val isPasswordRuleOneSucceed = remember { mutableStateOf(false) }
    // Both rule flags are updated on every password change. Both must be true before either
    // register path sends a request.
    val isPasswordRuleTwoSucceed = remember { mutableStateOf(false) }

    //Texts Input
    val textPassword = remember {
        mutableStateOf("")
    }
    val textNameSurname = remember {
        mutableStateOf("")
    }
    val textEmail = remember {
        mutableStateOf("")
    }
    val textPhone = remember {
        mutableStateOf("")
    }

    //Error Or Hit Validations
    val containUserWithSameGsmError = remember {
        // True means the same-phone alert is hidden. It starts true when there is no
        // samePhoneError, and the close icon sets it to true. The remember has no key, so this
        // initial value is computed only on the first composition.
        mutableStateOf(error?.samePhoneError.isNullOrEmpty())
    }
    val containPasswordUnAccepted = remember {
        mutableStateOf(false)
    }
    val agreementSelected = remember {
        mutableStateOf(false)
    }
    val explicitConsentSelected = remember {
        mutableStateOf(false)
    }
    val receiveCommercialNotification = remember {
        mutableStateOf(false)
    }
    val gender = remember {
        // Stays 4 until a choice is made in the gender picker, which then stores a GenderType
        // value.
        mutableStateOf(4)
    }
    val showInfoSheet = remember {
        mutableStateOf(false)
    }
    val infoSheetUrl = remember {
        mutableStateOf("")
    }
    val infoSheetTitle = remember {
        mutableStateOf("")
    }

    // Runs again each time checkSameEmail changes. When it turns to NONE, Register is sent only if
    // the name, both password rules and the phone still pass. This check covers fewer conditions
    // than the button's: agreementSelected and the local email check are not looked at here.
    LaunchedEffect(checkSameEmail) {
        if (checkSameEmail == CheckSameEmail.NONE && validateName(textNameSurname.value) && validateFullName(
                textNameSurname.value
            ) && isPasswordRuleOneSucceed.value && isPasswordRuleTwoSucceed.value && validatePhoneNumberForBoolean(
                textPhone.value
            )
        ) {
            onAction(
                RegisterScreenAction.Register(
                    textNameSurname.value.split(" ").getOrNull(0).orEmpty(),
                    getSurname(textNameSurname.value).safeGet(),
                    textEmail.value,
                    textPassword.value,
                    textPhone.value,
                    gender.value,
                    receiveCommercialNotification.value,
                    null
                )
            )
        }
    }

    Column(
        Modifier
            .automationTag(EvmerelAuthTestTags.Register.screenContainer())
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            Modifier
                .padding(horizontal = Dimensions.MEDIUM),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The alert shows only while samePhoneError is non-empty and the user has not closed
            // it.
            if (error?.samePhoneError.isNullOrEmpty().not() && containUserWithSameGsmError.value.not()) {
                Column(
                    Modifier.padding(top = Dimensions.MEDIUM),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    EvmerelAlert.AlertLayout(
                        title = error?.samePhoneError.safeGet(),
                        colorType = AlertColorType.DANGER,
                        iconSuffixName = EvmerelIcons.BI_CLOSE_BOLD,
                        suffixClick = {
                            containUserWithSameGsmError.value = true
                        },
                        tag = EvmerelAuthTestTags.Register.errorAlert()
                    )
                }
            }

            // These flags are remembered inside the column, next to the field they belong to. The
            // register button reads and writes them too.
            val didUserSubmitWithValidationErrors = remember { mutableStateOf(false) }
            val fullNameError = remember { mutableStateOf(false) }
            EvmerelTextField.TextFieldMix(
                tag = EvmerelAuthTestTags.Register.nameField(),
                label = stringResource(id = R.string.text_label_name_surname),
                placeholder = stringResource(id = R.string.text_place_holder_enter_name),
                onFocusChange = {
                    if (it) {
                        // The first focus arms validation. Until a field has been entered once,
                        // leaving it shows no error.
                        didUserSubmitWithValidationErrors.value = true
                    } else {
                        if (didUserSubmitWithValidationErrors.value && it.not()) {
                            // A true result from validateFullName is the error state. It drives
                            // isError and blocks the register button.
                            fullNameError.value = AuthUtils.validateFullName(textNameSurname.value)
                        }
                    }
                },
                onValueChange = {
                    textNameSurname.value = it
                    if (fullNameError.value) {
                        // Re-validation runs on each keystroke only while an error is shown. The
                        // error can clear as the user types, but typing never raises a new one.
                        fullNameError.value = AuthUtils.validateFullName(textNameSurname.value)
                    }
                },
                textStyle = EvmerelTypography.H6,
                isError = fullNameError.value,
                bottomTexts = BottomTexts(
                    setOf(
                        ErrorText(
                            showIcon = true,
                            text = stringResource(R.string.error_payment_name_empty_message),
                            isError = fullNameError.value
                        )
                    )
                ),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
                width = EvmerelTextFieldWidth.MatchParent,
                padding = PaddingValues(top = Dimensions.MEDIUM)
            )

            // isEmailFocused arms the blur check. didUserSubmitWithEmailErrors holds the visible
            // error state.
            val isEmailFocused = remember { mutableStateOf(false) }
            val didUserSubmitWithEmailErrors = remember { mutableStateOf(false) }
            EvmerelTextField.TextFieldMix(
                label = stringResource(id = R.string.text_label_e_mail),
                placeholder = stringResource(id = R.string.text_place_holder_enter_e_mail),
                onFocusChange = {
                    if (it) {
                        // Same focus-then-blur rule as the name field: email is checked only after
                        // the field has been entered and left.
                        isEmailFocused.value = true
                    } else {
                        if (isEmailFocused.value && it.not()) {
                            didUserSubmitWithEmailErrors.value =
                                AuthUtils.isEmailValid(textEmail.value).not()
                        }
                    }
                },
                onValueChange = {
                    textEmail.value = it
                    if (didUserSubmitWithEmailErrors.value) {
                        // Re-checks while typing only once an error is showing, so the message
                        // disappears as soon as the address becomes valid.
                        didUserSubmitWithEmailErrors.value = AuthUtils.isEmailValid(textEmail.value).not()
                    }
                },
                textStyle = EvmerelTypography.H6,
                isError = didUserSubmitWithEmailErrors.value,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
                width = EvmerelTextFieldWidth.MatchParent,
                tag = EvmerelAuthTestTags.Register.emailField(),
                padding = PaddingValues(top = Dimensions.LARGE)
            )

            // One warning row serves two cases: an account already exists for this email (SAME),
            // or the typed address failed the local check.
            if (checkSameEmail == CheckSameEmail.SAME || didUserSubmitWithEmailErrors.value) {
                Row(
                    Modifier
                        .automationTag(EvmerelAuthTestTags.Register.emailError())
                        .padding(top = 8.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Icon(
                        imageVector = ImageVector.vectorResource(id = EvmerelIcons.BI_LIGHT_WARNING.id),
                        "",
                        modifier = Modifier
                            .padding(end = 4.dp)
                            .size(16.dp),
                        tint = EvmerelComponent.ForegroundSystemColors.danger
                    )
                    // For a local error, the message tells an invalid non-empty address apart from
                    // an empty field. A same-email result shows the clickable sentence instead.
                    if (checkSameEmail != CheckSameEmail.SAME)
                        Text(
                            text = if (textEmail.value.isNotEmpty() && !AuthUtils.isEmailValid(textEmail.value)) stringResource(
                                id = R.string.text_error_email_input
                            ) else stringResource(id = R.string.text_error_email_input2),
                            color = EvmerelComponent.ForegroundSystemColors.danger,
                            style = EvmerelTypography.P12
                        )
                    else EvmerelText.ClickableText(
                        text = "Bu e-posta adresine ait bir hesap var. Giriş yapmak ya da şifreni yenilemek ister misin?",
                        style = EvmerelTypography.P12.copy(color = EvmerelComponent.ForegroundSystemColors.danger),
                        spanStyle = SpanStyle(
                            color = EvmerelComponent.ForegroundDefaultColors.primary,
                            textDecoration = TextDecoration.Underline
                        ),
                        pairs = arrayOf(
                            Pair({
                                // The email check is reset and the local error flag cleared before
                                // leaving, so the same-email notice is not left set behind the
                                // login flow. The typed address is passed on to login.
                                onAction(RegisterScreenAction.ResetEmailCheck)
                                onAction(RegisterScreenAction.Login(textEmail.value))
                                didUserSubmitWithEmailErrors.value = false
                            }, "Giriş yapmak"),
                            Pair({
                                // The same reset as the login link, followed by the
                                // password-renewal flow for the typed address.
                                onAction(RegisterScreenAction.ResetEmailCheck)
                                didUserSubmitWithEmailErrors.value = false
                                onAction(RegisterScreenAction.NewPassword(textEmail.value))
                            }, "şifreni yenilemek")
                        )
                    )
                }
            }

            // Rule one needs more than 5 characters, so "abcde" fails and "abcdef" passes. Rule
            // two comes from isValidation2. The field itself turns red only after a submit attempt
            // with both rules failing.
            EvmerelTextField.TextFieldPasswordInput(
                label = stringResource(id = R.string.text_label_password),
                placeholder = stringResource(id = R.string.text_place_holder_enter_password),
                onValueChange = {
                    textPassword.value = it
                    isPasswordRuleOneSucceed.value = it.length > 5
                    isPasswordRuleTwoSucceed.value = isValidation2(it)
                },
                textStyle = EvmerelTypography.H6,
                isError = isPasswordRuleOneSucceed.value.not() && isPasswordRuleTwoSucceed.value
                    .not() && containPasswordUnAccepted.value,
                width = EvmerelTextFieldWidth.MatchParent,
                tag = EvmerelAuthTestTags.Register.passwordField(),
                padding = PaddingValues(top = Dimensions.LARGE)
            )
            Row(
                Modifier
                    .automationTag(EvmerelAuthTestTags.Register.passwordValidation1())
                    .padding(top = 8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The rule icon appears once something is typed, or after a submit attempt with an
                // empty password.
                if (textPassword.value.isNotEmpty() || containPasswordUnAccepted.value)
                    Icon(
                        imageVector = ImageVector.vectorResource(id = if (isPasswordRuleOneSucceed.value) EvmerelIcons.BI_CHECKMARK_LIGHT.id else EvmerelIcons.BI_LIGHT_WARNING.id),
                        "",
                        modifier = Modifier
                            .padding(end = 4.dp)
                            .size(16.dp),
                        tint = if (isPasswordRuleOneSucceed.value) EvmerelComponent.ForegroundSystemColors.success else EvmerelComponent.ForegroundSystemColors.danger
                    )
                // Colour order matters. After a submit attempt, an empty password shows the rule
                // in danger. An untouched empty field stays neutral. Otherwise the colour follows
                // the rule: danger while failing, success once met.
                Text(
                    text = stringResource(id = R.string.text_password_validation_1),
                    color = if (containPasswordUnAccepted.value && textPassword.value.isEmpty()) EvmerelComponent.ForegroundSystemColors.danger
                    else if (!isPasswordRuleOneSucceed.value && textPassword.value.isEmpty() && !containPasswordUnAccepted.value) EvmerelComponent.ForegroundDefaultColors.secondary
                    else if (!isPasswordRuleOneSucceed.value && textPassword.value.isNotEmpty()) EvmerelComponent.ForegroundSystemColors.danger
                    else if (isPasswordRuleOneSucceed.value && textPassword.value.isNotEmpty()) EvmerelComponent.ForegroundSystemColors.success
                    else EvmerelComponent.ForegroundDefaultColors.secondary,
                    style = EvmerelTypography.P12
                )
            }
            Row(
                Modifier
                    .automationTag(EvmerelAuthTestTags.Register.passwordValidation2())
                    .padding(top = 8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                if (textPassword.value.isNotEmpty() || containPasswordUnAccepted.value)
                    Icon(
                        imageVector = ImageVector.vectorResource(id = if (isPasswordRuleTwoSucceed.value) EvmerelIcons.BI_CHECKMARK_LIGHT.id else EvmerelIcons.BI_LIGHT_WARNING.id),
                        "",
                        modifier = Modifier
                            .padding(end = 4.dp)
                            .size(16.dp),
                        tint = if (isPasswordRuleTwoSucceed.value) EvmerelComponent.ForegroundSystemColors.success else EvmerelComponent.ForegroundSystemColors.danger
                    )
                // Same colour rules as rule one, applied to isValidation2.
                Text(
                    text = stringResource(id = R.string.password_char_number_error),
                    color = if (containPasswordUnAccepted.value && textPassword.value.isEmpty()) EvmerelComponent.ForegroundSystemColors.danger
                    else if (!isPasswordRuleTwoSucceed.value && textPassword.value.isEmpty() && !containPasswordUnAccepted.value) EvmerelComponent.ForegroundDefaultColors.secondary
                    else if (!isPasswordRuleTwoSucceed.value && textPassword.value.isNotEmpty()) EvmerelComponent.ForegroundSystemColors.danger
                    else if (isPasswordRuleTwoSucceed.value && textPassword.value.isNotEmpty()) EvmerelComponent.ForegroundSystemColors.success
                    else EvmerelComponent.ForegroundDefaultColors.secondary,
                    style = EvmerelTypography.P12
                )
            }

            // isPhoneFocused arms the blur check. didUserSubmitWithGsmErrors holds the visible
            // error state.
            val isPhoneFocused = remember { mutableStateOf(false) }
            val didUserSubmitWithGsmErrors = remember { mutableStateOf(false) }
            // The regex lets through only an empty field, a lone "0", or digits starting with "05"
            // or "5", so "0532…" and "532…" are both accepted while typing.
            EvmerelTextField.TextFieldMix(
                tag = EvmerelAuthTestTags.Register.phoneField(),
                label = stringResource(id = R.string.text_hint_phone_input),
                placeholder = stringResource(id = R.string.text_place_holder_phone_input),
                onFocusChange = {
                    if (it) {
                        isPhoneFocused.value = true
                    } else {
                        if (isPhoneFocused.value && it.not()) {
                            // Phone validity is judged on blur after the first focus, using the
                            // same check as submit.
                            didUserSubmitWithGsmErrors.value =
                                validatePhoneNumberForBoolean(textPhone.value).not()
                        }
                    }
                },
                onValueChange = { number->
                    textPhone.value = number
                    if (didUserSubmitWithGsmErrors.value) {
                        // Re-validates on each change only while the error is showing.
                        didUserSubmitWithGsmErrors.value = validatePhoneNumberForBoolean(textPhone.value).not()
                    }
                },
                regex = Regex("^$|^0$|^(05[0-9]*)$|^(5[0-9]*)$"),
                // A number typed with the leading "05" takes one more digit than one starting with "5".
                maxLength = if (textPhone.value.startsWith("05")) 11 else 10,
                visualTransformation = PhoneNumberVisualTransformation,
                bottomTexts = BottomTexts(
                    setOf(
                        ErrorText(
                            showIcon = true,
                            text = validatePhoneNumber(textPhone.value),
                            isError = didUserSubmitWithGsmErrors.value
                        )
                    )
                ),
                isError = didUserSubmitWithGsmErrors.value,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                width = EvmerelTextFieldWidth.MatchParent,
                padding = PaddingValues(top = Dimensions.LARGE, bottom = Dimensions.MEDIUM)
            )

            SelectDrawer(
                title = "Cinsiyet isteğe bağlı",
                label = "Cinsiyet (isteğe bağlı)",
                drawerLayoutType = DrawerLayoutType.DEFAULT,
                size = SelectSize.LARGE,
                width = SelectWidth.MatchParent,
                items = listOf(
                    SelectData(
                        GenderType.GENDER_WOMAN.value.toString(),
                        GenderType.GENDER_WOMAN.type
                    ),
                    SelectData(
                        GenderType.GENDER_MAN.value.toString(),
                        GenderType.GENDER_MAN.type
                    ),
                    SelectData(
                        GenderType.GENDER_OPTIONAL.value.toString(),
                        GenderType.GENDER_OPTIONAL.type
                    )
                ),
                tag = EvmerelAuthTestTags.Register.genderSelect(),
            ) {
                // Any text that matches neither the man nor the woman type falls back to
                // GENDER_OPTIONAL.
                gender.value = when (it.text) {
                    GenderType.GENDER_MAN.type -> GenderType.GENDER_MAN.value
                    GenderType.GENDER_WOMAN.type -> GenderType.GENDER_WOMAN.value
                    else -> {
                        GenderType.GENDER_OPTIONAL.value
                    }
                }

            }

            // The first argument is the submitted flag, so the contracts can show their own errors
            // after a submit attempt. The lambdas that follow are positional.
            RegisterContracts(
                containPasswordUnAccepted.value,
                {
                    onAction(
                        RegisterScreenAction.OnClickElucidationText
                    )
                },
                {
                    // The URL is set before the flag, so the sheet opens straight on the right
                    // page.
                    infoSheetUrl.value = "https://www.store.example/content/uyelik-sozlesmesi?webView=true"
                    showInfoSheet.value = true
                },
                {
                    infoSheetUrl.value = "https://www.store.example/content/acik-riza-metni?webView=true"
                    showInfoSheet.value = true
                },
                {
                    infoSheetUrl.value = "https://www.store.example/content/grubu-sirketleri?webView=true"
                    showInfoSheet.value = true
                },
                {
                    infoSheetUrl.value =
                        "https://www.store.example/content/kisisel-verilerin-korunmasina-iliskin-aydinlatma-metni?webView=true"
                    showInfoSheet.value = true
                },
                { agreementSelected.value = it },
                {
                    explicitConsentSelected.value = it
                    infoSheetUrl.value = "https://www.store.example/content/acik-riza-metni?webView=true"
                },
                { receiveCommercialNotification.value = it })


            // Marks the form as submitted and re-runs every check at once, so errors appear even
            // on fields the user never focused. Register needs a valid email, name and phone, both
            // password rules, and the membership agreement ticked. Explicit consent and commercial
            // notifications are optional.
            EvmerelButton.PrimaryButton(
                padding = PaddingValues(vertical = Dimensions.MEDIUM),
                desc = stringResource(id = R.string.register),
                width = EvmerelButtonWidth.MatchParent,
                onClick = {
                    containPasswordUnAccepted.value = true
                    didUserSubmitWithEmailErrors.value = AuthUtils.isEmailValid(textEmail.value).not()
                    fullNameError.value = AuthUtils.validateFullName(textNameSurname.value)
                    didUserSubmitWithGsmErrors.value = validatePhoneNumberForBoolean(textPhone.value).not()
                    if (didUserSubmitWithEmailErrors.value.not() && fullNameError.value.not() &&
                        didUserSubmitWithGsmErrors.value.not() && isPasswordRuleOneSucceed.value &&
                        isPasswordRuleTwoSucceed.value && agreementSelected.value
                    ) {
                        onAction(
                            RegisterScreenAction.Register(
                                textNameSurname.value.split(" ").getOrNull(0).orEmpty(),
                                getSurname(textNameSurname.value).safeGet(),
                                textEmail.value,
                                textPassword.value,
                                textPhone.value,
                                gender.value,
                                receiveCommercialNotification.value,
                                null
                            )
                        )
                    }
                },
                tag = EvmerelAuthTestTags.Register.registerButton()
            )
        }
        // The spacer and divider separate the form from the guest order row.
        Spacer(modifier = Modifier.height(Dimensions.SMALL_X))
        Divider(Modifier, DividerAttributes.DP_05)
        // The whole row is clickable and sends the same action as the widget's own callback, so a
        // tap anywhere on it opens guest order follow-up.
        Row(
            Modifier
                .automationTag(EvmerelAuthTestTags.Register.guestOrderRow())
                .fillMaxWidth()
                .clickable {
                    onAction(RegisterScreenAction.OnClickGuestOrderFollowUp)
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            GuestWidget(
                stringResource(id = R.string.text_for_guest_order),
                stringResource(id = R.string.text_follow_up),
                GuestWidgetType.ORDER
            ) {
                onAction(RegisterScreenAction.OnClickGuestOrderFollowUp)
            }
            // Pushes the arrow icon to the far end of the row.
            Spacer(modifier = Modifier.weight(1f))
            Icon(
                imageVector = ImageVector.vectorResource(id = EvmerelIcons.BI_ARROW_FORWARD_LIGHT.id),
                "",
                modifier = Modifier
                    .size(20.dp)
                    .align(Alignment.CenterVertically)
            )
        }

        // Created outside the showInfoSheet branch, so the same state object is reused each time
        // the sheet is shown again.
        val bottomState = rememberModalBottomSheetState(
            skipPartiallyExpanded = true,
            confirmValueChange = { it != SheetValue.Expanded }
        )
        val scope = rememberCoroutineScope()
        if (showInfoSheet.value) {
            BaseSheetWithoutPin(
                Modifier
                    .automationTag(EvmerelAuthTestTags.Register.agreementSheet())
                    .fillMaxSize()
                    .padding(top = 54.dp),
                RoundedCornerShape(10.dp, 10.dp, 0.dp, 0.dp),
                bottomState,
                EvmerelColors.White,
                { showInfoSheet.value = false },
                {
                    Row(
                        Modifier
                            .fillMaxWidth()
                            .padding(Dimensions.MEDIUM),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = infoSheetTitle.value,
                            style = EvmerelTypography.H6,
                            modifier = Modifier.weight(1f)
                        )
                        Icon(
                            imageVector = ImageVector.vectorResource(id = EvmerelIcons.BI_CLOSE_BOLD.id),
                            "",
                            modifier = Modifier
                                .size(20.dp)
                                .clickable {
                                    // Hides with the sheet animation first, and takes the sheet
                                    // out of composition only when that finishes.
                                    // invokeOnCompletion also runs if the hide is cancelled, so
                                    // the flag is always cleared once the job ends.
                                    scope.launch { bottomState.hide() }.invokeOnCompletion {
                                        showInfoSheet.value = false
                                    }
                                }
                        )
                    }
                }
            ) {
                // Shows whichever contract URL was set last.
                WebViewScreen(url = infoSheetUrl.value)
            }
        }


    }

}
