/*
 * Shows a product page's coupons as a horizontally scrolling row of small DiscountCoupons cards,
 * with a see-all link below, inside one tagged column. Each callback goes straight through:
 * onClick to each card's onClick, showDetails to its onCodeClick, and showAll to the link. An
 * empty list draws nothing.
 */
package com.evmerel.local_components.selection.couponlist

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.testidentifiers.TestTags
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.utils.automationTag
import com.evmerel.evmerel_local_components.R
import com.evmerel.local_components.coupons.CouponSize
import com.evmerel.local_components.coupons.CouponsItem
import com.evmerel.local_components.coupons.DiscountCoupons

/**
 * The seller coupons of a product page in a row, and a link to all coupons under it. onClick gets
 * a coupon's id (earn or show products), showDetails the whole coupon.
 */
@Composable
fun PdpCouponList(
    list: List<CouponsItem>,
    onClick: (String) -> Unit,
    showDetails: (CouponsItem) -> Unit,
    showAll: () -> Unit,
    label: String = ""
) {
    // Returning before the Column means an empty list also hides the see-all link and the tagged
    // container.
    if (list.isEmpty()) return
    Column(
        modifier = Modifier.automationTag(TestTags.Selection.couponList(label)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // contentPadding, unlike Modifier.padding, lets cards scroll into the 16dp margins while
        // the first and last card still rest 16dp in from the edges.
        LazyRow(
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // The tag suffix joins label and index with no separator: a label of "pdp" gives
            // "pdp0", "pdp1" and so on.
            itemsIndexed(list) { index, coupon ->
                DiscountCoupons(
                    couponItem = coupon,
                    size = CouponSize.SMALL,
                    onClick = onClick,
                    onCodeClick = showDetails,
                    testTagSuffix = "$label$index"
                )
            }
        }
        // padding comes before clickable, so only the text itself, not its 16dp by 8dp padding,
        // responds to taps.
        Text(
            text = stringResource(R.string.text_special_collection_see_all),
            color = EvmerelComponent.foregroundDefaultColors.primary,
            style = EvmerelTypography.p12,
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 8.dp)
                .clickable { showAll() }
        )
    }
}
