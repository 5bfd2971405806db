/*
 * Ties a required SubjectFilterType to an id, a nullable survey option id and a count.
 */
package com.evmerel.product.domain.detail.productevaluation

data class SubjectFilter(
    val randomId: String,
    val subjectFilterType: SubjectFilterType,
    val surveyOptionId: String?,
    val count: Int?
)
