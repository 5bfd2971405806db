/*
 * Keeps the order tracking button's content as a single composable lambda stored on an object, so
 * it can be reused wherever a row-based slot is needed. The label text and the icon's content
 * description both come from string resources, which are resolved each time the lambda is
 * composed.
 */
package com.evmerel.now.profile.myorders.detail.layouts

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.profile.R

/**
 * The RowScope receiver lets the lambda be passed directly as a row content slot. The
 * Color.Unspecified tint draws the on-road drawable in its own colours instead of recolouring it.
 */
object ComposableSingletonsOrderInfoKt {
    // Content of the order tracking button: label followed by the "on road" icon.
    internal val orderTrackingButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.my_orders_detail_order_tracking_button),
            color = EvmerelColors.darkest,
            style = EvmerelTypography.h7
        )
        Icon(
            painter = painterResource(com.evmerel.now.core.ui.R.drawable.ic_order_on_road),
            contentDescription = stringResource(R.string.my_orders_detail_order_tracking_button_content_desc),
            modifier = Modifier.padding(start = 8.dp),
            tint = Color.Unspecified
        )
    }
}
