/*
 * Jetpack Compose layouts for the product part of an order-detail screen. There is a shimmer
 * placeholder for the loading state and a tappable row for a ProductActions value.
 * ProductsSkeleton puts a header placeholder above ProductCardSkeleton inside one bordered column.
 * ProductActionRow draws an icon, a localized label and an optional info icon, but only when
 * isProductSeen is true. The two previews render the skeleton and a row for every action.
 */
package com.evmerel.profile.presentation.myorders.detail.layouts

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.shimmer.ShimmerBrush
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.profile.presentation.myorders.detail.ProductActions
import com.evmerel.profile.presentation.myorders.detail.layouts.sheet.orderCancel.ProductCardSkeleton
import com.evmerel.ui.ext.automationTag
import com.evmerel.ui.ext.safeClickable

@Composable
private fun ProductsSkeleton() {
    // The outer 16dp padding comes before the border, so the border outline sits inset from the
    // screen edges.
    Column(
        Modifier
            .fillMaxWidth()
            .automationTag("my-orders-detail-products-section")
            .padding(start = 16.dp, top = 16.dp, end = 16.dp)
            .border(width = 0.5.dp, color = EvmerelColors.light ),
        Arrangement.Top, Alignment.Start
    ) {
        Column(
            Modifier
                .fillMaxWidth(),
            Arrangement.Top, Alignment.Start
        ) {
            Row (
                Modifier.fillMaxWidth().padding(start = 8.dp, top = 8.dp), Arrangement.Start, Alignment.Top
            ){
                // Modifiers apply from outer to inner, so the shimmer covers the padding as well
                // as the 48dp content. The box comes out 64dp wide and 56dp tall.
                Box(modifier = Modifier
                    .background(ShimmerBrush())
                    .padding(start = 16.dp,top = 8.dp)
                    .size(48.dp))
                // weight(1f) gives this column whatever row width is left after the placeholder
                // box.
                Column(Modifier.padding(start = 16.dp, top = 8.dp, bottom = 8.dp).weight(1f), Arrangement.Top, Alignment.Start) {
                    // The text is only spaces, so the shimmer bar's width follows the space count
                    // in h5. The bottom padding comes before the background, which leaves a 4dp
                    // unshaded gap under the bar.
                    Text(
                        text = "                                 ",
                        Modifier.padding(bottom = 4.dp).background(ShimmerBrush()),
                        style = EvmerelTypography.h5.copy(color = EvmerelComponent.foregroundDefaultColors.primary)
                    )
                    // Here the background comes before the padding, so the shimmer also fills the
                    // 4dp top padding.
                    Text(
                        text = "                                         ",
                        Modifier.background(ShimmerBrush()).padding(top = 4.dp),
                        style = EvmerelTypography.p14.copy(color = EvmerelComponent.foregroundDefaultColors.primary)
                    )
                }
            }
        }

        Column(
            Modifier, Arrangement.Top, Alignment.Start
        ) {
            ProductCardSkeleton()
        }

    }
}

@Composable
private fun ProductActionRow(isProductSeen: Boolean, action: ProductActions, onClick: () -> Unit) {
    // When isProductSeen is false, nothing is composed and the row takes no space.
    if(isProductSeen) {
        // The clickable modifier comes before the padding, so the 16dp start and 24dp top padding
        // are part of the tap area.
        Row(
            Modifier
                .fillMaxWidth()
                .safeClickable(showRipple = false, onClick = onClick)
                .padding(start = 16.dp, top = 24.dp), Arrangement.Start, Alignment.Top
        ) {
            Icon(
                painter = painterResource(action.icon.id),
                contentDescription = "",
                Modifier.size(24.dp),
            )
            Text(
                text = stringResource(action.text),
                Modifier.padding(start = 12.dp),
                style = EvmerelTypography.p16.copy(color = EvmerelComponent.foregroundDefaultColors.primary)
            )
            // The info icon goes 4dp after the label, and only for actions whose hasInfoIcon is
            // true.
            if (action.hasInfoIcon) {
                Icon(
                    painter = painterResource(EvmerelIcons.BI_INFO_MEDIUM.id),
                    contentDescription = "",
                    Modifier.padding(start = 4.dp).size(24.dp),
                )
            }
        }
    }
}

@Preview (showBackground = true)
@Composable
private fun ProductsSkeletonPreview(){
    ProductsSkeleton()
}

@Preview (showBackground = true)
@Composable
fun OrderActionsPreview(){
    Column(
        Modifier, Arrangement.Top, Alignment.Start
    ) {
        // Every entry gets a branch that passes true and an empty click handler, so the preview
        // shows each action row without any behaviour.
        ProductActions.entries.forEach {
            when(it) {
                ProductActions.WHERE_IS_ORDER -> ProductActionRow(true, it) { }
                ProductActions.WHERE_IS_CARGO -> ProductActionRow(true, it) { }
                ProductActions.CANCEL_ORDER -> ProductActionRow(true, it) { }
                ProductActions.CHANGE_ADDRESS -> ProductActionRow(true, it) { }
                ProductActions.RETURN_REQUEST -> ProductActionRow(true, it) { }
                ProductActions.CANCEL_RETURN -> ProductActionRow(true, it) { }
                ProductActions.RETURN_STATUS -> ProductActionRow(true,it) { }
                ProductActions.SEND_INVOICE -> ProductActionRow(true,it) { }
            }
        }
    }
}
