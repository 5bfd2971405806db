/*
 * Holds two reusable composable pieces for a product card. The gift icon has no receiver, so it
 * can go into any composable slot. The rate button's content needs a RowScope, so it fits a
 * row-based slot such as a button body. Both take their text from string resources and their icons
 * from the shared EvmerelIcons set, resolved at composition time.
 */
package com.evmerel.now.profile.myorders.detail.layouts

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.profile.R

/**
 * The gift icon is tinted veryPeri, while the rate icon uses Color.Unspecified so its drawable
 * keeps its own colours. On the rate icon, padding is applied before size. The 24dp size therefore
 * bounds only the icon, and the 8dp end gap sits outside it, giving 32dp of width in total.
 */
object ComposableSingletonsProductCardKt {
    // Gift icon shown on gifted products.
    internal val giftIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(EvmerelIcons.BI_GIFT_BOLD.id),
            contentDescription = stringResource(R.string.my_orders_detail_gift_icon_content_desc),
            modifier = Modifier.padding(start = 5.dp, end = 5.dp),
            tint = EvmerelColors.veryPeri
        )
    }

    // Content of the "rate product" button.
    internal val rateButtonContent: @Composable RowScope.() -> Unit = {
        Icon(
            painter = painterResource(EvmerelIcons.BI_CHAT2_LIGHT.id),
            contentDescription = "",
            modifier = Modifier
                .padding(end = 8.dp)
                .size(24.dp),
            tint = Color.Unspecified
        )
        Text(
            text = stringResource(R.string.my_orders_detail_product_button_rate),
            color = EvmerelColors.darkest,
            style = EvmerelTypography.p12
        )
    }
}
