/*
 * Renders a tall product card for listings: an image area with overlaid badges, a favorite heart,
 * a colour/size badge and a scrolling banner, followed by title, rating, price, a rotating
 * social-proof line, delivery notes and campaign badges. PortraitProductCard is the only public
 * entry point. It reads one ProductItem and passes plain fields and lambdas down to private
 * section composables, each bound back to that same item. The only local state is the index of the
 * rotating social-proof line and the pager state with its one-time auto-switch flag in the image
 * section; both are driven by coroutine timers.
 */
package com.evmerel.local_components.cards.product

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.R
import com.evmerel.components.items.badges.Badges
import com.evmerel.components.items.rating.RateNumberSize
import com.evmerel.components.items.rating.RateNumber
import com.evmerel.components.testidentifiers.TestTags
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.components.utils.automationTag
import com.evmerel.components.utils.getSafe
import com.evmerel.components.utils.htmlBoldText
import com.evmerel.components.utils.isNotNullOrEmpty
import com.evmerel.local.utils.withStyles
import com.evmerel.local_components.cards.product.listing.ProductItem
import com.evmerel.local_components.cards.product.listing.ProductItemBadge
import com.evmerel.local_components.cards.product.listing.ProductItemMerchant
import com.evmerel.local_components.cards.product.listing.ProductItemPrice
import com.evmerel.local_components.cards.product.listing.ProductItemRate
import com.evmerel.local_components.price.Prices
import kotlinx.coroutines.delay

@Composable
private fun CampaignBadges(
    firstCampaignBadge: ProductItemBadge?,
    lastCampaignBadge: ProductItemBadge?,
    onClickItem: () -> Unit
) {
    // The first campaign badge gets a flat fill, because both brush stops are the same primary
    // background colour. It is drawn above the last one, and both sit 8dp below whatever precedes
    // them.
    firstCampaignBadge?.let {
        Surface(modifier = Modifier.padding(top = 8.dp)) {
            Badges.DefaultBadgeMedium(
                Modifier,
                title = firstCampaignBadge.text,
                icon = firstCampaignBadge.endIcon,
                iconStart = firstCampaignBadge.startIcon,
                false,
                brush = listOf(
                    EvmerelComponent.backgroundDefaultColors.primary,
                    EvmerelComponent.backgroundDefaultColors.primary
                ),
                onClick = onClickItem
            )
        }
    }
    // The last campaign badge uses the toxic gradient instead of a flat fill. Taps on either badge
    // go to the card's item click, not to a separate callback.
    lastCampaignBadge?.let {
        Surface(modifier = Modifier.padding(top = 8.dp)) {
            Badges.DefaultBadgeMedium(
                Modifier,
                title = lastCampaignBadge.text,
                icon = lastCampaignBadge.endIcon,
                iconStart = lastCampaignBadge.startIcon,
                false,
                brush = EvmerelColors.Gradient.toxic,
                onClick = onClickItem
            )
        }
    }
}

@Composable
private fun DeliveryInfo(freeCargo: Boolean, fastDelivery: Boolean) {
    // The two flags are independent, so a card may show neither line, one, or both. Free cargo
    // gets the larger 12dp gap because it follows the social-proof or price block directly.
    if (freeCargo) {
        Text(
            modifier = Modifier.padding(top = 12.dp),
            text = stringResource(R.string.free_cargo),
            style = EvmerelTypography.p12,
            color = EvmerelComponent.foregroundDefaultColors.secondary,
        )
    }

    // Fast delivery uses the veryPeri colour instead of the secondary foreground, so it stands
    // apart from the free-cargo line.
    if (fastDelivery) {
        Text(
            modifier = Modifier.padding(top = 8.dp),
            text = stringResource(R.string.fast_delivery),
            style = EvmerelTypography.p12,
            color = EvmerelColors.veryPeri,
        )
    }
}

