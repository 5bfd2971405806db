/*
 * Builds the Compose screen where the user enters a one-time code sent to their phone. It also
 * shows a resend countdown, a timeout banner, and a full-screen form for entering a different
 * phone number. OtpScreen keeps all local UI state in remembered MutableState values and sends
 * every user intent upward only through onAction. Values such as the cellphone, reference code and
 * agreement HTML are read from uiState. The countdown writes formatted text into timerText, and
 * the exact string " (00:00)" is the shared signal that the banner logic and UnderlinedText use to
 * decide when resending is allowed. When showPhoneSheet is true, ChangePhoneNumberLayout replaces
 * the whole code-entry column, and the system back button closes that form before it leaves the
 * screen.
 */
package com.evmerel.authentication.otp

import android.annotation.SuppressLint
import android.content.Context
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.evmerel.authentication.ext.AuthUtils
import com.evmerel.authentication.ext.fontToP12Underline
import com.evmerel.profile.presentation.userinfo.ext.PhoneNumberVisualTransformation
import com.evmerel.authentication.registration.ShowConstantError
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.button.EvmerelButtonWidth
import com.evmerel.components.items.button.EvmerelButtons
import com.evmerel.components.items.checkbox.EvmerelCheckBox
import com.evmerel.components.items.otp_digit.OtpTextDigit
import com.evmerel.components.items.text.EvmerelText
import com.evmerel.components.items.textfield.EvmerelTextField
import com.evmerel.components.items.textfield.items.BottomTexts
import com.evmerel.components.items.textfield.items.EvmerelTextFieldWidth
import com.evmerel.components.items.textfield.items.ErrorText
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.components.utils.isNotNullOrEmpty
import com.evmerel.login.R
import com.evmerel.now.core.enums.WebViewUrl
import com.evmerel.now.core.ext.getSafe
import com.evmerel.now.core.ui.component.topBar.AgreementSheetTopBar
import com.evmerel.now.core.ui.ext.automationTag
import com.evmerel.now.core.ui.ext.validatePhoneNumber
import com.evmerel.now.core.ui.ext.validatePhoneNumberNotCompose
import com.evmerel.now.core.ui.sheet.BaseSheetWithoutPin
import com.evmerel.now.shared.feature.map.ext.getLocationFromGps
import com.evmerel.now.shared.feature.webview.WebViewScreen

