/*
 * Builds the basket product card and the rows it can show: the card wrapper, a count ticker, cargo
 * estimate, gift checkbox, alternate-size chip, campaign strip, merchant header and a quantity
 * stepper with price. BasketCard keeps two pieces of remembered state, a swipe offset and a
 * favourite flag. It hands both to SwipeContainer and to the card content as MutableState objects,
 * so the content can write them and the wrapper rereads them on recomposition. The smaller
 * composables hold at most a local flag each. They report user actions outward through the lambdas
 * carried in BasketItem, Merchant and Campaign, or through the callbacks passed in. Every row
 * reads its colours from EvmerelComponent, so a colour set must be installed before they are
 * composed, as the preview does with ColorSet.setEvmerelColors().
 */
package com.evmerel.local_components.cards.product.basket

import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay

import com.evmerel.components.EvmerelComponent
import com.evmerel.components.R
import com.evmerel.components.items.checkbox.EvmerelCheckBox
import com.evmerel.components.items.divider.DividerAttributes
import com.evmerel.components.items.divider.Divider
import com.evmerel.components.items.text.EvmerelText
import com.evmerel.components.items.text.TextPrimary
import com.evmerel.components.items.text.TextSecondary
import com.evmerel.components.testidentifiers.TestTags
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.uioptions.Radius
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.components.utils.automationTag
import com.evmerel.components.utils.fontToH6
import com.evmerel.components.utils.isGreaterThanZero
import com.evmerel.components.utils.safe
import com.evmerel.components.utils.SwipeContainer
import com.evmerel.local_components.price.Prices
import com.evmerel.local_components.price.items.PriceAlign

/**
 * The main entry point. It remembers an offset and a favourite flag for this item, passes the
 * offset's current value to SwipeContainer along with the item's swipe callbacks, and lets
 * BasketCardContent draw the body and update both states.
 */
@Composable
fun BasketCard(testTagSuffix: String = "", basketItem: BasketItem) {
    // Keyed on the whole basketItem, so an item that is not equal to the previous one starts again
    // at 0.dp. An equal item keeps the offset that the content last wrote.
    val offsetX = remember(basketItem) { mutableStateOf(0.dp) }
    val density = LocalDensity.current

    // Keyed only on the incoming isFavoriteAdded flag, so a local heart toggle stays in place
    // until the caller sends a different flag. When that happens the state is recreated from the
    // new value. For example, with the incoming flag false, a local toggle to true holds until the
    // caller passes true, and then again when the caller later passes false.
    val isFavorite = remember(basketItem.productInfo.isFavoriteAdded) {
        mutableStateOf(basketItem.productInfo.isFavoriteAdded)
    }
    // offsetX.value is read here, in BasketCard's own scope, so any write to offsetX from the
    // content recomposes this call and SwipeContainer receives the new value.
    SwipeContainer(
        basketItem,
        basketItem.onSwipeFavoriteClick,
        basketItem.onSwipeDeleteClick,
        offsetX.value
    ) {
        // The same MutableState objects are handed down, not copies of their values, so writes
        // made inside the content are the ones BasketCard reads.
        BasketCardContent(
            testTagSuffix = testTagSuffix,
            basketItem = basketItem,
            offsetX = offsetX,
            density = density,
            isFavorite = isFavorite,
        )
    }
}

/** The card under the names the basket list and the order success list give its item. */
@Composable
fun BasketCard(product: BasketItem? = null, item: BasketItem? = null, testTagSuffix: String = "") =
    (product ?: item)?.let { BasketCard(testTagSuffix, it) }

/**
 * The card's content: a basket row that reports its measured height into [offsetX] (the height
 * SwipeContainer gives its actions) and shows the heart from [isFavorite].
 */
@Composable
internal fun BasketCardContent(
    testTagSuffix: String,
    basketItem: BasketItem,
    offsetX: MutableState<Dp>,
    density: Density,
    isFavorite: MutableState<Boolean>,
) = BasketCardItemContent(testTagSuffix, basketItem, offsetX, density, isFavorite)(basketItem)

