/*
 * Shows a merchant's follow control as one of three buttons, chosen from the follow state and the
 * merchant's coupon. The composable holds no state: the caller passes isFollowing and the coupon,
 * and handles taps through the two callbacks. The label changes only once the caller recomposes it
 * with new values.
 */
package com.evmerel.product.presentation.listing.merchant.layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evmerel.components.items.button.EvmerelButton
import com.evmerel.components.items.button.EvmerelButtonWidth
import com.evmerel.components.items.button.ButtonDimensions
import com.evmerel.product.domain.listing.merchant.coupons.MerchantCoupon
import com.evmerel.product.presentation.R
import com.evmerel.ui.ext.automationTag

/**
 * Only the following branch calls onUnFollow; the other two branches call onFollow.
 */
@Composable
fun MerchantFollowButton(
    isFollowing: Boolean,
    coupon: MerchantCoupon?,
    onFollow: () -> Unit,
    onUnFollow: () -> Unit
) {
    Row(
        modifier = Modifier.automationTag("merchant-screen-container"),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Following takes precedence over any coupon, so a followed merchant with an unassigned
        // coupon still shows the following label.
        if (isFollowing) {
            EvmerelButton.SecondaryButton(
                onClick = onUnFollow,
                buttonText = stringResource(id = R.string.text_merchant_button_following),
                buttonDimension = ButtonDimensions.SMALL_X,
                isFullWidthButton = true,
                buttonWidth = EvmerelButtonWidth.WrapContent,
            )
        } else if (coupon != null && coupon.isUserAssigned == false) {
            // A coupon the user has not been assigned yet can be earned by following
            EvmerelButton.PrimaryButton(
                onClick = onFollow,
                buttonText = stringResource(id = R.string.text_merchant_button_follow_earn),
                buttonDimension = ButtonDimensions.SMALL_X,
                buttonWidth = EvmerelButtonWidth.WrapContent,
                isFullWidthButton = true,
            )
        } else {
            // Reached when the coupon is null or its isUserAssigned is anything other than false;
            // unlike the other two branches, this button has a fixed 120 dp width.
            EvmerelButton.PrimaryButton(
                onClick = onFollow,
                buttonText = stringResource(id = R.string.text_merchant_button_follow),
                buttonWidth = EvmerelButtonWidth.Width(120.dp),
                buttonDimension = ButtonDimensions.SMALL_X,
                isFullWidthButton = true,
            )
        }
    }
}
