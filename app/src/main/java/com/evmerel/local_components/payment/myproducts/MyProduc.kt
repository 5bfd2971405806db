/*
 * Renders one cart product row in Jetpack Compose. A cropped remote image sits on the left. Beside
 * it, a column holds the brand and name on one line, an optional delivery estimate and a
 * color/size badge. Each element gets an automation tag from the TestTags.CartProductItem helpers,
 * built with the caller's tagId, so tests can find each part of each item. EstimateCargo draws the
 * delivery line as a tinted icon next to single-line text, and CartProductItem calls it only when
 * a delivery time is given.
 */
package com.evmerel.local_components.payment.myproducts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage
import coil.request.ImageRequest

import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.badges.Badges
import com.evmerel.components.items.text.TextPrimary
import com.evmerel.components.items.text.TextSecondary
import com.evmerel.components.testidentifiers.TestTags
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.components.utils.asAnnotatedString
import com.evmerel.components.utils.automationTag
import com.evmerel.components.utils.partOfTextBold

/**
 * Cart product item
 */
@Composable
fun CartProductItem(
    modifier: Modifier,
    productImageUrl: String,
    productBrand: AnnotatedString,
    productName: AnnotatedString,
    deliveryTime: String?,
    colorAndSize: String,
    tagId: String = ""
) {
    // The context is read here because ImageRequest.Builder needs it to build the image load
    // request.
    val context = LocalContext.current
    // Makes TestTags.CartProductItem the receiver, so container, image, brand, name and
    // colorSizeBadge resolve against it; each one takes tagId, so items in a list can carry
    // distinct tags.
    with(TestTags.CartProductItem) {

        // Top alignment keeps the image and the text column flush at their top edges, whatever the
        // column's height compared with the 78dp image.
        Row(
            modifier.fillMaxWidth().wrapContentHeight()
                .automationTag(container(tagId)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The image box is fixed at 56 by 78 dp and Crop fills it without distortion at any
            // aspect ratio. Crossfade fades the image in once it loads, and the null description
            // marks it as decorative.
            AsyncImage(
                model = ImageRequest.Builder(context)
                    .data(productImageUrl)
                    .crossfade(true)
                    .build(),
                contentDescription = null,
                modifier = Modifier
                    .width(56.dp)
                    .height(78.dp)
                    .automationTag(image(tagId)),
                contentScale = ContentScale.Crop
            )

            Spacer(modifier = Modifier.width(Dimensions.SMALL_X))
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                // Brand and name share one line. Each is cut to one line with an ellipsis, and the
                // name uses fillMaxWidth to take the width left after the brand.
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    TextPrimary(
                        productBrand,
                        Modifier.automationTag(brand(tagId)),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        textStyle = EvmerelTypography.h6
                    )
                    Spacer(modifier = Modifier.width(Dimensions.SMALL_2X))
                    TextSecondary(
                        productName,
                        Modifier.fillMaxWidth().automationTag(name(tagId)),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        textStyle = EvmerelTypography.p14
                    )

                }
                Spacer(modifier = Modifier.height(Dimensions.SMALL_2X))

                // The delivery line appears only for a non-null deliveryTime. With null, the
                // SMALL_2X and SMALL_X spacers sit back to back above the badge.
                if (deliveryTime != null) {
                    EstimateCargo(deliveryTime, tagId = tagId)
                }

                Spacer(modifier = Modifier.height(Dimensions.SMALL_X))
                // The badge is drawn unselected with an empty click handler, so it only displays
                // colorAndSize.
                Badges.RadiusBadgeMedium(colorSizeBadge(tagId), colorAndSize, isSelected = false) {}
            }
        }
    }

}

@Composable
private fun CartProductItemPreview() {
    // The Evmerel colors are set before the sample item is composed.
    ColorSet.setEvmerelColors()
    CartProductItem(
        modifier = Modifier,
        productImageUrl = "https://fastly.picsum.photos/id/866/200/200.jpg?hmac=i0ngmQOk9dRZEzhEosP31m_vQnKBQ9C19TBP1CGoIUA",
        productBrand = "Product Brand".asAnnotatedString(),
        productName = partOfTextBold(
            "Product Brand product Name", "Product Brand"
        ),
        deliveryTime = "Tahmini Kargoya Teslim: 16-17 Kasım",
        colorAndSize = "Beyaz / S"
    )
}

@Composable
fun EstimateCargo(text: String, style: TextStyle = EvmerelTypography.p14, tagId: String = "") {
    with(TestTags.CartProductItem) {
        Row(
            modifier = Modifier.fillMaxWidth().automationTag(deliveryTime(tagId)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Padding is applied inside the LARGE_X size, so the 6dp gap before the text comes out
            // of the icon's own box rather than adding width.
            Icon(
                painter = painterResource(EvmerelIcons.BI_FAST_DELIVERY_BOLD.id),
                contentDescription = "",
                modifier = Modifier.size(Dimensions.LARGE_X).padding(end = 6.dp)
                    .automationTag(deliveryIcon(tagId)),
                tint = EvmerelComponent.foregroundDefaultColors.secondary
            )

            // The text keeps to one ellipsized line with MEDIUM end padding. Its style defaults to
            // p14, and callers can pass another.
            TextSecondary(
                text,
                modifier = Modifier.padding(end = Dimensions.MEDIUM),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = style
            )
        }
    }
}
