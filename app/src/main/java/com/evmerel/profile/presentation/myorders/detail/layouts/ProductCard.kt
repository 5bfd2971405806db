/*
 * Renders the product rows of an order-detail screen. ProductCard draws one ordered product: a
 * cropped image, the name styled with the brand, a variant chip, and prices unless it is a GVP
 * product. It can also draw a rate button and the product's gift items beneath it.
 * OrderCancelProductCardSkeleton draws two shimmer rows with the same box sizes and paddings, so
 * the layout holds still when real data replaces the placeholders. Taps flow out only through the
 * callbacks: onClickProduct gets a product id, from the card itself or from each gift card, and
 * onClickRate fires from the rate button. The preview functions set the color set before composing
 * anything.
 */
package com.evmerel.profile.presentation.myorders.detail.layouts

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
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
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.shimmer.ShimmerBrush
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.components.utils.safeGetFalse
import com.evmerel.components.utils.safeGetZero
import com.evmerel.core.ext.formatPriceWithCurrency
import com.evmerel.core.ext.getSafe
import com.evmerel.profile.domain.myorders.model.getProductNameWithPreSpace
import com.evmerel.profile.domain.myorders.model.getVariant
import com.evmerel.profile.domain.myorders.model.UIOrderProductItem
import com.evmerel.profile.presentation.R
import com.evmerel.profile.presentation.testidentifiers.EvmerelProfileTestTags
import com.evmerel.now.core.ui.ext.fontToTextStyle
import com.evmerel.ui.ext.automationTag
import com.evmerel.ui.ext.safeClickable

/**
 * Draws one order product with its gift products. A null item composes nothing and takes no space.
 * showOverlay only adds the white circle over the image. onClickProduct is handed down unchanged
 * to every gift card, so the caller gets one id-based callback for the main product and its gifts
 * alike.
 */
