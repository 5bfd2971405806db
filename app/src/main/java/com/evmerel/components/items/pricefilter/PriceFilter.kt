/*
 * Draws a price range filter with two typed inputs above a two-thumb slider and keeps them in
 * step. They share three pieces of remembered state: the selected lower and upper values as Long,
 * and the slider's float range. Each input writes its own value and the slider range, while a drag
 * rounds the range, writes both values and reports both to the caller. Through optional callbacks
 * the caller also receives actions that reset the selection or only clear keyboard focus. Custom
 * thumbs track whether a finger is down to switch their drawing, and a plain bar behind the slider
 * replaces its empty track slot.
 */
package com.evmerel.components.items.pricefilter

import android.view.MotionEvent
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.RangeSlider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.SliderColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Dimension
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.R
import com.evmerel.components.items.textfield.EvmerelTextField
import com.evmerel.components.testidentifiers.TestTags
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.components.utils.automationTag
import kotlin.math.roundToLong
import kotlin.ranges.coerceAtLeast
import kotlin.ranges.coerceAtMost
import kotlin.ranges.coerceIn

/**
 * Bounds arrive as Int while selections are reported as Long. onSubmit and onClearFocus are
 * invoked during every composition, each with an action the caller can keep and run later.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PriceFilter(
    minValue: Int,
    maxValue: Int,
    selectedMinValue: Int? = null,
    selectedMaxValue: Int? = null,
    testTagSuffix: String = "",
    onSelectedMinValue: (Long) -> Unit,
    onSelectedMaxValue: (Long) -> Unit,
    onSelectedInvalidValueMessage: (String) -> Unit,
    onSubmit: ((() -> Unit) -> Unit)? = null,
    onClearFocus: ((() -> Unit) -> Unit)? = null
) {

    val focusManager = LocalFocusManager.current

    // Orders the bounds so the coerceIn calls below never get an empty range. With minValue 500
    // and maxValue 100 this gives safeMin 100 and safeMax 500, where coerceIn(500, 100) would
    // throw.
    val safeMin = minValue.coerceAtMost(maxValue)
    val safeMax = maxValue.coerceAtLeast(minValue)
    // A given selection is clamped into the bounds, so 80000 with bounds 500..70000 becomes 70000.
    // A null selection takes the raw bound instead.
    val defaultMin = selectedMinValue?.coerceIn(safeMin, safeMax) ?: minValue
    val defaultMax = selectedMaxValue?.coerceIn(safeMin, safeMax) ?: maxValue

    // remember has no keys here, so these initial values are read only on the first composition.
    // Later changes to the bounds or selected values passed in do not move this state.
    var sliderPosition by remember {
        mutableStateOf(defaultMin.toFloat()..defaultMax.toFloat())
    }

    var selectedMinState by remember { mutableStateOf(defaultMin.toLong()) }
    var selectedMaxState by remember { mutableStateOf(defaultMax.toLong()) }

    // Sıfırlama ve odak temizleme eylemleri çağırana verilir
    if (onSubmit != null) {
        // Keyed on the bounds so that, when they change, the caller receives a new reset action
        // that captures the current range rather than older bounds held in the closure.
        val clearFocusAndResetButStop = remember(focusManager, safeMin, safeMax) {
            {
                focusManager.clearFocus()
                selectedMinState = safeMin.toLong()
                selectedMaxState = safeMax.toLong()
                sliderPosition = safeMin.toFloat()..safeMax.toFloat()
            }
        }
        // Handed over on each composition, not once, so a caller that stores the action always
        // holds the current one.
        onSubmit(clearFocusAndResetButStop)
    }

    if (onClearFocus != null) {
        val clearFocusButStop = remember(focusManager) {
            {
                focusManager.clearFocus()
            }
        }
        onClearFocus(clearFocusButStop)
    }

    val testTag = TestTags.PriceFilter

    // The createRefFor names must match the layoutId strings on the children below for these
    // constraints to apply. Guidelines at ten percent from each edge set the outer limits, and the
    // spread chain shares the width between the two fill-to-constraint inputs around the
    // fixed-width divider.
    val constraintSet = ConstraintSet {
        val minTextField = createRefFor("minTextField")
        val divider = createRefFor("divider")
        val maxTextField = createRefFor("maxTextField")

        val startGuideline = createGuidelineFromStart(0.1f)
        val endGuideline = createGuidelineFromEnd(0.1f)

        constrain(minTextField) {
            top.linkTo(parent.top)
            start.linkTo(startGuideline)
            end.linkTo(divider.start)
            width = Dimension.fillToConstraints
            height = Dimension.wrapContent
        }

        constrain(maxTextField) {
            end.linkTo(endGuideline)
            start.linkTo(divider.end)
            width = Dimension.fillToConstraints
            height = Dimension.wrapContent
        }

        constrain(divider) {
            start.linkTo(minTextField.end)
            end.linkTo(maxTextField.start)
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
        }

        createHorizontalChain(minTextField, divider, maxTextField, chainStyle = ChainStyle.Spread)
    }

    Column(
        modifier = Modifier
            .automationTag(testTag.container(testTagSuffix))
            .fillMaxWidth()
            .padding(horizontal = Dimensions.MEDIUM),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ConstraintLayout(
            modifier = Modifier.fillMaxWidth(),
            constraintSet = constraintSet
        ) {
            Box(
                modifier = Modifier
                    .automationTag(testTag.minInput(testTagSuffix))
                    .padding(start = 0.dp, top = 0.dp, end = Dimensions.LARGE, bottom = 0.dp)
                    .layoutId("minTextField"),
                contentAlignment = Alignment.TopStart
            ) {
                // Its upper limit is one below the current maximum, so a maximum of 7000 gives a
                // limit of 6999. Typing a value also moves the slider's start thumb and leaves its
                // end thumb where it is.
                EvmerelTextField.PriceFilterTextField(
                    tag = "minTextField",
                    hintText = stringResource(id = R.string.text_least),
                    currencySymbol = "TL",
                    keyboardType = KeyboardType.Decimal,
                    min = safeMin.toLong(),
                    max = selectedMaxState - 1,
                    initialValue = selectedMinState,
                    onValueChanged = {
                        selectedMinState = it
                        onSelectedMinValue(it)
                        sliderPosition = it.toFloat()..selectedMaxState.toFloat()
                    },
                    fallbackValue = safeMin.toLong()
                )
            }
            Box(
                modifier = Modifier
                    .layoutId("divider")
                    .width(12.dp)
                    .height(1.dp)
                    .background(EvmerelComponent.borderDefaultColors.divider)
            )
            Box(
                modifier = Modifier
                    .automationTag(testTag.maxInput(testTagSuffix))
                    .padding(start = Dimensions.LARGE, top = 0.dp, end = 0.dp, bottom = 0.dp)
                    .layoutId("maxTextField"),
                contentAlignment = Alignment.TopStart
            ) {
                // Mirrors the minimum input: its lower limit is one above the current minimum, so
                // a minimum of 500 gives 501. Its upper limit and fallback use the raw maxValue
                // rather than safeMax.
                EvmerelTextField.PriceFilterTextField(
                    tag = "maxTextField",
                    hintText = stringResource(id = R.string.text_max),
                    currencySymbol = "TL",
                    keyboardType = KeyboardType.Decimal,
                    min = selectedMinState + 1,
                    max = maxValue.toLong(),
                    initialValue = selectedMaxState,
                    onValueChanged = {
                        selectedMaxState = it
                        onSelectedMaxValue(it)
                        sliderPosition = selectedMinState.toFloat()..it.toFloat()
                    },
                    fallbackValue = maxValue.toLong()
                )
            }
        }

        Spacer(Modifier.height(Dimensions.LARGE_3X))

        // Pressed flags, one per thumb. Each is set by that thumb's own touch events, and both are
        // cleared when a drag ends, so a thumb shows its pressed look only while held.
        var rememberStartThumbTouch by remember { mutableStateOf(false) }
        var rememberEndThumbTouch by remember { mutableStateOf(false) }

        Box(
            modifier = Modifier
                .automationTag(testTag.slider(testTagSuffix))
        ) {
            // Drawn before the slider inside the Box, so it sits underneath and gives a full-width
            // bar, since the slider's own track slot is empty.
            Spacer(
                Modifier
                    .align(Alignment.CenterStart)
                    .fillMaxWidth()
                    .height(Dimensions.SMALL_2X)
                    .background(EvmerelComponent.borderInverseColors.divider)
            )

            val colors: SliderColors = SliderDefaults.colors(
                thumbColor = EvmerelComponent.foregroundDefaultColors.primary,
                activeTrackColor = EvmerelComponent.borderDefaultColors.secondary,
                inactiveTrackColor = EvmerelComponent.borderInverseColors.divider,
                disabledThumbColor = EvmerelComponent.backgroundDefaultColors.primary
            )

            // Dragging a thumb first drops focus from the text inputs. Rounding can collapse both
            // thumbs onto one whole number, so the two checks below keep max strictly above min
            // before anything is stored or reported.
            val onValueChangeAction = { range: ClosedFloatingPointRange<Float> ->
                focusManager.clearFocus()
                // 1) Float aralığını normalize et
                val (rawMin, rawMax) = normalizeRangeFloat(
                    start = range.start,
                    endInclusive = range.endInclusive,
                    allowedRange = safeMin.toFloat()..safeMax.toFloat(),
                    epsilon = 0.0001f)
                // 2) Float → Long
                var minL = rawMin.roundToLong()
                var maxL = rawMax.roundToLong()
                // 3) Long seviyesinde aynı olmasın: max > min garanti et
                if (maxL <= minL) {
                    // Lifts max one above min but caps it at maxValue. With the preview bounds
                    // 500..70000, a drag to 1200.2..1200.4 rounds to 1200 and 1200 and gives max
                    // 1201. At 70000 and 70000 the cap returns 70000 and leaves the pair equal.
                    maxL = (minL + 1).coerceAtMost(maxValue.toLong())
                }
                if (minL >= maxL) {
                    // Only reached when the cap above left the pair equal. With 70000 and 70000,
                    // min drops to 69999, floored at safeMin.
                    minL = (maxL - 1).coerceAtLeast(safeMin.toLong())
                }
                // 4) State güncelle
                selectedMinState = minL
                selectedMaxState = maxL
                onSelectedMinValue(minL)
                onSelectedMaxValue(maxL)
                // 5) Slider’ı güncelle
                sliderPosition = minL.toFloat()..maxL.toFloat()
            }

            // The value is the remembered range, so the slider shows whatever the inputs or the
            // last drag wrote. valueRange matches the range used for normalizing, and the track
            // slot gets an empty composable so the slider draws no track of its own.
            RangeSlider(
                value = sliderPosition,
                onValueChange = onValueChangeAction,
                modifier = Modifier.automationTag(testTag.sliderTrack(testTagSuffix)),
                valueRange = safeMin.toFloat()..safeMax.toFloat(),
                onValueChangeFinished = {
                    rememberStartThumbTouch = false
                    rememberEndThumbTouch = false
                },
                colors = colors,
                startThumb = {
                    SliderThumbPainter(rememberStartThumbTouch) {
                        rememberStartThumbTouch = it
                    }
                },
                endThumb = {
                    SliderThumbPainter(rememberEndThumbTouch) {
                        rememberEndThumbTouch = it
                    }
                },
                track = { }
            )
        }
    }
}

/**
 * Clamps both ends into allowedRange. If the start has then passed the end, the end is raised to
 * the start, so 800 and 600 within 500..70000 become 800 and 800. Equal ends can still come out,
 * and the caller separates them after rounding.
 */