@Composable
fun PortraitProductCard(
    productItem: ProductItem,
    showFavorite: Boolean = false,
    truncateTitle: Boolean = false,
    autoSwitch: Boolean = false,
    showFomo: Boolean = false,
    testTagSuffix: String? = "",
    onThirdBadgeClick: (ProductItem) -> Unit = {},
    onFavClick: (ProductItem) -> Unit = {},
    onBadgeClick: (ProductItem) -> Unit = {},
    onClickItem: (ProductItem) -> Unit,
) {
    // Rebuilt on every recomposition from the item's three count strings. Its value (not identity)
    // is used below as the remember and LaunchedEffect key, so equal contents keep the current
    // index and timer.
    val fomoData = getFomoData(
        favoriteCount = productItem.fomoFavoriteCount,
        activeCartsCount = productItem.fomoActiveCartsCount,
        purchaseCount = productItem.fomoPurchaseCount,
    )

    // The whole column is clickable, so a tap anywhere outside an element with its own clickable
    // opens the item. Sections are laid out top to bottom in this order: image, title, rating,
    // price, social proof, delivery, campaign badges.
    Column(
        modifier = Modifier
            .automationTag(TestTags.PortraitProductCard2.container(testTagSuffix))
            .clickable { onClickItem(productItem) },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Every lambda passed down captures productItem, so the private sections never see the
        // item itself.
        ProductImageSection(
            image = productItem.image,
            images = productItem.images,
            firstBadge = productItem.firstBadge,
            secondBadge = productItem.secondBadge,
            thirdBadge = productItem.thirdBadge,
            barAnimationText = productItem.barAnimationText,
            isFav = productItem.isFav,
            showFavorite = showFavorite,
            testTagSuffix = testTagSuffix,
            onFavClick = { onFavClick(productItem) },
            onThirdBadgeClick = { onThirdBadgeClick(productItem) },
            onClickItem = { onClickItem(productItem) },
            description = productItem.productDescription,
            autoSwitch = autoSwitch
        )

        // Title
        TitleSection(
            title = productItem.productName,
            description = productItem.productDescription,
            truncate = truncateTitle,
            testTagSuffix = testTagSuffix
        )

        // Rating
        RatingSection(
            rate = productItem.rate,
            testTagSuffix = testTagSuffix,
            onClick = { onClickItem(productItem) }
        )

        // Price
        PriceSection(productItem.price, testTagSuffix)

        // FOMO - Animated
        if (fomoData.isNotEmpty() && showFomo) {
            // This block appears only when at least one count survived getFomoData's filter and
            // the caller set showFomo.
            Spacer(modifier = Modifier.height(16.dp))

            // Keyed on fomoData, so a list with different contents resets the index to 0. This
            // keeps fomoData[currentIndex] in range when the list shrinks.
            var currentIndex by remember(fomoData) { mutableStateOf(0) }

            // Restarts with the same key as the index above. The first entry stays for 2000ms
            // before the first advance.
            LaunchedEffect(fomoData) {
                delay(2000)
                while (true) {
                    // Cycles through the list with wrap-around. With 3 entries the index goes 0,
                    // 1, 2, 0 every 2 seconds; with 1 entry (0 + 1) % 1 keeps it at 0.
                    currentIndex = (currentIndex + 1) % fomoData.size
                    delay(2000)
                }
            }

            // Slides in from one full height below (offset it), fading in over 1200ms with a
            // decelerating curve.
            val enterTransition = slideInVertically(
                animationSpec = tween(durationMillis = 1200, easing = LinearOutSlowInEasing),
                initialOffsetY = { it }
            ) + fadeIn(
                animationSpec = tween(durationMillis = 1200, easing = LinearOutSlowInEasing)
            )

            // Slides out upward by its own height (offset -it), fading out over 1200ms.
            val exitTransition = slideOutVertically(
                animationSpec = tween(durationMillis = 1200, easing = FastOutSlowInEasing),
                targetOffsetY = { -it }
            ) + fadeOut(
                animationSpec = tween(durationMillis = 1200, easing = FastOutSlowInEasing)
            )

            AnimatedVisibility(
                visible = true,
                enter = enterTransition,
                exit = exitTransition,
            ) {
                Row(
                    modifier = Modifier
                        .automationTag(TestTags.PortraitProductCard2.fomo(testTagSuffix))
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Each fomoData entry pairs a drawable id (first) with its bold-formatted text
                    // (second). Both are read at the same currentIndex, so icon and text always
                    // match.
                    Icon(
                        modifier = Modifier.size(16.dp),
                        painter = painterResource(fomoData[currentIndex].first),
                        contentDescription = null,
                        tint = EvmerelComponent.accentBrandColors.primary
                    )

                    Spacer(modifier = Modifier.width(8.dp))

                    Text(
                        text = fomoData[currentIndex].second,
                        style = EvmerelTypography.p12,
                        color = EvmerelComponent.foregroundDefaultColors.primary,
                    )
                }
            }
        }

        // Delivery
        DeliveryInfo(productItem.freeCargo, productItem.fastDelivery)

        // Campaign badge
        CampaignBadges(
            firstCampaignBadge = productItem.firstCampaignBadge,
            lastCampaignBadge = productItem.lastCampaignBadge,
            onClickItem = { onClickItem(productItem) }
        )
    }
}

