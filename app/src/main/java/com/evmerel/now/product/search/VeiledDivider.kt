package com.evmerel.now.product.search

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evmerel.components.uioptions.EvmerelColors

/** How strongly a veiled divider shows: the alpha of its line. */
enum class VeiledAttenuation(val alpha: Float) {
    LIGHT(0.3f)
}

/** A thin full-width line under a bar, drawn in the medium grey softened by the attenuation. */
@Composable
fun VeiledDivider(attenuationType: VeiledAttenuation) {
    HorizontalDivider(
        modifier = Modifier.fillMaxWidth(),
        thickness = 1.dp,
        color = EvmerelColors.medium.copy(alpha = attenuationType.alpha)
    )
}
