/*
 * Holds the barcode and activity set by the screen and starts a barcode search, passing a
 * BarcodeSearchListener that wraps the screen's callback.
 */
package com.telnedex.evmerel.ui.manuelbarcodesearch

import androidx.lifecycle.ViewModel
import com.telnedex.evmerel.base.DataState
import com.telnedex.evmerel.utils.SearchManager
import javax.inject.Inject

class ManuelBarcodeSearchViewModel @Inject constructor() : ViewModel() {
    lateinit var barcode: String
    lateinit var context: ManuelBarcodeSearchActivity
    /**
     * Both barcode and context must be set before this call, or reading the lateinit fails.
     */
    fun searchProductWithBarcode(callback: (DataState) -> Unit) {
        SearchManager.getInstance().searchViaBarcode(
            context,
            barcode,
            BarcodeSearchListener(callback, this)
        )
    }

}
