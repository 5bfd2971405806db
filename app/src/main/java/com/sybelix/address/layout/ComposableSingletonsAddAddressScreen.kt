/*
 * Holds one shared composable lambda whose only action is calling the showDrawer callback passed
 * in.
 */
package com.sybelix.address.layout

import androidx.compose.runtime.Composable

internal object ComposableSingletonsAddAddressScreen {
    val addAddressScreenLambda: @Composable (showDrawer: () -> Unit) -> Unit =
        { showDrawer ->
            showDrawer()
        }
}
