/*
 * Holds two composable lambdas that emit no UI. Each calls the showDrawer callback it is given as
 * soon as it is composed.
 */
package com.evmerel.now.home.homepage.address

import androidx.compose.runtime.Composable

@Suppress("SpellCheckingInspection")
internal object ComposableSingletonsHomeBaseSheetKt {

    /**
     * homeBaseSheetDrawerTrigger below has the same type and body.
     */
    internal val showDrawerTrigger: @Composable (() -> Unit) -> Unit = { showDrawer: () -> Unit ->
        showDrawer.invoke()
    }

    //region homeBaseSheetDrawerLambda
    internal val homeBaseSheetDrawerTrigger: @Composable (() -> Unit) -> Unit = { showDrawer: () -> Unit ->
        showDrawer.invoke()
    }
    //endregion
}
