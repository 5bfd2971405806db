/*
 * Pairs a string id and a subject filter type with an optional survey option id and count.
 */
package com.evmerel.product.domain.listing.merchant.info.evaluations

data class MerchantSubjectFilter(
    val randomId: String,
    val subjectFilterType: MerchantSubjectFilterType,
    val surveyOptionId: String?,
    val count: Int?
)
