/*
 * Keeps two reusable composable lambdas that draw the localized edit and delete labels as centered
 * text in the p16 style, so callers can pass them as ready-made content slots.
 */
package com.sybelix.address.layout

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.shared.feature.address.R

internal object ComposableSingletonsAddressListCardItem {
    val editTextLambda: @Composable () -> Unit =
        {
            Text(text = stringResource(id = R.string.edit_text), textAlign = TextAlign.Center,
                style = EvmerelTypography.p16
            )
        }
    /**
     * Same layout as the edit label; only the string resource differs.
     */
    val deleteTextLambda: @Composable () -> Unit =
        {
            Text(text = stringResource(id = R.string.delete_text), textAlign = TextAlign.Center,
                style = EvmerelTypography.p16
            )
        }
}
