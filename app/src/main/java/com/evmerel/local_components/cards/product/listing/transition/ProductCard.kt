/*
 * Renders one product card from a ProductItem: an image with badges, a favorite toggle and a
 * scrolling bar text laid over it, then the title, rating, price and delivery lines stacked below.
 * The function runs inside a SharedTransitionScope. The image and its surrounding box register
 * shared-content keys built from the last path segment of the image URL, so content elsewhere that
 * uses the same keys under the given AnimatedVisibilityScope is paired with them during a
 * transition. Taps never change the item; they hand the same productItem to the caller's lambdas,
 * and only the favorite flag keeps local state. Test tags for the container, image, favorite
 * button, title and price are all built from testId.
 */
package com.evmerel.local_components.cards.product.listing.transition

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage
import coil.request.ImageRequest

import com.evmerel.components.R
import com.evmerel.components.items.badges.Badges
import com.evmerel.components.items.rating.ProductCardRating
import com.evmerel.components.items.rating.RateNumberSize
import com.evmerel.components.items.shimmer.ShimmerBrush
import com.evmerel.components.testidentifiers.TestTags
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.jostFamily
import com.evmerel.components.utils.automationTag
import com.evmerel.components.utils.partOfTextBold
import com.evmerel.components.utils.safeGet
import com.evmerel.components.utils.safeGetFalse
import com.evmerel.local_components.cards.product.listing.ProductItem
import com.evmerel.local_components.price.Prices

