/*
 * A colour variant, given as its product id and thumbnail image.
 */
package com.evmerel.shared.domain.giftassistant.model

data class ColorVariantUiModel(
    val productId: Int?,
    val thumbnailImage: String?
)
