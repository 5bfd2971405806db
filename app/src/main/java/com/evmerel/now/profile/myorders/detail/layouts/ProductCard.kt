/*
 * Draws one ordered product on an order's detail screen as a tappable card, plus a shimmering
 * placeholder of the same shape to show while data loads. ProductCard reads every shown value from
 * a UIOrderProductItem, passing most fields through getSafe before display. It sends taps outward
 * through two callbacks: one carries the product id, the other handles rating. ProductCardSkeleton
 * takes no data and copies the card's image size, paddings and chip shape with ShimmerBrush fills.
 * The two previews render each composable on its own.
 */
package com.evmerel.now.profile.myorders.detail.layouts

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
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
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.evmerel.components.items.shimmer.ShimmerBrush
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.now.core.ext.getSafe
import com.evmerel.now.core.ui.ext.automationTag
import com.evmerel.now.core.ui.ext.fontToTextStyle
import com.evmerel.now.features.profile.domain.myorders.UIOrderProductItem
import com.evmerel.now.features.profile.domain.myorders.getDescWithPreSpace
import com.evmerel.now.features.profile.domain.myorders.getVariant
import com.evmerel.profile.R

/**
 * A null item emits nothing, so the card takes no space and callers need no guard of their own.
 * onClickProduct fires for a tap anywhere on the card except the rate button, which handles its
 * own tap.
 */
@Composable
fun ProductCard(
    item: UIOrderProductItem?,
    showBadge: Boolean,
    onClickProduct: (id: Int) -> Unit,
    onClickRate: () -> Unit
) {
    item?.let {
        // Modifier order matters here: clickable comes before padding, so the 16dp vertical
        // padding is part of the tappable area and the ripple covers it. testTagsAsResourceId
        // exposes test tags set within this subtree as resource ids to UI automation tools.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onClickProduct(it.productId.getSafe()) }
                .padding(vertical = 16.dp)
                .semantics { testTagsAsResourceId = true }
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
            ) {
                // Fixed 102 by 138 dp frame. ContentScale.Crop fills it completely and cuts off
                // whatever part of the image falls outside that aspect, so wide and tall images
                // give cards of the same height.
                Box(modifier = Modifier.width(102.dp).height(138.dp)) {
                    AsyncImage(
                        model = it.imgUrl,
                        contentDescription = stringResource(R.string.my_orders_detail_product_content_desc),
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop
                    )
                    // Box stacks its children in order, so the badge, declared after the image,
                    // draws on top of it, inset 8dp from the top-left corner. Its content lambda
                    // is empty, so it shows as a plain white 24dp disc.
                    if (showBadge) {
                        Surface(
                            modifier = Modifier
                                .padding(start = 8.dp, top = 8.dp)
                                .size(24.dp),
                            shape = CircleShape,
                            color = EvmerelColors.white
                        ) { }
                    }
                }
                Column(
                    modifier = Modifier
                        .padding(start = 12.dp)
                ) {
                    // Brand
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween
                    ) {
                        // The first argument is the brand followed directly by the
                        // getDescWithPreSpace text, with no separator added here, so any gap must
                        // already be in that result. The brand is also passed alone, along with
                        // h5. weight(1f) gives the text the row's leftover width, the 32dp end
                        // padding keeps it clear of the right edge, and an ellipsis ends it after
                        // two lines.
                        Text(
                            text = fontToTextStyle(it.brand.getSafe() + it.getDescWithPreSpace().getSafe(), it.brand.getSafe(), EvmerelTypography.h5),
                            modifier = Modifier
                                .weight(1f)
                                .padding(end = 32.dp)
                                .automationTag("brandTxt"),
                            style = EvmerelTypography.p16,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2
                        )
                    }

                    // Padding on an empty Spacer gives it a 14dp height, which sets the gap
                    // between the title and the variant chip.
                    Spacer(modifier = Modifier.padding(top = 14.dp))

                    // Product Info
                    Row(
                        modifier = Modifier
                            .clip(RoundedCornerShape(30.dp))
                            .drawBehind {
                                // drawRect fills the whole bounds, and the earlier clip rounds
                                // that fill into a pill with 30dp corners. Because padding follows
                                // drawBehind, the 6dp end padding sits inside the filled area and
                                // widens the pill to the right of the text.
                                drawRect(EvmerelColors.lightest)
                            }
                            .padding(end = 6.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Combined with the row's padding, the variant text sits 8dp from the
                        // pill's left edge and 10dp (4 plus the row's 6) from its right edge.
                        Text(
                            text = it.getVariant().getSafe(),
                            modifier = Modifier
                                .padding(start = 8.dp, top = 2.dp, end = 4.dp, bottom = 2.dp)
                                .automationTag("variantTxt"),
                            style = EvmerelTypography.p14
                        )
                    }

                    // Pricing
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 16.dp, end = 15.dp)
                    ) {
                        // The struck-through previous price sits above the current price. Both
                        // strings come from the item ready to show, so no number or currency
                        // formatting happens here.
                        Text(
                            text = it.strikePriceString.getSafe(),
                            modifier = Modifier.padding(end = 4.dp),
                            color = EvmerelColors.dark,
                            textDecoration = TextDecoration.LineThrough,
                            textAlign = TextAlign.Center,
                            style = EvmerelTypography.p12
                        )
                        Text(
                            text = it.actualPriceString.getSafe(),
                            color = EvmerelColors.darkest,
                            textAlign = TextAlign.Center,
                            style = EvmerelTypography.h5
                        )
                    }

                    // Rate button
                    if (it.isRateAble == true) {
                        // The button is shown only when isRateAble is exactly true, so a null flag
                        // hides it just as false does. The button consumes its own tap, so
                        // onClickRate fires without the enclosing card's onClickProduct firing
                        // too. Its content lambda is empty, leaving a white rectangle with a 1dp
                        // darkest border.
                        Button(
                            onClick = {
                                onClickRate()
                            },
                            modifier = Modifier
                                .padding(top = 12.dp),
                            shape = RectangleShape,
                            colors = ButtonDefaults.buttonColors(
                                containerColor = EvmerelColors.white,
                            ),
                            border = BorderStroke(1.dp, EvmerelColors.darkest)
                        ){ }
                    }
                }
            }
        }
    }
}

