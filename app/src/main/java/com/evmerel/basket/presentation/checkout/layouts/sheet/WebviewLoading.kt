/*
 * Shows an indeterminate circular spinner centred in a full-width box.
 */
package com.evmerel.basket.presentation.checkout.layouts.sheet

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.uioptions.Dimensions

/** The spinner a payment sheet shows while the bank's page is being waited for. */
@Composable
fun WebviewLoading() {
    // The box only fills the width, so the LARGE_3X padding on every side is what gives it its
    // height.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(Dimensions.LARGE_3X),
        contentAlignment = Alignment.Center
    ) {
        // No progress value is given, so the indicator spins without end. It is tinted with the
        // brand accent colour.
        CircularProgressIndicator(color = EvmerelComponent.accentBrandColors.primary)
    }
}
