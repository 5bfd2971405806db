/*
 * Shows a bottom sheet for changing the colour and size of a cart product, and reports the choice
 * through callbacks instead of changing any state outside itself. ColorSizeUpdateSheet puts
 * ColorSizeScreen inside a drawer. ColorSizeScreen shows a shimmer skeleton while the model is
 * null; otherwise it shows images, title and price, colour swatches, a size list and an update
 * button. Selected colour and size are list indexes held in Compose state, and the stock flag
 * drives the button. Tapping a colour asks the caller for the product of that colour, a size tap
 * reports the size's barcode, and the update button returns the size's variant and merchant.
 */
package com.evmerel.basket.presentation.cart.layouts.sheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage

import com.evmerel.basket.presentation.R
import com.evmerel.components.GlobalComponents
import com.evmerel.components.items.button.EvmerelButton
import com.evmerel.components.items.button.EvmerelButtonWidth
import com.evmerel.components.items.chips.image.ImageChip
import com.evmerel.components.items.chips.image.ImageChipLayoutSize
import com.evmerel.components.items.divider.DividerAttributes
import com.evmerel.components.items.divider.Divider
import com.evmerel.components.items.shimmer.ShimmerBrush
import com.evmerel.components.items.text.TextPrimary
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.uioptions.ImageDimensions
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.core.ext.getSafe
import com.evmerel.core.ext.getSafeZero
import com.evmerel.core.ext.toSafeLong
import com.evmerel.local_components.price.BestOffer
import com.evmerel.local_components.price.Prices
import com.evmerel.shared.domain.product.detail.ProductDetailForBasketUIModel
import com.evmerel.shared.domain.product.detail.StockType
import com.evmerel.shared.domain.product.detail.UIProductColor
import com.evmerel.shared.feature.product.detail.layouts.SizeList
import com.evmerel.ui.ext.automationTag
import com.evmerel.ui.ext.fontToTextStyle
import com.evmerel.ui.ext.Space

/**
 * Wraps the caller's onClickUpdate so that a tap runs three steps in order: the caller's update,
 * then onDismiss, then the action the drawer passes into its content. The drawer has no drag
 * handle and an empty header, and closing it also calls onDismiss.
 */
@Composable
fun ColorSizeUpdateSheet(
    model: ProductDetailForBasketUIModel?,
    colorId: Int? = null,
    sizeId: Int? = null,
    onUpdateProduct: (productId: Long, colorId: Long) -> Unit,
    onClickUpdate: (variantId: Int, merchantId: String) -> Unit,
    onStockUpdate: ((productId: Long, merchantId: String, barcode: String) -> Unit)? = null,
    onDismiss: () -> Unit
) = GlobalComponents.Drawer(
    showDragHandle = false,
    skipPartiallyExpanded = true,
    header = { },
    close = { onDismiss() },
    content = {
        ColorSizeScreen(
            model = model,
            colorId = colorId,
            sizeId = sizeId,
            onUpdateProduct = onUpdateProduct,
            onStockUpdate = onStockUpdate,
            onClickUpdate = { variantId, merchantId ->
                onClickUpdate(variantId, merchantId)
                onDismiss()
                it()
            }
        )
    }
)

