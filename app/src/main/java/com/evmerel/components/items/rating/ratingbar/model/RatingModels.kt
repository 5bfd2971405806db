package com.evmerel.components.items.rating.ratingbar.model

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.tween
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.math.ceil

/** How a rating bar moves to a new rating: animated with animationSpec, or at once. */
sealed class RateChangeStrategy {
    data class AnimatedChange(val animationSpec: AnimationSpec<Float> = tween(durationMillis = 250)) :
        RateChangeStrategy()

    data object InstantChange : RateChangeStrategy()
}

/** Which touches change the rating: a drag or a press, a press only, or none (display only). */
enum class GestureStrategy {
    DragAndPress,
    Press,
    None,
}

/** The steps a touched rating snaps to: whole stars, half stars, or none. */
enum class RatingInterval {
    Full,
    Half,
    Unconstrained,
}

/** A sweep of colors drawn over the filled stars, once every durationMillis. */
data class ShimmerEffect(
    val colors: List<Color>,
    val durationMillis: Int = 1000,
)

/**
 * One frame of a shimmer: fillProgress/borderProgress (0..1) is how far the sweep has gone over
 * the filled part/the whole bar, in fillColors/borderColors; solidBorderOverFill draws the empty
 * outline over the fill.
 */
data class ShimmerData(
    val fillProgress: Float? = null,
    val fillColors: List<Color>? = null,
    val borderProgress: Float? = null,
    val borderColors: List<Color>? = null,
    val solidBorderOverFill: Boolean = false,
)

/** Sizes of the clickable rating: size is the gap between its stars. */
enum class ClickableRatingSize(val size: Dp) {
    SMALL(4.dp),
    LARGE(8.dp),
}

/**
 * The rating rounded up to the interval's step (2.3 gives 3 for Full, 2.5 for Half); without
 * allowZeroRating the result is at least one step.
 */
fun getRatingForInterval(rating: Float, ratingInterval: RatingInterval, allowZeroRating: Boolean): Float {
    val value = when (ratingInterval) {
        RatingInterval.Full -> ceil(rating)
        RatingInterval.Half -> ceil(rating * 2) / 2
        RatingInterval.Unconstrained -> rating
    }
    val minimum = when (ratingInterval) {
        RatingInterval.Full -> 1f
        RatingInterval.Half -> 0.5f
        RatingInterval.Unconstrained -> 0f
    }
    return if (allowZeroRating) value else value.coerceAtLeast(minimum)
}
