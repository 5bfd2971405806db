/*
 * Renders one ordered product as a card on the order success screen, plus a shimmering placeholder
 * for the loading state. ProductCard reads an OrderItem and lays out a 102x138dp cropped image
 * with optional overlays, then a right-hand column with title, variant pill and prices, and ends
 * with a thin divider. ProductCardSkeleton repeats the same paddings and sizes with shimmer-filled
 * blank texts, so the list keeps its layout when real cards replace it. The two previews feed in
 * sample data: one builds an OrderItem by hand and the other shows the skeleton.
 */
package com.evmerel.now.basket.success.layouts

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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.evmerel.components.items.shimmer.ShimmerBrush
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.now.basket.R
import com.evmerel.now.basket.domain.ext.getVariant
import com.evmerel.now.basket.domain.model.orderreceived.OrderItem
import com.evmerel.now.basket.domain.model.orderreceived.ProductImage
import com.evmerel.now.core.enums.VisibleAttributes
import com.evmerel.now.core.ext.getSafe
import com.evmerel.now.core.ext.getSafeFalse
import com.evmerel.now.core.ui.ext.fontToTextStyle

/**
 * Draws one order line. The quantity bubble is driven by the itemCount parameter, not by
 * product.itemCount, so the caller decides what count is shown. showBadge only toggles the
 * top-left circle. Every card ends with a divider, including the last one in a list.
 */
@Composable
fun ProductCard(product: OrderItem, itemCount: Int, showBadge: Boolean) {
    Column(modifier = Modifier
        .fillMaxWidth()
        .padding(bottom = 32.dp)) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // The image box has a fixed 102x138dp size, and TopStart alignment places the badge in
            // the corner. Children that call align, like the count bubble, override that default.
            Box(
                modifier = Modifier
                    .width(102.dp)
                    .height(138.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // The image is cropped to fill the fixed box whatever its aspect ratio. The model
                // is null when the item has no productImage.
                AsyncImage(
                    modifier = Modifier.fillMaxSize(),
                    model = product.productImage?.image,
                    contentDescription = stringResource(R.string.now_checkout_success_product_content_desc),
                    contentScale = ContentScale.Crop,
                )
                if (showBadge) {
                    Surface(
                        modifier = Modifier
                            .padding(start = 8.dp, top = 8.dp)
                            .size(24.dp), shape = CircleShape, color = EvmerelColors.white
                    ) {

                    }
                }
                // The bubble appears only for two or more units. With itemCount 1 it is hidden,
                // and with 5 it shows the count formatted through the string resource. It sits 8dp
                // above the bottom edge, centred horizontally.
                if (itemCount > 1) {
                    Surface(
                        modifier = Modifier
                            .padding(bottom = 8.dp)
                            .size(24.dp)
                            .align(
                                Alignment.BottomCenter
                            ), shape = CircleShape, color = EvmerelColors.white
                    ) {
                        Text(
                            modifier = Modifier.padding(horizontal = 5.5.dp, vertical = 3.dp),
                            text = stringResource(R.string.now_checkout_success_item_count, itemCount),
                            textAlign = TextAlign.Center,
                            style = EvmerelTypography.p12
                        )
                    }
                }

            }
            Column(
                modifier = Modifier.padding(start = 12.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    // weight(1f) lets the title take the row's remaining width, and the 32dp end
                    // padding keeps it off the edge. Long names wrap to two lines and are then
                    // ellipsized. fontToTextStyle receives both strings and the h5 style, and p16
                    // is the base style for whatever it returns.
                    Text(
                        modifier = Modifier
                            .weight(1f)
                            .padding(end = 32.dp),
                        text = fontToTextStyle(product.displayName.getSafe(), product.brandName.getSafe(), EvmerelTypography.h5),
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis,
                        style = EvmerelTypography.p16
                    )
                }
                // Padding on an empty Spacer acts as a 14dp vertical gap.
                Spacer(modifier = Modifier.padding(top = 14.dp))
                // Modifier order makes the pill: clip rounds the bounds first, so the rect drawn
                // by drawBehind is cut to 30dp corners. The padding comes after the background, so
                // the 6dp end space is still painted.
                Row(
                    modifier = Modifier
                        .clip(RoundedCornerShape(30.dp))
                        .drawBehind {
                            drawRect(EvmerelColors.lightest)
                        }
                        .padding(end = 6.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    Text(
                        modifier = Modifier.padding(
                            start = 8.dp, end = 4.dp, top = 2.dp, bottom = 2.dp
                        ),
                        text = product.getVariant(),
                        style = EvmerelTypography.p14
                    )
                }
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 32.dp, end = 15.dp),
                    horizontalAlignment = Alignment.End
                ) {
                    // The old price Text is composed in both cases. When the strike-through flag
                    // is not true, it gets an empty string instead of being left out of the
                    // column.
                    Text(
                        modifier = Modifier.padding(end = 4.dp),
                        text = if (product.isStrikeThroughPricesExists.getSafeFalse()) product.oldPriceString.getSafe() else "",
                        textAlign = TextAlign.Center,
                        style = EvmerelTypography.p12,
                        textDecoration = TextDecoration.LineThrough,
                        color = EvmerelColors.dark
                    )

                    Text(
                        text = product.salePriceString.getSafe(),
                        textAlign = TextAlign.Center,
                        style = EvmerelTypography.h5,
                        color = EvmerelColors.darkest
                    )
                }
            }
        }
        // A 0.5dp separator under the card content; it sits outside the padded row, so it spans
        // the full width.
        HorizontalDivider(thickness = 0.5.dp, color = EvmerelColors.light)
    }
}

