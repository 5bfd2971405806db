/*
 * Shows a sheet placed below the status bar and sized to its content, whose only content is
 * WebviewLoading().
 */
package com.evmerel.basket.presentation.checkout.layouts.sheet

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.evmerel.components.EvmerelComponent
import com.evmerel.ui.ext.automationTag
import com.evmerel.ui.sheet.LockedBaseSheet

@Composable
fun GarantiPaymentWaiting() {
    // Unlike WebviewSheet, no close callback or sheet state is passed here, so this composable
    // offers no dismiss path of its own.
    LockedBaseSheet(
        modifier = Modifier
            .windowInsetsPadding(WindowInsets.statusBars)
            .wrapContentSize().automationTag("checkout-garanti-waiting-sheet"),
        containerColor = EvmerelComponent.backgroundDefaultColors.primary,
        content = {
            WebviewLoading()
        }
    )
}
