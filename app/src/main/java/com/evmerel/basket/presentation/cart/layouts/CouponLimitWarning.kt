/*
 * Draws a warning bar pinned to the bottom of whatever space its parent gives it, with a formatted
 * message, an underlined action line and a close icon. It keeps no state: whether it shows and
 * what each tap does are left to the caller through the two lambdas. The bar is filled with the
 * foreground primary color, and its text and icon use the background primary color, the reverse of
 * the usual pairing.
 */
package com.evmerel.basket.presentation.cart.layouts

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.evmerel.basket.presentation.R
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.ui.ext.automationTag

/**
 * A bar above the basket's sticky button telling how much more (limitText) the basket needs for
 * the chosen coupon. Its action calls onCouponLimitClicked; the close icon calls onClick.
 */
@Composable
fun CouponLimitWarning(
    limitText: String,
    onCouponLimitClicked: () -> Unit,
    onClick: () -> Unit
) {
    // Because the box fills its parent, BottomCenter can place the bar at the bottom edge while
    // the bar itself keeps only its own height.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
        // Modifier order matters here. The first padding sits outside the background, so it leaves
        // an unpainted margin, with the 88dp lifting the bar off the bottom. The second padding
        // sits inside the background as inner spacing. Swapping them would paint the margins too.
        Row(
            modifier = Modifier
                .automationTag("basket-coupon-limit-warning")
                .fillMaxWidth()
                .padding(start = Dimensions.MEDIUM, end = Dimensions.MEDIUM, bottom = 88.dp)
                .background(EvmerelComponent.foregroundDefaultColors.primary)
                .padding(Dimensions.MEDIUM),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The weight gives the text column whatever width the close icon leaves, so a long
            // message wraps instead of pushing the icon out of the row.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = stringResource(R.string.basket_coupon_limit_warning, limitText),
                    color = EvmerelComponent.backgroundDefaultColors.primary,
                    style = EvmerelTypography.p14
                )
                // Padding comes before clickable, so the SMALL_2X gap above the text is not part
                // of the tap area.
                Text(
                    text = stringResource(R.string.basket_coupon_limit_action),
                    modifier = Modifier
                        .padding(top = Dimensions.SMALL_2X)
                        .clickable { onCouponLimitClicked() },
                    color = EvmerelComponent.backgroundDefaultColors.primary,
                    style = EvmerelTypography.p14.copy(textDecoration = TextDecoration.Underline)
                )
            }
            // The same padding-then-clickable order keeps the SMALL start gap out of the icon's
            // tap area, which is just the LARGE_X square. With a null content description, screen
            // readers do not announce the icon.
            Icon(
                painter = painterResource(EvmerelIcons.BI_CLOSE_BOLD.id),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = Dimensions.SMALL)
                    .size(Dimensions.LARGE_X)
                    .clickable { onClick() },
                tint = EvmerelComponent.backgroundDefaultColors.primary
            )
        }
    }
}
