/*
 * Shows caller-supplied content with a price section pinned to the bottom of a screen-filling Box.
 * The content is drawn first, so the section, drawn later, overlaps it where they meet. The
 * section passes the price, sizes and add-to-basket callback through to DetailPriceCard.
 */
package com.evmerel.product.presentation.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.evmerel.components.GlobalComponents
import com.evmerel.product.presentation.detail.productdetail.layouts.DetailPriceCard
import com.evmerel.shared.domain.product.PriceUI
import com.evmerel.shared.domain.product.detail.Size
import com.evmerel.ui.ext.automationTag

@Composable
fun ProductPriceCard(
    ui: PriceUI?,
    onButtonClicked: () -> Unit,
    sizes: List<Size>?,
    selectedSize: Size?,
    barcodes: List<String>,
    content: @Composable () -> Unit
) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {

        // Drawn before the Column, so it sits beneath the price section in z-order.
        content()

        // fillMaxWidth keeps the section spanning the Box's full width, while BottomCenter anchors
        // it to the bottom edge.
        Column(
            modifier = Modifier.fillMaxWidth().automationTag("product-detail-price-section").align(Alignment.BottomCenter),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // This divider marks off the price card from the content above it.
            GlobalComponents.dividers.Dp05()

            // A null size gives a null barcode, which barcodes never contains, so
            // isAlreadyClick stays false.
            DetailPriceCard(
                modifier = Modifier,
                ui = ui,
                onAddToBasketClicked = onButtonClicked,
                sizeList = sizes,
                selectedSize = selectedSize,
                isAlreadyClick = selectedSize?.barcode in barcodes
            )
        }
    }
}