private fun normalizeRangeFloat(
    start: Float,
    endInclusive: Float,
    allowedRange: ClosedFloatingPointRange<Float>,
    epsilon: Float = 0.0001f
): Pair<Float, Float> {
    val clampedStart = start.coerceIn(allowedRange)
    var clampedEnd  = endInclusive.coerceIn(allowedRange)

    // başlangıç bitişi geçerse bitişi başlangıca eşitle
    if (clampedStart > clampedEnd) {
        clampedEnd = if (clampedStart > allowedRange.endInclusive)
            allowedRange.endInclusive
        else
            clampedStart
    }
    return clampedStart to clampedEnd
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun SliderThumbPainter(
    selected: Boolean,
    onTouch: (Boolean) -> Unit
) {
    Canvas(
        modifier = Modifier
            .pointerInteropFilter {
                // The flag is true only for ACTION_DOWN or ACTION_MOVE, and any other action
                // such as UP or CANCEL sets it false. Returning true consumes the event in this
                // filter.
                onTouch(it.action.isTouchOrMove())
                true
            }
            .size(Dimensions.LARGE_3X)
    ) {
        // Pressed look: a circle offset by one dp on both axes, then a 16 dp primary circle, then
        // a 14 dp circle in the background colour on top, which leaves a 2 dp ring. When not
        // pressed, drawCircle with no radius fills half the Canvas's smaller side.
        if (selected) {
            drawCircle(EvmerelComponent.borderDefaultColors.selected, 16.dp.toPx(), center + Offset(x = 1.dp.toPx(), y = 1.dp.toPx()))
            drawCircle(EvmerelComponent.foregroundDefaultColors.primary, 16.dp.toPx())
            drawCircle(EvmerelComponent.backgroundDefaultColors.primary, 14.dp.toPx())
        } else {
            drawCircle(EvmerelComponent.foregroundDefaultColors.primary)
        }
    }
}

/**
 * Compares against the raw action only. Pointer-down and pointer-up from additional fingers
 * therefore match neither constant and set the flag false.
 */
private fun Int.isTouchOrMove(): Boolean {
    return this == MotionEvent.ACTION_DOWN || this == MotionEvent.ACTION_MOVE
}

@Preview
@Composable
fun PriceFilterPreview() {

    // Colors are set before composing because the component reads its colors from EvmerelComponent.
    ColorSet.setEvmerelColors()

    // onSubmit = { it() } runs the reset action on each composition of the preview, so the preview
    // shows the full 500..70000 range selected.
    PriceFilter(
        minValue = 500,
        maxValue = 70000,
        onSelectedMinValue = {},
        onSelectedMaxValue = {},
        onSelectedInvalidValueMessage = {},
        onSubmit = { it() }
    )
}
