/*
 * Shows the add-to-cart success drawer when the widget 14 state requests it, then acknowledges the
 * request.
 */
package com.evmerel.product.presentation.detail

import androidx.compose.runtime.State

import com.evmerel.product.presentation.detail.productdetail.widget14.Widget14ProductAction
import com.evmerel.product.presentation.detail.productdetail.widget14.Widget14ProductState
import com.evmerel.product.presentation.detail.productdetail.widget14.Widget14ProductViewModel

internal fun notifySuccessDrawerShown(
    showAddToCartSuccessDrawer: () -> Unit,
    widget14ViewModel: Widget14ProductViewModel,
    widget14State: State<Widget14ProductState>
) {
    if (widget14State.value.showSuccessDrawer) {
        showAddToCartSuccessDrawer()
        // This is sent only after the drawer is shown, so the view model learns the request was
        // handled.
        widget14ViewModel.onTriggerAction(Widget14ProductAction.SuccessShown)
    }
}