@Composable
private fun ProductImage(url: String, description: String?) {
    // Crossfades from the placeholder drawable to the loaded image, using the current
    // composition's Context to build the request.
    val imageRequest = ImageRequest.Builder(LocalContext.current)
        .data(url)
        .crossfade(true)
        .placeholder(R.drawable.image_placeholder)
        .build()

    // Crop fills the box without distortion. The 5:7 ratio fixes the height from the width: a card
    // 160dp wide gets a 224dp tall image.
    AsyncImage(
        model = imageRequest,
        contentDescription = description,
        contentScale = ContentScale.Crop,
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(5f / 7f)
    )
}

@Composable
private fun BadgeAndFavRow(
    firstBadge: ProductItemBadge?,
    secondBadge: ProductItemBadge?,
    isFav: Boolean,
    showFavorite: Boolean,
    testTagSuffix: String? = "",
    onFavClick: () -> Unit,
    onBadgeClick: () -> Unit
) {
    // SpaceBetween pushes the badge column to the start edge and the heart to the end edge. Both
    // are aligned to the top of the image.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        Column(
            modifier = Modifier.padding(top = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Either badge may be null and is then skipped. Only the first badge gets 4dp of
            // bottom padding, which spaces it from a second badge below it.
            firstBadge?.let { badge ->
                Surface(
                    modifier = Modifier
                        .padding(bottom = 4.dp)
                        .automationTag(TestTags.PortraitProductCard2.badge(testTagSuffix, "first")),
                ) {
                    // Badge taps call onBadgeClick; ProductImageSection passes the item click
                    // there.
                    Badges.DefaultBadgeSmall(
                        title = badge.text,
                        false,
                        icon = badge.endIcon,
                        iconStart = badge.startIcon,
                        onClick = onBadgeClick
                    )
                }
            }

            secondBadge?.let { badge ->
                Surface(
                    modifier = Modifier.automationTag(TestTags.PortraitProductCard2.badge(testTagSuffix, "second"))
                ) {
                    Badges.DefaultBadgeSmall(
                        title = badge.text,
                        false,
                        icon = badge.endIcon,
                        iconStart = badge.startIcon,
                        onClick = onBadgeClick
                    )
                }
            }
        }

        // When hidden, the row holds only the badge column, and nothing marks favorite state.
        if (showFavorite) {
            Box(
                modifier = Modifier
                    .background(EvmerelComponent.backgroundInverseColors.overlay)
                    .padding(6.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // The icon switches between full and outline heart on isFav. Its test tag also
                // carries isFav, so tests can tell the two states apart.
                Icon(
                    painter = painterResource(
                        id = if (isFav) EvmerelIcons.BI_HEART_FULL.id else EvmerelIcons.BI_HEART_MEDIUM.id
                    ),
                    contentDescription = null,
                    modifier = Modifier
                        .size(20.dp)
                        .clickable { onFavClick() }
                        .automationTag(
                            TestTags.PortraitProductCard2.favButton(
                                testTagSuffix,
                                isFav
                            )
                        ),
                    tint = EvmerelComponent.foregroundDefaultColors.primary
                )
            }
        }
    }
}

