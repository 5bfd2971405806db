/*
 * Renders the registration form in Jetpack Compose and turns its input into RegisterScreenAction
 * calls through onAction. Name, email, password, phone, gender and agreement state live in
 * remembered local state. No field shows an error until the register button first sets showError.
 * A server error in registerScreenState shows a dismissable banner and scrolls the form to the
 * top. Agreement rows report their checkbox states and link taps upward, where the link taps fill
 * descDetails or description and open a bottom sheet holding text or a web view. Smaller
 * composables supply the header, password and phone inputs, the gender dropdown and a sample call
 * with default arguments.
 */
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
import androidx.compose.ui.text.SpanStyle
import com.evmerel.components.items.checkbox.EvmerelCheckBox
import com.evmerel.components.items.text.EvmerelText
import com.evmerel.now.core.enums.WebViewUrl
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.BorderStroke
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.toSize
import com.evmerel.now.core.ui.ext.automationTag
import android.content.Context
import androidx.compose.material3.Surface
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.now.shared.feature.map.ext.getLocationFromGps

/**
 * All form values are held in remember state inside this composable, so they survive recomposition
 * but reset whenever the screen leaves composition. From registerScreenState the body reads only
 * errorMessage and registerAgreement. User intent always leaves through onAction.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalComposeUiApi::class)
@Composable
fun RegistrationFormScreen(
    isBusy: Boolean,
    registerScreenState: RegisterScreenState?,
    sheetContent: MutableState<(@Composable () -> Unit)?>?,
    onAction: (RegisterScreenAction) -> Unit
) {
    // Raw text from the full-name field. It is sent unchanged as name in Register and is split
    // into parts only by the field's change callback.
    var fullName by remember { mutableStateOf("") }
    // This and surnameError are written only by the full-name callback, from
    // AuthUtils.getFirstName and getLastName.
    var nameError by remember { mutableStateOf("") }
    var surnameError by remember { mutableStateOf("") }
    var email by remember { mutableStateOf("") }
    // Starts at 3 and keeps that value until the gender dropdown reports a selection. The current
    // value is sent as-is in Register.
    var gender by remember { mutableIntStateOf(3) }
    var password by remember { mutableStateOf("") }
    var phone by remember { mutableStateOf("") }
    // Becomes true on the first register tap and stays true. Every isError flag and the password
    // hint block depend on it, so an untouched form shows no errors.
    var showError by remember { mutableStateOf(false) }
    // Content for the description sheet. Link callbacks set it, and it is passed either to
    // ShowDescriptionSheet or to WebViewScreen.
    var descDetails by remember { mutableStateOf("") }
    // Selects the sheet body. When non-empty, descDetails is shown through ShowDescriptionSheet;
    // otherwise it is loaded in WebViewScreen. It is only written by onKvkkUrlClick.
    var description by remember { mutableStateOf("") }
    // True only when the membership and consent rows are both checked. It gates the Register
    // action.
    var checkboxAgreementChecked by remember { mutableStateOf(false) }
    val isDescSheetVisible by remember { mutableStateOf("") }
    // Set by the membership link callback and cleared by the sheet's dismiss request. Its value
    // alone decides whether BaseSheetWithoutPin is composed.
    var isDescriptionSheetVisible by remember { mutableStateOf(false) }
    var showModalSheet by remember { mutableStateOf(false) }
    // skipPartiallyExpanded makes the sheet go straight to full expansion, with no half-open stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // Keyed on the error message, so a new message rebuilds this state as true even after the user
    // dismissed the banner. For example: message A shows the banner, dismissing it sets false, and
    // message B re-keys it to true. When ClearErrorMessage makes the message null, the key changes
    // again and the value becomes false.
    var hasError by remember(registerScreenState?.errorMessage) {mutableStateOf(registerScreenState?.errorMessage!= null)}
    // Overwrites the host's sheet slot with an empty composable on every composition. Nothing is
    // written when sheetContent is null.
    sheetContent?.value = {}

    val context = LocalContext.current
    // The Unit key runs this once each time the screen enters composition, not on recomposition.
    // The location request is started first, then any stale error message is cleared.
    LaunchedEffect(Unit) {
        getCurrentLocation(context, onAction)
        onAction(RegisterScreenAction.ClearErrorMessage)
    }

    // Bottom padding for the inner column; the value is 0.
    val bottomPadding = 0.dp
    val scrollState = rememberScrollState()
    // Outer scrolling container. Its scrollState is shared with the effect further down that
    // scrolls back to the top when an error arrives.
    Column(
        modifier = Modifier
            .verticalScroll(scrollState)
            .fillMaxSize()
            .semantics {
                // testTagsAsResourceId exposes this tag, and the tags of children, as Android
                // resource ids for UI automation tools.
                testTag = "registerScreen"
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
            // The banner needs both hasError and a non-null message. Its click hides it locally
            // and asks the state holder to clear the message.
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

            // Full-name input. The regex matches only ASCII letters, the escaped letters listed in
            // the pattern and spaces. isError treats a true result from validateFullName as the
            // failing case. The change callback splits the name only when validateFullName returns
            // false.
            EvmerelTextField.TextFieldHelper(
                tag = "fullnameTxt",
                placeholder = stringResource(id = R.string.full_name_hint),
                helperText = stringResource(id = R.string.error_payment_name_empty_message),
                textStyle = EvmerelTypography.p14,
                keyboardType = KeyboardType.Text,
                isError = AuthUtils.validateFullName(fullName) && showError,
                width = EvmerelTextFieldWidth.MatchParent,
                contentPadding = PaddingValues(vertical = 10.dp, horizontal = 0.dp),
                regex = Regex("^[A-Za-z\u011f\u00fc\u015f\u00f6\u00e7\u0131\u0130\u011e\u00dc\u015e\u00d6\u00c7 ]*$"),
                onTextChanged = {
                    fullName = it
                    if (!AuthUtils.validateFullName(fullName)) {
                        // Reached only when validateFullName returned false for the new text.
                        nameError = AuthUtils.getFirstName(fullName)
                        surnameError = AuthUtils.getLastName(fullName)
                    }
                }
            )
            // Wraps the email field in a start-aligned column; the field itself fills the width.
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Email input. It is flagged as an error only when isEmailValid is false and a
                // submit has been attempted.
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
            // Password input. AuthUtils.validatePassword returns an empty string for an acceptable
            // password, so any non-empty result counts as an error.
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
                // Two hint rows appear only after a submit and only for a non-empty password. Each
                // row shows a checkmark and the primary colour when its rule's validator returns
                // an empty string, and a warning icon and the warning colour otherwise.
                if (password.length > 0 && showError) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        // The icon for the length rule; it follows validatePasswordLength.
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
                        // Text colour for the length rule, chosen by the same condition as the
                        // icon beside it so the two always agree.
                        Text(
                            text = stringResource(id = R.string.passwor_warning_text1),
                            color = if (AuthUtils.validatePasswordLength(password)
                                    .equals("") || showError.not()
                            ) EvmerelComponent.foregroundDefaultColors.primary else EvmerelColors.cinnabar,
                            style = EvmerelTypography.p12,
                        )
                    }
                    // Gap between the length hint and the character hint.
                    Spacer(modifier = Modifier.height(8.dp))
                    Row(
                        modifier = Modifier
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        // The icon for the character rule; it follows validatePasswordChar instead
                        // of the length check.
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
                        // Character-rule text, coloured by the same validatePasswordChar condition
                        // as its icon.
                        Text(
                            text = stringResource(id = R.string.passwor_warning_text2),
                            color = if (AuthUtils.validatePasswordChar(password)
                                    .equals("") || showError.not()
                            ) EvmerelComponent.foregroundDefaultColors.primary else EvmerelColors.cinnabar,
                            style = EvmerelTypography.p12,
                        )
                    }
                } else if (password.length == 0 && showError) {

                    // After a submit with an empty password, the two rule rows are replaced by the
                    // message that validatePassword returns for empty input.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        // The colour still comes from the length validator, so it turns to the
                        // warning colour whenever validatePasswordLength("") returns a non-empty
                        // string.
                        Text(
                            text = AuthUtils.validatePassword(password),
                            color = if (AuthUtils.validatePasswordLength(password).equals("") || showError.not()) EvmerelComponent.foregroundDefaultColors.primary else EvmerelColors.cinnabar,
                            style = EvmerelTypography.p12,
                        )
                    }
                }
                // This 2 dp spacer is composed in every branch, including when no hints show.
                Spacer(modifier = Modifier.size(2.dp))
            }
            // Phone input. The helper text and the error flag both come from validatePhoneNumber,
            // whose empty result means valid. The regex matches an empty string or digits only,
            // and maxLength is 10. PhoneNumberVisualTransformation changes only how the number is
            // displayed; phone keeps the raw digits that are sent in Register.
            EvmerelTextField.TextFieldHelper(
                tag = "phoneTxt",
                placeholder = stringResource(id = R.string.cellphone_hint),
                helperText = validatePhoneNumber(phone),
                textStyle = EvmerelTypography.p14,
                keyboardType = KeyboardType.Number,
                visualTransformation = PhoneNumberVisualTransformation(),
                maxLength = 10,
                isError = !validatePhoneNumber(phone).equals("") && showError,
                width = EvmerelTextFieldWidth.MatchParent,
                contentPadding = PaddingValues(vertical = 10.dp, horizontal = 0.dp),
                regex = Regex("^$|^\\d+$"),
                onTextChanged = {
                    phone = it
                }
            )
            // Stores whatever index the dropdown reports as the new gender value.
            GenderDropdown(onGenderChange = { selectedIndex -> gender = selectedIndex })
            Spacer(modifier = Modifier.height(20.dp))
            // Keyed on the error message, so each new non-empty message scrolls the form to the
            // top where the banner sits. A repeat of the same message does not change the key and
            // does not scroll.
            LaunchedEffect(registerScreenState?.errorMessage) {
                if (!registerScreenState?.errorMessage.isNullOrEmpty()) {
                    scrollState.animateScrollTo(0)
                }
            }
            // Scope tied to this composition, handed to ModalSheetContent with the sheet state.
            val coroutineScope = rememberCoroutineScope()
            // Composed only while isDescriptionSheetVisible is true. Dismissing the sheet clears
            // the flag, which removes the sheet from composition.
            if (isDescriptionSheetVisible) {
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
                            // Text mode, chosen because description is non-empty. The content
                            // shown is descDetails, not description.
                            ShowDescriptionSheet(descDetails)
                        } else {
                            // Web mode: descDetails is passed to WebViewScreen.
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
            // Wires the agreement block to the form state. Link callbacks fill descDetails or
            // description, membership clicks open the sheet, and checkbox changes update
            // checkboxAgreementChecked.
            Agreements(
                evmerelGroupsPopupText = registerScreenState?.registerAgreement.safeGet(),
                isErrorAgreements = showError,
                onMemberShipUrlClick = {
                    if (it.isNotNullOrEmpty()) {
                        // Only a non-empty argument replaces descDetails; a null argument keeps
                        // the previous content but still opens the sheet. A row-text tap traces
                        // as: onEvmerelGroupsUrlClick(link) sets descDetails, onKvkkUrlClick(tag)
                        // receives the row's empty tag, then onMemberShipUrlClick(null) opens the
                        // sheet on that link.
                        descDetails = it.getSafe()
                    }
                    isDescriptionSheetVisible = true
                },
                onEvmerelGroupsUrlClick = {
                    descDetails = it.getSafe()
                },
                onKvkkUrlClick = {
                    description = it.getSafe()
                },
                onAgreementsChange = { termsAgreed, promoAgreed ->
                    checkboxAgreementChecked = if (termsAgreed == true && promoAgreed == true) {
                        // Both flags must be exactly true; a null or false from either row makes
                        // this false.
                        true
                    } else {
                        false
                    }
                },
                onActionButtonClicked = { showModalSheet = it }
            )
            // Read here, as both checks are composable and cannot run inside onClick.
            val passwordError = AuthUtils.validatePassword(password)
            // Both results are captured from the latest composition, so onClick sees the values
            // for the text that was last rendered.
            val phoneError = validatePhoneNumber(phone)
            // The tap sets showError before checking anything, so even a failed attempt reveals
            // every field's error. Register is sent only when the agreements are accepted, phone
            // and name are non-empty, the email is valid and both validators return empty strings.
            // password2 receives the same password.
            EvmerelButtons.PrimaryButton(
                tag = "registerBtn",
                label = stringResource(id = R.string.register_hint),
                width = EvmerelButtonWidth.MatchParent,
                contentPadding = PaddingValues(top = 16.dp, bottom = 20.dp),
                onClick = {
                    showError= true
                    if (checkboxAgreementChecked && phone.isNotEmpty() && fullName.isNotEmpty() && AuthUtils.isEmailValid(
                            email
                        ) && passwordError.equals("") && phoneError.equals("")
                    ) {
                        // password2 reuses password because the form has a single password field.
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

// Agreement row: a checkbox followed by text whose tagged words are clickable.
// The text turns red while an error is shown and the box is unchecked.
@Composable
private fun AgreementRow(
    checkBoxTag: String,
    tags: List<String>,
    onTextClick: (String) -> Unit,
    onTagClick: (String) -> Unit,
    onClick: () -> Unit,
    tag: String,
    link: String,
    showError: Boolean,
    text: String,
    onCheckedChange: ((Boolean) -> Unit)? = null,
) {
    // Local checked state. It starts false each time the row enters composition and is not driven
    // by the caller.
    var isChecked by remember { mutableStateOf(false) }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The value passed by the checkbox is ignored. The state is flipped and the new value
        // reported, so the parent always gets the state the row now shows.
        EvmerelCheckBox.SimpleCheckBox(
            checkBoxTag,
            24.dp,
            isChecked,
            onCheckedChange = {
                isChecked = !isChecked
                onCheckedChange?.invoke(isChecked)
            },
        )
        Spacer(modifier = Modifier.width(8.dp))
        // Whichever tagged word is tapped, the click runs onTextClick(link), then onTagClick(tag),
        // then onClick, in that order. The caller's callbacks depend on that order.
        EvmerelText.ClickableTextWithTag(
            content = text,
            style =
                EvmerelTypography.P12.copy(
                    color =
                        if (showError && !isChecked) {
                            // Warning colour appears only after a submit attempt and only while
                            // this row is unchecked.
                            EvmerelColors.cinnabar
                        } else {
                            EvmerelComponent.foregroundDefaultColors.primary
                        },
                ),
            tags = tags,
            tagStyle =
                SpanStyle(
                    fontSize = EvmerelTypography.P12.fontSize,
                    fontWeight = EvmerelTypography.P12.fontWeight,
                    fontStyle = EvmerelTypography.P12.fontStyle,
                    fontFamily = EvmerelTypography.P12.fontFamily,
                ),
            onClick = { _: String ->
                onTextClick.invoke(link)
                onTagClick.invoke(tag)
                onClick()
            },
        )
    }
}

// The agreement communication row: a checkbox with a clickable text beside it.
@Composable
private fun AgreementCommunication(
    links: List<String>,
    onLinkUrlSelected: (String) -> Unit,
    onLinkSelected: (String) -> Unit,
    onLinkClicked: () -> Unit,
    commercialPermissionUrl: String,
    agreementText: String,
    onCheckedChange: ((Boolean) -> Unit)? = null,
    groupCompaniesUrl: String
) {
    // Local checked state for the communication checkbox, starting false. It is reported through
    // onCheckedChange on each toggle.
    var checked by remember { mutableStateOf(false) }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The checkbox value is ignored; the state is toggled and reported instead.
        val onCheckedToggle: (Boolean) -> Unit = remember(onCheckedChange) { { _ ->
            checked = !checked
            // The state has already flipped here, so the reported value is the new one.
            onCheckedChange?.invoke(checked)
        } }
        // Checkbox test tag used by UI automation.
        EvmerelCheckBox.SimpleCheckBox(
            testTag = "communication_checkBox",
            size = 24.dp,
            checked = checked,
            onCheckedChange = onCheckedToggle
        )

        Spacer(modifier = Modifier.width(8.dp))

        // The remember keys rebuild this lambda whenever a URL or callback changes, so it never
        // calls stale values. A null tag does nothing. One fixed tag string selects
        // groupCompaniesUrl and every other tag selects commercialPermissionUrl, and each branch
        // then reports a fixed label and calls onLinkClicked.
        EvmerelText.ClickableTextWithTag(
            text = agreementText,
            textStyle = EvmerelTypography.p12.copy(color = EvmerelComponent.foregroundDefaultColors.primary),
            tags = links,
            linkStyle = SpanStyle(
                fontSize = EvmerelTypography.p12.fontSize,
                fontWeight = EvmerelTypography.p12.fontWeight,
                fontStyle = EvmerelTypography.p12.fontStyle,
                fontFamily = EvmerelTypography.p12.fontFamily,
            ),
            onTextClick = remember(groupCompaniesUrl, onLinkUrlSelected, onLinkSelected, onLinkClicked, commercialPermissionUrl) { { clickedTag: String? ->
                if (clickedTag != null) {
                    // Exact string comparison, so the tag in links must match this text character
                    // for character to take this branch.
                    if (clickedTag == "Evmerel Grubu Şirketleri") {
                        onLinkUrlSelected(groupCompaniesUrl)
                        onLinkSelected("Evmerel Grubu Şirketleri")
                        onLinkClicked()
                    } else {
                        onLinkUrlSelected(commercialPermissionUrl)
                        onLinkSelected("Ticari İletişim İzni")
                        onLinkClicked()
                    }
                }
            } }
        )
    }
}

/**
 * Lays out the information text, the membership row, the consent row and the communication row.
 * The membership and consent rows write their state here and report both values together, so
 * onAgreementsChange always receives the current pair.
 */
