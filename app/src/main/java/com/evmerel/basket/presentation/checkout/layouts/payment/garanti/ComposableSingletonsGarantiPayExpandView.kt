/*
 * Holds the expanded Garanti Pay content as a singleton lambda run inside an AnimatedVisibility
 * scope. It shows a 12 dp spacer followed by the detail info.
 */
package com.evmerel.basket.presentation.checkout.layouts.payment.garanti

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsGarantiPayExpandView {

    /**
     * The scope receiver is not used. The spacer separates the detail info from the content above
     * it.
     */
    val garantiPayExpandContentLambda: @Composable AnimatedVisibilityScope.() -> Unit = {
        Spacer(Modifier.height(12.dp))
        GarantiPayDetailInfo()
    }
}
