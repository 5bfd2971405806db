/*
 * Renders one review row: a product image on the left and, beside it, a column with the product
 * name line, an optional tappable merchant line and an optional color and size badge. All content
 * comes from the ReviewCardItem passed in. The only outward effect is onClickMerchant, which
 * receives the item's merchantId. Colors are read from EvmerelComponent, so the preview calls
 * ColorSet.setEvmerelColors before composing.
 */
package com.evmerel.local_components.evaluation.card.layouts

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.badges.Badges
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.uioptions.ImageDimensions
import com.evmerel.components.uioptions.applyImageDimension
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.components.utils.badgeSlashText
import com.evmerel.components.utils.getSafe
import com.evmerel.components.utils.primaryAndSecondaryText
import com.evmerel.components.utils.underline
import com.evmerel.local_components.evaluation.card.items.ReviewCardItem

/**
 * values is padding around the whole row and defaults to none; item and onClickMerchant have no
 * defaults.
 */
@Composable
fun ReviewCard(
    values: PaddingValues = PaddingValues(),
    item: ReviewCardItem,
    onClickMerchant: (String) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(values),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
    ) {
        // The image has a fixed product dimension of 100 dp, and the text column is laid out to
        // its right.
        AsyncImage(
            model = item.image,
            contentDescription = "",
            modifier = Modifier.applyImageDimension(ImageDimensions.Product(100.dp)),
        )
        Column(
            modifier = Modifier.padding(start = Dimensions.SMALL),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The empty check avoids a leading space: name "Shoe" with desc "Red sneaker" gives
            // "Shoe Red sneaker", while an empty name gives just "Red sneaker". Both parts are
            // then passed with their own typography, and the result is cut to one line with an
            // ellipsis.
            val productFullName =
                if (item.productName.isNotEmpty()) "${item.productName} ${item.productDesc}" else "${item.productDesc}"
            Text(
                text = productFullName.primaryAndSecondaryText(
                    item.productName, EvmerelTypography.h6,
                    item.productDesc, EvmerelTypography.p14,
                ),
                color = EvmerelComponent.foregroundDefaultColors.primary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            Spacer(
                modifier = Modifier
                    .height(Dimensions.SMALL_X)
            )
            // Inside apply, this is the merchant name. An empty name hides the line, so there is
            // nothing to tap and onClickMerchant cannot fire. A tap sends merchantId rather than
            // the name.
            item.merchantName.apply {
                if (this.isNotEmpty()) {
                    val merchantText = "Satıcı: $this"
                    Text(
                        text = merchantText.underline(
                            this,
                            EvmerelComponent.foregroundDefaultColors.primary
                        ),
                        modifier = Modifier
                            .clickable {
                                onClickMerchant(item.merchantId)
                            },

                        color = EvmerelComponent.foregroundDefaultColors.secondary,
                        style = EvmerelTypography.p12,
                    )
                }

            }
            // This spacer is drawn whether or not the merchant line shows, so a card without a
            // merchant has two SMALL_X gaps in a row.
            Spacer(
                modifier = Modifier
                    .height(Dimensions.SMALL_X)
            )
            // The badge appears only when both color and size are non-empty; either one missing
            // hides it. Both list colors are the same secondary background, and with selected
            // false and an empty onClick it is display-only.
            if (item.color.isNotEmpty() && item.size.isNotEmpty())
                Badges.RadiusBadgeMedium(
                    text = "${item.color.getSafe()} / ${item.size.getSafe()}".badgeSlashText(),
                    colors = listOf(
                        EvmerelComponent.backgroundDefaultColors.secondary,
                        EvmerelComponent.backgroundDefaultColors.secondary,
                    ),
                    selected = false,
                    onClick = {},
                )
        }
    }
}

@Preview(showBackground = true, widthDp = 360)
@Composable
private fun ReviewCardPreview() {
    // This runs before ReviewCard, which reads its colors from EvmerelComponent.
    ColorSet.setEvmerelColors()
    val item = ReviewCardItem(
        "",
        "Product Description",
        "Example Store",
        "1",
        "https://images.shop.example/mnresize/900/1254/productimages/5003067924_411_11.jpg",
        "L",
        "Siyah"
    )
    // The preview uses the default zero padding, a 360 dp wide frame and a no-op merchant click.
    ReviewCard(item = item, onClickMerchant = {})
}
