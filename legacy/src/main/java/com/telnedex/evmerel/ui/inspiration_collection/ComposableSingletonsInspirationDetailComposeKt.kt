/*
 * Holds one shared lambda for the bottom spacer item of the detail list, a 250 dp empty Spacer
 * that runs inside a lazy list item scope.
 */
package com.telnedex.evmerel.ui.inspiration_collection

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsInspirationDetailComposeKt {

    // Bottom spacer item of the detail list
    internal var listBottomSpacer: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(250.dp))
    }
}
