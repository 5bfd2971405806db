/*
 * Holds one shared composable lambda that calls the drawer-opening callback it receives each time
 * it composes. Its Composer and Int arguments go unused.
 */
package com.evmerel.profile.presentation.myorders.detail.layouts.sheet.cargoOrderTracking

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

internal object ComposableSingletonsCargoTrackingSheet {
  val openDrawerTrigger: Function3<() -> Unit, Composer, Int, Unit> = composableLambdaInstance(1567532620, false, { showDrawer: () -> Unit, _: Composer, _: Int ->
      showDrawer.invoke()
  }) as Function3<() -> Unit, Composer, Int, Unit>
}
