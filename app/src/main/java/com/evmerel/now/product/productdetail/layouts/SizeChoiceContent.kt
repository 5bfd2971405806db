/*
 * Renders a product's size-choice sheet, made of a product header, a find-size link, a size list,
 * an optional stock-decrease warning and a bottom action chosen by the stock state of the last
 * pick. SizeChoiceContent keeps a local stockType. SizeList writes it through two callbacks:
 * choosing a size resets it to STOCK, and a no-stock pick sets whatever value SizeList reports.
 * That state decides whether the user sees an add-to-cart button, a disabled no-stock button, or a
 * warning above that disabled button. The Boolean passed to onAddToCartClicked tells the caller
 * which entry fired: true from the try-another-size banner, false from the main button.
 */
package com.evmerel.now.product.productdetail.layouts

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.now.core.ext.getSafe
import com.evmerel.now.core.ext.getSafeFalse
import com.evmerel.now.product.R
import com.evmerel.now.product.domain.productdetail.DetailPrice
import com.evmerel.now.product.domain.productdetail.Size
import com.evmerel.now.product.domain.productdetail.StockType

@Composable
fun SizeChoiceContent(
    size: Size?,
    isFindSizeVisible: Boolean,
    canTryAnotherSize: Boolean,
    productName: String?,
    productCode: String?,
    brand: String?,
    sizes: List<Size>?,
    price: DetailPrice?,
    onAddToCartClicked: (Boolean) -> Unit,
    onFindSizeClicked: () -> Unit,
    onSizeSelected: (Size) -> Unit,
    onClose: () -> Unit
) {
    // Starts at STOCK, so the add button shows before any pick. The value lives only while this
    // composable stays in composition.
    var stockType by remember { mutableStateOf(StockType.STOCK) }
    // All three must hold: the caller allows it, the selected size's variantID (through getSafe)
    // is above -1, and the last pick was in stock. For example, variantID 0 with STOCK shows the
    // banner, while a NO_STOCK pick hides it until another size is chosen.
    if (
        canTryAnotherSize &&
        size?.variantID.getSafe() > -1 &&
        stockType == StockType.STOCK
    ) {
        // This is emitted before the Column, so it lands in the caller's layout as a sibling
        // rather than inside the padded white sheet.
        TryAnotherSizeBanner {
            onAddToCartClicked(true)
        }
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = EvmerelColors.white)
            .padding(16.dp),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        BottomSheetProductDetail(
            imageUrl = productName,
            description = brand,
            title = productCode,
            price = price,
            onClose = onClose
        )
        Spacer(modifier = Modifier.height(8.dp))
        TitleFindMySize(
            onFindSizeClicked = onFindSizeClicked,
            showPickSize = isFindSizeVisible
        )
        Spacer(modifier = Modifier.height(16.dp))
        // The lambda resets stockType before forwarding the choice, so an earlier no-stock state
        // does not linger once the caller updates the selection.
        SizeList(
            list = sizes,
            size = size,
            onSizeSelected = { size ->
                stockType = StockType.STOCK
                onSizeSelected(size)
                           },
            onNoStockSelected = {
                stockType = it
            }
        )
        // The warning appears only when a size is selected and its flag, read through
        // getSafeFalse, is true.
        if (size?.isStockDecrease.getSafeFalse()) {
            Spacer(modifier = Modifier.height(16.dp))
            StocksDecreaseWarning()
        }
        Spacer(modifier = Modifier.height(16.dp))
        // Only STOCK lets the user add to cart. The other two states show the same disabled
        // control, and EVMEREL_STOCK_AVAILABLE puts a warning above it.
        when(stockType) {
            StockType.STOCK -> {
                AddToCartButton { onAddToCartClicked(false) }
            }
            StockType.NO_STOCK -> {
                DisableButton()
            }
            StockType.EVMEREL_STOCK_AVAILABLE -> {
                EvmerelAvailableWarning()
                Spacer(modifier = Modifier.height(12.dp))
                DisableButton()
            }
        }
    }
}

/**
 * A marigold strip showing a fixed string resource; it takes no parameters, so its text cannot
 * vary per product.
 */
@Composable
private fun EvmerelAvailableWarning() {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
        modifier = Modifier
            .background(color = EvmerelColors.marigold)
            .padding(
                horizontal = 16.dp,
                vertical = 8.dp
            )
    ) {
        Text(
            text = stringResource(id = R.string.text_warning_buy_from_evmerel),
            style = EvmerelTypography.p14
        )
    }
}

/**
 * Looks like a button but has no click handling; it only shows the centred no-stock text on a
 * light background spanning the full width.
 */
@Composable
fun DisableButton() {
    Box(
        Modifier
            .background(EvmerelColors.light, RoundedCornerShape(1.dp))
            .padding(vertical = 17.dp)
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        Text(
            text = stringResource(id = R.string.text_no_stock),
            modifier = Modifier.align(Alignment.Center),
            color = EvmerelColors.darkest,
            style = EvmerelTypography.h5
        )
    }
}
