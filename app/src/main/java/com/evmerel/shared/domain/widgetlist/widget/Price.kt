/*
 * Price values kept as strings, with isStrikePriceTop defaulting to false when omitted.
 */
package com.evmerel.shared.domain.widgetlist.widget

data class Price(
    val strikeAmount: String?,
    val discountRate: String?,
    val isCampaign: Boolean?,
    val actualAmount: String?,
    val isStrikePriceTop: Boolean = false
)
