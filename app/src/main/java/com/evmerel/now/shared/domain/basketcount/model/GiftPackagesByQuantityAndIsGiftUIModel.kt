/*
 * Immutable holder for one gift package entry; every field may be null.
 */
package com.evmerel.now.shared.domain.basketcount.model

data class GiftPackagesByQuantityAndIsGiftUIModel(
    val pictureUrl: String?,
    val beden: String?,
    val variantID: Long?,
    val isGift: Boolean?,
    val quantity: Int?
)
