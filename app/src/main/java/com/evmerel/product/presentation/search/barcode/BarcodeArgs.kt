package com.evmerel.product.presentation.search.barcode

import androidx.lifecycle.SavedStateHandle

const val BARCODE_INFO_ARGS = "BARCODE_INFO_ARGS"

/** The barcode route's argument: a BarcodeInfo as URL-encoded JSON, null when none was passed. */
data class BarcodeArgs(val barcodeInfo: String?) {
    constructor(savedStateHandle: SavedStateHandle) : this(
        savedStateHandle.get<String>(BARCODE_INFO_ARGS)
    )
}
