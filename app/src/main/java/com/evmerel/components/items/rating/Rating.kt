/*
 * Compose rows that show a product rating as stars, often with a numeric value, a count text, a
 * down arrow or an underlined link, plus an interactive bar that hands its work to RatingBar.
 * RatingBarSize paints the five stars for the star rows, and each caller passes a size object
 * whose width, height, starSize, padding and textStyle control the layout. Colors are read from
 * EvmerelComponent's palettes, which must be set first, as the preview does with
 * ColorSet.setEvmerelColors. Test tags come from the tag argument through TestTags.Rating. The
 * short overloads map other parameter names onto the full versions, and the deprecated variants
 * draw similar rows without test tags.
 */
package com.evmerel.components.items.rating

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evmerel.components.EvmerelComponent
import com.evmerel.components.R
import com.evmerel.components.items.rating.ratingbar.RatingBar
import com.evmerel.components.items.rating.ratingbar.model.ClickableRatingSize
import com.evmerel.components.items.rating.ratingbar.model.RateChangeStrategy
import com.evmerel.components.items.rating.ratingbar.model.RatingInterval
import com.evmerel.components.testidentifiers.TestTags
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.components.utils.automationTag
import com.evmerel.components.utils.fontToTextStyle

/** ClickableRatingBar as the evaluate screens call it, starting from initialRating. */
@Composable
fun ClickableRatingBar(
    initialRating: Float,
    ratingSize: ClickableRatingSize,
    onRatingChangeFinished: (rating: Float) -> Unit,
    onRatingChange: (rating: Float) -> Unit,
) = ClickableRatingBar(
    rating = initialRating, ratingSize = ratingSize,
    onRatingChange = onRatingChange, onRatingChangeFinished = onRatingChangeFinished
)

/**
 * Interactive star bar. It turns ratingSize into RatingBar's starSize and spacing, takes its
 * colors from EvmerelComponent and moves in whole-star steps through RatingInterval.Full. The
 * caller owns the value: rating is passed as given, and onRatingChange and onRatingChangeFinished
 * are passed through as onValueChange and onRatingChanged. The caller therefore stores each new
 * value and passes it back as rating, as the preview does with mutableFloatStateOf.
 */
@Composable
fun ClickableRatingBar(
    rating: Float,
    ratingSize: ClickableRatingSize,
    rateChangeStrategy: RateChangeStrategy = RateChangeStrategy.InstantChange,
    tag: String = "",
    onRatingChange: ((rating: Float) -> Unit)? = null,
    onRatingChangeFinished: ((rating: Float) -> Unit)? = null
) {
    // SMALL maps to 8.dp and every other ClickableRatingSize maps to 6.67.dp. The gap between
    // stars comes separately from ratingSize.size.
    val starSize = if (ratingSize == ClickableRatingSize.SMALL) 8.dp else 6.67f.dp
    // The divider color is the star background, the inverse secondary color is the icon background
    // and the brand primary is the icon foreground. The container test tag is built from tag.
    RatingBar(
        modifier = Modifier.automationTag(TestTags.Rating.container(tag)),
        rating = rating,
        starIconEmpty = ImageVector.vectorResource(id = R.drawable.bi_rate_star_empty),
        starIconHalf = ImageVector.vectorResource(id = R.drawable.bi_rate_star_full),
        starBackgroundColor = EvmerelComponent.borderDefaultColors.divider,
        starIconBackgroundColor = EvmerelComponent.foregroundInverseColors.secondary,
        starIconForegroundColor = EvmerelComponent.accentBrandColors.primary,
        spaceBetween = ratingSize.size,
        rateChangeStrategy = rateChangeStrategy,
        starSize = starSize,
        ratingInterval = RatingInterval.Full,
        onValueChange = onRatingChange,
        onRatingChanged = onRatingChangeFinished,
    )
}

/**
 * Compact numeric rating: the value as text, one fully tinted star, then the count text. The
 * fractional part has no effect on the star. The container, value and count test tags are all
 * built from tag.
 */
