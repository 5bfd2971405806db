/*
 * Draws a white products panel with a cart icon, a title and a horizontally scrolling row of
 * product thumbnails. Products takes a nullable list of nullable gift package models. It turns
 * each entry's nullable fields into plain values through getSafe, getSize and getSafeFalse, and
 * passes them to ProductItem. ProductItem stacks a cropped image, with an optional quantity badge
 * and gift badge over it, on top of a size label. Two previews call these composables with fixed
 * arguments.
 */
package com.evmerel.now.basket.checkout.approve.layouts

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.now.basket.R
import com.evmerel.now.basket.domain.ext.getSize
import com.evmerel.now.basket.domain.model.basket.GiftPackagesByQuantityAndIsGiftListUIModel
import com.evmerel.now.core.ext.getSafe
import com.evmerel.now.core.ext.getSafeFalse

@Composable
fun Products(giftPackages: List<GiftPackagesByQuantityAndIsGiftListUIModel?>?, isHighlighted: Boolean) {
    Column(
        modifier =
        Modifier
            .fillMaxWidth()
            .drawBehind {
                // drawBehind comes before padding in the chain, so the white fill covers the full
                // width including the 16.dp padding.
                drawRect(EvmerelColors.white)
            }
            .padding(16.dp)
    ) {
        Row {
            Icon(
                painter = painterResource(id = EvmerelIcons.BI_CART3_BOLD.id),
                contentDescription = stringResource(R.string.checkout_now_approve_delivery_products_content_desc),
                modifier = Modifier.size(24.dp),
                tint = if (isHighlighted) EvmerelColors.veryPeri else Color.Unspecified
            )
            Column(
                modifier = Modifier
                    .padding(start = 12.dp)
            ) {
                Text(
                    text = stringResource(R.string.checkout_now_approve_delivery_products_title),
                    color = EvmerelColors.darkest,
                    style = EvmerelTypography.h5
                )
                // run makes the list the receiver, so this@run below is giftPackages itself; a
                // null list skips the LazyRow entirely.
                giftPackages?.run {
                    LazyRow(
                        modifier = Modifier.padding(top = 10.dp, bottom = 11.dp)
                    ) {
                        // A null element still produces a thumbnail, built from whatever getSafe
                        // and getSafeFalse return for null inputs.
                        items(this@run) { item ->
                            ProductItem(
                                item?.pictureUrl.getSafe(),
                                item?.getSize().getSafe(),
                                item?.quantity.getSafe(),
                                item?.isGift.getSafeFalse()
                            )
                            // The Spacer has no size of its own, so its 12.dp end padding is all
                            // the width it occupies.
                            Spacer(
                                modifier = Modifier
                                    .padding(end = 12.dp)
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * The 72x95 box is 8.dp wider and taller than the 64x87 image, which is pinned bottom-start,
 * leaving room at the top and end for badges to overhang.
 */
@Composable
private fun ProductItem(
    pictureUrl: String,
    size: String,
    quantity: Int,
    isGift: Boolean
) {
    Column {
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier
                .size(width = 72.dp, height = 95.dp)
                .background(Color.Transparent)
        ) {
            AsyncImage(
                model = pictureUrl,
                contentDescription = stringResource(
                    R.string.checkout_now_approve_delivery_products_item_content_desc
                ),
                modifier = Modifier
                    .size(width = 64.dp, height = 87.dp)
                    .align(Alignment.BottomStart),
                contentScale = ContentScale.Crop,
            )
            // The count badge shows only for quantities above one, so 1, 0 or negative values show
            // nothing. Worked layout: start padding 32 plus size 24 gives 56.dp, aligned TopEnd in
            // the 72.dp box. The circle then spans x 48 to 72, overhanging the image's right edge
            // at 64.
            if (quantity > 1) {
                Surface(
                    shape = CircleShape,
                    modifier = Modifier
                        .padding(start = 32.dp)
                        .size(24.dp)
                        .align(Alignment.TopEnd),
                    color = EvmerelColors.bnGreen10,
                ) {
                    Text(
                        text = quantity.toString(),
                        textAlign = TextAlign.Center,
                        modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
                        style = EvmerelTypography.h7
                    )
                }
            }
            // Padding is applied before size, so the 16.dp circle sits 4.dp in from the left and
            // 10.dp down. That places it just inside the image, whose top edge is at y 8.
            if (isGift) {
                Surface(
                    shape = CircleShape,
                    modifier = Modifier
                        .align(Alignment.TopStart)
                        .padding(start = 4.dp, top = 10.dp)
                        .size(16.dp),
                    color = EvmerelColors.white
                ) {
                    Icon(
                        painter = painterResource(id = EvmerelIcons.BI_GIFT_BOLD.id),
                        tint = EvmerelColors.bnGreen10,
                        contentDescription = stringResource(id = R.string.checkout_now_approve_delivery_gift_badge_content_desc)
                    )
                }
            }
        }
        // An empty size string switches to a separate resource instead of formatting the size into
        // the label.
        Text(
            text = if (size.isNotEmpty()) {
                stringResource(
                    R.string.checkout_now_approve_delivery_products_item_size,
                    size
                )
            } else {
                stringResource(
                    R.string.checkout_now_approve_delivery_products_item_empty_size
                )
            },
            color = EvmerelColors.darkest,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .wrapContentWidth()
                .size(width = 64.dp, height = 20.dp)
                .drawBehind {
                    drawRect(EvmerelColors.lightest)
                }
                .padding(top = 2.dp),
            style = EvmerelTypography.p12
        )
    }
}

@Preview
@Composable
private fun ProductsPreview() {
    // A null list renders only the icon and the title.
    Products(null, false)
}

@Preview(showBackground = true)
@Composable
private fun ProductItemPreview() {
    // quantity 2 and isGift true make this preview show both badges at once.
    ProductItem(
        pictureUrl = "https://statics.shop.example/mnresize/100/137/productimages/5002508392_411_01_900_1254.jpg",
        size = "M",
        quantity = 2,
        isGift = true
    )
}
