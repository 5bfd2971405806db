/*
 * Renders a profile's account-detail form and turns the user's edits into UserInfoScreenAction
 * dispatches. AccountDetailLayout copies each stored userModel field into remembered local state.
 * The name, email and phone fields, GenderDropdown, DatePickerWithDialog and the agreement and
 * SMS-permission drawers all write back into those states. The save button passes the states to
 * submitAccountDetails, which either requests a phone change and opens the one-time-code drawer,
 * or dispatches OnUpdateUserInfoClicked directly. After the code step, accountOtpClosed sends the
 * update only once uiState reports hideOtp as true, then dispatches HideOtp(false) to reset that
 * flag. Birthdays travel as dd/MM/yyyy strings and become LocalDate values and UTC-midnight
 * milliseconds only inside the date picker.
 */
package com.evmerel.profile.presentation.userinfo.layout

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.evmerel.profile.presentation.userinfo.ext.PhoneNumberVisualTransformation
import com.evmerel.authentication.presentation.ext.validatePhoneNumber
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.GlobalComponents
import com.evmerel.components.items.evmerelDrawer.items.DrawerHeightType
import com.evmerel.components.items.button.EvmerelButton
import com.evmerel.components.items.button.EvmerelButtonWidth
import com.evmerel.components.items.button.ButtonDimensions
import com.evmerel.components.items.textfield.EvmerelTextField
import com.evmerel.components.items.textfield.items.BottomTexts
import com.evmerel.components.items.textfield.items.EvmerelTextFieldWidth
import com.evmerel.components.items.textfield.items.ErrorText
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.utils.getSafe
import com.evmerel.components.utils.getSafeFalse
import com.evmerel.components.utils.safeGet
import com.evmerel.local_components.LocalComponents
import com.evmerel.local_components.toolbar.items.Title
import com.evmerel.local_components.toolbar.items.ToolbarLeadButton
import com.evmerel.profile.presentation.R
import com.evmerel.profile.presentation.event.AccountInfoViewEvent
import com.evmerel.profile.presentation.event.GivePermissionEvent
import com.evmerel.profile.presentation.event.RemovePermissionEvent
import com.evmerel.profile.presentation.userinfo.UserInfoScreenAction
import com.evmerel.profile.presentation.userinfo.UserInfoScreenState
import com.evmerel.now.profile.userinfo.ext.AsteriskPhoneVisualTransformation
import com.evmerel.now.profile.userinfo.ext.AuthUtils
import com.evmerel.shared.agreement.AgreementSheetWithParametersForAgreement
import com.evmerel.ui.ext.automationTag
import kotlin.text.Regex
import android.content.Context
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.profile.presentation.userinfo.UserInfoScreenAction.ChangePhoneClicked
import com.evmerel.profile.presentation.userinfo.UserInfoScreenAction.HideOtp
import com.evmerel.profile.presentation.userinfo.UserInfoScreenAction.OnUpdateUserInfoClicked
import com.evmerel.shared.WebViewUrl
import com.evmerel.shared.webview.WebViewScreen
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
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
import com.evmerel.components.items.text.TextPrimary
import com.evmerel.profile.presentation.testidentifiers.EvmerelProfileTestTags
import androidx.compose.material3.Button
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.util.Locale

/**
 * Most dispatches to onAction go through the save button, the one-time-code drawer or the
 * SMS-permission drawer's two buttons. All other edits stay in local state until
 * submitAccountDetails compares them with uiState.userModel.
 */
