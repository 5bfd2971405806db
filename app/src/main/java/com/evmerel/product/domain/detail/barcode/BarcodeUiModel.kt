package com.evmerel.product.domain.detail.barcode

import com.evmerel.core.EvmerelModel

/**
 * Extends EvmerelModel, whose response metadata fields ExecuteContinuation fills in after mapping.
 */
data class BarcodeUiModel(val barcodeID: String, val campaignName: String) : EvmerelModel()