/**
 * The placeholder layout copies ProductCard's paddings, sizes and alignments, so swapping it for
 * real cards keeps the list's positions.
 */
@Composable
fun ProductCardSkeleton() {
    Column {
        // Exactly two placeholder cards are drawn, whatever the real number of items will be.
        repeat(2) { index ->
            Column(modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 32.dp)) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    // The grey block takes the image's exact 102x138dp size, and a fresh
                    // ShimmerBrush is created for each placeholder element.
                    Box(
                        modifier = Modifier
                            .width(102.dp)
                            .height(138.dp)
                            .background(brush = ShimmerBrush())
                    )
                    Column(
                        modifier = Modifier.padding(start = 12.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            verticalAlignment = Alignment.Top,
                            horizontalArrangement = Arrangement.SpaceBetween
                        ) {
                            // Blank text gives the shimmer placeholder its size
                            Text(
                                modifier = Modifier
                                    .weight(1f)
                                    .padding(end = 32.dp)
                                    .background(brush = ShimmerBrush()),
                                text = "                            ",
                                )
                        }
                        Spacer(modifier = Modifier.padding(top = 14.dp))
                        Row(
                            modifier = Modifier
                                .clip(RoundedCornerShape(30.dp))
                                .drawBehind {
                                    drawRect(EvmerelColors.lightest)
                                }
                                .padding(end = 6.dp),
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.Start
                        ) {
                            // The 23-space string stands in for the variant pill text, and the
                            // padding matches the real pill. The shimmer sits inside the pill's
                            // light background.
                            Text(
                                modifier = Modifier.padding(
                                    start = 8.dp, end = 4.dp, top = 2.dp, bottom = 2.dp
                                ).background(brush = ShimmerBrush()),
                                text = "                       ",
                            )
                        }
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 32.dp, end = 15.dp),
                            horizontalAlignment = Alignment.End
                        ) {
                            // The two blank strings have different lengths, so the old and sale
                            // price bars get different widths. The extra 4dp bottom padding
                            // separates them visually.
                            Text(
                                modifier = Modifier
                                    .padding(end = 4.dp, bottom = 4.dp)
                                    .background(brush = ShimmerBrush()),
                                text = "                   "
                            )

                            Text(
                                modifier = Modifier
                                    .background(brush = ShimmerBrush()),
                                text = "                     ",
                            )
                        }
                    }
                }
                // The divider is added only after the first placeholder (index 0), so the second
                // one ends without a line.
                if (index < 1)
                    HorizontalDivider(thickness = 0.5.dp, color = EvmerelColors.light)
            }
        }
    }
}

@Preview
@Composable
private fun ProductPreview() {
    // The preview image is a fixed remote URL, so it loads only when the preview has network
    // access.
    val productImage = ProductImage("https://cdn.shop.example/mnresize/100/137/productimages/5002508392_411_01_900_1254.jpg",)
    // The variant map is keyed by the VisibleAttributes COLOR and SIZE descriptions, and
    // getVariant reads it through the variant field to build the pill text.
    val specificProperties : HashMap<String, String> = hashMapOf(
        Pair(VisibleAttributes.COLOR.description, "Lacivert"),
        Pair(VisibleAttributes.SIZE.description, "L"),
    )
    // Identifiers, merchant and flag fields are left null or false. Both price strings are empty,
    // so only the title, brand and variant show real text.
    val orderItem = OrderItem(
        merchantId = null,
        merchantName = null,
        id = null,
        variantId = null,
        displayName = "Mavi T-shirt",
        oldPrice = 0.00,
        itemCount = 1,
        productImage = productImage,
        variant = specificProperties,
        salePrice = 0.0,
        salePriceString = "",
        brandName = "Mavi",
        isStrikeThroughPricesExists = false,
        oldPriceString = "",
        isClickAndCollect = false,
        isGiftProduct = null,
        productGtm = null,
    )
    // Passes 5 and true so the count bubble and badge both render, even though the item's own
    // itemCount is 1.
    ProductCard(orderItem, 5, true)
}

@Preview
@Composable
private fun ProductCardSkeletonPreview() {
    ProductCardSkeleton()
}
