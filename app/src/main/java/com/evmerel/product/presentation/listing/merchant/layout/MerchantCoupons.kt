/*
 * Builds a merchant's coupon section: a title, then a horizontally scrolling row with one small
 * coupon card per entry in the model's merchantCoupons list. Each card is built from a
 * MerchantCoupon, and its earned look is held in remembered state. Taps are passed back to the
 * caller. A card tap goes to the see-products callback if the coupon is already assigned to the
 * user, and to the earn callback otherwise. A tap on the code goes to the detail callback.
 */
package com.evmerel.product.presentation.listing.merchant.layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.core.ext.getSafe
import com.evmerel.core.ext.getSafeFalse
import com.evmerel.local_components.coupons.CouponSize
import com.evmerel.local_components.coupons.CouponsItem
import com.evmerel.local_components.coupons.DiscountCouponsWithoutConstraints
import com.evmerel.product.domain.listing.merchant.coupons.MerchantCoupon
import com.evmerel.product.domain.listing.merchant.coupons.MerchantCouponsUiModel
import com.evmerel.product.presentation.R
import com.evmerel.ui.ext.Space
import com.evmerel.ui.ext.automationTag

/**
 * Declared on ColumnScope, so it can only be called inside a Column, and its title, spacers and
 * row stack in the caller's column.
 */
@Composable
fun ColumnScope.MerchantCoupons(
    model: MerchantCouponsUiModel?,
    onSeeCouponProductsClick: (couponsPrefix: String) -> Unit,
    onEarnButtonClick: (couponsId: String) -> Unit,
    onCouponDetailClick: (prefix: String, couponsItem: MerchantCoupon?) -> Unit,
) {
    Space(16.dp)
    Text(
        stringResource(R.string.text_merchant_coupon_title),
        color = EvmerelComponent.foregroundDefaultColors.primary,
        style = EvmerelTypography.h6,
        modifier = Modifier.padding(horizontal = 16.dp)
    )
    Space(8.dp)
    // The row has a fixed height of 126dp, 16dp of padding at both ends and 16dp between cards.
    LazyRow(
        modifier = Modifier
            .fillMaxWidth()
            .height(126.dp)
            .automationTag("merchant-screen-container"),
        contentPadding = PaddingValues(
            start = 16.dp,
            end = 16.dp
        ),
        horizontalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // A null model or null coupon list adds no cards, but the title still shows. A null entry
        // in the list still gets a card, built from fallback values.
        model?.merchantCoupons?.forEach {
            // Keys must be distinct, since LazyRow rejects duplicate keys. Two coupons with the
            // same couponDefinitionId would clash, while a null id falls back to a key based on
            // position.
            item(key = it?.couponDefinitionId) {
                Column(
                    Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Keying remember on the coupon and its isUserAssigned flag rebuilds this
                    // state whenever either changes, so the earned look follows the current model.
                    val userAssigned = remember(it, it?.isUserAssigned) {
                        mutableStateOf(
                            (it?.isUserAssigned).getSafeFalse()
                        )
                    }
                    // The limit adds the currency to the minimum basket amount: a minBasketAmount
                    // of 150 becomes "150 TL".
                    val couponItem = CouponsItem(
                        "0",
                        discount = it?.discountText.getSafe(),
                        limit = it?.minBasketAmount?.let { amount -> "$amount TL" }.getSafe(),
                        expireDate = it?.endDateAsString?.toString().getSafe(),
                        earned = userAssigned.value,
                        warningDate = it?.warningDays
                    )

                    // The click lambdas are remembered against the coupon and the callbacks, so
                    // they are not recreated on every recomposition. The card click reads
                    // isUserAssigned from the captured coupon, not from userAssigned. The code
                    // click calls onCouponDetailClick only when the coupon's prefix is non-null,
                    // and it ignores the CouponsItem it is given.
                    DiscountCouponsWithoutConstraints(
                        couponItem = couponItem,
                        size = CouponSize.SMALL,
                        values = PaddingValues(
                            start = 0.dp,
                            top = 0.dp,
                            end = 0.dp
                        ),
                        onClick = remember(
                            it,
                            onSeeCouponProductsClick,
                            onEarnButtonClick
                        ) {
                            { _ ->
                                // Assigned coupons show their products; otherwise the coupon is earned
                                if ((it?.isUserAssigned).getSafeFalse()) {
                                    onSeeCouponProductsClick(it?.prefix.getSafe())
                                } else {
                                    onEarnButtonClick(it?.couponDefinitionId.getSafe())
                                }
                            }
                        },
                        onCodeClick = remember(it, onCouponDetailClick) {

                            { couponItem: CouponsItem ->
                                it?.prefix?.apply { onCouponDetailClick(this, it) }
                            }
                        }
                    )
                }
            }
        }
    }
}