/**
 * Stacks two animated rows in one top-start Box, so they occupy the same spot. targetFlag picks
 * the visible one: true shows the basket count and false shows the stock count. While they swap,
 * one row slides in from below as the other slides out upward, which reads as a vertical ticker.
 */
@Composable
internal fun BasketCountRow(basketQuantity: Int, stockQuantity: Int, noTopPadding: Boolean) {
    // Remembered without a key, so the flag survives recomposition and any change of
    // stockQuantity. It starts as true, so the basket count is always shown first.
    val targetFlag = remember { mutableStateOf(true) }

    // With low stock, alternate between the basket count and the stock count every 3 seconds
    LaunchedEffect(targetFlag.value, stockQuantity) {
        // With stockQuantity of 4 or more the effect sets the flag back to true and stops, so
        // only the basket count is shown.
        if (stockQuantity < 4) {
            // delay only suspends. If stockQuantity changes during the wait, LaunchedEffect
            // cancels this run before the flip and starts a new one with the new key.
            delay(3000L)
            // Writing the flag changes the effect's own key, so Compose cancels this run and
            // launches a fresh one, which waits again and flips again; that restart makes the
            // loop. Trace with stockQuantity 3: basket count from 0 s, stock count from 3 s,
            // basket count from 6 s, and so on.
            targetFlag.value = !targetFlag.value
        } else {
            // Writing true when the flag is already true leaves the key unchanged, so nothing
            // relaunches. If stock goes from 2 to 5 while the stock row is showing, this write
            // brings the basket row back, and the second row is then removed by the test below.
            targetFlag.value = true
        }
    }

    // The 36.dp top offset applies unless the caller asks for none.
    Box(
        Modifier.padding(top = if (noTopPadding) Dimensions.NONE else 36.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // initialOffsetY = { it } starts the row one full height below its place, and
        // targetOffsetY = { -it } moves it one full height up on exit. The two rows therefore pass
        // each other in the same direction.
        androidx.compose.animation.AnimatedVisibility(
            visible = targetFlag.value,
            enter = slideInVertically(
                initialOffsetY = { it },
            ) + fadeIn(),
            exit = slideOutVertically(
                targetOffsetY = { -it },
            ) + fadeOut()
        ) {
            Spacer(Modifier.size(12.dp))
            Row(
                Modifier.padding(bottom = Dimensions.SMALL_2X),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(id = EvmerelIcons.BI_FIRE_BG.id),
                    contentDescription = "ürün bilgi",
                    modifier = Modifier.size(Dimensions.MEDIUM),
                    tint = EvmerelComponent.accentBrandColors.primary,
                )
                // R.string.basket_count is formatted with basketQuantity as its argument.
                TextPrimary(
                    text = stringResource(
                        id = R.string.basket_count,
                        basketQuantity
                    ),
                    modifier = Modifier.padding(start = Dimensions.SMALL_2X),
                    style = EvmerelTypography.h7
                )
            }
        }
        // Below 4 in stock the stock row is composed at all; from 4 upward it leaves composition,
        // so there is no second row to animate.
        if (stockQuantity < 4) {
            // Visible on the opposite flag value from the first row, so once both animations
            // settle exactly one of the two rows is shown.
            androidx.compose.animation.AnimatedVisibility(
                visible = !targetFlag.value,
                enter = slideInVertically(
                    initialOffsetY = { it },
                ) + fadeIn(),
                exit = slideOutVertically(
                    targetOffsetY = { -it },//slide out to top
                ) + fadeOut()
            ) {
                Spacer(Modifier.size(12.dp))
                Row(
                    Modifier.padding(bottom = Dimensions.SMALL_2X),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        painter = painterResource(id = EvmerelIcons.BI_HOURGLASS2_BG.id),
                        contentDescription = "ürün bilgi",
                        modifier = Modifier.size(Dimensions.MEDIUM),
                        tint = EvmerelComponent.accentBrandColors.primary,
                    )
                    // Formats R.string.basket_stock_count with stockQuantity, the same number that
                    // drives the 4-unit threshold above.
                    TextPrimary(
                        text = stringResource(
                            id = R.string.basket_stock_count,
                            stockQuantity
                        ),
                        modifier = Modifier.padding(start = Dimensions.SMALL_2X),
                        style = EvmerelTypography.h7
                    )
                }
            }
        }

    }
}

