/*
 * Holds one shared composable lambda that draws a gift icon from EvmerelIcons, with a localized
 * content description, 5dp start and end padding and the veryPeri tint.
 */
package com.evmerel.now.basket.success.layouts

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.now.basket.R

/**
 * As an object, the lambda is created once and the same instance is handed to every caller.
 */
object ComposableSingletons {

    // Gift icon shown on the product card
    val giftIcon: @Composable () -> Unit = {
        Icon(
            painterResource(id = EvmerelIcons.BI_GIFT_BOLD.id),
            stringResource(id = R.string.now_checkout_success_gift_icon_content_desc),
            modifier = Modifier.padding(
                start = 5.dp,
                end = 5.dp
            ),
            tint = EvmerelColors.veryPeri
        )

    }

}
