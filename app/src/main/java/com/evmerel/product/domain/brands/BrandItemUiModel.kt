/*
 * Carries one brand's id, name and friendly URL, each possibly null.
 */
package com.evmerel.product.domain.brands

data class BrandItemUiModel(
    val id: Int?,
    val name: String?,
    val friendlyUrl: String?
)
