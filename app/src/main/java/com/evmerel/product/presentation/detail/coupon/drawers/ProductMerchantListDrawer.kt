/*
 * Shows a full-height drawer that lists merchants as bordered cards, plus a separate toolbar
 * composable. ProductMerchantListDrawer walks the nullable list and renders one MerchantItem per
 * merchant. It wraps the product callback so that going to a product also calls the function the
 * drawer hands to its content lambda. MerchantItem picks colours and the trailing button from
 * merchant.isSelected: the selected merchant gets a filled "SEÇİLİ" button wired to onCloseScreen,
 * and every other merchant gets an outlined "ÜRÜNE GİT" button wired to onGoToProduct.
 * MerchantListDrawerContent is independent of the drawer and only forwards the toolbar's
 * lead-button click to close.
 */
package com.evmerel.product.presentation.detail.coupon.drawers

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp

import com.evmerel.components.EvmerelComponent
import com.evmerel.components.GlobalComponents
import com.evmerel.components.items.evmerelDrawer.items.DrawerHeaderSize
import com.evmerel.components.items.evmerelDrawer.items.DrawerHeightType
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.shared.domain.product.detail.Merchant
import com.evmerel.ui.ext.automationTag
import com.evmerel.local_components.LocalComponents
import com.evmerel.local_components.toolbar.items.Title
import com.evmerel.local_components.toolbar.items.ToolbarLeadButton
import com.evmerel.local_components.toolbar.items.ToolbarType
import com.evmerel.ui.ext.Space

/**
 * A null list renders an empty column, because the safe-call forEach is skipped, while the header
 * and close button still show.
 */
@Composable
fun ProductMerchantListDrawer(
    list: List<Merchant>?,
    navigateToMerchant: (String) -> Unit,
    requesterView: @Composable (() -> Unit) -> Unit,
    onGoToProduct: (Merchant) -> Unit,
) {
    GlobalComponents.Drawer(
        drawerHeightType = DrawerHeightType.FULL,
        contentPadding = PaddingValues(horizontal = 0.dp),
        showCloseButtonOnHeader = true,
        drawerHeaderSize = DrawerHeaderSize.SMALL,
        headerComposable = {
            Text(
                text = "Diğer Mağazalar",
                style = EvmerelTypography.h4
            )
        },
        requesterView = requesterView,
        contentComposable = {
            Column(
                modifier = Modifier.fillMaxSize().automationTag("product-detail-screen-container"),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Here `it` is the function the drawer supplies to contentComposable. Every card
                // receives a wrapper that calls it after the caller's callback, so the drawer's
                // own handling follows the navigation.
                list?.forEach { merchant ->
                    val onGoToProductAndClose =
                        remember(onGoToProduct, it) { { merchant: Merchant ->
                            onGoToProduct(merchant)
                            // This runs after onGoToProduct(merchant), so the product callback
                            // always fires before the drawer-supplied function.
                            it()
                        } }
                    // Only the selected card's SelectedButton uses this, through onCloseScreen.
                    val onCloseScreen = remember(it) { {
                        it()
                    } }
                    MerchantItem(
                        merchant = merchant,
                        onGoToProduct = onGoToProductAndClose,
                        navigateToMerchant = navigateToMerchant,
                        onCloseScreen = onCloseScreen
                    )
                }
            }
        },
        drawerBackgroundColor = EvmerelComponent.backgroundDefaultColors.primary
    )
}

/**
 * Renders one merchant card. The outer padding spaces the cards apart, the border is drawn inside
 * it, and the inner padding keeps the content off the border.
 */
