/*
 * Composes the product opinions page. A top bar sits over either the product's opinion list or the
 * opinion search results, and the evaluation screen type in the state picks which one is shown.
 * User events become ProductOpinionsScreenAction values passed to onAction. Photo-list navigation,
 * merchant taps and leaving the page go to their own callbacks instead. Back depends on the mode:
 * in search it sends an action that returns to the opinion list, and otherwise it calls
 * onBackPressed.
 */
package com.evmerel.product.presentation.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.evmerel.product.presentation.detail.productevaluation.EvaluationScreenType
import com.evmerel.product.domain.detail.productevaluation.OpinionAndImage
import com.evmerel.product.presentation.detail.productevaluation.ProductOpinionsScreenAction
import com.evmerel.product.presentation.detail.productevaluation.ProductOpinionsScreenState
import com.evmerel.product.presentation.detail.productevaluation.evaluationlist.ProductOpinionListScreen
import com.evmerel.product.presentation.detail.productevaluation.layouts.OpinionTopBar
import com.evmerel.product.presentation.detail.productevaluation.searchevaluation.SearchOpinionsScreen

/**
 * The opinions page of the product detail: the top bar with the opinion search, then either the
 * product's opinions or the search results. Back from the search results returns to the opinions.
 */
@Composable
internal fun ProductOpinionsScreen(
    uiState: ProductOpinionsScreenState,
    onAction: (ProductOpinionsScreenAction) -> Unit,
    navigateToOpinionPhotoListPopup: (List<OpinionAndImage>?, Int) -> Unit,
    onMerchantClicked: (merchantId: Int?) -> Unit,
    onBackPressed: () -> Unit,
) {
    val isSearch = uiState.evaluationScreenType == EvaluationScreenType.SEARCH_OPINIONS
    // Rebuilt on each composition with the current isSearch, so the top bar always gets the back
    // behavior of the screen that is shown now.
    val onBack = {
        if (isSearch) {
            onAction(ProductOpinionsScreenAction.SearchOpinion(EvaluationScreenType.PRODUCT_OPINIONS))
        } else {
            onBackPressed()
        }
    }
    // Keyed on Unit, so ScreenShown is sent once each time this screen enters the composition, not
    // on every recomposition.
    LaunchedEffect(Unit) {
        onAction(ProductOpinionsScreenAction.ScreenShown)
    }
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Clearing the field sends an empty text through the same SearchTheText action that a
        // search uses, rather than a separate clear action.
        OpinionTopBar(
            evaluationScreenType = uiState.evaluationScreenType,
            onSearchClicked = { text -> onAction(ProductOpinionsScreenAction.SearchTheText(text)) },
            onBackPressed = onBack,
            onClearIconClicked = { onAction(ProductOpinionsScreenAction.SearchTheText("")) }
        )
        if (isSearch) {
            SearchOpinionsScreen(
                uiState = uiState,
                onAction = onAction,
                navigateToOpinionPhotoListPopup = navigateToOpinionPhotoListPopup,
                onMerchantClicked = { merchantId -> onMerchantClicked(merchantId) }
            )
        } else {
            // The seller filter only sends MerchantFilterClicked. Here merchant taps go straight
            // to onMerchantClicked, while the search screen gets a lambda that forwards the id to
            // it.
            ProductOpinionListScreen(
                uiState = uiState,
                onAction = onAction,
                navigateToOpinionPhotoListPopup = navigateToOpinionPhotoListPopup,
                onSoldByThisSellerClicked = { onAction(ProductOpinionsScreenAction.MerchantFilterClicked) },
                onMerchantClicked = onMerchantClicked
            )
        }
    }
}
