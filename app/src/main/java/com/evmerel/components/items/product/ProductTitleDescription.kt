/*
 * Lays out a product's brand title, display name and an optional rating row as Compose UI, each
 * tagged for automation through TestTags with the caller's id. ProductTitleDescription stacks the
 * two texts and adds RatingComments only when the evaluation count passes its positivity check.
 * RatingComments pairs a display-only star bar with a text that routes taps to onRateClicked.
 * RatingCommentsRatingBar turns two vector images into painters and color filters and hands
 * drawing to RatingBarImpl and drawRatingPainters.
 */
package com.evmerel.components.items.product

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.evmerel.components.R
import com.evmerel.components.items.rating.ratingbar.RatingBarImpl
import com.evmerel.components.items.rating.ratingbar.drawRatingPainters
import com.evmerel.components.items.rating.ratingbar.model.GestureStrategy
import com.evmerel.components.items.rating.ratingbar.model.RateChangeStrategy
import com.evmerel.components.items.rating.ratingbar.model.RatingInterval
import com.evmerel.components.items.rating.ratingbar.model.ShimmerEffect
import com.evmerel.components.items.rating.ratingbar.model.getRatingForInterval
import com.evmerel.components.testidentifiers.TestTags
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.utils.automationTag
import com.evmerel.components.utils.getSafe

/**
 * Shows product title and description information
 *
 * @param title Product title
 * @param displayName Product description
 * @param rating Product rating
 * @param photoCount When positive, a camera emoji is put before the evaluation text
 * @param evaluationCount When null or not positive hides the product rating and evaluation count
 * @param onBrandClicked Brand click handler
 */
@Composable
fun ProductTitleDescription(
    id: String = "",
    title: String,
    displayName: String,
    rating: Double?,
    evaluationCount: Int?,
    photoCount: Int?,
    onRateClicked: () -> Unit,
    onBrandClicked: () -> Unit
) {

    // The white background is applied before the 16.dp padding, so the padding area is also white.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(EvmerelColors.white)
            .padding(16.dp),
        contentAlignment = Alignment.TopStart
    ) {

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.TopStart)
                .automationTag(TestTags.ProductTitleDescription.container(id)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // An empty title becomes a run of spaces, so the line keeps its height. The whole
            // brand text is clickable and calls onBrandClicked.
            Text(
                modifier = Modifier
                    .automationTag(TestTags.ProductTitleDescription.brandName(id))
                    .clickable { onBrandClicked() },
                text = title.ifEmpty { "                  " }.getSafe(),
                style = EvmerelTypography.h5,
                color = EvmerelColors.darkest
            )

            Spacer(Modifier.height(4.dp))

            // As with the title, an empty display name becomes a run of spaces, so the description
            // keeps its line. It is not clickable.
            Text(
                modifier = Modifier
                    .automationTag(TestTags.ProductTitleDescription.description(id)),
                text = displayName.ifEmpty { "                                         " }.getSafe(),
                style = EvmerelTypography.p16,
                color = EvmerelColors.darker
            )


            // The rating row and its 16.dp spacer are added only when getSafe of evaluationCount
            // is above zero. The rating alone never decides whether the row shows.
            if (evaluationCount.getSafe() > 0) {
                Spacer(Modifier.height(16.dp))
                RatingComments(
                    id = id,
                    rating = rating,
                    evaluationCount = evaluationCount,
                    photoCount = photoCount,
                    onRateClicked = onRateClicked
                )
            }
        }
    }
}

/**
 * Shows product rating, evaluations
 */
@Composable
fun RatingComments(
    id: String = "",
    rating: Double?,
    evaluationCount: Int?,
    photoCount: Int?,
    onRateClicked: () -> Unit
) {
    // wrapContentWidth keeps the clickable area to the stars and text rather than the full width,
    // so a tap anywhere on them calls onRateClicked.
    Row(
        modifier = Modifier
            .automationTag(TestTags.ProductTitleDescription.rating(id))
            .wrapContentWidth()
            .clickable { onRateClicked() },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // A null rating is converted through getSafe before drawing. GestureStrategy.None and the
        // empty onRatingChange lambda make this bar display-only: any change it reports is
        // dropped, and the row's click handler is the only interaction.
        RatingCommentsRatingBar(
            modifier = Modifier.automationTag(TestTags.ProductTitleDescription.ratingBar(id)),
            rating = (rating?.toFloat()).getSafe(),
            imageVectorEmpty = ImageVector.vectorResource(id = R.drawable.bi_rate_star_empty),
            imageVectorFilled = ImageVector.vectorResource(id = R.drawable.bi_rate_star_full),
            tintEmpty = EvmerelColors.dark,
            tintFilled = EvmerelColors.veryPeri,
            itemSize = 20.dp,
            rateChangeStrategy = RateChangeStrategy.InstantChange,
            gestureStrategy = GestureStrategy.None,
            space = 2.dp,
            onRatingChange = {}
        )

        Spacer(modifier = Modifier.width(8.dp))

        // The count is interpolated as is into the label. When getSafe of photoCount is positive,
        // the escaped emoji sequence is put in front, giving the emoji, a space and then the count
        // label.
        var rateText = "$evaluationCount Değerlendirme"
        if (photoCount.getSafe() > 0) {
            rateText = "\uD83D\uDCF8 $rateText"
        }
        Text(
            modifier = Modifier
                .automationTag(TestTags.ProductTitleDescription.ratingText(id))
                .drawBehind {
                    // The stroke is 1.dp converted to pixels with the current density, and y is
                    // the bottom edge of the text bounds, so the line acts as an underline.
                    val strokeWidth = 1.dp.toPx()
                    val y = size.height

                    // The start x is 15 pixels, not dp, so the underline begins at a fixed pixel
                    // inset. For a text 200px wide and 40px tall it runs from (15, 40) to (200,
                    // 40).
                    drawLine(
                        color = EvmerelColors.darkest,
                        start = Offset(15f, y),
                        end = Offset(size.width, y),
                        strokeWidth = strokeWidth
                    )
                },
            text = rateText,
            style = EvmerelTypography.p14,
            color = EvmerelColors.darkest
        )
    }
}

