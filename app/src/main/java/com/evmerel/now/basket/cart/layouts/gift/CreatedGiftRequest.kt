/*
 * Shows a confirmation panel for a gift package request: a gradient header with a handle bar, a
 * gift icon, a title and a body text, then the gift items, then a full-width button.
 * CreatedGiftRequest holds no state of its own. It takes the item list and a dismiss callback from
 * its caller, hands the list to PackedProducts and wires the button straight to onDismiss.
 * PreviewCreatedGiftRequest feeds it four identical sample items so the layout can be seen in the
 * Compose preview.
 */
package com.evmerel.now.basket.cart.layouts.gift

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evmerel.components.items.button.EvmerelButtonWidth
import com.evmerel.components.items.button.EvmerelButtons
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.now.basket.R
import com.evmerel.now.shared.domain.basketcount.model.BasketProductItemUIModel
import com.evmerel.now.shared.domain.basketcount.model.GiftPackageItemUIModel

/**
 * The list may be null or hold null entries; it is passed to PackedProducts unchanged, with no
 * filtering here. onDismiss is the only callback, so the caller decides what closing the panel
 * means.
 */
@Composable
fun CreatedGiftRequest(
    list: List<GiftPackageItemUIModel?>?,
    onDismiss: () -> Unit,
) {
    // wrapContentHeight makes the panel exactly as tall as its content. The white background also
    // shows behind the gaps below the header.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(EvmerelColors.white),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Box stacks its children instead of placing them one after another, so the header and the
        // packed items share the same area.
        Box {
            // The 18dp bottom padding leaves a white strip under the gradient. The items column,
            // aligned to the bottom of the enclosing Box, lands on that strip and reaches up into
            // the gradient by however much its height exceeds 18dp.
            Box(modifier = Modifier
                .background(EvmerelColors.white)
                .padding(bottom = 18.dp)) {
                // The gradient runs left to right between two fixed colours across the full width.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(
                            brush = Brush.horizontalGradient(
                                listOf(
                                    Color(0xFFEAECF9),
                                    Color(0xFFECFBFA)
                                )
                            )
                        ),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Spacer(modifier = Modifier.height(8.dp))
                    // Drag handle bar
                    Column(
                        modifier = Modifier
                            .background(EvmerelColors.light)
                            .size(width = 48.dp, height = 3.dp),
                        horizontalAlignment = Alignment.Start
                    ) {
                    }
                    // The vertical gaps in this column add up to 8 + 35 + 25 + 16 + 48 = 132dp,
                    // not counting the handle, the icon and the two texts.
                    Spacer(modifier = Modifier.height(35.dp))
                    // The clip comes before the background, so the white fill is round. The
                    // padding comes after the background, so it insets only the glyph: 48 - 2 × 9
                    // leaves 30dp for the drawing inside a 48dp white circle.
                    Icon(
                        painter = painterResource(id = EvmerelIcons.BI_GIFT_BOLD.id),
                        contentDescription = "",
                        modifier = Modifier
                            .size(48.dp)
                            .clip(CircleShape)
                            .background(EvmerelColors.white)
                            .padding(9.dp),
                        tint = EvmerelColors.veryPeri
                    )
                    Spacer(modifier = Modifier.height(25.dp))
                    Text(
                        text = stringResource(id = R.string.created_gift_request),
                        color = EvmerelColors.darkest,
                        style = EvmerelTypography.h3,
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    // Only the body text is centred, since it can wrap over several lines. The
                    // one-line title is already centred by the column's alignment.
                    Text(
                        text = stringResource(id = R.string.created_gift_request_body),
                        color = EvmerelColors.darkest,
                        textAlign = TextAlign.Center,
                        style = EvmerelTypography.p16,
                    )
                    // This bottom gap gives height to the lower part of the gradient, where the
                    // items column is drawn on top.
                    Spacer(modifier = Modifier.height(48.dp))
                }
            }
            // This column is declared after the header, so it is drawn on top of it. BottomCenter
            // pins it to the bottom of the Box.
            Column(
                modifier = Modifier.align(Alignment.BottomCenter),
                horizontalAlignment = Alignment.Start
            ) {
                PackedProducts(list)
            }
        }
        Spacer(modifier = Modifier.height(24.dp))
        // The button's only effect is calling onDismiss. It starts no request itself.
        EvmerelButtons.CustomColorButton(
            title = stringResource(id = R.string.basket_gift_order_button_text),
            textColor = EvmerelColors.darkest,
            background = EvmerelColors.bnGreen,
            buttonWidth = EvmerelButtonWidth.MatchParent,
            contentPaddingValues = PaddingValues(horizontal = 16.dp),
            onClick = onDismiss,
        )
        Spacer(modifier = Modifier.height(21.dp))
    }
}

@Preview
@Composable
fun PreviewCreatedGiftRequest() {
    // A single flag marks every sample entry as a gift package.
    val selected = true
    // Almost every field is null. Only the picture URL and the total text are set, and this one
    // object is reused by all four entries.
    val model = BasketProductItemUIModel(
        id = null,
        variantID = null,
        displayName = null,
        editorDisplayName = null,
        brandName = null,
        productUrl = null,
        seoFriendlyUrl = null,
        cartItemPictureUrl = "https://cdn.mediacat.com/uploads/2017/06/evmerel.jpg",
        quantity = null,
        visibleAttributeList = null,
        itemTotalToShowOnScreen = null,
        itemTotalToShowOnScreenString = "0 TL",
        actualPriceToShowOnScreen = null,
        variantStockNotEnoughText = null,
        inManyCartsAndLastItemText = null,
        listPrice = null,
        campaignPrice = null,
        isGift = null,
        variantStock = null,
        discountRate = null,
        remainingStockText = null,
        strikeThroughPrice = null,
        isPreOrder = null,
        categoryId = null,
        categoryName = null,
        isStrikeThroughPriceExists = null,
        barcode = null,
        productExternalSystemCode = null,
        isGiftPackable = null,
        productType = null,
        productGender = null,
        allVariantList = null,
        variantExternalSystemCode = null,
        mainVariantID = null,
        maxSaleLimit = null,
        trialProducts = null,
        isTrialProduct = null,
        productGtm = null,
        estimatedDeliveryDate = null,
        estimatedDeliveryDateText = null,
        strikeThroughPricePriceWithTL = null,
        actualPriceWithTL = null,
        campaignPriceWithTL = null
    )
    // All four entries share cartItemID 2342 and the same cartItem, so the preview shows the same
    // product four times.
    val list = listOf(
        GiftPackageItemUIModel(
            cartItemID = 2342,
            giftPackageGUID = null,
            isGiftPackage = selected,
            cartItem = model
        ),
        GiftPackageItemUIModel(
            cartItemID = 2342,
            giftPackageGUID = null,
            isGiftPackage = selected,
            cartItem = model
        ),
        GiftPackageItemUIModel(
            cartItemID = 2342,
            giftPackageGUID = null,
            isGiftPackage = selected,
            cartItem = model
        ),
        GiftPackageItemUIModel(
            cartItemID = 2342,
            giftPackageGUID = null,
            isGiftPackage = selected,
            cartItem = model
        )
    )
    // The empty trailing lambda is passed as onDismiss, so tapping the button does nothing in the
    // preview.
    CreatedGiftRequest(list = list) {

    }
}
