/*
 * Shows a full-height modal bottom sheet where the user picks a new delivery address for an order.
 * AddressChangeSheet owns the sheet state and a coroutine scope. The dismiss request and the top
 * bar's close icon both hide the sheet and then send OnCloseAddressChangeSheet. AddChangeContent
 * draws either a shimmer placeholder or the order info text, the address list and a save button,
 * depending on whether the address list has loaded. Every user event goes up through the one
 * onAction callback, so the sheet keeps no selection or address state of its own.
 */
package com.evmerel.profile.presentation.myorders.detail.layouts.sheet.address

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.button.EvmerelButton
import com.evmerel.components.items.button.EvmerelButtonWidth
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.components.utils.safeGet
import com.evmerel.profile.presentation.R
import com.evmerel.profile.presentation.address.layout.MyOrderDetailAddressListLayout
import com.evmerel.profile.presentation.address.layout.AddressListLayoutShimmer
import com.evmerel.profile.presentation.myorders.detail.MyOrdersDetailAction
import com.evmerel.profile.presentation.myorders.detail.OrderAddressChangeState
import com.evmerel.ui.sheet.BaseSheetWithoutPin
import com.evmerel.ui.topBar.EvmerelTopBar
import kotlinx.coroutines.launch

@Composable
fun AddressChangeSheet(
    state: OrderAddressChangeState,
    onAction: (MyOrdersDetailAction.MyOrderDetailAddressScreenAction) -> Unit
) {

    // With skipPartiallyExpanded set, the sheet has no half-height stop and goes straight to fully
    // expanded.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true
    )

    // hide() is a suspend function, so the close handlers need a scope to launch it from.
    // Coroutines launched here are cancelled when this composable leaves the composition.
    val scope = rememberCoroutineScope()

    // The status bar inset plus a further 60 dp keeps the sheet's top edge clear of the status
    // bar. fillMaxSize then stretches the sheet over the rest of the screen.
    val modifier = Modifier
        .windowInsetsPadding(WindowInsets.statusBars)
        .padding(top = 60.dp)
        .fillMaxSize()

    val shape = RoundedCornerShape(
        topStart = 10.dp,
        topEnd = 10.dp
    )

    BaseSheetWithoutPin(
        modifier = modifier,
        shape = shape,
        sheetState = sheetState,
        containerColor = EvmerelColors.white,
        onDismissRequest = {
            scope.launch {
                // hide() suspends until the hide animation ends, so the close action is sent only
                // once the sheet is off screen.
                sheetState.hide()
                onAction(
                    MyOrdersDetailAction.MyOrderDetailAddressScreenAction.OnCloseAddressChangeSheet
                )
            }
        },
        topBar = {
            EvmerelTopBar(
                icon = EvmerelIcons.BI_CLOSE_BOLD,
                title = stringResource(id = R.string.my_order_detail_change_address_title),
                onTopBarBackClick = {
                    scope.launch {
                        // Same order as the dismiss path: hide first, then report the close, so
                        // both ways of closing behave alike.
                        sheetState.hide()
                        onAction(
                            MyOrdersDetailAction.MyOrderDetailAddressScreenAction.OnCloseAddressChangeSheet
                        )
                    }
                }
            )
        },
        content = {
            AddChangeContent(
                state = state,
                onAction = onAction
            )
        },
    )

}

/**
 * Stacks the sheet body from the top, with items aligned to the start edge.
 */
@Composable
fun AddChangeContent(
    state: OrderAddressChangeState,
    onAction: (MyOrdersDetailAction.MyOrderDetailAddressScreenAction) -> Unit
) {

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Addresses not loaded yet: show a placeholder
        if (state.addressScreenState.addressList == null) {
            AddressListLayoutShimmer()
        } else {
            // The order code, after safeGet, is formatted into the info string as its single
            // argument.
            Text(
                text = stringResource(
                    id = R.string.my_order_detail_change_address_change_info,
                    state.orderCode.safeGet()
                ),
                modifier = Modifier.padding(Dimensions.MEDIUM),
                style = EvmerelTypography.p14.copy(
                    color = EvmerelComponent.foregroundDefaultColors.primary
                )
            )

            // The list gets the whole address screen state and the same onAction, so address
            // selection events reach the same handler as the save button.
            MyOrderDetailAddressListLayout(
                state = state.addressScreenState,
                onAction = onAction
            )

            // Saves the selected address as the order's delivery address.
            EvmerelButton.PrimaryButton(
                text = stringResource(R.string.my_orders_detail_change_address_change),
                width = EvmerelButtonWidth.MatchParent,
                containerPadding = PaddingValues(Dimensions.MEDIUM),
                onClick = { onAction(MyOrdersDetailAction.MyOrderDetailAddressScreenAction.OnSaveNewAddress) }
            )
        }
    }
}



@Preview(showBackground = true)
@Composable
private fun AddressChangeSheetPreview() {
    // Colors are set before composing, because the sheet reads EvmerelColors.white.
    ColorSet.setEvmerelColors()
    // The preview uses a default-constructed state and a no-op callback, so button presses and
    // close requests have no effect here.
    val state = OrderAddressChangeState()


    AddressChangeSheet(
        state = state,
        onAction = {}
    )
}
