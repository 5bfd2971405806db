package com.evmerel.profile.presentation.address.layout

import androidx.compose.runtime.Composable

/**
 * Both triggers call showDrawer at once, opening the sheet when composed.
 */
object ComposableSingletonsAddressListLayoutKt {
  // Sheet triggers that open the sheet as soon as they are composed
  internal val openSheetTriggerSecond: @Composable (showDrawer: () -> Unit) -> Unit =
      { showDrawer ->
      showDrawer()
    }

  internal val openSheetTrigger: @Composable (showDrawer: () -> Unit) -> Unit =
      { showDrawer ->
      showDrawer()
    }
}
