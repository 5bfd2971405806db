/*
 * Renders a merchant's customer opinions either as an empty-state layout or as a scrollable list
 * with search, statistics, filters, a photo strip and opinion cards, plus a sort bottom drawer.
 * Every user event is turned into a MerchantOpinionsScreenAction and sent through onAction, while
 * photo taps and back navigation go to the caller's callbacks. Drawers are opened through lambdas
 * held in local variables that each drawer replaces with its own opener through a setup callback.
 * Reporting takes three steps: a card's report request opens the report drawer and records the
 * opinion id, that drawer's confirmation opens the reason drawer, and the chosen reason is stamped
 * with the recorded id before being sent.
 */
package com.evmerel.product.presentation.listing.merchant.info.evaluations

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.evmerel.components.EvmerelComponent
import com.evmerel.components.GlobalComponents
import com.evmerel.core.ext.getSafe
import com.evmerel.core.ext.getSafeFalse
import com.evmerel.core.ext.getSafeZero
import com.evmerel.local.utils.isNull
import com.evmerel.local_components.LocalComponents
import com.evmerel.local_components.evaluation.card.OpinionItem
import com.evmerel.local_components.evaluation.card.items.CustomerInfo
import com.evmerel.local_components.evaluation.card.items.EvaluationImageItem
import com.evmerel.local_components.evaluation.card.items.ProductInfoModel
import com.evmerel.product.domain.listing.merchant.info.evaluations.MerchantOpinionAndImage
import com.evmerel.product.domain.listing.merchant.info.evaluations.MerchantOpinionDto
import com.evmerel.product.presentation.detail.productevaluation.evaluationlist.drawers.ReportDrawer
import com.evmerel.product.presentation.detail.productevaluation.evaluationlist.layouts.NoOpinionFound
import com.evmerel.product.presentation.listing.merchant.info.evaluations.drawers.MerchantReportSuggestionListDrawer
import com.evmerel.product.presentation.listing.merchant.info.evaluations.layouts.MerchantEvaluationTopSearchBar
import com.evmerel.product.presentation.listing.merchant.info.evaluations.layouts.MerchantGeneralOpinionsInfo
import com.evmerel.product.presentation.listing.merchant.info.evaluations.layouts.MerchantOpinionsPhotoFilter
import com.evmerel.product.presentation.listing.merchant.info.evaluations.layouts.MerchantRateFilterLayout
import com.evmerel.product.presentation.listing.merchant.info.evaluations.layouts.MerchantSearchCountResult
import com.evmerel.product.presentation.listing.merchant.info.evaluations.layouts.MerchantSortFilter
import com.evmerel.product.presentation.listing.merchant.info.evaluations.layouts.MerchantSubjectFilterLayout
import com.evmerel.product.presentation.listing.merchant.info.evaluations.sort.MerchantSortOpinionsBottomDrawer
import com.evmerel.ui.ext.automationTag

/**
 * Entry composable; the empty state and the list are exclusive, but the sort drawer is composed in
 * both cases so its opener is registered whichever branch is shown.
 */
@Composable
fun MerchantOpinionsScreen(
    uiState: MerchantOpinionsScreenState,
    onAction: (MerchantOpinionsScreenAction) -> Unit,
    navigateToOpinionPhotoListPopup: (
        productOpinionsImages: List<MerchantOpinionAndImage?>?,
        selectedImagePosition: Int
    ) -> Unit,
    clearSearchFocus: ((() -> Unit)?) -> Unit,
    onBackPressed: () -> Unit,
    listStateCallback: (LazyListState) -> Unit
) {
    // Replaced by the sort drawer with its own opener once it is composed
    var openSortDrawer: () -> Unit = remember { {} }

    // The empty layout appears only once statistics exist and report zero or fewer comments; while
    // opinionStatistics is null the list is shown, so the screen does not flash the empty state
    // before statistics arrive.
    if (uiState.opinionStatistics != null && uiState.opinionStatistics.totalComments.getSafe() <= 0) {
        NoOpinionFound()
    } else {
        Column(
            modifier = Modifier
                .automationTag("merchant-opinions-screen-container")
                .fillMaxWidth()
                .background(color = EvmerelComponent.backgroundDefaultColors.primary),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // onSortClicked wraps openSortDrawer in a lambda, so the variable is read at click
            // time and picks up the opener assigned by the drawer below; passing openSortDrawer
            // directly would capture the current value, which starts as the remembered no-op.
            MerchantEvaluationsList(
                uiState,
                onAction,
                navigateToOpinionPhotoListPopup,
                onSortClicked = { openSortDrawer() },
                clearSearchFocus,
                onBackPressed = onBackPressed,
                listStateCallback
            )
        }
    }

    // Sort clicks stay no-ops until the drawer calls setUpClicker with its opener; choosing an
    // entry sends SortFilterChanged and leaves the actual reordering to whoever handles the
    // action.
    MerchantSortOpinionsBottomDrawer(
        uiState.sortList,
        onItemClick = { sort -> onAction(MerchantOpinionsScreenAction.SortFilterChanged(sort)) },
        setUpClicker = { onClick ->
            openSortDrawer = onClick
        }
    )
}

