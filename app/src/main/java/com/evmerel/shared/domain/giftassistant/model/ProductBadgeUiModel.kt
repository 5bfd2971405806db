/*
 * A product badge, given as a badge area number and a name.
 */
package com.evmerel.shared.domain.giftassistant.model

data class ProductBadgeUiModel(
    val badgeArea: Int?,
    val badgeName: String?
)
