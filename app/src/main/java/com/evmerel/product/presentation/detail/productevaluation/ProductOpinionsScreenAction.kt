/*
 * Lists the user intents the product opinions screen can send, as one sealed UIAction hierarchy.
 * Some cases carry data such as a filter, complaint, opinion id, search text or sort choice.
 * Others are data objects with no payload.
 */
package com.evmerel.product.presentation.detail.productevaluation

import com.evmerel.product.domain.detail.productevaluation.Complaint
import com.evmerel.product.domain.detail.productevaluation.RateFilter
import com.evmerel.product.domain.detail.productevaluation.SubjectFilter
import com.evmerel.product.presentation.listing.model.SortItem
import com.evmerel.ui.state.UIAction

/**
 * Because the interface is sealed, a `when` over it can be exhaustive without an else branch.
 */
sealed interface ProductOpinionsScreenAction : UIAction {
    data class GetAllComment(val allComment: Boolean) : ProductOpinionsScreenAction
    data object ScreenShown : ProductOpinionsScreenAction

    data class SubjectFilterClicked(val subject: SubjectFilter) : ProductOpinionsScreenAction
    data class RateFilterClicked(val rate: RateFilter) : ProductOpinionsScreenAction
    data object MerchantFilterClicked : ProductOpinionsScreenAction
    data object Reset : ProductOpinionsScreenAction
    data class SearchOpinion(val type: EvaluationScreenType) : ProductOpinionsScreenAction
    data class ReasonClicked(val complaint: Complaint) : ProductOpinionsScreenAction
    /**
     * The opinion is identified only by its String id.
     */
    data class VoteOpinion(val opinionId: String) : ProductOpinionsScreenAction
    data class SearchTheText(val text: String) : ProductOpinionsScreenAction
    data class SortFilterChanged(val sort: SortItem) : ProductOpinionsScreenAction
    data object ReportClick : ProductOpinionsScreenAction
}
