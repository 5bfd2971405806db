/*
 * Draws an order-tracking bar for one OrderStatus: a circle per OrderStatus entry, joined by
 * connector lines on a Canvas, with each entry's text centred beneath it. The drawing loop and the
 * label loop walk OrderStatus.entries in the same order and use the same local filled() check, so
 * a circle and its label always agree on whether that state is reached.
 */
package com.evmerel.now.basket.success.layouts

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.now.core.enums.OrderStatus
import com.evmerel.now.core.ui.ext.drawDefaultComponent
import com.evmerel.now.core.ui.ext.drawFilledComponent

@Composable
fun ProgressIndicator(orderStatus: OrderStatus) {
    // Only states past the current position are unfilled; the current state and every earlier one are filled.
    fun filled(index: Int, state: OrderStatus) = !(state.text != orderStatus.text && index > orderStatus.position)
    // The Canvas and the label Row are stacked in the same Box, and the Row's top padding places
    // the labels below the circles drawn at y = 16.
    Box(
        modifier = Modifier.padding(horizontal = 16.dp)
    ) {
        Canvas(
            modifier = Modifier
                .fillMaxWidth()
                .height(44.dp)
        ) {
            // Eight equal slots, two per state: state i is centred at (2i + 1) * width. On an 800
            // px canvas width is 100, so the centres fall at 100, 300, 500 and 700. Offsets are pixels of a 3x
            // screen, which the draw calls scale to this one's density.
            val width = (size.width / 8) / (density / 3f)
            OrderStatus.entries.forEachIndexed { index, orderStatusCoordinate ->
                val middleOfStateCoordinate: Float = ((index.plus(1)) * 2 - 1) * width
                val middleOfStateCoordinateNext: Float = ((index.plus(2)) * 2 - 1) * width
                // An unfilled state draws its circle and a connector that stops 8 px before the
                // next centre. At index 3 both line offsets are null, so no connector is drawn.
                if (!filled(index, orderStatusCoordinate)) {//un-filled components
                    drawDefaultComponent(
                        circleOffset = Offset(x = middleOfStateCoordinate, y = 16f),
                        lineStartOffset = if (index == 3) null else Offset(
                            x = middleOfStateCoordinate,
                            y = 16f,
                        ),
                        lineEndOffset = if (index == 3) null else Offset(
                            x = middleOfStateCoordinateNext - 8f,
                            y = 16f,
                        ),
                    )
                } else {//filled components
                    // Filled connectors start 16 px right of the centre. States before the current
                    // position fill the whole connector, and the state at the current position
                    // fills only 80 px of it. For example, index 1 at width 100 fills 316 to 396
                    // of a line ending at 492. At index 3, the start, fill end and end offsets are
                    // the same point.
                    drawFilledComponent(
                        circleOffset = Offset(x = middleOfStateCoordinate, y = 16f),
                        lineStartOffset = Offset(x = middleOfStateCoordinate + 16f, y = 16f),
                        lineFilledEndOffset = if (index < orderStatus.position)
                            Offset(
                                x = middleOfStateCoordinateNext - 8f,
                                y = 16f,
                            )
                        else if (index == 3) Offset(
                            x = middleOfStateCoordinate + 16f,
                            y = 16f,
                        ) else Offset(x = middleOfStateCoordinate + 80f + 16f, y = 16f),
                        lineEndOffset = if (index == 3) Offset(
                            x = middleOfStateCoordinate + 16f,
                            y = 16f,
                        ) else Offset(x = middleOfStateCoordinateNext - 8f, y = 16f),
                    )
                }
            }
        }
        // Each label takes its state's quarter of the width, centred under its circle, and wraps
        // between words only.
        Row(modifier = Modifier.fillMaxWidth().padding(top = 16.dp)) {
            // Each label gets an equal weighted share of the Row. Reached labels use h8 in
            // niagara, and the rest use p12 in darkest.
            OrderStatus.entries.forEachIndexed { index, orderStatusCoordinate ->
                Text(
                    text = orderStatusCoordinate.text,
                    modifier = Modifier.weight(1f),
                    textAlign = TextAlign.Center,
                    style = if (filled(index, orderStatusCoordinate)) EvmerelTypography.h8.copy(color = EvmerelColors.niagara)
                    else EvmerelTypography.p12.copy(color = EvmerelColors.darkest)
                )
            }
        }
    }
}

/**
 * Stacks one indicator for each of four statuses so their fill patterns can be compared side by
 * side.
 */
@Preview
@Composable
private fun ProgressIndicatorPreview() {
    Column {
        ProgressIndicator(OrderStatus.PREPARING)
        // Padding on an empty Spacer gives it 16 dp of height, which separates the indicators.
        Spacer(modifier = Modifier.padding(bottom = 16.dp))
        ProgressIndicator(OrderStatus.ON_ROAD)
        Spacer(modifier = Modifier.padding(bottom = 16.dp))
        ProgressIndicator(OrderStatus.ON_ADDRESS)
        Spacer(modifier = Modifier.padding(bottom = 16.dp))
        ProgressIndicator(OrderStatus.DELIVERED)
    }

}
