/*
 * Lays out the two editable bounds of a price filter inside a motion layout: a minimum text field,
 * a small divider and a maximum text field, each placed by its layoutId. Both fields share the
 * selected-min, selected-max and slider-range states with the slider callbacks. Because of that,
 * each field's allowed range comes from the other field's current value. Every edit goes through a
 * callback that clamps the value, stores it and moves the slider.
 */
package com.evmerel.components.items.pricefilter

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.InvalidationStrategy
import androidx.constraintlayout.compose.MotionLayoutScope
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.R
import com.evmerel.components.items.textfield.EvmerelTextField
import com.evmerel.components.testidentifiers.TestTags
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.utils.automationTag
import kotlin.ranges.ClosedFloatingPointRange

@Composable
internal fun MotionLayoutScope.PriceFilterConstraintContent(
    contentTracker: MutableState<Unit>,
    invalidationStrategy: InvalidationStrategy,
    compositionSource: Ref<CompositionSource>,
    testTagSuffix: String,
    newMinValue: Int,
    onSelectedInvalidValueMessage: (String) -> Unit,
    onSelectedMinValue: (Long) -> Unit,
    selectedMaxValueDelegate: MutableState<Long>,
    selectedMinValueDelegate: MutableState<Long>,
    sliderPositionDelegate: MutableState<ClosedFloatingPointRange<Float>>,
    maxValue: Int,
    onSelectedMaxValue: (Long) -> Unit
) {

    contentTracker.value = Unit

    // The composition source moves from Unknown to Content only when the invalidation strategy has
    // no observed-state callback. Once set, later compositions leave it as is, and a source
    // already set to something else is not overwritten here.
    if (invalidationStrategy.onObservedStateChange == null && compositionSource.value == CompositionSource.Unknown) {

        compositionSource.value = CompositionSource.Content

    }

    // The strings minTextField, divider and maxTextField are the layout ids that the motion
    // layout's constraints use to place these boxes.
    Box(modifier = Modifier.automationTag(TestTags.PriceFilter.minInput(testTagSuffix)).padding(0.dp, 0.dp, Dimensions.LARGE, 0.dp).layoutId("minTextField"), contentAlignment = Alignment.TopStart) {

        // The upper bound is one below the currently selected maximum, so the minimum cannot reach
        // it. For example, a selected maximum of 500 lets this field accept up to 499, with
        // newMinValue as the floor.
        EvmerelTextField.PriceFilterTextField(
            tag = "minTextField",
            label = stringResource(R.string.text_least),
            currency = "TL",
            keyboardType = KeyboardType.Decimal,
            minValue = newMinValue.toLong(),
            maxValue = readSelectedMaxValue(selectedMaxValueDelegate).minus(1),
            selectedValue = readSelectedMinValue(selectedMinValueDelegate),
            onValueChange = remember(newMinValue, onSelectedInvalidValueMessage, onSelectedMinValue) {
                // The callback is remembered per newMinValue and the two callbacks. The state
                // delegates are not keys, but the callback reads them only when invoked, so it
                // sees the current selected values rather than those from the composition that
                // built it.
                PriceFilterMinSliderCallback(
                    newMinValue = newMinValue,
                    onSelectedInvalidValueMessage = onSelectedInvalidValueMessage,
                    onSelectedMinValue = onSelectedMinValue,
                    selectedMaxValueDelegate = selectedMaxValueDelegate,
                    selectedMinValueDelegate = selectedMinValueDelegate,
                    sliderPositionDelegate = sliderPositionDelegate
                )
            },
            selectedMinValue = newMinValue.toLong()
        )

    }

    // A 12 by 1 dp divider between the two fields, with no input handling.
    Box(
        modifier = Modifier.layoutId("divider").width(12.dp).height(1.dp).background(color = EvmerelComponent.borderDefaultColors.divider)
    )

    Box(modifier = Modifier.automationTag(TestTags.PriceFilter.maxInput(testTagSuffix)).padding(Dimensions.LARGE, 0.dp, 0.dp, 0.dp).layoutId("maxTextField"), contentAlignment = Alignment.TopStart) {

        // This mirrors the minimum field: the lower bound is one above the selected minimum, and
        // maxValue is the ceiling. A selected minimum of 100 makes 101 the smallest accepted
        // maximum.
        EvmerelTextField.PriceFilterTextField(
            tag = "maxTextField",
            label = stringResource(R.string.text_max),
            currency = "TL",
            keyboardType = KeyboardType.Decimal,
            minValue = readSelectedMinValue(selectedMinValueDelegate).plus(1),
            maxValue = maxValue.toLong(),
            selectedValue = readSelectedMaxValue(selectedMaxValueDelegate),
            onValueChange = remember(maxValue, onSelectedInvalidValueMessage, onSelectedMaxValue) {
                // Same keying as the minimum callback, with maxValue in place of newMinValue.
                PriceFilterMaxSliderCallback(
                    maxValue = maxValue,
                    onSelectedInvalidValueMessage = onSelectedInvalidValueMessage,
                    onSelectedMaxValue = onSelectedMaxValue,
                    selectedMinValueDelegate = selectedMinValueDelegate,
                    selectedMaxValueDelegate = selectedMaxValueDelegate,
                    sliderPositionDelegate = sliderPositionDelegate
                )
            },
            selectedMinValue = maxValue.toLong()
        )

    }

}
