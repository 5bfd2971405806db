/*
 * Renders the comment step of a product rating form as a Compose layout. The caller owns the
 * comment text, height, weight and both checkbox states. Each edit goes back through the matching
 * callback, and the screen only changes once the caller passes the new value back in. The only
 * state kept locally is whether the rules panel is open. Below the comment box sit a rules link, a
 * name-permission checkbox, an optional size-permission checkbox and height and weight fields that
 * appear only while the size box is checked.
 */
package com.evmerel.now.profile.myopinions.evaluatetoproduct.layouts

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp

import com.evmerel.components.items.checkbox.EvmerelCheckBox
import com.evmerel.components.items.textfield.EvmerelTextField
import com.evmerel.components.items.textfield.items.EvmerelTextFieldWidth
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.now.profile.myopinions.evaluatetoproduct.ext.getRemainingCommentLength
import com.evmerel.profile.R

/**
 * All displayed values come from the parameters, so a caller that ignores a callback leaves that
 * field or checkbox unchanged on screen. Callbacks fire only from user interaction, never on first
 * composition.
 */
@Composable
internal fun AddComment(
    comment: String,
    height: String,
    weight: String,
    showSizeCheckBox: Boolean,
    isNameChecked: Boolean,
    isSizeChecked: Boolean,
    onComment: (String) -> Unit,
    onCheckedName: (Boolean) -> Unit,
    onCheckedSize: (Boolean) -> Unit,
    onEnteredHeight: (String) -> Unit,
    onEnteredWeight: (String) -> Unit,
) {
    // Held with remember, so it lasts across recompositions but resets once this composable leaves
    // composition. The rules link and the rules panel's own callback both flip it.
    var isRulesShown by remember { mutableStateOf(false) }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = R.string.my_opinions_rate_product_add_comment),
            modifier = Modifier.padding(bottom = 16.dp),
            color = EvmerelColors.darkest,
            style = EvmerelTypography.h5
        )
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(height = 120.dp)
                .drawBehind {
                    // Paints the whole 120dp box white, including any space the text field does
                    // not cover, so the area under the counter matches the field's white
                    // container.
                    drawRect(color = EvmerelColors.white)
                }
                .border(0.5.dp, color = EvmerelColors.medium),
            contentAlignment = Alignment.TopStart
        ) {
            // An edit that would make the text longer than 2000 characters is dropped as a whole,
            // not cut down. For example, pasting 50 characters into a 1990-character comment gives
            // 2040, and the comment stays as it was. A result of exactly 2000 is still accepted.
            // The indicator colours are set to white to hide the underline.
            TextField(
                value = comment,
                onValueChange = { input ->
                    // Input longer than 2000 characters is ignored
                    if (2000 >= input.length)
                        onComment(input)
                },
                modifier = Modifier.fillMaxWidth(),
                placeholder = {
                    Text(text = stringResource(id = R.string.my_opinions_rate_product_comment_hint))
                },
                colors = TextFieldDefaults.colors(
                    focusedContainerColor = EvmerelColors.white,
                    unfocusedContainerColor = EvmerelColors.white,
                    unfocusedIndicatorColor = EvmerelColors.white,
                    focusedIndicatorColor = EvmerelColors.white
                ),
            )
            // Placed after the TextField inside the Box so it is drawn on top of it at the
            // bottom-right corner. It is recomputed from the current comment on every
            // recomposition.
            Text(
                text = getRemainingCommentLength(comment),
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(end = 8.dp, bottom = 8.dp),
                color = EvmerelColors.dark,
                style = EvmerelTypography.p12
            )
        }
        // Info icon and rules link, with their tops aligned so a wrapped link text starts level
        // with the icon.
        Row(
            modifier = Modifier
                .padding(top = 12.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Icon(
                painter = painterResource(id = EvmerelIcons.BI_INFO_MEDIUM.id),
                contentDescription = "",
                modifier = Modifier
                    .padding(end = 4.dp)
                    .size(size = 20.dp),
                tint = EvmerelColors.darkest
            )
            // Each tap toggles the panel, so a second tap on the link hides it again.
            Text(
                text = stringResource(id = R.string.my_opinions_rate_product_comment_rules),
                modifier = Modifier.clickable(onClick = { isRulesShown = isRulesShown.not() }),
                style = EvmerelTypography.p14,
                textDecoration = TextDecoration.Underline,
                color = EvmerelColors.darker
            )
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 32.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The checked state comes straight from isNameChecked, and taps are forwarded
            // unchanged to onCheckedName.
            EvmerelCheckBox.SimpleCheckBox(
                size = 24.dp,
                checked = isNameChecked,
                checkedChange = onCheckedName
            )
            Text(
                text = stringResource(id = R.string.my_opinions_rate_product_name_permission),
                modifier = Modifier.padding(start = 8.dp),
                style = EvmerelTypography.p14,
                color = EvmerelColors.darkest
            )
        }
        // This flag gates only the checkbox row and has no effect on the height and weight fields
        // below.
        if (showSizeCheckBox) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                EvmerelCheckBox.SimpleCheckBox(
                    size = 24.dp,
                    checked = isSizeChecked,
                    checkedChange = onCheckedSize
                )
                Text(
                    text = stringResource(id = R.string.my_opinions_rate_product_size_permission),
                    modifier = Modifier.padding(start = 8.dp),
                    style = EvmerelTypography.p14,
                    color = EvmerelColors.darkest
                )
            }
        }
        // These fields depend only on isSizeChecked. If isSizeChecked is true while
        // showSizeCheckBox is false, they still appear without the checkbox.
        if (isSizeChecked) {
            // Only the height field gets 16dp of vertical padding, which spaces it from the rows
            // above and from the weight field.
            EvmerelTextField.TextFieldHelper(
                valueText = height,
                hintText = stringResource(id = R.string.my_opinions_rate_product_height_hint),
                width = EvmerelTextFieldWidth.MatchParent,
                contentPadding = PaddingValues(vertical = 16.dp),
                onValueChanged = onEnteredHeight
            )
            EvmerelTextField.TextFieldHelper(
                valueText = weight,
                hintText = stringResource(id = R.string.my_opinions_rate_product_weight_hint),
                width = EvmerelTextFieldWidth.MatchParent,
                onValueChanged = onEnteredWeight
            )
        }
        // The panel is composed only while the flag is true, so calling the callback passed to it
        // flips the flag to false and removes the panel. As the last child of the Column, it
        // appears below all other content.
        if (isRulesShown) {
            CommentRules(shown = { isRulesShown = isRulesShown.not() })
        }
    }
}
