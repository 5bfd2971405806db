/*
 * Renders a product's opinions and sends every user event outward: actions go to onAction,
 * navigation to the navigate callbacks, and the final back press to onBackPressed. Apart from the
 * scroll position, the screen keeps no state of its own. Each recomposition reads uiState and
 * rewrites the host's topBar slot, so the bar always matches the current mode. Search mode hands
 * the whole state to SearchOpinionsScreen, and product mode draws the list here.
 */
package com.evmerel.now.product.productdetail.opinions

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.now.product.domain.productdetail.opinions.OpinionAndImage
import com.evmerel.now.product.productdetail.opinions.layout.NoOpinionFound
import com.evmerel.now.product.productdetail.opinions.layout.OpinionList
import com.evmerel.now.product.productdetail.opinions.layout.OpinionTopBar

/**
 * The opinions of a product. The host's top bar shows the opinions bar (title, or the search box
 * in search mode); back leaves search mode first, then the screen. Product mode lists the
 * product's opinions (or the empty note), search mode shows SearchOpinionsScreen.
 */
@Composable
fun ProductOpinionsScreen(
    uiState: ProductOpinionsScreenState,
    onAction: (ProductOpinionsScreenAction) -> Unit,
    topBar: MutableState<@Composable () -> Unit>,
    navigateToOpinionPhotoList: (List<OpinionAndImage>, Int) -> Unit,
    navigateToRegister: (String) -> Unit,
    navigateToLogin: (String) -> Unit,
    onBackPressed: () -> Unit,
) {
    // Only SEARCH_OPINIONS counts as search, and any other screen type takes the product path
    // below.
    val isSearch = uiState.opinionScreenType == OpinionScreenType.SEARCH_OPINIONS
    // The top bar and the system back handler share this, so both act alike. In search mode it
    // sends SearchOpinion with PRODUCT_OPINIONS to switch modes instead of leaving the screen.
    val onBack = {
        if (isSearch) onAction(ProductOpinionsScreenAction.SearchOpinion(OpinionScreenType.PRODUCT_OPINIONS))
        else onBackPressed()
    }
    // This is reassigned on every recomposition, so the opinionScreenType and onBack it captures
    // stay current.
    topBar.value = {
        OpinionTopBar(
            opinionScreenType = uiState.opinionScreenType,
            onSearchClicked = { query -> onAction(ProductOpinionsScreenAction.SearchTheText(query)) },
            onBackPressed = onBack
        )
    }
    BackHandler(onBack = onBack)
    // A null list and null entries are dropped before navigating, so the photo list always gets a
    // non-null list of non-null items. The index is passed as given.
    val openPhotos: (List<OpinionAndImage?>?, Int) -> Unit = { photos, index ->
        navigateToOpinionPhotoList(photos.orEmpty().filterNotNull(), index)
    }
    if (isSearch) {
        SearchOpinionsScreen(
            uiState = uiState,
            onAction = onAction,
            navigateToRegister = navigateToRegister,
            navigateToLogin = navigateToLogin,
            navigateToOpinionPhotoListPopup = openPhotos
        )
    } else {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(EvmerelColors.white)
                .verticalScroll(rememberScrollState())
        ) {
            val opinions = uiState.productOpinions?.opinionList
            // A null productOpinions, a null list and an empty list all show the empty note.
            if (opinions.isNullOrEmpty()) {
                NoOpinionFound()
            } else {
                // Tapping image 2 of opinion 7 passes only the images whose opinionId is 7,
                // together with index 2.
                OpinionList(
                    list = opinions,
                    reportType = uiState.reportContentType,
                    responseComplaints = uiState.complaintUIModel?.complaintList,
                    onPhotoItemClicked = { opinionId, index ->
                        openPhotos(uiState.opinionsImages?.allOpinionImages?.filter { it?.opinionId == opinionId }, index)
                    },
                    onVoteOpinionClicked = { onAction(ProductOpinionsScreenAction.VoteOpinion(it)) },
                    onReportClick = { onAction(ProductOpinionsScreenAction.ReportClick) },
                    showReport = { onAction(ProductOpinionsScreenAction.ShowReport) },
                    onReasonClicked = { onAction(ProductOpinionsScreenAction.ReasonClicked(it)) },
                    likedOpinionIds = uiState.successOpinionList
                )
            }
        }
    }
}
