/*
 * Resolves the many alias parameters into one set of painters, colour filters, sizes and
 * callbacks, then passes them to RatingBarImpl, which sizes a Canvas, animates the shown rating
 * and turns taps and horizontal drags into ratings. The shown value comes from an Animatable
 * driven by the incoming rating, except during a drag, when the dragged value held in touched
 * takes over until the drag ends or is cancelled. Drawing goes through the onDraw lambda to
 * drawRatingPainters, which gets the shown rating, the gap in pixels and the current shimmer
 * frame. Touch results leave only through the callbacks, and the component keeps no rating after a
 * tap or drag, so a caller must pass the chosen value back as rating for it to stay shown.
 */
package com.evmerel.components.items.rating.ratingbar

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.math.ceil
import com.evmerel.components.items.rating.ratingbar.model.GestureStrategy
import com.evmerel.components.items.rating.ratingbar.model.RateChangeStrategy
import com.evmerel.components.items.rating.ratingbar.model.RatingInterval
import com.evmerel.components.items.rating.ratingbar.model.ShimmerData
import com.evmerel.components.items.rating.ratingbar.model.ShimmerEffect
import com.evmerel.components.items.rating.ratingbar.model.getRatingForInterval

/**
 * A row of itemCount stars filled up to rating. The callers name the same arguments in several
 * ways (rating/progress/value/currentRating, the empty and filled icons and colours, the star size
 * and the gap between stars, the change callbacks); each group means the same. onValueChange and
 * its other names hear each rating while the finger moves, onRatingChanged and its other names
 * the rating the finger let go at.
 */
