/*
 * Holds three fixed-size Spacer lambdas typed as lazy list item content; because they are vals in
 * an object, each lambda is created once and the same instance is reused on every use.
 */
package com.evmerel.presentation.inspirationdetail

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Shared spacer items for the inspiration detail list
internal object ComposableSingletonsInspirationDetailScreenKt {
    val productsTopSpacer: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.size(24.dp))
    }

    val sectionSpacer: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.size(16.dp))
    }

    /**
     * Size sets both width and height, so this adds a 32.dp square at the end.
     */
    val listBottomSpacer: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.size(32.dp))
    }
}
