package com.evmerel.profile.presentation.myorders.detail.layouts

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.profile.presentation.R

// Gift icon shown on a product card of an order detail.
internal val giftIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = EvmerelIcons.BI_GIFT_BOLD.id),
        contentDescription = stringResource(id = R.string.my_orders_detail_gift_icon_content_desc),
        modifier = Modifier.padding(
            start = 5.dp,
            end = 5.dp
        ),
        tint = EvmerelColors.veryPeri
    )
}
