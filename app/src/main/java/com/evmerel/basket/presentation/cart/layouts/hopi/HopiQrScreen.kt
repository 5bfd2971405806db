/*
 * Shows a Compose screen where the user types a Hopi login code, checks its length when the apply
 * button is tapped, and hands the space-stripped code to onClickApply. The typed code and the
 * current error live in local Compose state. Editing the field clears any error, so an error
 * message only appears after a failed apply and disappears on the next keystroke. The description
 * text comes from remote config when it is non-empty, and the footer holds a clickable span that
 * calls context.getHopi(). A preview renders the screen with no initial code.
 */
package com.evmerel.basket.presentation.cart.layouts.hopi

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import com.evmerel.basket.presentation.R
import com.evmerel.basket.presentation.cart.ext.getHopi
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.button.EvmerelButton
import com.evmerel.components.items.button.EvmerelButtonWidth
import com.evmerel.components.items.text.EvmerelText
import com.evmerel.components.items.text.TextPrimary
import com.evmerel.components.items.textfield.EvmerelTextField
import com.evmerel.components.items.textfield.items.EvmerelTextFieldWidth
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.core.ext.getSafe
import com.evmerel.remoteconfig.RemoteConfigProvider
import com.evmerel.ui.ext.automationTag
import com.evmerel.ui.ext.highlightedColorText

@Composable
fun HopiQrScreen(
    initialCode: String?,
    onClickApply: (code: String) -> Unit,
    onBackPressed: () -> Unit
) {
    val context = LocalContext.current
    // Keyed on initialCode, so when the caller passes a different initialCode the state is
    // recreated from it and any text the user typed is discarded; getSafe turns the nullable
    // initialCode into the field's starting text.
    var code by remember(initialCode) { mutableStateOf(initialCode.getSafe()) }
    // Not keyed, so an error shown on screen survives a change of initialCode; only onChangeText
    // sets it back to NONE.
    var errors by remember { mutableStateOf(HopiErrors.NONE) }

    Column(
        modifier = Modifier
            .automationTag("hopi-qr-screen-container")
            .background(EvmerelComponent.backgroundDefaultColors.secondary)
            .fillMaxSize()
            .padding(horizontal = Dimensions.MEDIUM, vertical = Dimensions.LARGE_X),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // TOP ARROW
        Icon(
            painter = painterResource(EvmerelIcons.BI_ARROW_BACK_BOLD.id),
            contentDescription = stringResource(R.string.now_hopi_back_arrow_content_description),
            modifier = Modifier
                .padding(bottom = Dimensions.LARGE_X)
                .size(Dimensions.LARGE_X)
                .clickable(onClick = onBackPressed),
            tint = Color.Unspecified
        )

        // TITLE
        TextPrimary(
            text = highlightedColorText(
                    stringResource(R.string.btn_text_hopi_cart),
                    stringResource(R.string.btn_text_hopi_cart_highlighted),
                    EvmerelColors.hopiRed
                ),
            typography = EvmerelTypography.h3
        )

        // CONTENT
        val hopiLoginDescription = RemoteConfigProvider.evmerelConfig.hopiLoginDescription()
        // An empty remote value, which ifEmpty detects, falls back to the bundled description
        // string.
        TextPrimary(
            text = hopiLoginDescription
                .ifEmpty { stringResource(R.string.hopi_login_description) },
            modifier = Modifier
                .padding(top = Dimensions.MEDIUM, bottom = Dimensions.LARGE_X),
            typography = EvmerelTypography.p16
        )

        // code holds the raw field text; HopiQrTransformation is passed as the visual
        // transformation, so it shapes how the code is shown, and spaces that reach code are
        // removed only when the button is tapped.
        EvmerelTextField.TextFieldHelper(
            text = code,
            label = stringResource(R.string.hint_hopi_login_code),
            errorText = when (errors) {
                // Set by the button when the code is empty once spaces are removed.
                HopiErrors.EMPTY -> {
                    stringResource(R.string.hopi_login_code_empty_error_text)
                }

                // Set by the button when the code has 1 to 9 characters once spaces are removed.
                HopiErrors.LESS_THAN_MAX_LENGTH -> {
                    stringResource(R.string.hopi_login_code_error_text)
                }

                // With NONE the message is empty, and errorTextEnable and isError are both false,
                // so the field shows no error styling.
                HopiErrors.NONE -> {
                    ""
                }
            },
            errorTextEnable = errors != HopiErrors.NONE,
            isError = errors != HopiErrors.NONE,
            visualTransformation = HopiQrTransformation,
            keyboardType = KeyboardType.Number,
            maxLength = 10,
            textFieldWidth = EvmerelTextFieldWidth.MatchParent,
            onChangeText = {
                errors = HopiErrors.NONE
                code = it
            },
        )

        // Validation runs only on tap, not while typing, and onClickApply is called only when the
        // length check passes.
        EvmerelButton.HopiRedButton(
            paddingValues = PaddingValues(top = Dimensions.MEDIUM),
            text = stringResource(R.string.button_hopi_text),
            evmerelButtonWidth = EvmerelButtonWidth.MatchParent,
            onClick = {
                val cleanCode = code.replace(" ", "")
                when (cleanCode.length) {
                    // Counts characters after removing spaces: "12345 6789" becomes 9 characters
                    // and gets LESS_THAN_MAX_LENGTH, while "1234567890" has 10 and is applied. Any
                    // length of 10 or more falls to the else branch.
                    0 -> errors = HopiErrors.EMPTY
                    in 1..9 -> errors = HopiErrors.LESS_THAN_MAX_LENGTH
                    else -> onClickApply(cleanCode)
                }
            }
        )

        // FOOTER
        EvmerelText.ClickableText(
            modifier = Modifier.padding(top = Dimensions.MEDIUM),
            text = stringResource(R.string.text_hopi_login_footer),
            style = EvmerelTypography.p16.copy(color = EvmerelComponent.foregroundDefaultColors.primary),
            overflow = TextOverflow.Ellipsis,
            spanStyle = SpanStyle(
                fontSize = EvmerelTypography.h5.fontSize,
                fontWeight = EvmerelTypography.h5.fontWeight,
                fontStyle = EvmerelTypography.h5.fontStyle,
                fontFamily = EvmerelTypography.h5.fontFamily,
                textDecoration = TextDecoration.Underline
            ),
            texts = arrayOf(
                { context.getHopi() } to stringResource(R.string.text_hopi_login_footer_highlight)
            )
        )
    }
}

/**
 * Uses a null initialCode and empty callbacks, so the preview shows an empty field and tapping the
 * back arrow or apply button does nothing.
 */
@Preview
@Composable
private fun HopiQrScreenPreview() {
    // Sets the Evmerel colour set before rendering, because the preview does not run the setup the
    // app normally does.
    ColorSet.setEvmerelColors()
    // Starts with no errors, so the preview never shows the error text for either error case.
    HopiQrScreen(
        initialCode = null,
        onClickApply = {
            // No-op
        },
        onBackPressed = {
            // No-op
        }
    )
}
