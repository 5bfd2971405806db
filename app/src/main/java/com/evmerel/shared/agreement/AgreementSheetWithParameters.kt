/*
 * Renders a full-width row with a checkbox beside agreement text that has two tappable highlighted
 * fragments. The public function resolves the string resources and passes them, with the caller's
 * callbacks, to the private row builder; a preview drives that builder with placeholder values.
 * The checkbox keeps local state seeded from isChecked and reports each toggle. Each fragment tap
 * first passes a value to a change callback and then calls clicked.
 */
package com.evmerel.shared.agreement

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.checkbox.EvmerelCheckBox
import com.evmerel.components.items.text.EvmerelText
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.shared.WebViewUrl
import com.evmerel.shared.feature.agreement.R

/**
 * With the defaults, the box starts unchecked, toggles are not reported, and the second fragment
 * passes the privacy policy URL from WebViewUrl.
 */
@Composable
fun AgreementSheetWithParametersForAgreement(
    clicked: () -> Unit,
    onUrlChange: (String) -> Unit,
    onDescChange: (String) -> Unit,
    onCheckedChange: (Boolean) -> Unit = {},
    isChecked: Boolean = false,
    url: String = WebViewUrl.PrivacyPolicy.url,
) {
    // The popup text resource goes to the onUrlChange path and url goes to the onDescChange path,
    // so the parameter names do not match the values they carry.
    AgreementRow(
        isChecked = isChecked,
        onUrlChange = onUrlChange,
        clicked = clicked,
        popupText = stringResource(id = R.string.evmerel_groups_popup_text),
        fullText = stringResource(id = R.string.user_info_agreement_full),
        part1 = stringResource(id = R.string.user_info_agreement_part1),
        part2 = stringResource(id = R.string.user_info_agreement_part2),
        url = url,
        onDescChange = onDescChange,
        onCheckedChange = onCheckedChange
    )
}

/**
 * Lays out the checkbox first and then the clickable text, aligned to the top so the box stays
 * level with the first line of wrapping text.
 */
@Composable
private fun AgreementRow(
    isChecked: Boolean,
    onUrlChange: (String) -> Unit,
    clicked: () -> Unit,
    popupText: String,
    fullText: String,
    part1: String,
    part2: String,
    url: String,
    onDescChange: (String) -> Unit,
    onCheckedChange: (Boolean) -> Unit
) {
    // The local state resets only when isChecked changes. If isChecked stays false, a tap makes
    // the local state true and the box stays checked even if the caller never passes true back.
    val checkBoxStatus = remember(isChecked) { mutableStateOf(isChecked) }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Keyed on the checked state so the checkbox is recreated whenever it toggles
        key(checkBoxStatus.value) {
            // The click argument is ignored, and the new value comes from flipping the local
            // state.
            EvmerelCheckBox.SimpleCheckBox(
                isSelected = checkBoxStatus.value,
                onClicked = remember(onCheckedChange, checkBoxStatus) {
                    { _ ->
                        checkBoxStatus.value = !checkBoxStatus.value
                        // Reports the value after the flip, so a tap on an unchecked box sends
                        // true.
                        onCheckedChange(checkBoxStatus.value)
                    }
                },
                size = 24.dp
            )
        }
        // Each pair ties a tap handler to a fragment text: part1 with the popup handler and part2
        // with the url handler.
        EvmerelText.ClickableText(
            modifier = Modifier.padding(start = 8.dp, end = 8.dp),
            fullText = fullText,
            fullTextStyle = EvmerelTypography.p14.copy(
                color = EvmerelComponent.foregroundDefaultColors.primary
            ),
            highlightedFragmentStyle = SpanStyle(
                color = EvmerelComponent.foregroundDefaultColors.primary,
                fontSize = EvmerelTypography.p14.fontSize,
                fontWeight = EvmerelTypography.p14.fontWeight,
                fontStyle = EvmerelTypography.p14.fontStyle,
                fontFamily = EvmerelTypography.p14.fontFamily,
                textDecoration = TextDecoration.Underline
            ),
            fragmentList = arrayOf(
                Pair(remember(onUrlChange, popupText, clicked) {
                    {
                        // The value is passed before clicked runs, and the second handler keeps
                        // the same order.
                        onUrlChange(popupText)
                        clicked()
                    }
                } , part1),
                Pair(remember(onDescChange, url, clicked) {
                    {
                        onDescChange(url)
                        clicked()
                    }
                }, part2),
            )
        )
    }
}

@Composable
@Preview("Agreement Row")
private fun AgreementRowPrev() {
    // Sets the colors before the row is built, because its text and link styles read
    // EvmerelComponent.foregroundDefaultColors.
    ColorSet.setEvmerelColors()
    // The arguments are positional, so popupText, fullText, part1, part2 and url receive the five
    // strings in that order.
    AgreementRow(
        false,
        {},
        {},
        " ldksfdfnjnfdjkfndjknfd",
        "lfmndkjnfdjk",
        "highlight",
        "highlight2",
        "",
        {},
        {}
    )
}
