package com.evmerel.components.items.rating

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.evmerel.components.uioptions.EvmerelTypography

/**
 * Sizes of the rating components: star width and height (starSize for a star bar), the number's
 * text style, and the padding between star and number.
 */
interface RatingSize {
    val width: Dp
    val height: Dp
    val starSize: Dp
    val textStyle: TextStyle
    val padding: Dp

    companion object {
        val SMALL: RatingSize = RateNumberSize.SMALL
        val LARGE: RatingSize = RateNumberSize.LARGE
    }
}

/** Number then star ("4.3 ★"). */
enum class NumberRateSize(
    override val width: Dp,
    override val height: Dp,
    override val starSize: Dp,
    override val textStyle: TextStyle,
    override val padding: Dp,
) : RatingSize {
    SMALL(12.dp, 12.dp, 12.dp, EvmerelTypography.h8, 2.dp),
    MEDIUM(16.dp, 16.dp, 16.dp, EvmerelTypography.h7, 4.dp),
    LARGE(20.dp, 20.dp, 20.dp, EvmerelTypography.h6, 4.dp),
}

/** Stars then number, optionally with the comment count. */
enum class RateNumberSize(
    override val width: Dp,
    override val height: Dp,
    override val starSize: Dp,
    override val textStyle: TextStyle,
    override val padding: Dp,
) : RatingSize {
    SMALL(12.dp, 12.dp, 12.dp, EvmerelTypography.p10, 2.dp),
    MEDIUM(16.dp, 16.dp, 16.dp, EvmerelTypography.p12, 4.dp),
    LARGE(20.dp, 20.dp, 20.dp, EvmerelTypography.p14, 4.dp),
    LARGE_X(24.dp, 24.dp, 24.dp, EvmerelTypography.p16, 6.dp),
}

/** Number, star and an underlined link to the comments. */
enum class NumberRateLinkSize(
    override val width: Dp,
    override val height: Dp,
    override val starSize: Dp,
    override val textStyle: TextStyle,
    override val padding: Dp,
) : RatingSize {
    SMALL(12.dp, 12.dp, 12.dp, EvmerelTypography.p10, 2.dp),
    MEDIUM(16.dp, 16.dp, 16.dp, EvmerelTypography.p12, 4.dp),
    LARGE(20.dp, 20.dp, 20.dp, EvmerelTypography.p14, 4.dp),
}
