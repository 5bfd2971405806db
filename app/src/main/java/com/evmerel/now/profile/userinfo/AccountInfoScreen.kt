/*
 * Renders an editable profile form for name, e‑mail, phone, gender, birthday and campaign‑message
 * consent, and turns the update button into either a phone‑change OTP request or a profile update
 * action. Each editable field is local Compose state seeded from uiState.userModel and keyed on
 * that field, so a new model value replaces the user's edit while ordinary recompositions keep it.
 * GenderDropdown and DatePickerWithDialog write their choices back into that state through
 * callbacks, and AgreementCommunication drives a local agreement sheet. The update button works in
 * one of two ways. When the phone number changed and the OTP has not passed, it sends
 * ChangePhoneClicked and opens a drawer with UserInfoOtpLayout. That drawer sends the same update
 * action once uiState.hideOtp becomes true.
 */
package com.evmerel.now.profile.userinfo

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Button
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.toSize
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.bottomsheet.BottomSheetTitleSize
import com.evmerel.components.items.bottomsheet.EvmerelBottomSheet
import com.evmerel.components.items.button.EvmerelButtonWidth
import com.evmerel.components.items.button.EvmerelButtons
import com.evmerel.components.items.checkbox.EvmerelCheckBox
import com.evmerel.components.items.text.EvmerelText
import com.evmerel.components.items.textfield.EvmerelTextField
import com.evmerel.components.items.textfield.items.EvmerelTextFieldWidth
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.components.utils.isNotNullOrEmpty
import com.evmerel.now.core.enums.WebViewUrl
import com.evmerel.now.core.ext.getSafe
import com.evmerel.now.core.ext.getSafeFalse
import com.evmerel.now.core.ui.component.topBar.AgreementSheetTopBar
import com.evmerel.now.core.ui.ext.automationTag
import com.evmerel.now.core.ui.ext.validatePhoneNumber
import com.evmerel.now.core.ui.sheet.BaseSheetWithoutPin
import com.evmerel.now.profile.userinfo.ext.AsteriskPhoneVisualTransformation
import com.evmerel.now.profile.userinfo.ext.AuthUtils
import com.evmerel.now.profile.userinfo.ext.DateUtils
import com.evmerel.profile.presentation.userinfo.ext.PhoneNumberVisualTransformation
import com.evmerel.now.profile.userinfo.ext.formatBirthday
import com.evmerel.now.shared.feature.agreement.R
import com.evmerel.now.shared.feature.webview.WebViewScreen