/**
 * Shows either the code-entry column or the phone-change form, depending on showPhoneSheet; only
 * the back handler calls navigateToChooseLoginRegister, and every other intent goes out through
 * onAction.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun OtpScreen(
    uiState: OtpScreenState,
    onAction: (OtpScreenAction) -> Unit,
    navigateToChooseLoginRegister: () -> Unit
) {
    // Holds the latest value reported by OtpTextDigit; the Approve button stays disabled until it
    // reaches 6 characters.
    val code = remember { mutableStateOf("") }
    // Receives each formatted tick from the countdown and is appended to the resend label; the
    // value " (00:00)" marks expiry for both the banner check and UnderlinedText.
    val timerText = remember { mutableStateOf("") }
    // Set to true when the user closes the timeout banner so it stays hidden; resending from the
    // banner sets it back to false.
    val isErrorClosed = remember { mutableStateOf(false) }
    // While true, the CountDownTimer composable is in composition; setting it false removes the
    // countdown, and setting it true again puts it back.
    val timer = remember { mutableStateOf(true) }
    val context = LocalContext.current
    // When true, the whole surface renders ChangePhoneNumberLayout instead of the code-entry
    // column.
    val showPhoneSheet = remember { mutableStateOf(false) }
    // Back first closes the phone form if it is open, and only leaves the screen when the
    // code-entry column is showing.
    BackHandler {
        if (showPhoneSheet.value) {
            showPhoneSheet.value = false
        } else {
            navigateToChooseLoginRegister.invoke()
        }
    }
    // Keyed on Unit, so the location is requested once each time OtpScreen enters composition, not
    // on every recomposition.
    LaunchedEffect(Unit){
        getCurrentLocation(context,onAction)
    }
    Surface(
        modifier = Modifier
            .fillMaxHeight()
            .semantics {
                // Exposes automationTag values such as "approveBtn" and "resendTxt" as resource
                // ids for UI tests.
                testTagsAsResourceId = true
            },
        color = EvmerelColors.white
    ) {
        if (!showPhoneSheet.value) {
            Column(
                modifier = Modifier.fillMaxHeight(),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top
            ) {
                Text(
                    stringResource(R.string.auth_phone_number),
                    modifier = Modifier
                        .padding(
                            start = 16.dp, top = 24.dp
                        )
                        .fillMaxWidth(),
                    style = EvmerelTypography.h3
                )
                // getSafe is called on the nullable cellphone, so the message is still built when
                // registerMain is null, as in the preview.
                Text(
                    stringResource(R.string.otp_message, uiState.registerMain?.cellphone.getSafe()),
                    modifier = Modifier.padding(
                        start = 16.dp, top = 24.dp, end = 16.dp, bottom = 0.dp
                    ),
                    style = EvmerelTypography.p16
                )
                Text(
                    stringResource(R.string.change_the_phone_number),
                    modifier = Modifier
                        .align(Alignment.Start)
                        .padding(
                            start = 16.dp, top = 12.dp, bottom = 24.dp, end = 16.dp
                        )
                        .clickable {
                            // Swaps the screen to the phone form; the form's close icon, its
                            // Approve button, or system back brings the code entry back.
                            showPhoneSheet.value = true
                        },
                    color = EvmerelColors.veryPeri,
                    style = EvmerelTypography.p16.copy(textDecoration = TextDecoration.Underline)
                )
                // Each tick writes into timerText, which recomposes the expiry check below and the
                // resend label.
                if (timer.value) {
                    AuthUtils.CountDownTimer(180000) {
                        timerText.value = it
                    }
                }
                // The expiry test compares the exact formatted string, so a change in the
                // countdown's format would stop this branch, and the resend link, from ever
                // activating.
                if (timerText.value == " (00:00)") {
                    // Writing state here, during composition, removes the countdown; nothing
                    // resets timerText, so it stays at " (00:00)" and this branch remains active
                    // until a resend restarts the timer.
                    timer.value = false
                if(!isErrorClosed.value){
                    // The banner's first callback hides it and keeps the timer stopped; the second
                    // restarts the countdown, clears the closed flag and requests a new code
                    // through onAction.
                    ErrorBox(
                        {
                            isErrorClosed.value = it
                            timer.value = false
                        },
                        {
                            timer.value = it
                            isErrorClosed.value = false
                            onAction.invoke(OtpScreenAction.ResendOtp(""))
                        }
                    )
                }
                }
                // The error containing the reference code is driven by uiState, so closing it only
                // sends ClearError and leaves hiding it to whatever updates isOtpVisible.
                if (uiState.isOtpVisible){
                    Column(
                        modifier = Modifier
                            .padding(
                                start = 16.dp, top = 0.dp, bottom = 16.dp, end = 16.dp
                            ),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        ShowConstantError(
                            stringResource(
                                R.string.now_otp_error_code,
                                uiState.registerMain?.refCode.getSafe()
                            )
                        ) {
                            onAction.invoke(OtpScreenAction.ClearError)
                        }
                    }
                }
                // code is replaced with each value the digit field reports rather than appended
                // to.
                OtpTextDigit { value ->
                    if (code.value.length <= 6) {
                        code.value = value
                    }
                }
                // Becomes enabled at 6 or more characters; a click sends OnClickUpdateItem
                // carrying the whole current code.
                EvmerelButtons.PrimaryButton(
                    "approveBtn",
                    stringResource(R.string.approve),
                    enabled = code.value.length >= 6,
                    width = EvmerelButtonWidth.MatchParent,
                    padding = PaddingValues(16.dp, 24.dp, 16.dp, 0.dp)
                ) {
                    onAction.invoke(OtpScreenAction.OnClickUpdateItem(code.value))
                }
                // During the countdown the label reads the send_again text plus the remaining
                // time, for example the resend text followed by " (01:30)"; its callback restarts
                // the timer and asks for a new code.
                UnderlinedText(
                    text = stringResource(R.string.send_again) + timerText.value,
                    timerText.value
                ) {
                    timer.value = it
                    onAction.invoke(OtpScreenAction.ResendOtp(""))
                }
                Column(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalAlignment = Alignment.Start
                ) {
                    // Uses the same refCode as the error message above, so both show the same
                    // reference when one is present.
                    Text(
                        stringResource(R.string.ref_number, uiState.registerMain?.refCode.getSafe()),
                        modifier = Modifier
                            .padding(start = 16.dp, top = 24.dp)
                            .automationTag("refCodeTxt"),
                        color = EvmerelColors.darker,
                        style = EvmerelTypography.h5,
                    )
                    Text(
                        stringResource(R.string.otp_agreement),
                        modifier = Modifier
                            .padding(
                                start = 16.dp,
                                top = 8.dp,
                                end = 16.dp
                            ),
                        color = EvmerelColors.dark,
                        style = EvmerelTypography.p12
                    )
                }

            }
        } else {
            // The first callback receives false from the form's close icon and hides the form; the
            // second forwards the phone and checkbox state as Login and then hides the form, so
            // the code-entry column returns.
            ChangePhoneNumberLayout(
                context,
                {
                    showPhoneSheet.value = it
                }, { phone, checked ->
                    onAction.invoke(OtpScreenAction.Login(phone, checked))
                    showPhoneSheet.value = false
                }, uiState.agreementBody
            )
        }

    }
}

/**
 * Underlines the whole text, and uses the timer string both to pick the colour and to gate taps.
 * With " (01:30)" the text is medium-coloured and taps are ignored; with " (00:00)" it turns
 * veryPeri and a tap calls onValueChange(true).
 */
