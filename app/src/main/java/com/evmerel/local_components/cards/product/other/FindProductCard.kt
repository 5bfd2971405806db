/*
 * Renders a tappable product row for product search results, showing a 72 dp image, a title of at
 * most two lines, an optional rating, a price block and a trailing forward arrow. All content is
 * read from one FindProductCardItem, and a tap forwards that item's index and id to its own
 * callback. Every tagged element derives its identifier from idPrefix, so cards on one screen stay
 * distinguishable only when callers pass different prefixes. The private preview at the end shows
 * the card with and without a rating.
 */
package com.evmerel.local_components.cards.product.other

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.rating.RateNumberSize
import com.evmerel.components.items.rating.RateNumber
import com.evmerel.components.items.shimmer.ShimmerBrush
import com.evmerel.components.items.text.TextPrimary
import com.evmerel.components.testidentifiers.TestTags
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.ImageDimensions
import com.evmerel.components.uioptions.applyImageDimension
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.components.utils.fontToH6
import com.evmerel.components.utils.automationTag
import com.evmerel.local_components.price.Prices

@Composable
fun FindProductCard(
    product: FindProductCardItem,
    idPrefix: String = "",
    onClick: (() -> Unit)? = null
) {
    // The outer Row handles clicks for the whole card. The modifier order matters: clickable and
    // drawBehind come before padding, so both the touch area and the white fill cover the padded
    // margin. Only start, top and bottom are padded, so the arrow icon has no end inset.
    Row(
        modifier = Modifier
            .automationTag(TestTags.ProductCard.container("${idPrefix}find_product"))
            .fillMaxWidth()
            .clickable {
                // The caller's onClick runs first and then the item's own onItemClick. Either may
                // be null and is then skipped, so a card with neither callback still shows a
                // ripple but does nothing.
                onClick?.invoke()
                product.onItemClick?.invoke(product.productInfo.index, product.productInfo.id)
            }
            .drawBehind {
                drawRect(EvmerelColors.white)
            }
            .padding(start = 16.dp, top = 16.dp, bottom = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1f gives this column all the width left after the fixed 20 dp icon. The text
        // therefore shrinks rather than pushing the arrow off the row.
        Column(
            modifier = Modifier
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(bottom = 16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The image box takes its size from ImageDimensions.Product at a 72 dp width. The
                // image inside fills it with fillMaxSize.
                Box(
                    modifier = Modifier.applyImageDimension(ImageDimensions.Product(width = 72.dp)),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The shimmer brush is drawn as the image background, so it shows wherever the
                    // loaded picture does not cover the box. Crop scales the picture to fill the
                    // box without distortion. The content description uses highlightedTitle rather
                    // than the full title.
                    AsyncImage(
                        model = product.productInfo.image,
                        contentDescription = product.productInfo.highlightedTitle,
                        modifier = Modifier
                            .automationTag(TestTags.ProductCard.image(idPrefix))
                            .fillMaxSize()
                            .background(ShimmerBrush()),
                        contentScale = ContentScale.Crop
                    )
                }
                // Weight 1f together with the 12 dp start padding makes the text column fill the
                // width beside the 72 dp image.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 12.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top
                    ) {
                        // highlightedTitle is passed to fontToH6 together with the full title. The
                        // 32 dp end padding keeps the text clear of the right side, and anything
                        // past two lines is cut with an ellipsis.
                        TextPrimary(
                            text = product.productInfo.title.fontToH6(product.productInfo.highlightedTitle),
                            modifier = Modifier
                                .weight(1f)
                                .padding(end = 32.dp)
                                .automationTag(TestTags.ProductCard.title(idPrefix)),
                            maxLines = 2,
                            overflow = TextOverflow.Ellipsis,
                            style = EvmerelTypography.p14
                        )
                    }
                    // When rating is null the whole rating box is left out. The price then follows
                    // the title directly, after the 8 dp spacer, as the second preview card shows.
                    product.productInfo.rating?.let {
                        Box(
                            modifier = Modifier.automationTag(TestTags.ProductCard.rating(idPrefix)),
                            contentAlignment = Alignment.TopStart
                        ) {
                            RateNumber(
                                rating = it.rating,
                                size = RateNumberSize.LARGE,
                                count = it.ratingCount,
                                hasPhoto = it.hasPhotos
                            )
                        }
                    }
                    // The Spacer has no size of its own, so the bottom padding is the only thing
                    // that creates the 8 dp vertical gap.
                    Spacer(modifier = Modifier.padding(bottom = 8.dp))
                    Box(
                        modifier = Modifier.automationTag(TestTags.ProductCard.price(idPrefix)),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // Inside with, this refers to the price object. Discount rate, strike
                        // amount and campaign flag are passed by position, so their order must
                        // match PriceCardXSmall's parameter order. Only amount is passed by name.
                        with(product.productInfo.price) {
                            Prices.PriceCardXSmall(
                                this.discountRate,
                                this.strikeAmount,
                                this.isCampaign,
                                amount = this.actualAmount
                            )
                        }
                    }
                }
            }
        }
        // The fourth positional argument is the icon tint. Passing the primary foreground colour
        // colours the arrow.
        Icon(
            painter = painterResource(id = EvmerelIcons.BI_ARROW_FORWARD.id),
            contentDescription = "İleri",
            modifier = Modifier
                .automationTag(TestTags.ProductCard.action(idPrefix, "forward"))
                .size(20.dp),
            EvmerelComponent.foregroundDefaultColors.primary
        )
    }
}

/**
 * The 380 dp width lets the preview check how the title and arrow behave within a narrow phone
 * width.
 */
@Preview(showBackground = true, widthDp = 380)
@Composable
private fun PreviewBasketCard4() {
    // Sets the Evmerel colour set before anything is composed, so the colours used below resolve in
    // the preview.
    ColorSet.setEvmerelColors()
    Column(
        Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The first card carries a rating and the prefix PREVIEW_1, which exercises the branch
        // where the rating box is drawn.
        FindProductCard(
            FindProductCardItem(
                FindProductInfo(
                    0,
                    1L,
                    1L,
                    image = "https://statics.shop.example/mnresize/900/1254/productimages/5003067924_411_11.jpg",
                    title = "Karl Lagerfeld Gömlek Cekete Renkli Baskılı Siyah Desenli",
                    highlightedTitle = "Karl Lagerfeld",
                    price = FindProductPrice(
                        discountRate = "%30",
                        isCampaign = false,
                        actualAmount = "240,90 TL",
                        strikeAmount = "940,90 TL"
                    ),
                    rating = FindProductRating(
                        rating = 3.4f,
                        hasPhotos = true,
                        ratingCount = 15
                    )
                ),
            ), idPrefix = "PREVIEW_1"
        )
        // This card is identical to the first except that rating is null and it uses a different
        // idPrefix. This shows the layout without a rating and keeps the two cards' tags distinct.
        FindProductCard(
            FindProductCardItem(
                FindProductInfo(
                    0,
                    1L,
                    1L,
                    image = "https://statics.shop.example/mnresize/900/1254/productimages/5003067924_411_11.jpg",
                    title = "Karl Lagerfeld Gömlek Cekete Renkli Baskılı Siyah Desenli",
                    highlightedTitle = "Karl Lagerfeld",
                    price = FindProductPrice(
                        discountRate = "%30",
                        isCampaign = false,
                        actualAmount = "240,90 TL",
                        strikeAmount = "940,90 TL"
                    ),
                    rating = null
                ),
            ), idPrefix = "PREVIEW_2"
        )
    }
}