/**
 * Star rating bar drawn from an empty and a filled vector image
 */
@Composable
fun RatingCommentsRatingBar(
    modifier: Modifier = Modifier,
    rating: Float,
    imageVectorEmpty: ImageVector,
    imageVectorFilled: ImageVector,
    tint: Color? = null,
    tintEmpty: Color? = null,
    tintFilled: Color? = null,
    itemSize: Dp = Dp.Unspecified,
    rateChangeStrategy: RateChangeStrategy = RateChangeStrategy.AnimatedChange(),
    gestureStrategy: GestureStrategy = GestureStrategy.DragAndPress,
    shimmerEffect: ShimmerEffect? = null,
    itemCount: Int = 5,
    space: Dp = 0.dp,
    ratingInterval: RatingInterval = RatingInterval.Unconstrained,
    allowZeroRating: Boolean = true,
    onRatingChangeFinished: ((Float) -> Unit)? = null,
    onRatingChange: (Float) -> Unit
) {
    // Star width and height come from the empty painter's intrinsic size only. The filled image is
    // assumed to be drawn in the same cell.
    val painterEmpty = rememberVectorPainter(imageVectorEmpty)
    val painterFilled = rememberVectorPainter(imageVectorFilled)
    val itemWidth = painterEmpty.intrinsicSize.width
    val itemHeight = painterEmpty.intrinsicSize.height

    // Each tint is turned into a ColorFilter that is rebuilt only when that color changes. A null
    // tint gives a null filter. All three filters are passed on to drawRatingPainters.
    val colorFilter = remember(tint) { tint?.let { ColorFilter.tint(it) } }
    val colorFilterEmpty = remember(tintEmpty) { tintEmpty?.let { ColorFilter.tint(it) } }
    val colorFilterFilled = remember(tintFilled) { tintFilled?.let { ColorFilter.tint(it) } }

    // Keeps an initial zero rating on the first composition when zero rating is not allowed
    var checkInitialZeroWhenNotAllowed by remember { mutableStateOf(!allowZeroRating && rating == 0f) }

    // On the first composition, when zero is not allowed and the rating is 0, the raw 0 is shown
    // and getRatingForInterval is skipped. In every other case the rating goes through
    // getRatingForInterval with the interval and the zero rule.
    val ratingValue = if (checkInitialZeroWhenNotAllowed && rating == 0f) {
        0f
    } else {
        getRatingForInterval(rating, ratingInterval, allowZeroRating)
    }

    // The effect runs after the first composition and clears the flag. The next recomposition then
    // routes the rating through getRatingForInterval. Because the flag is seeded once through
    // remember, a later 0 rating does not set it again.
    LaunchedEffect(checkInitialZeroWhenNotAllowed) {
        if (checkInitialZeroWhenNotAllowed) {
            checkInitialZeroWhenNotAllowed = false
        }
    }

    // RatingBarImpl gets the adjusted rating and the item geometry, and calls back into onDraw
    // with the current rating, item spacing and shimmer data. Drawing is delegated to
    // drawRatingPainters with the painters and filters built above.
    RatingBarImpl(
        modifier,
        ratingValue,
        itemSize,
        itemWidth,
        itemHeight,
        rateChangeStrategy,
        gestureStrategy,
        shimmerEffect,
        itemCount,
        space,
        ratingInterval,
        allowZeroRating,
        onDraw = { currentRating, itemSpace, shimmerData ->
            drawRatingPainters(
                currentRating,
                itemCount,
                painterEmpty,
                painterFilled,
                colorFilter,
                colorFilterEmpty,
                colorFilterFilled,
                shimmerData,
                itemSpace
            )
        },
        onRatingChangeFinished = onRatingChangeFinished,
        onRatingChange = onRatingChange
    )
}

/**
 * Preview of the underlined evaluation text. It uses the same 15-pixel-inset bottom line as
 * RatingComments, but takes its label from string resources formatted with a count of 5 instead of
 * the interpolated label.
 */
@Preview
@Composable
private fun PreviewTextRating() {
    Text(
        modifier = Modifier
            .drawBehind {
                val strokeWidth = 1.dp.toPx()
                val y = size.height

                drawLine(
                    color = EvmerelColors.darkest,
                    start = Offset(15f, y),
                    end = Offset(size.width, y),
                    strokeWidth = strokeWidth
                )
            },
        text = if((0).getSafe() > 0) {
            // This branch uses the photo-emoji string resource. Both resources receive the count
            // as a string argument.
            stringResource(id = R.string.text_evaluation_count_photo_emoji, 5.toString())
        } else {
            stringResource(id = R.string.text_evaluation_count, 5.toString())
        },
        style = EvmerelTypography.p14,
        color = EvmerelColors.darkest
    )
}
