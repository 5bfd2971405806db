/*
 * Draws one product group as a bordered column of basket cards, a one-line delivery estimate row
 * with an icon, and a shimmer placeholder that mimics two product rows while real data is absent.
 * Product data flows from ProductGroup through toBasketItem into BasketCard, and the click,
 * favourite and merchant callbacks are handed down unchanged except the product click, which is
 * wrapped first. No state is shared between these composables. The previews apply
 * ColorSet.setEvmerelColors before drawing, so theme colours read through EvmerelComponent resolve
 * to the Evmerel palette.
 */
package com.evmerel.basket.presentation.success.layouts

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.evmerel.basket.domain.model.orderreceived.ProductGroup
import com.evmerel.basket.presentation.success.toBasketItem
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.shimmer.ShimmerBrush
import com.evmerel.components.items.text.TextSecondary
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.core.ext.safe
import com.evmerel.local_components.cards.product.basket.BasketCard

/**
 * Only applies the Evmerel colour set and emits no product content.
 */
@Composable
private fun ProductPreview()= ColorSet.setEvmerelColors()

/**
 * The caller's flags are renamed on the way down: isSelected reaches each card as isCargoFree, and
 * isEditable decides whether the favourite control is shown.
 */
@Composable
fun MerchantGroupedProducts(
    productGroup: ProductGroup,
    onProductClick: (id: Long) -> Unit,
    onProductFavoriteClick: (id: Long) -> Unit,
    onMerchantClick: (id: Long) -> Unit,
    favoriteIds: Set<String>,
    isSelected: Boolean = false,
    isEditable: Boolean
) {
    // The 1dp rectangular border wraps the whole group rather than each card, so cards inside are
    // separated only by the dividers below.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .fillMaxWidth()
            .border(1.dp, EvmerelComponent.borderDefaultColors.primary, RectangleShape)
    ) {
        // Products
        productGroup.products.forEachIndexed { index, product ->
            // Non-clickable GVP products ignore clicks
            val onClick = remember(product, onProductClick) {
                { _: Long ->
                    if (product.isGvpProduct != true || product.isGvpClickable != false) {
                        // The id the card passes in is ignored and product.id.safe is used
                        // instead. A click is dropped only when isGvpProduct is true and
                        // isGvpClickable is exactly false, so nulls count as clickable:
                        // isGvpProduct=true with isGvpClickable=null still forwards. Keying
                        // remember on product and onProductClick keeps the lambda's identity
                        // stable across recompositions and rebuilds it when either changes.
                        onProductClick(product.id.safe)
                    }
                }
            }
            // The index is passed into toBasketItem so each card knows its position in the group.
            BasketCard(
                item = product.toBasketItem(
                    index = index,
                    onItemClick = onClick,
                    onMerchantClick = onMerchantClick,
                    onProductFavoriteClick = onProductFavoriteClick,
                    isCargoFree = isSelected,
                    favoriteIds = favoriteIds,
                    showFavorite = isEditable
                ),

                )

            // Divider (not after last item)
            if (index < productGroup.products.size - 1) {
                // With three products, indices 0 and 1 get a divider and index 2 does not; an
                // empty product list draws neither cards nor dividers. The MEDIUM start and end
                // padding insets the line from the group border.
                HorizontalDivider(
                    thickness = 0.5.dp,
                    color = EvmerelComponent.borderDefaultColors.divider,
                    modifier = Modifier.padding(
                        start = Dimensions.MEDIUM,
                        bottom = 0.dp,
                        top = Dimensions.SMALL,
                        end = Dimensions.MEDIUM
                    )
                )
            }
        }
    }
}

/**
 * Lays out a delivery icon followed by a single line of secondary text; callers can shrink or
 * enlarge both through style and iconSize.
 */