/**
 * Holds every edited value in remembered state and reads uiState only to seed that state and to
 * compare against it when the update button is pressed, so the model stays unchanged until an
 * action is handled elsewhere.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun UserInfoScreen(onAction: (UserInfoScreenAction) -> Unit, uiState: UserInfoScreenState) {
    // Keyed on the model's fullName, so the field is reset only when the loaded name changes;
    // typing updates nameTxt without touching the model.
    val nameTxt = remember(uiState.userModel?.fullName) {
        mutableStateOf(uiState.userModel?.fullName)
    }
    val firstName = remember(uiState.userModel?.firstName) {
        mutableStateOf(uiState.userModel?.firstName)
    }
    val lastName = remember(uiState.userModel?.lastName) {
        mutableStateOf(uiState.userModel?.lastName)
    }
    val email = remember(uiState.userModel?.email) {
        mutableStateOf(uiState.userModel?.email)
    }
    // A missing genderID falls back to 3, which findDefaultGender and GenderDropdown both treat as
    // the optional (unspecified) gender.
    val gender = remember(uiState.userModel?.genderID) {
        mutableIntStateOf(uiState.userModel?.genderID ?: 3)
    }
    val phoneNumber = remember(uiState.userModel?.cellPhone) {
        mutableStateOf(uiState.userModel?.cellPhone)
    }
    val birthday = remember(uiState.userModel?.birthday) {
        mutableStateOf(uiState.userModel?.birthday)
    }
    // Nullable copy of uiState.otpPassed; the update button treats null as "OTP not passed".
    val isOtpPassed = remember(uiState.otpPassed) {
        mutableStateOf(uiState.otpPassed)
    }
    val initialGenderName = getSafe(uiState.userModel?.genderID)
    // Recomputed only when the model's genderID changes, so a choice made in the dropdown updates
    // gender.intValue but not this label; the dropdown keeps its own selected text.
    val genderName = remember(initialGenderName) {
        mutableStateOf(findDefaultGender(gender.intValue))
    }
    // Stays false until the update button is first pressed, so no field shows a validation error
    // before the user tries to save.
    val isErrorShow = remember {
        mutableStateOf(false)
    }
    val isReceiveMessage =
        remember(uiState.userModel?.receiveCampaignMessages) {
            mutableStateOf(uiState.userModel?.receiveCampaignMessages)
        }
    val agreementTitle = remember {
        mutableStateOf("")
    }
    val isSheetOpen = remember {
        mutableStateOf(false)
    }
    // Starts true so the stored phone number is first shown through the asterisk mask; nothing in
    // this screen sets it back to true.
    val isMaskedPhone = remember {
        mutableStateOf(true)
    }
    val agreementDescription = remember {
        mutableStateOf("")
    }
    // skipPartiallyExpanded = true makes the agreement sheet open straight to full height instead
    // of stopping half way.
    val modalBottomSheetState =
        rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val context = LocalContext.current
    Box {
        val columnModifier = Modifier
            .verticalScroll(rememberScrollState())
            .fillMaxSize()
            .padding(start = 16.dp, end = 16.dp, top = 6.dp)
            .semantics {
                // Exposes the testTag values used on the fields as resource ids, so UI automation
                // tools can find them by id.
                testTagsAsResourceId = true
            }

        Column(
            modifier = columnModifier, verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Accepts ASCII letters, the Turkish letters listed and spaces, and matches the empty
            // string too, so the field can be cleared completely.
            val namePattern = Regex("^[A-Za-zğüşöçıİĞÜŞÖÇ ]*$")
            // AuthUtils.validateFullName returning true is treated as the failing case here and in
            // the update button, where only a false result lets the update go out.
            val isNameError = AuthUtils.validateFullName(getSafe(nameTxt.value)) && isErrorShow.value
            EvmerelTextField.TextFieldHelper(
                testTag = "userNameTxt",
                width = EvmerelTextFieldWidth.MatchParent,
                valueText = getSafe(nameTxt.value),
                hintText = stringResource(R.string.name_surname_hint),
                errorText = stringResource(R.string.error_name_empty_message),
                isError = isNameError,
                textStyle = EvmerelTypography.p14,
                keyboardType = KeyboardType.Text,
                contentPadding = PaddingValues(vertical = 10.dp),
                allowRegex = namePattern,
                onValueChanged = { value ->
                    nameTxt.value = value
                    if (!AuthUtils.validateFullName(
                            getSafe(nameTxt.value)
                        )
                    ) {
                        // The name is split into firstName and lastName only when it passes
                        // validation, so an invalid entry leaves the last valid split in place and
                        // the update branch stays blocked.
                        firstName.value = AuthUtils.getFirstName(getSafe(nameTxt.value))
                        lastName.value = AuthUtils.getLastName(getSafe(nameTxt.value))
                    }
                })
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The e‑mail error is shown only after a save attempt; unlike the name, an invalid
                // e‑mail does not stop the update branch below.
                val isEmailError = !AuthUtils.isEmailValid(getSafe(email.value)) && isErrorShow.value
                EvmerelTextField.TextFieldHelper(
                    testTag = "emailTxt",
                    width = EvmerelTextFieldWidth.MatchParent,
                    valueText = getSafe(email.value),
                    hintText = stringResource(R.string.email_hint),
                    errorText = stringResource(R.string.email_error),
                    isError = isEmailError,
                    textStyle = EvmerelTypography.p14,
                    keyboardType = KeyboardType.Email,
                    contentPadding = PaddingValues(vertical = 10.dp),
                    onValueChanged = { email.value = it }
                )

            }
            // validatePhoneNumber returns an error message, and an empty string means the number
            // is valid; the same message is reused as the field's errorText.
            val isPhoneError =
                getSafe(phoneNumber.value).validatePhoneNumber() != "" && isErrorShow.value
            val phoneNumberMessage = getSafe(phoneNumber.value).validatePhoneNumber()

            // allowRegex caps input at 10 characters of any kind; the keyboard is numeric but the
            // regex itself does not reject non‑digits.
            EvmerelTextField.TextFieldHelper(
                testTag = "phoneNumberTxt",
                width = EvmerelTextFieldWidth.MatchParent,
                valueText = getSafe(phoneNumber.value),
                hintText = stringResource(R.string.cell_phone_hint),
                errorText = phoneNumberMessage,
                isError = isPhoneError,
                textStyle = EvmerelTypography.p14,
                keyboardType = KeyboardType.Number,
                allowRegex = Regex("^.{0,10}$"),
                contentPadding = PaddingValues(vertical = 10.dp),
                transformation = if (isMaskedPhone.value) AsteriskPhoneVisualTransformation() else PhoneNumberVisualTransformation(),
                onValueChanged = {
                    phoneNumber.value = it
                    if (phoneNumber.value?.length == 3) {
                        // Once the text length hits exactly 3 (for example after deleting back
                        // from a stored 10‑digit number), the mask is dropped for good and the
                        // formatting transformation is used instead.
                        isMaskedPhone.value = false
                    }
                }
            )

            // The dropdown reports ids 1, 2 or 3, which are written straight into gender and later
            // sent as genderId.
            GenderDropdown(genderName.value) { gender.intValue = it }

            Spacer(modifier = Modifier.height(20.dp))
            // DatePickerWithDialog calls back with its displayed text on every composition, so
            // birthday.value ends up holding either a formatted date or the birthday hint string,
            // which the update button checks for.
            DatePickerWithDialog(birthday.value) { birthday.value = it }
            if (isSheetOpen.value) {
                // Shows the agreement text as plain text when a description was set by a link
                // click, otherwise loads the privacy policy page in a web view; dismissing or
                // tapping the top bar's start action flips isSheetOpen back to false.
                BaseSheetWithoutPin(
                    shape = RectangleShape,
                    modifier = Modifier.fillMaxSize(),
                    onDismiss = { isSheetOpen.value = !isSheetOpen.value },
                    sheetState = modalBottomSheetState,
                    containerColor = EvmerelColors.white,
                    header = {
                        AgreementSheetTopBar(
                            title = getSafe(agreementTitle.value),
                            onStartClick = {
                                isSheetOpen.value = !isSheetOpen.value
                            }
                        )
                    },
                    content = {
                        if (agreementDescription.value.isNotNullOrEmpty()) ShowDescriptionSheet(
                            agreementDescription.value
                        )
                        else ShowBottomSheet()
                    }
                )
            }
            // The consent row is only shown when the model carries a receiveCampaignMessages
            // value, and that value seeds the checkbox once.
            uiState.userModel?.receiveCampaignMessages?.let {
                AgreementCommunication(
                    listOf(
                        stringResource(R.string.user_info_agreement_part1),
                        stringResource(R.string.user_info_agreement_part2)
                    ), { title, text ->
                        isSheetOpen.value = true
                        // A link click passes either the group title and popup text or two nulls;
                        // whatever getSafe yields for the description decides, through
                        // isNotNullOrEmpty, whether the sheet shows text or the privacy policy
                        // page.
                        agreementTitle.value = getSafe(title)
                        agreementDescription.value = getSafe(text)
                    },
                    stringResource(R.string.user_info_agreement_full),
                    { receiveCampaignMessage -> isReceiveMessage.value = receiveCampaignMessage },
                    context.getString(R.string.user_info_agreement_part1),
                    stringResource(R.string.evmerel_groups_popup_text),
                    it
                )
            }

            // Null when no phone number is held, which makes phoneNumberErrorEmptyReset false and
            // so blocks all three branches of the update button.
            val phoneNumberErrorReset =
                phoneNumber.value?.let { it.validatePhoneNumber() }
            // True only when a phone number exists and its validation message is empty.
            val phoneNumberErrorEmptyReset =
                phoneNumberErrorReset?.length == 0

            // The drawer's requester slot holds the update button and receives showSheet to open
            // the drawer; its content slot hosts the OTP layout and receives a callback that is
            // invoked before the post‑OTP update is sent.
            EvmerelBottomSheet.EvmerelBottomDrawer(
                isFillMaxScreenRequired = true,
                headerTitle = "",
                titleSize = BottomSheetTitleSize.SMALL,
                isTopBarDividerRequired = false,
                isHeaderRequired = false,
                requesterView = { showSheet ->
                    EvmerelButtons.CustomColorButton(
                        label = stringResource(R.string.update_text_capital),
                        textColor = EvmerelColors.darkest,
                        buttonColor = EvmerelColors.bnGreen,
                        buttonWidth = EvmerelButtonWidth.MatchParent,
                        contentModifierSpace = PaddingValues(
                            top = 16.dp,
                            bottom = 20.dp
                        ),
                        onClick = {
                            isErrorShow.value = true
                            //1. Kontrol : Telefon numarası değiştirilmek istendiğinde Otp Kodu servisi çağırılıyor.
                            if ((phoneNumberErrorEmptyReset == true) && (
                                        uiState.userModel?.cellPhone != phoneNumber.value && !(isOtpPassed.value
                                            ?: false))
                            ) {
                                // Branch 1: with a valid phone that differs from the model's
                                // cellPhone and OTP not yet passed, the new and old numbers are
                                // sent and the OTP drawer is opened. For example, model 5321112233
                                // and typed 5329998877 with otpPassed null lands here, and the
                                // profile update waits for the OTP flow.
                                isErrorShow.value = true
                                onAction.invoke(
                                    UserInfoScreenAction.ChangePhoneClicked(
                                        getSafe(phoneNumber.value),
                                        "",
                                        "",
                                        getSafe(uiState.userModel?.cellPhone)
                                    )
                                )
                                // Opened after the action is dispatched so the OTP layout can
                                // start from the state that action produces.
                                showSheet()
                            } else if (
                            // 2. Kontrol : Değiştirilen ve değiştirilmeyen alanlar bütün olarak kontrol ediliyor.
                                (phoneNumberErrorEmptyReset == true) && (firstName.value == uiState.userModel?.firstName) &&
                                lastName.value == uiState.userModel?.lastName &&
                                email.value == uiState.userModel?.email &&
                                gender.intValue == uiState.userModel?.genderID &&
                                birthday.value == context.getString(R.string.birtday_hint) &&
                                isReceiveMessage.value == null
                            ) {
                                // Değişen hiçbir field yok
                            } else if (
                                (phoneNumberErrorEmptyReset == true) &&
                                !AuthUtils.validateFullName(
                                    getSafe(nameTxt.value)
                                ) // AD SOYAD KONTROLÜ
                            ) {
                                // Branch 3: runs only when the phone is valid, the name passes
                                // validation and neither earlier branch matched. The birthday hint
                                // string is sent as an empty birthday, and any other text goes
                                // through AuthUtils.formatDate. Branch 2 treats the form as
                                // unchanged only when the names, e‑mail and gender match the
                                // model, the birthday is still the hint and isReceiveMessage is
                                // null. That branch sends nothing, so a model with a stored
                                // birthday or consent value never counts as unchanged.
                                onAction(
                                    UserInfoScreenAction.OnUpdateUserInfoClicked(
                                        firstName = getSafe(firstName.value),
                                        lastName = getSafe(lastName.value),
                                        email = getSafe(email.value),
                                        cellphone = getSafe(phoneNumber.value),
                                        genderId = gender.intValue,
                                        birthday = if (getSafe(birthday.value) == context.getString(
                                                R.string.birtday_hint
                                            )
                                        ) {
                                            ""
                                        } else {
                                            AuthUtils.formatDate(getSafe(birthday.value))
                                        },
                                        receiveCampaignMessage = getSafeFalse(
                                            isReceiveMessage.value
                                        )
                                    )
                                )
                            }
                        },
                    )
                },
                content = { sheet ->
                    UserInfoOtpLayout(
                        uiState = uiState,
                        onAction = onAction,
                        cellphoneValue = getSafe(phoneNumber.value),
                        backToUserInfo = {
                            if (uiState.hideOtp == true) {
                                // Acts only when uiState.hideOtp is true. It then sends the same
                                // update payload as branch 3 with the current field values,
                                // skipping branch 3's name check, and afterwards asks for hideOtp
                                // to be reset to false so the callback does not resend while the
                                // flag stays true.
                                sheet()
                                onAction.invoke(
                                    UserInfoScreenAction.OnUpdateUserInfoClicked(
                                        birthday = if (getSafe(birthday.value) == context.getString(
                                                R.string.birtday_hint
                                            )
                                        ) {
                                            ""
                                        } else {
                                            AuthUtils.formatDate(getSafe(birthday.value))
                                        },
                                        firstName = getSafe(firstName.value),
                                        lastName = getSafe(lastName.value),
                                        email = getSafe(email.value),
                                        cellphone = getSafe(phoneNumber.value),
                                        genderId = gender.intValue,
                                        receiveCampaignMessage = getSafeFalse(
                                            isReceiveMessage.value
                                        )
                                    )
                                )
                                onAction.invoke(UserInfoScreenAction.HideOtp(false))
                            }

                        }
                    )
                },
                sheetColor = EvmerelColors.white
            )
        }
    }
}

/**
 * Shows the agreement description as a single block of text padded 16 dp on the sides over a white
 * background.
 */
