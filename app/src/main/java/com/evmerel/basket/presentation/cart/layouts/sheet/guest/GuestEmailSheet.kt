/*
 * Builds the body of the guest e-mail sheet as one top-aligned, start-aligned column. From top to
 * bottom it shows an info text, an e-mail field whose text goes into remembered state, a caution
 * row with two underlined clickable phrases, a full-width continue button and an info row. Every
 * visible text except the field label comes from string resources. The preview sets the color set
 * before composing the content, which reads its colors from EvmerelComponent.
 */
package com.evmerel.basket.presentation.cart.layouts.sheet.guest

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evmerel.basket.presentation.R
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.button.EvmerelButton
import com.evmerel.components.items.button.EvmerelButtonWidth
import com.evmerel.components.items.text.EvmerelText
import com.evmerel.components.items.textfield.EvmerelTextField
import com.evmerel.components.items.textfield.items.EvmerelTextFieldWidth
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.ui.ext.Space
import com.evmerel.ui.ext.automationTag

/**
 * Takes no parameters, so a caller cannot pass in an initial e-mail or read the typed text back
 * out through this function.
 */
@Composable
fun GuestEmailContent() {
    Column(
        modifier = Modifier.automationTag("basket-guest-email-sheet"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // remember keeps the typed string across recompositions, starting as empty. The state is
        // lost when the sheet leaves the composition, so reopening the sheet starts empty again.
        val value = remember { mutableStateOf("") }
        Text(
            text = stringResource(id = R.string.guest_email_input_info),
            style = EvmerelTypography.p14
        )

        // Only a change callback is passed to this field, with no current value. Each edit
        // replaces value with the field's whole new text.
        EvmerelTextField.TextFieldHelper(
            label = "e-posta",
            placeholder = stringResource(id = R.string.guest_email_input_hint),
            keyboardType = KeyboardType.Email,
            width = EvmerelTextFieldWidth.MatchParent,
            onValueChanged = { value.value = it })

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Icon(
                painter = painterResource(id = EvmerelIcons.BI_CAUTION_MEDIUM.id),
                contentDescription = "",
                modifier = Modifier.size(20.dp)
            )

            // Each highlight pairs a click lambda with a phrase from resources; spanStyle paints
            // those phrases in the primary foreground color with an underline. The spread operator
            // passes the two pairs as separate vararg entries.
            EvmerelText.ClickableText(
                text = stringResource(id = R.string.guest_email_has_account_error_text),
                style = EvmerelTypography.p12,
                spanStyle = SpanStyle(
                    color = EvmerelComponent.foregroundDefaultColors.primary,
                    textDecoration = TextDecoration.Underline
                ),
                highlights = *arrayOf(
                    Pair(
                        first = {  },
                        second = stringResource(id = R.string.guest_email_has_account_error_text_underline_clickable_1),
                    ),
                    Pair(
                        first = { },
                        second = stringResource(id = R.string.guest_email_has_account_error_text_underline_clickable_2),
                    ),
                ),
            )
        }
        // The same LARGE_X space sits above and below the button, so it gets equal gaps on both
        // sides.
        Space(dimension = Dimensions.LARGE_X)

        // The vertical padding of 16dp above and 16dp below sets the button height beyond its
        // text, while MatchParent stretches it to the column width.
        EvmerelButton.PrimaryButton(
            text = stringResource(id = R.string.guest_email_continue_button),
            width = EvmerelButtonWidth.MatchParent,
            contentPaddings = PaddingValues(top = 16.dp, bottom = 16.dp),
            onClick = { })
        Space(dimension = Dimensions.LARGE_X)
        // Uses the same layout as the caution row: a 20dp icon with its text to its right, both
        // aligned at the top.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Icon(
                painter = painterResource(id = EvmerelIcons.BI_INFO_MEDIUM.id),
                contentDescription = "",
                modifier = Modifier.size(20.dp)
            )
            Text(
                text = stringResource(id = R.string.guest_email_bottom_info),
                style = EvmerelTypography.p14
            )
        }

    }
}

@Preview
@Composable
fun GuestEmailContentPreview() {
    // Runs before the content so the color set is in place when the content reads EvmerelComponent
    // colors.
    ColorSet.setEvmerelColors()
    // Composed only after setEvmerelColors, so the foregroundDefaultColors lookup in the clickable
    // text finds the set in place.
    GuestEmailContent()

}
