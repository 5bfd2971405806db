package com.telnedex.evmerel.ui.inspiration_collection

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * One lambda instance is kept in this object, so every use of listBottomSpacer shares the same spacer.
 */
internal object ComposableSingletonsInspirationCollectionKt {

    // Bottom spacer item of the collection list
    internal var listBottomSpacer: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(90.dp))
    }
}