@Composable
fun MerchantItem(
    merchant: Merchant,
    onGoToProduct: (Merchant) -> Unit,
    navigateToMerchant: (String) -> Unit,
    onCloseScreen: () -> Unit,
) {
    // A selected merchant gets the primary foreground colour for its border, and every other
    // merchant gets the default border colour. The rating badge below repeats the same choice.
    val borderColor = if (merchant.isSelected) EvmerelComponent.foregroundDefaultColors.primary else EvmerelComponent.borderDefaultColors.primary
    Box(
        modifier = Modifier.fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 6.dp)
            .border(width = 1.dp, color = borderColor)
            .padding(horizontal = 16.dp, vertical = 8.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(vertical = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Bottom
        ) {
            // weight(1f) lets this column take all the row width left after any siblings.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A null name shows as empty text, but the text stays clickable.
                    Text(
                        text = merchant.name ?: "",
                        modifier = Modifier.clickable(onClick = remember(merchant, navigateToMerchant) { {
                            // A null merchantId makes the click do nothing, so navigateToMerchant
                            // only ever receives a non-null id.
                            merchant.merchantId?.let { navigateToMerchant(it) }
                        } }),
                        color = EvmerelComponent.foregroundDefaultColors.primary,
                        style = EvmerelTypography.h5.copy(
                            textDecoration = TextDecoration.Underline
                        )
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    // removeSuffix drops a trailing ".0" from the rating's string form. For
                    // example, a rating printed as "4.0" shows as "4", while "4.5" stays "4.5".
                    // Selected merchants get a filled badge with inverse text, and others get an
                    // outlined one.
                    Text(
                        text = merchant.rating.toString().removeSuffix(".0"),
                        modifier = Modifier
                            .border(
                                width = 1.dp,
                                color = if (merchant.isSelected) EvmerelComponent.foregroundDefaultColors.primary else EvmerelComponent.borderDefaultColors.primary,
                                shape = RoundedCornerShape(2.dp)
                            )
                            .background(
                                color = if (merchant.isSelected) EvmerelComponent.foregroundDefaultColors.primary else Color.Transparent,
                                shape = RoundedCornerShape(2.dp)
                            )
                            .padding(horizontal = 6.dp, vertical = 2.dp),
                        color = if (merchant.isSelected) EvmerelComponent.foregroundInverseColors.primary else EvmerelComponent.foregroundDefaultColors.secondary,
                        style = EvmerelTypography.h7
                    )
                }
                Spacer(modifier = Modifier.height(8.dp))
                // Comparing with true treats a null hasFreeCargo the same as false, which hides
                // this row and its 4.dp spacer.
                if (merchant.hasFreeCargo == true) {
                    Row(
                        modifier = Modifier,
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            painter = painterResource(EvmerelIcons.BI_DELIVERY_LIGHT.id),
                            contentDescription = null,
                            tint = EvmerelComponent.foregroundDefaultColors.primary,
                        )
                        Text(
                            text = merchant.deliveryDateInfo ?: "",
                            modifier = Modifier.padding(start = 10.dp),
                            style = EvmerelTypography.p12
                        )
                    }
                    Spacer(modifier = Modifier.height(4.dp))
                }
                // This delivery row always shows, unlike the one above. A null
                // deliveryDateInfoText renders as empty text beside the icon.
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        painter = painterResource(EvmerelIcons.BI_DELIVERY_LIGHT.id),
                        contentDescription = null,
                        tint = EvmerelComponent.foregroundDefaultColors.primary,
                    )
                    Text(
                        text = merchant.deliveryDateInfoText ?: "",
                        modifier = Modifier.padding(start = 10.dp),
                        style = EvmerelTypography.p12
                    )
                }
                Spacer(modifier = Modifier.height(10.dp))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Bottom
                ) {
                    // This empty weighted column takes up the spare width, which pushes the button
                    // to the end of the row.
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                    }
                    // isSelected alone decides which button appears, so each card has exactly one
                    // of the two.
                    if (merchant.isSelected){
                        SelectedButton(onCloseScreen = onCloseScreen)
                    } else {
                        // Keyed on merchant and onGoToProduct, so the click lambda is kept across
                        // recompositions until either changes.
                        GoToProductButton(onClick = remember(merchant, onGoToProduct) {{
                            onGoToProduct(merchant)
                        }})
                    }

                }

            }

        }
    }
}

/**
 * The filled button marking the current merchant; pressing it calls onCloseScreen.
 */
@Composable
fun SelectedButton(onCloseScreen: () -> Unit) {
    // padding comes before clickable in this chain, so only the area inside the 12.dp padding
    // responds to touches.
    Box(
        modifier = Modifier
            .background(
                color = EvmerelComponent.backgroundButtonColors.primaryDefault,
                shape = RoundedCornerShape(2.dp)
            )
            .padding(12.dp)
            .clickable(onClick = remember(onCloseScreen) { {
                onCloseScreen()
            } }),
        contentAlignment = Alignment.TopStart
    ) {
        Text(
            text = "SEÇİLİ   ✓",
            color = EvmerelComponent.foregroundButtonColors.primaryDefault,
            style = EvmerelTypography.h7
        )
    }
}

/**
 * The outlined button for non-selected merchants.
 */
@Composable
fun GoToProductButton(onClick: () -> Unit) {
    // clickable comes before padding here, so the whole padded box responds to touches, unlike in
    // SelectedButton.
    Box(
        modifier = Modifier
            .border(
                width = 1.dp,
                color = EvmerelComponent.backgroundButtonColors.primaryDefault,
                shape = RoundedCornerShape(2.dp)
            )
            .clickable(onClick = remember(onClick) { {
                onClick()
            } })
            .padding(12.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // The same button colour is used for the border and the text, and no background is set,
        // which keeps the button outlined rather than filled.
        Text(
            text = "ÜRÜNE GİT",
            color = EvmerelComponent.backgroundButtonColors.primaryDefault,
            style = EvmerelTypography.h7
        )
    }

}

/**
 * A column with a Close-style toolbar whose back action calls close. It takes no merchant data, so
 * any list content must be placed by the caller.
 */
@Composable
internal fun MerchantListDrawerContent(
    close: () -> Unit
) {
    val components = LocalComponents

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Leaves 8.dp of space above the toolbar.
        Space(8.dp)

        // trailButton and onTrailClicked are both null, so only the lead button's onClickBack can
        // trigger close.
        components.Toolbar(
            title = Title.Text(title = "Diğer Satıcılar"),
            leadButton = ToolbarLeadButton.Close,
            trailButton = null,
            type = ToolbarType.DEFAULT,
            showDivider = true,
            isTransparent = false,
            onClickBack = {
                close()
            },
            onTrailClicked = null,
        )
    }
}
