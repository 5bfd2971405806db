package com.evmerel.product.presentation.detail.coupon.drawers

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.evmerel.local_components.LocalComponents
import com.evmerel.local_components.toolbar.items.Title
import com.evmerel.local_components.toolbar.items.ToolbarLeadButton
import com.evmerel.local_components.toolbar.items.ToolbarType
import com.evmerel.ui.ext.Space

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
        // Leaves an 8dp gap above the toolbar at the drawer's top edge.
        Space(8.dp)

        // The lead is a close button, so its back callback closes the drawer; with no tail item,
        // onClickTail stays null.
        components.Toolbar(
            text = Title.Text(title = "Diğer Satıcılar"),
            lead = ToolbarLeadButton.Close,
            tail = null,
            type = ToolbarType.DEFAULT,
            divider = true,
            borderless = false,
            onClickBack = {
                close()
            },
            onClickTail = null,
        )
    }
}