@Composable
fun ShowDescriptionSheet(agreementDescription: String) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(EvmerelColors.white),
    ) {
        Text(
            text = agreementDescription,
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxSize()
        )
    }
}

/**
 * Used as the sheet's fallback content whenever no description text was supplied, whatever link
 * opened the sheet.
 */
@Composable
fun ShowBottomSheet() {
    WebViewScreen(url = WebViewUrl.PrivacyPolicy.url)
}

/**
 * Shows the current gender label in a bordered clickable box and a menu of the three options sized
 * to the box's width. Choices are reported as the ids 1 (man), 2 (woman) or 3 (anything else), the
 * inverse of findDefaultGender.
 */
@Composable
fun GenderDropdown(genderName: String, onGenderChange: (Int) -> Unit) {
    var expanded by remember { mutableStateOf(false) }
    // Local copy of the label, so a selection shows at once even though the caller's genderName
    // does not change on selection.
    var selectedOption by remember { mutableStateOf(genderName) }
    val options = listOf(
        GenderType.GENDER_OPTIONAL.type, GenderType.GENDER_MAN.type, GenderType.GENDER_WOMAN.type
    )
    // Re‑syncs the shown label whenever the caller passes a different genderName, such as after a
    // new model loads, overriding any earlier local pick.
    LaunchedEffect(genderName) {
        selectedOption = genderName
    }

    // Filled by onGloballyPositioned with the box's size in pixels, then converted to dp with the
    // current density so the menu is exactly as wide as the box.
    val textFieldSize = remember { mutableStateOf(Size.Zero) }
    val icon =
        if (expanded) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown

    Column {
        Box(modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .clickable { expanded = !expanded }
            .border(BorderStroke(0.5.dp, colorResource(com.evmerel.components.R.color.dark)))
            .onGloballyPositioned { layoutCoordinates ->
                textFieldSize.value = layoutCoordinates.size.toSize()
            }) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                androidx.compose.material3.Text(
                    text = selectedOption,
                    color = EvmerelColors.darker,
                    style = EvmerelTypography.p14,
                    modifier = Modifier.automationTag("genderTxt")
                )
                Icon(
                    imageVector = icon,
                    contentDescription = null,
                    tint = EvmerelColors.darker
                )
            }
        }
        val localDensity = LocalDensity.current
        // Dropdown menu
        DropdownMenu(expanded = expanded,
            onDismissRequest = { expanded = false },
            modifier = Modifier
                .width(with(localDensity) { textFieldSize.value.width.toDp() })
                .background(EvmerelColors.white)
        ) {
            // Each item closes the menu, updates the label and reports an id; any option other
            // than man or woman, including the optional one, maps to 3.
            options.forEach { option ->
                DropdownMenuItem(onClick = {
                    expanded = false
                    selectedOption = option
                    onGenderChange.invoke(
                        if (selectedOption == GenderType.GENDER_MAN.type) {
                            1
                        } else if (selectedOption == GenderType.GENDER_WOMAN.type) {
                            2
                        } else
                            3
                    )

                }, text = {
                    Text(
                        text = option,
                        color = EvmerelColors.darker
                    )
                }, modifier = Modifier.background(EvmerelColors.white)
                )
            }
        }
    }
}

