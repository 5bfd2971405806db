/*
 * Draws a horizontally scrolling row of coupon category chips where one chip is selected at a
 * time, and reports each tap to the caller. CouponCategoriesLayout holds the selected category and
 * its index in remembered state. A tap in OrderStatusItem updates both values and then calls
 * onClickStatus. An effect keyed on the index then scrolls that chip toward the centre.
 * OrderStatusItem is stateless and styles its card from the selected flag alone.
 */
package com.evmerel.profile.presentation.mycoupons.layout

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.components.utils.borderThicknessEndBottom
import com.evmerel.core.enums.CouponCategories
import com.evmerel.ui.ext.animateScrollAndCentralizeItem

@Composable
fun CouponCategoriesLayout(
    list: List<CouponCategories> = listOf(
        CouponCategories.ALL,
        CouponCategories.FOLLOWER_COUPONS,
        CouponCategories.PRODUCT_COUPONS
    ),
    onClickStatus: (CouponCategories) -> Unit
) {
    // Starts at ALL whatever the list holds, so a list without ALL shows no chip selected until
    // the first tap.
    var selectedCategory by remember { mutableStateOf(CouponCategories.ALL) }

    Column(
        modifier = Modifier
            .background(EvmerelColors.white)
            .padding(bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        val lazyListState = rememberLazyListState()
        // The position is tracked apart from the category because scrolling needs an index. It
        // starts at 0, so the first effect run scrolls to the first chip.
        var itemIndex by remember { mutableIntStateOf(0) }

        LazyRow(
            state = lazyListState, contentPadding = PaddingValues(start = 16.dp)
        ) {
            // Items are built by index so the tap handler can record the position `it` along with
            // the category.
            items(list.size) {
                val item = list[it]
                val isSelected = selectedCategory == list[it]

                // Both state values change before onClickStatus runs, so the row's selection does
                // not depend on what the caller does.
                OrderStatusItem(
                    isSelected,
                    item,
                    onClick = { categories ->
                        selectedCategory = categories
                        itemIndex = it
                        onClickStatus(categories)
                    },
                )

                // The spacer sits inside each item, so the last chip also gets a trailing 16 dp
                // gap that matches the start padding.
                Spacer(Modifier.width(16.dp))
            }
        }
        // Keep the selected category centred in the row
        LaunchedEffect(itemIndex) {
            // This reruns only when itemIndex changes, so tapping the already selected chip does
            // not scroll again.
            lazyListState.animateScrollAndCentralizeItem(itemIndex)
        }
    }
}

@Composable
private fun OrderStatusItem(
    selected: Boolean,
    categories: CouponCategories,
    onClick: (CouponCategories) -> Unit,
) {
    Card(
        modifier = Modifier.then(
            if (selected) {
                // Only the selected chip gets this extra edge, along with the darker border set
                // below.
                Modifier.borderThicknessEndBottom(shape = RectangleShape)
            } else {
                Modifier
            }
        ).clickable { onClick(categories) },
        shape = RectangleShape,
        colors = CardDefaults.cardColors(containerColor = EvmerelColors.white),
        border = BorderStroke(
            1.dp, if (selected) EvmerelColors.darkest else EvmerelColors.light
        )
    ) {
        Text(
            text = categories.category,
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
            color = if (selected) EvmerelColors.darkest else EvmerelColors.darker,
            style = EvmerelTypography.h7
        )
    }
}

@Preview
@Composable
private fun OrderStatusSelectionPreview() {
    ColorSet.setEvmerelColors()
    // The trailing lambda is onClickStatus as a no-op, so the default three categories are shown.
    CouponCategoriesLayout {}
}