@Composable
fun ProductCard(
    item: UIOrderProductItem?,
    showOverlay: Boolean,
    onClickProduct: (productId: Int) -> Unit,
    onClickRate: () -> Unit,
) {
    // The shadowing `item` inside let is non-null, so the rest of the body reads its fields
    // without a null check on the item itself. Its fields can still be null.
    item?.let { item ->
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .automationTag(
                        EvmerelProfileTestTags.MyOrdersDetail.productItem(
                            item.productId ?: 0,
                        ),
                    ).clickable {
                        // The click passes productId.getSafe(), while the test tag above uses `?:
                        // 0`. Both read the same nullable id.
                        onClickProduct(item.productId.getSafe())
                    }
                    .padding(vertical = 16.dp),
        ) {
            // The top padding is 0 because the outer column already adds 16dp vertically. The 16dp
            // bottom padding separates this row from the gift cards that follow.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // The fixed 102x138dp box sets the image area. Together with ContentScale.Crop,
                // any source aspect ratio fills it without changing the row height.
                Box(
                    modifier =
                        Modifier
                            .width(102.dp)
                            .height(138.dp),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // Coil loads imgUrl asynchronously. Until it arrives, the box keeps its fixed
                    // size.
                    AsyncImage(
                        model = item.imgUrl,
                        contentDescription = stringResource(id = R.string.my_orders_detail_product_content_desc),
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop,
                    )
                    // The circle is declared after the image in the Box, so it draws on top of it.
                    // It sits 8dp in from the top-left corner.
                    if (showOverlay) {
                        // The white 24dp circle has an empty content lambda, so it shows only as a
                        // plain dot.
                        Surface(
                            modifier =
                                Modifier
                                    .padding(start = 8.dp, top = 8.dp)
                                    .size(24.dp),
                            shape = CircleShape, color = EvmerelColors.white,
                        ) {
                        }
                    }
                }
                // The details column takes the width left after the fixed image box and its 12dp
                // gap.
                Column(
                    modifier = Modifier.padding(start = 12.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top,
                    ) {
                        // The name text comes from fontToTextStyle, which gets the brand and an h5
                        // style. p16 is the base style for anything that result does not style
                        // itself. weight(1f) plus 32dp of end padding keep long names inside the
                        // row. They wrap to at most two lines and then end with an ellipsis.
                        Text(
                            text =
                                item
                                    .getProductNameWithPreSpace()
                                    .getSafe()
                                    .fontToTextStyle(
                                        item.brand.getSafe(),
                                        EvmerelTypography.h5.copy(color = EvmerelComponent.foregroundDefaultColors.primary),
                                    ),
                            modifier =
                                Modifier
                                    .weight(1f)
                                    .padding(end = 32.dp),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                            style = EvmerelTypography.p16.copy(color = EvmerelComponent.foregroundDefaultColors.primary),
                        )
                    }
                    // A padding-only Spacer gives a fixed 14dp vertical gap.
                    Spacer(modifier = Modifier.padding(top = 14.dp))
                    // clip comes before drawBehind, so the light fill is cut to the 30dp rounded
                    // shape and the chip looks like a pill. The 6dp end padding sits inside the
                    // filled area.
                    Row(
                        modifier =
                            Modifier
                                .clip(RoundedCornerShape(30.dp))
                                .drawBehind { drawRect(EvmerelColors.lightest) }
                                .padding(end = 6.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The variant text passes through getSafe() before display, so a null from
                        // getVariant() never reaches Text.
                        Text(
                            modifier = Modifier.padding(start = 8.dp, end = 4.dp, top = 2.dp, bottom = 2.dp),
                            text = item.getVariant().getSafe(),
                            style = EvmerelTypography.p14.copy(color = EvmerelComponent.foregroundDefaultColors.primary),
                        )
                    }
                    // The price block is composed only when isGvpProduct, read through
                    // safeGetFalse(), is not true. For GVP items, nothing from this column takes
                    // space.
                    if (!item.isGvpProduct.safeGetFalse()) {
                        Column(
                            modifier =
                                Modifier
                                    .fillMaxWidth()
                                    .padding(start = 0.dp, top = 16.dp, end = 15.dp, bottom = 0.dp),
                            horizontalAlignment = Alignment.Start,
                        ) {
                            // The strike price gets a line-through. If strikePrice is null, `?.`
                            // skips the formatting and getSafe() gets the null.
                            Text(
                                modifier = Modifier.padding(end = 4.dp),
                                textDecoration = TextDecoration.LineThrough,
                                text = item.strikePrice?.formatPriceWithCurrency().getSafe(),
                                textAlign = TextAlign.Center,
                                style = EvmerelTypography.p12.copy(color = EvmerelComponent.foregroundDefaultColors.primary),
                            )
                            // The actual price uses h5, the same heading style the brand is given
                            // in the name above.
                            Text(
                                text = item.actualPrice?.formatPriceWithCurrency().getSafe(),
                                textAlign = TextAlign.Center,
                                style = EvmerelTypography.h5.copy(color = EvmerelComponent.foregroundDefaultColors.primary),
                            )
                        }
                    }
                    // Only an explicit true shows the rate button. Both false and null hide it,
                    // along with its spacer.
                    if(item.isRateAble == true){
                        Spacer(modifier = Modifier.height(Dimensions.MEDIUM))
                        // Modifiers apply from the outside in. The 1dp border is drawn at the
                        // outer edge, SMALL padding insets the content, and safeClickable wraps
                        // only the inner area. The padding ring around the icon and label is
                        // therefore not part of the tap target.
                        Row(
                            modifier = Modifier
                                .border(BorderStroke(1.dp, EvmerelColors.darkest), RectangleShape)
                                .padding(Dimensions.SMALL)
                                .safeClickable { onClickRate() },
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically
                        ){
                            // The Unspecified tint keeps the drawable's own colors, unlike Icon's
                            // default tint. The empty content description gives the icon no spoken
                            // label of its own.
                            Icon(
                                painter = painterResource(id = EvmerelIcons.BI_CHAT2_LIGHT.id),
                                contentDescription = "",
                                modifier = Modifier
                                    .padding(end = 8.dp)
                                    .size(16.dp),
                                tint = Color.Unspecified,
                            )
                            // The label color comes from the button color set rather than the
                            // default foreground set used by the other texts.
                            Text(
                                text = stringResource(id = R.string.my_orders_detail_product_button_rate),
                                style = EvmerelTypography.p12.copy(color = EvmerelComponent.foregroundButtonColors.secondaryDefault)
                            )
                        }
                    }
                }
            }
            // Each gift is drawn by OrderGiftProductCard, inset by MEDIUM on both sides. A null
            // list draws no gifts, and so does an empty one.
            item.giftProducts?.forEachIndexed { i, it ->
                Box(
                    modifier =
                        Modifier.padding(
                            start = Dimensions.MEDIUM,
                            end = Dimensions.MEDIUM,
                        ),
                    contentAlignment = Alignment.TopStart,
                ) {
                    OrderGiftProductCard(it, onClickProduct)
                }

                // Spacers go only between gifts, never after the last one. For 3 gifts the bound
                // is 3 - 1 = 2, so indices 0 and 1 get a LARGE spacer and index 2 does not.
                if (i < item.giftProducts?.size.safeGetZero() - 1) {
                    Spacer(modifier = Modifier.height(Dimensions.LARGE))
                }
            }
        }
    }
}