@Composable
private fun RatingSection(rate: ProductItemRate?, testTagSuffix: String? = "", onClick: () -> Unit) {
    // A null rate leaves no space at all; the 8dp top gap lives inside RateNumber's padding.
    rate?.let { rateNum ->
        RateNumber(
            value = rateNum.value,
            size = RateNumberSize.LARGE,
            count = rateNum.count,
            hasPhoto = rateNum.hasPhoto,
            padding = PaddingValues(top = 8.dp),
            testTag = testTagSuffix+"_rating",
            onClick = onClick

        )
    }
}

@Composable
private fun TitleSection(title: String?, description: String?, truncate: Boolean = false, testTagSuffix: String? = "") {
    // Title and description are joined with one space into a single Text. withStyles is given each
    // part with its own style: h6 for the title, secondary-coloured p14 for the description. That
    // is why they wrap and truncate as one block.
    Text(
        modifier = Modifier
            .padding(top = 12.dp)
            .automationTag(TestTags.PortraitProductCard2.title(testTagSuffix)),
        text = (getSafe(title) + " " + getSafe(description)).withStyles(
            getSafe(title) to EvmerelTypography.h6,
            getSafe(description) to EvmerelTypography.p14.copy(
                color = EvmerelComponent.foregroundDefaultColors.secondary
            )
        ),
        style = EvmerelTypography.p14,
        color = EvmerelComponent.foregroundDefaultColors.primary,
        maxLines = if (truncate) 2 else Int.MAX_VALUE,
        overflow = if (truncate) TextOverflow.Ellipsis else TextOverflow.Visible
    )
}