/**
 * Renders two sample cards, one with a merchant and one without, so both layouts can be checked
 * side by side.
 */
@Preview
@Composable
fun BasketItemSuccessPreview() {
    // Sets the colour set before any card is composed, because the cards read their colours from
    // EvmerelComponent.
    ColorSet.setEvmerelColors()
    // The column scrolls vertically so that both cards stay reachable when together they are
    // taller than the preview.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
    ) {
        // First sample: a merchant is set, the price is marked as a campaign with no discount
        // rate, the attribute icon is shown and the favourite flag starts false.
        BasketCard(
            basketItem = BasketItem(
                merchantInfo = Merchant(
                    id = 1,
                    name = "Sample Store",
                    onClickMerchant = { },
                ),
                productInfo = ProductInfo(
                    id = 1,
                    variantId = 1,
                    image = "https://images.example/products/sample_product.jpg",
                    title = "Karl Lagerfeld Gömlek Cekete Renkli Baskılı Siyah Desenli",
                    highlightedTitle = "Karl Lagerfeld",
                    estimatedCargo = "15-17 Ağustos Kargoda",
                    attributes = "Siyah / S",
                    showAttributeIcon = true,
                    itemQuantity = 1,
                    onClickItemAdd = {},
                    onClickItemRemove = {},
                    stockQuantity = 3,
                    showStockWarning = true,
                    isOutOfRunning = false,
                    price = Price(
                        strikeAmount = "240,90 TL",
                        discountRate = null,
                        isCampaign = true,
                        isStrikeTop = false,
                        actualAmount = "940,90 TL",
                    ),
                    alternateSize = null,
                    isGiftProduct = false,
                    showGift = true,
                    showFavorite = true,
                    isFavoriteAdded = false,
                ),
                campaign = null
            ),
        )
        // Second sample: merchantInfo is null, the price carries a discount rate and is not a
        // campaign, the attribute icon is hidden and the favourite flag starts true.
        BasketCard(
            basketItem = BasketItem(
                merchantInfo = null,
                productInfo = ProductInfo(
                    id = 1,
                    variantId = 1,
                    image = "https://images.example/products/sample_product.jpg",
                    title = "Gömlek Cekete Renkli Baskılı Siyah Desenli",
                    highlightedTitle = "Karl Lagerfeld",
                    estimatedCargo = "Tahmini Kargoya Teslim: 15-17 Kasım",
                    attributes = "Siyah / S",
                    showAttributeIcon = false,
                    itemQuantity = 1,
                    onClickItemAdd = { },
                    onClickItemRemove = { },
                    stockQuantity = 3,
                    showStockWarning = true,
                    isOutOfRunning = false,
                    price = Price(
                        strikeAmount = "240,90 TL",
                        discountRate = "%30",
                        isCampaign = false,
                        isStrikeTop = false,
                        actualAmount = "940,90 TL",
                    ),
                    alternateSize = null,
                    isFavoriteAdded = true,
                    isGiftProduct = false,
                    showGift = true,
                    showFavorite = true,
                ),
                campaign = null
            ),
        )
    }
}


/**
 * Draws a single-line delivery estimate with a leading icon. The row is tagged for UI tests with a
 * tag built from testTagSuffix.
 */
