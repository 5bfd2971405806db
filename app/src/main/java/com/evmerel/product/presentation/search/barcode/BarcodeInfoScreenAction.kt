/*
 * Actions the barcode screen sends: check a barcode string, or clear the shown product or the
 * error.
 */
package com.evmerel.product.presentation.search.barcode

import com.evmerel.ui.state.UIAction

sealed interface BarcodeInfoScreenAction : UIAction {
    data class BarcodeCheck(val barcode: String) : BarcodeInfoScreenAction
    data object ClearProduct : BarcodeInfoScreenAction
    data object ClearError : BarcodeInfoScreenAction
}