@SuppressLint("UnrememberedMutableState")
@Composable
fun AccountDetailLayout(
    navigateToCloseAccount: () -> Unit,
    onAction : (UserInfoScreenAction) -> Unit,
    uiState: UserInfoScreenState
) {
    val userModel = uiState.userModel
    // Each editable copy is keyed on its stored value. While the stored value stays the same,
    // edits survive recomposition. When uiState brings a different stored value, for example after
    // a save reloads the user, the copy is rebuilt from it and any unsaved edit to that field is
    // dropped.
    val fullName  = remember (userModel?.fullName) { mutableStateOf(userModel?.fullName) }
    val firstName  = remember (userModel?.firstName) { mutableStateOf(userModel?.firstName) }
    val lastName  = remember (userModel?.lastName) { mutableStateOf(userModel?.lastName) }
    val email  = remember (userModel?.email) { mutableStateOf(userModel?.email) }
    // Held as an int state because submitAccountDetails compares genderId.intValue with the stored
    // genderID and sends it as the gender in the update.
    val genderId  = remember (userModel?.genderID) { mutableIntStateOf(userModel?.genderID.getSafe()) }
    val phone  = remember (userModel?.cellPhone) { mutableStateOf(userModel?.cellPhone) }
    val birthday  = remember (userModel?.birthday) { mutableStateOf(userModel?.birthday) }
    // The local copy follows uiState.otpPassed. submitAccountDetails receives it as
    // isVerifyingPhone, and a true value skips the phone-verification branch even when the number
    // differs.
    val otpPassed = remember(uiState.otpPassed) { mutableStateOf(uiState.otpPassed) }
    // Declared after genderId and keyed on the same stored id, so it reads the freshly rebuilt id.
    // For example, a stored id of 1 gives the man label. Choices made in the dropdown change
    // genderId only, not this state.
    val selectedGender = remember(userModel?.genderID.getSafe()) { mutableStateOf(findDefaultGender(genderId.intValue)) }
    // Only drives the checkbox in the SMS-permission drawer header; the value that is compared and
    // saved is isApprovedReceiveCampaignInfo.
    val isCheckedReceiveCampaignInfo = remember { mutableStateOf(false) }
    // Nullable until the stored flag is known. submitAccountDetails compares it with
    // receiveCampaignMessages and sends it through getSafeFalse, so a null is sent as false.
    val isApprovedReceiveCampaignInfo  = remember (userModel?.receiveCampaignMessages) { mutableStateOf(userModel?.receiveCampaignMessages) }
    // The description, key and title are filled by AgreementSheetWithParametersForAgreement
    // callbacks and read by the full-height agreement drawer further down.
    val agreementDescription  = remember { mutableStateOf("") }
    val agreementMarketPermissionKey  = remember { mutableStateOf("") }
    val agreementTitle  = remember { mutableStateOf("") }
    val isAgreementSheetOpened = remember { mutableStateOf(false) }
    // The stored number stays masked until the user starts editing it
    var isAsterisk by remember { mutableStateOf(true) }
    val context = LocalContext.current

    // Keyed on Unit, so the view event is sent once each time the layout enters composition and
    // not on recomposition.
    LaunchedEffect(key1 = Unit) {
        AccountInfoViewEvent(eventParams = AccountInfoViewEvent.Params()).send()
    }

    Box(
        modifier = Modifier
            .background(
                color = EvmerelComponent.backgroundDefaultColors.primary
            )
            .automationTag("user-info-account-detail-layout"),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .fillMaxSize()
                .background(EvmerelComponent.backgroundDefaultColors.primary)
                .padding(
                    start = 16.dp,
                    end = 16.dp,
                ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(modifier = Modifier.height(Dimensions.MEDIUM))
            // Shows an error whenever validateFullName returns true for the current text, so true
            // from that call means the name is rejected.
            EvmerelTextField.TextFieldHelper(
                title = stringResource(id = R.string.new_name_surname_hint),
                value = fullName.value,
                width = EvmerelTextFieldWidth.MatchParent,
                keyboardType = KeyboardType.Text,
                padding = PaddingValues(horizontal = 0.dp, vertical = 0.dp),
                onValueChange = {
                    if (it.contains("  ").not())
                        fullName.value = it.trim()

                    if (AuthUtils.validateFullName(fullName.value.getSafe())
                            .not()
                    ) {
                        // Input containing a double space is ignored, so fullName keeps its
                        // previous value; otherwise the trimmed text is stored. The first and last
                        // name states, which submit compares and sends, are re-split only when
                        // validateFullName returns false. An invalid name therefore leaves them at
                        // their last accepted split.
                        firstName.value = AuthUtils.getFirstName(fullName.value.safeGet())
                        lastName.value = AuthUtils.getLastName(fullName.value.safeGet())
                    }
                },
                typography = EvmerelTypography.h6,
                isError = AuthUtils.validateFullName(fullName.value.getSafe()),
                errorText = stringResource(id = R.string.error_name_empty_message),
                automationTag = "user-info-input-name"
            )
            Spacer(modifier = Modifier.height(Dimensions.MEDIUM))
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The email is stored exactly as typed and marked as an error when isEmailValid
                // returns false; a null email is checked through getSafe.
                EvmerelTextField.TextFieldHelper(
                    title = stringResource(id = R.string.new_email_hint),
                    onValueChange = {
                        email.value = it
                    },
                    value = email.value,
                    width = EvmerelTextFieldWidth.MatchParent,
                    keyboardType = KeyboardType.Email,
                    padding = PaddingValues(
                        vertical = 0.dp,
                    ),
                    typography = EvmerelTypography.h6,
                    isError = AuthUtils.isEmailValid(email.value.getSafe()).not(),
                    errorText = stringResource(id = R.string.email_error),
                    singleLine = true,
                    automationTag = "user-info-input-email",
                )
            }
            Spacer(modifier = Modifier.height(Dimensions.MEDIUM))
            // Starts true, which shows the lead icon and keeps didDelete false. Tapping the icon
            // clears the number and sets this false, which hides the icon and passes didDelete as
            // true. It is remembered without a key, so it does not reset when the stored phone
            // changes.
            val phoneNumberIsCharDeleted = remember { mutableStateOf(true) }
            Box(modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.TopStart) {
                // The regex accepts only an empty value, a lone 0, or digits after a leading 05 or
                // 5. Any result of validatePhoneNumber other than the empty string counts as an
                // error and is shown as the error text. A null phone also counts as an error,
                // because the safe call yields null, which differs from the empty string.
                EvmerelTextField.TextFieldMixV3(
                    title = stringResource(id = R.string.new_cell_phone_hint),
                    placeHolderText = stringResource(id = com.evmerel.authentication.presentation.R.string.text_place_holder_phone_input),
                    value = phone.value,
                    width = EvmerelTextFieldWidth.MatchParent,
                    keyboardType = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                    visualTransformation =  if (isAsterisk) {
                        // The number stays masked until isAsterisk is cleared by typing.
                        AsteriskPhoneVisualTransformation()
                    } else {
                        PhoneNumberVisualTransformation()
                    },
                    automationTag = "user-info-input-phone",
                    didDelete = phoneNumberIsCharDeleted.value.not(),
                    leadIcon = if (phoneNumberIsCharDeleted.value) "De\u011fi\u015ftir" else null,
                    maxLength = if (phone.value?.startsWith("05") == true) {
                        // A leading 05 allows one more digit. For example, 05321234567 has 11
                        // characters and 5321234567 has 10.
                        11
                    } else {
                        10
                    },
                    onValueChange = {
                        phone.value = it
                        if (phone.value?.length == 3) {
                            // Masking switches off when the typed number reaches 3 characters and
                            // stays off while this layout remains composed. Clearing the field
                            // with the lead icon does not switch it off on its own.
                            isAsterisk = false
                        }
                    },
                    onLeadIconClick = {
                        phoneNumberIsCharDeleted.value = false
                        phone.value = ""
                    },
                    regExResponse = Regex("^$|^0$|^(05[0-9]*)$|^(5[0-9]*)$"),
                    isError = phone.value?.validatePhoneNumber() != "",
                    errorTexts = BottomTexts(
                        setOf(
                            ErrorText(
                                true,
                                isError = phone.value?.validatePhoneNumber() != "",
                                value = phone.value.getSafe().validatePhoneNumber()
                            )
                        )
                    )
                )
            }
            Spacer(modifier = Modifier.height(Dimensions.MEDIUM))
            // onGenderChange receives the gender id (1, 2 or 4), not the list position, and only
            // genderId is updated from it.
            GenderDropdown(
                genderName = selectedGender.value,
                onGenderChange = { index ->
                    genderId.intValue = index
                }
            )
            Spacer(modifier = Modifier.height(Dimensions.MEDIUM))
            // The picker reads initialDate only when it is first composed and reports each
            // confirmed date as a dd/MM/yyyy string, which replaces the birthday state.
            DatePickerWithDialog(
                initialDate = birthday.value.getSafe(),
                onDateChange = {
                    birthday.value = it
                }
            )

            // Composed only while the flag is true; initiallyOpened makes it open as soon as it
            // appears. Both the dismiss callback and the back button clear the flag, which removes
            // the drawer.
            if (isAgreementSheetOpened.value == true) {
                GlobalComponents.Drawer(
                    shape = DrawerHeightType.FULL,
                    padding = PaddingValues(horizontal = 0.dp),
                    isDraggable = false,
                    isDismissible = false,
                    initiallyOpened = true,
                    onDrawerOpen = {},
                    header = {},
                    onDrawerDismiss = {
                        isAgreementSheetOpened.value = false
                    }
                ) {
                    Column(
                        modifier = Modifier,
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        LocalComponents.Toolbar(
                            leadButton = ToolbarLeadButton.Back,
                            title = Title.Text(
                                title = agreementTitle.value.getSafe()
                            ),
                            onLeadClicked = {
                                isAgreementSheetOpened.value =
                                    isAgreementSheetOpened.value.not()
                            }
                        )

                        // A null or blank permission key shows the plain agreement description;
                        // any other key shows the privacy-policy web page.
                        if (agreementMarketPermissionKey.value.isNullOrBlank())
                            ShowDescriptionSheet(
                                agreementDescription.value
                            )
                        else
                            ShowBottomSheet()
                    }

                }
            }
            // Toggling the agreement sends the give or remove permission event and updates only
            // the local flag. The change reaches uiState later, when submitAccountDetails sees
            // that the flag differs from receiveCampaignMessages.
            AgreementSheetWithParametersForAgreement(
                clicked = {
                    isAgreementSheetOpened.value = true
                },
                onUrlChange = {agreementTitleInfo->
                    agreementTitle.value = agreementTitleInfo
                },
                onDescChange = { agreementDescriptionInfo->
                    agreementDescription.value = agreementDescriptionInfo
                },
                onCheckedChange = {
                    if (it) {
                                GivePermissionEvent(eventParams = GivePermissionEvent.Params()).send()
                    } else {
                                RemovePermissionEvent(eventParams = RemovePermissionEvent.Params()).send()
                    }
                    isApprovedReceiveCampaignInfo.value = it
                },
                isChecked = isApprovedReceiveCampaignInfo.value.getSafeFalse(),
            )

            // Always composed but starts closed, with SMSPermissionInfo in its header. The content
            // receives closeDrawer, which each button calls after it has dispatched. Dismissing it
            // clears isAgreementSheetOpened.
            GlobalComponents.Drawer(shape = DrawerHeightType.FIX,
                padding = PaddingValues(horizontal = 0.dp),
                isDraggable = false,
                isDismissible = false,
                initiallyOpened = false,
                onDrawerOpen = {
                },
                header = {
                    Column(
                        modifier = Modifier,
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        SMSPermissionInfo(checkedState = isCheckedReceiveCampaignInfo,
                            checkFun = {
                                isCheckedReceiveCampaignInfo.value = true
                            }, unCheckFun = {

                                isCheckedReceiveCampaignInfo.value = false
                            }
                        )
                    }
                },
                onDrawerDismiss = {
                    isAgreementSheetOpened.value = false
                }
            ) { closeDrawer ->
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    LocalComponents.Toolbar(
                        leadButton = ToolbarLeadButton.Close,
                        title = Title.Text(
                            title = stringResource(id = R.string.sms_permission_text)
                        ),
                        onLeadClicked = { closeDrawer() }
                    )
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                        modifier = Modifier
                            .padding(horizontal = Dimensions.MEDIUM)
                            .navigationBarsPadding()
                    ) {
                        Spacer(modifier = Modifier.height(Dimensions.LARGE))
                        Box(
                            modifier = Modifier.fillMaxWidth(),
                            contentAlignment = Alignment.Center
                        ) {
                            Row {
                                // Unlike the agreement toggle, both buttons dispatch
                                // SetReceiveCampaignInfoApproving at once, without waiting for the
                                // save button. Cancel sets the flag to false before sending it.
                                EvmerelButton.Tertiary(
                                    onClick = {
                                        isApprovedReceiveCampaignInfo.value = false
                                        onAction(UserInfoScreenAction.SetReceiveCampaignInfoApproving(isApprovedReceiveCampaignInfo.value.getSafeFalse()))
                                        closeDrawer()
                                    },
                                    title = stringResource(id = R.string.cancel),
                                    dimensions = ButtonDimensions.SMALL,
                                    automationTag = "user-info-cancel-receive-campaign-permission-button"
                                )
                                Spacer(modifier = Modifier.width(12.dp))
                                // Sets the approval to true before dispatching it, so the action
                                // always carries true.
                                EvmerelButton.Secondary(
                                    onClick = {
                                        isApprovedReceiveCampaignInfo.value = true
                                        onAction(
                                            UserInfoScreenAction.SetReceiveCampaignInfoApproving(
                                                isApproved = isApprovedReceiveCampaignInfo.value.getSafeFalse()
                                            )
                                        )
                                        closeDrawer()
                                    },
                                    title = stringResource(id = R.string.sms_permission_text),
                                    dimensions = ButtonDimensions.SMALL,
                                    automationTag = "user-info-save-receive-campaign-permission-button"
                                )
                            }
                        }

                    }
                }
            }
            // Save: a changed phone is verified by a one-time code in the sheet below first.
            val phoneChanged = remember { mutableStateOf(false) }
            // Set through the showOtp callback when submitAccountDetails takes the phone-change
            // branch. It is cleared by the drawer's dismiss or by accountOtpClosed.
            var isOtpVisible by remember { mutableStateOf(false) }
            // The arguments are positional: otpPassed becomes isVerifyingPhone,
            // isApprovedReceiveCampaignInfo becomes isOtpClosed, and fullName becomes nameSurname.
            EvmerelButton.PrimaryButton(
                paddingValues = PaddingValues(vertical = Dimensions.MEDIUM),
                width = EvmerelButtonWidth.MatchParent,
                text = stringResource(id = R.string.update_text_capital),
                onClick = {
                    submitAccountDetails(
                        uiState, onAction, { isOtpVisible = true }, context, phone, otpPassed, phoneChanged,
                        firstName, lastName, isApprovedReceiveCampaignInfo, email, genderId, birthday, fullName
                    )
                },
                testTag = "user-info-save-button"
            )
            // The drawer opens as soon as it is composed, cannot be dismissed, and hands its own
            // close callback to accountOtpSection.
            if (isOtpVisible) {
                GlobalComponents.Drawer(
                    shape = DrawerHeightType.FULL,
                    padding = PaddingValues(horizontal = 0.dp),
                    isDismissible = false,
                    initiallyOpened = true,
                    onDrawerDismiss = { isOtpVisible = false }
                ) {
                    accountOtpSection(
                        uiState, onAction, firstName, lastName, email, phone, genderId,
                        isApprovedReceiveCampaignInfo, birthday, context
                    ) { isOtpVisible = false }
                }
            }
            // Only navigates; no field state is saved or dispatched here.
            EvmerelButton.Tertiary(
                onClick = {
                    navigateToCloseAccount()
                },
                title = stringResource(id = R.string.close_account),
                dimensions = ButtonDimensions.SMALL,
                automationTag = "user-info-close-account-button"
            )
        }
    }
}

