/*
 * Defines composable lambdas that draw fixed text labels in the primary foreground color; their
 * RowScope receiver lets them fill the content slot of a dialog's buttons.
 */
package com.evmerel.product.presentation.detail.productdetail.storeInfo

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

import com.evmerel.components.EvmerelComponent

/**
 * As object properties, each lambda is built once, and the same instance is reused across
 * recompositions.
 */
@Suppress("ClassName")
object ComposableSingletonsStoreInfoScreenKt {
    // Label of the dialog's cancel button
    internal val cancelButtonText: @Composable RowScope.() -> Unit = {
        Text(
            text = "İptal", color = EvmerelComponent.foregroundDefaultColors.primary
        )
    }

    // Label of the dialog's confirm button
    internal val confirmButtonText: @Composable RowScope.() -> Unit = {
        Text(
            text = "Aç", color = EvmerelComponent.foregroundDefaultColors.primary
        )
    }
}
