/*
 * Shows a modal bottom sheet with an optional header, message, primary button and secondary
 * button, and leaves out any part whose text is null. The overload with header and message names
 * forwards its arguments to the main composable under the title, message, allow and decline names.
 * The secondary button and the sheet's own dismiss request both call the same onDismiss callback.
 * The previews stack several variants, split by red dividers, to show alignment, long-text
 * wrapping and null combinations at normal and 1.5 font scale.
 */
package com.evmerel.profile.presentation.myorders.layouts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.evmerel.components.items.button.EvmerelButton
import com.evmerel.components.items.button.EvmerelButtonWidth
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.ui.ext.automationTag
import com.evmerel.ui.sheet.BaseSheet

/** The order detail screen's names for [BaseInteractionSheet]: header, message and the two actions. */
@Composable
internal fun BaseInteractionSheet(
    modifier: Modifier = Modifier,
    headerText: String?,
    messageText: String?,
    primaryActionText: String?,
    secondaryActionText: String?,
    onClickPrimaryAction: () -> Unit,
    onClickSecondary: () -> Unit
) = BaseInteractionSheet(
    modifier = modifier,
    title = headerText,
    message = messageText,
    allowText = primaryActionText,
    declineText = secondaryActionText,
    onAllow = onClickPrimaryAction,
    onDismiss = onClickSecondary
)

/**
 * The horizontal argument sets the alignment of every child in the column and defaults to Start.
 * The message still uses TextAlign.Start, so when the column is centered, a message that wraps
 * keeps its lines left-aligned while a short title is centered.
 */
@Composable
internal fun BaseInteractionSheet(
    modifier: Modifier = Modifier,
    title: String?,
    message: String?,
    allowText: String?,
    declineText: String?,
    horizontal: Alignment.Horizontal = Alignment.Start,
    onAllow: () -> Unit,
    onDismiss: () -> Unit
) {
    // The sheet state comes from rememberModalBottomSheetState, so it survives recomposition. With
    // skipPartiallyExpanded set to false, the partially expanded state is allowed. onDismiss is
    // passed as BaseSheet's dismiss request.
    BaseSheet(
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = false),
        onDismissRequest = onDismiss
    ) {
        // The caller's modifier comes first in the chain, and the tag, full width and LARGE_X top
        // padding are added after it. Every sheet therefore gets the same automation tag and top
        // spacing whatever the caller passes.
        Column(
            modifier = modifier
                .automationTag("profile-base-interaction-sheet")
                .fillMaxWidth()
                .padding(top = Dimensions.LARGE_X),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = horizontal
        ) {
            // A null title removes both the text and its MEDIUM bottom padding. For example, with
            // title null and a message present, the message sits directly under the top padding.
            title?.let {
                Text(
                    modifier = Modifier.padding(bottom = Dimensions.MEDIUM),
                    text = title,
                    style = EvmerelTypography.H4
                )
            }
            // Like the title, the message and its bottom padding appear only when the text is
            // non-null.
            message?.let {
                Text(
                    modifier = Modifier.padding(bottom = Dimensions.MEDIUM),
                    text = message,
                    style = EvmerelTypography.P16,
                    textAlign = TextAlign.Start
                )
            }
            // A null allowText hides the primary button, so onAllow can never be called from this
            // sheet.
            allowText?.let {
                EvmerelButton.PrimaryButton(
                    style = EvmerelButtonWidth.MatchParent,
                    contentPadding = PaddingValues(bottom = Dimensions.MEDIUM),
                    text = allowText,
                    onClick = onAllow
                )
            }
            // The secondary button calls onDismiss, which is the same callback given to the
            // sheet's dismiss request. A caller therefore gets the same call whether the user taps
            // decline or the sheet asks to be dismissed.
            declineText?.let {
                EvmerelButton.SecondaryButton(
                    style = EvmerelButtonWidth.MatchParent,
                    contentPadding = PaddingValues(bottom = Dimensions.MEDIUM),
                    text = declineText,
                    onClick = onDismiss
                )
            }
        }
    }
}

/**
 * Each preview annotation renders the same content twice, once at the default font scale and once
 * at 1.5, to check wrapping and spacing under larger text.
 */
@Preview(device = "id:reference_phone")
@Preview(device = "id:reference_phone", fontScale = 1.5f)
@Composable
private fun ConfirmationSheetPreview() {
    ColorSet.setEvmerelColors()
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // This is the baseline variant with all four texts present and the default Start
        // alignment.
        BaseInteractionSheet(
            title = "Title",
            message = "Message",
            allowText = "Allow",
            declineText = "Decline",
            onAllow = {},
            onDismiss = {}
        )
        HorizontalDivider(
            Modifier.padding(top = Dimensions.MEDIUM),
            thickness = Dimensions.SMALL,
            color = Color.Red
        )
        // This variant has the same texts as the one above but with CenterHorizontally, so the two
        // alignments can be compared.
        BaseInteractionSheet(
            title = "Title",
            message = "Message",
            allowText = "Allow",
            declineText = "Decline",
            horizontal = Alignment.CenterHorizontally,
            onAllow = {},
            onDismiss = {}
        )
        HorizontalDivider(
            Modifier.padding(top = Dimensions.MEDIUM),
            thickness = Dimensions.SMALL,
            color = Color.Red
        )
        // The long message forces the text to wrap, which shows Start text alignment inside a
        // centered column.
        BaseInteractionSheet(
            title = "Title",
            message = "Message Message MessageMess ageMessageM essageMessage Message Message",
            allowText = "Allow",
            declineText = "Decline",
            horizontal = Alignment.CenterHorizontally,
            onAllow = {},
            onDismiss = {}
        )
    }
}

/**
 * These variants cover the null paths: no title, no message, and neither of them.
 */
@Preview(device = "id:reference_phone")
@Preview(device = "id:reference_phone", fontScale = 1.5f)
@Composable
private fun ConfirmationSheetPreview2() {
    ColorSet.setEvmerelColors()
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        BaseInteractionSheet(
            title = null,
            message = "Message Message MessageMess ageMessageM essageMessage Message Message",
            allowText = "Allow",
            declineText = "Decline",
            horizontal = Alignment.CenterHorizontally,
            onAllow = {},
            onDismiss = {}
        )
        HorizontalDivider(
            Modifier.padding(top = Dimensions.MEDIUM),
            thickness = Dimensions.SMALL,
            color = Color.Red
        )
        BaseInteractionSheet(
            title = "Title",
            message = null,
            allowText = "Allow",
            declineText = "Decline",
            horizontal = Alignment.CenterHorizontally,
            onAllow = {},
            onDismiss = {}
        )
        HorizontalDivider(
            Modifier.padding(top = Dimensions.MEDIUM),
            thickness = Dimensions.SMALL,
            color = Color.Red
        )
        // With both texts null, only the two buttons remain under the top padding.
        BaseInteractionSheet(
            title = null,
            message = null,
            allowText = "Allow",
            declineText = "Decline",
            horizontal = Alignment.CenterHorizontally,
            onAllow = {},
            onDismiss = {}
        )
    }
}
