/*
 * Lists the saved addresses as AddressCard rows with a radio button in the leading slot, for
 * choosing one address in the order detail flow; every tap becomes an OnSelectAddress action, and
 * the selection shown comes from state.currentIndex.
 */
package com.evmerel.profile.presentation.address.layout

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.RadioButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.profile.presentation.address.AddressScreenState
import com.evmerel.profile.presentation.myorders.detail.MyOrdersDetailAction
import com.evmerel.ui.ext.automationTag

/**
 * The addresses to deliver an order to, one selectable at a time; picking one sends its id and
 * position to the order detail.
 */
@Composable
fun MyOrderDetailAddressListLayout(
    state: AddressScreenState,
    onAction: (MyOrdersDetailAction.MyOrderDetailAddressScreenAction) -> Unit,
) {
    Column(
        modifier = Modifier
            .automationTag("my-order-detail-address-list")
            .padding(horizontal = Dimensions.MEDIUM),
        verticalArrangement = Arrangement.spacedBy(Dimensions.SMALL)
    ) {
        // One select lambda serves both the card tap and the radio button, so either reports the
        // same id and index. The id falls back from addressID to id, then to 0 when both are null.
        // The radio follows state.currentIndex rather than a local value, so a tap moves the dot
        // only once the state holds the new index.
        state.addressList.orEmpty().forEachIndexed { index, address ->
            val select = {
                onAction(
                    MyOrdersDetailAction.MyOrderDetailAddressScreenAction.OnSelectAddress(
                        addressId = address.addressID ?: address.id ?: 0L,
                        index = index
                    )
                )
            }
            AddressCard(
                address = address,
                modifier = Modifier
                    .automationTag("my-order-detail-address-item-$index")
                    .clickable { select() },
                leading = {
                    RadioButton(selected = state.currentIndex == index, onClick = { select() })
                }
            )
        }
    }
}
