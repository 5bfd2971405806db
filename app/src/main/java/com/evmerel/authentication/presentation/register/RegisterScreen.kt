/*
 * Builds the register form: every field value, error flag and checkbox choice lives in a
 * remembered MutableState, and outcomes leave through onAction. The name, email and phone error
 * flags turn on when the field loses focus after having had it, or when the register button is
 * pressed. While a flag is on, each keystroke re-validates, so the message clears once the input
 * is valid. Register is sent from the button and from a LaunchedEffect keyed on checkSameEmail,
 * and each path applies its own set of checks. RegisterContracts reports checkbox changes upward
 * and its links open a WebView sheet; the top-level helpers repeat these steps on passed-in
 * states.
 */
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
import com.evmerel.profile.presentation.userinfo.ext.PhoneNumberVisualTransformation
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
import android.content.Context
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import com.evmerel.authentication.presentation.ext.validatePhoneNumberNotCompose
import com.evmerel.components.utils.safeGetFalse
import com.evmerel.ui.topBar.AgreementSheetTopBar
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.TextStyle
import com.evmerel.components.items.checkbox.EvmerelCheckBox
import androidx.compose.ui.tooling.preview.Preview
import com.evmerel.components.uioptions.colors.sets.ColorSet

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
    val containUserWithSameGsmError = remember(error?.samePhoneError) {
        // True means the same-phone alert is hidden. It starts true when there is no
        // samePhoneError, and the close icon sets it to true. The remember is keyed on
        // samePhoneError, so this initial value is computed again whenever that error changes.
        mutableStateOf(error?.samePhoneError.isNullOrEmpty())
    }
    // Doubles as the submitted flag. Only the register button writes it, and always to true, so
    // after the first press the password rows and the first two contract checkboxes keep their
    // error styling until their own condition is met. It is passed to RegisterContracts as
    // isButtonClicked.
    val containPasswordUnAccepted = remember {
        mutableStateOf(false)
    }
    // Mirrors the register contract checkbox through the checkRegister callback; the button sends
    // Register only while it is true.
    val agreementSelected = remember {
        mutableStateOf(false)
    }
    // Set by the second checkbox's callback, which also repoints infoSheetUrl.
    val explicitConsentSelected = remember {
        mutableStateOf(false)
    }
    // Mirrors the third checkbox and is passed as the commercial notification flag of Register.
    val receiveCommercialNotification = remember {
        mutableStateOf(false)
    }
    // Starts at 4 until the gender select reports a choice, which replaces it with the matching
    // GenderType value.
    val gender = remember {
        mutableStateOf(4)
    }
    // The sheet is composed only while this is true. The link callbacks set it, and both the
    // sheet's dismiss callback and its close icon clear it.
    val showInfoSheet = remember {
        mutableStateOf(false)
    }
    // Page loaded by the WebView in the sheet; each link callback writes it together with setting
    // showInfoSheet.
    val infoSheetUrl = remember {
        mutableStateOf("")
    }
    // Text shown in the sheet's header row, starting empty.
    val infoSheetTitle = remember {
        mutableStateOf("")
    }

    // Re-runs every time checkSameEmail changes and sends Register only when it turns to NONE
    // while the name and phone pass and both password rules hold. The name is checked twice:
    // validateName on the whole text (at least 2 characters, no digits) and the private
    // validateFullName. Email validity and the contract checkboxes are not read on this path, and
    // a value that stays NONE does not re-trigger the effect. Example: 'Ali Veli' passes both name
    // checks, while 'Ali' fails validateFullName for being shorter than 5 characters.
    LaunchedEffect(checkSameEmail) {
        if (checkSameEmail == CheckSameEmail.NONE && validateName(textNameSurname.value) && validateFullName(
                textNameSurname.value
            ) && isPasswordRuleOneSucceed.value && isPasswordRuleTwoSucceed.value && validatePhoneNumberForBoolean(
                textPhone.value
            )
        ) {
            // Builds the same payload as the button. The name is everything before the last space
            // and the surname is the last word, followed by email, password, phone, gender, the
            // commercial notification flag and null as the last argument.
            onAction(
                RegisterScreenAction.Register(
                    getName(textNameSurname.value),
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

    // The outer column scrolls so the whole form and guest row stay reachable. Only the inner
    // column below carries horizontal padding, which lets the divider and guest row span the full
    // width.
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
            // The same-phone alert shows only while the error carries a non-empty samePhoneError
            // and the alert has not been closed through its close icon.
            if (error?.samePhoneError.isNullOrEmpty().not() && containUserWithSameGsmError.value.not()) {
                Column(
                    Modifier.padding(top = Dimensions.MEDIUM),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The close icon hides the alert until a different samePhoneError arrives.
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

            // Name field state. The first flag records that the field has had focus, and the
            // second is the shown error. AuthUtils.validateFullName is stored directly as the
            // error flag, so its true result marks the name as invalid here.
            val didUserSubmitWithValidationErrors = remember { mutableStateOf(false) }
            val fullNameError = remember { mutableStateOf(false) }
            EvmerelTextField.TextFieldMix(
                tag = EvmerelAuthTestTags.Register.nameField(),
                label = stringResource(id = R.string.text_label_name_surname),
                placeholder = stringResource(id = R.string.text_place_holder_enter_name),
                onFocusChange = {
                    if (it) {
                        // Gaining focus only arms the blur check, so no error appears while the
                        // user is still in the field.
                        didUserSubmitWithValidationErrors.value = true
                    } else {
                        // On blur after a prior focus, the name is judged once; later typing
                        // re-validates only while this error is on.
                        if (didUserSubmitWithValidationErrors.value && it.not()) {
                            fullNameError.value = AuthUtils.validateFullName(textNameSurname.value)
                        }
                    }
                },
                onValueChange = {
                    textNameSurname.value = it
                    if (fullNameError.value) {
                        // Re-validating only while the error is shown lets a wrong name clear as
                        // soon as it becomes correct. A valid name that is then made invalid stays
                        // unflagged until the next blur or submit.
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

            // Email field state, with the same focus-then-blur pattern as the name field; here the
            // error flag is the negation of AuthUtils.isEmailValid.
            val isEmailFocused = remember { mutableStateOf(false) }
            val didUserSubmitWithEmailErrors = remember { mutableStateOf(false) }
            EvmerelTextField.TextFieldMix(
                label = stringResource(id = R.string.text_label_e_mail),
                placeholder = stringResource(id = R.string.text_place_holder_enter_e_mail),
                onFocusChange = {
                    if (it) {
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
                        // Clears the error the moment the email becomes valid.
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

            // The warning row under the email appears for a local format error or for
            // CheckSameEmail.SAME. In the SAME case the clickable account text takes over, even
            // when the format flag is also on.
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
                    // Format error text. A non-empty invalid email gets text_error_email_input;
                    // otherwise, which here means an empty email, it gets text_error_email_input2.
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
                                // ResetEmailCheck goes first, then Login with the typed email. The
                                // local format flag is cleared so the row does not come back as a
                                // format error once checkSameEmail leaves SAME.
                                onAction(RegisterScreenAction.ResetEmailCheck)
                                onAction(RegisterScreenAction.Login(textEmail.value))
                                didUserSubmitWithEmailErrors.value = false
                            }, "Giriş yapmak"),
                            Pair({
                                // Same reset and flag clearing as the login span, followed by
                                // NewPassword with the typed email.
                                onAction(RegisterScreenAction.ResetEmailCheck)
                                didUserSubmitWithEmailErrors.value = false
                                onAction(RegisterScreenAction.NewPassword(textEmail.value))
                            }, "şifreni yenilemek")
                        )
                    )
                }
            }

            // Each keystroke re-evaluates both rules from scratch. Rule one is length above 5, so
            // 'abcde' fails and 'abcdef' passes. The field's error outline needs both rules
            // failing and a prior submit, so a password meeting one rule is not outlined even
            // after submit.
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
            // Rule one row. The icon stays hidden until the user types or presses register; after
            // that it shows a checkmark or a warning in the matching color.
            Row(
                Modifier
                    .automationTag(EvmerelAuthTestTags.Register.passwordValidation1())
                    .padding(top = 8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                if (textPassword.value.isNotEmpty() || containPasswordUnAccepted.value)
                    Icon(
                        imageVector = ImageVector.vectorResource(id = if (isPasswordRuleOneSucceed.value) EvmerelIcons.BI_CHECKMARK_LIGHT.id else EvmerelIcons.BI_LIGHT_WARNING.id),
                        "",
                        modifier = Modifier
                            .padding(end = 4.dp)
                            .size(16.dp),
                        tint = if (isPasswordRuleOneSucceed.value) EvmerelComponent.ForegroundSystemColors.success else EvmerelComponent.ForegroundSystemColors.danger
                    )
                // Color chain, where the first match wins: submitted with an empty password gives
                // danger, empty and not submitted gives secondary, non-empty and failing gives
                // danger, and non-empty and passing gives success. Example: 'abc' gives danger,
                // 'abcdef' gives success, and clearing the field after submit gives danger again.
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
            // Rule two row, built like rule one but driven by isValidation2.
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
                // Same color chain as rule one. Example: 'abcdef' passes rule one but has no
                // digit, so this row is danger while the first row is success.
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

            // Phone field state with the focus-then-blur pattern. The error flag is the negation
            // of validatePhoneNumberForBoolean, and the bottom text comes from validatePhoneNumber
            // for the current text. The regex matches only an empty string, a lone 0, or digit
            // strings starting with 05 or 5, so '05' and '532' match while '4' and '5a' do not.
            val isPhoneFocused = remember { mutableStateOf(false) }
            val didUserSubmitWithGsmErrors = remember { mutableStateOf(false) }
            EvmerelTextField.TextFieldMix(
                tag = EvmerelAuthTestTags.Register.phoneField(),
                label = stringResource(id = R.string.text_hint_phone_input),
                placeholder = stringResource(id = R.string.text_place_holder_phone_input),
                onFocusChange = {
                    if (it) {
                        isPhoneFocused.value = true
                    } else {
                        if (isPhoneFocused.value && it.not()) {
                            didUserSubmitWithGsmErrors.value =
                                validatePhoneNumberForBoolean(textPhone.value).not()
                        }
                    }
                },
                onValueChange = { number->
                    textPhone.value = number
                    if (didUserSubmitWithGsmErrors.value) {
                        // Re-validates on each keystroke only while the error is already shown.
                        didUserSubmitWithGsmErrors.value = validatePhoneNumberForBoolean(textPhone.value).not()
                    }
                },
                regex = Regex("^$|^0$|^(05[0-9]*)$|^(5[0-9]*)$"),
                // A number typed with the leading "05" takes one more digit than one starting with "5".
                maxLength = if (textPhone.value.startsWith("05")) 11 else 10,
                visualTransformation = PhoneNumberVisualTransformation(),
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

            // Gender select. Each item pairs the GenderType value as a string with its type text,
            // and the choice is read back by that text.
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
                // Maps the chosen text back to a value; any text other than the man or woman type
                // falls to GENDER_OPTIONAL.
                gender.value = when (it.text) {
                    GenderType.GENDER_MAN.type -> GenderType.GENDER_MAN.value
                    GenderType.GENDER_WOMAN.type -> GenderType.GENDER_WOMAN.value
                    else -> {
                        GenderType.GENDER_OPTIONAL.value
                    }
                }

            }

            // Callbacks are positional, in RegisterContracts' parameter order: the elucidation
            // text, then four link texts that each open the sheet on a page, then the three
            // checkbox callbacks. The submitted flag turns the first two checkboxes red while they
            // are unchecked.
            RegisterContracts(
                containPasswordUnAccepted.value,
                {
                    onAction(
                        RegisterScreenAction.OnClickElucidationText
                    )
                },
                {
                    // Each link callback points the sheet at its page and then opens it; the four
                    // callbacks differ only in the page.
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
                    // Ticking or unticking the consent box repoints infoSheetUrl without opening
                    // the sheet.
                    explicitConsentSelected.value = it
                    infoSheetUrl.value = "https://www.store.example/content/acik-riza-metni?webView=true"
                },
                { receiveCommercialNotification.value = it })


            // Pressing register marks the form as submitted and recomputes the email, name and
            // phone error flags, so fields never visited also show their errors. Register is sent
            // only when those three pass, both password rules hold and the register contract is
            // ticked. The explicit consent and commercial boxes are not part of this check. When
            // any check fails nothing is sent, and the flags just written drive the error display.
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
                        // Sent directly from the button, without going through checkSameEmail.
                        onAction(
                            RegisterScreenAction.Register(
                                getName(textNameSurname.value),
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
        // Spacer and divider sit outside the padded column, so the divider spans the full width.
        Spacer(modifier = Modifier.height(Dimensions.SMALL_X))
        Divider(Modifier, DividerAttributes.DP_05)
        // Guest order row. The whole row is clickable and GuestWidget has its own callback; both
        // send OnClickGuestOrderFollowUp.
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
            // The weighted spacer pushes the arrow icon to the row's end.
            Spacer(modifier = Modifier.weight(1f))
            Icon(
                imageVector = ImageVector.vectorResource(id = EvmerelIcons.BI_ARROW_FORWARD_LIGHT.id),
                "",
                modifier = Modifier
                    .size(20.dp)
                    .align(Alignment.CenterVertically)
            )
        }

        // Sheet state for the info sheet, created with the partially expanded step skipped.
        val bottomState = rememberModalBottomSheetState(
            skipPartiallyExpanded = true,
            confirmValueChange = { it != SheetValue.Expanded }
        )
        // Scope tied to this composition, used by the close icon to run the suspending hide.
        val scope = rememberCoroutineScope()
        // The sheet exists only while showInfoSheet is true, and clearing the flag removes it from
        // composition.
        if (showInfoSheet.value) {
            BaseSheetWithoutPin(
                Modifier
                    .automationTag(EvmerelAuthTestTags.Register.agreementSheet())
                    .fillMaxSize()
                    .padding(top = 54.dp),
                RoundedCornerShape(10.dp, 10.dp, 0.dp, 0.dp),
                bottomState,
                EvmerelColors.white,
                { showInfoSheet.value = false },
                {
                    // Header row: the title takes the remaining width and the close icon sits at
                    // the end.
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
                                    // The flag is cleared in invokeOnCompletion, after hide
                                    // finishes, so the hide animation runs before the sheet leaves
                                    // composition. invokeOnCompletion also runs if the launched
                                    // job is cancelled.
                                    scope.launch { bottomState.hide() }.invokeOnCompletion {
                                        showInfoSheet.value = false
                                    }
                                }
                        )
                    }
                }
            ) {
                // The WebView loads whatever URL the last link or consent callback stored.
                WebViewScreen(url = infoSheetUrl.value)
            }
        }


    }

}

/**
 * Thin accessors that read or write a MutableState's value. The helper functions below use the
 * numbered names to address particular form states.
 */
private fun readFlag1(state: androidx.compose.runtime.MutableState<Boolean>): Boolean = state.value

private fun writeFlag2(state: androidx.compose.runtime.MutableState<Boolean>, value: Boolean) { state.value = value }

private fun readFlag4(state: androidx.compose.runtime.MutableState<Boolean>): Boolean = state.value

private fun writeFlag5(state: androidx.compose.runtime.MutableState<Boolean>, value: Boolean) { state.value = value }

/**
 * String readers. readText10, readText13 and readText16 serve the name, email and phone texts in
 * validateAndSubmit, and readText43 serves the sheet title.
 */
private fun readText7(state: androidx.compose.runtime.MutableState<String>): String = state.value

private fun readText10(state: androidx.compose.runtime.MutableState<String>): String = state.value

private fun readText13(state: androidx.compose.runtime.MutableState<String>): String = state.value

private fun readText16(state: androidx.compose.runtime.MutableState<String>): String = state.value

private fun readFlag19(state: androidx.compose.runtime.MutableState<Boolean>): Boolean = state.value

private fun writeFlag20(state: androidx.compose.runtime.MutableState<Boolean>, value: Boolean) { state.value = value }

private fun readFlag22(state: androidx.compose.runtime.MutableState<Boolean>): Boolean = state.value

private fun writeFlag23(state: androidx.compose.runtime.MutableState<Boolean>, value: Boolean) { state.value = value }

private fun readFlag25(state: androidx.compose.runtime.MutableState<Boolean>): Boolean = state.value

private fun writeFlag26(state: androidx.compose.runtime.MutableState<Boolean>, value: Boolean) { state.value = value }

private fun readFlag28(state: androidx.compose.runtime.MutableState<Boolean>): Boolean = state.value

private fun writeFlag29(state: androidx.compose.runtime.MutableState<Boolean>, value: Boolean) { state.value = value }

private fun readFlag31(state: androidx.compose.runtime.MutableState<Boolean>): Boolean = state.value

private fun writeFlag32(state: androidx.compose.runtime.MutableState<Boolean>, value: Boolean) { state.value = value }

/**
 * Int counterpart of the flag accessors.
 */
private fun readCount34(state: androidx.compose.runtime.MutableState<Int>): Int = state.value

private fun writeCount35(state: androidx.compose.runtime.MutableState<Int>, value: Int) { state.value = value }

private fun readFlag37(state: androidx.compose.runtime.MutableState<Boolean>): Boolean = state.value

private fun writeFlag38(state: androidx.compose.runtime.MutableState<Boolean>, value: Boolean) { state.value = value }

private fun readText40(state: androidx.compose.runtime.MutableState<String>): String = state.value

private fun readText43(state: androidx.compose.runtime.MutableState<String>): String = state.value

/**
 * Accessor pairs for the error and focus flags. The helpers write the name, email and phone errors
 * through writeFlag46_6, writeFlag46_14 and writeFlag46_26, and the phone focus flag through
 * writeFlag46_23.
 */
private fun readFlag46_2(state: androidx.compose.runtime.MutableState<Boolean>): Boolean = state.value

private fun writeFlag46_3(state: androidx.compose.runtime.MutableState<Boolean>, value: Boolean) { state.value = value }

private fun readFlag46_5(state: androidx.compose.runtime.MutableState<Boolean>): Boolean = state.value

private fun writeFlag46_6(state: androidx.compose.runtime.MutableState<Boolean>, value: Boolean) { state.value = value }

private fun readFlag46_10(state: androidx.compose.runtime.MutableState<Boolean>): Boolean = state.value

private fun writeFlag46_11(state: androidx.compose.runtime.MutableState<Boolean>, value: Boolean) { state.value = value }

private fun readFlag46_13(state: androidx.compose.runtime.MutableState<Boolean>): Boolean = state.value

private fun writeFlag46_14(state: androidx.compose.runtime.MutableState<Boolean>, value: Boolean) { state.value = value }

private fun readFlag46_22(state: androidx.compose.runtime.MutableState<Boolean>): Boolean = state.value

private fun writeFlag46_23(state: androidx.compose.runtime.MutableState<Boolean>, value: Boolean) { state.value = value }

private fun readFlag46_25(state: androidx.compose.runtime.MutableState<Boolean>): Boolean = state.value

private fun writeFlag46_26(state: androidx.compose.runtime.MutableState<Boolean>, value: Boolean) { state.value = value }

/**
 * Context-based counterpart of the phone onValueChange. It stores the new text, then re-validates
 * only while the error is showing. Here an error means a non-empty message from
 * validatePhoneNumberNotCompose, so an empty message means the number passed.
 */
private fun onPhoneChanged(
    context: Context,
    phoneText: MutableState<String>,
    showPhoneError: MutableState<Boolean>,
    value: String,
) {
    setText17(phoneText, value)
    // The flag is read before writing, so no error appears while the user types a number that was
    // never flagged.
    if (readFlag46_25(state = showPhoneError)) {
        writeFlag46_26(
            state = showPhoneError,
            value = validatePhoneNumberNotCompose(
                phoneNumber = readText16(state = phoneText),
                context = context,
            ).isNotEmpty(),
        )
    }
}

/**
 * Gaining focus only records that the field has been visited; a blur after a visit sets the phone
 * error from the Context-based validator.
 */
private fun onPhoneFocusChanged(
    context: Context,
    hasBeenFocused: MutableState<Boolean>,
    phoneText: MutableState<String>,
    showPhoneError: MutableState<Boolean>,
    focused: Boolean,
) {
    if (focused) {
        writeFlag46_23(
            state = hasBeenFocused,
            value = true,
        )
    } else if (readFlag46_22(state = hasBeenFocused) && !focused) {
        // Reads the text through readText16, the same state that onPhoneChanged writes.
        writeFlag46_26(
            state = showPhoneError,
            value = validatePhoneNumberNotCompose(
                phoneNumber = readText16(state = phoneText),
                context = context,
            ).isNotEmpty(),
        )
    }
}

/**
 * Opens the agreement sheet with the given title and the R.string.uyelik_sozlesmesi text as
 * content. The four open helpers differ only in which string resource they load.
 */
private fun openMembershipAgreement(
    title: String,
    context: Context,
    agreementSheetVisibility: MutableState<Boolean>,
    agreementSheetTitle: MutableState<String>,
    agreementSheetContent: MutableState<String>,
) {
    writeFlag38(
        state = agreementSheetVisibility,
        value = true,
    )
    setText41(agreementSheetTitle, title)
    // The content comes from a string resource resolved through the passed Context, not from a web
    // page.
    val agreementContent = context.getString(R.string.uyelik_sozlesmesi)
    setText44(agreementSheetContent, agreementContent)
}

/**
 * Same steps as openMembershipAgreement, with R.string.acik_riza_metni as content.
 */
private fun openConsentText(
    title: String,
    context: Context,
    agreementSheetVisibility: MutableState<Boolean>,
    agreementSheetTitle: MutableState<String>,
    agreementSheetContent: MutableState<String>,
) {
    writeFlag38(
        state = agreementSheetVisibility,
        value = true,
    )
    setText41(agreementSheetTitle, title)
    val agreementContent = context.getString(R.string.acik_riza_metni)
    setText44(agreementSheetContent, agreementContent)
}

/**
 * Same steps as openMembershipAgreement, with R.string.evmerel_grup_sirketleri as content.
 */
private fun openGroupCompanies(
    title: String,
    context: Context,
    agreementSheetVisibility: MutableState<Boolean>,
    agreementSheetTitle: MutableState<String>,
    agreementSheetContent: MutableState<String>,
) {
    writeFlag38(
        state = agreementSheetVisibility,
        value = true,
    )
    setText41(agreementSheetTitle, title)
    val agreementContent = context.getString(R.string.evmerel_grup_sirketleri)
    setText44(agreementSheetContent, agreementContent)
}

/**
 * Same steps as openMembershipAgreement, with R.string.ticari_iletisim_izni as content.
 */
private fun openCommercialConsent(
    title: String,
    context: Context,
    agreementSheetVisibility: MutableState<Boolean>,
    agreementSheetTitle: MutableState<String>,
    agreementSheetContent: MutableState<String>,
) {
    writeFlag38(
        state = agreementSheetVisibility,
        value = true,
    )
    setText41(agreementSheetTitle, title)
    val agreementContent = context.getString(R.string.ticari_iletisim_izni)
    setText44(agreementSheetContent, agreementContent)
}

/**
 * Stores the checkbox value and sets the sheet title, without making the sheet visible.
 */
private fun onCommercialConsentChanged(
    title: String,
    commercialConsentPermit: MutableState<Boolean>,
    agreementSheetTitle: MutableState<String>,
    checked: Boolean,
) {
    writeFlag29(
        state = commercialConsentPermit,
        value = checked,
    )
    setText41(agreementSheetTitle, title)
}

/**
 * Validates a form whose states are passed in. It marks the submit attempt, recomputes the email,
 * name and phone error flags, then checks the fields together with four consent flags. On success
 * it sends CheckCustomerAlreadyRegistered with the email, not Register, and when either gate fails
 * it sends OnFieldError.
 */
private fun validateAndSubmit(
    context: Context,
    onAction: (RegisterScreenAction) -> Unit,
    submitAttempted: MutableState<Boolean>,
    emailText: MutableState<String>,
    showEmailError: MutableState<Boolean>,
    nameText: MutableState<String>,
    showNameError: MutableState<Boolean>,
    phoneText: MutableState<String>,
    showPhoneError: MutableState<Boolean>,
    membershipAgreementPermit: MutableState<Boolean>,
    groupCompaniesConsentPermit: MutableState<Boolean>,
    membershipAgreementApproved: MutableState<Boolean>,
    commercialConsentPermit: MutableState<Boolean>,
) {
    // The submit flag is written first, so any styling keyed on it is on for every outcome below.
    writeFlag23(
        state = submitAttempted,
        value = true,
    )
    // Each error flag is recomputed on its own, so every invalid field is marked in a single
    // press.
    val emailInvalid = !AuthUtils.isEmailValid(email = readText13(state = emailText))
    writeFlag46_14(
        state = showEmailError,
        value = emailInvalid,
    )
    val nameInvalid = AuthUtils.validateFullName(readText10(state = nameText))
    writeFlag46_6(
        state = showNameError,
        value = nameInvalid,
    )
    val phoneMessage = validatePhoneNumberNotCompose(
        phoneNumber = readText16(state = phoneText),
        context = context,
    )
    // The phone counts as invalid when the validator returns any message; an empty string means it
    // is valid.
    val phoneInvalid = phoneMessage.isNotEmpty()
    writeFlag46_26(
        state = showPhoneError,
        value = phoneInvalid,
    )
    // Gate one: name valid (AuthUtils.validateFullName false), email valid, membership and
    // group-companies permits given, and phone valid by the Boolean validator. Example: all fields
    // valid but the group-companies permit off fails here and yields OnFieldError.
    val fieldsValid =
        !AuthUtils.validateFullName(readText10(state = nameText)) &&
            AuthUtils.isEmailValid(readText13(state = emailText)) &&
            readFlag1(state = membershipAgreementPermit) &&
            readFlag4(state = groupCompaniesConsentPermit) &&
            validatePhoneNumberForBoolean(readText16(state = phoneText))

    // Gate two adds the membership approval and the commercial consent; failing either one also
    // falls through to OnFieldError.
    if (fieldsValid &&
        readFlag25(state = membershipAgreementApproved) &&
        readFlag28(state = commercialConsentPermit)
    ) {
        // The same conditions are read again right before sending. If they now fail, the function
        // returns with no action at all, not OnFieldError.
        val fieldsStillValid =
            !AuthUtils.validateFullName(readText10(state = nameText)) &&
                AuthUtils.isEmailValid(readText13(state = emailText)) &&
                readFlag1(state = membershipAgreementPermit) &&
                readFlag4(state = groupCompaniesConsentPermit) &&
                validatePhoneNumberForBoolean(readText16(state = phoneText))

        if (fieldsStillValid) {
            // These early returns repeat the gate-two flags; if either is false the call ends
            // without sending anything.
            if (!readFlag25(state = membershipAgreementApproved)) return
            if (!readFlag28(state = commercialConsentPermit)) return
            // Only the email goes out; the rest of the form stays in the passed states.
            onAction(
                RegisterScreenAction.CheckCustomerAlreadyRegistered(
                    email = readText13(state = emailText),
                ),
            )
        }
        return
    }
    // Reached only when gate one or gate two failed.
    onAction(RegisterScreenAction.OnFieldError)
}

/**
 * Top bar for the agreement sheet: shows the stored title and closes the sheet on its start click.
 */
@Composable
private fun registerSheetTopBar(
    scope: CoroutineScope,
    agreementSheetState: SheetState,
    agreementSheetTitle: MutableState<String>,
    agreementSheetVisibility: MutableState<Boolean>,
) {
    val title = readText43(state = agreementSheetTitle)
    // The close callback is remembered per scope and sheet state, so recompositions reuse the same
    // lambda while both stay the same.
    val onSheetBack = remember(scope, agreementSheetState) {
        {
            launchSheetClose(scope, agreementSheetState, agreementSheetVisibility)
        }
    }
    AgreementSheetTopBar(
        title = title,
        onStartClick = onSheetBack,
    )
}

/**
 * Hides the sheet and then clears visibility in one coroutine, so the flag changes only after hide
 * returns.
 */
private fun launchSheetClose(
    scope: CoroutineScope,
    agreementSheetState: SheetState,
    agreementSheetVisibility: MutableState<Boolean>,
) {
    // If the coroutine is cancelled while hide suspends, the write after it does not run and the
    // visibility flag stays true.
    scope.launch {
        agreementSheetState.hide()
        writeFlag38(
            state = agreementSheetVisibility,
            value = false,
        )
    }
}

/**
 * Full-name check that returns true for a valid name. It needs at least 5 characters after
 * trimming, at least two space-separated parts, a first part passing validateName and a non-empty
 * last word. Example: 'Ali Veli' and 'Al Bo' pass, 'Alice' fails with one part, and 'A Veli' fails
 * because 'A' is shorter than 2.
 */
private fun validateFullName(fullName: String): Boolean {
    val trimmed = fullName.trim()
    if (trimmed.length < 5) return false
    // The split is on single spaces, so 'Ali  Veli' with two spaces yields three parts, one of
    // them empty; the surname still comes from the last part.
    val parts = trimmed.split(" ")
    if (parts.size < 2) return false
    val name = parts.getOrNull(0).orEmpty()
    val nameOk = validateName(name)
    // getSurname works on the whole trimmed text and returns its last part, so middle words are
    // not checked here.
    val surname = getSurname(trimmed)
    // surname?.isNotEmpty() is null only when getSurname returned null; safeGetFalse is applied to
    // that nullable result.
    val surnameOk = surname?.isNotEmpty().safeGetFalse()
    return nameOk && surnameOk
}

/**
 * Returns the last space-separated word, or null when the trimmed text has no space. Example: 'Ali
 * Can Veli' gives 'Veli', and ' Ali ' trims to 'Ali' and gives null.
 */
private fun getSurname(fullName: String): String? {
    val trimmed = fullName.trim()
    val parts = trimmed.split(" ")
    return if (parts.size > 1) parts.getOrNull(parts.size - 1) else null
}

/**
 * Name part for Register; a single word is returned whole as the name.
 */
private fun getName(fullName: String): String {
    val trimmed = fullName.trim()
    // Everything before the surname, so "Ali Can Veli" yields "Ali Can".
    return if (getSurname(trimmed) != null) trimmed.substringBeforeLast(" ").trim() else trimmed
}

/**
 * Accepts at least 2 characters with no digit anywhere. 'Ve' passes and 'V1li' fails; letters are
 * not required, so '--' passes.
 */
private fun validateSurname(surname: String): Boolean {
    if (surname.length < 2) return false
    return surname.none { it.isDigit() }
}

/**
 * Same rule as validateSurname. RegisterScreen calls it on the untrimmed whole name text, where
 * spaces count towards the length, so 'A ' passes here and is then rejected by validateFullName.
 */
private fun validateName(name: String): Boolean {
    if (name.length < 2) return false
    return name.none { it.isDigit() }
}

// Lays out the contract checkboxes and their clickable texts.
@Composable
fun RegisterContracts(
    isButtonClicked: Boolean,
    onClickElucidationText: () -> Unit,
    onClickRegistrationContract: () -> Unit,
    onClickExplicitConsentText: () -> Unit,
    onClickEvmerelCompany: () -> Unit,
    onClickThisPermission: () -> Unit,
    checkRegister: (Boolean) -> Unit,
    checkExplicitConsent: (Boolean) -> Unit,
    onCheckEvmerelCompany: (Boolean) -> Unit
) {
    // Checkbox states live here and are reported upward through the callbacks; the parent cannot
    // set them. They restart unchecked whenever this composable leaves and re-enters composition.
    var checkedRegisterContract by remember { mutableStateOf(false) }
    var checkedExplicitConsent by remember { mutableStateOf(false) }

    var checkedEvmerelCompanyContract by remember { mutableStateOf(false) }

    Column(
        modifier = Modifier
            .automationTag(testTag = EvmerelAuthTestTags.Register.contractsContainer())
            .padding(top = Dimensions.MEDIUM),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Information paragraph with one highlighted span that calls onClickElucidationText.
        val registerInfoText = stringResource(id = R.string.register_information_text)
        val highlightedText = stringResource(id = R.string.register_information_text_highlight)

        EvmerelText.ClickableText(
            clickableTexts = arrayOf(Pair({ onClickElucidationText() }, highlightedText)),
            fullText = registerInfoText,
            highlightedTextSpanStyle = SpanStyle(
                color = EvmerelComponent.foregroundDefaultColors.primary,
                textDecoration = TextDecoration.Underline
            ),
            textStyle = EvmerelTypography.p12.copy(
                EvmerelComponent.foregroundDefaultColors.primary
            )
        )

        Row(
            modifier = Modifier
                .automationTag(testTag = EvmerelAuthTestTags.Register.registerContractRow())
                .padding(top = Dimensions.SMALL),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // isChecked receives true only when the box is unchecked after register was pressed,
            // the same condition that turns the text beside it red.
            EvmerelCheckBox.SimpleCheckBox(
                size = 24.dp,
                checked = checkedRegisterContract,
                isChecked = !checkedRegisterContract && isButtonClicked,
                onCheckedChange = {
                    checkedRegisterContract = it
                    checkRegister.invoke(it)

                }
            )

            // The registration_form span opens the contract. The whole text and the span switch to
            // the danger color under the same condition as the box.
            EvmerelText.ClickableText(
                modifier = Modifier
                    .padding(start = Dimensions.SMALL)
                    .align(Alignment.CenterVertically),
                clickableTexts = arrayOf(
                    Pair(
                        { onClickRegistrationContract() },
                        stringResource(id = R.string.registration_form)
                    ),
                ),
                fullText = stringResource(id = R.string.registration_form_full),
                highlightedTextSpanStyle = SpanStyle(
                    color = if (!checkedRegisterContract && isButtonClicked)
                        EvmerelComponent.foregroundSystemColors.danger
                    else EvmerelComponent.foregroundDefaultColors.primary,
                    textDecoration = TextDecoration.Underline
                ),
                textStyle = EvmerelTypography.p12.copy(
                    color = if (!checkedRegisterContract && isButtonClicked)
                        EvmerelComponent.foregroundSystemColors.danger
                    else EvmerelComponent.foregroundDefaultColors.primary
                )
            )
        }

        Row(
            modifier = Modifier
                .automationTag(testTag = EvmerelAuthTestTags.Register.explicitConsentRow())
                .padding(top = Dimensions.SMALL),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The consent box follows the register contract pattern and reports through
            // checkExplicitConsent.
            EvmerelCheckBox.SimpleCheckBox(
                size = 24.dp,
                checked = checkedExplicitConsent,
                isChecked = !checkedExplicitConsent && isButtonClicked,
                onCheckedChange = {
                    checkedExplicitConsent = it
                    checkExplicitConsent.invoke(it)
                }
            )

            EvmerelText.ClickableText(
                modifier = Modifier
                    .padding(start = Dimensions.SMALL)
                    .align(Alignment.CenterVertically),
                clickableTexts = arrayOf(
                    Pair(
                        { onClickExplicitConsentText() },
                        stringResource(id = R.string.consent_agreement)
                    ),
                ),
                fullText = stringResource(id = R.string.consent_agreement_full),
                highlightedTextSpanStyle = SpanStyle(
                    color = if (!checkedExplicitConsent && isButtonClicked)
                        EvmerelComponent.foregroundSystemColors.danger
                    else EvmerelComponent.foregroundDefaultColors.primary,
                    textDecoration = TextDecoration.Underline
                ),
                textStyle = EvmerelTypography.p12.copy(
                    color = if (!checkedExplicitConsent && isButtonClicked)
                        EvmerelComponent.foregroundSystemColors.danger
                    else EvmerelComponent.foregroundDefaultColors.primary
                )
            )
        }

        Row(
            modifier = Modifier
                .automationTag(testTag = EvmerelAuthTestTags.Register.campaignConsentRow())
                .padding(top = Dimensions.SMALL),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The third box gets no isChecked argument and its text never turns red, so leaving it
            // unchecked is never flagged.
            EvmerelCheckBox.SimpleCheckBox(
                size = 24.dp,
                checked = checkedEvmerelCompanyContract,
                onCheckedChange = {
                    onCheckEvmerelCompany.invoke(it)
                    checkedEvmerelCompanyContract = it
                }
            )

            // Two spans inside one full text, each with its own callback: part1 calls
            // onClickEvmerelCompany and part2 calls onClickThisPermission.
            EvmerelText.ClickableText(
                modifier = Modifier
                    .padding(start = Dimensions.SMALL)
                    .align(Alignment.CenterVertically),
                fullText = stringResource(id = R.string.user_info_agreement_full),
                clickableTexts = arrayOf(
                    Pair(
                        { onClickEvmerelCompany() },
                        stringResource(R.string.user_info_agreement_part1)
                    ),
                    Pair(
                        { onClickThisPermission() },
                        stringResource(
                            R.string.user_info_agreement_part2
                        )
                    )
                ),
                highlightedTextSpanStyle = SpanStyle(
                    color = EvmerelComponent.foregroundDefaultColors.primary,
                    textDecoration = TextDecoration.Underline
                ),
                textStyle = EvmerelTypography.p12.copy(
                    color = EvmerelComponent.foregroundDefaultColors.primary
                )
            )
        }
    }
}

/**
 * Plain accessor pairs for three Boolean states, used by the flag change helpers below.
 */
private fun readFirstFlag(state: MutableState<Boolean>): Boolean {
    return state.value
}

private fun writeFirstFlag(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun readSecondFlag(state: MutableState<Boolean>): Boolean {
    return state.value
}

private fun writeSecondFlag(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun readThirdFlag(state: MutableState<Boolean>): Boolean {
    return state.value
}

private fun writeThirdFlag(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/**
 * Writes the state before notifying, so the callback runs when the state already holds the new
 * value.
 */
private fun firstFlagChanged(
    onCheckedChange: (Boolean) -> Unit,
    flag1: MutableState<Boolean>,
    value: Boolean
) {
    writeFirstFlag(flag1, value)
    onCheckedChange(value)

}

/**
 * Same order as firstFlagChanged, for the second flag.
 */
private fun secondFlagChanged(
    onCheckedChange2: (Boolean) -> Unit,
    flag2: MutableState<Boolean>,
    value: Boolean
) {
    writeSecondFlag(flag2, value)
    onCheckedChange2(value)

}

// At least 6 characters, containing a digit plus a letter or a special character.
fun isValidation2(text: String): Boolean {
    // Examples: 'abc12' fails on length, 'abcdef' has no digit and fails, 'abc123' and '12345!'
    // pass, and '123456' fails with neither a letter nor a special character.
    if (text.length < 6) return false
    val hasNumber = text.any { it.isDigit() }
    val hasLetter = text.any { it.isLetter() }
    // A special character is anything that is not a letter, digit or whitespace, so a space never
    // satisfies this rule.
    val hasSpecial = text.any { !it.isLetterOrDigit() && !it.isWhitespace() }
    return hasNumber && (hasLetter || hasSpecial)
}

@Preview
@Composable
fun RegisterPrew() {
    // Colors are set before RegisterScreen is composed, and the preview passes a sample
    // RegisterError with a no-op onAction.
    ColorSet.setEvmerelColors()
    RegisterScreen(
        error = RegisterError("Üye olmak istediğin cep telefonuna ait farklı bir üyelik bulunmaktadır.  Destek almak için, 555 0 123 numaralı Çağrı Merkezini arayabilirsin."),
        onAction = { }
    )
}

/**
 * Plain setters for String states. In the helpers above, setText17 stores the phone text,
 * setText41 the sheet title and setText44 the sheet content.
 */
private fun setTextState8(state: MutableState<String>, text: String) {
    state.value = text
}

private fun setTextState11(state: MutableState<String>, text: String) {
    state.value = text
}

private fun setTextState14(state: MutableState<String>, text: String) {
    state.value = text
}

private fun setText17(state: MutableState<String>, text: String) {
    state.value = text
}

private fun setText41(state: MutableState<String>, text: String) {
    state.value = text
}

private fun setText44(state: MutableState<String>, text: String) {
    state.value = text
}
