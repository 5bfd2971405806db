/*
 * Holds one stored composable lambda that draws a loading placeholder for a delivery slot. It
 * draws a 24dp square and then a blank text line, both filled with ShimmerBrush. The lambda
 * extends ColumnScope, so it can only be invoked as content inside a Column. Because it is an
 * object property, every caller reuses the same lambda instance.
 */
package com.evmerel.now.basket.checkout.layouts

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evmerel.components.items.shimmer.ShimmerBrush

object ComposableSingletonsDeliveryKt {

  // Shimmer placeholder row: an icon box followed by a blank text line.
  internal val deliverySlotSkeleton: @Composable (ColumnScope.() -> Unit) = {
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
      // Padding comes before size, so the shimmer square stays 24dp. The padding is 16 start, top
      // and bottom and 12 end, which gives a 52dp-wide, 56dp-tall footprint.
      Box(
          modifier = Modifier
              .padding(16.dp, 16.dp, 12.dp, 16.dp)
              .size(24.dp)
              .background(brush = ShimmerBrush())
      )
      // The run of spaces gives the text a real line width and height. That lets the shimmer
      // background, which only fills the text's bounds, show as a bar.
      Text(
          text = "                                                       ",
          modifier = Modifier
              .background(brush = ShimmerBrush())
      )
    }
  }
}
