/*
 * Wraps one Divider composable in named functions, each fixing a single DividerAttributes preset;
 * only the 2 and 24 variants accept an optional test tag.
 */
package com.evmerel.components

import androidx.compose.runtime.Composable
import com.evmerel.components.items.divider.Divider
import com.evmerel.components.items.divider.DividerAttributes

object Dividers {
    @Composable
    fun Dp05() {
        Divider(attributes = DividerAttributes.DP_05)
    }

    @Composable
    fun Dp1() {
        Divider(attributes = DividerAttributes.DP_1)
    }

    @Composable
    fun Dp16() {
        Divider(attributes = DividerAttributes.DP_16)
    }

    @Composable
    fun Dp2(testTag: String? = null) {
        // The tag goes in by position as the first argument of Divider while attributes is named;
        // a null tag is forwarded as is.
        Divider(testTag, attributes = DividerAttributes.DP_2)
    }

    @Composable
    fun Dp8() {
        Divider(attributes = DividerAttributes.DP_8)
    }

    @Composable
    fun Dp24(testTag: String? = null) {
        Divider(testTag, attributes = DividerAttributes.DP_24)
    }
}
