/*
 * Wraps the cart's AlternateInfo in a stored, parameterless composable lambda for reuse.
 */
package com.evmerel.now.basket.checkout.layouts

import androidx.compose.runtime.Composable
import com.evmerel.now.basket.cart.layouts.AlternateInfo

object ComposableSingletonsSummaryKt {

  internal val alternateInfoBar: @Composable () -> Unit = {
    AlternateInfo()
  }
}
