package com.evmerel.basket.presentation.cart.layouts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evmerel.local_components.coupons.BasketCouponItem
import com.evmerel.local_components.coupons.BasketCoupons
import com.evmerel.local_components.coupons.CouponSize

/**
 * The basket's coupons listed under the discount code field of the discount sheet, one card each;
 * a card's button hands its coupon to onCouponClick, its merchant link the merchant id.
 */
@Composable
fun DiscountSheetCouponLayout(
    coupons: List<BasketCouponItem>,
    onMerchantClick: (merchantId: String) -> Unit,
    onCouponClick: (BasketCouponItem) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 24.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        coupons.forEach { coupon ->
            BasketCoupons(
                couponItem = coupon,
                size = CouponSize.LARGE,
                values = PaddingValues(),
                onMerchantClick = onMerchantClick,
                onClick = onCouponClick,
                key = coupon.id
            )
        }
    }
}
