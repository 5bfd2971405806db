package com.evmerel.now.basket.success

import androidx.compose.runtime.Composable
import com.evmerel.now.core.ui.component.topBar.NoTopBar

/**
 * Stateless top bar content for the success screen: shows no top bar.
 */
@kotlin.jvm.JvmField
internal var noTopBarLambda: @Composable () -> Unit = {
    NoTopBar()
}
