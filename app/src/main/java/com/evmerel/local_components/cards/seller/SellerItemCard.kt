/*
 * Draws a clickable seller card in Jetpack Compose. It shows a circular logo, the title with the
 * rate boxed at its end, follower and product counts split by a dot, a forward arrow, and a
 * sideways strip of product images. SellerItemCard builds the layout and passes the title and rate
 * to BorderText, which splits the title into words inside a FlowRow. A tap anywhere inside the
 * card's padding calls onClickItem with the seller id after getSafe. The preview calls
 * ColorSet.setEvmerelColors before drawing three sample cards.
 */
package com.evmerel.local_components.cards.seller

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.evmerel.evmerel_local_components.R
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.text.TextPrimary
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.uioptions.ImageDimensions
import com.evmerel.components.uioptions.applyImageDimension
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.components.utils.getSafe

@Composable
fun SellerItemCard(
    sellerId: Int?,
    title: String?,
    imageUrl: String?,
    productCount: Int?,
    followersCount: Int?,
    rate: Double?,
    list: List<String?>?,
    onClickItem: (Int?) -> Unit
) {
    // One empty Modifier is the base for every child chain. Each chain builds a new modifier from
    // it, so sizes or weights set on one child never reach another.
    val modifier = Modifier
    // This spacer and the one at the end are emitted into the caller's layout, not into the card.
    // They only add vertical gaps when the parent stacks its children vertically.
    Spacer(modifier = modifier.height(8.dp))
    // Modifier order matters here: clickable comes after padding, so taps on the MEDIUM padding
    // band around the content fire no click. The border wraps the background, so the border is
    // drawn on top of it.
    Column(
        modifier
            .border(0.5.dp, EvmerelColors.light)
            .fillMaxWidth()
            .wrapContentHeight()
            .background(EvmerelColors.white)
            .padding(Dimensions.MEDIUM)
            .clickable {
                onClickItem(sellerId.getSafe())
            },
        Arrangement.Top,
        Alignment.Start
    ) {
        Row(
            modifier,
            Arrangement.Start,
            Alignment.Top
        ) {
            AsyncImage(
                modifier = modifier.applyImageDimension(imageDimensions = ImageDimensions.Circle(size = 48.dp)),
                model = imageUrl,
                contentDescription = "Satıcı Logosu"
            )
            Spacer(modifier = modifier.width(12.dp))
            // Together with the weight(1f) spacer, this splits the width left after the 48dp logo,
            // the 12dp gap and the 36dp icon in the ratio 28:1. For example, 290dp left gives
            // 280dp to the text and 10dp to the spacer.
            Column(
                modifier
                    .weight(28f),
                Arrangement.Top,
            ) {
                // The rate is shown through Double.toString, so 9.5 becomes "9.5" and 10.0 becomes
                // "10.0", never "10".
                BorderText(title.getSafe(), rate.toString())
                Spacer(modifier = modifier.height(Dimensions.SMALL_X))
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    Text(
                        text = followersCount.toString(),
                        style = EvmerelTypography.h7,
                    )
                    Spacer(modifier = modifier.width(4.dp))
                    Text(
                        text = stringResource(id = R.string.follower),
                        style = EvmerelTypography.p12
                    )

                    Spacer(modifier = modifier.width(Dimensions.SMALL_2X))

                    // The corner radius of 50dp is more than half the SMALL_2X side, so this
                    // square is drawn as a filled round dot between the two counts.
                    Spacer(
                        modifier
                            .size(Dimensions.SMALL_2X)
                            .background(EvmerelColors.dark, RoundedCornerShape(50.dp))

                    )


                    Spacer(modifier = modifier.width(Dimensions.SMALL_2X))

                    Text(
                        text = productCount.toString(),
                        style = EvmerelTypography.h7
                    )
                    Spacer(modifier = modifier.width(Dimensions.SMALL_2X))
                    Text(text = stringResource(id = R.string.product), style = EvmerelTypography.p12)

                }

            }
            // This weighted spacer takes up the remaining slack, so the arrow icon stays at the
            // right edge of the row.
            Spacer(modifier = modifier
                .weight(1f))
            // The icon's background is drawn before the SMALL_X padding. That makes a 36dp circle
            // with the arrow inset inside it.
            Icon(
                modifier = modifier
                    .size(36.dp)
                    .background(EvmerelColors.lightest, RoundedCornerShape(50.dp))
                    .padding(Dimensions.SMALL_X)
                    .align(Alignment.Top),
                painter = painterResource(id = EvmerelIcons.BI_ARROW_FORWARD_LIGHT.id),
                contentDescription = "",
                tint = EvmerelComponent.foregroundDefaultColors.primary
            )
        }
        Spacer(modifier = modifier.height(Dimensions.LARGE_X))
        // LazyRow composes only the images currently in view, so a long list does not build every
        // image at once.
        LazyRow(
            modifier.fillMaxWidth()
        )
        {
           // When the list is null the row stays empty, but the LARGE_X spacer above it is still
           // drawn.
           if(list!=null) {
                // One item is made per index. Each item reads list[it], so the images appear in
                // list order.
                items(list.size.getSafe()) {
                    Row {
                    AsyncImage(
                        modifier = modifier
                            .applyImageDimension(imageDimensions = ImageDimensions.Product(height = 51.43.dp))
                            .border(1.dp,color=EvmerelColors.light),
                        model = list[it].getSafe(),
                        contentDescription = "Satıcı Logosu"
                    )
                    // Every image, the last one too, gets a trailing SMALL_2X gap. So the strip
                    // ends with extra space.
                    Spacer(modifier = modifier.width(Dimensions.SMALL_2X))
                    }
                }
            }
        }
    }
    Spacer(modifier = modifier.height(Dimensions.MEDIUM))
}

