/*
 * Renders one ordered product as a card in the order details screen. An image, with an optional
 * gift marker, sits beside a column holding the name, merchant line, variant badge, price and
 * rating actions. Each section appears only when the matching OrderProductItem field or flag
 * allows it, and a null item draws nothing. Taps are not handled here; they go to the caller's
 * callbacks, and product taps and product rating pass the product id. All colors are read from
 * EvmerelComponent, so a color set must be applied before drawing, as the previews do.
 */
package com.evmerel.local_components.cards.product.order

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
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import com.evmerel.components.EvmerelComponent
import com.evmerel.components.Icon
import com.evmerel.components.items.badges.Badges
import com.evmerel.components.items.button.EvmerelButton
import com.evmerel.components.items.button.ButtonDimensions
import com.evmerel.components.items.text.EvmerelText
import com.evmerel.components.testidentifiers.TestTags
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.uioptions.ImageDimensions
import com.evmerel.components.uioptions.applyImageDimension
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.components.utils.automationTag
import com.evmerel.components.utils.fontToTextStyle
import com.evmerel.local_components.price.Prices

/**
 * Sipariş Detaylarında gösterilen ürün kartı.
 */
@Composable
fun OrderDetailProductCard(
    modifier: Modifier,
    item: OrderProductItem?,
    onClickProduct: (productId: Int) -> Unit,
    onClickRateProduct: (productId: Int) -> Unit,
    onClickMerchantRate: () -> Unit,
    onClickMerchantName: (() -> Unit)? = null,
    testKey: String = "",
) {
    // A null item returns before any layout, so the caller's modifier is never applied and the
    // card takes no space at all.
    if (item == null) return

    // Padding comes before background and clickable in this chain, so the outer MEDIUM margin is
    // neither painted nor tappable. Only the inner area reacts to touches.
    Column(
        modifier = modifier
            .padding(Dimensions.MEDIUM)
            .automationTag(TestTags.Order.orderItem(testKey))
            .fillMaxWidth()
            .background(EvmerelComponent.backgroundDefaultColors.primary)
            .clickable {
                // Items where isGVP is false always open the product. Items where isGVP is true
                // open it only when isGvpClickable is also true. For example, isGVP true with
                // isGvpClickable false makes the tap do nothing.
                if (!item.isGVP || item.isGvpClickable) {
                    // Only the product id reaches the caller, so any further data must be looked
                    // up on their side.
                    onClickProduct(item.productId)
                }
            },
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
    ) {
        // The image goes on the left and the info column on the right. Top alignment makes the
        // name start level with the top of the image.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            //Ürün Görseli
            Box(
                contentAlignment = Alignment.TopStart,
                modifier = Modifier.applyImageDimension(
                    ImageDimensions.Product(imageWidth = 102.dp)
                ),
            ) {
                // Coil loads item.imageUrl into the box, which applyImageDimension sizes from a
                // 102.dp product width. Crop fills the whole box and trims whatever overflows. The
                // image test tag always uses index 0 here.
                AsyncImage(
                    modifier = Modifier
                        .fillMaxSize()
                        .automationTag(TestTags.Order.productImage(testKey, 0)),
                    model = item.imageUrl,
                    contentDescription = "Ürün Görseli",
                    contentScale = ContentScale.Crop,
                )

                // The gift marker is declared after the image inside the Box, so it is drawn over
                // it. It sits at the top-start corner, inset by SMALL_X.
                if (item.isGiftPackage) {
                    Surface(
                        modifier = Modifier
                            .padding(start = Dimensions.SMALL_X, top = Dimensions.SMALL_X)
                            .size(Dimensions.LARGE_X),
                        shape = CircleShape,
                        color = EvmerelComponent.backgroundDefaultColors.primary
                    ) {
                        // The 2.dp padding keeps the gift icon inside the circular LARGE_X surface
                        // instead of touching its edge.
                        Icon(
                            modifier = Modifier.padding(2.dp),
                            icon = EvmerelIcons.BI_GIFTBOX2_LIGHT,
                            tint = EvmerelComponent.staticForegroundDefaultColors.primary,
                        )
                    }
                }
            }

            //Ürün Bilgileri
            Column(
                modifier = Modifier.padding(start = Dimensions.SMALL),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {

                //Ürün Adı
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top,
                ) {
                    // fontToTextStyle receives the description, with the brand as its highlight
                    // and h5 in the primary color as the highlight style. The remaining text falls
                    // back to p16 in the secondary color. Weight 1f gives the text the row's
                    // leftover width, and long names are cut to two lines with an ellipsis.
                    Text(
                        text = fontToTextStyle(
                            text = item.description,
                            highlight = item.brand,
                            fontStyle = EvmerelTypography.h5.copy(
                                color = EvmerelComponent.foregroundDefaultColors.primary
                            ),
                        ),
                        modifier = Modifier.weight(1f),
                        color = EvmerelComponent.foregroundDefaultColors.secondary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = EvmerelTypography.p16,
                    )
                }

                //Satıcı
                item.merchantName?.let { merchantName ->
                    Spacer(modifier = Modifier.padding(top = Dimensions.SMALL_2X))

                    // Only the merchantName span is tappable and underlined; the "Satıcı: " prefix
                    // stays plain secondary text. The spread operator passes the single pair as
                    // the vararg highlights.
                    EvmerelText.ClickableText(
                        fullText = "Satıcı: $merchantName",
                        style = EvmerelTypography.p14.copy(color = EvmerelComponent.foregroundDefaultColors.secondary),
                        clickableStyle = SpanStyle(
                            color = EvmerelComponent.foregroundDefaultColors.primary,
                            textDecoration = TextDecoration.Underline
                        ),
                        highlights = *arrayOf(
                            Pair<() -> Unit, String>(
                                {
                                    // onClickMerchantName defaults to null, and the safe call
                                    // turns a tap on the name into a no-op in that case.
                                    onClickMerchantName?.invoke()
                                },
                                merchantName
                            )
                        ),
                    )
                    // With a merchant, the gap above the next section is this SMALL_X bottom
                    // spacer. Without one, the fallback branch inserts a single 14.dp spacer
                    // instead, so the layout below still starts with a gap.
                    Spacer(modifier = Modifier.padding(bottom = Dimensions.SMALL_X))
                } ?: run {
                    // Bu blok yalnızca merchantName null olduğunda çalışır
                    Spacer(modifier = Modifier.padding(top = 14.dp))
                }

                //Varyant
                if (item.variant.isNotEmpty()) {
                    // The badge is display-only: it is never selected and its click does nothing.
                    // An empty variant string skips it entirely.
                    Badges.RadiusBadgeMedium(
                        label = item.variant,
                        icon = null,
                        isSelected = false,
                        onClick = {},
                    )
                }

                //Fiyat bilgisi
                if (!item.isGVP) {
                    // The price block is left out for items where isGVP is true. Its MEDIUM top
                    // padding separates it from the variant or merchant area.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = Dimensions.MEDIUM),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // The item's price fields go straight into the shared small price card,
                        // and the commission message is always requested.
                        Prices.PriceCardSmall(
                            hasShowDiscountRate = item.discountRate,
                            priceStrikethrough = item.strikePrice,
                            isCampaign = item.isCampaign,
                            showCommissionMessage = true,
                            priceText = item.actualPrice,
                        )
                    }
                }

                //Ürün Değerlendirme Butonu
                if (item.isRateable) {
                    // Each rating action is preceded by a MEDIUM spacer, so the gap exists only
                    // when that action is shown.
                    Spacer(modifier = Modifier.size(Dimensions.MEDIUM))
                    // The product rating button passes the product id, unlike the merchant rating
                    // action below.
                    EvmerelButton.SecondaryButton(
                        label = "Ürünü değerlendir",
                        iconId = EvmerelIcons.BI_CHAT2_LIGHT,
                        dimension = ButtonDimensions.SMALL_X,
                        onClick = {
                            onClickRateProduct(item.productId)
                        },
                    )
                }

                //Satıcı Değerlendirme
                if (item.isMerchantRateable) {
                    // When both flags are set, this spacer separates the two rating actions.
                    Spacer(modifier = Modifier.size(Dimensions.MEDIUM))
                    // The caller's merchant rating callback is passed as is and takes no id, so
                    // the caller must know which merchant the card belongs to.
                    EvmerelButton.Underline(
                        label = "Satıcıyı Değerlendir",
                        dimension = ButtonDimensions.SMALL_X,
                        onClick = onClickMerchantRate,
                    )
                }
            }
        }
    }
}

