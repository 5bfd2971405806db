package com.evmerel.product.presentation.listing

import androidx.compose.runtime.Composable

/**
 * Keeps one shared lambda instance, reused rather than recreated each call.
 */
internal object ComposableSingletonsListingScreenKt {
  // Content lambda that just invokes the drawer callback it receives
  val openDrawerTrigger: @Composable (showDrawer: () -> Unit) -> Unit = { showDrawer ->
    showDrawer()
  }
}
