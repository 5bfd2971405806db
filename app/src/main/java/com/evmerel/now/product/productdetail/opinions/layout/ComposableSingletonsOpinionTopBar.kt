/*
 * Holds a reusable composable lambda that draws a bold back-arrow icon, tinted with the darkest
 * theme colour and labelled with the close-button content description for accessibility.
 */
package com.evmerel.now.product.productdetail.opinions.layout

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.now.product.R

/**
 * As a top-level val, the lambda is created once and can be passed wherever a no-argument
 * composable slot is expected.
 */
@Suppress("ktlint:standard:max-line-length", "ktlint:standard:property-naming")
internal val backIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = EvmerelIcons.BI_ARROW_BACK_BOLD.id),
        contentDescription = stringResource(id = R.string.content_description_close_button),
        tint = EvmerelColors.darkest,
    )
}