/**
 * A loading placeholder with no parameters. It always draws exactly two card-shaped rows, with
 * each element filled by ShimmerBrush instead of real content.
 */
@Composable
fun ProductCardSkeleton() {
    Column {
        // index is 0 for the first row and 1 for the second. It is used only to decide whether a
        // divider follows.
        repeat(2) { index ->
            Column(modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 32.dp)) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
                ) {
                    // Uses the same 102 by 138 dp image frame and 16dp side padding as
                    // ProductCard, so real content lines up with the placeholder it replaces.
                    Box(
                        modifier = Modifier
                            .width(102.dp)
                            .height(138.dp)
                            .background(brush = ShimmerBrush())
                    )
                    Column(
                        modifier = Modifier
                            .padding(start = 12.dp)
                    ) {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween
                        ) {
                            // The spaces give the Text a one-line height for the shimmer to fill.
                            // With weight(1f), its width is the row's leftover space, not the
                            // string's length.
                            Text(
                                text = "                            ",
                                modifier = Modifier
                                    .weight(1f)
                                    .padding(end = 32.dp)
                                    .background(brush = ShimmerBrush())
                            )
                        }

                        Spacer(modifier = Modifier.padding(top = 14.dp))

                        // Product Info
                        Row(
                            modifier = Modifier
                                .clip(RoundedCornerShape(30.dp))
                                .drawBehind {
                                    drawRect(EvmerelColors.lightest)
                                }
                                .padding(end = 6.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // No width modifier applies here, so the number of spaces sets how
                            // wide the shimmer bar is. The same holds for the two price bars
                            // below.
                            Text(
                                text = "                       ",
                                modifier = Modifier
                                    .padding(start = 8.dp, top = 2.dp, end = 4.dp, bottom = 2.dp)
                                    .background(brush = ShimmerBrush())
                            )
                        }

                        // Pricing
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 16.dp, end = 15.dp)
                        ) {
                            Text(
                                text = "                   ",
                                modifier = Modifier
                                    .padding(end = 4.dp, bottom = 4.dp)
                                    .background(brush = ShimmerBrush())
                            )
                            Text(
                                text = "                     ",
                                modifier = Modifier.background(brush = ShimmerBrush())
                            )
                        }

                        // Stands in for the rate button at a fixed 172 by 36 dp. Unlike the real
                        // card, the skeleton shows this slot on every row.
                        Box(
                            modifier = Modifier
                                .padding(top = 12.dp)
                                .width(172.dp)
                                .height(36.dp)
                                .background(brush = ShimmerBrush())
                        )
                    }
                }
                // With two rows, index < 1 is true only for the first, so one divider separates
                // the rows and none follows the last.
                if (index < 1) HorizontalDivider(thickness = 0.5.dp, color = EvmerelColors.light)
            }
        }
    }
}

@Preview
@Composable
private fun ProductPreview() {
    // item is null, so ProductCard skips its let block and this preview renders empty.
    ProductCard(
        item = null,
        showBadge = true,
        onClickProduct = {},
        onClickRate = {}
    )
}

@Preview
@Composable
private fun ProductCardSkeletonPreview() {
    ProductCardSkeleton()
}
