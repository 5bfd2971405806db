package com.evmerel.shared.feature.product.detail.layouts

import androidx.compose.runtime.Composable
import com.evmerel.shared.domain.product.PriceUI
import com.evmerel.shared.domain.product.detail.Size

/**
 * The size drawer as the favourites list opens it: brand and name head the picker, the basket
 * button adds the picked size, and confirming a size without stock asks to be told when it is
 * back (onLetMeKnowClicked). infoText is the delivery note under the sizes.
 */
@Composable
fun SizeBottomDrawer(
    previouslySelectedSize: Size?,
    stockSize: PriceUI?,
    productImage: String,
    productBrand: String,
    productName: String,
    sizeList: List<Size?>,
    isFavorite: Boolean,
    onAddToBasketClicked: () -> Unit,
    onSizeChartClicked: () -> Unit,
    onSizeClicked: (Size?) -> Unit,
    onLetMeKnowClicked: (Size?) -> Unit,
    onCloseButtonClicked: () -> Unit,
    loadingContent: @Composable (() -> Unit) -> Unit,
    infoText: String?,
) {
    SizeBottomDrawer(
        selectedSize = previouslySelectedSize,
        title = productBrand,
        sizeGuide = null,
        subtitle = productName,
        sizes = sizeList,
        price = stockSize,
        onAddToCartClicked = onAddToBasketClicked,
        onFindSizeClicked = onSizeChartClicked,
        onSizeSelected = onSizeClicked,
        onSizeChosen = onLetMeKnowClicked,
        onDismissed = onCloseButtonClicked,
        requesterView = loadingContent,
        footerText = infoText,
    )
}
