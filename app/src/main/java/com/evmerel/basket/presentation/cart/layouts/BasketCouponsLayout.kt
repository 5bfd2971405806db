package com.evmerel.basket.presentation.cart.layouts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.local_components.coupons.BasketCoupons
import com.evmerel.local_components.coupons.BasketCouponItem
import com.evmerel.ui.ext.automationTag

/**
 * The basket's row of merchant coupons. A tap on a coupon's merchant name hands that name to
 * openHelpTextBottomSheet; its apply or remove button hands the coupon to onClick.
 */
@Composable
fun BasketCouponsLayout(
    couponList: List<BasketCouponItem>,
    openHelpTextBottomSheet: (String) -> Unit,
    onClick: (BasketCouponItem) -> Unit
) {
    LazyRow(
        modifier = Modifier.automationTag("basket-coupons"),
        contentPadding = PaddingValues(horizontal = Dimensions.MEDIUM),
        horizontalArrangement = Arrangement.spacedBy(Dimensions.SMALL_X)
    ) {
        itemsIndexed(couponList) { index, coupon ->
            // A row gives its items no width: the card takes its widest line's, which its lines then fill.
            Box(modifier = Modifier.width(IntrinsicSize.Max)) {
                BasketCoupons(
                    couponItem = coupon,
                    onMerchantClick = openHelpTextBottomSheet,
                    onClick = onClick,
                    key = index.toString()
                )
            }
        }
    }
}
