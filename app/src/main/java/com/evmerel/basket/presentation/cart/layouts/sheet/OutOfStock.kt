package com.evmerel.basket.presentation.cart.layouts.sheet

import androidx.compose.runtime.Composable

/**
 * The basket's out-of-stock sheet: the images of the items that ran out, shown by the same sheet
 * the Now basket uses. Continuing calls onMergeBasket; both buttons then call onDismiss.
 */
@Composable
fun OutOfStockSheet(
    outOfStockImages: List<String>,
    onMergeBasket: () -> Unit,
    onDismiss: () -> Unit
) = com.evmerel.now.basket.cart.layouts.sheet.OutOfStockSheet(
    itemList = outOfStockImages,
    onClickClose = {},
    onClickContinue = onMergeBasket,
    onDismiss = onDismiss
)