@Composable
private fun Agreements(
    evmerelGroupsPopupText: String?,
    isErrorAgreements: Boolean,
    onMemberShipUrlClick: (String?) -> Unit,
    onEvmerelGroupsUrlClick: (String?) -> Unit,
    onKvkkUrlClick: (String?) -> Unit,
    onAgreementsChange: (isMembershipAgreementChecked: Boolean?, isOpenToCommunicationChecked: Boolean?) -> Unit,
    onActionButtonClicked: (isShownPopup: Boolean) -> Unit,
) {

    // Checked states of the membership and consent rows; both are reported together on every change.
    val isMembershipChecked = remember { mutableStateOf(false) }
    val isOpenToCommunicationChecked = remember { mutableStateOf(false) }

    // Tapping any tagged word in the information text calls onMemberShipUrlClick with the Kvkk
    // URL. In the form, that sets descDetails and opens the sheet.
    EvmerelText.ClickableTextWithTag(
        text = stringResource(id = R.string.register_information_text),
        style = EvmerelTypography.P12.copy(color = EvmerelComponent.foregroundDefaultColors.primary),
        tags = listOf("Aydınlatma Metni’", "bu linkten"),
        spanStyle = SpanStyle(
            fontSize = EvmerelTypography.P12.fontSize,
            fontWeight = EvmerelTypography.P12.fontWeight,
            fontStyle = EvmerelTypography.P12.fontStyle,
            fontFamily = EvmerelTypography.P12.fontFamily,
        ),
        onClick = { onMemberShipUrlClick(WebViewUrl.Kvkk.url) },
    )

    // Membership row, with positional arguments: tag list, onTextClick, onTagClick, onClick, an
    // empty tag, the membership URL as link, the error flag, the text and the check callback.
    AgreementRow(
        "uyelik_checkBox",
        listOf("Üyelik Sözleşmesi’"),
        onEvmerelGroupsUrlClick,
        onKvkkUrlClick,
        { onMemberShipUrlClick(null) },
        "",
        WebViewUrl.MemberShip.url,
        isErrorAgreements,
        stringResource(id = R.string.registration_form_full),
        {
            // The local value is stored before the pair is reported, so the callback never sees
            // the previous state of this row.
            isMembershipChecked.value = it
            onAgreementsChange(isMembershipChecked.value, isOpenToCommunicationChecked.value)
        },
    )

    // Consent row. It is wired the same way as the membership row but links to the privacy policy
    // URL.
    AgreementRow(
        "riza_mtni_checkbox",
        listOf("Açık Rıza Metni’"),
        onEvmerelGroupsUrlClick,
        onKvkkUrlClick,
        { onMemberShipUrlClick(null) },
        "",
        WebViewUrl.PrivacyPolicy.url,
        isErrorAgreements,
        stringResource(id = R.string.consent_agreement_full),
        {
            // Stores the consent state, then reports it with the current membership state.
            isOpenToCommunicationChecked.value = it
            onAgreementsChange(isMembershipChecked.value, isOpenToCommunicationChecked.value)
        },
    )

    AgreementCommunication(
        title = listOf(
            stringResource(id = R.string.user_info_agreement_part1),
            stringResource(id = R.string.user_info_agreement_part2),
        ),
        onEvmerelGroupsUrlClick = onEvmerelGroupsUrlClick,
        onKvkkUrlClick = onKvkkUrlClick,
        onMemberShipUrlClick = { onMemberShipUrlClick(null) },
        evmerelGroupsPopupText = evmerelGroupsPopupText,
        checkboxContentDescription = stringResource(id = R.string.user_info_agreement_full),
        onActionButtonClicked = onActionButtonClicked,
        infoPopupText = stringResource(id = R.string.evmerel_groups_popup_text),
    )
}

