/*
 * Lays the product detail content under a size bottom sheet pinned to the bottom of the screen. It
 * feeds the sheet from ProductDetailScreenState and turns the sheet's callbacks into
 * ProductDetailScreenAction events sent through onAction. Navigation to the basket and to the size
 * finder skips onAction and calls the caller's lambdas instead. The sheet's requester view is a
 * price card: its add-to-basket tap either adds the selected variant and goes to the basket, or
 * resets the size list and calls the sheet's own onClick.
 */
package com.evmerel.now.product.productdetail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.evmerel.now.core.ext.getSafe
import com.evmerel.now.product.productdetail.layouts.DetailPriceCard
import com.evmerel.now.product.productdetail.layouts.SizeBottomSheet

@Composable
internal fun SizeSwipeScreen(
    state: ProductDetailScreenState,
    onAction: (ProductDetailScreenAction) -> Unit,
    navigateToBasket: () -> Unit,
    navigateToFindSize: (Int) -> Unit,
    content: @Composable () -> Unit
) {
    // Box draws its children in order, so the Row declared after content() is drawn on top of it,
    // aligned to the bottom centre.
    Box(contentAlignment = Alignment.TopStart) {
        content()
        Row(
            modifier = Modifier.align(Alignment.BottomCenter),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The title slot gets the first slider image, which is null when sliderImageList is
            // null or empty; the find-size callback passes categoryId through getSafe to
            // navigateToFindSize.
            SizeBottomSheet(
                sizeContentType = state.sizeContentType,
                size = state.selectedSize,
                title = state.uiModel.sliderImageList?.getOrNull(0),
                subtitle = state.uiModel.title,
                description = state.uiModel.displayName,
                firstSizeList = state.uiModel.sizes,
                price = state.uiModel.price,
                secondSizeList = state.secondSizeList,
                onGoToCartClicked = navigateToBasket,
                addTrialToCart = {
                    onAction(ProductDetailScreenAction.AddTrialToCart)
                },
                onSecondSizeSelected = { size ->
                    onAction(
                        ProductDetailScreenAction.SecondSizeSelected(size)
                    )
                },
                onAddToCartClicked = { fromQuickCart ->
                    onAction(ProductDetailScreenAction.AddToCart(fromQuickCart))
                },
                onFindSizeClicked = {
                    navigateToFindSize(state.uiModel.categoryId.getSafe())
                },
                onSizeSelected = { size ->
                    onAction(
                        ProductDetailScreenAction.SizeSelected(size)
                    )
                },
                isSelected = state.uiModel.isTryAnotherSizeVisible,
                isEnabled = state.noSelectedSizeWarning,
                requesterView = { onClick ->
                    DetailPriceCard(
                        modifier = Modifier,
                        price = state.uiModel.price,
                        addToBasket = {
                            // Without a selected variant, reset the size list and open the size sheet instead
                            if (state.selectedSize?.variantID.getSafe() > 0)
                                onAction(ProductDetailScreenAction.AddToCartAndNavigateBasket)
                            else {
                                // Example: with no selected size, or a variantID of 0, this branch
                                // runs; the list reset is sent before onClick, the callback that
                                // SizeBottomSheet hands to requesterView.
                                onAction(ProductDetailScreenAction.ChangeSizeListToFirst)
                                onClick()
                            }
                        }
                    )
                }
            )
        }
    }
}
