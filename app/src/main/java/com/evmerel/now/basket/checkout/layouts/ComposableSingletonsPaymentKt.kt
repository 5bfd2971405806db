/*
 * Holds two ColumnScope composable lambdas for the checkout payment list: a tappable-looking
 * prompt row for adding a card, and a shimmer placeholder row for a payment option. Both rows span
 * the full width. Each puts a small leading icon area on the left and a trailing graphic on the
 * right. A middle weighted element (a Column or a Spacer) takes up all the remaining width, which
 * pushes the trailing item to the row's end. Their text comes from string resources; only the
 * prompt uses them, while the skeleton uses blank strings under ShimmerBrush backgrounds. Being
 * object properties, each lambda is created once and shared by every caller.
 */
package com.evmerel.now.basket.checkout.layouts

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evmerel.components.items.shimmer.ShimmerBrush
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.now.basket.R

object ComposableSingletonsPaymentKt {

  /**
   * Card-adding prompt: a bordered plus icon, a title and a description, then a brand drawable at
   * the end.
   */
  internal val addMasterpassCardContent: @Composable (ColumnScope.() -> Unit) = {
    Row(Modifier
        .fillMaxWidth()
        .padding(16.dp), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.Top) {
      // The border is applied before the padding, so the 0.5dp outline encloses the icon plus its
      // 6.92dp inner padding rather than hugging the glyph.
      Icon(
          painter = painterResource(EvmerelIcons.BI_PLUS_BOLD.id),
          modifier = Modifier
              .border(width = 0.5.dp, color = EvmerelColors.light)
              .padding(6.92.dp),
          contentDescription = stringResource(id = R.string.checkout_payment_masterpass_add_content_desc)
      )
      // weight(1f) gives this column all width left after the two icons, so SpaceBetween has no
      // free space to spread.
      Column(modifier = Modifier
          .weight(1.0f)
          .padding(horizontal = 12.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Text(
            text = stringResource(id = R.string.checkout_payment_masterpass_add_card),
            color = EvmerelColors.darkest,
            style = EvmerelTypography.p16
        )
        Text(
            text = stringResource(id = R.string.checkout_payment_masterpass_add_card_desc),
            color = EvmerelColors.darkest,
            style = EvmerelTypography.p14,
            modifier = Modifier.padding(top = 4.dp)
        )
      }
      // Color.Unspecified stops Icon from applying its default tint, so the drawable keeps its own
      // colors.
      Icon(
          tint = Color.Unspecified,
          painter = painterResource(id = R.drawable.ic_masterpass),
          contentDescription = stringResource(id = R.string.checkout_payment_masterpass_add_icon_content_desc),
      )
    }
  }

  // Shimmer placeholder row for a payment option.
  internal val paymentSlotSkeleton: @Composable (ColumnScope.() -> Unit) = {
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
      // Same padded 24dp box as the delivery skeleton, taking the place of a payment option's
      // leading icon.
      Box(
          modifier = Modifier
              .padding(16.dp, 16.dp, 12.dp, 16.dp)
              .size(24.dp)
              .background(brush = ShimmerBrush())
      )
      // The 16dp top padding lines the text up with the box's top padding, since the row aligns
      // children to the top.
      Column(modifier = Modifier.padding(top = 16.dp, end = 16.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Text(
            text = "                                              ",
            modifier = Modifier
                .background(brush = ShimmerBrush())
        )
        // Padding sits before background, so the 4dp gap and 16dp bottom stay unshaded. The bottom
        // padding also sets how far the row extends below the text.
        Text(
            text = "                                                ",
            modifier = Modifier
                .padding(top = 4.dp, bottom = 16.dp)
                .background(brush = ShimmerBrush())
        )
      }
      // Takes all width left over, pushing the 72x24 box to the row's end.
      Spacer(Modifier
          .weight(1.0f))
      Box(
          modifier = Modifier
              .padding(16.dp, 16.dp, 12.dp, 16.dp)
              .size(72.dp, 24.dp)
              .background(brush = ShimmerBrush())
      )
    }
  }
}
