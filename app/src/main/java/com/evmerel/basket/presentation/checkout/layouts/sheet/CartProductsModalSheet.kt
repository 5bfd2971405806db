/*
 * Renders the checkout's "my products" list grouped by merchant, in two hosts: a full-height
 * dismissible drawer and an inline column with its own toolbar. Both hosts hand the merchant list
 * to one shared private screen. That screen lays out a section per merchant with dividers between
 * sections, and each section lists its grouped products as cart product items. Closing leaves
 * through a CheckoutAction callback in the drawer and a plain back lambda in the inline column.
 * The only state held here is the drawer's remembered scroll state, and test tags built from
 * merchant and item indexes let automation reach each section, name, divider and product.
 */
package com.evmerel.basket.presentation.checkout.layouts.sheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evmerel.basket.domain.BasketProductItemUIModel
import com.evmerel.basket.domain.MerchantUIModel
import com.evmerel.basket.domain.ext.attributeText
import com.evmerel.basket.presentation.R
import com.evmerel.basket.presentation.checkout.CheckoutAction
import com.evmerel.basket.presentation.testidentifiers.EvmerelBasketTestTags
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.GlobalComponents
import com.evmerel.components.items.evmerelDrawer.items.DrawerHeightType
import com.evmerel.components.items.text.EvmerelText
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.components.utils.asAnnotatedString
import com.evmerel.components.utils.safeGet
import com.evmerel.core.ext.safeOne
import com.evmerel.local_components.LocalComponents
import com.evmerel.local_components.payment.myproducts.CartProductItem
import com.evmerel.local_components.toolbar.items.Title
import com.evmerel.local_components.toolbar.items.ToolbarLeadButton
import com.evmerel.ui.ext.automationTag
import com.evmerel.ui.ext.safeClickable

/**
 * Drawer host for the product list; count is optional here and is passed through safeOne before it
 * fills the title's format argument, while the inline variant below requires a non-null count.
 */
@Composable
fun CartProductsModalSheet(
    merchants: List<MerchantUIModel>,
    count: Int? = null,
    onAction: (CheckoutAction) -> Unit
) {
    // Remembered so the scroll position survives recomposition, and handed to the drawer rather
    // than to the content column so the drawer owns scrolling of the content slot.
    val scrollableState = rememberScrollState()

    // Both close paths, dismissing the drawer and tapping the toolbar's back button, emit the same
    // OnDismissMyProducts action, so the caller handles a single event; loading is fixed off and
    // the bottom slot is left empty.
    GlobalComponents.Drawer(
        drawerPadding = PaddingValues(0.dp, 0.dp),
        drawerHeightType = DrawerHeightType.FULL,
        scrollableState = scrollableState,
        isLoading = false,
        isCancellable = true,
        onDismiss = { onAction(CheckoutAction.OnDismissMyProducts) },
        titleSlot = {
            LocalComponents.Toolbar(
                title = Title.Text(stringResource(id = R.string.checkout_cart_my_products, count.safeOne)),
                leadButton = ToolbarLeadButton.Back,
                showDivider = false,
                testTag = "checkout-cart-products-title",
                onLeadClicked = {
                    onAction(CheckoutAction.OnDismissMyProducts)
                }
            )
        },
        bottomSlot = {},
        contentSlot = {
            CartProductsScreen(
                merchants = merchants
            )
        }
    )
}

/**
 * Inline host that draws its own toolbar inside a column; its back button calls onBackClick
 * instead of emitting a CheckoutAction, so the caller wires closing separately from the drawer
 * version.
 */
@Composable
fun CartProductsModal(
    merchants: List<MerchantUIModel>,
    count: Int,
    onAction: (CheckoutAction) -> Unit,
    onBackClick: () -> Unit
) {
    Column(
        modifier = Modifier
            // Swallows clicks so they don't reach the content underneath
            .safeClickable(showRipple = false) {  }
            .background(EvmerelComponent.backgroundDefaultColors.tertiary)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        LocalComponents.Toolbar(
            title = Title.Text(stringResource(id = R.string.checkout_cart_my_products, count)),
            leadButton = ToolbarLeadButton.Back,
            showDivider = false,
            onLeadClicked = {
                onBackClick()
            }
        )
        // Shares CartProductsScreen with the drawer, so any layout change there shows up in both
        // hosts.
        CartProductsScreen(merchants)
    }
}

/**
 * Applies only horizontal padding; vertical spacing comes from each MerchantSection's own top
 * padding.
 */
@Composable
private fun CartProductsScreen(
    merchants: List<MerchantUIModel>
) {
    Column(
        modifier = Modifier
            .padding(
                start = Dimensions.MEDIUM,
                end = Dimensions.MEDIUM
            )
            .automationTag("checkout-cart-products-sheet"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The list position is passed as the section index, so a section's tags and the divider
        // after it share the same number.
        merchants.forEachIndexed { merchantIndex, merchantUIModel ->
            MerchantSection(
                model = merchantUIModel,
                index = merchantIndex
            )

            // Draws a divider only between merchants: with 3 merchants, index 0 gives 1 < 3 and
            // index 1 gives 2 < 3, so both get one, but index 2 gives 3 < 3, which is false, so
            // the list ends with 2 dividers. One merchant draws none, and an empty list draws
            // nothing at all.
            if (merchantIndex + 1 < merchants.size) {
                HorizontalDivider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .automationTag(EvmerelBasketTestTags.Checkout.merchantDivider(merchantIndex)),
                    thickness = 1.dp,
                    color = EvmerelComponent.borderDefaultColors.divider
                )
            }
        }
    }
}

