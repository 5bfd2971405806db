/*
 * Opens the widget 14 size drawer whenever its state's showDrawer flag is set, and resets nothing
 * afterwards.
 */
package com.evmerel.product.presentation.detail

import androidx.compose.runtime.State

import com.evmerel.product.presentation.detail.productdetail.widget14.Widget14ProductState

internal fun showWidget14SizeDrawerIfNeeded(
    showWidget14SizeDrawer: () -> Unit,
    widget14State: State<Widget14ProductState>
) {
    if (widget14State.value.showDrawer) {
        showWidget14SizeDrawer()
    }
}
