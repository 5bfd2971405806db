/*
 * Draws a product's rating as one clickable row: a five-star bar filled from the model's average,
 * then an underlined review count that may be prefixed by a small glyph. RatingRow draws nothing
 * for a null model. It reads shared colors from EvmerelComponent, so those must be set before
 * composing, as the preview does. The row, bar and text each get an automation tag built from the
 * same id, so tests can find each one separately.
 */
package com.evmerel.local_components.productinfo.layouts

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.rating.ratingbar.RatingBar
import com.evmerel.components.items.rating.ratingbar.model.GestureStrategy
import com.evmerel.components.items.rating.ratingbar.model.RateChangeStrategy
import com.evmerel.components.testidentifiers.TestTags
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.components.utils.automationTag

@Composable
fun RatingRow(
    model: RateModel?,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    id: String = ""
) {
    // A null model returns before any layout is emitted, so the caller's modifier and onClick are
    // ignored.
    if (model == null) return

    // The click target is the whole row, sized to its content by wrapContentWidth rather than
    // stretched to the parent.
    Row(
        modifier = modifier
            .automationTag(TestTags.ProductInfo.rating(id))
            .wrapContentWidth()
            .clickable { onClick.invoke() },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {

        // The bar gets GestureStrategy.None and an empty trailing callback, so the row's clickable
        // is the only handler this code wires up.
        RatingBar(
            modifier = Modifier
                .automationTag(TestTags.ProductInfo.ratingBar(id)),
            rating = model.averageRating,
            emptyRatingIconPainter = painterResource(id = EvmerelIcons.BI_RATE_START_EMPTY.id),
            filledRatingIconPainter = painterResource(id = EvmerelIcons.BI_RATE_START_FULL.id),
            emptyIconColor = EvmerelComponent.foregroundInverseColors.tertiary,
            filledIconColor = EvmerelComponent.accentBrandColors.primary,
            rateChangeStrategy = RateChangeStrategy.InstantChange,
            size = 20.dp,
            numOfStars = 5,
            gestureStrategy = GestureStrategy.None,
            spaceBetweenStars = 2.dp
        ) {}

        Spacer(Modifier.width(8.dp))

        Text(
            modifier = Modifier
                .automationTag(TestTags.ProductInfo.ratingText(id)),
            text = buildAnnotatedString {
                if (model.hasPhoto)
                    // The -27sp letter spacing pulls the following text back toward the 12sp
                    // glyph, and the 0.15f baseline shift raises the glyph slightly.
                    withStyle(
                        style = SpanStyle(
                            fontSize = 12.sp,
                            letterSpacing = (-27).sp,
                            baselineShift = BaselineShift(0.15f)
                        )
                    ) {
                        append("\uD83D\uDCF8")
                    }
                withStyle(
                    style = SpanStyle(
                        fontSize = 14.sp,
                        textDecoration = TextDecoration.Underline
                    )
                ) {

                    // The three spaces depend on totalImageCount, not hasPhoto, so they can appear
                    // without the glyph.
                    if (model.totalImageCount > 0)
                        append("   ")
                    // In the preview, totalRating 130 produces "130 Değerlendirme", underlined at
                    // 14sp.
                    append("${model.totalRating} Değerlendirme")
                }
            },
            color = EvmerelComponent.foregroundDefaultColors.primary,
            style = EvmerelTypography.p14
        )
    }
}

@Preview(showBackground = true, backgroundColor = 0xffffff)
@Composable
private fun RatingRowPreview() {
    // Colors are set first because RatingRow reads EvmerelComponent colors while composing.
    ColorSet.setEvmerelColors()
    // The preview passes no hasPhoto, so whether the glyph appears depends on RateModel's default.
    RatingRow(
        model = RateModel(
            averageRating = 3.2f, // between 0 and 5
            totalRating = 130,
            totalImageCount = 24
        )
    )
}
