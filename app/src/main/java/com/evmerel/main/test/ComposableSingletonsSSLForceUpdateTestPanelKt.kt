package com.evmerel.main.test

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

/**
 * One shared lambda instance, reused on every composition instead of being recreated.
 */
internal object ComposableSingletonsSSLForceUpdateTestPanelKt {
  // Content of the "SSL Test" button in the SSL force update test panel
  val sslTestButtonLabel: @Composable RowScope.() -> Unit = {
      Text("SSL Test", fontSize = 10.sp)
  }
}