@Composable
private fun ColorSizeScreen(
    model: ProductDetailForBasketUIModel?,
    colorId: Int? = null,
    sizeId: Int? = null,
    onUpdateProduct: (productId: Long, colorId: Long) -> Unit,
    onStockUpdate: ((productId: Long, merchantId: String, barcode: String) -> Unit)?,
    onClickUpdate: (variantId: Int, merchantId: String) -> Unit
) {
    // colorId and sizeId are used as list positions, not ids: they index productColors and
    // productSizes and are compared with itemsIndexed indexes. The remember key resets the
    // selection whenever the caller passes a new value.
    var selectedColor by remember(colorId) { mutableIntStateOf(colorId.getSafeZero()) }
    var selectedSize by remember(sizeId) { mutableIntStateOf(sizeId.getSafeZero()) }
    // Enables the update button only while the selected size is in stock
    val stockState = remember(model) { mutableStateOf(model?.productSizes?.getOrNull(selectedSize)?.stockType != StockType.NO_STOCK) }

    // A null model means the product is still loading, so the placeholder is shown at the same
    // sizes as the real layout.
    when(model) {
        null -> ColorSizeSkeleton()
        else -> Column(
            Modifier
                .padding(vertical = Dimensions.SMALL)
                .automationTag("basket-size-update-sheet"),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            LazyRow {
                // The image row holds one fixed-size tile per URL, and it stays empty if the list
                // is empty.
                items(model.productImageUrls) { imageUrl -> productImageContent(imageUrl) }
            }

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = Dimensions.MEDIUM, bottom = Dimensions.SMALL_2X),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // With a brand, the title becomes "Brand Shirt" with "Shirt" in semibold. With an
                // empty brand, only the display name is shown, as plain text.
                TextPrimary(
                    if (model.brandName.isNotEmpty()) fontToTextStyle(
                        text = "${model.brandName} ${model.displayName}",
                        semiBoldText = model.displayName,
                        normalFontSize = EvmerelTypography.P16
                    ) else AnnotatedString(model.displayName),
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = Dimensions.SMALL_X),
                    style = EvmerelTypography.H5
                )
                // Each price part is shown only when it has a value. A discount of 20 gives "%20",
                // and 0 hides it. The strike-through price needs a value above 0.0, and a positive
                // campaign price replaces the shown price. The best offer is the first campaign in
                // use with a non-empty description.
                Prices.PriceCardXSmall(
                    discountRate = "%${model.discountRate}".takeIf { model.discountRate.getSafeZero() > 0 },
                    strikeThroughFinalPrice = model.strikeThroughPriceToShowOnScreenFormatted.takeIf { model.strikeThroughPriceToShowOnScreen > 0.0 },
                    showBestOffer = true,
                    finalPrice = if (model.campaignPrice > 0.0) model.campaignPriceFormatted else model.actualPriceToShowOnScreenFormatted,
                    bestOffer = model.campaigns.find { it.isUsingCampaign && it.bestOfferDescription != "" }
                        ?.let { BestOffer(model.actualPriceToShowOnScreenFormatted, it.bestOfferDescription, it.bestOfferPrice) }
                )
            }

            Divider(attributes = DividerAttributes.DP_1)

            // If the selected index is outside productColors, the name is empty and the label
            // shows the text with a blank colour.
            val colorName = model.productColors.getOrNull(selectedColor)?.colorName ?: ""
            TextPrimary(
                text = fontToTextStyle(
                    text = stringResource(R.string.basket_update_color_text, colorName),
                    semiBoldText = colorName,
                    normalFontSize = EvmerelTypography.P12
                ),
                modifier = Modifier.padding(top = Dimensions.SMALL, bottom = Dimensions.SMALL),
                style = EvmerelTypography.H6
            )

            LazyRow {
                // Each swatch gets its index so it can mark itself selected and write that index
                // back on tap.
                itemsIndexed(model.productColors) { index, productColor ->
                    colorContent(
                        productColor = productColor,
                        index = index,
                        selectedColor = selectedColor,
                        setSelectedColor = { selectedColor = it },
                        onUpdateProduct = onUpdateProduct
                    )
                }
            }

            TextPrimary(
                text = stringResource(R.string.basket_update_size_text),
                modifier = Modifier.padding(vertical = Dimensions.SMALL),
                style = EvmerelTypography.H6
            )

            // The size passed in is looked up by index, so an out-of-range selectedSize shows no
            // size as chosen.
            SizeList(
                list = model.productSizes,
                size = model.productSizes.getOrNull(selectedSize),
                onSizeSelected = { size ->
                    onStockUpdate?.invoke(model.productID, model.merchantId, size.barcode.getSafe())
                    selectedSize = model.productSizes.indexOf(size)
                    stockState.value = true
                },
                onNoStockSelected = { _, _ ->
                    stockState.value = false
                }
            )

            // Inside apply, variantID and merchantId are read from the selected size, not from the
            // model. If nothing exists at selectedSize, the tap is ignored and the sheet stays
            // open.
            EvmerelButton.PrimaryButton(
                text = stringResource(R.string.update_button_text),
                width = EvmerelButtonWidth.MatchParent,
                enabled = stockState.value,
                onClick = {
                    model.productSizes.getOrNull(selectedSize)?.apply { onClickUpdate(variantID.getSafeZero(), merchantId.getSafe()) }
                }
            )
        }
    }
}

