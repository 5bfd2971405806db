/*
 * Holds reusable composable lambdas: a trigger that simply calls the showDrawer callback it
 * receives, and two button labels read from the approve and cancel string resources.
 */
package com.evmerel.profile.presentation.userinfo.layout

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.evmerel.profile.presentation.R

internal object `ComposableSingletons$AccountDetailLayoutKt` {
    /**
     * showDrawer runs every time this lambda is composed or recomposed, not only once.
     */
    internal val openDrawerTrigger: @Composable (showDrawer: () -> Unit) -> Unit =
        { showDrawer ->
            showDrawer()
        }

    internal val approveButtonText: @Composable RowScope.() -> Unit =
        {
            Text(text = stringResource(id = R.string.approve))
        }

    internal val cancelButtonText: @Composable RowScope.() -> Unit =
        {
            Text(text = stringResource(id = R.string.cancel))
        }
}
