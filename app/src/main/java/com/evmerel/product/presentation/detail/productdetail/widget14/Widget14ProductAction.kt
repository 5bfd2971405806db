/*
 * Declares the closed set of UI actions for this product widget, so a handler can match every case
 * exhaustively.
 */
package com.evmerel.product.presentation.detail.productdetail.widget14

import com.evmerel.shared.domain.product.detail.Size
import com.evmerel.ui.state.UIAction

sealed interface Widget14ProductAction : UIAction {
    data class Fetch(val productId: String, val position: String) : Widget14ProductAction
    /**
     * The size is nullable, so this action can also carry no size at all.
     */
    data class SizeSelected(val size: Size?) : Widget14ProductAction
    data object AddToCart : Widget14ProductAction
    data object DismissDrawer : Widget14ProductAction
    data object SuccessShown : Widget14ProductAction
    data class MarkRemindMeSuccess(val barcode: String?) : Widget14ProductAction
}
