/*
 * Holds one shared composable lambda that renders the localized continue label in the h5 style, so
 * it can serve as a button's RowScope content.
 */
package com.evmerel.product.presentation.detail.productdetail.storeInfo

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.shared.webview.R

@Suppress("ClassName")
object ComposableSingletonsStoreSizeScreenKt {
    /**
     * stringResource resolves the text during composition, so the label follows the current
     * locale.
     */
    internal val continueButtonText: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.continue_), style = EvmerelTypography.h5
        )
    }
}
