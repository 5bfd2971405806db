package com.evmerel.profile.presentation.myorders.detail.layouts.sheet

import androidx.compose.runtime.Composable

/**
 * Calls showDrawer directly during composition, so it runs on every recomposition.
 */
internal val lambda: @Composable (showDrawer: () -> Unit) -> Unit = { showDrawer ->
    showDrawer()
}
