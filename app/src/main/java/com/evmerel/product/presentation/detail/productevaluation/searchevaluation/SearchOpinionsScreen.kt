/*
 * Renders the opinion search results as one scrolling column: a query-and-count header that
 * appears only when search text is present, followed by the matching opinions. Everything is read
 * from uiState, and taps in the list are sent back either as ProductOpinionsScreenAction values
 * through onAction or straight to the navigation callbacks.
 */
package com.evmerel.product.presentation.detail.productevaluation.searchevaluation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evmerel.components.GlobalComponents
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.core.ext.getSafeFalse
import com.evmerel.product.domain.detail.productevaluation.Complaint
import com.evmerel.product.domain.detail.productevaluation.OpinionAndImage
import com.evmerel.product.presentation.detail.productevaluation.ProductOpinionsScreenAction
import com.evmerel.product.presentation.detail.productevaluation.ProductOpinionsScreenState
import com.evmerel.product.presentation.detail.productevaluation.layouts.OpinionList
import com.evmerel.product.presentation.detail.productevaluation.searchevaluation.layouts.SearchCountResult
import com.evmerel.ui.ext.automationTag

@Composable
fun SearchOpinionsScreen(
    uiState: ProductOpinionsScreenState,
    onAction: (ProductOpinionsScreenAction) -> Unit,
    navigateToOpinionPhotoListPopup: (opinionImages: List<OpinionAndImage>?, index: Int) -> Unit,
    onMerchantClicked: (id: Int) -> Unit
) {
    LazyColumn(
        Modifier
            .automationTag("product-opinions-screen-container")
            .fillMaxSize()
            .background(EvmerelColors.white)
    ) {
        // The header and the list share one item, so they are composed together as a single entry
        // of the column.
        item {
            // For a null searchText the safe call yields null, which getSafeFalse resolves; an
            // empty string gives false. In both cases the header and divider are skipped and only
            // the list is shown.
            if (uiState.searchText?.isNotEmpty().getSafeFalse()) {
                Spacer(modifier = Modifier.height(16.dp))
                // searchedList may be null while no search results are held in the state.
                SearchCountResult(
                    query = uiState.searchText,
                    searchedList = uiState.opinionSearchResults?.opinionList
                )
                Spacer(modifier = Modifier.height(16.dp))
                GlobalComponents.dividers.Dp05()
            }
            OpinionList(uiState.opinionSearchResults?.opinionList,
                uiState.complaintUIModel?.complaintList,
                onPhotoItemClicked = { opinionId, index ->
                    // Only the images that belong to the tapped opinion
                    val opinionImages: List<OpinionAndImage>? =
                        uiState.opinionsImages?.allOpinionImages?.filter {
                            // Example: if images belong to opinions 1, 2 and 1 and the user taps
                            // opinion 1, the popup receives those two images, with index passed
                            // through unchanged. A null opinionsImages passes null.
                            it?.opinionId == opinionId
                        }
                    navigateToOpinionPhotoListPopup(opinionImages, index)
                },
                onVoteOpinionClicked = { opinionId ->
                    onAction(ProductOpinionsScreenAction.VoteOpinion(opinionId))
                },
                onReportClick = {
                    onAction(ProductOpinionsScreenAction.ReportClick)
                },
                onReasonClicked = { complaint: Complaint ->
                    onAction(ProductOpinionsScreenAction.ReasonClicked(complaint))
                },
                votedOpinionList = uiState.successOpinionList,

                onMerchantClicked = onMerchantClicked)
        }
    }
}
