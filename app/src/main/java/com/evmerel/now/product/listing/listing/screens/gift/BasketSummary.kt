/*
 * Shows a delivery summary: a location row with the delivery address, then, if the basket has
 * grouped items, a product header and a horizontally scrolling strip of product tiles.
 * BasketSummary picks an accent color and a title from isGiftDelivery. It hands each grouped item
 * to GridItem. GridItem stacks an image over a variant label and can overlay two badges on the
 * tile's top corners. Neither function holds state; everything comes from the parameters passed
 * in.
 */
package com.evmerel.now.product.listing.listing.screens.gift

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.evmerel.components.items.shimmer.ShimmerBrush
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.utils.safeGet
import com.evmerel.components.utils.safeGetZero
import com.evmerel.now.product.R
import com.evmerel.now.shared.domain.basketcount.mapper.variantNameForLabel
import com.evmerel.now.shared.domain.basketcount.model.BasketProductItemUIModel
import com.evmerel.now.shared.domain.basketcount.model.BasketUIModel

@Composable
fun BasketSummary(
    isGiftDelivery: Boolean,
    address: String?,
    model: BasketUIModel?
) {
    // The accent is veryPeri for gift deliveries and bnGreen otherwise, and it tints both the
    // location icon and the cart icon below.
    val color = if (isGiftDelivery) EvmerelColors.veryPeri else EvmerelColors.bnGreen
    val title = if (isGiftDelivery)
        stringResource(R.string.text_gift_delivery_address)
    else
        stringResource(R.string.summary_text_delivery_address)

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(start = 0.dp, top = 8.dp, end = 0.dp, bottom = 0.dp)
    ) {
        // A Spacer has no content, so giving it a circular background and a fixed 48 by 3 dp size
        // turns it into a centered rounded bar at the top.
        Spacer(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .background(
                    color = EvmerelColors.light,
                    shape = CircleShape
                )
                .size(width = 48.dp, height = 3.dp)
        )

        Spacer(modifier = Modifier.height(37.dp))

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(horizontal = 16.dp)
        ) {
            Icon(
                painter = painterResource(
                    id = EvmerelIcons.BI_LOCATION_BOLD.id
                ),
                contentDescription = null,
                modifier = Modifier
                    .size(24.dp),
                tint = color
            )
            Spacer(modifier = Modifier.width(12.dp))
            Column(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
            ) {
                Text(
                    text = title,
                    color = EvmerelColors.darkest,
                    style = EvmerelTypography.h5
                )

                Spacer(modifier = Modifier.height(8.dp))

                Text(
                    text = address.safeGet(),
                    color = EvmerelColors.darkest,
                    style = EvmerelTypography.p14
                )
            }
        }

        Spacer(modifier = Modifier.height(32.dp))

        // The safe call yields null when model is null, and isNullOrEmpty treats that the same as
        // an empty list, so the whole product section, including its trailing 32 dp spacer, is
        // left out in either case.
        if (!model?.groupedItemList.isNullOrEmpty()) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .wrapContentHeight(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(
                        id = EvmerelIcons.BI_CART3_MEDIUM.id
                    ),
                    contentDescription = null,
                    modifier = Modifier
                        .size(24.dp),
                    tint = color
                )
                Spacer(modifier = Modifier.width(12.dp))
                Text(
                    text = stringResource(R.string.summary_text_product),
                    modifier = Modifier
                        .fillMaxWidth(),
                    color = EvmerelColors.darkest,
                    style = EvmerelTypography.h5
                )
            }

            Spacer(modifier = Modifier.height(16.dp))

            Column(
                modifier = Modifier.fillMaxWidth()
            ) {
                // Only the start padding is set, so the first tile lines up with the 16 dp indent
                // of the rows above while the tiles still scroll up to the right edge.
                LazyRow(
                    contentPadding = PaddingValues(
                        start = 16.dp,
                        end = 0.dp,
                        top = 0.dp,
                        bottom = 0.dp
                    )
                ) {
                    // Each grouped item gets its own item call inside the LazyRow scope, so every
                    // entry becomes a separate lazy item; a null list adds nothing.
                    model?.groupedItemList?.forEach {
                        item {
                            GridItem(model = it)
                        }
                    }
                }
            }

            Spacer(modifier = Modifier.height(32.dp))
        }
    }
}

