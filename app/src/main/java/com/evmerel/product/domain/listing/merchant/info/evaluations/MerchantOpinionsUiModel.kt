/*
 * Carries a nullable list of merchant opinions with a separately stored total count.
 */
package com.evmerel.product.domain.listing.merchant.info.evaluations

import com.evmerel.core.EvmerelModel

data class MerchantOpinionsUiModel(
    val opinionList: List<MerchantOpinion>?,
    val totalCount: Int,
) : EvmerelModel()
