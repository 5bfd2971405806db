package com.evmerel.profile.presentation.myorders.detail.layouts.sheet.address

import androidx.compose.runtime.Composable

/**
 * Adds no layout or state; it only invokes the given content lambda during composition.
 */
val addressInfoSheetLambda: @Composable (() -> Unit) -> Unit = { showDrawer ->
    showDrawer()
}