/**
 * One merchant block: a styled name header, a fixed gap, then one product row per grouped item;
 * index feeds every test tag in the block.
 */
@Composable
private fun MerchantSection(model: MerchantUIModel, index: Int) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = Dimensions.MEDIUM
            )
            .automationTag(EvmerelBasketTestTags.Checkout.merchantSection(index)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The merchant name is inserted into a template string, and the same name is listed in
        // annotatedSets as the span to style as underlined h6 text in the primary color, while the
        // rest of the text uses p14 in the secondary color. The lambda paired with that span is
        // empty.
        EvmerelText.ClickableText(
            modifier = Modifier.automationTag(EvmerelBasketTestTags.Checkout.merchantName(index)),
            text = stringResource(id = R.string.checkout_cart_my_products_merchant, model.name.safeGet()),
            normalStyle = EvmerelTypography.p14.copy(color = EvmerelComponent.foregroundDefaultColors.secondary),
            spanStyle = SpanStyle(
                color = EvmerelComponent.foregroundDefaultColors.primary,
                fontSize = EvmerelTypography.h6.fontSize,
                fontWeight = EvmerelTypography.h6.fontWeight,
                fontStyle = EvmerelTypography.h6.fontStyle,
                fontFamily = EvmerelTypography.h6.fontFamily,
                textDecoration = TextDecoration.Underline
            ),
            annotatedSets = arrayOf(
                Pair(first = {},
                    second = model.name.safeGet()
                )
            )
        )

        // Separates the name header from the first product row.
        Spacer(modifier = Modifier.height(Dimensions.MEDIUM))

        // A null groupedItemList renders the header alone, as MerchantSectionPreview shows. Each
        // row gets bottom padding and a tag built from the merchant and item indexes, so the
        // second product of the first merchant is tagged merchantProduct(0, 1).
        model.groupedItemList?.forEachIndexed { itemIndex, product ->
            CartProductItem(
                modifier = Modifier.padding(
                    bottom = Dimensions.MEDIUM
                ),
                productImageUrl = product.cartItemPictureUrl.safeGet(),
                productBrand = product.brandName.safeGet().asAnnotatedString(),
                productName = product.displayName.safeGet().asAnnotatedString(),
                deliveryTime = product.deliveryTimeMessage,
                colorAndSize = product.attributeText,
                tagId = EvmerelBasketTestTags.Checkout.merchantProduct(index, itemIndex)
            )
        }
    }
}

/**
 * Two merchants with two and one products show the divider appearing once; count is left out, so
 * the title takes the null-count path.
 */
@Preview
@Composable
private fun CartProductsModalSheetPreview() {
    ColorSet.setEvmerelColors()

    val merchants = listOf(
        MerchantUIModel(
            groupedItemList = listOf(
                BasketProductItemUIModel(
                    brandName = "brandName 1",
                    displayName = "displayName 2",
                    cartItemPictureUrl = "cartItemPictureUrl",
                ),
                BasketProductItemUIModel(
                    brandName = "brandName 1",
                    displayName = "displayName 2",
                    cartItemPictureUrl = "cartItemPictureUrl",
                ),
            ),
            name = "Merchant"
        ),
        MerchantUIModel(
            groupedItemList = listOf(
                BasketProductItemUIModel(
                    brandName = "brandName 2 ",
                    displayName = "displayName 2",
                    cartItemPictureUrl = "cartItemPictureUrl",
                )
            ),
            name = "Merchant"
        )
    )

    CartProductsModalSheet(
        merchants = merchants,
        onAction = {}
    )
}

/**
 * Covers the header-only case where the merchant has no product list.
 */
@Preview
@Composable
private fun MerchantSectionPreview() {
    ColorSet.setEvmerelColors()

    MerchantSection(
        model = MerchantUIModel(
            groupedItemList = null,
            name = "Merchant"
        ),
        index = 0
    )
}

/**
 * Renders a single product row outside any merchant section, with a delivery message filled in and
 * no tagId passed.
 */
@Preview
@Composable
private fun ProductItemPreview() {
    ColorSet.setEvmerelColors()

    val model = BasketProductItemUIModel(
        cartItemPictureUrl = "cartItemPictureUrl",
        brandName = "Mavi ",
        displayName = "Bisiklet Yaka Basic",
        deliveryTimeMessage = "Tahmini Kargoya Teslim: 16-17 Kasım"
    )
    CartProductItem(
        modifier = Modifier.padding(
            bottom = Dimensions.MEDIUM
        ),
        productImageUrl = model.cartItemPictureUrl.safeGet(),
        productBrand = model.brandName.safeGet().asAnnotatedString(),
        productName = model.displayName.safeGet().asAnnotatedString(),
        deliveryTime = model.deliveryTimeMessage,
        colorAndSize = model.attributeText
    )
}
