/*
 * Renders an editable account-details screen in Jetpack Compose. It copies the stored user model
 * into saveable local state once, lets the user edit names, email, phone, gender, birthday and
 * campaign consent, and reports actions upward through eventHandler and the other callbacks.
 * AccountDetailLayout builds a keyed LazyColumn inside a scaffold. saveButtonContent compares the
 * edited state against userInfo.userModel to decide whether saving is allowed, then passes every
 * state holder on to onSaveButtonClick. The caller-owned errorState is written by the email check
 * and read by both AccountDetailText and the email field, so they show the same message. A change
 * to a valid, different email opens a confirmation dialog whose accept button sends the
 * mail-change event before the back event.
 */
package com.evmerel.profile.presentation.userinfo.layout

import android.content.Context
import android.util.Patterns
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evmerel.authentication.presentation.ext.validatePhoneNumber
import com.evmerel.components.items.button.EvmerelButton
import com.evmerel.components.items.button.EvmerelButtonWidth
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.utils.getSafe
import com.evmerel.profile.presentation.R
import com.evmerel.profile.presentation.userinfo.UserInfoScreenState
import com.evmerel.profile.presentation.userinfo.ext.AuthUtils

/**
 * Reads its starting values from userInfo only on first composition. After that the fields live in
 * local saveable state, and the caller sees edits only through the events, the callbacks and the
 * MutableState parameters it passed in, such as errorState and agreementText.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AccountDetailLayout(
    modifier: Modifier,
    userInfo: UserInfoScreenState,
    showToast: (String) -> Unit,
    showImageChooser: () -> Unit,
    showDrawer: () -> Unit,
    startCountdown: () -> Unit,
    eventHandler: (UserInfoEvent) -> Unit,
    deleteAccount: (Context) -> Unit,
    savedCurrentLocation: () -> Show.CurrentLocation?,
    errorState: MutableState<String>,
    isDrawerOpen: MutableState<Boolean>,
    agreementClick: (String) -> Unit,
    agreementText: MutableState<String>,
) {

    // Local State Variables
    val context = LocalContext.current
    // rememberSaveable has no keys here, so these initializers run once per saved instance. If
    // userModel is null at first composition, the fields start empty and are not refilled when
    // userInfo later changes. Null strings become empty through orEmpty().
    val firstName = rememberSaveable { mutableStateOf(userInfo.userModel?.firstName.orEmpty()) }
    val lastName = rememberSaveable { mutableStateOf(userInfo.userModel?.lastName.orEmpty()) }
    val email = rememberSaveable { mutableStateOf(userInfo.userModel?.email.orEmpty()) }
    // A missing genderID starts as 0, and the gender dropdown also writes 0 when it reports null,
    // so both cases end up as the same value in the save button's comparison.
    val genderId = rememberSaveable { mutableIntStateOf(userInfo.userModel?.genderID ?: 0) }
    val phone = rememberSaveable { mutableStateOf(userInfo.userModel?.cellPhone.orEmpty()) }
    // The stored birthday is reformatted with toFormat() for display. The date picker below reads
    // and writes this string as dd/MM/yyyy, and the save button compares only its digits with the
    // stored value.
    val birthday = rememberSaveable { mutableStateOf(userInfo.userModel?.birthday.toFormat().orEmpty()) }
    // Display name built as first and last name joined by one space; with no user model it starts
    // as a single space. The first and last name handlers rebuild it on every accepted edit, and
    // the save button runs full-name validation on it.
    val fullName = rememberSaveable {
        mutableStateOf(
            "${userInfo.userModel?.firstName.orEmpty()} ${userInfo.userModel?.lastName.orEmpty()}"
        )
    }
    // Missing consent defaults to false. When isReceiveCampaignMessages is null, the save button's
    // comparison false != null is true, so the flag counts as changed from the start.
    val campaign = rememberSaveable { mutableStateOf(userInfo.userModel?.isReceiveCampaignMessages ?: false) }

    // Agreement & UI Helper States
    val selectedAgreementPart = rememberSaveable { mutableStateOf("") }
    // These strings are set by the agreement callbacks below. Choosing a part clears the title and
    // choosing a title clears the part, so after any callback at most one of selectedAgreementPart
    // and selectedAgreementTitle is non-empty. agreementPart1Title is the one passed on to the
    // save and mail-change paths.
    val selectedAgreementTitle = rememberSaveable { mutableStateOf("") }
    val agreementPart1Title = rememberSaveable { mutableStateOf("") }
    var isAgreementChecked by rememberSaveable { mutableStateOf(false) }
    var isSaveClick by rememberSaveable { mutableStateOf(false) }
    // Handed as a state holder to the mail-change event; the dialog's accept button sets it to
    // false just before sending that event.
    val isAgreementVisible = rememberSaveable { mutableStateOf(false) }

    // Confirmation popup
    var isConfirmDialogShown by remember { mutableStateOf(false) }

    // The top bar's back action and the scaffold's onRetry both send the same OnBackClick event
    // with the current context.
    EvmerelScaffold(
        modifier = modifier,
        topBar = {
            TopAppBar(
                isButtonVisible = false,
                isIconVisible = false,
                backgroundColor = Colors.white,
                titleText = stringResource(id = R.string.data_info),
                leftOnActionButton = { eventHandler(UserInfoEvent.OnBackClick(context)) }
            )
        },
        containerColor = Colors.white,
        onRetry = { eventHandler(UserInfoEvent.OnBackClick(context)) },
        content = { paddingValues ->
            Surface(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues),
                shape = RoundedCornerShape(corner = CornerSize(Dimensions.LARGE)),
                color = Colors.white,
            ) {
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Top
                ) {
                    // Every section is a keyed item of one LazyColumn, so remembered state inside
                    // an item follows its key rather than its position. This matters because the
                    // address banner is inserted conditionally above the image item and would
                    // otherwise shift later items.
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(color = Colors.white),
                        contentPadding = PaddingValues(all = Dimensions.LARGE),
                    ) {
                        // The agreement callbacks rewrite the shared agreement state described
                        // above. The detail-text callback writes phone directly, without the
                        // 11-character check that the phone field's own onValueChange applies.
                        item(key = "agreement") {
                            AccountDetailText(
                                agreementPart1Selected = {
                                    selectedAgreementTitle.value = ""
                                    selectedAgreementPart.value = it
                                    agreementPart1Title.value = context.getString(R.string.user_info_agreement_part1)
                                },
                                agreementTitleSelected = {
                                    selectedAgreementPart.value = ""
                                    selectedAgreementTitle.value = it
                                    agreementPart1Title.value = context.getString(R.string.agreement_title)
                                },
                                detailTextSelected = {
                                    phone.value = it
                                },
                                context = context,
                                agreementText = agreementText.value,
                                errorText = errorState.value
                            )
                        }
                        // Static section heading; it reads no state, so it never changes with
                        // edits.
                        item(key = "general_info") {
                            Text(
                                text = stringResource(id = R.string.personal_general_info),
                                style = TextStyle(
                                    fontFamily = FontFamily.Default,
                                    fontWeight = FontWeight(400),
                                    fontSize = 16.sp,
                                    color = Colors.ink100,
                                    textDecoration = TextDecoration.None
                                )
                            )
                        }
                        // The address banner is in the list only while userInfo.isFlatNumberError
                        // is true, and it leaves on the next recomposition after the flag clears.
                        if (userInfo.isFlatNumberError) {
                            item(key = "address_update") {
                                // Outer column fixes the banner width at 356dp and adds spacing
                                // below it.
                                Column(
                                    modifier = Modifier
                                        .width(width = 356.dp)
                                        .padding(bottom = Dimensions.SMALL),
                                ) {
                                    // background comes before padding in the modifier chain, so
                                    // the rounded yellow fill covers the padded area and the text
                                    // and button sit inside it.
                                    Column(
                                        modifier = Modifier
                                            .background(
                                                color = Colors.yellow70,
                                                shape = RoundedCornerShape(size = Dimensions.MEDIUM)
                                            )
                                            .padding(
                                                start = Dimensions.MEDIUM,
                                                end = Dimensions.MEDIUM,
                                                top = Dimensions.SMALL,
                                                bottom = Dimensions.MEDIUM
                                            ),
                                        horizontalAlignment = Alignment.CenterHorizontally
                                    ) {
                                        EvmerelText(
                                            modifier = Modifier.padding(all = Dimensions.NONE),
                                            text = stringResource(id = R.string.address_update),
                                            textStyle = EvmerelTextStyle(
                                                textStyle = EvmerelTextStyle.Normal.SMALL,
                                                weight = EvmerelWeight.REGULAR,
                                                color = Colors.ink100,
                                                lineHeight = 18.sp,
                                                fontSize = 14.sp,
                                                letterSpacing = 0.sp
                                            ),
                                            textAlign = TextAlign.Left,
                                            maxLine = 2
                                        )
                                        Spacer(modifier = Modifier.height(height = Dimensions.SMALL))
                                        // savedCurrentLocation() is called at click time, not
                                        // during composition, so the link reflects the location at
                                        // that moment. A null location or a null link becomes an
                                        // empty string.
                                        EvmerelButton(
                                            isSecondary = true,
                                            isSmall = true,
                                            text = stringResource(id = R.string.address_update_button),
                                            onClick = {
                                                eventHandler(
                                                    UserInfoEvent.EditAddressClick(
                                                        context = context,
                                                        dynamicLink = savedCurrentLocation()?.addressScreenDynamicLink.orEmpty()
                                                    )
                                                )
                                            }
                                        )
                                    }
                                }
                            }
                        }
                        // Image upload gets showToast and showImageChooser passed straight
                        // through; this layout holds no image state of its own.
                        item(key = "image_upload") {
                            UserInfoImageUpload(
                                modifier = Modifier
                                    .aspectRatio(ratio = 1f)
                                    .width(width = 108.dp)
                                    .padding(top = Dimensions.LARGE, bottom = Dimensions.SMALL),
                                userInfo = userInfo,
                                showToast = showToast,
                                showImageChooser = showImageChooser
                            )
                        }
                        // The full-name field is marked non-focusable and shows fullName, which
                        // the first and last name handlers keep up to date. Its own onValueChange
                        // still writes fullName if the component calls it.
                        item(key = "full_name") {
                            EvmerelEditText(
                                modifier = Modifier.padding(bottom = Dimensions.SMALL),
                                text = fullName.value,
                                textStyle = EvmerelTextStyle(
                                    textStyle = EvmerelTextStyle.Heading.MEDIUM,
                                    weight = EvmerelWeight.BOLD,
                                    color = Colors.ink100,
                                    lineHeight = 30.sp,
                                    fontSize = 26.sp,
                                    letterSpacing = 0.sp
                                ),
                                supportText = "",
                                titleText = stringResource(id = R.string.full_name),
                                isFocusable = false,
                                onValueChange = { fullName.value = it }
                            )
                        }



                        // Toggling changes only local campaign state. The value leaves this layout
                        // only through the save button and the mail-change event.
                        item(key = "campaign_checkbox") {
                            EvmerelCheckbox(
                                modifier = Modifier.padding(bottom = Dimensions.MEDIUM),
                                spaceText = 10.dp,
                                textStart = true,
                                sizingItem = Sizing.LARGE,
                                checked = campaign.value,
                                onCheckedChange = { campaign.value = it },
                                enabled = true,
                                text = stringResource(id = R.string.campaign_info),
                                textStyle = EvmerelTextStyle(
                                    textStyle = EvmerelTextStyle.Content.LARGE,
                                    weight = EvmerelWeight.REGULAR,
                                    lineHeight = 20.sp,
                                    fontSize = 14.sp,
                                    letterSpacing = 0.5.sp
                                )
                            )
                        }
                        // The phone field caps input at 11 characters in two places, through
                        // maxLength and the check in onValueChange. The mask has ten placeholders,
                        // while the save button accepts numbers of 10 or 11 characters.
                        item(key = "phone_edit") {
                            val localError = remember { mutableStateOf("") }
                            EvmerelEditText(
                                modifier = Modifier
                                    .padding(bottom = Dimensions.MEDIUM)
                                    .testTag(tag = "user-info-phone-edit"),
                                text = phone.value,
                                textStyle = EvmerelTextStyle(
                                    textStyle = EvmerelTextStyle.Content.LARGE,
                                    weight = EvmerelWeight.REGULAR,
                                    lineHeight = 22.sp,
                                    fontSize = 16.sp,
                                    letterSpacing = 0.sp
                                ),
                                onValueChange = {
                                    if (it.length <= 11) {
                                        // Input over 11 characters is dropped, not truncated:
                                        // typing a twelfth digit keeps the previous value
                                        // unchanged.
                                        phone.value = it
                                    }
                                },
                                titleText = stringResource(id = R.string.phone_number_text),
                                isError = localError.value.isNotEmpty(),
                                errorText = localError.value,
                                enabled = true,
                                visualTransformation = PhoneNumberVisualTransformation(
                                    mask = "### ### ## ##"
                                ),
                                maxLength = 11,
                                sizingItem = Sizing.LARGE,
                                keyboardOptions = KeyboardOptions(
                                    imeAction = ImeAction.Done,
                                    keyboardType = KeyboardType.Number
                                ),
                                leadingIcon = {
                                    Text(
                                        modifier = Modifier
                                            .padding(all = Dimensions.SMALL)
                                            .testTag(tag = "authentication-area-code-text"),
                                        text = EnglishStrings.DEFAULT_COUNTRY_CODE,
                                        style = TextStyle(
                                            color = Colors.ink100,
                                            fontFamily = FontFamily.Default,
                                            fontWeight = FontWeight.Normal,
                                            fontSize = 16.sp
                                        ),
                                        textAlign = TextAlign.Center
                                    )
                                },
                                supportText = stringResource(id = R.string.phone_number_desc),
                                supportColor = Colors.ink90
                            )
                        }

                        // Names, email, gender and birthday share one keyed item, so their
                        // remembered helpers, such as the sheet state and the email effect, belong
                        // to this key.
                        item(key = "personal_info") {
                            Column(
                                modifier = Modifier.fillMaxWidth()
                            ) {
                                EvmerelEditText(
                                    modifier = Modifier
                                        .padding(bottom = Dimensions.MEDIUM)
                                        .testTag(tag = "user-info-firstname-edittext"),
                                    supportText = "",
                                    text = firstName.value,
                                    titleText = stringResource(id = R.string.name_small),
                                    hintText = stringResource(id = R.string.register_screen_first_title),
                                    textStyle = EvmerelTextStyle(
                                        textStyle = EvmerelTextStyle.Content.LARGE,
                                        weight = EvmerelWeight.REGULAR,
                                        color = Colors.ink100,
                                        lineHeight = 22.sp,
                                        fontSize = 16.sp,
                                        letterSpacing = 0.sp
                                    ),
                                    maxLength = 100,
                                    onValueChange = { firstname ->
                                        if (AuthUtils.isOnlyName(value = firstname)) {
                                            // isOnlyName filters each keystroke, and rejected
                                            // input leaves both firstName and fullName unchanged.
                                            // The value stored is the one returned by
                                            // setNameAdjust, and fullName is rebuilt from it and
                                            // the current lastName so the two stay in step.
                                            firstName.value = AuthUtils.setNameAdjust(value = firstname)
                                            fullName.value =
                                                "${AuthUtils.setNameAdjust(value = firstname)} ${lastName.value}"
                                        }
                                    },
                                    sizingItem = Sizing.LARGE,
                                    keyboardOptions = KeyboardOptions(
                                        imeAction = ImeAction.Next,
                                        keyboardType = KeyboardType.Text
                                    )
                                )
                                EvmerelEditText(
                                    supportText = "",
                                    hintText = stringResource(id = R.string.register_screen_last_title),
                                    textStyle = EvmerelTextStyle(
                                        textStyle = EvmerelTextStyle.Content.LARGE,
                                        weight = EvmerelWeight.REGULAR,
                                        color = Colors.ink100,
                                        lineHeight = 22.sp,
                                        fontSize = 16.sp,
                                        letterSpacing = 0.sp
                                    ),
                                    modifier = Modifier
                                        .testTag(tag = "user-info-lastname-edittext"),
                                    text = lastName.value,
                                    titleText = stringResource(id = R.string.last_name),
                                    onValueChange = { lastname ->
                                        if (AuthUtils.isOnlyName(value = lastname)) {
                                            // Mirrors the first-name handler: the adjusted last
                                            // name is stored, and fullName is rebuilt from the
                                            // current firstName and the new value.
                                            lastName.value = AuthUtils.setNameAdjust(value = lastname)
                                            fullName.value =
                                                "${firstName.value} ${AuthUtils.setNameAdjust(value = lastname)}"
                                        }
                                    },
                                    sizingItem = Sizing.LARGE,
                                    keyboardOptions = KeyboardOptions(
                                        imeAction = ImeAction.Next,
                                        keyboardType = KeyboardType.Text
                                    )
                                )
                                LaunchedEffect(key1 = email.value) {
                                    if (
                                        !Patterns.EMAIL_ADDRESS.matcher(email.value.trim()).matches()
                                    ) {
                                        // errorState belongs to the caller and is also shown by
                                        // AccountDetailText. The save button's enabled check does
                                        // not read it.
                                        errorState.value = context.getString(R.string.mail_address_validation_message)
                                    } else {
                                        // The email field highlights an error whenever errorState
                                        // is non-empty, so this resource decides whether the
                                        // highlight clears.
                                        errorState.value = context.getString(R.string.empty_string)
                                        // With a null userModel this branch never opens the
                                        // dialog. Each keystroke that produces another valid
                                        // address different from the stored one sets the flag
                                        // again.
                                        userInfo.userModel?.let { userModel ->
                                            if (email.value != userModel.email && email.value.isNotEmpty()) {
                                                isConfirmDialogShown = true
                                            }
                                        }
                                    }
                                }
                                // onValueChange trims the text, so leading and trailing spaces
                                // never reach email. Each accepted change restarts the
                                // LaunchedEffect above.
                                EvmerelEditText(
                                    modifier = Modifier.testTag(tag = "user-info-email-edittext"),
                                    text = email.value,
                                    textStyle = EvmerelTextStyle(
                                        textStyle = EvmerelTextStyle.Content.LARGE,
                                        weight = EvmerelWeight.REGULAR,
                                        color = Colors.ink100,
                                        lineHeight = 16.sp,
                                        fontSize = 14.sp,
                                        letterSpacing = 0.sp
                                    ),
                                    onValueChange = { email.value = it.trim() },
                                    titleText = stringResource(id = R.string.mail_address),
                                    isError = errorState.value.isNotEmpty(),
                                    errorText = errorState.value,
                                    maxLength = 100,
                                    supportColor = Colors.ink100,
                                    sizingItem = Sizing.LARGE,
                                    maxLine = 1,
                                    minLine = 1,
                                    dividerLine = true
                                )
                                // The dropdown's selection is stored as an Int, and a null
                                // selection is saved as 0. isError is fixed at false, so this
                                // field never shows an error state.
                                GenderDropdownItem(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .height(height = 60.dp),
                                    genders = userInfo.gender,
                                    selectedItem = genderId.intValue,
                                    isError = false,
                                    onValueChanged = {
                                        genderId.intValue = it ?: 0
                                    }
                                )
                                // skipPartiallyExpanded makes the sheet open straight to full
                                // height. Its state is remembered inside this item rather than
                                // saved, so it does not survive a configuration change.
                                val modalStateBirthday =
                                    rememberModalBottomSheetState(
                                        skipPartiallyExpanded = true
                                    )
                                // maxDate is the current time minus AGE_FOR_BIRTHDAY_VALIDATION in
                                // milliseconds and is recomputed on each recomposition. Both
                                // conversions use dd/MM/yyyy, so a picked date passes through
                                // birthday as a string in that format.
                                ModalBottomSheetDatePicker(
                                    modifier = Modifier.fillMaxWidth(),
                                    isAgeRestrictionEnabled = true,
                                    modalSheetState = modalStateBirthday,
                                    maxDate = System.currentTimeMillis() - AGE_FOR_BIRTHDAY_VALIDATION,
                                    selectedTimeMillis = birthday.value.toLongDate(format = "dd/MM/yyyy"),
                                    onDateSelected = { selectedBirthday ->
                                        birthday.value = selectedBirthday.toDate(format = "dd/MM/yyyy")
                                    },
                                    sizingItem = Sizing.LARGE,
                                    title = stringResource(id = R.string.birthday),
                                    text = if (birthday.value.isEmpty()) {
                                        // An empty birthday shows the field title as placeholder
                                        // text.
                                        stringResource(id = R.string.birthday)
                                    } else {
                                        // Otherwise the formatted dd/MM/yyyy string is shown as it
                                        // is.
                                        birthday.value
                                    },
                                    textStyle = EvmerelTextStyle(
                                        textStyle = EvmerelTextStyle.Content.LARGE,
                                        weight = EvmerelWeight.REGULAR,
                                        color = Colors.ink100,
                                        lineHeight = 22.sp,
                                        fontSize = 16.sp,
                                        letterSpacing = 0.sp
                                    )
                                )
                            }
                        }
                        // The save button receives the state holders themselves, not snapshots of
                        // their values, so onSaveButtonClick reads whatever is current when it
                        // runs.
                        item(key = "save_button") {
                            // Save Button
                            saveButtonContent(
                                errorState = errorState,
                                userInfo = userInfo,
                                context = context,
                                phone = phone,
                                fullName = fullName,
                                lastName = lastName,
                                firstName = firstName,
                                email = email,
                                birthday = birthday,
                                genderId = genderId,
                                campaign = campaign,
                                agreementPart1Title = agreementPart1Title,
                                agreementClick = agreementClick, showDrawer = showDrawer)

                            // Confirmation Dialog
                            if (isConfirmDialogShown) {
                                // Accept sends ActionOnMailChange with the live state holders,
                                // then OnBackClick, and only then closes the dialog. Cancel only
                                // closes it and keeps the edited email, so the dialog returns on
                                // the next email change. The title formats the trimmed email into
                                // the resource and then strips any literal *** from the result.
                                // isConfirmDialogShown uses plain remember, so an open dialog does
                                // not survive a configuration change.
                                EvmerelAlertDialog(
                                    modifier = Modifier.testTag(tag = "memberDelete-logout-dialog-confirm"),
                                    primaryButtonElement = {
                                        EvmerelButton(
                                            modifier = Modifier,
                                            onClick = {
                                                isAgreementVisible.value = false
                                                eventHandler(
                                                    UserInfoEvent.ActionOnMailChange(
                                                        context = context,
                                                        userInfo = userInfo,
                                                        email = email,
                                                        showDrawer = showDrawer,
                                                        agreementPart1Title = agreementPart1Title,
                                                        agreementClick = agreementClick,
                                                        agreementText = agreementText,
                                                        isAgreementVisible = isAgreementVisible,
                                                        campaign = campaign.value
                                                    )
                                                )
                                                eventHandler(UserInfoEvent.OnBackClick(context = context))
                                                isConfirmDialogShown = false
                                            },
                                            text = stringResource(id = R.string.accept)
                                        )
                                    },
                                    secondaryButtonElement = {
                                        EvmerelButton(
                                            modifier = Modifier.testTag(tag = "memberDelete-logout-dialog-deny"),
                                            onClick = { isConfirmDialogShown = false },
                                            text = stringResource(id = R.string.cancel),
                                            isSecondary = true
                                        )
                                    },
                                    title = stringResource(
                                        id = R.string.edit_email_info,
                                        email.value.trim()
                                    )
                                        .replace("***", ""),
                                    message = stringResource(id = R.string.logout_info)
                                )
                            }
                        }
                    }
                }
            }
        }
    )
}

// Enabled only when something differs from the stored user, the full name passes
// validation and the phone number is valid.
@Composable
private fun saveButtonContent(
    userInfo: UserInfoScreenState,
    phone: MutableState<String>,
    agreementPart1Title: MutableState<String>,
    agreementClick: (String) -> Unit,
    firstName: MutableState<String>,
    lastName: MutableState<String>,
    campaign: MutableState<Boolean>,
    email: MutableState<String>,
    genderId: MutableIntState,
    birthday: MutableState<String>,
    fullName: MutableState<String>,
    context: Context,
    errorState: MutableState<String>,
    showDrawer: () -> Unit
) {
    // With only campaign toggled, the change group is true, so the button enables if
    // validateFullName rejects nothing and the phone check returns an empty string. A new phone
    // counts as a change only when it is 10 or 11 characters long and validates, and the final
    // phone check applies even when the phone is unchanged. Birthdays compare digits only, so
    // 05/03/1990 and 05.03.1990 both reduce to 05031990 and count as unchanged. With a null
    // userModel every != against null is true, so only the two validity checks decide.
    EvmerelButton.PrimaryButton(
        paddingValues = PaddingValues(vertical = Dimensions.MEDIUM),
        fullWidth = EvmerelButtonWidth.MatchParent,
        text = stringResource(id = R.string.update_text_capital),
        isEnabled =
            (firstName.value != userInfo.userModel?.firstName ||
                    campaign.value != userInfo.userModel?.isReceiveCampaignMessages ||
                    (phone.value != userInfo.userModel?.cellPhone &&
                            phone.value.validatePhoneNumber() == "" &&
                            (phone.value.length == 11 || phone.value.length == 10)) ||
                    lastName.value != userInfo.userModel?.lastName ||
                    email.value != userInfo.userModel?.email ||
                    genderId.intValue != userInfo.userModel?.genderID ||
                    (birthday.value != "" &&
                            birthday.value.filter { it.isDigit() } !=
                            userInfo.userModel?.birthday?.filter { it.isDigit() })) &&
                    AuthUtils.validateFullName(fullName = fullName.value.getSafe()).not() &&
                    (phone.value.validatePhoneNumber() == ""),
        onClick = {
            onSaveButtonClick(
                errorState = errorState,
                userInfo = userInfo,
                context = context,
                phone = phone,
                agreementPart1Title = agreementPart1Title,
                agreementClick = agreementClick,
                firstName = firstName,
                lastName = lastName,
                email = email,
                birthday = birthday,
                genderId = genderId,
                fullName = fullName,
                showDrawer = showDrawer,
                campaign = campaign
            )
        },
        testTag = "user-info-save-button"
    )
}
