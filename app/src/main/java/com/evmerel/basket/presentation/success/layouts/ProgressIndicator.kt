/*
 * Draws an order's progress as a row of dots on a Canvas, one per OrderStatus entry in declaration
 * order, each with its label below. Each entry's index is compared with the given status's
 * position: later steps get the default drawing with p14 text, while earlier steps and the current
 * one get the filled drawing with h6 text in the success color.
 */
package com.evmerel.basket.presentation.success.layouts

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evmerel.basket.domain.OrderStatus
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.ui.drawDefaultComponentV2
import com.evmerel.ui.drawFilledComponentV2
import com.evmerel.ui.ext.automationTag

@Composable
fun ProgressIndicator(orderStatus: OrderStatus) {
  val dotSize = 18.dp
  Box(
    modifier = Modifier.padding(bottom = Dimensions.LARGE).automationTag("success-progress-indicator"),
    contentAlignment = Alignment.TopStart,
  ) {
    // Created here because the Canvas draw block cannot call composable functions; every label
    // shares this one measurer.
    val measurer = rememberTextMeasurer()
    Canvas(
      modifier = Modifier.fillMaxWidth().height(64.dp),
    ) {
      // The width is split into eight chunks; each status is centered in its own pair of chunks
      val chunkWidth = size.width / 8

      // Dots sit 16px from the top and labels start dotSizePx + 56px down, so 18dp at density 2
      // (36px) puts text at y = 92px; each label box is two chunks wide.
      val dotSizePx = dotSize.toPx()
      val secondPoint = 16f
      val threePercent = dotSizePx + 56f
      val textBoxSize = (chunkWidth * 2).toInt()
      OrderStatus.entries.forEachIndexed { index, currentOrderStatus ->
        val firstPoint = ((2 * index) + 1) * chunkWidth
        val secondPointOther = ((2 * (index + 1)) + 1) * chunkWidth

        val circleCenterLeft = Offset(firstPoint, secondPoint)
        val textOffset = Offset(firstPoint, threePercent)

        // An entry counts as not reached only if it sits past the current position and its text
        // differs.
        if (currentOrderStatus.text != orderStatus.text && index > orderStatus.position) {
          // Index 3 is treated as the last step, so it gets no points toward a following dot.
          drawDefaultComponentV2(
            circleCenterLeft = circleCenterLeft,
            circleCenterCenter = if (index != 3) circleCenterLeft else null,
            circleCenterRight = if (index != 3) Offset(secondPointOther - 8f, secondPoint) else null,
            textMeasurer = measurer,
            text = currentOrderStatus.text,
            textOffset = textOffset,
            textStyle = EvmerelTypography.p14.copy(
              color = EvmerelComponent.foregroundDefaultColors.primary,
            ),
            textBoxSize = textBoxSize,
          )
        } else {
          // For steps before the current one, lineStart equals lineEnd. The current step's line
          // runs from 96px right of its dot to the next dot. At index 3 both ends collapse onto
          // the right circle point.
          drawFilledComponentV2(
            circleCenterLeft = circleCenterLeft,
            lineStart = if (index < orderStatus.position) Offset(secondPointOther - 8f, secondPoint) else if (index == 3) Offset(circleCenterLeft.x + secondPoint, secondPoint) else Offset(firstPoint + 96f, secondPoint),
            lineEnd = if (index == 3) Offset(circleCenterLeft.x + secondPoint, secondPoint) else Offset(secondPointOther - 8f, secondPoint),
            circleCenterRight = Offset(circleCenterLeft.x + secondPoint, secondPoint),
            textMeasurer = measurer,
            text = currentOrderStatus.text,
            textOffset = textOffset,
            textStyle = EvmerelTypography.h6.copy(
              color = EvmerelComponent.foregroundSystemColors.success,
            ),
            textBoxSize = textBoxSize,
          )
        }
      }
    }
  }
}

@Preview
@Composable
private fun ProgressIndicatorPreview() {
  Column(
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    // Applied before the four indicators below, which are stacked one per status.
    ColorSet.setEvmerelColors()
    ProgressIndicator(OrderStatus.ORDER_RECEIVED)
    Spacer(Modifier.padding(bottom = 16.dp))
    ProgressIndicator(OrderStatus.PREPARING)
    Spacer(Modifier.padding(bottom = 16.dp))
    ProgressIndicator(OrderStatus.SHIPPED)
    Spacer(Modifier.padding(bottom = 16.dp))
    ProgressIndicator(OrderStatus.DELIVERED)
  }
}