// Shows the words of the text followed by the rate, which is drawn inside a border.
@Composable
private fun BorderText(s: String, rate: String) {
    // The title is split on single spaces and the rate is added last. For example, "Seller" with
    // "8.0" gives ["Seller", "8.0"]. Two spaces in a row give an empty word, which is drawn as a
    // lone space.
    val sentence = s.split(" ") + rate
    FlowRow(modifier = Modifier) {
        sentence.forEach { text ->
            if (text == rate) {
                Box(
                    modifier = Modifier
                        .border(
                            width = 1.dp,
                            color = EvmerelComponent.foregroundDefaultColors.primary,
                            shape = RoundedCornerShape(1.dp)
                        )
                        .padding(horizontal = 4.dp, vertical = 2.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    TextPrimary(
                        text = text,
                        style = EvmerelTypography.h7
                    )
                }
            } else {
                // Each word gets a trailing space so that wrapped words stay apart. The 2dp spacer
                // below also follows every element, the rate box included.
                TextPrimary(text = "$text ", style = EvmerelTypography.h6)
            }
            Spacer(modifier = Modifier.width(2.dp))
        }

    }
}

@Composable
@Preview
private fun SellerItemCardPreview() {
    // This runs before any card is composed, so the cards are drawn after the colour set has been
    // applied.
    ColorSet.setEvmerelColors()
    val modifier = Modifier
    Column(
        modifier,
        Arrangement.Top,
        Alignment.Start
    ) {
        SellerItemCard(
            sellerId = 1,
            title = "Seller",
            imageUrl = "",
            productCount = null,
            followersCount = null,
            rate = 8.0,
            list = listOf("", "", "", "", "")
        ) {
        }
        // With this long title, the FlowRow wraps words onto a new line and moves the rate box
        // along with them.
        SellerItemCard(
            sellerId = 1,
            title = "EXAMPLE BRAND OFFICIAL STORE STORE",
            imageUrl = "",
            productCount = null,
            followersCount = null,
            rate = 10.0,
            list = listOf("", "", "", "", "")
        ) {
        }
        SellerItemCard(
            sellerId = 1,
            title = "Seller",
            imageUrl = "",
            productCount = null,
            followersCount = null,
            rate = 9.5,
            list = listOf("", "", "", "", "")
        ) {
        }
    }
}
