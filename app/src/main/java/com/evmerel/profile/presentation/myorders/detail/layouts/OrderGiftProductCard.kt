/*
 * Renders a gift product row for an order detail screen: a cropped product image with a gift label
 * laid over its bottom edge, and beside it a description of up to two lines that is passed
 * together with the brand as the highlight. The one composable takes a nullable item and draws
 * nothing when it is null. A tap reports the product id through the callback unless the item says
 * it is not clickable. Two previews set the color palette first and then render sample items in
 * the default and night UI modes.
 */
package com.evmerel.profile.presentation.myorders.detail.layouts

import android.content.res.Configuration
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.components.utils.safeGet
import com.evmerel.core.ext.getSafe
import com.evmerel.profile.domain.myorders.model.getDescWithPreSpace
import com.evmerel.profile.domain.myorders.model.UIOrderProductItem
import com.evmerel.profile.presentation.R
import com.evmerel.profile.presentation.testidentifiers.EvmerelProfileTestTags
import com.evmerel.ui.ext.automationTag
import com.evmerel.ui.ext.fontToTextStyle
import com.evmerel.ui.ext.safeClickable

@Composable
fun OrderGiftProductCard(
    item: UIOrderProductItem?,
    onClick: (Int) -> Unit = {},
) {
    // A null item skips the whole block, so the card emits no layout and takes no space.
    item?.let {
        // The automation tag falls back to id 0 when productId is null, so every item without an
        // id gets the same tag.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .automationTag(EvmerelProfileTestTags.MyOrdersDetail.productItem(item.productId ?: 0))
                .safeClickable {
                    // Only an explicit false disables the click
                    if (item.isGvpClickable != false)
                        onClick(item.productId.getSafe())
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {

                // A fixed 47 by 67 dp box stacks its children, so the gift label composed after
                // the image is drawn on top of it.
                Box(
                    modifier = Modifier
                        .width(47.dp)
                        .height(67.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    // Crop fills the whole box and trims whatever part of the image falls outside
                    // that aspect ratio.
                    AsyncImage(
                        model = item.imgUrl,
                        contentDescription = stringResource(id = R.string.my_orders_detail_product_content_desc),
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop,
                    )
                    // The label is anchored to the bottom center of the box, and its faded brand
                    // background marks it as an overlay on the image.
                    Text(
                        text = stringResource(R.string.my_order_detail_order_cancel_gift_product),
                        modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .background(EvmerelComponent.accentBrandColors.primaryFaded)
                            .width(80.dp)
                            .padding(Dimensions.SMALL_2X),
                        style = EvmerelTypography.h8.copy(EvmerelComponent.accentBrandColors.primary),
                        textAlign = TextAlign.Center
                    )
                }

                // The spacer keeps the image and the text apart by the SMALL dimension.
                Spacer(modifier = Modifier.width(Dimensions.SMALL))

                // The text gets weight 1f, so it takes all the width left after the image and
                // spacer, and anything past two lines ends in an ellipsis. The description with
                // its leading space goes in as the text and the brand as the highlight: the
                // highlight gets the h6 primary style, and the rest uses p14 secondary.
                Text(
                    text = fontToTextStyle(
                        text = safeGet(item.getDescWithPreSpace()),
                        highlight = safeGet(item.brand),
                        fontStyle = EvmerelTypography.h6.copy(EvmerelComponent.foregroundDefaultColors.primary),
                    ),
                    modifier = Modifier.weight(1f),
                    style = EvmerelTypography.p14.copy(color = EvmerelComponent.foregroundDefaultColors.secondary),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                )
            }
        }
    }
}

@Preview
@Composable
private fun OrderGiftProductCardPreview() {
    // The palette is set before the card reads the EvmerelComponent colors, so the preview renders
    // with them applied.
    ColorSet.setEvmerelColors()
    // No onClick is passed, so the default empty lambda means taps in the preview do nothing. No
    // brand is set either.
    OrderGiftProductCard(
        item = UIOrderProductItem(
            imgUrl = "",
            productName = "Sample Product",
            desc = "Sample Product Description DescriptionDescription Desc riptionDescription",
            productId = 123,
            isGvpClickable = true,
        )
    )
}

/**
 * Shows the same card in night UI mode with a shorter description than the first preview.
 */
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES, backgroundColor = 0xEFEFEF)
@Composable
private fun OrderGiftProductCardDarkPreview() {
    ColorSet.setEvmerelColors()
    OrderGiftProductCard(
        item = UIOrderProductItem(
            imgUrl = "",
            productName = "Sample Product",
            desc = "Sample Product Description",
            productId = 123,
            isGvpClickable = true,
        )
    )
}