/**
 * Static header on a white background: a title with a description below it, inside 16 dp padding.
 */
@Composable
fun AuthenticationHeader(
) {
    Column(
        Modifier
            .background(color = EvmerelColors.white)
    ) {

        Column(modifier = Modifier.padding(16.dp)) {
            Text(
                text = stringResource(R.string.create_your_account),
                style = EvmerelTypography.h4.copy(color = EvmerelColors.lightGrey),
                modifier = Modifier.automationTag("registrationScreenTitle"),
            )
            // A Spacer padded 9 dp on every side measures 18 dp by 18 dp, so this gives an 18 dp
            // vertical gap.
            Spacer(modifier = Modifier.padding(9.dp))
            Text(
                text = stringResource(R.string.create_your_account_description),
                style = EvmerelTypography.p16.copy(color = EvmerelColors.lightGreyish),
            )
        }
    }
}

/**
 * Password input backed by a validating input component. Results go into the caller's MutableState
 * holders. A failure forwards an empty password and a success forwards the component's output, so
 * the caller is never left holding text that failed validation.
 */
@Composable
fun RegistrationPasswordComponent(
    onPasswordChange: (String) -> Unit,
    isPasswordValid: MutableState<Boolean>,
    errorMessage: MutableState<String?>
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        EvmerelInputComponent(
            label = stringResource(id = R.string.your_password),
            inputPlaceholder = stringResource(id = R.string.your_password),
            validationPropertyType = ValidationPropertyType.REGISTER_PASSWORD,
            isPassword = true,
            modifier = Modifier.fillMaxWidth(),
            testTag = "registrationPasswordTxtField",
            validationCallback = object : IValidationCallback {
                // Returns true exactly when isNameSurnameDataClassType gives a non-null value, and
                // false for null.
                override fun shouldCheckValidationForField(field: Any): Boolean {
                    return field.isNameSurnameDataClassType()?.let { true }
                        ?: false
                }

                override fun onValidationFailed(validationResultMessage: String) {
                    // Validity comes from whether the message is blank, so a blank failure message
                    // marks the field valid even though an empty password is forwarded.
                    isPasswordValid.value = validationResultMessage.isNullOrBlank()
                    errorMessage.value = validationResultMessage
                    onPasswordChange("")
                }

                // output is converted with toString before forwarding, and the message is reset to
                // an empty string, not null.
                override fun onInputValidationCheckSuccess(output: Any) {
                    onPasswordChange(output.toString())
                    isPasswordValid.value = true
                    errorMessage.value = ""
                }
            }
        )

    }
}

