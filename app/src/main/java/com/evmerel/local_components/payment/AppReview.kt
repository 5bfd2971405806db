/*
 * Shows an app review prompt as a vertical stack: a survey icon, a title, a centered description,
 * and two full-width buttons. The accept and decline buttons pass their click events straight to
 * the caller's onAllow and onDismiss callbacks, and the composable holds no state of its own. Both
 * text styles read EvmerelComponent.foregroundDefaultColors, so that color set must be set up
 * before this renders, as the preview does.
 */
package com.evmerel.local_components.payment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.evmerel.components.EvmerelComponent
import com.evmerel.components.EvmerelPreview
import com.evmerel.components.items.button.EvmerelButton
import com.evmerel.components.items.button.EvmerelButtonWidth
import com.evmerel.components.testidentifiers.TestTags
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.components.utils.automationTag

/**
 * testTag is passed to TestTags.Payment.appReview to build the column's automation tag, so several
 * instances can be told apart in UI tests.
 */
@Composable
fun AppReviewModal(
    modifier: Modifier,
    title: AnnotatedString,
    description: AnnotatedString,
    acceptButtonText: String,
    declineButtonText: String,
    onAllow: () -> Unit,
    onDismiss: () -> Unit,
    testTag: String = ""
) {
    // The caller's modifier comes first in the chain, so its settings apply before the full width
    // and padding added here.
    Column(
        modifier
            .fillMaxWidth()
            .padding(top = Dimensions.LARGE_X, bottom = Dimensions.MEDIUM)
            .automationTag(TestTags.Payment.appReview(testTag)),
        Arrangement.Top,
        Alignment.CenterHorizontally
    ) {
        // Color.Unspecified leaves the drawable's own colors as they are instead of tinting the
        // whole icon one color.
        Icon(
            painter = painterResource(id = EvmerelIcons.BI_CUSTOMISED_SURVEY.id),
            contentDescription = "BI_CUSTOMISED_SURVEY",
            modifier = Modifier.size(40.dp),
            tint = Color.Unspecified
        )
        Spacer(modifier = Modifier.height(Dimensions.SMALL))
        // The title has no textAlign, so only its box is centered by the column, and a title that
        // wraps to more lines aligns them to the start.
        Text(
            title,
            modifier = Modifier.padding(bottom = Dimensions.MEDIUM),
            style = EvmerelTypography.h4.copy(color = EvmerelComponent.foregroundDefaultColors.primary)
        )
        // TextAlign.Center centers each wrapped or newline-split line of the description, not just
        // its box.
        Text(
            description,
            modifier = Modifier.padding(
                bottom = Dimensions.MEDIUM
            ),
            textAlign = TextAlign.Center,
            style = EvmerelTypography.p16.copy(color = EvmerelComponent.foregroundDefaultColors.primary)
        )
        // The bottom padding here is the only gap between the two buttons.
        EvmerelButton.PrimaryButton(
            paddings = PaddingValues(
                bottom = Dimensions.MEDIUM
            ),
            text = acceptButtonText,
            buttonWidth = EvmerelButtonWidth.MatchParent,
            onEvent = onAllow
        )
        // The decline button shows a border, which sets it apart from the primary accept button
        // above it.
        EvmerelButton.SecondaryButton(
            text = declineButtonText,
            buttonWidth = EvmerelButtonWidth.MatchParent,
            showBorder = true,
            onEvent = onDismiss
        )
    }
}

@EvmerelPreview
@Composable
private fun AppReviewPreview() {
    // Called before AppReviewModal, which reads EvmerelComponent.foregroundDefaultColors for its
    // text styles.
    ColorSet.setEvmerelColors()
    // The callbacks are empty, so taps on either button do nothing in the preview.
    AppReviewModal(
        modifier = Modifier,
        title = AnnotatedString("Şimdi Değerlendirme Zamanı"),
        description = AnnotatedString("Görüşlerin bizim için çok önemli.\nAlışveriş deneyiminden memnun kaldın mı?"),
        acceptButtonText = "EVET, MEMNUN KALDIM",
        declineButtonText = "HAYIR, MEMNUN KALMADIM",
        onAllow = {},
        onDismiss = {}
    )
}
