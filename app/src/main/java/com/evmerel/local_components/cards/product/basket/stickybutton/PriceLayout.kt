/*
 * Shows the sticky basket's price bar: a divider and a PriceRow with the campaign-applied price
 * when a model is present, or a shimmer placeholder while the model is null. PriceLayout holds the
 * expanded flag and passes it down. Summary clicks send the toggled value to the caller instead of
 * changing the flag here.
 */
package com.evmerel.local_components.cards.product.basket.stickybutton

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.evmerel.components.items.divider.Divider
import com.evmerel.components.items.divider.DividerAttributes
import com.evmerel.components.items.shimmer.ShimmerBrush
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.utils.safe
import com.evmerel.local_components.cards.product.basket.stickybutton.model.StickyBasketModel

@Composable
fun PriceLayout(
    model: StickyBasketModel?,
    hasVariant: Boolean,
    onClickSummary: (isExpanded: Boolean) -> Unit,
    onClickApprove: () -> Unit
){
    // Keyed on hasVariant, so the flag is rebuilt and reset to hasVariant whenever that input
    // changes, and otherwise survives recomposition; it is only read in this file.
    val isExpanded = remember(hasVariant) { mutableStateOf(hasVariant) }

    model?.let {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .shadow(Dimensions.SMALL_3X),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Divider(attributes = DividerAttributes.DP_05)
            // The summary callback gets the negated flag (false becomes true), so the caller
            // receives the requested state; remember keyed on the callback and state object keeps
            // the same lambda across recompositions.
            PriceRow(
                amount = it.campaignAppliedPriceFormatted.safe,
                enabled = true,
                expanded = isExpanded.value,
                onClickSummary = remember(onClickSummary, isExpanded) { { onClickSummary(!isExpanded.value) } },
                onClickApprove = onClickApprove
            )
        }
    } ?: kotlin.run {
        // Reached only when the model is null, because the let block returns Unit, which is not
        // null.
        PriceSkeleton()
    }
}

@Composable
private fun PriceSkeleton(){
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .drawBehind {
                drawRect(Color.Transparent)
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Padding comes before size and background, so the shimmer fills only the inner 16dp
            // square and the padding stays clear.
            Box(
                modifier = Modifier
                    .padding(
                        start = 16.dp,
                        top = 16.dp,
                        end = 12.dp,
                        bottom = 16.dp
                    )
                    .size(16.dp)
                    .background(ShimmerBrush())
            )

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Strings of spaces give each Text a width and line height for the shimmer to
                // fill; the second line is longer.
                Text(text = "             ", modifier = Modifier.background(ShimmerBrush()))
                Text(text = "                         ", modifier = Modifier.padding(top = 4.dp).background(ShimmerBrush()))
            }

            // The weighted spacer takes up the leftover width, which pushes the button placeholder
            // to the trailing side.
            Spacer(modifier = Modifier.weight(1f))

            // A 172 by 48dp shimmer block in place of the button, with the same padding as the
            // icon square.
            Box(modifier = Modifier
                .padding(
                    start = 16.dp,
                    top = 16.dp,
                    end = 12.dp,
                    bottom = 16.dp
                )
                .size(width = 172.dp, height = 48.dp)
                .background(ShimmerBrush())
            )
        }
    }
}