// A changed phone number is verified by OTP first; otherwise the update is
// sent only when a field differs from the stored user or the name is invalid.
private fun submitAccountDetails(
    state: UserInfoScreenState,
    dispatch: (UserInfoScreenAction) -> Unit,
    showOtp: () -> Unit,
    context: Context,
    cellphoneNumber: MutableState<String?>,
    isVerifyingPhone: MutableState<Boolean?>,
    phoneChanged: MutableState<Boolean>,
    firstname: MutableState<String?>,
    lastName: MutableState<String?>,
    isOtpClosed: MutableState<Boolean?>,
    mail: MutableState<String?>,
    genderId: MutableIntState,
    birthDate: MutableState<String?>,
    nameSurname: MutableState<String?>
) {
    // Runs when the number differs from the stored one and otpPassed is not true. The change
    // request carries the new number first and the stored number last, with two empty strings
    // between them. No profile update is dispatched on this path.
    if (state.userModel?.cellPhone != cellphoneNumber.value && isVerifyingPhone.value != true) {
        phoneChanged.value = true
        dispatch(
            ChangePhoneClicked(
                cellphoneNumber.value.getSafe(),
                "",
                "",
                state.userModel?.cellPhone.getSafe()
            )
        )
        // Opened after the dispatch, so the code drawer appears once the change request has
        // already been sent.
        showOtp()
    } else if (firstname.value != state.userModel?.firstName || lastName.value != state.userModel?.lastName ||
        isOtpClosed.value != state.userModel?.receiveCampaignMessages || cellphoneNumber.value?.length == 11 || cellphoneNumber.value != state.userModel?.cellPhone || mail.value != state.userModel?.email ||
        genderId.intValue != state.userModel?.genderID || birthDate.value != "" && birthDate.value?.filter { it.isDigit() } != state.userModel?.birthday?.filter { it.isDigit() } || isOtpClosed.value != null && !AuthUtils.validateFullName(nameSurname.value.getSafe())
    ) {
        // Reached when any clause of the else-if holds; && binds tighter than ||, which gives two
        // grouped clauses. The birthday clause fires only for a non-empty date whose digits differ
        // from the stored ones, so 01/02/1990 against a stored 01.02.1990 compares 01021990 with
        // itself and does not fire. The last clause fires when the campaign flag is non-null and
        // validateFullName returns false. The hint text as a birthday is replaced by the stored
        // birthday.
        dispatch(
            OnUpdateUserInfoClicked(
                birthDate.value.getSafe().takeIf { it != context.getString(R.string.birtday_hint) }
                    ?: state.userModel?.birthday.getSafe(),
                cellphoneNumber.value.safeGet(), mail.value.safeGet(), firstname.value.safeGet(),
                genderId.intValue, lastName.value.safeGet(),
                isOtpClosed.value.getSafeFalse()
            )
        )
    }
}