@Composable
fun UnderlinedText(text: String, timer: String, onValueChange: (Boolean) -> Unit) {
    val annotatedText = buildAnnotatedString {
        withStyle(SpanStyle(textDecoration = TextDecoration.Underline)) {
            append(text)
        }
    }
    Text(
        text = annotatedText,
        fontSize = 16.sp,
        color = if (timer == " (00:00)") {
            EvmerelColors.veryPeri
        } else {
            EvmerelColors.medium
        },
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 24.dp)
            .automationTag("resendTxt")
            .clickable {
                if (timer == " (00:00)") {
                    resendOtp()
                    onValueChange(true)
                }
            }
    )
}

private fun resendOtp() {
    OtpScreenAction.ResendOtp("")
}

/**
 * Stateless timeout banner that hands both decisions back to the caller: the close icon calls
 * errorCloseClicked(true), and tapping the message calls onValueChange(true).
 */
@Composable
fun ErrorBox(
    errorCloseClicked: (Boolean) -> Unit,
    onValueChange: (Boolean) -> Unit
) {
    Column(
        modifier = Modifier
            .padding(start = 16.dp, end = 16.dp, bottom = 24.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .background(
                    EvmerelColors.marigold, shape = RoundedCornerShape(1.dp)
                )
                .padding(16.dp)
                .fillMaxWidth()
                .wrapContentHeight(),
            verticalAlignment = Alignment.Top
        ) {
            // The entire Text is clickable, not only the underlined fragment, and weight(1f) gives
            // it the remaining row width so the close icon stays at the end.
            Text(
                text = fontToP12Underline(
                    stringResource(R.string.otp_time_out),
                    fontText = "Tekrar G\u00f6nder"
                ),
                modifier = Modifier
                    .clickable {
                        onValueChange(true)
                        resendOtp()
                    }
                    .weight(1f),
                color = EvmerelColors.darkest,
                style = EvmerelTypography.p14
            )
            // tint = Color.Unspecified keeps the drawable's own colours instead of applying a
            // content tint.
            Icon(
                painter = painterResource(EvmerelIcons.BI_CLOSE_LIGHT.id),
                contentDescription = "", modifier = Modifier
                    .padding(start = 16.dp)
                    .size(22.dp)
                    .clickable {
                        errorCloseClicked(true)
                    },
                tint = Color.Unspecified
            )
        }
    }
}

/**
 * Forwards whatever coordinates getLocationFromGps delivers, together with the context, as
 * AddressLatLngObtained; whether and when that happens depends entirely on getLocationFromGps.
 */
fun getCurrentLocation(context: Context,onAction: (OtpScreenAction) -> Unit) {
    getLocationFromGps(context) { obtainedLatitude, obtainedLongitude ->
        onAction.invoke(OtpScreenAction.AddressLatLngObtained(context, obtainedLatitude, obtainedLongitude))
    }
}