/** One product image of the sheet's image row, as large as the placeholder's image tiles. */
@Composable
private fun productImageContent(imageUrl: String) {
    // Cropping fills the fixed 132 by 182 dp tile whatever the source image's shape. That size
    // matches the skeleton's image boxes.
    AsyncImage(
        model = imageUrl,
        contentDescription = null,
        contentScale = ContentScale.Crop,
        modifier = Modifier
            .padding(end = 12.dp)
            .size(132.dp, 182.dp)
    )
}

/**
 * One colour swatch of the sheet. Tapping it selects its index and asks for the product of that
 * colour: its product id and the merchant selling it (both callers read the second value as the
 * merchant id).
 */
@Composable
private fun colorContent(
    productColor: UIProductColor,
    index: Int,
    selectedColor: Int,
    setSelectedColor: (Int) -> Unit,
    onUpdateProduct: (productId: Long, colorId: Long) -> Unit
) {
    Box(Modifier.padding(end = 12.dp)) {
        // The trailing lambda is the chip's tap action. The selected ring follows the index
        // comparison, not the colour id.
        ImageChip(
            model = productColor.colorImg,
            isSelected = index == selectedColor,
            selectedAspectRatio = ImageDimensions.Product(width = 68.dp, height = 92.dp),
            isEnabled = true,
            isHighlighted = false,
            imageChipLayoutSize = ImageChipLayoutSize.SMALL,
            label = productColor.colorName
        ) {
            // The index is set first, so the swatch shows as selected while the caller loads the
            // product of that colour.
            setSelectedColor(index)
            onUpdateProduct(productColor.productID, productColor.merchantId.toSafeLong())
        }
    }
}

/**
 * Mirrors the loaded sheet with shimmer blocks: a row of image tiles, a title and price row, a
 * divider, the colour label, a row of swatch-sized boxes and the size label.
 */
@Composable
private fun ColorSizeSkeleton() {
    Column(
        Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            Modifier.padding(bottom = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Six tiles are drawn with 12 dp gaps, the same size and gap as the product images.
            repeat(6) {
                Box(
                    Modifier
                        .size(132.dp, 182.dp)
                        .background(ShimmerBrush())
                )
                Space(12.dp)
            }
        }

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The text is only spaces: it gives the shimmer box a width and a line height without
            // showing any characters.
            Text(
                "                   ",
                Modifier
                    .padding(top = 12.dp, end = 8.dp, bottom = 12.dp)
                    .background(ShimmerBrush())
            )
            Text(
                "                                                         ",
                Modifier
                    .padding(top = 12.dp, bottom = 12.dp)
                    .background(ShimmerBrush())
            )
            // The weighted spacer pushes the last block to the far end, where the price sits in
            // the loaded layout.
            Spacer(Modifier.weight(1f))
            Text(
                "                   ",
                Modifier
                    .padding(top = 12.dp, end = 8.dp, bottom = 12.dp)
                    .background(ShimmerBrush())
            )
        }

        Divider(attributes = DividerAttributes.DP_1)

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                "                   ",
                Modifier
                    .padding(top = 12.dp, end = 8.dp, bottom = 12.dp)
                    .background(ShimmerBrush())
            )
            Text(
                "                   ",
                Modifier
                    .padding(top = 12.dp, bottom = 12.dp)
                    .background(ShimmerBrush())
            )
        }

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // These 68 by 92 dp boxes match the size given to each colour chip.
            repeat(6) {
                Box(
                    Modifier
                        .size(68.dp, 92.dp)
                        .background(ShimmerBrush())
                )
                Space(12.dp)
            }
        }

        Text(
            "                   ",
            Modifier
                .padding(top = 12.dp, bottom = 12.dp)
                .background(ShimmerBrush())
        )
    }
}

/**
 * Renders only the loading skeleton, since the loaded screen needs a model.
 */
@Preview
@Composable
private fun ColorSizePreview() {
    // The colour set is set before the skeleton is drawn.
    ColorSet.setEvmerelColors()
    ColorSizeSkeleton()
}
