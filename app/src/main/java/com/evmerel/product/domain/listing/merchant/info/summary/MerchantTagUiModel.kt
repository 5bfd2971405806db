/*
 * Holds nullable merchant details for display; timeIn stays null unless a caller passes it.
 */
package com.evmerel.product.domain.listing.merchant.info.summary

import com.evmerel.core.EvmerelModel

data class MerchantTagUiModel(
    val merchantId: Int?,
    val name: String?,
    val commercialTitle: String?,
    val address: String?,
    val logo: String?,
    val timeIn: Int? = null,
) : EvmerelModel()
