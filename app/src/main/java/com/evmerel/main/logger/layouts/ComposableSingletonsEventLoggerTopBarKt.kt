/*
 * Holds one reusable composable lambda that draws the 24 dp trash icon for the event logger top
 * bar, with a Turkish content description naming it as the clear button for screen readers.
 */
package com.evmerel.main.logger.layouts

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.evmerel.components.uioptions.EvmerelIcons

object ComposableSingletonsEventLoggerTopBarKt {

    //Icon(Temizle Butonu)
    internal val trashIcon : @Composable() () -> Unit = @Composable {
        Icon(
            modifier = Modifier.size(24.dp),
            painter = painterResource(id = EvmerelIcons.BI_TRASH_BOLD.id),
            contentDescription = "Temizle Butonu",
        )
    }

}
