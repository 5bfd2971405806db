/*
 * Holds composable lambdas as single shared instances for the barcode screen. One is a bold
 * back-arrow icon and the other is a button label; both use the primary inverse border color.
 */
package com.evmerel.product.presentation.search.barcode

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.uioptions.EvmerelIcons

// Shared composable lambdas used by the barcode screen
internal object ComposableSingletonsBarcodeScreenKt {
    /**
     * With contentDescription null, accessibility services do not announce the icon.
     */
    internal val backIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = EvmerelIcons.BI_ARROW_BACK_BOLD.id),
            contentDescription = null,
            tint = EvmerelComponent.borderInverseColors.primary,
        )
    }

    /**
     * The RowScope receiver means this lambda fits a row-scoped content slot, such as a button's.
     * The label text is fixed here and does not come from string resources.
     */
    internal val allowButtonText: @Composable RowScope.() -> Unit = {
        Text(
            text = "İzin Ver",
            color = EvmerelComponent.borderInverseColors.primary,
        )
    }
}
