/*
 * Picks what a modal size sheet shows based on a SizeContentType: a second size list, the first
 * size list with product details and price, or a go-to-cart prompt. The caller's requesterView is
 * passed to TransparentModalSheet, and each content branch receives that sheet's close callback so
 * it can dismiss the sheet itself.
 */
package com.evmerel.now.product.productdetail.layouts

import androidx.compose.runtime.Composable
import com.evmerel.now.core.ui.sheet.TransparentModalSheet
import com.evmerel.now.product.SizeContentType
import com.evmerel.now.product.domain.productdetail.DetailPrice
import com.evmerel.now.product.domain.productdetail.Size

/**
 * Every parameter is only forwarded, and which ones are used depends on sizeContentType; for
 * example, secondSizeList is read only when the type is SECOND_SIZE_LIST.
 */
@Composable
internal fun SizeBottomSheet(
    sizeContentType: SizeContentType,
    size: Size?,
    title: String?,
    subtitle: String?,
    description: String?,
    firstSizeList: List<Size>?,
    price: DetailPrice?,
    secondSizeList: List<Size>?,
    onGoToCartClicked: () -> Unit,
    addTrialToCart: () -> Unit,
    onSecondSizeSelected: (size: Size) -> Unit,
    onAddToCartClicked: (addToFavorites: Boolean) -> Unit,
    onFindSizeClicked: () -> Unit,
    onSizeSelected: (size: Size) -> Unit,
    isSelected: Boolean,
    isEnabled: Boolean,
    requesterView: @Composable (show: () -> Unit) -> Unit,
) {
    TransparentModalSheet(
        requesterView = requesterView,
    ) { close ->
        when (sizeContentType) {
            SizeContentType.SECOND_SIZE_LIST -> {
                // In this branch, size is passed as colorSelectedSizeData alongside the second
                // list.
                SecondSizeChoiceContent(
                    list = secondSizeList,
                    colorSelectedSizeData = size,
                    onGoToCartClicked = onGoToCartClicked,
                    addTrialToCart = addTrialToCart,
                    onSecondSizeSelected = onSecondSizeSelected,
                    close = close,
                )
            }

            SizeContentType.FIRST_SIZE_LIST -> {
                // The title, subtitle and description are mapped to productName, productCode and
                // brand, isSelected controls isFindSizeVisible, and isEnabled becomes
                // canTryAnotherSize.
                SizeChoiceContent(
                    size = size,
                    isFindSizeVisible = isSelected,
                    canTryAnotherSize = isEnabled,
                    productName = title,
                    productCode = subtitle,
                    brand = description,
                    sizes = firstSizeList,
                    price = price,
                    onAddToCartClicked = onAddToCartClicked,
                    onFindSizeClicked = onFindSizeClicked,
                    onSizeSelected = onSizeSelected,
                    onClose = close,
                )
            }

            // Only the go-to-cart callback and close reach this branch; any other SizeContentType
            // value falls to the else branch and leaves the sheet content empty.
            SizeContentType.SUCCESS_TO_CART -> NavigateToCartContent(
                onGoToCartClicked = onGoToCartClicked,
                close = close,
            )

            else -> {}
        }
    }
}