/**
 * Any id other than 1 or 2, including 0 or a negative value, yields the optional gender label.
 */
private fun findDefaultGender(gender: Int): String {
    return when (gender) {
        1 -> GenderType.GENDER_MAN.type
        2 -> GenderType.GENDER_WOMAN.type
        else -> GenderType.GENDER_OPTIONAL.type
    }
}

/**
 * Shows the birthday as a tappable bordered row that opens a date picker dialog. The text shown
 * comes, in order, from a date picked in the dialog, from the caller's birthday string run through
 * formatBirthday, or from the birthday hint resource. Whichever text wins is reported back through
 * birthdayValue on every composition.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DatePickerWithDialog(
    birthday: String?,
    birthdayValue: (String) -> Unit
) {
    // Created with no initial selection, so the caller's birthday string is used for display until
    // a date is picked.
    val datePickerState = rememberDatePickerState()
    val selectedDate = datePickerState.selectedDateMillis?.let {
        DateUtils().convertMillisToLocalDate(it)
    }
    val formattedDate = when {
        selectedDate != null -> DateUtils().dateToString(selectedDate)
        !birthday.isNullOrBlank() -> formatBirthday(birthday) // Eğer seçilen tarih yoksa, birthday string'ini formatlayarak kullan
        else -> stringResource(id = R.string.birtday_hint) // Varsayılan placeholder metni
    }

    val showDatePicker = remember { mutableStateOf(false) }
    // Keyed on showDatePicker, so it is re‑read when the dialog opens and then keeps the pre‑open
    // selection while the picker changes the state.
    val openedMillis = remember(showDatePicker.value) { datePickerState.selectedDateMillis }
    // Called during composition, not on a click, so the caller always holds the same text that is
    // displayed, including the hint text when nothing is set.
    birthdayValue(formattedDate)
    // Tarih seçici diyaloğu açmak için metne tıklama olayını işlemek
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(54.dp)
            .clickable { showDatePicker.value = true }
            .border(
                0.5.dp, color = colorResource(com.evmerel.components.R.color.medium)
            )
    ) {
        // Tarih gösterimi için metin (her zaman gösteriliyor)
        androidx.compose.material3.Text(
            text = formattedDate,
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth()
                .wrapContentHeight()
                .align(Alignment.CenterStart)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) {
                    // The text has its own clickable without a ripple that sets the same flag, so
                    // taps on the text and on the rest of the row both open the dialog.
                    showDatePicker.value = true
                }
                .automationTag("birthDateTxt"), style = EvmerelTypography.p14,
            textAlign = TextAlign.Start
        )

        // DatePicker writes the selection into datePickerState as it is tapped, so dismissing
        // or cancelling restores the selection the dialog was opened with.
        if (showDatePicker.value) {
            // Confirming only closes the dialog; the picked date stays in datePickerState and
            // becomes formattedDate on the next composition.
            DatePickerDialog(
                onDismissRequest = {
                    datePickerState.selectedDateMillis = openedMillis
                    showDatePicker.value = false
                },
                confirmButton = {
                    Button(onClick = { showDatePicker.value = false }) {
                        ConfirmButtonLabel()
                    }
                },
                dismissButton = {
                    Button(onClick = {
                        datePickerState.selectedDateMillis = openedMillis
                        showDatePicker.value = false
                    }) {
                        DismissButtonLabel()
                    }
                }
            ) {
                // showModeToggle lets the user switch between the calendar grid and typed date
                // entry.
                DatePicker(state = datePickerState, showModeToggle = true)
            }
        }
    }
}


/**
 * Shows a checkbox for campaign‑message consent next to text whose clickList words are highlighted
 * and clickable. Checkbox changes are reported through isReceiveCampaignMessage, and link taps are
 * reported as a title and text pair for the caller's sheet.
 */
