/*
 * Holds the my-opinions screen data: opinion states, the history count, history split by approval
 * status, and unrated ordered products.
 */
package com.evmerel.now.features.profile.domain.myopinions

import com.evmerel.now.core.EvmerelModel

data class MyOpinionsUiModel(
    val opinionStateList: List<OpinionState>?,
    val historyOpinionCount: Int?,
    val historyApprovedOpinions: List<OpinionItem>?,
    val historyWaitingOpinions: List<OpinionItem>?,
    val historyRejectedOpinions: List<OpinionItem>?,
    val unRatedOpinions: List<UnRatedOpinionItem>?
): EvmerelModel()
