/*
 * Shows a fixed-height drawer where the user picks a product size, sees its price and either adds
 * to cart or asks to be told when it is back in stock. SizeBottomDrawer keeps the current choice
 * and a notify-me flag in remembered state and passes both to the picker. Each Size becomes a
 * PickerSize whose chip id is the variant ID as text, and a picker tap is mapped back to a Size
 * through that id. Callers learn of taps through onSizeSelected, of the confirmed size through
 * onSizeChosen, and of closing through onDismissed.
 */
package com.evmerel.shared.feature.product.detail.layouts

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.unit.dp
import com.evmerel.components.GlobalComponents
import com.evmerel.components.items.evmerelDrawer.items.DrawerHeightType
import com.evmerel.components.items.chips.tab.TabChipData
import com.evmerel.components.utils.getSafe
import com.evmerel.components.utils.getSafeFalse
import com.evmerel.local_components.LocalComponents
import com.evmerel.local_components.dropdownpicker.items.DropdownSizeInfo
import com.evmerel.local_components.dropdownpicker.items.PickerSize
import com.evmerel.local_components.dropdownpicker.items.SizeStockType
import com.evmerel.local_components.price.BestOffer
import com.evmerel.local_components.price.PriceCardModel
import com.evmerel.shared.domain.product.PriceUI
import com.evmerel.shared.domain.product.detail.Size
import com.evmerel.shared.domain.product.detail.StockType

/**
 * Null entries in sizes are dropped before display. A chip is highlighted when its barcode or its
 * variant ID matches the selection. For example, with barcode "A" and variant 5 selected, an entry
 * with barcode "B" and variant 5 is still highlighted.
 */
@Composable
fun SizeBottomDrawer(
    selectedSize: Size?,
    title: String?,
    sizeGuide: String?,
    subtitle: String?,
    sizes: List<Size?>?,
    price: PriceUI?,
    showSizeGuide: Boolean = true,
    isStockNotify: Boolean = false,
    onAddToCartClicked: () -> Unit,
    onFindSizeClicked: () -> Unit,
    onSizeSelected: (Size?) -> Unit,
    onSizeChosen: ((Size?) -> Unit)? = null,
    onDismissed: (() -> Unit)? = null,
    requesterView: @Composable (() -> Unit) -> Unit,
    letMeKnowDescription: String? = null,
    letMeKnowTitle: String? = null,
    notifiedBarcodes: List<String> = emptyList(),
    footerText: String? = null,
) {
    // Starts from the given size's letMeKnow, which may be null. Keying on selectedSize means that
    // a new size from the caller discards both this flag and the local choice.
    var enableNotifyMePanel by remember(selectedSize) { mutableStateOf(selectedSize?.letMeKnow) }
    // Size taps update this value, which feeds the picker's selectedSize. Chip highlighting in the
    // list follows this value too.
    var selected by remember(selectedSize) { mutableStateOf(selectedSize) }

    // A chip tap sets selected to the first size whose variant ID text equals the chip id. If none
    // matches, selected becomes null and null is passed on. Closing from the picker hides the
    // drawer first, then calls onDismissed.
    GlobalComponents.Drawer(
        heightType = DrawerHeightType.FIX,
        requesterView = requesterView,
        onDismiss = { onDismissed?.invoke() },
        padding = PaddingValues(0.dp)
    ) { hide ->
        LocalComponents.DetailPicker(
            dropdownSizeInfo = DropdownSizeInfo(
                title = title.getSafe(),
                description = subtitle.getSafe(),
                imageUrl = sizeGuide.getSafe(),
                detailPrice = PriceCardModel(
                    price = price?.price.getSafe(),
                    priceDeleted = price?.strikePrice,
                    campaignRatio = price?.discount,
                    isCampaign = price?.hasCampaign.getSafeFalse(),
                    isStrikePriceTop = true,
                    bestOffer = price?.bestOffer?.let {
                        // The offer's actualPrice becomes the top price. With no bestOffer, the
                        // card gets none.
                        BestOffer(
                            topPrice = it.actualPrice.getSafe(),
                            price = it.price,
                            discountDescription = it.discountDescription
                        )
                    }
                )
            ),
            pickerSizeList = sizes?.filterNotNull()?.map { it.toPickerSize(selected = selected != null && (it.barcode == selected?.barcode || it.variantID == selected?.variantID)) } ?: emptyList(),
            size = selected?.toPickerSize(true),
            subtitle = letMeKnowTitle,
            isEnabled = showSizeGuide,
            note = letMeKnowDescription,
            // Without stock notification, the size counts as selected once its barcode is among the notified ones
            isSoldOut = if (!isStockNotify) notifiedBarcodes.any { it == selected?.barcode } else selected?.letMeKnow.getSafeFalse() || enableNotifyMePanel.getSafeFalse(),
            hint = footerText,
            onAddToCartClicked = onAddToCartClicked,
            onFindSizeClicked = onFindSizeClicked,
            onLetMeKnowClicked = {
                if (isStockNotify) {
                    // In stock-notify mode this keeps isSizeSelected true after confirming, even
                    // when the chosen size's letMeKnow is false or null.
                    enableNotifyMePanel = true
                }
                onSizeChosen?.invoke(selected)
            },
            onSizeSelected = { it ->
                selected = sizes?.firstOrNull { size ->
                    size?.variantID.toString() == it?.chip?.id
                }
                onSizeSelected.invoke(selected)
            },
            onClose = {
                hide()
                onDismissed?.invoke()
            }
        )
    }
}

/**
 * A size in stock maps to STOCK_DECREASE when isStockDecrease is set, otherwise to STOCK. Every
 * other stockType, including null, maps to NO_STOCK. The chip id is the text of the variant ID,
 * which the tap handler compares against.
 */
private fun Size.toPickerSize(selected: Boolean = false) = PickerSize(
    stockType = if (stockType == StockType.STOCK && isStockDecrease)
        SizeStockType.STOCK_DECREASE
    else if (stockType == StockType.STOCK)
        SizeStockType.STOCK
    else
        SizeStockType.NO_STOCK,
    chip = TabChipData(
        variantID.getSafe().toString(),
        value.getSafe(),
        isSelected = selected
    )
)
