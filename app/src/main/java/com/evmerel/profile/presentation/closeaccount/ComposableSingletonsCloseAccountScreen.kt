/*
 * A drawer lambda that calls its showDrawer argument as soon as it runs.
 */
package com.evmerel.profile.presentation.closeaccount

import androidx.compose.runtime.Composable

internal val drawerContent: @Composable (showDrawer: () -> Unit) -> Unit = { showDrawer ->
    showDrawer()
}