/**
 * Loading placeholder for the product list. It copies ProductCard's image box size, paddings and
 * text positions, and fills them with ShimmerBrush.
 */
@Composable
fun OrderCancelProductCardSkeleton() {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Draws exactly two placeholder rows. The index is used only to decide whether a divider
        // follows a row.
        repeat(2) { index ->
            Column(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(bottom = 32.dp),
            ) {
                Row(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 16.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // The shimmer box is the same 102x138dp as the real image box, so the details
                    // column starts at the same x position.
                    Box(
                        modifier =
                            Modifier
                                .width(102.dp)
                                .height(138.dp)
                                .background(ShimmerBrush()),
                    ) {
                    }
                    Column(
                        modifier = Modifier.padding(start = 12.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.Top,
                        ) {
                            // A string of spaces gives the Text one line of height. weight(1f)
                            // stretches its shimmer background across the row, minus the 32dp end
                            // padding, like the real name.
                            Text(
                                text = "                            ",
                                modifier =
                                    Modifier
                                        .weight(1f)
                                        .padding(end = 32.dp)
                                        .background(ShimmerBrush()),
                            )
                        }
                        Spacer(modifier = Modifier.padding(top = 14.dp))
                        Row(
                            modifier =
                                Modifier
                                    .clip(RoundedCornerShape(30.dp))
                                    .drawBehind { drawRect(EvmerelColors.lightest) }
                                    .padding(end = 6.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // The shimmer sits inside the same rounded light chip as the real
                            // variant. The padding comes before the background, so the chip edge
                            // stays visible around the shimmer.
                            Text(
                                modifier =
                                    Modifier
                                        .padding(start = 8.dp, end = 4.dp, top = 2.dp, bottom = 2.dp)
                                        .background(ShimmerBrush()),
                                text = "                       ",
                            )
                        }
                        Column(
                            modifier =
                                Modifier
                                    .fillMaxWidth()
                                    .padding(start = 0.dp, top = 16.dp, end = 15.dp, bottom = 0.dp),
                            horizontalAlignment = Alignment.Start,
                        ) {
                            // The two shimmer lines of different lengths stand in for the strike
                            // price and the actual price. The skeleton always shows them, whatever
                            // the GVP state will be.
                            Text(
                                modifier =
                                    Modifier
                                        .padding(end = 4.dp, bottom = 4.dp)
                                        .background(ShimmerBrush()),
                                text = "                   ",
                            )
                            Text(
                                modifier = Modifier.background(ShimmerBrush()),
                                text = "                     ",
                            )
                        }

                        // The 172x36dp shimmer block fills the space below the prices where the
                        // real card can show its rate button.
                        Box(
                            modifier =
                                Modifier
                                    .padding(top = 12.dp)
                                    .width(172.dp)
                                    .height(36.dp)
                                    .background(ShimmerBrush()),
                        ) {
                        }
                    }
                }
                // A divider follows the first row only: index 0 passes `< 1`, and index 1 does
                // not.
                if (index < 1) HorizontalDivider(
                    thickness = 0.5.dp,
                    color = EvmerelColors.light,
                )
            }
        }
    }
}

@Composable
private fun ProductPreview() {
    // Sets the color set before composing, since the card reads EvmerelColors and EvmerelComponent
    // colors.
    ColorSet.setEvmerelColors()
    // isGvpProduct = true means the price column is not composed here. showOverlay = true draws
    // the white circle over the image. Both click callbacks do nothing.
    ProductCard(
        UIOrderProductItem(
            1L,
            brand = "brand",
            barcode = "size",
            color = "Color",
            salePrice = 199.99,
            productName = "ProductName",
            merchantName = "SellerName",
            isGvpProduct = true,
        ),
        showOverlay = true,
        {},
        {}
    )
}

@Composable
private fun ProductCardSkeletonPreview() {
    // Sets the color set before composing, since the skeleton reads EvmerelColors.
    ColorSet.setEvmerelColors()
    OrderCancelProductCardSkeleton()
}