//region Preview

@Composable
@FullPreview
private fun ProductCardPreview() {
    // The card reads all its colors from EvmerelComponent, so the color set is applied before it is
    // drawn. Each preview repeats this call.
    ColorSet.setEvmerelColors()
    // This preview shows basicProduct and gives every callback an empty lambda, so taps do
    // nothing.
    OrderDetailProductCard(
        modifier = Modifier,
        item = PreviewProductData.basicProduct,
        onClickProduct = {},
        onClickRateProduct = {},
        onClickMerchantRate = {},
        onClickMerchantName = {},
    )
}

/**
 * This preview shows the hasDiscount data so the strike-through and discount inputs of the price
 * card can be seen.
 */
@Composable
@FullPreview
private fun ProductCardHasDiscountPreview() {
    ColorSet.setEvmerelColors()
    // Each preview draws the card with the default empty testKey.
    OrderDetailProductCard(
        modifier = Modifier,
        item = PreviewProductData.hasDiscount,
        onClickProduct = {},
        onClickRateProduct = {},
        onClickMerchantRate = {},
        onClickMerchantName = {},
    )
}


/**
 * This preview uses merchantRateableProduct to show the underlined merchant rating action when
 * isMerchantRateable is set.
 */
@Composable
@FullPreview
private fun ProductCardWithMerchantRatingPreview() {
    ColorSet.setEvmerelColors()
    OrderDetailProductCard(
        modifier = Modifier,
        item = PreviewProductData.merchantRateableProduct,
        onClickProduct = {},
        onClickRateProduct = {},
        onClickMerchantRate = {},
        onClickMerchantName = {},
    )
}

