/*
 * Renders one basket product card in Jetpack Compose: an optional merchant header, a row with the
 * product image and its details, then optional alternate-size, gift and campaign sections. The
 * card is a callable object. Its constructor fixes the test-tag suffix, a BasketItem, a density
 * and two shared MutableState holders, and its invoke draws a given BasketItem. Data flows one way
 * from the item into child composables, and user actions go back out through the nullable
 * callbacks on the item and its productInfo. The only state the card writes is componentHeight,
 * which receives the measured height after layout; isFavAdded is only read.
 */
package com.evmerel.local_components.cards.product.basket

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.badges.Badges
import com.evmerel.components.items.product.LottieLike
import com.evmerel.components.items.shimmer.ShimmerBrush
import com.evmerel.components.items.text.TextSecondary
import com.evmerel.components.testidentifiers.TestTags
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.uioptions.ImageDimensions
import com.evmerel.components.uioptions.applyImageDimension
import com.evmerel.components.utils.fontAndHighlightColorText
import com.evmerel.components.utils.automationTag
import com.evmerel.local_components.cards.items.CardImageItem
import com.evmerel.local_components.cards.items.CardImageItemSize
import com.evmerel.local_components.cards.items.CardImageItemType

/**
 * Implemented as a composable function type so a caller can hold the card as a value and invoke it
 * with an item. The click, merchant divider, estimated cargo, size badge and basket quantity come
 * from the constructor's basketItem, while everything else is read from the item passed to invoke,
 * so both should describe the same product.
 */
