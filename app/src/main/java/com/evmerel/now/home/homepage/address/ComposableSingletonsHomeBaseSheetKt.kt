package com.evmerel.now.home.homepage.address

import androidx.compose.runtime.Composable

@Suppress("SpellCheckingInspection")
internal object ComposableSingletonsHomeBaseSheetKt {

    /**
     * Both lambdas call showDrawer whenever their call site composes or recomposes, not on a
     * click.
     */
    internal val `lambda$1958009127`: @Composable (() -> Unit) -> Unit = { showDrawer: () -> Unit ->
        showDrawer.invoke()
    }

    //region homeBaseSheetDrawerLambda
    internal val `lambda$559845121`: @Composable (() -> Unit) -> Unit = { showDrawer: () -> Unit ->
        showDrawer.invoke()
    }
    //endregion
}
