/*
 * Provides one reusable composable lambda, held in an object so it is built once, that draws a
 * back-arrow icon.
 */
package com.evmerel.now.product.search.layouts

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.now.product.R

internal object ComposableSingletonsSearchToolBar {
    /**
     * The content description comes from string resources, so accessibility services announce it
     * in the user's language.
     */
    val backIcon: @Composable () -> Unit =
        {
            Icon(
                painter = painterResource(id = EvmerelIcons.BI_ARROW_BACK_BOLD.id),
                contentDescription = stringResource(R.string.content_description_back_button),
            )
        }
}
