/*
 * Renders one favorite-product card inside a SwipeContainer. The card shows an 80 dp image with a
 * status banner over its bottom edge, the title and a delete icon, brand and badge texts, an
 * optional size/color badge, the price, and either an add-to-basket or a stock-reminder button.
 * Every user action passes the same model to the matching callback from the caller. Two pieces of
 * state drive the layout: the measured card height, which goes back into SwipeContainer, and a
 * counter that a coroutine moves forward each second to choose which banner is shown. A preview
 * builds a sample model and renders the card with empty callbacks.
 */
package com.evmerel.local_components.cards.product.favorite

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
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
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import com.evmerel.components.EvmerelComponent
import com.evmerel.components.R
import com.evmerel.components.items.badges.Badges
import com.evmerel.components.items.button.EvmerelButton
import com.evmerel.components.items.button.EvmerelButtonWidth
import com.evmerel.components.items.button.ButtonDimensions
import com.evmerel.components.testidentifiers.TestTags
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.uioptions.ImageDimensions
import com.evmerel.components.uioptions.applyImageDimension
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.components.utils.SwipeContainer
import com.evmerel.components.utils.automationTag
import com.evmerel.components.utils.badgeSlashText
import com.evmerel.components.utils.isNotNullOrEmpty
import com.evmerel.components.utils.primaryAndSecondaryText
import com.evmerel.components.utils.safeGet
import com.evmerel.components.utils.safeGetFalse
import com.evmerel.local_components.cards.product.favorite.model.BottomInfo
import com.evmerel.local_components.cards.product.favorite.model.FavoriteProductModel
import com.evmerel.local_components.cards.product.favorite.model.FavoriteProductPrice
import com.evmerel.local_components.cards.product.favorite.model.FavoriteProductVariant
import com.evmerel.local_components.price.Prices

import kotlinx.coroutines.delay

/**
 * Each callback receives the favoriteProductModel given here. onRememberStock and onSwipeAction
 * default to null. isSecondaryButtonsBold only affects the out-of-stock button, isStrikeTop is
 * only passed to the price block, and testTagSuffix is passed to each automation tag so that
 * several cards on one screen can be told apart.
 */
