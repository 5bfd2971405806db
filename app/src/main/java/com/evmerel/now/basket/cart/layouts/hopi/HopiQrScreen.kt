/*
 * Shows a screen where the user types a code and submits it. Two remembered states drive it: the
 * typed text and an error flag. Typing updates the text and clears the error. Tapping the button
 * strips spaces and checks the length: fewer than 10 characters sets the error, otherwise the
 * stripped code goes to onClickApply. The back icon calls onBackPressed, and the footer link runs
 * context.getHopi().
 */
package com.evmerel.now.basket.cart.layouts.hopi

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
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
import androidx.compose.ui.unit.dp
import com.evmerel.components.items.button.EvmerelButtonWidth
import com.evmerel.components.items.button.EvmerelButtons
import com.evmerel.components.items.text.EvmerelText
import com.evmerel.components.items.textfield.EvmerelTextField
import com.evmerel.components.items.textfield.items.EvmerelTextFieldWidth
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.now.basket.R
import com.evmerel.now.basket.cart.ext.getHopi
import com.evmerel.now.core.ui.ext.highlightedColorText

/**
 * toolbarContent may be null; the preview passes null, which skips the toolbar step.
 */
@Composable
internal fun HopiQrScreen(
    toolbarContent: MutableState<@Composable() (() -> Unit)>?,
    onClickApply: (code: String) -> Unit,
    onBackPressed: () -> Unit
) {
    // Read here because the footer lambda runs later, outside composition, where LocalContext
    // cannot be read.
    val context = LocalContext.current
    // Starts empty, so tapping the button before typing gives length 0, which is below 10 and
    // shows the error.
    val hopiQrCode = remember { mutableStateOf("") }
    // Set only by the button's check and cleared on every edit, so the error text stays until the
    // user changes the input.
    val isError = remember { mutableStateOf(false) }
    // Runs on every recomposition and replaces any toolbar the host set with an empty composable;
    // the safe call makes this a no-op when toolbarContent is null.
    toolbarContent?.value = {}
    Column(
        modifier = Modifier
            .background(color = EvmerelColors.lightest)
            .fillMaxSize()
            .padding(horizontal = 16.dp, vertical = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Color.Unspecified draws the icon in its own resource colors instead of tinting it.
        Icon(
            painter = painterResource(
                id = EvmerelIcons.BI_ARROW_BACK_BOLD.id
            ),
            contentDescription = stringResource(id = R.string.now_hopi_back_arrow_content_description),
            modifier = Modifier
                .padding(bottom = 24.dp)
                .size(24.dp)
                .clickable(onClick = onBackPressed),
            tint = Color.Unspecified
        )
        // Passes the full title, a highlight string and hopiRed to highlightedColorText; darkest
        // is the base text color.
        Text(
            text = highlightedColorText(
                text = stringResource(id = R.string.btn_text_hopi_cart),
                highlight = stringResource(id = R.string.btn_text_hopi_cart_highlighted),
                color = EvmerelColors.hopiRed
            ),
            color = EvmerelColors.darkest,
            style = EvmerelTypography.h3
        )
        Text(
            modifier = Modifier.padding(top = 16.dp, bottom = 24.dp),
            text = stringResource(id = R.string.hopi_login_description),
            color = EvmerelColors.darkest,
            style = EvmerelTypography.p16
        )
        // The field only updates state through onValueChanged, so the stored code is whatever text
        // this callback last received.
        EvmerelTextField.TextFieldHelper(
            labelText = stringResource(id = R.string.hint_hopi_login_code),
            errorText = stringResource(id = R.string.text_hopi_login_code_error),
            isError = isError.value,
            visualTransformation = HopiQrTransformation,
            keyboardType = KeyboardType.Number,
            maxLength = 10,
            width = EvmerelTextFieldWidth.MatchParent,
            onValueChanged = {
                isError.value = false
                hopiQrCode.value = it
            }
        )
        // The button does no validation while typing; the check happens only on tap.
        EvmerelButtons.CustomColorButton(
            text = stringResource(id = R.string.button_hopi_text),
            textColor = EvmerelColors.white,
            bgColor = EvmerelColors.hopiRed,
            width = EvmerelButtonWidth.MatchParent,
            contentPadding = PaddingValues(top = 16.dp),
            onClick = {
                val hopiQr = hopiQrCode.value.replace(" ", "")
                if (hopiQr.length < 10)
                    isError.value = true
                else
                    onClickApply(hopiQr)
            }
        )
        // The footer text is drawn with the p16 style, and the link span borrows h5's font
        // settings plus an underline.
        EvmerelText.ClickableText(
            modifier = Modifier.padding(top = 16.dp),
            text = stringResource(id = R.string.text_hopi_login_footer),
            textStyle = EvmerelTypography.p16.copy(
                color = EvmerelColors.darkest
            ),
            overflow = TextOverflow.Ellipsis,
            linkTextStyle = SpanStyle(
                fontStyle = EvmerelTypography.h5.fontStyle,
                fontFamily = EvmerelTypography.h5.fontFamily,
                fontSize = EvmerelTypography.h5.fontSize,
                fontWeight = EvmerelTypography.h5.fontWeight,
                textDecoration = TextDecoration.Underline
            ),
            linkText = arrayOf(
                { context.getHopi() } to stringResource(id = R.string.text_hopi_login_footer_highlight)
            )
        )
    }
}

@Preview
@Composable
private fun HopiQrScreenPreview() {
    // No-op callbacks and a null toolbar let the screen render without a host.
    HopiQrScreen(
        toolbarContent = null,
        onClickApply = {},
        onBackPressed = {}
    )
}
