/*
 * Wrappers that read or set the value of the price filter's MutableState holders for the selected
 * bounds and the slider range. Values pass through unchanged, so nothing here keeps min at or
 * below max.
 */
package com.evmerel.components.items.pricefilter

import androidx.compose.runtime.MutableState

/* Reads and writes of the price filter's shared states (selected bounds and slider range). */

internal fun readSelectedMinValue(state: MutableState<Long>): Long = state.value

internal fun readSelectedMaxValue(state: MutableState<Long>): Long = state.value

internal fun writeSelectedMinValue(state: MutableState<Long>, value: Long) {
    state.value = value
}

internal fun writeSelectedMaxValue(state: MutableState<Long>, value: Long) {
    state.value = value
}

/**
 * The only extension here, so it is called as state.readSliderPosition().
 */
internal fun MutableState<ClosedFloatingPointRange<Float>>.readSliderPosition(): ClosedFloatingPointRange<Float> = value

internal fun writeSliderPosition(
    state: MutableState<ClosedFloatingPointRange<Float>>,
    value: ClosedFloatingPointRange<Float>,
) {
    state.value = value
}