@Composable
fun FavoriteItemCart(
    favoriteProductModel: FavoriteProductModel,
    onClickProduct: (FavoriteProductModel) -> Unit,
    onAddBasket: (FavoriteProductModel) -> Unit,
    onRememberStock: ((FavoriteProductModel) -> Unit)? = null,
    onDeleteClick: (FavoriteProductModel) -> Unit,
    onSwipeAction: ((FavoriteProductModel) -> Unit)? = null,
    onSizeAndColorClick: (FavoriteProductModel) -> Unit,
    isSecondaryButtonsBold: Boolean = false,
    isStrikeTop: Boolean = false,
    testTagSuffix: String = "",
) {
    // Used to turn the pixel height reported by layout into dp.
    val density = LocalDensity.current
    // Starts at 0.dp and gets the real height after the first layout pass. Any later height change
    // recomposes the card, and SwipeContainer receives the new value.
    var componentHeight by remember { mutableStateOf(0.dp) }

    // Index into bottomInfoList of the banner being shown. The model-keyed remember below does not
    // reset it, so it can point past the end of a shorter list. This is why every visibility check
    // compares it with the list size before indexing.
    var bottomStatusCounter by remember { mutableIntStateOf(0) }
    // The list order (out of stock, running out, last items, added price) is the order the banners
    // rotate in. The list is empty when none of the four conditions hold, and then no banner
    // shows. The remember is keyed on the model, so the list is rebuilt whenever the model
    // changes.
    val bottomInfoList: List<BottomInfo> by remember(favoriteProductModel) {
        derivedStateOf {
            buildList {
                if (favoriteProductModel.outOfStock) {
                    add(BottomInfo.OUT_OF_STOCK)
                }
                if (favoriteProductModel.isRunningOut) {
                    add(BottomInfo.RUNNING_OUT)
                }
                // Any non-null stock quantity adds the last-items banner; the number itself is
                // used only as the banner's text argument.
                if (favoriteProductModel.stockQuantity != null) {
                    add(BottomInfo.LAST_ITEMS)
                }
                // addedPrice is both the trigger for this banner and the amount the banner
                // displays.
                if (favoriteProductModel.addedPrice != null) {
                    add(BottomInfo.ADDED_PRICE)
                }
            }
        }
    }

    // Rotates through the bottom info banners once per second
    LaunchedEffect(
        key1 = bottomStatusCounter,
        block = {
            delay(1000)
            if (bottomInfoList.size > 0) {
                // Each change to the counter is a key change, so the effect restarts and schedules
                // the next step. With three banners the counter goes 0, 1, 2, 0, one step per
                // second. With an empty list the counter stays put and the loop stops until the
                // size key changes. If the list shrinks from 3 to 2 while the counter is 2, the
                // restart on the size key gives (2 + 1) % 2 = 1 after one second.
                bottomStatusCounter = (bottomStatusCounter + 1) % bottomInfoList.size
            }
        },
        key2 = bottomInfoList.size
    )

    // SwipeContainer receives the model, the optional swipe callback as onDelete and the measured
    // height; the swipe behaviour itself is decided there.
    SwipeContainer(
        item = favoriteProductModel,
        onDelete = onSwipeAction,
        height = componentHeight
    ) {

        // onGloballyPositioned comes before background and clickable, so it measures the whole
        // column. Because clickable is last in the chain, a tap anywhere on the card calls
        // onClickProduct, except on the delete icon and the size/color badge, which have their own
        // click handlers.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .onGloballyPositioned {
                    // Pixel height converted with the current density. For example, 300 px at a
                    // density of 2.0 becomes 150.dp.
                    componentHeight = with(density) {
                        it.size.height.toDp()
                    }
                }
                .background(colorResource(id = R.color.white))
                .automationTag(
                    TestTags.ProductCard.container(testTagSuffix)
                )
                .clickable {
                    onClickProduct(favoriteProductModel)
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {


            // Image block on the left and all the text and buttons on the right, both aligned to
            // the top.
            Row(horizontalArrangement = Arrangement.Start,
                modifier = Modifier,
                verticalAlignment = Alignment.Top) {

                // The Box is sized exactly like the image so the banners below sit on top of its
                // lower edge through BoxScope's align(BottomCenter).
                Box(
                    modifier = Modifier
                        .applyImageDimension(dimension = ImageDimensions.Product(size = 80.dp)),
                    contentAlignment = Alignment.TopStart
                ) {

                    AsyncImage(
                        modifier = Modifier
                            .applyImageDimension(dimension = ImageDimensions.Product(size = 80.dp)),
                        model = favoriteProductModel.image,
                        contentDescription = ""
                    )
                    // A banner is only composed when its own condition holds. Its visibility then
                    // depends on the counter pointing at its entry. Each kind appears at most once
                    // in the list, so at most one of the four banners is visible at a time.
                    if (favoriteProductModel.outOfStock){
                        // The package-qualified name picks the top-level AnimatedVisibility
                        // instead of the RowScope extension from the enclosing Row. The banner
                        // enters by sliding up from one full height below and leaves by sliding up
                        // out of view while fading. Because background comes before padding, the
                        // coloured area is LARGE_X plus the SMALL_2X top padding.
                        androidx.compose.animation.AnimatedVisibility(
                            visible = bottomStatusCounter < bottomInfoList.size && bottomInfoList[bottomStatusCounter] == BottomInfo.OUT_OF_STOCK,
                            modifier = Modifier
                                .background(EvmerelComponent.backgroundSystemColors.informative)
                                .padding(top = Dimensions.SMALL_2X)
                                .fillMaxWidth()
                                .height(Dimensions.LARGE_X)
                                .align(Alignment.BottomCenter),
                            enter = slideInVertically(
                                initialOffsetY = { it }
                            ) + fadeIn(),
                            exit = slideOutVertically(targetOffsetY = { -it }) + fadeOut()
                        ){
                            // The label uses the inverse foreground colour so it stays readable on
                            // the coloured banner.
                            Text(text = stringResource(id = R.string.out_of_stock), color = EvmerelComponent.foregroundInverseColors.primary, textAlign = TextAlign.Center, style = EvmerelTypography.h7)
                        }
                    }

                    // Same layout and animation as the out-of-stock banner, but with the danger
                    // background.
                    if (favoriteProductModel.isRunningOut){
                        androidx.compose.animation.AnimatedVisibility(
                            visible = bottomStatusCounter < bottomInfoList.size && bottomInfoList[bottomStatusCounter] == BottomInfo.RUNNING_OUT,
                            modifier = Modifier
                                .background(EvmerelComponent.backgroundSystemColors.danger)
                                .padding(top = Dimensions.SMALL_2X)
                                .fillMaxWidth()
                                .height(Dimensions.LARGE_X)
                                .align(Alignment.BottomCenter),
                            enter = slideInVertically(
                                initialOffsetY = { it }
                            ) + fadeIn(),
                            exit = slideOutVertically(targetOffsetY = { -it }) + fadeOut()
                        ) {
                            Text(text = stringResource(id = R.string.running_out), color = EvmerelComponent.foregroundInverseColors.primary, textAlign = TextAlign.Center, style = EvmerelTypography.h7)
                        }
                    }
                    // Same banner layout as above, shown when the counter points to LAST_ITEMS.
                    if (favoriteProductModel.stockQuantity != null){
                        androidx.compose.animation.AnimatedVisibility(
                            visible = bottomStatusCounter < bottomInfoList.size && bottomInfoList[bottomStatusCounter] == BottomInfo.LAST_ITEMS,
                            modifier = Modifier
                                .background(EvmerelComponent.backgroundSystemColors.danger)
                                .padding(top = Dimensions.SMALL_2X)
                                .fillMaxWidth()
                                .height(Dimensions.LARGE_X)
                                .align(Alignment.BottomCenter),
                            enter = slideInVertically(
                                initialOffsetY = { it }
                            ) + fadeIn(),
                            exit = slideOutVertically(targetOffsetY = { -it }) + fadeOut()
                        ) {
                            // The stock quantity is passed as the format argument of the
                            // last_stock_count string resource.
                            Text(text = stringResource(id = R.string.last_stock_count, favoriteProductModel.stockQuantity), color = EvmerelComponent.foregroundInverseColors.primary, textAlign = TextAlign.Center, style = EvmerelTypography.h7)
                        }
                    }

                    // This banner is taller (LARGE_2X) and holds two lines, so it has its own
                    // clipping frame instead of the padded single-line layout.
                    if (favoriteProductModel.addedPrice != null){
                        // clipToBounds limits drawing to this LARGE_2X frame, so the banner is
                        // only seen inside it while it slides in or out.
                        Box(
                            modifier = Modifier
                                .align(Alignment.BottomCenter)
                                .height(Dimensions.LARGE_2X)
                                .clipToBounds(),
                            contentAlignment = Alignment.TopStart
                        ) {
                            // The exit moves the banner up by its own height plus 30 px more, so
                            // the whole banner leaves the clipped frame before the fade ends.
                            androidx.compose.animation.AnimatedVisibility(
                                visible = bottomStatusCounter < bottomInfoList.size && bottomInfoList[bottomStatusCounter] == BottomInfo.ADDED_PRICE,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(Dimensions.LARGE_2X)
                                    .background(EvmerelComponent.backgroundSystemColors.danger),
                                enter = slideInVertically(
                                    initialOffsetY = { it }
                                ) + fadeIn(),
                                exit = slideOutVertically(targetOffsetY = { -it - 30 }) + fadeOut()
                            ) {
                                // The label and the amount are stacked and centered inside the
                                // banner.
                                Column(
                                    verticalArrangement = Arrangement.Center,
                                    horizontalAlignment = Alignment.CenterHorizontally
                                ) {
                                    Text(
                                        text = stringResource(id = R.string.added_price),
                                        color = EvmerelComponent.foregroundInverseColors.primary,
                                        textAlign = TextAlign.Center,
                                        style = EvmerelTypography.p10
                                    )
                                    // addedPrice is non-null here because of the enclosing check,
                                    // so it can be used directly as text.
                                    Text(
                                        text = favoriteProductModel.addedPrice,
                                        color = EvmerelComponent.foregroundInverseColors.primary,
                                        textAlign = TextAlign.Center,
                                        style = EvmerelTypography.h8
                                    )
                                }
                            }
                        }
                    }
                }

                // The details column has 16 dp of padding at the top and end but none at the
                // start; the inner column adds its own 12 dp gap from the image.
                Row(modifier = Modifier
                    .padding(
                        start = 0.dp,
                        top = 16.dp,
                        end = 16.dp,
                        bottom = 0.dp,
                    )
                    .fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top) {


                    Column(
                        modifier = Modifier.padding(start = 12.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {

                        Row(
                            modifier = Modifier
                                .fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.Top
                        ) {
                            // The weights split the row 8:1:1 between title, spacer and icon. The
                            // title gets the name and description combined into one string, with
                            // the name and its h6 style and the description and its p14 style
                            // passed separately. The title is cut to two lines with an ellipsis.
                            Text(
                                modifier = Modifier
                                    .weight(8f)
                                    .automationTag(
                                        TestTags.ProductCard.title(testTagSuffix)
                                    ),
                                text = (favoriteProductModel.name + " " + favoriteProductModel.description).primaryAndSecondaryText(
                                    favoriteProductModel.name,
                                    EvmerelTypography.h6,
                                    favoriteProductModel.description,
                                    EvmerelTypography.p14
                                ),
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 2
                            )
                            Spacer(modifier = Modifier.weight(1f))
                            // The icon's size is 24 dp inside a weight-1 slot. Its own clickable
                            // handles taps on it, so they call onDeleteClick instead of the card's
                            // onClickProduct.
                            Icon(
                                modifier = Modifier
                                    .weight(1f)
                                    .size(24.dp)
                                    .clickable {
                                        onDeleteClick(favoriteProductModel)
                                    }
                                    .automationTag(
                                        TestTags.ProductCard.action(
                                            testTagSuffix,
                                            "delete"
                                        )
                                    ),
                                painter = painterResource(id = EvmerelIcons.BI_TRASH_BOLD.id),
                                contentDescription = "",
                                tint = EvmerelComponent.foregroundDefaultColors.primary
                            )

                        }

                        Spacer(modifier = Modifier.height(8.dp))

                        var brandWidth by remember { mutableStateOf<Float?>(null) }
                        var squareBadgeWidth by remember { mutableStateOf<Float?>(null) }
                        var isSquareBadgeVisible by remember { mutableStateOf(true) }

                        // FlowRow puts the brand and the square-badge text on one line and wraps
                        // the badge onto a new line, spaced by SMALL_X, when both don't fit. Each
                        // text is composed only when its value is not null or empty.
                        FlowRow(
                            verticalArrangement = Arrangement.spacedBy(Dimensions.SMALL_X),
                            content = {
                                if (favoriteProductModel.brand.isNotNullOrEmpty()) {
                                    Text(
                                        modifier = Modifier.onGloballyPositioned {
                                            brandWidth = it.size.width.toFloat()
                                        },
                                        text = favoriteProductModel.brand.safeGet(),
                                        style = EvmerelTypography.p14
                                    )
                                }
                                if (isSquareBadgeVisible && favoriteProductModel.squareBadgeText.isNotNullOrEmpty()) {
                                    Text(
                                        modifier = Modifier.onGloballyPositioned {
                                            squareBadgeWidth = it.size.width.toFloat()
                                        },
                                        text = favoriteProductModel.squareBadgeText.safeGet(),
                                        style = EvmerelTypography.p14
                                    )
                                }
                            }
                        )
                        Spacer(modifier = Modifier.height(12.dp))

                        // variant may be null, so each access below is null-safe.
                        val variant = favoriteProductModel.variant
                        // The badge appears when at least one of size or color has content. The
                        // text always joins the two values with " / " before badgeSlashText
                        // formats it.
                        if (variant?.size.isNotNullOrEmpty() || variant?.color.isNotNullOrEmpty()) {
                            val sizeAndColorText =
                                "${variant?.size.safeGet()} / ${variant?.color.safeGet()}"

                            // Tapping the badge calls onSizeAndColorClick instead of the card's
                            // click handler.
                            Badges.RadiusBadgeMedium(
                                text = sizeAndColorText.badgeSlashText(),
                                onClick = {
                                    onSizeAndColorClick(favoriteProductModel)
                                }
                            )
                        }

                        Spacer(modifier = Modifier.height(12.dp))

                        // No price is shown for out-of-stock products. In that case the
                        // out-of-stock banner and the stock-reminder button are shown instead.
                        if (!favoriteProductModel.outOfStock) {
                            val price = favoriteProductModel.price
                            // isCampaignTarget and discountBadge are fixed here; only discount,
                            // strike price, campaign flag and price come from the model.
                            Prices.PriceCardXSmall(
                                discount = price?.discount,
                                strikePrice = price?.strikePrice,
                                hasCampaign = price?.hasCampaign.safeGetFalse(),
                                isCampaignTarget = false,
                                isStrikeTop = isStrikeTop,
                                discountBadge = null,
                                discountedPrice = price?.price.safeGet(),
                            )
                        }

                        // The button area spans the full width, with 12 dp above and 16 dp below,
                        // the bottom margin of the card.
                        Surface(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 12.dp, bottom = 16.dp),
                            content = {
                                if (!favoriteProductModel.outOfStock) {
                                    // For in-stock products, the full-width primary button calls
                                    // onAddBasket.
                                    EvmerelButton.PrimaryButton(
                                        text = stringResource(id = R.string.text_add_to_basket),
                                        dimensions = ButtonDimensions.SMALL,
                                        width = EvmerelButtonWidth.MatchParent,
                                        onClick = {
                                            onAddBasket(favoriteProductModel)
                                        }
                                    )
                                } else {
                                    // Once isRequested is true, the button shows the requested
                                    // text and is disabled, so the reminder cannot be sent twice
                                    // from this card. Before that, a tap calls onRememberStock
                                    // only when the caller supplied one.
                                    EvmerelButton.SecondaryButton(
                                        text = if (favoriteProductModel.isRequested) {
                                            stringResource(id = R.string.remember_stock_requested)
                                        } else {
                                            stringResource(id = R.string.remember_stock)
                                        },
                                        enabled = !favoriteProductModel.isRequested,
                                        width = EvmerelButtonWidth.MatchParent,
                                        isBold = isSecondaryButtonsBold,
                                        onClick = {
                                            onRememberStock?.invoke(favoriteProductModel)
                                        }
                                    )
                                }
                            }
                        )
                    }

                }
            }
        }
    }
}

/**
 * In the preview, the model is in stock, running out, has a stock quantity and has an added price.
 * So bottomInfoList is [RUNNING_OUT, LAST_ITEMS, ADDED_PRICE], and the banner cycles through these
 * three, one per second.
 */
@Preview
@Composable
private fun PreviewFavoriteItemCart() {
    // This runs before the card is built, so the preview draws with the Evmerel color set.
    ColorSet.setEvmerelColors()
    // Only the size has content, and the badge is shown because one of the two values is enough.
    val variant = FavoriteProductVariant(size = "S", color = "")
    // Sample price data passed to PriceCardXSmall, because outOfStock is false below.
    val price = FavoriteProductPrice(
        price = "1.940 TL",
        hasCampaign = false,
        discount = "%30",
        strikePrice = "1.240 TL"
    )
    // The long description and badge text exercise the two-line ellipsis of the title and the
    // wrapping of the FlowRow.
    val favoriteProductModel = FavoriteProductModel(
        code = "1",
        image = "https://cdn.example/mnresize/900/1254/productimages/5003067924_411_11.jpg",
        name = "Limon",
        description = "Kadın Yırtık Detaylı Jean Kısa Kadın Yırtık Detaylı Jean Kısa Kadın Yırtık Detaylı Jean Kısa",
        brand = "En Çok Satan",
        squareBadgeText = "2. Ürüne %50 İndirim 2. Ürüne %50 İndirim",
        variant = variant,
        price = price,
        isCargoWinning = false,
        outOfStock = false,
        isRunningOut = true,
        freeCargoAmountText = null,
        addedPrice = "3444.45 TL",
        stockQuantity = 2560,
        stockCode = null
    )
    // The arguments are positional: product click, add to basket, no stock reminder, delete,
    // swipe, size/color click, then non-bold secondary buttons, isStrikeTop false and an empty
    // test tag suffix.
    FavoriteItemCart(
        favoriteProductModel,
        {},
        {},
        null,
        {},
        {},
        {},
        false,
        false,
        ""
    )

}
