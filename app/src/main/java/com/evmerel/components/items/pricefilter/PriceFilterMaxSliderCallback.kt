/*
 * Handles an edited maximum price by clamping it between one above the selected minimum and
 * maxValue. If the input had to change, it reports a fixed message. It then stores the value,
 * passes it on, and moves the slider's end while keeping its start.
 */
package com.evmerel.components.items.pricefilter

import androidx.compose.runtime.MutableState
import kotlin.ranges.ClosedFloatingPointRange

internal class PriceFilterMaxSliderCallback(
    private val maxValue: Int,
    private val onSelectedInvalidValueMessage: ((String) -> Unit),
    private val onSelectedMaxValue: ((Long) -> Unit),
    private val selectedMinValueDelegate: MutableState<Long>,
    private val selectedMaxValueDelegate: MutableState<Long>,
    private val sliderPositionDelegate: MutableState<ClosedFloatingPointRange<Float>>
) : (Long) -> Unit {

    override fun invoke(inputValue: Long) {

        // coerceAtMost stops the lower bound from exceeding maxValue, which would make coerceIn
        // throw. For example, with a selected minimum of 100 and maxValue 1000, input 50 becomes
        // 101 and input 2000 becomes 1000.
        val minAllowedValue = readSelectedMinValue(selectedMinValueDelegate).plus(1).coerceAtMost(maxValue.toLong())
        val correctedMaxValue: Long = inputValue.coerceIn(minAllowedValue, maxValue.toLong())

        if (inputValue != correctedMaxValue) {

            onSelectedInvalidValueMessage("En Çok, En Az'tan bir fazla olmalı.")

        }

        writeSelectedMaxValue(selectedMaxValueDelegate, correctedMaxValue)

        onSelectedMaxValue.invoke(correctedMaxValue)

        writeSliderPosition(
            sliderPositionDelegate,
            (sliderPositionDelegate.readSliderPosition().start.rangeTo(correctedMaxValue.toFloat()))
        )

    }

}