@Composable
fun NumberRate(
    rating: Float,
    size: NumberRateSize,
    count: Int,
    tag: String = ""
) {
    Row(
        modifier = Modifier
            .automationTag(TestTags.Rating.container(tag))
            .padding(top = 4.dp, bottom = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Float's default toString is used with no rounding, so 4f shows as "4.0", 4.3f as "4.3"
        // and 4.25f as "4.25".
        Text(
            modifier = Modifier.automationTag(TestTags.Rating.value(tag)),
            text = rating.toString(),
            color = EvmerelComponent.foregroundDefaultColors.primary,
            style = size.textStyle
        )
        // Decorative icon with an empty contentDescription, sized by size.width and size.height
        // rather than size.starSize.
        Icon(
            painter = painterResource(id = R.drawable.bi_star_full),
            contentDescription = "",
            modifier = Modifier
                .size(
                    width = size.width,
                    height = size.height
                )
                .align(Alignment.CenterVertically),
            tint = EvmerelComponent.accentBrandColors.primary
        )

        // The count is formatted into rating_number_rate_text. That string goes to fontToTextStyle
        // together with count.toString() and EvmerelTypography.h6, and the result is drawn in p14,
        // Dimensions.SMALL to the right of the star.
        Text(
            modifier = Modifier
                .automationTag(TestTags.Rating.count(tag))
                .padding(start = Dimensions.SMALL),
            text = fontToTextStyle(
                stringResource(R.string.rating_number_rate_text, count),
                count.toString(),
                EvmerelTypography.h6
            ),
            color = EvmerelComponent.foregroundDefaultColors.primary,
            style = EvmerelTypography.p14
        )
    }
}

/**
 * Rating value, five stars from RatingBarSize and a 16.dp down arrow. Only the arrow takes taps,
 * and only when onClick is non-null. The value text and the stars have no click handling.
 */
@Composable
fun NumberRateWithDownIcon(
    rating: Float,
    size: NumberRateSize,
    tag: String = "",
    onClick: (() -> Unit)? = null,
) {
    Row(
        modifier = Modifier
            .automationTag(TestTags.Rating.container(tag))
            .padding(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            modifier = Modifier
                .automationTag(TestTags.Rating.value(tag))
                .padding(end = size.padding),
            text = rating.toString(),
            color = EvmerelComponent.foregroundDefaultColors.primary,
            style = size.textStyle
        )
        // tag is the positional third argument, so every star's test tag is built under the same
        // tag as the row.
        RatingBarSize(rating = rating, size = size, tag)

        // A null onClick adds a plain Modifier, so the arrow stays inert and shows no ripple.
        Icon(
            painter = painterResource(id = EvmerelIcons.BI_ARROW_DOWN_BOLD.id),
            contentDescription = "",
            modifier = Modifier
                .size(16.dp)
                .then(onClick?.let { Modifier.clickable { it() } } ?: Modifier),
            tint = EvmerelComponent.foregroundDefaultColors.primary
        )
    }
}

/**
 * Stars followed by an optional count text. When clickable is true, only the count Text gets the
 * click handler and an underline drawn by hand; TextDecoration stays None. When showCount is false
 * the Text is not composed at all, so clickable and onClick then have no effect.
 */
@Composable
fun RatingNumberLink(
    rating: Float,
    size: NumberRateLinkSize,
    count: Int = 0,
    showCount: Boolean = true,
    hasPhoto: Boolean = false,
    clickable: Boolean = false,
    values: PaddingValues = PaddingValues(),
    tag: String = "",
    onClick: () -> Unit = { },
) {
    Row(
        modifier = Modifier
            .automationTag(TestTags.Rating.container(tag))
            .wrapContentWidth()
            .padding(values),
        verticalAlignment = Alignment.CenterVertically
    ) {
        RatingBarSize(rating = rating, size = size, tag)
        if (showCount) {
            // hasPhoto wins over count. hasPhoto with count 0 still formats the photo string with
            // 0. Without a photo, count 24 uses the without-emoji string, and count 0 gives empty
            // text.
            Text(
                modifier = Modifier
                    .automationTag(TestTags.Rating.count(tag))
                    .padding(start = size.padding)
                    .then(if (clickable) Modifier.clickable { onClick() } else Modifier)
                    .then(
                        if (clickable) {
                            // Underline drawn 4px above the bottom edge
                            Modifier.drawBehind {
                                // The stroke is 1.dp converted to pixels, so it scales with
                                // density: at density 3 it is 3px thick.
                                val strokeWidth = 1.dp.toPx()
                                // this.size is the Text's drawing area. The plain name size would
                                // resolve to the NumberRateLinkSize parameter, which is why this
                                // is written out. Example: a Text 40px tall puts the line at y =
                                // 36.
                                val y = this.size.height - 4
                                // drawBehind draws the line before the text content, so glyphs
                                // that cross it are painted on top. The line spans the full width,
                                // from x 0 to this.size.width.
                                drawLine(
                                    color = EvmerelComponent.foregroundDefaultColors.primary,
                                    start = Offset(0f, y),
                                    end = Offset(this.size.width, y),
                                    strokeWidth = strokeWidth
                                )
                            }
                        } else {
                            // A count that is not clickable gets neither a click handler nor an
                            // underline.
                            Modifier
                        }
                    ),
                color = EvmerelComponent.foregroundDefaultColors.primary,
                text = if (hasPhoto) stringResource(
                    id = R.string.product_detail_count_photo_emoji,
                    count
                )
                else if (count != 0) stringResource(
                    id = R.string.product_detail_count_photo_without_emoji,
                    count
                )
                else "",
                style = size.textStyle,
                textDecoration = TextDecoration.None,
            )
        }
    }
}

/** RateNumber with the rating as value, padding around it and its test tag. */
@Composable
fun RateNumber(
    value: Float,
    size: RateNumberSize,
    count: Int,
    hasPhoto: Boolean,
    padding: PaddingValues?,
    testTag: String,
    onClick: (() -> Unit)?,
) = RateNumber(rating = value, size = size, count = count, hasPhoto = hasPhoto, values = padding, tag = testTag, onClick = onClick)

/**
 * Stars plus an optional count in parentheses. When onClick is non-null the whole Row is
 * clickable. Padding comes before clickable in the chain, so the padding lies outside the tap
 * area. highlighted only switches the count color between primary and secondary.
 */
@Composable
fun RateNumber(
    rating: Float,
    size: RateNumberSize,
    count: Int = 0,
    hasPhoto: Boolean = false,
    showCount: Boolean = true,
    values: PaddingValues? = null,
    highlighted: Boolean = true,
    tag: String = "",
    onClick: (() -> Unit)? = null,
) {
    // Null values means no padding at all. The deprecated ProductCardRating falls back to 10.dp
    // top padding instead.
    val padding = values?.let { Modifier.padding(it) } ?: Modifier
    // A null onClick leaves the row with no click handling and no ripple.
    val clickModifier = onClick?.let { Modifier.clickable { it() } } ?: Modifier

    Row(
        modifier = Modifier
            .automationTag(TestTags.Rating.container(tag))
            .wrapContentWidth()
            .then(padding)
            .then(clickModifier),
        verticalAlignment = Alignment.CenterVertically
    ) {
        RatingBarSize(rating = rating, size = size, tag)
        // With showCount false only the stars are drawn, and count, hasPhoto and highlighted are
        // ignored.
        if (showCount) {
            Text(
                modifier = Modifier
                    .automationTag(TestTags.Rating.count(tag))
                    .padding(start = size.padding),
                color = if (highlighted)
                    EvmerelComponent.foregroundDefaultColors.primary
                else
                    EvmerelComponent.foregroundDefaultColors.secondary,
                text = if (hasPhoto) {
                    // hasPhoto takes precedence even at count 0. Example: hasPhoto with 24 formats
                    // evaluation_count_photo_emoji with 24. Without a photo, 24 becomes "(24)" and
                    // 0 becomes "".
                    stringResource(
                        id = R.string.evaluation_count_photo_emoji,
                        count
                    )
                } else if (count != 0) {
                    "($count)"
                } else {
                    ""
                },
                style = size.textStyle,
                textAlign = TextAlign.Center,
            )
        }
    }
}

/** RateNumber given the rate and the comment count; showComments shows the count beside the stars. */
@Composable
fun RateNumber(
    rate: Float,
    size: RateNumberSize,
    commentCount: Int = 0,
    showComments: Boolean,
    tag: String = "",
    onClick: (() -> Unit)? = null,
) = RateNumber(rating = rate, size = size, count = commentCount, showCount = showComments, tag = tag, onClick = onClick)

/** NumberRate given the rate and the comment count. */
@Composable
fun NumberRate(rate: Float, size: NumberRateSize, commentCount: Int) =
    NumberRate(rating = rate, size = size, count = commentCount)

/** NumberRateWithDownIcon given the value and its size; onClick is the arrow's tap. */
@Composable
fun NumberRateWithDownIcon(value: Float, rateSize: NumberRateSize, onClick: (() -> Unit)?) =
    NumberRateWithDownIcon(rating = value, size = rateSize, onClick = onClick)

/** RatingNumberLink given the value and the comment count; underline makes the count an underlined link. */
@Composable
fun RatingNumberLink(
    value: Float,
    size: NumberRateLinkSize,
    hasPhoto: Boolean = false,
    commentCount: Int = 0,
    underline: Boolean,
    onClick: () -> Unit,
) = RatingNumberLink(rating = value, size = size, count = commentCount, hasPhoto = hasPhoto, clickable = underline, onClick = onClick)

/**
 * Draws five stars using three fill levels: full, half and empty. Any fractional part, small or
 * large, produces one half star right after the whole stars. Example: 3.5 gives index 3 and
 * emptySize 4, so stars 1–3 are full, star 4 is half and star 5 is empty. 4.3 makes star 5 half.
 * 4.0 gives emptySize 6, so stars 1–4 are full and star 5 is empty. Values of 5 or more fill every
 * star.
 */
@Composable
fun RatingBarSize(rating: Float, size: RatingSize, tag: String = "") {
    // toInt truncates toward zero, so 3.9 gives 3.
    val index = rating.toInt()
    // For whole ratings 6 is out of range, so no star is half filled
    val emptySize = if (rating - index == 0f) 6 else index + 1
    Row(verticalAlignment = Alignment.Top) {
        for (starIndex in 1..5) { // Totally 5 stars
            // The half star is also tagged "filled", so tests see 3.5 as four filled stars and one
            // empty star.
            val state = if (starIndex <= rating || starIndex == emptySize) "filled" else "empty"
            // Each star box gets Dimensions.SMALL_4X top padding and a size of size.width by
            // size.height. The icon inside is size.starSize, centered in the box.
            Box(
                modifier = Modifier
                    .automationTag(TestTags.Rating.starState(tag, state, starIndex))
                    .padding(top = Dimensions.SMALL_4X)
                    .size(
                        width = size.width,
                        height = size.height
                    ),
                contentAlignment = Alignment.TopStart,
            ) {
                // The icon first paints itself in the tertiary tint. The drawRect that follows
                // uses SrcIn, which keeps only the pixels the star has already drawn, so the
                // rectangle recolors the star's shape and not the area around it. That blend needs
                // the separate layer the graphicsLayer creates.
                Icon(
                    painter = painterResource(id = R.drawable.empty_star),
                    contentDescription = "",
                    modifier = Modifier
                        .size(size.starSize)
                        .align(Alignment.Center)
                        .graphicsLayer(alpha = 0.99f) // Trigger offscreen rendering
                        .drawWithContent {
                            // drawContent must run first so that SrcIn has the star's pixels as
                            // its destination. A rectangle drawn earlier would have nothing to
                            // blend into.
                            drawContent()
                            // Check if the star should be half filled
                            val isLost =
                                if (starIndex <= rating) false else starIndex == emptySize
                            // Full and half stars get the brand primary color. Empty stars get the
                            // same tertiary color as the tint, so they look unchanged. A half
                            // star's rectangle covers half of size.width from the left edge. Here
                            // size is the RatingSize parameter, since the parameter shadows
                            // DrawScope.size, so its Dp values go through toPx.
                            drawRect(
                                color = if (starIndex <= rating) EvmerelComponent.accentBrandColors.primary else if (starIndex == emptySize) EvmerelComponent.accentBrandColors.primary else EvmerelComponent.foregroundInverseColors.tertiary,
                                size = if (isLost) Size(
                                    (size.width / 2).toPx(),
                                    size.height.toPx()
                                ) else Size(size.width.toPx(), size.height.toPx()),
                                blendMode = BlendMode.SrcIn
                            )
                        },
                    tint = EvmerelComponent.foregroundInverseColors.tertiary
                )
            }
        }
    }
}

/**
 * Deprecated row: stars, then the photo or count text. highlighted makes that text clickable and
 * underlined with TextDecoration.Underline. It has no test tags, and the stars are drawn under the
 * default tag.
 */
@Deprecated(message = "Use RatingNumberLink")
@Composable
fun ProductDetailCardRating(
    rating: Float,
    size: NumberRateLinkSize,
    count: Int,
    hasPhoto: Boolean,
    highlighted: Boolean,
    values: PaddingValues? = null,
    onClick: () -> Unit,
) {
    // When values are supplied they replace the 10.dp top padding entirely.
    Row(
        modifier = Modifier
            .wrapContentWidth()
            .then(if (values != null) Modifier.padding(values) else Modifier.padding(top = 10.dp)),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        RatingBarSize(rating = rating, size = size)
        Text(
            modifier = Modifier
                .padding(start = size.padding)
                .then(if (highlighted) Modifier.clickable { onClick() } else Modifier),
            color = EvmerelComponent.foregroundDefaultColors.primary,
            text = if (hasPhoto) stringResource(
                id = R.string.product_detail_count_photo_emoji,
                count
            ) else if (count != 0) stringResource(
                id = R.string.product_detail_count_photo_without_emoji,
                count
            ) else "",
            style = size.textStyle,
            textDecoration = if (highlighted) TextDecoration.Underline else TextDecoration.None,
        )
    }
}

/**
 * Deprecated row with no test tags. The whole Row is clickable when onClick is set, and
 * highlighted only changes the text color.
 */
@Deprecated(message = "Use RateNumber")
@Composable
fun ProductCardRating(
    rating: Float,
    size: RateNumberSize,
    count: Int,
    hasPhoto: Boolean,
    values: PaddingValues? = null,
    highlighted: Boolean = true,
    onClick: (() -> Unit)? = null,
) {
    Row(
        modifier = Modifier
            .wrapContentWidth()
            .then(if (values != null) Modifier.padding(values) else Modifier.padding(top = 10.dp))
            .then(onClick?.let { Modifier.clickable { it() } } ?: Modifier),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The stars appear only when count is positive. Count 0 without a photo therefore leaves
        // an empty row apart from its padding.
        if (count > 0) {
            RatingBarSize(rating = rating, size = size)
        }
        Text(
            modifier = Modifier.padding(start = size.padding),
            color = if (highlighted)
                EvmerelComponent.foregroundDefaultColors.primary
            else
                EvmerelComponent.foregroundDefaultColors.secondary,
            text = if (hasPhoto) stringResource(
                id = R.string.evaluation_count_photo_emoji,
                count
            ) else if (count != 0) "($count)" else "",
            style = size.textStyle,
        )
    }
}

/**
 * Deprecated form of NumberRateWithDownIcon: the same value, stars and arrow, but the arrow gets
 * size.padding on its start side and nothing is tagged for tests.
 */
@Deprecated(message = "Use NumberRateWithDownIcon")
@Composable
fun ProductDetailEvaluationCardRating(
    rating: Float,
    size: NumberRateSize,
    onClick: (() -> Unit)? = null
) {
    Row(
        modifier = Modifier.padding(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            modifier = Modifier.padding(end = size.padding),
            text = rating.toString(),
            color = EvmerelComponent.foregroundDefaultColors.primary,
            style = size.textStyle
        )
        RatingBarSize(rating = rating, size = size)
        Icon(
            painter = painterResource(id = EvmerelIcons.BI_ARROW_DOWN_BOLD.id),
            contentDescription = "",
            modifier = Modifier
                .padding(start = size.padding)
                .size(16.dp)
                .then(onClick?.let { Modifier.clickable { it() } } ?: Modifier),
            tint = EvmerelComponent.foregroundDefaultColors.primary
        )
    }
}

/**
 * Deprecated form of NumberRate: 4.dp padding on every side, size.padding before the star, and no
 * test tags.
 */
@Deprecated(message = "Use NumberRate")
@Composable
fun EvaluationCardRating(
    rating: Float,
    size: NumberRateSize,
    count: Int,
) {
    Row(
        modifier = Modifier.padding(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = rating.toString(),
            color = EvmerelComponent.foregroundDefaultColors.primary,
            style = size.textStyle
        )
        Icon(
            painter = painterResource(id = R.drawable.bi_star_full),
            contentDescription = "",
            modifier = Modifier
                .padding(start = size.padding)
                .size(
                    width = size.width,
                    height = size.height
                )
                .align(Alignment.CenterVertically),
            tint = EvmerelComponent.accentBrandColors.primary
        )

        Text(
            modifier = Modifier.padding(start = Dimensions.SMALL),
            text = fontToTextStyle(
                stringResource(R.string.rating_number_rate_text, count),
                count.toString(),
                EvmerelTypography.h6
            ),
            color = EvmerelComponent.foregroundDefaultColors.primary,
            style = EvmerelTypography.p14
        )
    }
}

/**
 * Sample rendering of the current and deprecated rows at several sizes.
 */
@Preview
@Composable
private fun RatingBarPreview() {
    // This runs before any of the rating composables below read their colors from EvmerelComponent.
    ColorSet.setEvmerelColors()
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // showCount is false, so this row shows only the stars, and its count and hasPhoto are
        // ignored.
        RateNumber(
            rating = 3.5f,
            count = 24,
            size = RateNumberSize.SMALL,
            hasPhoto = true,
            showCount = false,
            onClick = {}
        )
        RateNumber(
            rating = 3.5f,
            count = 24,
            size = RateNumberSize.MEDIUM,
            hasPhoto = true,
            onClick = {}
        )
        RateNumber(
            rating = 3.5f,
            count = 24,
            size = RateNumberSize.LARGE,
            hasPhoto = true,
            onClick = {}
        )
        RateNumber(
            rating = 3.5f,
            count = 24,
            size = RateNumberSize.LARGE_X,
            hasPhoto = true,
            onClick = {}
        )

        Spacer(modifier = Modifier.padding(32.dp))

        // The trailing lambda is onClick. With highlighted true the count text is clickable and
        // underlined.
        ProductDetailCardRating(
            rating = 3.5f,
            count = 24,
            size = NumberRateLinkSize.SMALL,
            hasPhoto = true,
            highlighted = true
        ) {}
        ProductDetailCardRating(
            rating = 3.5f,
            count = 24,
            size = NumberRateLinkSize.MEDIUM,
            hasPhoto = true,
            highlighted = true
        ) {}
        // highlighted false leaves the text without a click handler or underline.
        ProductDetailCardRating(
            rating = 3.5f,
            count = 24,
            size = NumberRateLinkSize.LARGE,
            hasPhoto = true,
            highlighted = false
        ) {}

        Spacer(modifier = Modifier.padding(32.dp))

        // Each row shows "4.3" next to a single full star, whatever the fraction.
        EvaluationCardRating(rating = 4.3f, count = 24, size = NumberRateSize.SMALL)
        EvaluationCardRating(rating = 4.3f, count = 24, size = NumberRateSize.MEDIUM)
        EvaluationCardRating(rating = 4.3f, count = 24, size = NumberRateSize.LARGE)
        // At 4.3 the fifth star is drawn half filled.
        ProductDetailEvaluationCardRating(rating = 4.3f, size = NumberRateSize.LARGE) {}
        Spacer(modifier = Modifier.padding(16.dp))
        // remember keeps the value across recompositions, and onRatingChange writes the tapped
        // value back so the bar shows it. The named rating argument selects the full overload,
        // which makes the trailing { } its onRatingChangeFinished.
        var rating1 by remember { mutableFloatStateOf(0f) }
        ClickableRatingBar(
            rating = rating1,
            ratingSize = ClickableRatingSize.SMALL,
            onRatingChange = {
                rating1 = it
            }
        ) { }
        Spacer(modifier = Modifier.padding(16.dp))
        var rating2 by remember { mutableFloatStateOf(0f) }
        // LARGE, like any size other than SMALL, gets the 6.67.dp star size.
        ClickableRatingBar(
            rating = rating2,
            ratingSize = ClickableRatingSize.LARGE,
            onRatingChange = {
                rating2 = it
            }
        ) { }
    }
}
