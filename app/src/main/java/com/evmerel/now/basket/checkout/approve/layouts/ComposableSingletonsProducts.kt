/*
 * Holds one gift-icon composable lambda in an object, so every caller shares the same lambda
 * instance instead of creating a new one on each composition. The icon draws a bold gift painter
 * tinted veryPeri.
 */
package com.evmerel.now.basket.checkout.approve.layouts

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
 * Holds a composable lambda used in `Products.kt` as a singleton, so it is not
 * allocated again on every composition.
 */
internal object ComposableSingletonsProducts {

    /**
     * The lambda is created once, when the object is first accessed. Only the 3dp vertical padding
     * has an effect, because the horizontal value is 0dp.
     */
    val giftIcon: @Composable () -> Unit = {
        Icon(
            modifier = Modifier.padding(
                horizontal = 0.dp,
                vertical = 3.dp
            ),
            painter = painterResource(EvmerelIcons.BI_GIFT_BOLD.id),
            contentDescription = stringResource(R.string.checkout_now_approve_delivery_products_item_gift_content_desc),
            tint = EvmerelColors.veryPeri
        )
    }
}
