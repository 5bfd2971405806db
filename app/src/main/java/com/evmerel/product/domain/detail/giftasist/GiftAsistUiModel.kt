/*
 * Immutable value pairing one campaign's id and name with its products.
 */
package com.evmerel.product.domain.detail.giftasist

import com.evmerel.core.EvmerelModel

data class GiftAsistUiModel(
    val campaignId: String,
    val campaignName: String,
    val products:List<GvpProduct>
):EvmerelModel()
