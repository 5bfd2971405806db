/*
 * Holds fixed composable lambdas for the home screen's exit dialog: two RowScope button labels,
 * plus a title and a message tagged for UI automation. Because they are object properties, each
 * lambda is created once and the same instance is reused on every composition.
 */
package com.evmerel.presentation.homepage

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.home.R
import com.evmerel.presentation.testidentifiers.EvmerelTestTags
import com.evmerel.ui.ext.automationTag

import java.util.Locale

@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletonsHomeScreenKt {
    /**
     * Locale.ROOT keeps the upper-casing independent of the device locale, so in a Turkish locale
     * "i" does not become a dotted "İ".
     */
    internal val ignoreButtonText: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.support_text_ignore).uppercase(Locale.ROOT),
            color = EvmerelColors.black
        )
    }

    internal val confirmButtonText: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.support_text_confirm).uppercase(Locale.ROOT),
            color = EvmerelColors.black
        )
    }

    /**
     * automationTag attaches a test identifier so UI tests can find this text regardless of
     * language.
     */
    internal val exitDialogMessageText: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.are_you_sure_for_exit),
            modifier = Modifier.automationTag(EvmerelTestTags.Home.exitDialogText())
        )
    }

    internal val exitDialogTitleText: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.warning),
            modifier = Modifier.automationTag(EvmerelTestTags.Home.exitDialogTitle())
        )
    }
}