@Composable
private fun PriceSection(price: ProductItemPrice, testTagSuffix: String? = "") {
    Column(
        modifier = Modifier
            .padding(top = 12.dp)
            .automationTag(TestTags.PortraitProductCard2.price(testTagSuffix)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // isHopi is always true here, and the item's bestOffer flag is passed as hasEarlyStock.
        Prices.PriceCardXSmall(
            discount = price.discount,
            strikePrice = price.strikePrice,
            hasCampaign = price.hasCampaign,
            isHopi = true,
            hasEarlyStock = price.bestOffer,
            price = price.price
        )
    }
}

@Composable
private fun ProductImageSection(
    image: String?,
    images: List<String>?,
    firstBadge: ProductItemBadge?,
    secondBadge: ProductItemBadge?,
    thirdBadge: String?,
    barAnimationText: String?,
    isFav: Boolean,
    showFavorite: Boolean,
    testTagSuffix: String? = "",
    onFavClick: () -> Unit,
    onThirdBadgeClick: () -> Unit,
    onClickItem: () -> Unit,
    description: String?,
    autoSwitch: Boolean = false
) {
    // The Box stacks its children in order: image or pager at the bottom, badge and heart row over
    // the top, then the third badge and banner pinned to the bottom.
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {

        // The pager appears only for two or more images. A one-element list falls to the else
        // branch and shows the single image field instead.
        if (!images.isNullOrEmpty() && images.size > 1) {
            // The page count is a lambda, so the pager reads the list's size when it needs it.
            val pagerState = rememberPagerState { images.size }

            HorizontalPager(
                state = pagerState,
                modifier = Modifier
                    .fillMaxWidth()
                    .automationTag(TestTags.PortraitProductCard2.image(testTagSuffix)),
                contentPadding = PaddingValues(0.dp),
                pageSpacing = 0.dp
            ) { page ->
                ProductImage(
                    url = images[page],
                    description = description,
                )
            }

            // Auto-switching:
            // - Delayed start (1500ms).
            // - Only executes once if autoSwitch=true.
            var isSwitched by remember { mutableStateOf(false) }

            // The sequence peeks at page 1 for 1 second and then returns to page 0, hinting that
            // the image can be swiped.
            if (autoSwitch && images.size >= 2) {
                // Keyed on Unit, so recompositions do not restart the sequence while this pager
                // stays in composition.
                androidx.compose.runtime.LaunchedEffect(Unit) {
                    // The remembered flag skips the sequence once it has run, so the peek happens
                    // at most once per remembered state.
                    if (isSwitched) return@LaunchedEffect

                    delay(1500)

                    pagerState.animateScrollToPage(1)
                    delay(1000)
                    pagerState.animateScrollToPage(0)

                    isSwitched = true
                }
            }
        } else {
            // A null image becomes an empty string before being passed as the image URL.
            ProductImage(
                url = image.orEmpty(),
                description = description,
            )
        }
        // The badges receive onClickItem, so tapping either top badge behaves like tapping the
        // card.
        BadgeAndFavRow(
            firstBadge = firstBadge,
            secondBadge = secondBadge,
            isFav = isFav,
            showFavorite = showFavorite,
            testTagSuffix = testTagSuffix,
            onFavClick = onFavClick,
            onBadgeClick = onClickItem
        )
        // Aligned to the bottom of the image area. The third badge sits at the end edge, and the
        // banner, when present, sits under it across the full width.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter),
            verticalArrangement = Arrangement.Top, // Dikey hizalamada üstten başlansın
            horizontalAlignment = Alignment.End
        ) {
            // Blank as well as null text hides the badge, not just null.
            if (!thirdBadge.isNullOrBlank()) {
                Box(
                    modifier = Modifier.padding(end = 8.dp, bottom = 8.dp),
                    contentAlignment = Alignment.TopStart,
                ) {
                    Badges.StrokeRoundedBadgeSmall(
                        title = thirdBadge,
                        backgroundColor = EvmerelComponent.foregroundDefaultColors.primary,
                        onClick = onThirdBadgeClick
                    )
                }
            }

            if(!barAnimationText.isNullOrBlank()) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(EvmerelComponent.backgroundInverseColors.overlay),
                    contentAlignment = Alignment.TopStart

                ) {
                    // basicMarquee with unlimited iterations and zero delays scrolls the banner
                    // without pause. The text is repeated after a run of spaces so a second copy
                    // follows the first into view.
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .basicMarquee(
                                iterations = Int.MAX_VALUE,
                                repeatDelayMillis = 0,
                                initialDelayMillis = 0
                            )
                            .padding(vertical = 6.dp),
                        text = barAnimationText+"               "+barAnimationText,
                        style = EvmerelTypography.p12,
                        color = EvmerelComponent.foregroundDefaultColors.primary,
                        maxLines = 1,
                    )
                }
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun PreviewPortraitProductCard_SingleImage() {
    // Called before any item or card is built in the preview.
    ColorSet.setEvmerelColors()

    // With images null, this preview goes through the single-image branch. It places two identical
    // cards side by side to show them at a shared width.
    val item = ProductItem(
        productId = "1",
        image = "https://via.placeholder.com/400x560.png?text=Single",
        images = null,
        firstBadge = ProductItemBadge(text = "Assigned Badge"),
        secondBadge = ProductItemBadge(text = "Assigned Badge"),
        thirdBadge = "Beyaz / S",
        barAnimationText = "ÖZEL KOLEKSİYON",
        productName = "Product Name",
        productDescription = "Product Detail More Detail",
        rate = ProductItemRate(4.5f, count = 24, hasPhoto = true),
        price = ProductItemPrice(
            price = "1.940 TL",
            hasCampaign = true,
            discount = "%30",
            strikePrice = "1.240 TL"
        ),
        freeCargo = true,
        fastDelivery = true,
        firstCampaignBadge = ProductItemBadge(text = "2. Ürüne %50 İndirim"),
        isFav = false,
        lastCampaignBadge = null,
        merchant = ProductItemMerchant(id = "m1", name = "Demo Store"),
    )

    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        PortraitProductCard(
            productItem = item,
            showFavorite = true,
            truncateTitle = true,
            showFomo = true,
            onThirdBadgeClick = { },
            onFavClick = { },
            onBadgeClick = { },
        ) { }

        Spacer(modifier = Modifier.width(8.dp))
        PortraitProductCard(
            productItem = item,
            showFavorite = true,
            truncateTitle = true,
            showFomo = true,
            onThirdBadgeClick = { },
            onFavClick = { },
            onBadgeClick = { },
        ) { }
    }
}

