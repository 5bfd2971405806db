/*
 * Renders a promotional block that pairs a main product with a second product and lets the user
 * add both to the basket in one action. CMSWidget17 reads everything from one CMSWidget17Item. The
 * amounts are preformatted strings placed into text as they are, the second product supplies the
 * left image, and the main product fills a framed ProductListItemCard. Taps leave through three
 * callbacks, one for each tap target: the image, the framed card, and the bottom button, which
 * passes both products together. The preview at the end sets the colour set and then fills the
 * item with sample data.
 */
package com.evmerel.local_components.cmswidget.widget17

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.button.EvmerelButton
import com.evmerel.components.items.text.TextPrimary
import com.evmerel.components.items.text.TextSecondary
import com.evmerel.components.testidentifiers.TestTags
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.uioptions.Radius
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.components.utils.automationTag
import com.evmerel.components.utils.primaryAndSecondaryText
import com.evmerel.local_components.cards.product.listing.ProductItem
import com.evmerel.local_components.cards.product.listing.ProductItemBadge
import com.evmerel.local_components.cards.product.listing.ProductItemMerchant
import com.evmerel.local_components.cards.product.listing.ProductItemPrice
import com.evmerel.local_components.cards.product.listing.ProductItemRate
import com.evmerel.local_components.cards.product.listing.ProductListDimension
import com.evmerel.local_components.cards.product.listing.ProductListItemCard

/**
 * Stacks the title, the subheading, the product row, a divider and the total row from top to
 * bottom. It holds no state of its own, so it redraws only from a new item or new callbacks.
 * testTag goes into every automation tag and into the button, so each element can be found under
 * the same prefix.
 */