/**
 * Shows UserInfoOtpLayout for the number being verified. When that layout calls backToUserInfo,
 * accountOtpClosed decides whether to close the drawer and send the update.
 */
@Composable
private fun accountOtpSection(
    state: UserInfoScreenState, dispatch: (UserInfoScreenAction) -> Unit,
    firstname: MutableState<String?>,
    lastName: MutableState<String?>,
    mail: MutableState<String?>,
    gsm: MutableState<String?>,
    genderId: MutableIntState,
    isOtpClosed: MutableState<Boolean?>,
    birthDate: MutableState<String?>, context: Context, close: () -> Unit
) {
    UserInfoOtpLayout(
        state ,dispatch,
        gsm.value.getSafe(),
        backToUserInfo = {
            accountOtpClosed(
                state, close, dispatch, context, firstname, lastName, mail,
                mobilePhoneNumber = gsm, genderId, isOtpClosed,
                birthDate
            )
        }
    )

}

/**
 * Does nothing unless uiState.hideOtp is true; in that case the drawer stays open. Otherwise it
 * closes the sheet, dispatches the update, then sends HideOtp(false) so the flag is down before
 * the next verification. Unlike submitAccountDetails, this path passes the birthday through
 * AuthUtils.formatDate unless it equals the hint text.
 */
