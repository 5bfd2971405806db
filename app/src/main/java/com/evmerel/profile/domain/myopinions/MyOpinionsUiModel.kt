package com.evmerel.profile.domain.myopinions

import com.evmerel.core.EvmerelModel

/**
 * The customer's reviews page: the status tabs, the count of past reviews, the past reviews split
 * by status (approved, waiting, rejected) and the bought products not reviewed yet.
 */
data class MyOpinionsUiModel(
    val opinionStateList: List<OpinionState>?,
    val historyOpinionCount: Int?,
    val historyApprovedOpinions: List<OpinionItem>?,
    val historyWaitingOpinions: List<OpinionItem>?,
    val historyRejectedOpinions: List<OpinionItem>?,
    val unRatedOpinions: List<UnRatedOpinionItem>?,
) : EvmerelModel()
