/*
 * Defines the closed set of user actions the product opinions screen emits, each carrying only the
 * value its handler needs.
 */
package com.evmerel.now.product.productdetail.opinions

import com.evmerel.now.core.ui.state.UIAction
import com.evmerel.now.product.domain.productdetail.opinions.Complaint
import com.evmerel.now.product.domain.productdetail.opinions.RateFilter
import com.evmerel.now.product.domain.productdetail.opinions.SubjectFilter
import com.evmerel.now.product.productdetail.opinions.sort.OpinionSortOptions

/**
 * Because the interface is sealed, a when over these actions can be exhaustive, and adding a
 * subtype breaks every such when that lacks an else branch.
 */
sealed interface ProductOpinionsScreenAction: UIAction {
    data class VoteOpinion(val opinionId : String) : ProductOpinionsScreenAction
    data class ReasonClicked(val complaint : Complaint) : ProductOpinionsScreenAction
    data class SubjectFilterClicked(val subject : SubjectFilter) : ProductOpinionsScreenAction
    data class RateFilterClicked(val rate : RateFilter) : ProductOpinionsScreenAction
    data class SortFilterChanged(val sort : OpinionSortOptions) : ProductOpinionsScreenAction
    data class SearchTheText(val text : String) : ProductOpinionsScreenAction
    data class SearchOpinion(val type : OpinionScreenType) : ProductOpinionsScreenAction
    /**
     * Actions without a payload are data objects, so each has a single instance and a readable
     * toString.
     */
    data object ShowReport : ProductOpinionsScreenAction
    data object ReportClick : ProductOpinionsScreenAction
    data object OnLoadUserLogin : ProductOpinionsScreenAction
}