private fun accountOtpClosed(
    state: UserInfoScreenState, closeOtpSheet: () -> Unit,
    dispatch: (UserInfoScreenAction) -> Unit, context: Context,
    firstname: MutableState<String?>, lastName: MutableState<String?>, mail: MutableState<String?>,
    mobilePhoneNumber: MutableState<String?>, genderId: MutableIntState,
    isOtpClosed: MutableState<Boolean?>, birthDate: MutableState<String?>
) {
    if (state.hideOtp == true) {
        closeOtpSheet()
        dispatch(
            OnUpdateUserInfoClicked(
                if (birthDate.value.getSafe() != context.getString(R.string.birtday_hint))
                    AuthUtils.formatDate(birthDate.value.getSafe())
                else state.userModel?.birthday.getSafe(),
                mobilePhoneNumber.value.safeGet(),
                mail.value.safeGet(), firstname.value.safeGet(), genderId.intValue,
                lastName.value.safeGet(),
                isOtpClosed.value.getSafeFalse()
            )
        )
        dispatch(HideOtp(false))
    }
}

/**
 * Displays the agreement text as plain dark text on white, below a 16 dp gap.
 */
@Composable
fun ShowDescriptionSheet(agreementDescription: String) {
    Column(
        Modifier
            .fillMaxWidth()
            .background(EvmerelColors.white), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.size(16.dp))
        Text(
            text = agreementDescription, modifier = Modifier.padding(horizontal = 16.dp).fillMaxSize(), color = EvmerelColors.darkest)
    }
}