/**
 * All state here is remembered inside this layout, so it is discarded when OtpScreen hides the
 * form, and reopening the form starts with an empty number and an unchecked box.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ChangePhoneNumberLayout(
    context: Context,
    onValueChange: (Boolean) -> Unit,
    onLogin: (String, Boolean) -> Unit,
    agreement: String?
) {
    // Passed to onLogin alongside the number when Approve is pressed.
    val checked = remember { mutableStateOf(false) }
    val showSheet = remember { mutableStateOf(false) }
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val sheetTitle = remember { mutableStateOf("") }
    // An empty value makes the sheet show the privacy policy web page; a non-empty value is
    // rendered as agreement HTML.
    val showAgreement = remember { mutableStateOf("") }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(EvmerelColors.white)
            .padding(Dimensions.MEDIUM),
        horizontalAlignment = Alignment.Start
    ) {

        Box(
            modifier = Modifier
                .padding(vertical = 16.dp)
                .height(50.dp),
            contentAlignment = Alignment.TopStart
        ) {
            Icon(
                painter = painterResource(com.evmerel.components.R.drawable.bi_close_bold),
                contentDescription = "",
                modifier = Modifier
                    .size(26.dp)
                    .clickable {
                        // Sends false so OtpScreen hides this form and shows code entry again.
                        onValueChange(false)
                    }
            )
            Text(
                text = "Telefon Numaran\u0131 Gir",
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = EvmerelTypography.h5
            )
        }
        Spacer(Modifier.height(Dimensions.MEDIUM))
        Text(
            text = stringResource(R.string.now_safe_shopping_txt),
            modifier = Modifier.fillMaxWidth(),
            style = EvmerelTypography.p14
        )
        val phoneNumberText = remember { mutableStateOf("") }
        val hasFocused = remember { mutableStateOf(false) }
        val isError = remember { mutableStateOf(false) }
        // Recomputed on every recomposition from the current text, but only displayed while
        // isError is true.
        val errorText = phoneNumberText.value.validatePhoneNumber()
        // The regex matches an empty value, a lone 0, or digit strings starting with 05 or 5; for
        // example "0532" and "532" match, while "0632" and "5a1" do not. maxLength allows 11
        // characters for the 05 form and 10 otherwise.
        EvmerelTextField.TextFieldMix(
            tag = "input_phone",
            label = stringResource(R.string.now_phone_number),
            placeholder = stringResource(R.string.now_text_place_holder_phone_input),
            isError = isError.value,
            bottomTexts = BottomTexts(
                setOf(ErrorText(true, errorText = errorText, isError = isError.value))
            ),
            visualTransformation = PhoneNumberVisualTransformation(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
            // a leading "05" needs one more digit than the bare "5..." form
            maxLength = if (phoneNumberText.value.startsWith("05")) 11 else 10,
            width = EvmerelTextFieldWidth.MatchParent,
            paddingValues = PaddingValues(top = Dimensions.LARGE, bottom = Dimensions.MEDIUM),
            regex = Regex("^\$|^0\$|^(05[0-9]*)\$|^(5[0-9]*)\$"),
            onFocusChanged = { focused ->
                if (focused) {
                    // Records that the field has been focused at least once, so an early
                    // non-focused callback cannot flag the empty field as an error.
                    hasFocused.value = true
                } else if (hasFocused.value && !focused) {
                    // On losing focus, the field is marked as an error whenever
                    // validatePhoneNumberNotCompose returns a non-empty message.
                    isError.value = phoneNumberText.value.validatePhoneNumberNotCompose(context) != ""
                }
            },
            onValueChange = { value ->
                phoneNumberText.value = value
                if (isError.value) {
                    // Once an error is showing, each keystroke re-validates so the error clears as
                    // soon as the number becomes valid; before the first error, typing never
                    // raises one.
                    isError.value = phoneNumberText.value.validatePhoneNumberNotCompose(context) != ""
                }
            }
        )

        Row(
            modifier = Modifier
                .padding(top = Dimensions.SMALL),
            verticalAlignment = Alignment.Top
        ) {

            EvmerelCheckBox.SimpleCheckBox(size = 24.dp, checked = checked.value, onCheckedChange = {
                checked.value = it
            })
            Spacer(modifier = Modifier.width(8.dp))
            EvmerelText.ClickableTextWithTag(
                text = stringResource(R.string.user_info_agreement_full),
                style = EvmerelTypography.p12.copy(
                    color = EvmerelComponent.foregroundDefaultColors.primary
                ),
                tags = listOf(
                    stringResource(com.evmerel.now.shared.feature.agreement.R.string.user_info_agreement_part1),
                    stringResource(com.evmerel.now.shared.feature.agreement.R.string.user_info_agreement_part2)
                ),
                tagStyle = SpanStyle(
                    fontSize = EvmerelTypography.p12.fontSize,
                    fontWeight = EvmerelTypography.p12.fontWeight,
                    fontStyle = EvmerelTypography.p12.fontStyle,
                    fontFamily = EvmerelTypography.p12.fontFamily
                ),
                onTagClick = { tag ->
                    if (tag != null) {
                        // this tag opens the privacy policy page instead of the agreement text
                        if (tag == "Evmerel Grubu \u015eirketleri") {
                            // The empty value routes the sheet content to the WebViewScreen branch
                            // below.
                            showAgreement.value = ""
                            showSheet.value = true
                        } else {
                            // If getSafe yields an empty string, the check at the sheet body still
                            // falls back to the privacy policy page.
                            showAgreement.value = agreement.getSafe()
                            showSheet.value = true
                        }
                    }
                }
            )
        }
        // removePrefix strips only one leading "0", so "05321234567" becomes "5321234567" (10
        // characters, enabled), while "0532123456" leaves 9 and stays disabled.
        EvmerelButtons.PrimaryButton(
            "approveBtn",
            stringResource(R.string.approve),
            enabled = phoneNumberText.value.removePrefix("0").length == 10,
            width = EvmerelButtonWidth.MatchParent,
            padding = PaddingValues(16.dp, 24.dp, 16.dp, 0.dp)
        ) {
            // Both the "05…" and "5…" input forms reach onLogin as the same 10-digit string.
            onLogin.invoke(phoneNumberText.value.removePrefix("0"), checked.value)
        }
        // Both dismissing the sheet and the top bar's start action flip showSheet, which removes
        // the sheet from composition.
        if (showSheet.value) {
            BaseSheetWithoutPin(
                modifier = Modifier.fillMaxSize(),
                shape = RectangleShape,
                sheetState = sheetState,
                containerColor = EvmerelColors.white,
                onDismiss = {
                    showSheet.value = !showSheet.value
                },
                header = {
                    AgreementSheetTopBar(
                        title = sheetTitle.value.getSafe(),
                        onStartClick = {
                            showSheet.value = !showSheet.value
                        }
                    )
                }
            ) {
                // Chooses between the stored agreement HTML and the privacy policy URL, based on
                // what the tapped tag put into showAgreement.
                if (showAgreement.value.isNotNullOrEmpty()) {
                    ShowContentSheet(
                        showAgreement.value
                    )
                } else {
                    WebViewScreen(WebViewUrl.PrivacyPolicy.url)
                }

            }
        }


    }

}

/**
 * Displays an HTML string inside a WebView that fills the sheet, with horizontal padding.
 */
