/*
 * Carries merchant opinion images plus a separately stored total count.
 */
package com.evmerel.product.domain.listing.merchant.info.evaluations

import com.evmerel.core.EvmerelModel

/**
 * Either field may be null.
 */
data class MerchantOpinionsImagesUiModel(
    val totalCount: Int?,
    val allOpinionImages: List<MerchantOpinionAndImage>?
) : EvmerelModel()