@Composable
fun EstimateCargo(
    text: String,
    style: TextStyle = EvmerelTypography.p14,
    iconSize: Dp = Dimensions.LARGE_X
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Padding is applied after size, so the 6dp end gap sits inside iconSize and the drawn
        // icon is 6dp narrower than iconSize rather than adding width to the row.
        Icon(
            painter = painterResource(EvmerelIcons.BI_FAST_DELIVERY_BOLD.id),
            contentDescription = "",
            modifier = Modifier
                .size(iconSize)
                .padding(end = 6.dp),
            tint = EvmerelComponent.foregroundDefaultColors.secondary
        )
        // Long estimates are cut to one line with an ellipsis instead of wrapping, keeping the row
        // at icon height.
        TextSecondary(
            modifier = Modifier.padding(end = Dimensions.MEDIUM),
            text = text,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = style,
        )
    }
}

@Composable
private fun ProductCardSkeletonPreview() {
    // Colours are set before the skeleton is drawn, so the preview has the Evmerel palette.
    ColorSet.setEvmerelColors()
    ProductCardSkeleton()
}

/**
 * Always draws exactly two placeholder rows; it takes no parameters, so its size does not track
 * how many products will load.
 */
@Composable
fun ProductCardSkeleton() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // index runs 0 then 1, which is what the index < 1 divider check below relies on.
        repeat(2) { index ->
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 32.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Product Item
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // Product Image Skeleton
                    Box(
                        modifier = Modifier
                            .width(102.dp)
                            .height(138.dp)
                            .background(brush = ShimmerBrush())
                    )

                    // Sits to the right of the 102 by 138dp image block with a 12dp gap and holds
                    // the text placeholders.
                    Column(modifier = Modifier.padding(start = 12.dp), horizontalAlignment = Alignment.Start) {
                        // Product Name Skeleton - Flexible width to prevent overflow
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.Top
                        ) {
                            // The blank string only gives the Text a line height; weight(1f)
                            // stretches it across the remaining width, and because padding comes
                            // before background, the shimmer stops 32dp short of the right edge.
                            Text(
                                modifier = Modifier
                                    .weight(1f)
                                    .padding(end = 32.dp)
                                    .background(brush = ShimmerBrush()),
                                text = "                            "
                            )
                        }

                        // Chip skeleton
                        Spacer(
                            modifier = Modifier.padding(top = 14.dp),
                        )
                        // Clipping to a 30dp corner radius comes before drawBehind, so the
                        // lightest-colour fill is drawn with rounded ends like a chip.
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                            modifier = Modifier
                                .clip(RoundedCornerShape(30.dp))
                                .drawBehind {
                                    // drawBehind fills the clipped area before the child Text and
                                    // its shimmer are drawn on top.
                                    drawRect(
                                        color = EvmerelColors.lightest
                                    )
                                }
                                .padding(end = 6.dp)) {
                            Text(
                                modifier = Modifier
                                    .padding(start = 8.dp, top = 2.dp, end = 4.dp, bottom = 2.dp)
                                    .background(brush = ShimmerBrush()),
                                text = "                       "
                            )
                        }
                        // Two stacked shimmer bars are pushed to the right edge by Alignment.End,
                        // 32dp below the chip and 15dp in from the end.
                        Column(modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 32.dp, end = 15.dp), horizontalAlignment = Alignment.End) {
                            Text(
                                modifier = Modifier
                                    .padding(end = 4.dp, bottom = 4.dp)
                                    .background(brush = ShimmerBrush()),
                                text = "                   "
                            )
                            Text(
                                modifier = Modifier.background(brush = ShimmerBrush()),
                                text = "                     "
                            )
                        }
                    }
                }

                // Divider - only show if not the last item
                if (index < 1) {
                    // Uses EvmerelColors.light directly rather than the component border colour
                    // used by MerchantGroupedProducts, and has no side inset.
                    HorizontalDivider(
                        color = EvmerelColors.light,
                        thickness =  0.5.dp
                    )
                }
            }
        }
    }
}
