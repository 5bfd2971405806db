/*
 * Lists the user actions the merchant opinions screen can send, each a UIAction; because the
 * interface is sealed, a when over it can cover every case without an else branch.
 */
package com.evmerel.product.presentation.listing.merchant.info.evaluations

import com.evmerel.product.domain.listing.merchant.info.evaluations.MerchantComplaint
import com.evmerel.product.domain.listing.merchant.info.evaluations.MerchantRateFilter
import com.evmerel.product.domain.listing.merchant.info.evaluations.MerchantSubjectFilter
import com.evmerel.product.presentation.listing.merchant.info.evaluations.sort.MerchantSortItem
import com.evmerel.ui.state.UIAction

sealed interface MerchantOpinionsScreenAction : UIAction {
    /**
     * Refers to the opinion only by its string id, not by the opinion object.
     */
    data class VoteOpinion(val opinionId: String) : MerchantOpinionsScreenAction

    /**
     * As a data object, one shared instance stands for every report click.
     */
    data object ReportClick : MerchantOpinionsScreenAction

    data class SubjectFilterClicked(val subject: MerchantSubjectFilter) : MerchantOpinionsScreenAction

    /**
     * Carries the search text as typed.
     */
    data class OnSearchTyped(val text: String) : MerchantOpinionsScreenAction

    data class SortFilterChanged(val sort: MerchantSortItem) : MerchantOpinionsScreenAction

    data class ReasonClicked(val complaint: MerchantComplaint) : MerchantOpinionsScreenAction

    data class RateFilterClicked(val rate: MerchantRateFilter) : MerchantOpinionsScreenAction
}