internal class BasketCardItemContent(
    private val testTagSuffix: String,
    private val basketItem: BasketItem,
    private val componentHeight: MutableState<Dp>,
    private val density: Density,
    private val isFavAdded: MutableState<Boolean>,
) : @Composable (BasketItem) -> Unit {


    /**
     * Lays the card out top to bottom in one Column. Each optional section is skipped when its
     * value is null, false or empty, so the card's height varies per item.
     */
    @Composable
    override fun invoke(
        item: BasketItem
    ) {


        // Modifier order matters here: drawBehind and clickable come before the bottom padding, so
        // the primary background and the click target both cover the padding area too.
        Column(
            modifier = Modifier
                .automationTag(TestTags.BasketCard.container(testTagSuffix)).fillMaxWidth()
                .wrapContentHeight()
                .clickable(onClick = { basketItem.onItemClick?.invoke() })
                // Reports the measured card height back to the caller
                .onGloballyPositioned { coordinates ->
                    componentHeight.value = with(density) {
                        // The size arrives in pixels and is turned into Dp with the given density,
                        // for example 300 px at density 2.0 becomes 150.dp. This runs after each
                        // layout pass, so the caller's state follows size changes.
                        coordinates.size.height.toDp()
                    }
                }
                .drawBehind {
                    drawRect(color = EvmerelComponent.backgroundDefaultColors.primary)
                }
                .padding(bottom = Dimensions.MEDIUM),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The merchant header draws its divider only on the success screen, as decided by the
            // constructor's basketItem.
            item.merchantInfo?.let {
                InfoMerchant(
                    merchant = it, showDivider = basketItem.isSuccessScreen
                )
            }

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(
                        start = Dimensions.MEDIUM,
                        top = Dimensions.MEDIUM
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {

                // The image area is a fixed 100.dp product frame, and the gift marker and status
                // strip are stacked over the picture inside this Box.
                Box(
                    modifier = Modifier
                        .applyImageDimension(ImageDimensions.Product(100.dp))
                        .automationTag(TestTags.BasketCard.image(testTagSuffix))
                ) {
                    // The shimmer brush is painted behind the image, so it shows while nothing is
                    // drawn on top. FillBounds stretches the picture to the frame regardless of
                    // its aspect ratio.
                    AsyncImage(
                        model = item.productInfo.image,
                        contentDescription = item.productInfo.highlightedTitle,
                        modifier = Modifier
                            .fillMaxSize()
                            .background(ShimmerBrush()),
                        contentScale = ContentScale.FillBounds,
                    )

                    // A round gift marker appears at the top-left corner when the product is
                    // chosen as a gift, unless isNow is set.
                    if (!item.isNow && item.productInfo.isGiftSelected)
                        Column(
                            modifier = Modifier
                                .padding(start = Dimensions.SMALL_X, top = Dimensions.SMALL_X)
                                .size(Dimensions.LARGE_X)
                                .background(
                                    EvmerelComponent.foregroundInverseColors.primary,
                                    CircleShape
                                ),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Box(modifier = Modifier.size(Dimensions.MEDIUM)) {
                                Icon(
                                    painterResource(EvmerelIcons.BI_GIFT_BOLD.id),
                                    contentDescription = "hediye",
                                    tint = EvmerelComponent.accentBrandColors.primary
                                )
                            }
                        }

                    // The strip at the bottom of the image shows at most one label, picked by the
                    // first true condition in this chain. A gift product with stockQuantity 0
                    // shows NoStock, not Gift. With stockQuantity 3 and showStockWarning set, and
                    // no gift label outranking it, the strip shows LastItems with the text "3".
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .align(Alignment.BottomCenter)
                            .height(Dimensions.LARGE_X),
                        verticalArrangement = Arrangement.Center,
                    ) {
                        if (item.productInfo.stockQuantity == 0) {
                            CardImageItem(
                                size = CardImageItemSize.SMALL,
                                type = CardImageItemType.NoStock
                            )
                        } else if (item.productInfo.isGiftProduct && !item.isSuccessScreen) {
                            CardImageItem(
                                size = CardImageItemSize.SMALL,
                                type = CardImageItemType.Gift
                            )
                        } else if (item.productInfo.showStockWarning) {
                            CardImageItem(
                                size = CardImageItemSize.SMALL,
                                type = CardImageItemType.LastItems(item.productInfo.stockQuantity.toString())
                            )
                        } else if (item.productInfo.isOutOfRunning) {
                            CardImageItem(
                                size = CardImageItemSize.SMALL,
                                type = CardImageItemType.OutOfRunning
                            )
                        } else if (item.productInfo.addedEarlierPrice.isNotEmpty()) {
                            CardImageItem(
                                size = CardImageItemSize.SMALL,
                                type = CardImageItemType.AddedEarlierPrice(item.productInfo.addedEarlierPrice)
                            )
                        }
                    }

                }

                // The details column takes the width left after the image and its 12.dp gap.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 12.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The title row and the favorite button share this Box. The title's LARGE_3X
                    // end padding keeps room so that two-line text does not run under the button
                    // aligned to TopEnd.
                    Box {
                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    end = Dimensions.MEDIUM
                                )
                        ) {
                            // The highlighted title is repeated at the start of the shown text and
                            // styled apart from the plain title that follows it. The result is cut
                            // with an ellipsis after two lines.
                            TextSecondary(
                                text = fontAndHighlightColorText(
                                    highlight = item.productInfo.highlightedTitle,
                                    text = item.productInfo.highlightedTitle + " " + item.productInfo.title,
                                    color = EvmerelComponent.foregroundDefaultColors.primary,
                                    fontStyle = EvmerelTypography.h5
                                ),
                                modifier = Modifier
                                    .weight(1f).padding(
                                        end = Dimensions.LARGE_3X
                                    )
                                    .automationTag(TestTags.BasketCard.displayName(testTagSuffix)),
                                overflow = TextOverflow.Ellipsis,
                                style = EvmerelTypography.p16,
                                maxLines = 2,
                            )
                        }
                        if (item.productInfo.showFavorite) {
                            Column(
                                modifier = Modifier
                                    .align(Alignment.TopEnd)
                                    .padding(
                                        end = Dimensions.MEDIUM
                                    ),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ) {
                                // The liked state comes from the shared isFavAdded holder and is
                                // not changed here. The click hands productInfo to
                                // onClickFavorite, so the owner of that state must update it for
                                // the icon to change.
                                LottieLike(
                                    isLike = isFavAdded.value,
                                    iconSize = 24.dp,
                                    buttonId = testTagSuffix,
                                    onClick = { item.productInfo.onClickFavorite?.invoke(item.productInfo) },
                                )
                            }
                        }
                    }

                    // Estimated cargo info is shown only when the constructor's basketItem carries
                    // it.
                    basketItem.productInfo.estimatedCargo?.let {
                        EstimateCargo(
                            it,
                            testTagSuffix
                        )
                    }

                    // A Spacer has no content, so its top padding alone makes a SMALL_X gap before
                    // the attributes.
                    Spacer(
                        modifier = Modifier.padding(
                            top = Dimensions.SMALL_X,
                            bottom = 0.dp,
                            end = 0.dp
                        ),
                    )

                    // With attributes, a size badge is shown and the basket count row is told that
                    // attributes exist. Without them the count row gets false, and when there is
                    // no basket quantity either, a LARGE_4X spacer holds the vertical space
                    // instead.
                    if (item.productInfo.attributes.isNotEmpty()) {
                        Column(
                            modifier = Modifier
                                .padding(bottom = Dimensions.SMALL)
                                .height(Dimensions.LARGE_X)
                                .automationTag(
                                    TestTags.BasketCard.attributesBadge(
                                        testTagSuffix
                                    )
                                ),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // On the success screen the badge loses its dropdown arrow, but a tap
                            // still forwards to onClickSize whenever that callback is set.
                            Badges.RadiusBadgeMedium(
                                name = item.productInfo.attributes,
                                path = if (basketItem.isSuccessScreen) null else EvmerelIcons.BI_ARROW_DOWN_LIGHT,
                                colors = listOf(EvmerelComponent.backgroundDefaultColors.secondary, EvmerelComponent.backgroundDefaultColors.secondary),
                                onclick = { basketItem.productInfo.onClickSize?.invoke(basketItem.productInfo) },
                            )
                        }
                        basketItem.productInfo.basketQuantity?.let {
                            BasketCountRow(
                                it,
                                basketItem.productInfo.stockQuantity,
                                item.productInfo.attributes.isNotEmpty()
                            )
                        }
                    } else {
                        if (basketItem.productInfo.basketQuantity != null) {
                            basketItem.productInfo.basketQuantity?.let {
                                BasketCountRow(
                                    it,
                                    basketItem.productInfo.stockQuantity,
                                    false
                                )
                            }
                        } else {
                            Spacer(
                                modifier = Modifier.padding(
                                    top = Dimensions.LARGE_4X,
                                    bottom = 0.dp,
                                    end = 0.dp
                                )
                            )
                        }
                    }
                    // Quantity, stock and the price fields go into one amount row, along with the
                    // remove and add callbacks, which are passed on unchanged and may be null.
                    QuantityAndAmount(
                        testTagSuffix,
                        item.isSuccessScreen,
                        item.productInfo.itemQuantity,
                        item.productInfo.stockQuantity,
                        item.productInfo.price.strikeAmount,
                        item.productInfo.price.discountRate,
                        item.productInfo.price.actualAmount,
                        item.productInfo.price.isCampaign,
                        item.productInfo.isGiftProduct,
                        item.productInfo.price.isStrikeTop,
                        item.productInfo.onClickItemRemove,
                        item.productInfo.onClickItemAdd
                    )
                }

            }
            // Alternate-size info is drawn beneath the image and details row only when productInfo
            // has one.
            item.productInfo.alternateSize?.let {
                InfoAlternateSize(
                    size = it
                )
            }
            // The checkbox reflects isGiftSelected and forwards the value it reports to
            // onClickGift. The info callback is handed over as is.
            if (item.productInfo.showGift) {
                GiftCheckbox(
                    selected = item.productInfo.isGiftSelected,
                    testTagSuffix = testTagSuffix,
                    onGiftClick = {
                        item.productInfo.onClickGift?.invoke(it)
                    },
                    onInfoClick = item.productInfo.onClickGiftInfo,
                )
            }
            // Campaign entries may be null and are skipped, but index still counts them, so
            // InfoCampaign receives each entry's position in the full list.
            item.campaign?.let { campaign ->
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            top = Dimensions.MEDIUM,
                            bottom = 0.dp,
                            end = 0.dp
                        ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    campaign.forEachIndexed { index, campaignItem ->
                        campaignItem?.let {
                            InfoCampaign(it, index)
                            // A gap follows each shown entry except the one at the last index. For
                            // [a, b, null], both a and b get a gap, since only index 2 counts as
                            // last.
                            if (index < campaign.size - 1) {
                                Spacer(
                                    modifier = Modifier.padding(
                                        bottom = Dimensions.SMALL_X
                                    ),
                                )
                            }
                        }
                    }

                }
            }
        }
    }
}
