package com.evmerel.local_components.evaluation.card

import com.evmerel.local_components.evaluation.card.items.EvaluationImageItem

/**
 * One opinion as its card shows it: the rating and date, the comment and its photos, the vote
 * count and whether the user has voted, with the ids of the opinion, product and size it is about.
 */
data class OpinionItem(
    val rating: Float,
    val createdTime: String,
    val comment: String,
    val opinionImages: List<EvaluationImageItem> = emptyList(),
    val voteCount: Int = 0,
    val opinionId: String? = null,
    val productId: Long? = null,
    val sizeId: Long? = null,
    val isVoted: Boolean = false,
    val attributeList: List<String>? = null,
    val totalOpinionCount: Int = 0,
    val isSponsored: Boolean = false,
    val shouldShowValue: Boolean = false,
)
