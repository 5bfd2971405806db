/*
 * Holds composable lambdas as fields of an object, so each is created once and the address bar
 * layout can pass the same instance as slot content. The header and footer take a close callback
 * from the caller and hand it on, while the delivery label picks its text from a boolean.
 */
package com.evmerel.now.home.homepage.address

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.now.home.R

@Suppress("SpellCheckingInspection")
internal object ComposableSingletonsAddressBarLayout {
    /**
     * Passes the caller's close callback unchanged to TitleClose, so what closing does is decided
     * by whoever supplies the header with it.
     */
    internal val titleCloseHeader: @Composable (() -> Unit) -> Unit = { close: () -> Unit ->
        TitleClose(close)
    }

    /**
     * Does the same for the footer, handing the close callback on to OkButton.
     */
    internal val okButtonFooter: @Composable (() -> Unit) -> Unit = { close: () -> Unit ->
        OkButton(close)
    }

    //region deliveryTextLambda
    internal val deliveryText: @Composable (Boolean) -> Unit =
        { timeFilterEnable: Boolean ->
            if (timeFilterEnable) {

                // When the time filter is on, the label shows the scheduled-delivery text. It
                // wraps to at most two lines and keeps 12dp clear on its end side.
                Text(
                    text = stringResource(id = R.string.text_scheduled_delivery),
                    modifier = Modifier.padding(end = 12.dp),
                    color = EvmerelColors.white,
                    textAlign = TextAlign.Center,
                    maxLines = 2,
                    style = EvmerelTypography.p12
                )
            } else {
                // Otherwise the fixed-time delivery text is shown. Its styling copies the branch
                // above, so a change to one Text should be made to both.
                Text(
                    text = stringResource(id = R.string.text_nineteen_minute_delivery),
                    modifier = Modifier.padding(end = 12.dp),
                    color = EvmerelColors.white,
                    textAlign = TextAlign.Center,
                    maxLines = 2,
                    style = EvmerelTypography.p12
                )

            }
        }
    //endregion
}