@Composable
fun RatingBar(
    modifier: Modifier = Modifier,
    rating: Float? = null,
    progress: Float? = null,
    value: Float? = null,
    currentRating: Float? = null,
    starIconEmpty: ImageVector? = null,
    emptyStarIconVector: ImageVector? = null,
    emptyStarRes: ImageVector? = null,
    emptyStarIconImageVector: ImageVector? = null,
    drawableOff: ImageVector? = null,
    iconEmpty: ImageVector? = null,
    emptyIcon: ImageVector? = null,
    imageVectorEmpty: ImageVector? = null,
    ratingImageEmpty: ImageVector? = null,
    starIconHalf: ImageVector? = null,
    fullStarIconVector: ImageVector? = null,
    fullStarRes: ImageVector? = null,
    fillStarIconImageVector: ImageVector? = null,
    drawableOn: ImageVector? = null,
    iconFilled: ImageVector? = null,
    filledIcon: ImageVector? = null,
    fullIcon: ImageVector? = null,
    imageVectorFill: ImageVector? = null,
    ratingImageFull: ImageVector? = null,
    emptyRatingIconPainter: Painter? = null,
    filledRatingIconPainter: Painter? = null,
    starBackgroundColor: Color? = null,
    starIconBackgroundColor: Color? = null,
    starEmptyColor: Color? = null,
    emptyColor: Color? = null,
    emptyIconColor: Color? = null,
    itemTint: Color? = null,
    drawableOffColor: Color? = null,
    inactiveColor: Color? = null,
    colorEmpty: Color? = null,
    colorInnerFill: Color? = null,
    unselectColor: Color? = null,
    emptyStarColor: Color? = null,
    starIconForegroundColor: Color? = null,
    starFillColor: Color? = null,
    progressColor: Color? = null,
    filledIconColor: Color? = null,
    fillItemTint: Color? = null,
    drawableOnColor: Color? = null,
    activeColor: Color? = null,
    filledColor: Color? = null,
    colorFilled: Color? = null,
    colorFill: Color? = null,
    selectedColor: Color? = null,
    filledStarColor: Color? = null,
    starSize: Dp? = null,
    itemSize: Dp? = null,
    size: Dp? = null,
    height: Dp? = null,
    iconSize: Dp? = null,
    spaceBetween: Dp? = null,
    space: Dp? = null,
    itemPadding: Dp? = null,
    itemPaddingInPx: Dp? = null,
    spaceBetweenStars: Dp? = null,
    itemSpacing: Dp? = null,
    padding: Dp? = null,
    starSpacing: Dp? = null,
    itemCount: Int = 5,
    numOfStars: Int? = null,
    rateChangeStrategy: RateChangeStrategy? = null,
    animationStrategy: RateChangeStrategy? = null,
    changeRateStrategy: RateChangeStrategy? = null,
    gestureStrategy: GestureStrategy = GestureStrategy.DragAndPress,
    shimmerEffect: ShimmerEffect? = null,
    ratingInterval: RatingInterval = RatingInterval.Unconstrained,
    allowZeroRating: Boolean = true,
    onValueChange: ((Float) -> Unit)? = null,
    onRatingChange: ((Float) -> Unit)? = null,
    onProgressChanged: ((Float) -> Unit)? = null,
    onRateChanged: ((Float) -> Unit)? = null,
    onChangeRating: ((Float) -> Unit)? = null,
    onRatingChangedResult: ((Float) -> Unit)? = null,
    onRatingSelectedResult: ((Float) -> Unit)? = null,
    onRatingChangeFinished: ((Float) -> Unit)? = null,
    onRatingChanged: ((Float) -> Unit)? = null,
) {
    // The first non-null alias wins, in parameter order, and emptyVector stays null when none is
    // given.
    val emptyVector = starIconEmpty ?: emptyStarIconVector ?: emptyStarRes ?: emptyStarIconImageVector ?: drawableOff
        ?: iconEmpty ?: emptyIcon ?: imageVectorEmpty ?: ratingImageEmpty
    // This falls back to emptyVector, so a bar given only an empty icon uses the same shape for
    // filled stars, and only the tint tells them apart.
    val filledVector = starIconHalf ?: fullStarIconVector ?: fullStarRes ?: fillStarIconImageVector ?: drawableOn
        ?: iconFilled ?: filledIcon ?: fullIcon ?: imageVectorFill ?: ratingImageFull ?: emptyVector
    // An explicit painter overrides any vector. With no vectors at all, a 24×24 vector with no
    // paths is used, which draws nothing but still gives the bar a size.
    val painterEmpty = emptyRatingIconPainter
        ?: rememberVectorPainter(emptyVector ?: filledVector ?: ImageVector.Builder(
            defaultWidth = 24.dp, defaultHeight = 24.dp, viewportWidth = 24f, viewportHeight = 24f
        ).build())
    // With neither a filled painter nor any vector, the filled stars reuse the empty painter.
    val painterFilled = filledRatingIconPainter ?: filledVector?.let { rememberVectorPainter(it) } ?: painterEmpty

    // A null tint here means no colour filter for the empty stars.
    val tintEmpty = starIconBackgroundColor ?: starEmptyColor ?: emptyColor ?: emptyIconColor ?: itemTint
        ?: drawableOffColor ?: inactiveColor ?: colorEmpty ?: colorInnerFill ?: unselectColor ?: emptyStarColor
    val tintFilled = starIconForegroundColor ?: starFillColor ?: progressColor ?: filledIconColor ?: fillItemTint
        ?: drawableOnColor ?: activeColor ?: filledColor ?: colorFilled ?: colorFill ?: selectedColor ?: filledStarColor
    // Keyed on the colour, so the ColorFilter is rebuilt only when that colour changes.
    val colorFilterBorder = remember(starBackgroundColor) { starBackgroundColor?.let { ColorFilter.tint(it) } }
    val colorFilterEmpty = remember(tintEmpty) { tintEmpty?.let { ColorFilter.tint(it) } }
    val colorFilterFilled = remember(tintFilled) { tintFilled?.let { ColorFilter.tint(it) } }
    // numOfStars, when given, overrides itemCount.
    val count = numOfStars ?: itemCount

    // Every non-null callback in a group is called, in this order, not only the first. Passing
    // both onValueChange and onRatingChange makes both fire.
    val onFinished = listOfNotNull(onRatingChangedResult, onRatingSelectedResult, onRatingChangeFinished, onRatingChanged)
    val onChange = listOfNotNull(onValueChange, onRatingChange, onProgressChanged, onRateChanged, onChangeRating)

    // The incoming rating is snapped to the interval before it is shown, so with Half a rating of
    // 3.2 shows as 3.5. The painter's intrinsic size is used only when no star size alias is
    // given.
    RatingBarImpl(
        modifier,
        getRatingForInterval(rating ?: progress ?: value ?: currentRating ?: 0f, ratingInterval, allowZeroRating),
        starSize ?: itemSize ?: size ?: height ?: iconSize ?: Dp.Unspecified,
        painterEmpty.intrinsicSize.width,
        painterEmpty.intrinsicSize.height,
        rateChangeStrategy ?: animationStrategy ?: changeRateStrategy ?: RateChangeStrategy.AnimatedChange(),
        gestureStrategy,
        shimmerEffect,
        count,
        spaceBetween ?: space ?: itemPadding ?: itemPaddingInPx ?: spaceBetweenStars ?: itemSpacing ?: padding
            ?: starSpacing ?: 0.dp,
        ratingInterval,
        allowZeroRating,
        onDraw = { currentValue, itemSpace, shimmerData ->
            drawRatingPainters(
                currentValue,
                count,
                painterEmpty,
                painterFilled,
                colorFilterBorder,
                colorFilterEmpty,
                colorFilterFilled,
                shimmerData,
                itemSpace
            )
        },
        onRatingChangeFinished = { finished -> onFinished.forEach { it(finished) } },
        onRatingChange = { changed -> onChange.forEach { it(changed) } },
    )
}

