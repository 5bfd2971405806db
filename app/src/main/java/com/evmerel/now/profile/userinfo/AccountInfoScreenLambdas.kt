/*
 * Defines row-scoped composable content blocks, each showing one localized text label taken from
 * the agreement feature's string resources.
 */
package com.evmerel.now.profile.userinfo

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.evmerel.now.shared.feature.agreement.R

val approveLambda: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(id = R.string.approve))
}

val cancelLambda: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(id = R.string.cancel))
}
