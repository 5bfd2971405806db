/*
 * Holds one prebuilt composable lambda that draws a 24 dp trash icon.
 */
package com.evmerel.now.nowmain.logger.layouts

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.evmerel.components.uioptions.EvmerelIcons

internal object ComposableSingletonsEventLoggerTopBar {
    /**
     * As an object property, this lambda is created once and the same instance is reused on every
     * recomposition.
     */
    val trashIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = EvmerelIcons.BI_TRASH_BOLD.id),
            contentDescription = "Temizle Butonu",
            modifier = Modifier.size(24.dp)
        )
    }
}