@Preview(showBackground = true)
@Composable
private fun PreviewPortraitProductCard_MultipleImages() {
    ColorSet.setEvmerelColors()

    // Three images take the pager path without auto-switch. The empty price string and null
    // discount preview a card with sparse pricing.
    val item = ProductItem(
        productId = "2",
        image =null,
        images = listOf(
            "https://static.shop.example/mnresize/1100/-/images/5003105940_001_01.jpg?v=17629311",
            "https://via.placeholder.com/400x560.png?text=2",
            "https://via.placeholder.com/400x560.png?text=3"
        ),
        firstBadge = ProductItemBadge("Assigned Badge"),
        secondBadge = ProductItemBadge(text = "Assigned Badge"),
        thirdBadge = "Kırmızı / M",
        barAnimationText = "ÖZEL KOLEKSİYON",
        productName = "Product Name",
        productDescription = "More Detail",
        rate = ProductItemRate(3.5f, count = 12, hasPhoto = false),
        price = ProductItemPrice(
            price = "",
            hasCampaign = false,
            discount = null,
            strikePrice = "2.490 TL"
        ),
        freeCargo = false,
        fastDelivery = true,
        firstCampaignBadge = null,
        isFav = true,
        lastCampaignBadge = ProductItemBadge(text = "Hopi Kampanyası"),
        merchant = ProductItemMerchant(id = "m2", name = "Demo Store"),
    )

    PortraitProductCard(
        productItem = item,
        showFavorite = true,
        truncateTitle = false,
        showFomo = true,
        onThirdBadgeClick = { },
        onFavClick = { },
        onBadgeClick = { },
    ) { }
}

@Preview(showBackground = true)
@Composable
private fun PreviewPortraitProductCard_AutoSwitch() {
    ColorSet.setEvmerelColors()

    // Exactly two images plus autoSwitch = true is the smallest setup that runs the one-time peek
    // to page 1 and back.
    val item = ProductItem(
        productId = "3",
        image =null,
        images = listOf(
            "https://static.shop.example/mnresize/1100/-/images/5003105940_001_01.jpg?v=17629311",
            "https://via.placeholder.com/400x560.png?text=AutoSwitch2"
        ),
        firstBadge = ProductItemBadge("New"),
        secondBadge = ProductItemBadge(text = "Sale"),
        thirdBadge = "Mavi / L",
        barAnimationText = "OTOMATİK GEÇİŞ AKTİF",
        productName = "Auto Switch Product",
        productDescription = "Bu ürün otomatik resim geçişi yapar",
        rate = ProductItemRate(4.0f, count = 18, hasPhoto = true),
        price = ProductItemPrice(
            price = "2.500 TL",
            hasCampaign = true,
            discount = "%40",
            strikePrice = "1.500 TL"
        ),
        freeCargo = true,
        fastDelivery = false,
        firstCampaignBadge = ProductItemBadge(text = "Otomatik Geçiş"),
        isFav = true,
        lastCampaignBadge = null,
        merchant = ProductItemMerchant(id = "m3", name = "Demo Store"),
    )

    PortraitProductCard(
        productItem = item,
        showFavorite = true,
        truncateTitle = false,
        showFomo = true,
        autoSwitch = true,
        onThirdBadgeClick = { },
        onFavClick = { },
        onBadgeClick = { }
    ) { }
}

/**
 * Builds the list in a fixed order: purchases, then favorites, then active carts. A null or empty
 * count adds nothing, so the result has 0 to 3 entries. For example, favorites "12" and the other
 * two counts null give one heart entry, and the card then never rotates.
 */
private fun getFomoData(
    favoriteCount: String?, activeCartsCount: String?, purchaseCount: String?
) = buildList<Pair<Int, AnnotatedString>> {
    purchaseCount?.takeIf { it.isNotNullOrEmpty() }?.let {
        // Each kept count is turned into an AnnotatedString by htmlBoldText and paired with its
        // icon id.
        add(EvmerelIcons.BI_ROCKET_BG.id to htmlBoldText(it))
    }
    favoriteCount?.takeIf { it.isNotNullOrEmpty() }?.let {
        add(EvmerelIcons.BI_HEART_FULL.id to htmlBoldText(it))
    }
    activeCartsCount?.takeIf { it.isNotNullOrEmpty() }?.let {
        add(EvmerelIcons.BI_FIRE_BG.id to htmlBoldText(it))
    }
}