/**
 * Draws one product tile: a fixed-size image with a label strip under it, plus optional badges
 * positioned over the tile's top corners.
 */
@Composable
private fun GridItem(
    model: BasketProductItemUIModel?
) {
    // The Box lets the badge rows overlap the column. The column's 8 dp top and end padding leaves
    // a margin, so the TopEnd quantity badge sits over the image's top-right corner rather than
    // covering it fully.
    Box(
        modifier = Modifier
            .wrapContentSize(),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .wrapContentSize()
                .padding(start = 0.dp, top = 8.dp, end = 8.dp, bottom = 0.dp)
        ) {
            val context = LocalContext.current
            // The picture URL may be null. Crossfade fades the image in once it loads.
            val imageRequest = ImageRequest.Builder(context)
                .data(model?.cartItemPictureUrl)
                .crossfade(true)
                .build()

            // The shimmer background is applied before the size, so it fills the same 72 by 95 dp
            // area and shows until the cropped image covers it.
            AsyncImage(
                model = imageRequest,
                contentDescription = model?.displayName,
                modifier = Modifier
                    .background(brush = ShimmerBrush())
                    .size(width = 72.dp, height = 95.dp),
                contentScale = ContentScale.Crop
            )

            // The label has a fixed 72 by 20 dp size matching the image width. wrapContentHeight
            // with Bottom pushes the text to the bottom of that black strip.
            Text(
                text = model?.variantNameForLabel().safeGet(),
                modifier = Modifier
                    .size(width = 72.dp, height = 20.dp)
                    .background(EvmerelColors.black)
                    .wrapContentHeight(align = Alignment.Bottom),
                color = EvmerelColors.white,
                style = EvmerelTypography.p12,
                textAlign = TextAlign.Center
            )
        }

        // Prefix not binds before the equality check, so this is true only when trialProducts is
        // non-null and has at least one entry.
        if (!model?.trialProducts.isNullOrEmpty() == true) {
            Row(
                modifier = Modifier
                    .wrapContentWidth()
                    .align(Alignment.TopStart)
                    .offset(x = 4.dp, y = 12.dp)
            ) {
                // The badge text comes from the first trial product only: its first visible
                // attribute whose displayName equals "Beden". A missing attribute list or no match
                // leaves a null valueText, which goes through safeGet. The 4 by 12 dp offset
                // places the badge just inside the image's top-left corner, below the column's 8
                // dp top padding.
                Text(
                    text = model?.trialProducts?.firstOrNull()
                        ?.visibleAttributeList?.firstOrNull { it?.displayName == "Beden" }
                        ?.valueText.safeGet(),
                    modifier = Modifier
                        .background(EvmerelColors.lightest, CircleShape)
                        .size(24.dp)
                        .wrapContentSize(Alignment.Center),
                    color = EvmerelColors.darkest,
                    style = EvmerelTypography.h7
                )
            }
        }

        // The badge appears only for quantities above one. For example, quantity 3 shows "x3",
        // while quantity 1 shows no badge.
        if (model?.quantity.safeGetZero() > 1) {
            Row(
                modifier = Modifier
                    .wrapContentWidth()
                    .align(Alignment.TopEnd)
            ) {
                Text(
                    text = "x${model?.quantity}",
                    modifier = Modifier
                        .background(EvmerelColors.bnGreen, CircleShape)
                        .size(24.dp)
                        .wrapContentSize(Alignment.Center),
                    color = EvmerelColors.darkest,
                    style = EvmerelTypography.h7
                )
            }
        }
    }

    // This spacer is emitted as a sibling after the Box, not inside it, so it is a separate child
    // of the layout that hosts each tile.
    Spacer(modifier = Modifier.width(12.dp))
}