@Composable
fun CMSWidget17(
    item: CMSWidget17Item,
    testTag: String = "",
    onClickMainProduct: (ProductItem) -> Unit,
    onClickBothProduct: (BothProduct) -> Unit,
    onClickBothBasketClick: (ProductItem, BothProduct) -> Unit
) {
    // The context is read during composition because ImageRequest.Builder needs one, and the
    // builder runs inside the AsyncImage call below.
    val context = LocalContext.current
    Column(
        modifier = Modifier
            .automationTag(TestTags.CMSWidget.container(testTag, "widget17"))
            .padding(
                start = Dimensions.MEDIUM,
                top = Dimensions.LARGE_3X,
                end = Dimensions.MEDIUM,
                bottom = Dimensions.LARGE_3X
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    )
    {

        // The full line is the fixed prefix plus purchaseBothAmount, and the prefix and the amount
        // are also passed on their own next to the p16 and h5 styles. With an empty amount, the
        // full line is just the prefix followed by a space.
        Text(
            modifier = Modifier.automationTag(TestTags.CMSWidget.title(testTag)),
            text = primaryAndSecondaryText(
                "Birlikte Al ${item.purchaseBothAmount}",
                "Birlikte Al",
                EvmerelTypography.p16,
                item.purchaseBothAmount,
                EvmerelTypography.h5
            )
        )
        TextPrimary(
            text = "Daha Az Öde",
            modifier = Modifier
                .automationTag(TestTags.CMSWidget.description(testTag)),
            style = EvmerelTypography.h4
        )
        // The product row has no width modifier, so its width comes from its children: the image,
        // the plus icon and the framed main card.
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

            // If bothProductImg is empty, the request data becomes the placeholder drawable's
            // resource id instead of a URL string, so the placeholder is also the final image and
            // not only the loading one. Because padding follows size, the image keeps the 114 by
            // 161 dp box but gives MEDIUM of width to the start padding. The clickable comes after
            // the padding, so it covers only the inner part.
            AsyncImage(
                model = ImageRequest.Builder(context)
                    .data(
                        item.bothProduct.bothProductImg.ifEmpty { com.evmerel.components.R.drawable.image_placeholder }
                    )
                    .crossfade(true)
                    .placeholder(com.evmerel.components.R.drawable.image_placeholder)
                    .build(),
                contentDescription = "",
                modifier = Modifier
                    .automationTag(TestTags.CMSWidget.image(testTag))
                    .align(Alignment.CenterVertically)
                    .size(114.dp, 161.dp)
                    .padding(start = Dimensions.MEDIUM)
                    .clickable { onClickBothProduct(item.bothProduct) },
            )


            // The plus icon sits between the two products and, like the image, is centred
            // vertically in the row; its empty contentDescription gives it no spoken label.
            Icon(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(start = Dimensions.SMALL, end = Dimensions.SMALL),
                imageVector = ImageVector.vectorResource(id = EvmerelIcons.BI_PLUS_BOLD.id),
                contentDescription = "",
            )

            // This outer Box layers two children: the clickable framed card first and the earnings
            // badge second. The badge is therefore drawn over the card's top edge, centred by
            // TopCenter, while the card stays at TopStart.
            Box(
                modifier = Modifier,
                contentAlignment = Alignment.TopStart
            ) {
                // Tagged as item index 0 and clickable as a whole. The SMALL top padding leaves a
                // strip the badge overlaps, and the MEDIUM end padding keeps the frame off the
                // row's end.
                Box(
                    modifier = Modifier
                        .automationTag(TestTags.CMSWidget.item(testTag,0))
                        .padding(
                            top = Dimensions.SMALL,
                            end = Dimensions.MEDIUM
                        )
                        .wrapContentWidth()
                        .wrapContentHeight()
                        .clickable {
                            // The whole framed area reports the main product here, because the
                            // inner card's own onProductCardClick is empty.
                            onClickMainProduct(item.productItem)
                        },
                    contentAlignment = Alignment.Center,

                ) {
                    // Offset frame drawn behind the product card
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .fillMaxHeight()
                            .padding(start = Dimensions.SMALL_3X, top = Dimensions.SMALL_3X)
                            .background(
                                color = EvmerelComponent.foregroundDefaultColors.primary,
                                shape = RoundedCornerShape(2.dp)
                            )
                            .padding(end = Dimensions.SMALL_4X, bottom = Dimensions.SMALL_4X)
                            .background(
                                color = EvmerelComponent.backgroundDefaultColors.secondary,
                                shape = RoundedCornerShape(Radius.XSMALL)
                            )
                    )

                    // The card layer pads its end and bottom by SMALL_3X, while the frame behind
                    // it pads its start and top by the same amount. The two are therefore shifted
                    // diagonally, and the frame's primary-coloured edge shows only along the
                    // bottom and end. Because border comes before background in the chain, the
                    // outline is drawn over the secondary fill at the same XSMALL radius.
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .align(Alignment.Center)
                            .padding(
                                end = Dimensions.SMALL_3X,
                                bottom = Dimensions.SMALL_3X
                            )
                            .border(
                                1.dp,
                                color = EvmerelComponent.foregroundDefaultColors.primary,
                                shape = RoundedCornerShape(Radius.XSMALL)
                            )
                            .background(
                                color = EvmerelComponent.backgroundDefaultColors.secondary,
                                shape = RoundedCornerShape(Radius.XSMALL)
                            )
                            .padding(top = Dimensions.SMALL),
                        contentAlignment = Alignment.TopStart,
                    ) {

                        // heightIn caps the card slot at the same 235 dp the card is given as its
                        // height, so the two limits agree; changing one without the other lets
                        // them differ.
                        Surface(
                            modifier = Modifier
                                .padding(Dimensions.SMALL)
                                .heightIn(min = 0.dp, max = 235.dp)
                        ) {
                            // The card gets item.productItem, the same object that
                            // onClickMainProduct and the basket button report.
                            ProductListItemCard(
                                item = item.productItem,
                                height = ProductListDimension.Height(235.dp),
                                onProductCardClick = {},
                            )
                        }
                    }
                }


                // The earnings badge has no clickable of its own. It uses a tertiary brand fill
                // with SMALL_2X padding, and inverse foreground colours on the icon and text so
                // they read against that fill.
                Row(
                    modifier = Modifier
                        .background(
                            color = EvmerelComponent.accentBrandColors.tertiary,
                        )
                        .padding(Dimensions.SMALL_2X)
                        .align(Alignment.TopCenter),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // size(16.dp) is applied before the end padding, so the glyph is drawn in 16
                    // dp minus SMALL_2X of width, and the padding serves as the gap to the text.
                    Icon(
                        modifier = Modifier
                            .size(16.dp)
                            .padding(end = Dimensions.SMALL_2X),
                        imageVector = ImageVector.vectorResource(id = EvmerelIcons.BI_RECEIVE_PAYMENT_LIGHT.id),
                        contentDescription = "",
                        tint = EvmerelComponent.foregroundInverseColors.primary
                    )

                    // earningAmount follows the fixed label as given; no formatting or currency is
                    // added here, so the preview's 27.240,90 TL appears unchanged.
                    Text(
                        text = "Kazancın ${item.earningAmount}",
                        style = EvmerelTypography.h7,
                        color = EvmerelComponent.foregroundInverseColors.primary
                    )
                }
            }


        }
        HorizontalDivider(
            modifier = Modifier.padding(top = Dimensions.MEDIUM)
        )
        Row(
            modifier = Modifier
                .padding(top = Dimensions.MEDIUM),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                TextSecondary(text = "Toplam", style = EvmerelTypography.h7)
                // totalAmount is a ready string like purchaseBothAmount and is not computed here
                // from the two products' prices.
                TextPrimary(
                    text = item.totalAmount,
                    style = EvmerelTypography.h5
                )
            }

            // The weighted spacer takes all the width the row has left, which pushes the button to
            // the row's end.
            Spacer(modifier = Modifier.weight(1f))

            // Passes productItem and then bothProduct, matching the (ProductItem, BothProduct)
            // parameter order of onClickBothBasketClick; the button also receives the widget's
            // testTag.
            EvmerelButton.SecondaryButton(
                text = "BİRLİKTE SEPETE EKLE",
                testTag = testTag,
                onClick = {
                    onClickBothBasketClick(item.productItem, item.bothProduct)
                }
            )

        }


    }


}