/**
 * Always loads the privacy-policy URL, whichever agreement opened the sheet.
 */
@Composable
fun ShowBottomSheet() {
    WebViewScreen(url = WebViewUrl.PrivacyPolicy.url)
}

/**
 * genderName sets the label shown on the field, and onGenderChange reports the id of the chosen
 * label.
 */
@Composable
fun GenderDropdown(genderName: String, onGenderChange: (Int) -> Unit) {
    val expanded = remember { mutableStateOf(false) }
    // A local mirror of the label, so a pick shows at once without waiting for the parent.
    val selectedGender = remember { mutableStateOf(genderName) }
    val genderTypes = listOf(
        GenderType.GENDER_WOMAN.type,
        GenderType.GENDER_MAN.type,
        GenderType.GENDER_OPTIONAL.type
    )

    // Filled from the field's measured size in pixels and used to give the menu the same width as
    // the field.
    var boxSize by remember { mutableStateOf(Size.Zero) }
    val icon = if (expanded.value) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown
    val density = LocalDensity.current
    Column {
        // Re-syncs the mirror only when the parent passes a different label. A local pick stays
        // shown until genderName changes.
        LaunchedEffect((genderName)) {
            selectedGender.value = genderName
        }
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White)
                .clickable { expanded.value = !expanded.value }
                .border(BorderStroke(0.5.dp, EvmerelComponent.borderInputColors.active))
                .automationTag("user-info-gender-dropdown")
                .onGloballyPositioned { coordinates ->
                    boxSize = Size(
                        coordinates.size.width.toFloat(),
                        coordinates.size.height.toFloat()
                    )
                }
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                TextPrimary(
                    text = selectedGender.value,
                    modifier = Modifier
                        .automationTag("user-info-gender-selected-text"),
                    style = EvmerelTypography.h6,

                    )
                Icon(
                    imageVector = icon,
                    contentDescription = null,
                    tint = EvmerelComponent.foregroundDefaultColors.primary)
            }
        }

        // Converts the measured pixel width to dp; for example, 1080 px at density 3.0 gives a 360
        // dp menu. Before the first layout, Size.Zero gives a width of 0 dp.
        DropdownMenu(
            expanded = expanded.value,
            onDismissRequest = {
                expanded.value = false
            },
            modifier = Modifier
                .width(with(density) {
                    boxSize.width.toDp()
                })
                .background(EvmerelColors.White),
        ) {
            // The value sent to onGenderChange is the gender id of the picked label (2 woman, 1
            // man, 4 optional), not its position in genderTypes.
            genderTypes.forEachIndexed { index, label ->
                DropdownMenuItem(
                    text = {
                        TextPrimary(text = label, style = EvmerelTypography.h7)
                    },
                    onClick = {
                        onGenderOptionSelected(label, onGenderChange, selectedGender, expanded)
                    },
                    modifier = Modifier
                        .background(EvmerelColors.White)
                        .automationTag(EvmerelProfileTestTags.UserInfo.genderDropdownItem(index)),
                )
            }
        }


    }

}

