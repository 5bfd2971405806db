/*
 * Shows a confirmation sheet for removing one basket item. RemoveItemSheet hosts the sheet and
 * turns each button tap into a BasketScreenAction built from the nullable item. After sending the
 * action, it closes the sheet through onDismiss and the drawer's onClose. RemoveItemScreen only
 * draws an icon, a title and the buttons, and passes taps back through its two callbacks. A
 * remote-config flag decides whether the remove-and-favorite button is shown.
 */
package com.evmerel.basket.presentation.cart.layouts.sheet

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.evmerel.basket.presentation.R
import com.evmerel.basket.presentation.cart.BasketScreenAction
import com.evmerel.basket.presentation.cart.RemoveItem
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.GlobalComponents
import com.evmerel.components.items.button.EvmerelButton
import com.evmerel.components.items.button.EvmerelButtonWidth
import com.evmerel.components.items.text.TextPrimary
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.core.ext.getSafeFalse
import com.evmerel.core.ext.getSafeZero
import com.evmerel.remoteconfig.RemoteConfigProvider
import com.evmerel.ui.ext.automationTag

/**
 * The item may be null, so every field is read with a safe call. Ids and the deleted-cart flag go
 * through getSafeZero or getSafeFalse, while subVariantId and subMerchantId are passed on still
 * nullable. Each tap sends its action first, then calls onDismiss, then onClose.
 */
@Composable
fun RemoveItemSheet(
    item: RemoveItem?,
    onAction: (BasketScreenAction) -> Unit,
    onDismiss: () -> Unit
) {
    // The header slot is left empty, so the sheet's content starts with the trash icon.
    GlobalComponents.Drawer(
        skipPartiallyExpanded = true,
        header = { },
        content = { onClose ->
            RemoveItemScreen(
                onRemoveAndAddFavorite = {
                    onAction.invoke(
                        BasketScreenAction.OnClickRemoveItemAndAddFavorite(
                            getSafeZero(item?.productId),
                            getSafeZero(item?.variantId),
                            item?.merchantId.getSafeZero(),
                            item?.subVariantId,
                            item?.subMerchantId,
                            getSafeFalse(item?.isDeletedCart)
                        )
                    )
                    onDismiss.invoke()
                    onClose.invoke()
                },
                onRemove = {
                    if (getSafeFalse(item?.isDeletedCart)){
                        // Items from a deleted cart are removed using only the variant and
                        // merchant ids. The sub ids and the favorite step are not used on this
                        // path.
                        onAction.invoke(
                            BasketScreenAction.OnClickRemoveDeletedCartItem(
                                variantId = getSafeZero(item?.variantId),
                                merchantId = item?.merchantId.getSafeZero()
                            )
                        )
                    }else{
                        // A normal removal passes the sub ids but no productId. The productId is
                        // sent only by the remove-and-favorite action above.
                        onAction.invoke(
                            BasketScreenAction.OnClickRemoveItem(
                                getSafeZero(item?.variantId),
                                item?.merchantId.getSafeZero(),
                                item?.subVariantId,
                                item?.subMerchantId
                            )
                        )
                    }
                    onDismiss.invoke()
                    onClose.invoke()
                }
            )
        },
        onDismiss = { onDismiss.invoke() }
    )
}

/**
 * Emits the icon, title and buttons as siblings with no container of its own. The caller's layout
 * decides how they are arranged: the drawer content here, or the Column in the preview.
 */
@Composable
private fun RemoveItemScreen(onRemoveAndAddFavorite : () -> Unit,
                             onRemove : () -> Unit,)
{
    // The automation tag for the whole sheet sits on this icon, so UI tests find the sheet through
    // it.
    Icon(
        painter = painterResource(id = EvmerelIcons.BI_TRASH_LIGHT.id),
        contentDescription = stringResource(id = R.string.remove_icon_content_description),
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = Dimensions.LARGE_X, bottom = Dimensions.SMALL)
            .automationTag("basket-remove-item-sheet")
            .size(Dimensions.LARGE_4X),
        tint = EvmerelComponent.foregroundDefaultColors.primary

    )

    TextPrimary(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = Dimensions.MEDIUM,
                end = Dimensions.MEDIUM,
                bottom = Dimensions.LARGE_3X
            ),
        text = stringResource(R.string.basket_now_remove_basket_title),
        textAlign = TextAlign.Center,
        style = EvmerelTypography.h4
    )

    // The flag is read during composition. When it is false, only the remove button is shown and
    // onRemoveAndAddFavorite can never be called.
    if (RemoteConfigProvider.evmerelConfig.isFavoriteActive){
        EvmerelButton.PrimaryButton(
            paddingValues = PaddingValues(bottom = Dimensions.MEDIUM),
            text = stringResource(id = R.string.basket_remove_item_and_add_fav),
            width = EvmerelButtonWidth.MatchParent,
            enabled = true,
            onClick = onRemoveAndAddFavorite
        )
    }

    // This button is always shown, whatever the config flag says.
    EvmerelButton.SecondaryButton(
        text = stringResource(id = R.string.basket_remove_item),
        width = EvmerelButtonWidth.MatchParent,
        enabled = true,
        onClick = onRemove
    )
}

@Preview
@Composable
private fun RemoveItemPreview() {
    // Sets the Evmerel color set before composing so the preview has colors to draw with.
    ColorSet.setEvmerelColors()
    // Stacks the sibling elements vertically and centers them, standing in for the drawer's
    // content area.
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        RemoveItemScreen(
            onRemoveAndAddFavorite = {},
            onRemove = {}
        )
    }
}
