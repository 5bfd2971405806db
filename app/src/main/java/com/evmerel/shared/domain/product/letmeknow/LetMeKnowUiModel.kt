/*
 * Carries the nullable list of barcodes for let-me-know product entries.
 */
package com.evmerel.shared.domain.product.letmeknow

import com.evmerel.core.EvmerelModel

data class LetMeKnowUiModel(
    var barcodes: List<String>?
) : EvmerelModel()