@Composable
private fun AgreementCommunication(
    clickList: List<String>,
    linkClick: (String?, String?) -> Unit,
    fullText: String,
    isReceiveCampaignMessage: ((Boolean) -> Unit)?,
    linkTitle: String,
    linkPopupText: String,
    checkedReceiveCampaignMessage: Boolean
) {
    // Seeded once from checkedReceiveCampaignMessage; later changes to that parameter do not
    // update the checkbox.
    val isCheckBoxChecked = remember { mutableStateOf(checkedReceiveCampaignMessage) }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        EvmerelCheckBox.SimpleCheckBox(
            tag = "communication_checkBox",
            size = 24.dp,
            checked = isCheckBoxChecked.value,
            checkedChange = { inCheck ->
                isCheckBoxChecked.value = inCheck
                isReceiveCampaignMessage?.invoke(isCheckBoxChecked.value)
            }
        )

        Spacer(
            modifier = Modifier.width(8.dp),
        )
        val text = EvmerelTypography.p12.copy(color = EvmerelComponent.foregroundDefaultColors.primary)

        // Copies only the p12 font attributes and sets no colour, so highlighted words keep the
        // base text colour and differ only through whatever ClickableTextWithTag adds.
        val subStyle = SpanStyle(
            fontSize = EvmerelTypography.p12.fontSize,
            fontWeight = EvmerelTypography.p12.fontWeight,
            fontStyle = EvmerelTypography.p12.fontStyle,
            fontFamily = EvmerelTypography.p12.fontFamily
        )
        EvmerelText.ClickableTextWithTag(
            text = fullText,
            style = text,
            clickableWords = clickList,
            highlightStyle = subStyle,
            onClick = {
                when (it) {
                    // A null tag is ignored and opens no sheet.
                    null -> Unit

                    "Evmerel Grubu Şirketleri" -> {
                        // Matches the clicked word against a fixed literal, so this branch runs
                        // only when the resource text in clickList contains exactly that wording;
                        // it passes the group title and popup text.
                        linkClick.invoke(
                            linkTitle,
                            linkPopupText
                        )
                    }

                    else -> {
                        // Any other highlighted word sends two nulls, which leaves the description
                        // empty so the caller's sheet shows the privacy policy page.
                        linkClick.invoke(
                            null,
                            null
                        )
                    }
                }
            }
        )
    }
}

/**
 * Composes the screen with a no‑op action handler; the colour set is applied before the screen is
 * composed.
 */
@TestDevicePreview
@Composable
private fun Preview() {
    ColorSet.setEvmerelColors()
    UserInfoScreen(
        onAction = {},
        uiState = UserInfoScreenState(0)
    )
}
