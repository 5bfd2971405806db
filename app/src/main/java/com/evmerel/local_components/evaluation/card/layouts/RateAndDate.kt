/*
 * Draws a full-width row with a read-only star rating at the left edge and a caller-supplied time
 * text at the right edge, tagged for UI automation. Colours come from EvmerelComponent sets, so
 * those sets must be initialised before the row composes, as the preview does.
 */
package com.evmerel.local_components.evaluation.card.layouts

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.rating.ratingbar.RatingBar
import com.evmerel.components.items.rating.ratingbar.model.GestureStrategy
import com.evmerel.components.items.rating.ratingbar.model.RateChangeStrategy
import com.evmerel.components.testidentifiers.TestTags
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.components.utils.automationTag

/**
 * Renders the row with sample values: a fractional rating and a ready-made relative-time string.
 */
@Composable
private fun PreviewRateAndDate() {
    // Runs before RateAndDate, which reads EvmerelComponent colour sets.
    ColorSet.setEvmerelColors()
    RateAndDate(
        rating = 4.5f,
        createdTimeStr = "2 gün önce"
    )
}

/**
 * createdTimeStr is shown exactly as given, with no date formatting here. rating is passed to
 * RatingBar unchanged. ratingTag feeds TestTags.Evaluation.rating to build the automation tag.
 */
@Composable
fun RateAndDate(
    rating: Float,
    createdTimeStr: String,
    ratingTag: String = ""
) {
    // Both children share one Box rather than a Row. Only their alignments keep them apart, so
    // neither reserves width for the other.
    Box(
        modifier = Modifier.fillMaxWidth().automationTag(TestTags.Evaluation.rating(ratingTag))
    ) {
        // This wrapper uses the BoxScope align modifier to pin the stars to the vertically centred
        // start edge.
        Box(
            modifier = Modifier.align(Alignment.CenterStart)
        ) {
            // Read-only display: gestures are disabled and rate changes are ignored
            RatingBar(
                rating = rating,
                itemSize = 12.dp,
                itemPadding = 2.dp,
                emptyStarIconVector = ImageVector.vectorResource(id = EvmerelIcons.BI_RATE_START_EMPTY.id),
                fullStarIconVector = ImageVector.vectorResource(id = EvmerelIcons.BI_RATE_START_FULL.id),
                starEmptyColor = EvmerelColors.light,
                starFillColor = EvmerelComponent.accentBrandColors.primary,
                rateChangeStrategy = RateChangeStrategy.InstantChange,
                gestureStrategy = GestureStrategy.None
            ) {

            }
        }
        // TextAlign.End keeps wrapped lines right-justified inside the text's own bounds.
        Text(
            modifier = Modifier.align(Alignment.CenterEnd),
            text = createdTimeStr,
            color = EvmerelComponent.foregroundDefaultColors.tertiary,
            textAlign = TextAlign.End,
            style = EvmerelTypography.p12
        )
    }
}
