/*
 * Logout drawer content that only calls its showDrawer callback when composed and draws nothing
 * itself.
 */
package com.evmerel.profile.presentation.profile.drawer

import androidx.compose.runtime.Composable

internal val logoutDrawerContent: @Composable (showDrawer: () -> Unit) -> Unit = { showDrawer ->
    showDrawer()
}
