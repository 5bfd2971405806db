/*
 * Holds fixed composable label lambdas for dialog buttons, each a 16sp medium-weight Text. They
 * are kept as object vals so every use shares one lambda instance.
 */
package com.evmerel.main.layouts

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletonsAlertHandling {
    /**
     * Label for the cancel button. Its text is a fixed literal rather than a string resource.
     */
    internal val cancelButtonLabel: @Composable RowScope.() -> Unit = {
        Text(
            text = "İptal",
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
        )
    }

    /** The only button of a status message: it closes the message. */
    internal val okButtonLabel: @Composable RowScope.() -> Unit = {
        Text(
            text = "Tamam",
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
        )
    }
}