@Composable
fun EstimateCargo(text: String, testTagSuffix: String = "") {
    Row(
        Modifier
            .fillMaxWidth()
            .automationTag(TestTags.BasketCard.estimatedCargo(testTagSuffix)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // size comes before padding, so the 6.dp end padding is taken out of the LARGE_X box, and
        // the glyph is drawn narrower than LARGE_X rather than adding space after it.
        Icon(
            painterResource(id = EvmerelIcons.BI_FAST_DELIVERY_LIGHT.id), "",
            Modifier
                .size(Dimensions.LARGE_X)
                .padding(end = 6.dp),
            tint = EvmerelComponent.foregroundDefaultColors.secondary
        )
        // maxLines = 1 with Ellipsis cuts a long estimate short instead of wrapping it. The end
        // padding keeps the text clear of the row's right edge.
        TextSecondary(
            modifier = Modifier.padding(end = Dimensions.MEDIUM),
            text = text,
            style = EvmerelTypography.p12,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
    }
}

/**
 * Gift toggle with an optional info icon. It keeps its own checked state so a tap shows at once,
 * and it passes the new value to onGiftClick.
 */
@Composable
fun GiftCheckbox(selected: Boolean, testTagSuffix: String = "", onGiftClick: (checked: Boolean) -> Unit, onInfoClick: (() -> Unit)?) {
    // Keyed on selected, so the local value is reset only when the caller passes a different
    // selected. If the caller keeps passing the same value, the local toggle stands.
    val isChecked = remember(selected) { mutableStateOf(selected) }

    // The test tag follows the local state, not the selected argument, so it changes on a tap even
    // before the caller reacts.
    val checkTestTag = if (isChecked.value) "selected" else "not-selected"

    Row(
        Modifier
            .padding(start = Dimensions.MEDIUM, top = Dimensions.MEDIUM)
            .automationTag(
                "${TestTags.BasketCard.giftCheckbox(
                    testTagSuffix,
                    checkTestTag
                )}"
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {

        // The checkbox draws isChecked.value and sends its click to the lambda below.
        EvmerelCheckBox.SimpleCheckBox(
            selected = isChecked.value,
            size = Dimensions.LARGE_X,
        ) {
            // The state is flipped first, so the callback receives the new value. For example,
            // starting unchecked, a tap sets isChecked to true and then calls onGiftClick(true).
            isChecked.value = !isChecked.value
            onGiftClick(isChecked.value)
        }
        TextPrimary(
            stringResource(R.string.send_as_a_gift),
            Modifier.padding(start = Dimensions.SMALL_X),
            style = EvmerelTypography.p14
        )
        // With a null onInfoClick no icon is composed, so there is no tappable area to handle.
        if (onInfoClick != null) {
            // The padding sits outside clickable, so only the 13.dp icon responds to taps and the
            // 5.dp gap does not.
            Icon(
                painterResource(EvmerelIcons.BI_INFO_MEDIUM.id), "",
                Modifier
                    .padding(start = 5.dp)
                    .clickable {
                        onInfoClick()
                    }
                    .size(13.dp)
            )
        }
    }
}

/**
 * Draws a rounded chip that shows the alternate size with a hanger icon in front.
 */
@Composable
fun InfoAlternateSize(size: String) {
    // The first padding offsets the chip from the card, the background is drawn next, and the
    // second padding comes after it. That places the horizontal and vertical spacing inside the
    // 30.dp pill.
    Row(
        Modifier
            .wrapContentSize()
            .padding(start = Dimensions.MEDIUM, top = Dimensions.MEDIUM)
            .background(
                EvmerelComponent.backgroundDefaultColors.secondary,
                RoundedCornerShape(30.dp)
            )
            .padding(horizontal = Dimensions.SMALL, vertical = Dimensions.SMALL_3X),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(painterResource(EvmerelIcons.BI_COAT_HANGER.id), "")
        // size is formatted into R.string.alternate_size and is also passed to fontToH6 on the
        // formatted string.
        TextPrimary(
            modifier = Modifier.padding(start = 4.dp),
            text = stringResource(R.string.alternate_size, size).fontToH6(size),
            style = EvmerelTypography.p14
        )
    }
}

/**
 * Draws one campaign strip. It has a gradient background, a tag icon, the title, and a status
 * label whose text, icon and colour depend on isApplied. Tapping anywhere on the strip invokes the
 * campaign's own callback, and the index is used only in the test tags.
 */
@Composable
internal fun InfoCampaign(campaign: Campaign, index: Int) {
    // Applied campaigns use the success colour and others the brand primary colour. Both the
    // status text and its icon use this colour.
    val color =
        if (campaign.isApplied) EvmerelComponent.foregroundSystemColors.success else EvmerelComponent.accentBrandColors.primary
    // The safe call means a campaign with a null onClickCampaign makes the strip's tap a no-op.
    val onClickCampaign: ((Campaign) -> Unit) = {
        it.onClickCampaign?.invoke(it)
    }
    // Padding comes before background, so the gradient is inset by MEDIUM on both sides. clickable
    // comes after background, so the tap area matches the drawn gradient.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .automationTag(
                "${TestTags.BasketCard.campaignItemContainer(index = index)}"
            )
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(start = Dimensions.MEDIUM, end = Dimensions.MEDIUM)
            .background(brush = Brush.horizontalGradient(EvmerelColors.Gradient.neon))
            .clickable {
                onClickCampaign(campaign)
            }
    ) {
        Icon(
            painterResource(EvmerelIcons.BI_HAND_TAG_MEDIUM.id), "",
            Modifier.padding(
                horizontal = Dimensions.SMALL_X,
                vertical = Dimensions.SMALL_2X
            ),
            tint = EvmerelComponent.foregroundDefaultColors.primary
        )
        // Only the title is weighted. The Row measures the unweighted status part first and gives
        // the title what is left, so a long title is cut with an ellipsis while the status label
        // keeps its full width.
        TextPrimary(
            modifier = Modifier
                .automationTag(
                    "${TestTags.BasketCard.campaignItemTitle(index = index)}"
                )
                .weight(2f)
                .padding(end = Dimensions.SMALL_X),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            text = campaign.title, style = EvmerelTypography.h7
        )

        // The status tag carries "applied" or "not_applied", so tests can read the state without
        // reading the text.
        Row(
            Modifier
                .automationTag(
                    "${TestTags.BasketCard.campaignItemStatus(index = index, state = if (campaign.isApplied) {"applied"} else "not_applied")}"
                )
                .padding(end = Dimensions.SMALL_X),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = if (campaign.isApplied) {
                    stringResource(id = R.string.campaign_applied)
                } else {
                    stringResource(id = R.string.campaign_all_products)
                },
                color = color,
                style = EvmerelTypography.h7
            )
            // Applied shows a checkmark and not applied shows a forward arrow. The icon is tinted
            // with the same colour as the label beside it.
            val painter1 = if (campaign.isApplied) {
                painterResource(id = EvmerelIcons.BI_CHECKMARK_MEDIUM.id)
            } else {
                painterResource(id = EvmerelIcons.BI_ARROW_FORWARD.id)
            }
            Icon(
                painter1, "",
                Modifier
                    .padding(start = Dimensions.SMALL_2X)
                    .size(Dimensions.SMALL),
                color
            )
        }

    }
}

