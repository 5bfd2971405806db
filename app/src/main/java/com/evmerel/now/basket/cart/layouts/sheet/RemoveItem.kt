/*
 * Shows a bottom sheet that asks the user to confirm removing one basket item. The confirm button
 * hides the sheet, sends a removal action carrying the given id as the variant id, and then
 * dismisses. RemoveItemSheet holds the sheet state and a coroutine scope, and passes one
 * remembered callback to the private RemoveItemScreen, which lays out the icon, title and button.
 */
package com.evmerel.now.basket.cart.layouts.sheet

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.evmerel.components.items.button.EvmerelButtonWidth
import com.evmerel.components.items.button.EvmerelButtons
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.now.basket.R
import com.evmerel.now.basket.cart.BasketScreenAction
import com.evmerel.now.core.ui.sheet.BaseSheet

import kotlinx.coroutines.launch

@Composable
fun RemoveItemSheet(
    removeItem: Int,
    onAction: (BasketScreenAction) -> Unit,
    onDismiss: () -> Unit
) {
    // The same state goes to BaseSheet and to the hide call, so hiding animates the sheet that is
    // on screen.
    val sheetState = rememberModalBottomSheetState()
    // hide() is a suspend function, so the callback needs a scope tied to this composition to run
    // it.
    val scope = rememberCoroutineScope()

    BaseSheet(
        sheetState = sheetState,
        onDismiss = onDismiss
    ) {
        // Hide the sheet first, then report the removal and dismiss
        val deleteBasket = remember(scope, sheetState, onAction, removeItem, onDismiss) {
            {
                // onAction and onDismiss run only after hide() returns, and hide() waits for the
                // closing animation to finish.
                scope.launch {
                    sheetState.hide()
                    onAction(
                        BasketScreenAction.OnClickRemoveItem(
                            variantId = removeItem
                        )
                    )
                    onDismiss()
                }
                // Ending with Unit makes the lambda's type () -> Unit rather than returning the
                // Job, so it matches onDelete.
                Unit
            }
        }

        RemoveItemScreen(
            onDelete = deleteBasket
        )
    }
}

/**
 * Emits its three elements as siblings without its own container, so the caller's layout decides
 * how they are arranged.
 */
@Composable
private fun RemoveItemScreen(
    onDelete: () -> Unit
) {
    Icon(
        modifier = Modifier
            .padding(top = 48.dp, bottom = 28.dp)
            .size(32.dp),
        painter = painterResource(id = EvmerelIcons.BI_TRASH_BOLD.id),
        contentDescription = stringResource(id = R.string.remove_icon_content_description),
        tint = EvmerelColors.cinnabar
    )

    Text(
        modifier = Modifier
            .padding(start = 30.dp, end = 30.dp, bottom = 24.dp),
        text = stringResource(R.string.basket_now_remove_basket_title),
        color = EvmerelColors.darkest,
        textAlign = TextAlign.Center,
        style = EvmerelTypography.h4,
    )

    EvmerelButtons.PrimaryButton(
        text = stringResource(R.string.delete_caps),
        width = EvmerelButtonWidth.MatchParent,
        onClick = onDelete
    )
}

@Composable
private fun RemoveItemPreview() {
    // The Column stacks and centers the screen's elements, since RemoveItemScreen has no container
    // of its own.
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        RemoveItemScreen(
            onDelete = { }
        )
    }
}