/**
 * Confirmation-password input. It keeps the same callback rules as the first password component,
 * with the REGISTER_PASSWORD_AGAIN validation type, its own label and its own test tag.
 */
@Composable
fun RegistrationPasswordAgainComponent(
    onPasswordChange: (String) -> Unit,
    isPasswordValid: MutableState<Boolean>,
    errorMessage: MutableState<String?>
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        EvmerelInputComponent(
            label = stringResource(id = R.string.your_password_again),
            inputPlaceholder = stringResource(id = R.string.your_password_again),
            validationPropertyType = ValidationPropertyType.REGISTER_PASSWORD_AGAIN,
            isPassword = true,
            modifier = Modifier.fillMaxWidth(),
            testTag = "registrationPasswordAgainTxtField",
            validationCallback = object : IValidationCallback {
                override fun shouldCheckValidationForField(field: Any): Boolean {
                    return field.isNameSurnameDataClassType()?.let { true }
                        ?: false
                }

                override fun onValidationFailed(validationResultMessage: String) {
                    // Blank means valid here too, and onPasswordChange("") clears the caller's
                    // confirmation value on any failure.
                    isPasswordValid.value = validationResultMessage.isNullOrBlank()
                    errorMessage.value = validationResultMessage
                    onPasswordChange("")
                }

                override fun onInputValidationCheckSuccess(output: Any) {
                    onPasswordChange(output.toString())
                    isPasswordValid.value = true
                    errorMessage.value = ""
                }
            }
        )
    }
}

