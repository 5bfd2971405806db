package com.evmerel.product.presentation.detail.productdetail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evmerel.components.GlobalComponents
import com.evmerel.components.items.select.DropdownState
import com.evmerel.components.utils.safeGetZero
import com.evmerel.core.ext.getSafe
import com.evmerel.core.ext.getSafeFalse
import com.evmerel.local.utils.isNotNull
import com.evmerel.local_components.LocalComponents
import com.evmerel.local_components.selection.ThumbnailImage
import com.evmerel.product.presentation.detail.ProductDetailScreenAction
import com.evmerel.product.presentation.detail.ProductDetailScreenState
import com.evmerel.product.presentation.detail.event.ColorSelectEvent
import com.evmerel.product.presentation.detail.productdetail.layouts.NowWidget
import com.evmerel.shared.WebViewUrl
import com.evmerel.ui.service.NavigationAndEffectService
import com.evmerel.ui.service.items.WebViewType

/**
 * Color thumbnails, then size picker, each shown only when a choice exists.
 */
@Composable
private fun ColorAndSizeSection(
    state: ProductDetailScreenState,
    onAction: (ProductDetailScreenAction) -> Unit,
    service: NavigationAndEffectService,
    onDismiss: () -> Unit,
) {
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
    ) {
        //Color
        state.uiModel.otherProductColors.imageList?.let { imageList ->
            if (imageList.size.safeGetZero() > 1) {
                // The click lambda is remembered with state as a key, so it is rebuilt on each
                // state change and reads the current color list, not a stale one.
                LocalComponents.selection.ProductValue(
                    selectedColor = state.uiModel.otherProductColors.selectedColor,
                    imageList = imageList.map {
                        ThumbnailImage(
                            productId = it?.productId,
                            imageUrl = it?.imageUrl,
                            isSelected = it?.isSelected.getSafeFalse()
                        )
                    },
                    onThumbnailClick = remember(key1 = onAction, key2 = state) {
                        {
                            onAction(ProductDetailScreenAction.ThumbnailClicked(index = it))
                            // The event's color is looked up by matching productId against the
                            // clicked value, while ThumbnailClicked passes that same value as an
                            // index; with no match, toString() on the null name sends the text
                            // "null".
                            ColorSelectEvent(
                                params = ColorSelectEvent.Params(
                                    index = it.toString(),
                                    color = state.uiModel.otherProductColors.imageList?.firstOrNull { image ->
                                        image?.productId == it
                                    }?.productColorName.toString(),
                                )
                            ).send()
                        }
                    },
                    dataBindingId = "product-detail-color-selection"
                )
            }
        }

        //Size Selection
        if (!state.uiModel.isSingleChoice) {
            // This block appears only when the product is not single choice.
            Column(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 16.dp),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top,
            ) {
                // This mirrors the color row's size check, so the divider appears only when the
                // color picker above is shown.
                state.uiModel.otherProductColors.imageList?.let { imageList ->
                    if (imageList.size.safeGetZero() > 1) {
                        GlobalComponents.dividers.Dp05()
                    }
                }

                Spacer(modifier = Modifier.height(16.dp))

                LocalComponents.DropdownPicker(
                    dataBindingId = "product-detail-size-selection",
                    dropdownState = if (state.selectedSize.isNotNull()) {
                        DropdownState.Selected(value = state.selectedSize?.value.getSafe())
                    } else {
                        DropdownState.Default
                    },
                    showFindMySize = state.findMySizeVisibility,
                    false,
                    onFindMySize = remember(key1 = onAction, key2 = service, key3 = state) {
                        {
                            onAction(ProductDetailScreenAction.FindMySize)
                            service.showWebViewDrawer(
                                type = WebViewType.Toolbar(
                                    link = WebViewUrl.SizeTable(categoryId = state.uiModel.categoryId.getSafe()).url,
                                    title = "Beden Tablosu"
                                )
                            )
                        }
                    },
                    onClick = onDismiss,
                )
            }
            // This divider closes the size block, so it is skipped along with it.
            GlobalComponents.dividers.Dp16()
        }
    }
}

@Composable
private fun NowWidgetSection(onClick: () -> Unit) {
    NowWidget(onClick = { onClick() })
}
