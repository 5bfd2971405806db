/*
 * Shows a post-checkout prompt that asks the user to review the app, as a modal bottom sheet.
 * AppReviewSheet keeps the sheet state and a coroutine scope tied to the composition. Each of its
 * two buttons first animates the sheet closed and only then calls the caller's callback. BaseSheet
 * is also given onDismiss for its own dismissal path. AppReviewScreen lays out the same strings,
 * an icon and two full-width buttons as a plain column with no sheet state, and the preview
 * renders the sheet version.
 */
package com.evmerel.basket.presentation.success.layouts.sheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evmerel.basket.presentation.R
import com.evmerel.components.items.button.EvmerelButton
import com.evmerel.components.items.button.EvmerelButtonWidth
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.components.utils.asAnnotatedString
import com.evmerel.local_components.payment.EvmerelComponentPayment
import com.evmerel.ui.ext.automationTag
import com.evmerel.ui.sheet.BaseSheet

import kotlinx.coroutines.launch

@Composable
fun AppReviewSheet(
    onAllow: () -> Unit,
    onDismiss: () -> Unit
) {
    // rememberModalBottomSheetState keeps one state across recompositions, so the hide calls below
    // act on the same sheet that BaseSheet shows.
    val sheetState = rememberModalBottomSheetState()
    // hide is a suspend function, so the button handlers need a scope to run it. This scope is
    // cancelled when the sheet leaves composition, and a cancelled hide throws before the callback
    // line is reached.
    val coroutineScope = rememberCoroutineScope()
    BaseSheet(
        state = sheetState,
        onDismissed = onDismiss,
    ) {
        // The title and description strings are converted with asAnnotatedString, while the button
        // labels are passed as plain strings.
        EvmerelComponentPayment.AppReview(
            modifier = Modifier
                .fillMaxWidth()
                .automationTag("success-app-review-sheet"),
            title = stringResource(R.string.checkout_success_app_review_title).asAnnotatedString(),
            description = stringResource(R.string.checkout_success_app_review_message).asAnnotatedString(),
            acceptButtonText = stringResource(R.string.checkout_success_app_review_accept_button_text),
            declineButtonText = stringResource(R.string.checkout_success_app_review_decline_button_text),
            // The callback runs only after the sheet has finished hiding
            onAllow = {
                coroutineScope.launch {
                    sheetState.hide()
                    onAllow()
                }
            },
            onDismiss = {
                coroutineScope.launch {
                    // Declining keeps the same order as accepting: the close animation finishes
                    // before the caller reacts.
                    sheetState.hide()
                    onDismiss()
                }
            }
        )
    }
}

/**
 * This column version has no sheet state, so its buttons call onAllow and onDismiss at once, with
 * no hide step first.
 */
@Composable
private fun AppReviewScreen(
    onAllow: () -> Unit,
    onDismiss: () -> Unit
) {
    Column(
        modifier = Modifier
            .automationTag("success-app-review-screen")
            .fillMaxWidth()
            .padding(
                start = 16.dp,
                top = Dimensions.LARGE_X,
                end = 16.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Color.Unspecified draws the drawable in its own colors instead of tinting it with the
        // current content color.
        Icon(
            painter = painterResource(R.drawable.bi_customised_survey),
            contentDescription = stringResource(R.string.checkout_success_permission_icon_content_desc),
            modifier = Modifier.size(40.dp),
            tint = Color.Unspecified
        )
        Text(
            text = stringResource(R.string.checkout_success_app_review_title),
            modifier = Modifier.padding(bottom = Dimensions.MEDIUM),
            style = EvmerelTypography.H4
        )
        Text(
            text = stringResource(R.string.checkout_success_app_review_message),
            modifier = Modifier.padding(bottom = Dimensions.MEDIUM),
            textAlign = TextAlign.Center,
            style = EvmerelTypography.P16
        )
        // The primary and secondary buttons both match the parent's width and share the same
        // MEDIUM bottom margin.
        EvmerelButton.PrimaryButton(
            margin = PaddingValues(bottom = Dimensions.MEDIUM),
            text = stringResource(R.string.checkout_success_app_review_accept_button_text),
            width = EvmerelButtonWidth.MatchParent,
            onClick = onAllow
        )
        EvmerelButton.SecondaryButton(
            margin = PaddingValues(bottom = Dimensions.MEDIUM),
            text = stringResource(R.string.checkout_success_app_review_decline_button_text),
            width = EvmerelButtonWidth.MatchParent,
            onClick = onDismiss
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun AppReviewScreenPreview() {
    // The Evmerel color set is applied before composing so the components read it.
    ColorSet.setEvmerelColors()
    // With empty lambdas, pressing either button in the preview only hides the sheet.
    AppReviewSheet(onAllow = {}, onDismiss = {})
}