/**
 * Builds the LazyColumn from state and owns the report and reason drawers, linking them through
 * the opener variables and selectedOpinionId.
 */
@Composable
private fun MerchantEvaluationsList(
    state: MerchantOpinionsScreenState,
    onAction: (MerchantOpinionsScreenAction) -> Unit,
    navigateToOpinionPhotoListPopup: (
        productOpinionsImages: List<MerchantOpinionAndImage?>?,
        selectedImagePosition: Int
    ) -> Unit,
    onSortClicked: () -> Unit,
    clearSearchFocus: ((() -> Unit)?) -> Unit,
    onBackPressed: () -> Unit,
    listStateCallback: (LazyListState) -> Unit
) {
    // Replaced by the drawers below with their own openers once they are composed
    var reportDrawerOpener: () -> Unit = remember { {} }
    // Reassigned through the reason drawer's requesterView; until then the report drawer's
    // confirmation sends ReportClick but opens nothing.
    var reasonDrawerOpener: () -> Unit = remember { {} }
    // Holds the id of the opinion whose report was last requested, so it survives recomposition
    // between opening the report drawer and picking a reason; it starts empty until a card asks
    // for a report.
    var selectedOpinionId by remember { mutableStateOf("") }

    // The list state is remembered here and handed out once, since the same object is reused on
    // every recomposition and LaunchedEffect(Unit) runs only when this composable first enters
    // composition.
    val listState = rememberLazyListState()
    LaunchedEffect(Unit) {
        listStateCallback(listState)
    }

    LazyColumn(
        modifier = Modifier.fillMaxWidth(),
        state = listState,
    ) {
        // The header item is always emitted, so the search bar stays at the top whether or not a
        // search is active.
        item {
            val searchText = state.searchText

            MerchantEvaluationTopSearchBar(
                { onAction(MerchantOpinionsScreenAction.OnSearchTyped(it)) },
                searchText = searchText,
                clearFocus = clearSearchFocus
            )

            // isSearchTextExist stays null unless the text is non-empty, and getSafeFalse turns it
            // into the Boolean used below.
            var isSearchTextExist: Boolean? = null
            if (state.searchText?.isNotEmpty() == true) {
                isSearchTextExist = true
            }

            // The result count and its divider appear only for a non-empty search; the count comes
            // from productOpinions.totalCount, which getSafeZero turns into a number when no
            // opinions are loaded.
            if (isSearchTextExist.getSafeFalse()) {
                Spacer(modifier = Modifier.height(16.dp))
                MerchantSearchCountResult(
                    searchText,
                    state.productOpinions?.totalCount.getSafeZero()
                )
                Spacer(modifier = Modifier.height(16.dp))
                GlobalComponents.dividers.Dp05()
            }
        }

        // Statistics, filters, sort and photo strip hang on the isNull check of searchText, a
        // different test from the non-empty check above, so which sections show depends on both.
        if (state.searchText.isNull()) {
            item {
                MerchantGeneralOpinionsInfo(
                    state.opinionStatistics,
                    state.opinionStatistics?.ratingList,
                    state.opinionStatistics?.survayList
                )
                GlobalComponents.dividers.Dp16()
            }

            item {
                // The item is emitted even when there are no subject filters, in which case it
                // renders nothing; the selected filter is matched by selectedFilterRandomId.
                if (!state.opinionStatistics?.subjectFilters.isNullOrEmpty()) {
                    MerchantSubjectFilterLayout(
                        state.opinionStatistics?.subjectFilters,
                        onSubjectClicked = {
                            onAction(MerchantOpinionsScreenAction.SubjectFilterClicked(it))
                        },
                        selectedFilterRandomId = state.selectedFilterRandomId
                    )
                }
            }

            item {
                // Rate filters share selectedFilterRandomId with subject filters, so both rows are
                // checked against the same selected id.
                if (!state.opinionStatistics?.rateFilters.isNullOrEmpty()) {
                    MerchantRateFilterLayout(
                        state.opinionStatistics?.rateFilters,
                        { onAction(MerchantOpinionsScreenAction.RateFilterClicked(it)) },
                        state.selectedFilterRandomId
                    )
                }
            }

            item {
                // The sort control needs at least one comment, but the divider after it is drawn
                // either way.
                if (state.opinionStatistics?.totalComments.getSafe() > 0) {
                    Box(
                        modifier = Modifier
                            .background(color = EvmerelComponent.backgroundDefaultColors.primary)
                            .padding(horizontal = 14.dp, vertical = 16.dp)
                            .fillMaxWidth(),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // The current sort is the first entry flagged isSelected, or null if none
                        // is flagged.
                        MerchantSortFilter(
                            onSortClicked,
                            state.sortList.find { it.isSelected },
                            state.sortList
                        )
                    }
                }
                GlobalComponents.dividers.Dp8()
            }

            item {
                // The strip shows only when the image total is above zero; a tap passes the whole
                // allOpinionImages list and the tapped position, so positions index that
                // screen-wide list.
                if (state.opinionsImages?.totalCount.getSafe() > 0) {
                    MerchantOpinionsPhotoFilter(
                        state.opinionsImages?.allOpinionImages,
                        onPhotoItemClicked = { position ->
                            navigateToOpinionPhotoListPopup(
                                state.opinionsImages?.allOpinionImages,
                                position
                            )
                        },
                        count = state.opinionsImages?.totalCount.getSafe()
                    )
                    GlobalComponents.dividers.Dp8()
                }
            }
        }

        // One item is added per non-null opinion and null entries are skipped; items carry no
        // keys, so they are identified by position.
        state.productOpinions?.opinionList?.forEach { opinion ->
            if (opinion != null) {
                item {
                    Column {
                        Box(
                            modifier = Modifier
                                .padding(top = 16.dp),
                            contentAlignment = Alignment.TopStart
                        ) {
                            // Nullable fields are defaulted through getSafe helpers so the card
                            // always gets values; isVotedBySameUser is true only when
                            // successOpinionList holds this opinion's id.
                            LocalComponents.suggestion.SuggestionCard(
                                item = OpinionItem(
                                    rating = opinion.rating.getSafeZero().toFloat(),
                                    createdTime = opinion.createdTimeStr.getSafe(),
                                    comment = opinion.comment.getSafe(),
                                    opinionImages = opinion.opinionImages?.map {
                                        // A null image entry still produces an item, built from
                                        // defaulted id and path.
                                        EvaluationImageItem(
                                            it?.imageId.getSafe(),
                                            it?.imagesPath.getSafe()
                                        )
                                    }.orEmpty(),
                                    voteCount = opinion.voteCount.getSafeZero(),
                                    opinionId = opinion.id,
                                    productId = opinion.productId,
                                    isVoted = opinion.isVoted.getSafeFalse()
                                ),
                                customerInfo = CustomerInfo(
                                    name = opinion.customerName.getSafe(),
                                    opinion.customerHeight,
                                    opinion.customerWeight
                                ),
                                productInfoModel = ProductInfoModel(
                                    productBrand = opinion.merchantName.getSafe(),
                                    productColor = opinion.productColor.getSafe(),
                                    productSize = opinion.productSize.getSafe()
                                ),
                                isVotedBySameUser = state.successOpinionList?.contains(opinion.id)
                                    .getSafeFalse(),
                                onPhotoItemClicked = { clickedImagePosition ->
                                    navigateToOpinionPhotoListPopup(
                                        opinion.opinionImages?.map {
                                            // Each image of this opinion is rebuilt as a
                                            // MerchantOpinionAndImage with its own copy of the
                                            // opinion, rating converted to Float and merchantId
                                            // left null, so the clicked position indexes this
                                            // opinion's images, not the screen-wide list.
                                            MerchantOpinionAndImage(
                                                opinionId = opinion.id,
                                                imageId = it?.imageId,
                                                imagesPath = it?.imagesPath,
                                                opinion = MerchantOpinionDto(
                                                    id = opinion.id,
                                                    comment = opinion.comment,
                                                    productColor = opinion.productColor,
                                                    productSize = opinion.productSize,
                                                    customerName = opinion.customerName,
                                                    merchantName = opinion.merchantName,
                                                    rating = opinion.rating?.toFloat(),
                                                    voteCount = opinion.voteCount,
                                                    maskCustomerData = opinion.maskCustomerData,
                                                    isCustomerVoted = opinion.isCustomerVoted,
                                                    createdTime = opinion.createdTime,
                                                    createdTimeStr = opinion.createdTimeStr,
                                                    merchantId = null
                                                )
                                            )
                                        }.orEmpty(),
                                        clickedImagePosition
                                    )
                                },
                                onVoteOpinionClicked = {
                                    onAction(MerchantOpinionsScreenAction.VoteOpinion(opinion.id.getSafe()))
                                },
                                onMerchantClicked = { onBackPressed() },
                                showReportSuggestion = {
                                    reportDrawerOpener()
                                    selectedOpinionId = opinion.id.getSafe()
                                }
                            )
                        }
                        // Every card gets a thin divider below it, including the last one.
                        GlobalComponents.dividers.Dp05()
                    }
                }
            }
        }
    }

    // A card's report request calls reportDrawerOpener and records selectedOpinionId in the same
    // handler, so the id is set before any reason can be picked; confirming here sends ReportClick
    // and then opens the reason drawer.
    ReportDrawer(
        {
            onAction(MerchantOpinionsScreenAction.ReportClick)
            reasonDrawerOpener()
        }
    ) { showDrawer ->
        reportDrawerOpener = showDrawer
    }

    // The chosen complaint object is modified in place, its opinionId set from selectedOpinionId,
    // before ReasonClicked is sent, so the handler receives the opinion the report was requested
    // for.
    MerchantReportSuggestionListDrawer(
        state.complaintUIModel?.complaintList,
        onReasonClicked = {
            it.opinionId = selectedOpinionId
            onAction(MerchantOpinionsScreenAction.ReasonClicked(it))
        },
        requesterView = { showDrawer ->

            reasonDrawerOpener = showDrawer
        }
    )
}
