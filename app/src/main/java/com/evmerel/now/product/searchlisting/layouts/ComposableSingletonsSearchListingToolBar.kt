/*
 * Holds a reusable composable drawing a back-arrow icon in the darkest theme colour, with a
 * localized accessibility description.
 */
package com.evmerel.now.product.searchlisting.layouts

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.now.product.R

/**
 * Kept as a top-level value so every caller shares one lambda instance.
 */
internal val backIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = EvmerelIcons.BI_ARROW_BACK_BOLD.id),
        contentDescription = stringResource(id = R.string.content_description_back_button),
        tint = EvmerelColors.darkest
    )
}