@Composable
fun ShowContentSheet(agreementDescription: String) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .background(EvmerelColors.white),
        horizontalAlignment = Alignment.Start
    ) {
        // factory runs only when the view is first created and there is no update block, so a
        // later change to agreementDescription does not reload it; setting a WebViewClient keeps
        // link navigation inside this WebView.
        AndroidView(
            factory = { context ->
                val webView = WebView(context)
                webView.webViewClient = WebViewClient()
                webView.loadDataWithBaseURL(
                    "",
                    agreementDescription,
                    "text/html",
                    "UTF-8",
                    ""
                )
                webView
            },
            modifier = Modifier
                .padding(horizontal = 8.dp)
                .fillMaxSize()
        )
    }
}

/**
 * Composes the phone form with no-op callbacks and a null agreement, after setting the colour set
 * the components read from.
 */
@SuppressLint("UnrememberedMutableState")
@Preview(showSystemUi = false, showBackground = true)
@Composable
private fun ChangePhoneNumberLayoutPreview() {
    ColorSet.setEvmerelNowColors()
    val context = LocalContext.current
    ChangePhoneNumberLayout(context,{},{ _, _ ->},null)
}

@Preview(showSystemUi = false, showBackground = true)
@Composable
private fun ShowOtpScreen(){
    ColorSet.setEvmerelNowColors()
    val uiState = OtpScreenState(
        null,null
    )
    OtpScreen(uiState, { }, { })

}
