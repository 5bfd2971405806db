package com.evmerel.shared.domain.product.detail

/** The barcode the barcode screen starts with; its route argument is this as JSON. */
data class BarcodeInfo(
    val barcode: String
)
