/*
 * Handles an edited minimum price by clamping it between newMinValue and one below the selected
 * maximum. If the input had to change, it reports a fixed message. It then stores the value,
 * passes it on, and moves the slider's start while keeping its end.
 */
package com.evmerel.components.items.pricefilter

import androidx.compose.runtime.MutableState
import kotlin.ranges.ClosedFloatingPointRange

internal class PriceFilterMinSliderCallback(
    private val newMinValue: Int,
    private val onSelectedInvalidValueMessage: ((String) -> Unit),
    private val onSelectedMinValue: ((Long) -> Unit),
    private val selectedMaxValueDelegate: MutableState<Long>,
    private val selectedMinValueDelegate: MutableState<Long>,
    private val sliderPositionDelegate: MutableState<ClosedFloatingPointRange<Float>>
) : (Long) -> Unit {

    override fun invoke(inputValue: Long) {

        // coerceAtLeast stops the upper bound from dropping below newMinValue, which would make
        // coerceIn throw. For example, with newMinValue 0 and a selected maximum of 500, input 600
        // becomes 499 and input -5 becomes 0.
        val maxValue = readSelectedMaxValue(selectedMaxValueDelegate).minus(1).coerceAtLeast(newMinValue.toLong())
        val correctedMinValue: Long = inputValue.coerceIn(newMinValue.toLong(), maxValue)

        if (inputValue != correctedMinValue) {

            onSelectedInvalidValueMessage("En Az, En Çok'tan bir düşük olmalı.")

        }

        writeSelectedMinValue(selectedMinValueDelegate, correctedMinValue)

        onSelectedMinValue.invoke(correctedMinValue)

        writeSliderPosition(
            sliderPositionDelegate,
            (correctedMinValue.toFloat().rangeTo(sliderPositionDelegate.readSliderPosition().endInclusive))
        )

    }

}
