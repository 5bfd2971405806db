/*
 * Defines two fixed slider drawings, each a lambda that takes a SliderState and ignores it, so
 * neither changes with the slider's value. The track stacks short rounded marks and a divider in
 * one Box, placing each by alignment. The thumb is a filled circle. Colours come from
 * EvmerelComponent's default palettes and sizes come from Dimensions.
 */
package com.evmerel.components.items.slider

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.SliderState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.evmerel.components.EvmerelComponent
import com.evmerel.components.uioptions.Dimensions

internal object ComposableSingletonsSliderKt {
    // Slider track: a thin line with marks at its start, centre and end.
    @JvmField
    val sliderTrack = composableLambdaInstance(
        208995375,
        false,
        @Composable { _: SliderState ->
            Box {
                // Start mark, SMALL_3X wide and SMALL_X tall, pinned to the vertical centre of the
                // start edge.
                Box(
                    modifier = Modifier
                        .size(width = Dimensions.SMALL_3X, height = Dimensions.SMALL_X)
                        .background(
                            color = EvmerelComponent.borderDefaultColors.primary,
                            shape = RoundedCornerShape(Dimensions.SMALL_2X)
                        )
                        .align(Alignment.CenterStart)
                )
                Box(
                    modifier = Modifier
                        .size(width = Dimensions.SMALL_3X, height = Dimensions.SMALL_X)
                        .background(
                            color = EvmerelComponent.borderDefaultColors.primary,
                            shape = RoundedCornerShape(Dimensions.SMALL_2X)
                        )
                        .align(Alignment.Center)
                )
                // The divider is declared after the centre mark, so it draws over that mark. Its
                // thickness equals the marks' width.
                HorizontalDivider(
                    modifier = Modifier.align(Alignment.Center),
                    thickness = Dimensions.SMALL_3X,
                    color = EvmerelComponent.borderDefaultColors.primary
                )
                // The end mark is declared last, so it draws above the divider, while the start
                // mark lies beneath it.
                Box(
                    modifier = Modifier
                        .size(width = Dimensions.SMALL_3X, height = Dimensions.SMALL_X)
                        .background(
                            color = EvmerelComponent.borderDefaultColors.primary,
                            shape = RoundedCornerShape(Dimensions.SMALL_2X)
                        )
                        .align(Alignment.CenterEnd)
                )
            }
        }
    )

    // Circular slider thumb.
    @JvmField
    val sliderThumb = composableLambdaInstance(
        -369770770,
        false,
        @Composable { _: SliderState ->
            Box(
                modifier = Modifier
                    .size(Dimensions.LARGE_X)
                    .background(
                        color = EvmerelComponent.foregroundDefaultColors.primary,
                        shape = CircleShape
                    )
            )
        }
    )
}
