/*
 * Holds one product awaiting review; rating, selectedRating and evaluationCount stay null unless
 * supplied.
 */
package com.evmerel.local_components.cards.review.evaluations

data class WaitingEvaluationModel(
    val id: String,
    val productId: Long,
    val image: String,
    val productName: String,
    val productDesc: String,
    val rating: Float? = null,
    val selectedRating: Float? = null,
    val evaluationCount: Int? = null,
)