/**
 * Labelled phone input. The picker component reports the country code and the number separately,
 * and both are passed straight to onPhoneChange.
 */
@Composable
fun RegistrationPhoneNumberComponent(
    onPhoneChange: (String, String) -> Unit,
    isPhoneNumberValid: MutableState<Boolean>,
    errorMessage: MutableState<String?>
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = R.string.mobile_phone_number),
            style = EvmerelTypography.p14.copy(color = EvmerelColors.lightGrey),
            modifier = Modifier.automationTag("registrationPhoneNumberTxt")
        )

        // A Spacer padded 5 dp on each side gives a 10 dp gap between the label and the picker.
        Spacer(modifier = Modifier.padding(5.dp))

        PhoneNumberInputPickerComponent(isPhoneNumberValid, errorMessage) { phoneCountryCode, phoneNumberInput ->
            onPhoneChange(phoneCountryCode, phoneNumberInput)
        }
    }
}

// Gender selector: a field showing the selected value and a menu of gender options.
@Composable
fun GenderDropdown(onGenderChange: (Int) -> Unit) {
    // Open state of the menu. Tapping the field toggles it, and a dismiss request closes it.
    val expanded = remember { mutableStateOf(false) }
    // The label shown in the field, starting with the optional-gender option.
    val selectedGender = remember { mutableStateOf(GenderType.GENDER_OPTIONAL.type) } // Initial value

    // List order sets each item's index: 0 optional, 1 man, 2 woman. The automation tags
    // genderItem0 to genderItem2 use the same indices.
    val genders = listOf(
        GenderType.GENDER_OPTIONAL.type,
        GenderType.GENDER_MAN.type,
        GenderType.GENDER_WOMAN.type
    )

    // Measured pixel size of the field, used to give the menu the same width. It is Size.Zero
    // until the first layout pass.
    val textFieldSize = remember { mutableStateOf(Size.Zero) }

    // The arrow points up while the menu is open and down while it is closed.
    val icon = if (expanded.value) {
        Icons.Filled.KeyboardArrowUp
    } else {
        Icons.Filled.KeyboardArrowDown
    }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Dropdown Button
        Box(
            modifier = Modifier
                .semantics {
                    testTag = "genderDropDown"
                    testTagsAsResourceId = true
                }
                .fillMaxWidth()
                .background(Color.White)
                .clickable {
                    // Each tap on the field flips the menu between open and closed.
                    expanded.value = !expanded.value
                }
                .border(
                    BorderStroke(
                        0.5.dp,
                        EvmerelComponent.borderDefaultColors.primary
                    )
                )
                .onGloballyPositioned { coordinates ->
                    textFieldSize.value = coordinates.size.toSize()
                },

            contentAlignment = Alignment.TopStart,
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        16.dp
                    ),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = selectedGender.value,
                    modifier = Modifier.automationTag("selectedGenderTxt"),
                    color = EvmerelComponent.borderDefaultColors.primary,
                    style = EvmerelTypography.p14,
                )

                Icon(
                    imageVector = icon,
                    contentDescription = null,
                    tint = EvmerelColors.darker,
                )
            }

        }

        // Dropdown Menu
        val density = LocalDensity.current

        DropdownMenu(
            expanded = expanded.value,
            onDismissRequest = { expanded.value = false },
            modifier = Modifier
                .width(
                    with(density) {
                        // Converts the measured width from pixels to dp. For example, 1080 px at
                        // density 3 gives a 360 dp menu.
                        textFieldSize.value.width.toDp()
                    }
                )
                .background(color = EvmerelColors.white)
        ) {
            // Each item passes its label, the callback and both state holders to
            // onGenderItemSelected, which performs the selection.
            genders.forEachIndexed { index, gender ->
                DropdownMenuItem(text = {
                    Text(text = gender, color = EvmerelColors.darker)
                },
                    onClick = {
                        onGenderItemSelected(gender, onGenderChange, selectedGender, expanded)
                    },
                    modifier = Modifier
                        .background(color = EvmerelColors.white)
                        .automationTag("genderItem$index"),
                )
            }
        }
    }
}

/**
 * Not composable, so the form calls it from LaunchedEffect. When getLocationFromGps delivers
 * coordinates, they are sent with the context as AddressLatLngObtained.
 */
fun getCurrentLocation(context: Context, onAction: (RegisterScreenAction) -> Unit) {
    context.getLocationFromGps { latitude, longitude ->
        onAction(RegisterScreenAction.AddressLatLngObtained(context, latitude, longitude))
    }
}

/**
 * Applies the colour set before composing, then renders the form not busy, with a default state,
 * no sheet holder and a no-op action handler. Because the sheet holder is null, the form's write
 * to the sheet slot is skipped.
 */
@Composable
fun ShowRegistrationFormScreen() {
    // Must run before RegistrationFormScreen so the form's components read the chosen colours.
    ColorSet.setEvmerelNowColors()
    RegistrationFormScreen(false, RegisterScreenState(), null, {})
}