/**
 * Draws a red info icon and message for when the quantity limit is reached. QuantityAndAmount
 * shows it under the stepper.
 */
@Composable
fun InfoMaximumQuantity() {
    Row(
        Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(top = Dimensions.SMALL_X),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painterResource(EvmerelIcons.BI_INFO_MEDIUM.id), "",
            Modifier
                .padding(end = Dimensions.SMALL_2X)
                .size(Dimensions.MEDIUM),
            tint = EvmerelComponent.foregroundSystemColors.danger
        )
        Text(
            text = stringResource(R.string.maximum_quantity),
            color = EvmerelComponent.foregroundSystemColors.danger,
            style = EvmerelTypography.p12
        )
    }
}

/**
 * Chooses among three layouts. If remainingCargoPrice is positive and showDivider is false, it
 * shows the merchant link and a remaining-cargo row with no divider. If the price is not positive,
 * it shows the merchant link with a free-cargo badge and then a divider. If the price is positive
 * and showDivider is true, it shows the merchant link alone and then a divider.
 */
@Composable
fun InfoMerchant(merchant: Merchant, showDivider: Boolean = true) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.padding(top = Dimensions.SMALL_X)
    ) {


        // For example, with a remaining price of 50 the first branch runs only when showDivider is
        // false; with 50 and showDivider true the final else runs. A price that is not positive
        // always takes the middle branch, whatever showDivider is.
        if (merchant.remainingCargoPrice.isGreaterThanZero() && !showDivider) {

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = Dimensions.MEDIUM)
            ) {

                // The merchant name inside the formatted title is paired with a lambda that passes
                // merchant.id to onClickMerchant. The surrounding words use the secondary p14
                // style and the name uses underlined h6 styling.
                EvmerelText.ClickableText(
                    modifier = Modifier.padding(bottom = Dimensions.SMALL_X),
                    text = stringResource(
                        id = R.string.merchant_title, merchant.name
                    ),
                    style = EvmerelTypography.p14.copy(
                        color = EvmerelComponent.foregroundDefaultColors.secondary

                    ),
                    spanStyle = SpanStyle(
                        color = EvmerelComponent.foregroundDefaultColors.primary,
                        fontSize = EvmerelTypography.h6.fontSize,
                        fontWeight = EvmerelTypography.h6.fontWeight,
                        fontStyle = EvmerelTypography.h6.fontStyle,
                        fontFamily = EvmerelTypography.h6.fontFamily,
                        textDecoration = TextDecoration.Underline
                    ),
                    clickableList = arrayOf(
                        { merchant.onClickMerchant.invoke(merchant.id) } to merchant.name,

                        )

                )
                // The info icon, the text and the arrow split the row's width by weights 1:19:1.
                // For example, in a 210.dp row they get 10.dp, 190.dp and 10.dp.
                Row(
                    Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(painterResource(EvmerelIcons.BI_INFO_BOLD.id),
                        stringResource(R.string.cargo_icon_content_description),
                        Modifier
                            .size(Dimensions.SMALL)
                            .weight(1f),
                        tint = EvmerelComponent.foregroundDefaultColors.primary)
                    // Two highlights are spread into the vararg with *. The remaining price is
                    // styled in the brand colour and given an empty action. The underline phrase
                    // is underlined and opens the merchant, and each is paired with the SpanStyle
                    // at the same position in highlightStyle.
                    EvmerelText.ClickableTextWithStyles(
                        modifier = Modifier
                            .weight(19f)
                            .padding(horizontal = Dimensions.SMALL_2X),
                        text = stringResource(
                            id = R.string.cargo_remaining_price_text, merchant.remainingCargoPrice.safe
                        ),
                        style = EvmerelTypography.p12.copy(
                            color = EvmerelComponent.foregroundDefaultColors.primary

                        ),
                        highlightStyle = listOf(
                            SpanStyle(
                                color = EvmerelComponent.accentBrandColors.primary,
                                fontSize = EvmerelTypography.p12.fontSize,
                                fontWeight = EvmerelTypography.p12.fontWeight,
                                fontStyle = EvmerelTypography.p12.fontStyle,
                                fontFamily = EvmerelTypography.p12.fontFamily
                            ),
                            SpanStyle(
                                fontSize = EvmerelTypography.p12.fontSize,
                                fontWeight = EvmerelTypography.p12.fontWeight,
                                fontStyle = EvmerelTypography.p12.fontStyle,
                                fontFamily = EvmerelTypography.p12.fontFamily,
                                textDecoration = TextDecoration.Underline
                            )
                        ),
                        highlights = *arrayOf(
                            {} to merchant.remainingCargoPrice.safe,
                            { merchant.onClickMerchant.invoke(merchant.id) } to stringResource(
                                id = R.string.cargo_remaining_price_text_underline_highlight,
                            )
                        )

                    )
                    // The arrow is a third route to the same onClickMerchant(merchant.id) call,
                    // next to the name link and the underlined phrase.
                    Icon(painterResource(EvmerelIcons.BI_ARROW_FORWARD.id),
                        stringResource(R.string.cargo_icon_content_description),
                        Modifier
                            .weight(1f)
                            .clickable {
                                merchant.onClickMerchant.invoke(merchant.id)
                            }
                            .padding(end = Dimensions.MEDIUM)
                            .size(Dimensions.SMALL),
                        tint = EvmerelComponent.foregroundDefaultColors.primary)
                }


            }


        } else if (!merchant.remainingCargoPrice.isGreaterThanZero()) {

            // Free-cargo layout: the weighted Spacer takes all free width, which pushes the check
            // badge and the free-cargo text to the row's end.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = Dimensions.MEDIUM,
                        bottom = Dimensions.SMALL_X
                    )
            ) {
                EvmerelText.ClickableText(
                    text = stringResource(
                        id = R.string.merchant_title, merchant.name
                    ),
                    style = EvmerelTypography.p14.copy(
                        color = EvmerelComponent.foregroundDefaultColors.secondary

                    ),
                    spanStyle = SpanStyle(
                        color = EvmerelComponent.foregroundDefaultColors.primary,
                        fontSize = EvmerelTypography.h6.fontSize,
                        fontWeight = EvmerelTypography.h6.fontWeight,
                        fontStyle = EvmerelTypography.h6.fontStyle,
                        fontFamily = EvmerelTypography.h6.fontFamily,
                        textDecoration = TextDecoration.Underline
                    ),
                    clickableList = arrayOf(
                        { merchant.onClickMerchant.invoke(merchant.id) } to merchant.name
                    )
                )

                Spacer(modifier = Modifier.weight(1f))

                // A SMALL success-coloured circle with a SMALL_X checkmark centred inside it,
                // tinted in the inverse foreground colour.
                Box(
                    Modifier
                        .size(Dimensions.SMALL)
                        .background(
                            EvmerelComponent.foregroundSystemColors.success,
                            CircleShape
                        )
                ) {
                    Icon(
                        painterResource(EvmerelIcons.BI_CHECKMARK_MEDIUM.id),
                        stringResource(R.string.cargo_icon_content_description),
                        Modifier
                            .size(Dimensions.SMALL_X)
                            .align(Alignment.Center),
                        tint = EvmerelComponent.foregroundInverseColors.primary
                    )
                }

                TextPrimary(
                    stringResource(R.string.free_cargo_text),
                    Modifier.padding(
                        start = Dimensions.SMALL_2X,
                        end = Dimensions.MEDIUM,
                        bottom = 0.dp
                    ),
                    style = EvmerelTypography.h7,
                )

            }


            // With showDivider the Material HorizontalDivider is drawn, inset by MEDIUM with
            // 0.5.dp thickness in the divider colour; otherwise the library Divider with DP_05
            // spacing is drawn.
            if (showDivider) {
                HorizontalDivider(
                    modifier = Modifier.padding(
                        start = Dimensions.MEDIUM,
                        end = Dimensions.MEDIUM
                    ),
                    thickness = 0.5.dp, color = EvmerelComponent.borderDefaultColors.divider
                )
            } else {
                Divider(dividerSpace = DividerAttributes.DP_05)
            }

        } else {
            // Reached only when the remaining price is positive and showDivider is true. Only the
            // merchant link is shown here.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = Dimensions.MEDIUM,
                        bottom = Dimensions.SMALL_X
                    )
            ) {
                EvmerelText.ClickableText(
                    text = stringResource(
                        id = R.string.merchant_title, merchant.name
                    ),
                    style = EvmerelTypography.p14.copy(
                        color = EvmerelComponent.foregroundDefaultColors.secondary

                    ),
                    spanStyle = SpanStyle(
                        color = EvmerelComponent.foregroundDefaultColors.primary,
                        fontSize = EvmerelTypography.h6.fontSize,
                        fontWeight = EvmerelTypography.h6.fontWeight,
                        fontStyle = EvmerelTypography.h6.fontStyle,
                        fontFamily = EvmerelTypography.h6.fontFamily,
                        textDecoration = TextDecoration.Underline
                    ),
                    clickableList = arrayOf(
                        { merchant.onClickMerchant.invoke(merchant.id) } to merchant.name
                    )
                )

            }


            // The same divider choice as the free-cargo branch. Since this branch requires
            // showDivider to be true, only the HorizontalDivider can be drawn here.
            if (showDivider) {
                HorizontalDivider(
                    modifier = Modifier.padding(
                        start = Dimensions.MEDIUM,
                        end = Dimensions.MEDIUM
                    ),
                    thickness = 0.5.dp, color = EvmerelComponent.borderDefaultColors.divider
                )
            } else {
                Divider(dividerSpace = DividerAttributes.DP_05)
            }

        }

    }
}