/**
 * Thin accessors over the dropdown's MutableState holders; onGenderOptionSelected goes through the
 * selection and expansion setters.
 */
private fun isGenderDropdownExpanded(genderDropdownExpanded: MutableState<Boolean>): Boolean =
    genderDropdownExpanded.value

private fun setGenderDropdownExpanded(genderDropdownExpanded: MutableState<Boolean>, expanded: Boolean) {
    genderDropdownExpanded.value = expanded
}

private fun setGenderSelection(state: MutableState<String>, gender: String) {
    state.value = gender
}

private fun getGenderSelection(state: MutableState<String>): String = state.value

private fun getGenderFieldSize(state: MutableState<Size>): Size = state.value

private fun setGenderFieldSize(state: MutableState<Size>, size: Size) {
    state.value = size
}

/**
 * Steps run in order: store the label, derive the id from that stored label, then collapse the
 * menu. For example, picking the optional label sends 4.
 */
private fun onGenderOptionSelected(
    gender: String,
    onGenderSelected: (Int) -> Unit,
    selected: MutableState<String>,
    expanded: MutableState<Boolean>
) {

    setGenderSelection(selected, gender)
    // Gender ids: 1 = man, 4 = optional, anything else is sent as 2 (woman)
    onGenderSelected(
        if (getGenderSelection(selected) == GenderType.GENDER_MAN.type) 1
        else if (getGenderSelection(selected) == GenderType.GENDER_OPTIONAL.type) 4
        else 2
    )
    setGenderDropdownExpanded(expanded, false)

}

