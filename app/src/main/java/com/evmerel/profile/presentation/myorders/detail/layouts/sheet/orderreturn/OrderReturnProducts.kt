/*
 * Renders the product step of the order return sheet: a heading, a 16dp gap, then a horizontal row
 * with one fixed-size thumbnail tile for each entry in `state.orderReturnItems`. Each tile stacks
 * the product image in a Box, and a gift label is overlaid at its bottom edge for items whose
 * `isGvpProduct` check passes. The composable only reads `state` and keeps no state of its own.
 */
package com.evmerel.profile.presentation.myorders.detail.layouts.sheet.orderreturn

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.utils.safeGetFalse
import com.evmerel.profile.presentation.R
import com.evmerel.profile.presentation.myorders.detail.OrderReturnState
import com.evmerel.ui.ext.automationTag

@Composable
fun OrderReturnProducts(state: OrderReturnState) {
    // The heading marks this content as the return products step of the multi-step return flow.
    Text(
        stringResource(R.string.my_order_detail_order_return_step_2_return_products),
        style = EvmerelTypography.h5,
    )
    Spacer(modifier = Modifier.height(16.dp))
    // The row fills the width and spaces tiles by `Dimensions.SMALL`, while the automation tag
    // gives UI tests a stable handle on this section.
    LazyRow(
        modifier =
            Modifier
                .fillMaxWidth()
                .automationTag("my-orders-detail-products-section"),
        horizontalArrangement = Arrangement.spacedBy(Dimensions.SMALL),
    ) {
        // Because of the safe call, a null item list adds no items and the row stays empty, though
        // the heading still shows. Otherwise each order item becomes its own lazy item.
        state.orderReturnItems?.forEach { orderItem ->
            item {
                // The Box is fixed at 80x112dp so the image and the gift label share one frame.
                Box(
                    modifier =
                        Modifier
                            .width(80.dp)
                            .height(112.dp),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // `FillBounds` stretches the image to exactly 80x112dp whatever its own aspect
                    // ratio.
                    AsyncImage(
                        model = orderItem.imgUrl,
                        contentDescription =
                            stringResource(R.string.my_orders_detail_product_content_desc),
                        modifier =
                            Modifier
                                .width(80.dp)
                                .height(112.dp),
                        contentScale = ContentScale.FillBounds,
                    )
                    // The label is declared after the image, so it is drawn on top of it.
                    if (orderItem.isGvpProduct.safeGetFalse()) {
                        // Its width matches the 80dp tile so the tinted band spans the tile's full
                        // bottom edge.
                        Text(
                            stringResource(R.string.my_order_detail_order_return_gift),
                            modifier =
                                Modifier
                                    .align(Alignment.BottomCenter)
                                    .background(EvmerelColors.veryPeri10)
                                    .width(80.dp)
                                    .padding(Dimensions.SMALL_2X),
                            textAlign = TextAlign.Center,
                            style =
                                EvmerelTypography.h8.copy(
                                    color = EvmerelColors.veryPeri,
                                ),
                        )
                    }
                }
            }
        }
    }
}
