/*
 * Pairs a SubjectFilterType with an optional surveyOptionId, count and randomId.
 */
package com.evmerel.now.product.domain.productdetail.opinions

data class SubjectFilter(
    val randomId: String,
    val subjectFilterType: SubjectFilterType,
    val surveyOptionId: String?,
    val count: Int?
)