/**
 * Lays out a quantity stepper on the left and the price on the right, with the maximum-quantity
 * warning underneath when it applies. The buttons only call onItemRemove and onItemAdd. quantity
 * is never changed here, so the caller must pass the updated count back in.
 */
@Composable
fun QuantityAndAmount(
    testTagSuffix: String,
    withoutControls: Boolean = false,
    quantity: Int,
    maximumQuantity: Int,
    originalPrice: String?,
    discountText: String?,
    actualAmount: String,
    discounted: Boolean,
    unavailable: Boolean,
    isCampaign: Boolean,
    onItemRemove: () -> Unit,
    onItemAdd: () -> Unit
) {
    Column(
        Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Bottom
        ) {

            // Without controls, a weighted Spacer stands in for the stepper and pushes the price
            // column to the right edge.
            if (withoutControls) {

                Spacer(modifier = Modifier.weight(1f))

            } else {
                Row(
                    Modifier
                        .border(
                            0.5.dp,
                            EvmerelComponent.borderDefaultColors.primary,
                            RoundedCornerShape(Radius.PILL)
                        )
                        .padding(
                            horizontal = Dimensions.SMALL,
                            vertical = Dimensions.SMALL_2X
                        ),
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    // At quantity 1 or below the minus sign becomes a trash icon. For example, 2
                    // shows minus and 1 shows trash. onItemRemove is called in both cases, so
                    // deleting at 1 is left to the caller.
                    val minusIcon = if (quantity > 1) painterResource(id = EvmerelIcons.BI_MINUS_MEDIUM.id) else painterResource(
                        id = EvmerelIcons.BI_TRASH_BOLD.id
                    )


                    // The remove icon is clickable at every quantity, unlike the plus icon, which
                    // can be disabled.
                    Icon(minusIcon,
                        "",
                        Modifier
                            .size(Dimensions.MEDIUM)
                            .clickable { onItemRemove() },
                        tint = EvmerelComponent.foregroundDefaultColors.primary
                    )

                    // The count text carries a test tag built from testTagSuffix so tests can read
                    // the displayed quantity.
                    TextPrimary(
                        modifier = Modifier.padding(horizontal = 14.5.dp).automationTag(
                            "${TestTags.BasketCard.count(testTagSuffix)}"
                        ),
                        text = quantity.toString(), style = EvmerelTypography.h6
                    )
                    // The plus button is disabled when the item is unavailable or quantity has
                    // reached or passed maximumQuantity. For example, with a maximum of 5, a
                    // quantity of 5 or 6 disables it.
                    val shouldEnablePlus = unavailable.not() && (quantity >= maximumQuantity).not()
                    val enabledModifier = Modifier
                        .size(Dimensions.MEDIUM)
                        .clickable {
                            onItemAdd()
                        }
                    // Has no clickable, so when this modifier is chosen a tap on plus does
                    // nothing, and the disabled tint shows that state.
                    val disabledModifier = Modifier.size(Dimensions.MEDIUM)
                    Icon(painterResource(id = EvmerelIcons.BI_PLUS_BOLD.id),
                        "",
                        if (shouldEnablePlus) enabledModifier else disabledModifier,
                        tint = if (shouldEnablePlus) EvmerelComponent.foregroundDefaultColors.primary else EvmerelComponent.foregroundDefaultColors.disabled
                    )
                }
            }

            // When the item is unavailable and there are no controls, nothing is drawn on the
            // right, and the leading Spacer leaves the row empty.
            if (unavailable && withoutControls) {

            } else {

                Column(
                    Modifier.padding(end = 15.dp),
                    Arrangement.Top,
                    Alignment.End
                ) {

                    // discountText, originalPrice and the flags go straight through to
                    // PriceCardSmall. The right alignment matches the column's End alignment and
                    // 15.dp end padding.
                    Prices.PriceCardSmall(
                        discountRate = discountText,
                        fromPrice = originalPrice,
                        isDiscounted = discounted,
                        isUnavailable = unavailable,
                        isCampaign = isCampaign,
                        textAlign = PriceAlign.RIGHT,
                        actualPrice = actualAmount
                    )
                }

            }
        }

        // Uses the same maximum test as the plus button, so the warning appears only while
        // plus is disabled for that reason. It is not shown when there are no controls or the item
        // is unavailable.
        if (quantity >= maximumQuantity && !unavailable && !withoutControls) {
            // Shown below the row, so it takes its own line instead of squeezing the stepper or
            // the price.
            InfoMaximumQuantity()
        }
    }
}
