/*
 * Renders product sizes as a wrapping row of boxes, keeps the chosen size in local state and
 * reports taps through two callbacks. SizeList walks the list, skips null entries and picks one of
 * two private item composables by stock type. Sizes marked NO_STOCK get the struck-through style.
 * Each item hands its Size back on tap, and SizeList updates its local selection before calling
 * the matching outward callback.
 */
package com.evmerel.shared.feature.product.detail.layouts

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.unit.dp
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.shared.domain.product.detail.Size
import com.evmerel.shared.domain.product.detail.StockType
import com.evmerel.ui.ext.automationTag

@Composable
fun SizeList(
    list: List<Size?>?,
    size: Size?,
    onSizeSelected: (Size) -> Unit,
    onNoStockSelected: (StockType, Size) -> Unit
) {
    // The selection is keyed on list, so a new list resets it to size; a changed size with the
    // same list keeps the old selection.
    var selectedSize by remember(list) { mutableStateOf(size) }
    FlowRow(modifier = Modifier.fillMaxWidth()) {
        // A null list renders an empty row.
        list?.forEach { size ->
            size?.let {
                Box(
                    modifier = Modifier.padding(bottom = 12.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    // Selection is matched by variantID, not by object identity, so a freshly
                    // built Size with the same variantID still shows as selected.
                    val isSelected = selectedSize?.variantID == size.variantID
                    if (size.stockType == StockType.NO_STOCK) {
                        SizeItemNoStock(
                            size,
                            isSelected
                        ) {
                            selectedSize = it
                            // The stock type passed here is always NO_STOCK, because this branch
                            // is only taken for that type.
                            onNoStockSelected(it.stockType, it)
                        }
                    } else {
                        SizeItem(
                            size,
                            isSelected
                        ) {
                            selectedSize = it
                            onSizeSelected(it)
                        }
                    }
                }
            }
            // The spacer sits outside the let, so a null entry still adds a 12dp gap to the row.
            Spacer(modifier = Modifier.width(12.dp))
        }
    }
}

@Composable
private fun SizeItem(
    size: Size,
    isSelected: Boolean,
    onClick: (Size) -> Unit
) {
    // A size with a null value draws nothing, though SizeList still emits its padded Box and
    // spacer.
    val value = size.value ?: return
    // Selected items get a thicker border (2dp against 0.5dp) and a darker border colour.
    val borderWidth = if (isSelected) 2.dp else 0.5.dp
    Box(
        modifier = Modifier
            .border(
                width = borderWidth,
                color = if (isSelected) EvmerelColors.darkest else EvmerelColors.dark,
                shape = RoundedCornerShape(1.dp)
            )
            .automationTag("shared-product-size-active")
            .clickable { onClick(size) },
        contentAlignment = Alignment.TopStart
    ) {
        Text(
            text = value,
            modifier = Modifier
                .automationTag("shared-product-size-active-text")
                .padding(horizontal = 16.dp, vertical = 12.dp)
                .align(Alignment.Center),
            color = EvmerelColors.darkest,
            style = EvmerelTypography.p14
        )
    }
}

@Composable
private fun SizeItemNoStock(
    size: Size,
    isSelected: Boolean,
    onClick: (Size) -> Unit
) {
    // The border colours here are one step lighter than in SizeItem (dark or light, instead of
    // darkest or dark), which marks the size as passive.
    val value = size.value ?: return
    val borderWidth = if (isSelected) 2.dp else 0.5.dp
    Box(modifier = Modifier
        .border(
            width = borderWidth,
            color = if (isSelected) EvmerelColors.dark else EvmerelColors.light,
            shape = RoundedCornerShape(1.dp)
        )
        .automationTag("shared-product-size-passive")
        .clickable { onClick(size) },
        contentAlignment = Alignment.TopStart
    ) {
        // The Text comes first in the Box so the strike-through bar after it is drawn on top;
        // background sits before padding, so the light fill covers the padded area too.
        Text(
            text = value,
            modifier = Modifier
                .automationTag("shared-product-size-passive-text")
                .background(EvmerelColors.lightest)
                .padding(horizontal = 16.dp, vertical = 12.dp)
                .align(Alignment.Center),
            color = EvmerelColors.medium,
            style = EvmerelTypography.p14
        )
        // Diagonal strike-through line over the out-of-stock size
        Spacer(
            modifier = Modifier
                .rotate(-45F)
                .align(Alignment.Center)
                .height(1.dp)
                .width(30.dp)
                .background(EvmerelColors.medium)
        )
    }
}