/**
 * Any id other than 1, 2 or 4 falls back to the optional label, which is also the label for 4.
 */
private fun findDefaultGender(genderType: Int) : String =  when (genderType) {
    1 -> GenderType.GENDER_MAN.type
    2 -> GenderType.GENDER_WOMAN.type
    4 -> GenderType.GENDER_OPTIONAL.type
    else -> GenderType.GENDER_OPTIONAL.type
}

/**
 * Keeps the chosen day as a LocalDate, shows it on a button as dd/MM/yyyy, and opens a Material3
 * date dialog when the button is tapped. Only confirming with OK reports a date to the caller.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DatePickerWithDialog(
    initialDate: String,
    onDateChange: (String) -> Unit
) {

    val showDatePicker = remember { mutableStateOf(false) }
    // Remembered without a key, so a later change to initialDate is ignored. An empty or
    // unparsable string, such as 1990-01-01, starts the picker on today.
    var date = remember {
        mutableStateOf(
            if (initialDate.isEmpty())
                LocalDate.now()
            else
                parseDateFromString(initialDate) ?: LocalDate.now()
        )
    }
    // The picker works in UTC-midnight milliseconds, so the LocalDate is converted whenever it
    // changes.
    val dateMillis = remember(date.value) { localDateToMillis(date.value) }

    // rememberDatePickerState uses initialSelectedDateMillis only when the state is first created,
    // so later values of dateMillis do not move the picker's selection.
    val datePickerState = rememberDatePickerState(
        initialSelectedDateMillis = dateMillis
    )


    Button(onClick = { showDatePicker.value = true }) {
        Text(
            text = date.value.format(DateTimeFormatter.ofPattern("dd/MM/yyyy")),
            Modifier
                .background(Color.LightGray)
                .padding(16.dp)
                .fillMaxWidth(),
            color = EvmerelComponent.foregroundDefaultColors.primary
        )
    }

    Spacer(modifier = Modifier.height(16.dp))

    // Cancelling or dismissing only hides the dialog, so the date and the caller's birthday stay
    // unchanged.
    if (showDatePicker.value) {
        DatePickerDialog(
            onDismissRequest = { showDatePicker.value = false },
            confirmButton = {
                TextButton(onClick = {
                    // The picker reports the selection as UTC midnight in milliseconds
                    date.value =
                        datePickerState.selectedDateMillis?.let {
                            // Integer division by 86,400,000 ms turns the selection into an epoch
                            // day. For example, 631152000000 gives day 7305, which is 1990-01-01.
                            // With no selection, today is used.
                            LocalDate.ofEpochDay(
                                it / (24 * 3600 * 1000)
                            )
                        } ?: LocalDate.now()



                    onDateChange(date.value.format(DateTimeFormatter.ofPattern("dd/MM/yyyy")))
                    showDatePicker.value = false
                }) {
                    Text("OK")
                }
            },
            dismissButton = {
                TextButton(onClick = { showDatePicker.value = false }) {
                    Text("İptal")
                }
            }
        ) {
            DatePicker(state = datePickerState)
        }
    }
}

/**
 * Pairs with the epoch-day division in the dialog. For example, 1990-01-01 gives 631152000000, and
 * dividing that back gives the same day.
 */
fun localDateToMillis(localDate: LocalDate): Long {
    return localDate.atStartOfDay(ZoneId.of("UTC")).toInstant().toEpochMilli()
}

fun parseDateFromString(dateStr: String):LocalDate? {

    return try {
        // The pattern needs two-digit day and month and a four-digit year separated by slashes.
        // For example, 05/03/1990 parses, while 5/3/1990 throws.
        val formatter = DateTimeFormatter.ofPattern("dd/MM/yyyy", Locale.getDefault())
        val parsedDate = LocalDate.parse(dateStr, formatter)
        parsedDate
    } catch (e: DateTimeParseException) {
        // A parse failure is only printed to standard output. Returning null lets the caller fall
        // back to today.
        println("Hata: ${e.message}")
        null
    }

}