/**
 * Lays out itemCount items of itemSize (or of the image's own size in px when itemSize is
 * unspecified) space apart, draws them with onDraw(rating shown, space in px, shimmer frame) and
 * turns touches allowed by gestureStrategy into ratings on the interval, a touch counting the whole star it falls on: onRatingChange while the
 * finger moves, onRatingChangeFinished when it lets go. A new rating is shown animated or at once
 * as rateChangeStrategy says.
 */
@Composable
fun RatingBarImpl(
    modifier: Modifier,
    rating: Float,
    itemSize: Dp,
    itemWidth: Float,
    itemHeight: Float,
    rateChangeStrategy: RateChangeStrategy,
    gestureStrategy: GestureStrategy,
    shimmerEffect: ShimmerEffect?,
    itemCount: Int,
    space: Dp,
    ratingInterval: RatingInterval,
    allowZeroRating: Boolean,
    onDraw: DrawScope.(rating: Float, space: Float, shimmerData: ShimmerData?) -> Unit,
    onRatingChangeFinished: ((Float) -> Unit)?,
    onRatingChange: (Float) -> Unit,
) {
    // Density turns the Dp sizes into the pixel values that the touch maths and the canvas use.
    val density = LocalDensity.current
    val itemSizePx = with(density) {
        // Without a star size the cell takes the empty painter's intrinsic size. A NaN or infinite
        // dimension falls back to 24dp.
        if (itemSize == Dp.Unspecified) {
            Size(
                if (itemWidth.isFinite()) itemWidth else 24.dp.toPx(),
                if (itemHeight.isFinite()) itemHeight else 24.dp.toPx()
            )
        } else {
            // A given size always makes square cells, even for an image that isn't square.
            Size(itemSize.toPx(), itemSize.toPx())
        }
    }
    val spacePx = with(density) { space.toPx() }
    // Gaps sit only between stars. For 5 stars of 20px with 4px gaps, the width is 5·20 + 4·4 =
    // 116px. The coercion keeps a count of zero from subtracting a gap, so the width is then 0.
    val widthDp = with(density) { (itemSizePx.width * itemCount + spacePx * (itemCount - 1).coerceAtLeast(0)).toDp() }
    // The bar is one star tall.
    val heightDp = with(density) { itemSizePx.height.toDp() }

    // The Animatable takes the first rating only; later ratings reach it through the effect below.
    val animatable = remember { Animatable(rating) }
    // This relaunches whenever rating or the strategy changes. The relaunch cancels a running
    // animation, and animateTo carries on from the current value.
    LaunchedEffect(rating, rateChangeStrategy) {
        when (rateChangeStrategy) {
            is RateChangeStrategy.AnimatedChange -> animatable.animateTo(rating, rateChangeStrategy.animationSpec)
            RateChangeStrategy.InstantChange -> animatable.snapTo(rating)
        }
    }
    // -1 marks that no drag is in progress; any value of 0 or more is the rating under the
    // dragging finger.
    var touched by remember { mutableFloatStateOf(-1f) }
    // While dragging, the finger's rating replaces the animated value, so the stars follow the
    // finger without waiting for the caller.
    val shown = if (touched >= 0f) touched else animatable.value

    // The infinite transition exists only with a shimmer effect. Its progress runs linearly from 0
    // to 1 over durationMillis and then restarts.
    val shimmerProgress = shimmerEffect?.let { effect ->
        val transition = rememberInfiniteTransition(label = "ratingShimmer")
        val progress by transition.animateFloat(
            initialValue = 0f,
            targetValue = 1f,
            animationSpec = infiniteRepeatable(tween(effect.durationMillis, easing = LinearEasing), RepeatMode.Restart),
            label = "ratingShimmerProgress"
        )
        progress
    }
    // Only the fill fields are set; the border fields keep their defaults of null and false.
    val shimmerData = shimmerEffect?.let {
        ShimmerData(fillProgress = shimmerProgress, fillColors = it.colors)
    }

    // The pointerInput blocks restart only when their keys change, so these states let them call
    // the latest callbacks instead of the ones captured when they started.
    val currentOnChange by rememberUpdatedState(onRatingChange)
    val currentOnFinished by rememberUpdatedState(onRatingChangeFinished)
    // Each star and the gap after it form one slot, and ceil gives the 1-based slot under x. With
    // 20px stars and 4px gaps, x = 30 gives 30/24 = 1.25, which becomes 2. A negative x clamps to
    // 0 and a drag past the end clamps to itemCount. The raw value is always whole, so Half leaves
    // it whole, and without allowZeroRating a touch at x = 0 gives 1 for Full.
    fun ratingAt(x: Float): Float {
        val raw = ceil(x / (itemSizePx.width + spacePx)).coerceIn(0f, itemCount.toFloat())
        return getRatingForInterval(raw, ratingInterval, allowZeroRating).coerceAtMost(itemCount.toFloat())
    }

    // None adds no pointer handling, so the bar only displays.
    val gestureModifier = when (gestureStrategy) {
        GestureStrategy.None -> Modifier
        GestureStrategy.Press, GestureStrategy.DragAndPress -> Modifier
            .pointerInput(itemCount, spacePx, itemSizePx) {
                // A tap reports the same value to both callbacks, change first. It doesn't set
                // touched, so the display waits for the caller to pass the new rating back.
                detectTapGestures { offset ->
                    val value = ratingAt(offset.x)
                    currentOnChange(value)
                    currentOnFinished?.invoke(value)
                }
            }
            .then(
                if (gestureStrategy == GestureStrategy.DragAndPress) {
                    // Drag handling is a second pointerInput chained after the tap handler, and it
                    // listens for horizontal drags only.
                    Modifier.pointerInput(itemCount, spacePx, itemSizePx) {
                        // onDragEnd reads touched before clearing it, so the finish callback gets
                        // the last dragged value. A cancelled drag clears the value without
                        // calling finish.
                        detectHorizontalDragGestures(
                            onDragEnd = {
                                val value = touched
                                touched = -1f
                                if (value >= 0f) currentOnFinished?.invoke(value)
                            },
                            onDragCancel = { touched = -1f },
                        ) { change, _ ->
                            touched = ratingAt(change.position.x)
                            // This fires on every drag event, so the same rating can be reported
                            // several times in a row.
                            currentOnChange(touched)
                        }
                    }
                } else {
                    // Press alone adds only the tap handler.
                    Modifier
                }
            )
    }

    // The caller's modifier comes first, then the computed size, then the gesture handlers.
    Canvas(modifier = modifier.size(widthDp, heightDp).then(gestureModifier)) {
        // The gap is passed in pixels, the unit the draw scope uses.
        onDraw(shown, spacePx, shimmerData)
    }
}