/**
 * It is an extension on SharedTransitionScope because sharedBounds, sharedElement and
 * rememberSharedContentState are members of that scope. The caller must therefore invoke it from
 * within such a scope and pass the AnimatedVisibilityScope of the content currently animating in
 * or out.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
fun SharedTransitionScope.ProductListItemCard(
    animatedVisibilityScope: AnimatedVisibilityScope,
    productItem: ProductItem,
    showFavoriteButton: Boolean = false,
    limitTitleLines: Boolean = false,
    onThirdBadgeClick: (ProductItem) -> Unit = {},
    onClickFavorite: (ProductItem) -> Unit = {},
    onRatingClick: (ProductItem) -> Unit = {},
    onClickItem: (ProductItem) -> Unit,
    testId: String = "",
) {
    val imageName = productItem.image?.split("/")?.last()
    // Seeded from productItem.isFav and seeded again whenever the item or its isFav changes.
    // Between those changes, only the favorite tap below
    // flips it.
    val isFav = remember(productItem, productItem.isFav) { mutableStateOf(productItem.isFav) }
    // Used only by the image's clickable with indication null, so tapping the image triggers
    // onClickItem without a ripple.
    val source = remember { MutableInteractionSource() }
    // Joins name and description with one space, e.g. "Sneaker Running shoe", and passes
    // productName to partOfTextBold; the returned value is what the title Text shows.
    val title =
        (productItem.productName + " " + productItem.productDescription).partOfTextBold(
            productItem.productName,
        )
    // With limitTitleLines true the title stops at 2 lines and ends in an ellipsis. Otherwise
    // Int.MAX_VALUE lifts the line limit and overflow stays Visible.
    val maxLineCount = if (limitTitleLines) 2 else Int.MAX_VALUE
    val textOverflow = if (limitTitleLines) TextOverflow.Ellipsis else TextOverflow.Visible
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Box children are drawn in order, so the image fills the box first and the badge row and
        // the bottom-end column are painted on top of it. sharedBounds animates the box's bounds
        // with fade in/out, and ScaleToBounds scales its content to the changing bounds during the
        // transition.
        Box(
            modifier =
            Modifier
                .sharedBounds(
                    rememberSharedContentState(key = "border-$imageName"),
                    animatedVisibilityScope = animatedVisibilityScope,
                    enter = fadeIn(),
                    exit = fadeOut(),
                    resizeMode = SharedTransitionScope.ResizeMode.ScaleToBounds(),
                ).padding()
                .automationTag(
                    TestTags.ProductCard.container(testId),
                ),
            contentAlignment = Alignment.TopStart,
        ) {
            // The background shimmer stays visible behind the transparent placeholder until the
            // image loads. The request stores its result under "image-$imageName" and also uses
            // that key as the placeholder key, so a bitmap already cached under the same key can
            // be shown at once while this request runs.
            AsyncImage(
                modifier =
                Modifier
                    .fillMaxSize()
                    .background(
                        brush = ShimmerBrush(),
                    ).sharedElement(
                        rememberSharedContentState(key = "image-$imageName"),
                        animatedVisibilityScope = animatedVisibilityScope,
                    ).automationTag(
                        TestTags.ProductCard.image(testId),
                    ).clickable(
                        interactionSource = source,
                        indication = null,
                        onClick = {
                            onClickItem(productItem)
                        },
                    ),
                model =
                ImageRequest
                    .Builder(LocalContext.current)
                    .data(productItem.image)
                    .crossfade(true)
                    .placeholderMemoryCacheKey("image-$imageName")
                    .memoryCacheKey("image-$imageName")
                    .build(),
                contentDescription = productItem.productDescription,
                placeholder = painterResource(R.drawable.transparent),
                contentScale = ContentScale.Crop,
            )
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
            ) {
                // The first badge sits in a Surface with 4dp bottom padding, which keeps a gap
                // between it and the second badge when both are present; each badge is drawn only
                // if its property is non-null.
                Column(
                    modifier =
                    Modifier
                        .padding(top = 8.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    productItem.firstBadge?.let {
                        Surface(
                            modifier = Modifier.padding(bottom = 4.dp),
                        ) {
                            Badges.DefaultBadgeSmall(
                                it.text,
                                false,
                                endIcon = it.endIcon,
                                startIcon = it.startIcon,
                            )
                        }
                    }
                    productItem.secondBadge?.let {
                        Badges.DefaultBadgeSmall(
                            it.text,
                            false,
                            endIcon = it.endIcon,
                            startIcon = it.startIcon,
                        )
                    }
                }
                // The favorite tap calls onClickFavorite first, with the unchanged productItem
                // whose isFav still holds the old value, and then flips the local flag. The icon
                // swaps at once without waiting for the caller, and a new item or isFav value
                // later re-seeds the flag through remember.
                if (showFavoriteButton) {
                    Image(
                        modifier =
                        Modifier
                            .size(36.dp)
                            .clickable(
                                onClick = {
                                    onClickFavorite(productItem)
                                    isFav.value = !isFav.value
                                },
                            ).automationTag(
                                TestTags.ProductCard.favoriteButton(testId),
                            ),
                        painter =
                        if (isFav.value) {
                            painterResource(R.drawable.size_medium__select_true__type_fav)
                        } else {
                            painterResource(R.drawable.product_item_fav_icon)
                        },
                        contentDescription = "",
                    )
                }
            }

            Column(
                modifier = Modifier.align(Alignment.BottomEnd),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.End,
            ) {
                // thirdBadge?.isNotBlank() is null when there is no badge, and safeGetFalse turns
                // that nullable result into the Boolean the if needs. A blank or whitespace-only
                // text does not show the badge.
                if (productItem.thirdBadge?.isNotBlank().safeGetFalse()) {
                    Row(
                        modifier = Modifier.padding(end = 8.dp, bottom = 8.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        Badges.StrokeRoundedBadgeSmall(
                            text = productItem.thirdBadge.safeGet(),
                            onClick = {
                                onThirdBadgeClick(productItem)
                            },
                        )
                    }
                }
                // The check uses isNotEmpty rather than isNotBlank, so text made only of spaces
                // still shows the white bar.
                if (productItem.barAnimationText?.isNotEmpty().safeGetFalse()) {
                    Surface(
                        modifier =
                        Modifier
                            .fillMaxWidth()
                            .drawBehind {
                                drawRect(EvmerelColors.white)
                            },
                    ) {
                        // The text appears twice with a run of spaces between, so one scroll pass
                        // shows a gap before the text comes round again. Unlimited iterations and
                        // zero delays keep it moving continuously. drawBehind comes before
                        // padding, so the white fill covers the 8dp padding too.
                        Text(
                            text =
                            "${productItem.barAnimationText.safeGet()}                                 ${productItem.barAnimationText.safeGet()}",
                            style = EvmerelTypography.p12,
                            modifier =
                            Modifier
                                .basicMarquee(
                                    iterations = Int.MAX_VALUE,
                                    repeatDelayMillis = 0,
                                    initialDelayMillis = 0,
                                )
                                .fillMaxWidth()
                                .drawBehind {
                                    drawRect(EvmerelColors.white)
                                }
                                .padding(top = 8.dp, bottom = 8.dp),
                        )
                    }
                }
            }
        }

        // The title sits outside the image Box, so it is not part of the shared bounds and simply
        // follows the box in the column.
        Text(
            modifier =
            Modifier
                .padding(top = 12.dp)
                .automationTag(TestTags.ProductCard.title(testId)),
            text = title,
            overflow = textOverflow,
            maxLines = maxLineCount,
            style =
            TextStyle(
                fontFamily = jostFamily,
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
            ),
        )
        // The rating row is drawn only when rate is non-null. The numeric value goes through
        // safeGet, while count and hasPhoto are passed as they are, and a tap reports the whole
        // productItem to onRatingClick.
        productItem.rate?.let { rate ->
            ProductCardRating(
                rating = productItem.rate.value.safeGet(),
                size = RateNumberSize.SMALL,
                count = rate.count,
                hasPhoto = rate.hasPhoto,
                onClick = {
                    onRatingClick(productItem)
                },
            )
        }
        Column(
            modifier =
            Modifier
                .padding(top = 12.dp)
                .automationTag(TestTags.ProductCard.price(testId)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The price block maps the current price to amount, the campaign flag to highlighting,
            // the discount to the prefix and the struck-through price to the suffix.
            Prices.PriceCardXSmall(
                amount = productItem.price.price,
                highlighted = productItem.price.hasCampaign,
                prefix = productItem.price.discount,
                suffix = productItem.price.strikePrice,
            )
        }

        // Free cargo and fast delivery are independent flags, so either line, both or neither can
        // appear. They use fixed resource strings in different colors with 12dp and 8dp top
        // spacing.
        if (productItem.freeCargo) {
            Text(
                modifier =
                Modifier
                    .padding(top = 12.dp),
                text = stringResource(id = R.string.free_cargo),
                color = colorResource(id = R.color.darker),
                style = EvmerelTypography.p12,
            )
        }
        if (productItem.fastDelivery) {
            Text(
                modifier =
                Modifier
                    .padding(top = 8.dp),
                text = stringResource(id = R.string.fast_delivery),
                color = colorResource(id = R.color.very_peri),
                style = EvmerelTypography.p12,
            )
        }
        // The campaign badge at the bottom is built the same way as the first and second badges,
        // with 8dp above it, and is left out when lastCampaignBadge is null.
        productItem.lastCampaignBadge?.let {
            Surface(
                modifier =
                Modifier.padding(
                    top = 8.dp,
                ),
            ) {
                Badges.DefaultBadgeSmall(
                    it.text,
                    false,
                    endIcon = it.endIcon,
                    startIcon = it.startIcon,
                )
            }
        }
    }
}