/**
 * This preview uses productAndMerchantRating, so whichever rating flags that data sets decide
 * which actions appear.
 */
@Composable
@FullPreview
private fun ProductCardWithProductRatingPreview() {
    ColorSet.setEvmerelColors()
    OrderDetailProductCard(
        modifier = Modifier,
        item = PreviewProductData.productAndMerchantRating,
        onClickProduct = {},
        onClickRateProduct = {},
        onClickMerchantRate = {},
        onClickMerchantName = {},
    )
}


/**
 * This preview uses giftProduct so that, when isGiftPackage is set, the circular gift marker shows
 * over the image.
 */
@Composable
@FullPreview
private fun ProductCardWithGiftPreview() {
    ColorSet.setEvmerelColors()
    OrderDetailProductCard(
        modifier = Modifier,
        item = PreviewProductData.giftProduct,
        onClickProduct = {},
        onClickRateProduct = {},
        onClickMerchantRate = {},
        onClickMerchantName = {},
    )
}

/**
 * This preview uses gvpProduct. When that data has isGVP true, the price block disappears and card
 * taps depend on isGvpClickable.
 */
@Composable
@FullPreview
private fun ProductCardGVPPreview() {
    ColorSet.setEvmerelColors()
    OrderDetailProductCard(
        modifier = Modifier,
        item = PreviewProductData.gvpProduct,
        onClickProduct = {},
        onClickRateProduct = {},
        onClickMerchantRate = {},
        onClickMerchantName = {},
    )
}

//endregion Preview