/**
 * Renders a sample item in light and dark themes through PreviewLightDark. Its empty
 * bothProductImg sends the image request down the placeholder branch.
 */
@PreviewLightDark
@Composable
private fun CMSWidget17Preview() {

    // The colour set must be set before any EvmerelComponent colour is read, or the preview has no
    // colours to draw with.
    ColorSet.setEvmerelColors()
    val bothProduct = BothProduct(
        id = "1",
        bothProductImg = "",
        merchant = ProductItemMerchant(
            id = "1",
            name = "Demo Store"
        )
    )

    // The badges, rating and prices set here are read only by ProductListItemCard, not by the
    // widget's own text.
    val productItem = ProductItem(
        productId = "4",
        image = "https://images.example/productimages/sample_4.jpg",
        firstBadge = ProductItemBadge("First Badge"),
        secondBadge = ProductItemBadge("Second Badge"),
        thirdBadge = "Product Property",
        barAnimationText = "Özel Koleksiyon",
        productName = "Product Name 2",
        productDescription = "Product 2 more detail 120 cm",
        rate = ProductItemRate(
            value = 2.5f,
            count = 132,
            hasPhoto = false
        ),
        price = ProductItemPrice(
            strikePrice = "3.400 TL",
            hasCampaign = true,
            price = "1.789 TL",
        ),
        freeCargo = false,
        fastDelivery = false,
        firstCampaignBadge = ProductItemBadge("2. Ürüne %50 indirim"),
        merchant = ProductItemMerchant(
            id = "1",
            name = "Demo Store"
        )
    )

    // purchaseBothAmount and totalAmount are equal here, and earningAmount is larger than both;
    // the widget shows each string as given and does not check how they relate.
    val cmsWidget17Item = CMSWidget17Item(
        purchaseBothAmount = "120,90 TL",
        earningAmount = "27.240,90 TL",
        totalAmount = "120,90 TL",
        productItem = productItem,
        bothProduct = bothProduct
    )

    // The callbacks are empty, so taps in the preview do nothing, and testTag keeps its default.
    CMSWidget17(
        item = cmsWidget17Item,
        onClickMainProduct = {

        },
        onClickBothProduct = {

        },
        onClickBothBasketClick = { _, _ ->

        }
    )
}
