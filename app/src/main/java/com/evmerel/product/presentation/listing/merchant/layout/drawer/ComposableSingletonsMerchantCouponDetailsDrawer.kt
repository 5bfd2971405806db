/*
 * Holds a composable lambda that draws the header of the coupon details drawer: a small spacer,
 * then a toolbar titled from a string resource, with a close button and a divider. The caller
 * supplies close, and the toolbar's lead button invokes it.
 */
package com.evmerel.product.presentation.listing.merchant.layout.drawer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.local_components.LocalComponents
import com.evmerel.local_components.toolbar.items.Title
import com.evmerel.local_components.toolbar.items.ToolbarLeadButton
import com.evmerel.local_components.toolbar.items.ToolbarType
import com.evmerel.product.presentation.R

internal object ComposableSingletonsMerchantCouponDetailsDrawerKt {
  /** Header of the coupon details drawer with a close button. */
  internal var couponDetailsHeader: @Composable (close: () -> Unit) -> Unit = { close: () -> Unit ->
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
    ) {
        // This gap of Dimensions.SMALL_X sits above the toolbar, between the drawer's top edge and
        // the header.
        Spacer(modifier = Modifier.height(Dimensions.SMALL_X))

        // showDivider is set to true here, so no separate divider follows, unlike in the merchant
        // top bar.
        LocalComponents.Toolbar(
            title = Title.Text(title = stringResource(R.string.text_coupon_drawer_title)),
            type = ToolbarType.DEFAULT,
            leadButton = ToolbarLeadButton.Close,
            showDivider = true,
            onLeadClicked = { close.invoke() }
        )
    }
  }
    /**
     * Only this object can reassign the lambda, while other code in the module can only read it.
     */
    private set
}
