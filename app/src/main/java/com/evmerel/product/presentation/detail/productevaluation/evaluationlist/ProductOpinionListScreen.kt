/*
 * Renders the product opinions screen from a single ProductOpinionsScreenState and sends user
 * input upward, either as ProductOpinionsScreenAction values through onAction or through the
 * dedicated photo, merchant and seller-filter callbacks. When the first load has produced
 * statistics with nothing in them and no filter is active, it shows a placeholder. Otherwise a
 * LazyColumn shows these sections in order: search bar, statistics, optional summary, subject and
 * rate filters, merchant checkbox with sort button, photo strip, and then either the opinion list
 * or a no-result message. The sort bottom drawer is composed after that branch in both cases and
 * hands its open function back through a captured local variable that the sort button calls.
 * Analytics events are sent alongside the actions for enabling the merchant filter and changing
 * the sort.
 */
package com.evmerel.product.presentation.detail.productevaluation.evaluationlist

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.checkbox.EvmerelCheckBox
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.utils.isNotNullOrEmpty
import com.evmerel.core.ext.safe
import com.evmerel.local_components.LocalComponents
import com.evmerel.local_components.evaluation.summary.SuggestionSummary

import com.evmerel.product.domain.detail.productevaluation.Complaint
import com.evmerel.product.domain.detail.productevaluation.OpinionAndImage
import com.evmerel.product.domain.detail.productevaluation.SubjectFilter
import com.evmerel.product.domain.detail.productevaluation.RateFilter
import com.evmerel.product.presentation.detail.event.FilterSellerEvent
import com.evmerel.product.presentation.detail.event.Params
import com.evmerel.product.presentation.detail.event.ProductCommentShortEvent
import com.evmerel.product.presentation.detail.productevaluation.EvaluationScreenType
import com.evmerel.product.presentation.detail.productevaluation.ProductOpinionsScreenAction
import com.evmerel.product.presentation.detail.productevaluation.ProductOpinionsScreenState
import com.evmerel.product.presentation.detail.productevaluation.evaluationlist.layouts.GeneralOpinionsInfo
import com.evmerel.product.presentation.detail.productevaluation.evaluationlist.layouts.NoOpinionFound
import com.evmerel.product.presentation.detail.productevaluation.evaluationlist.layouts.OpinionsPhotoFilter
import com.evmerel.product.presentation.detail.productevaluation.evaluationlist.layouts.RateFilter
import com.evmerel.product.presentation.detail.productevaluation.evaluationlist.layouts.SortFilter
import com.evmerel.product.presentation.detail.productevaluation.evaluationlist.layouts.SubjectFilter
import com.evmerel.product.presentation.detail.productevaluation.layouts.EvaluationTopSearchBar
import com.evmerel.product.presentation.detail.productevaluation.layouts.OpinionList
import com.evmerel.product.presentation.detail.productevaluation.sort.SortOpinionsBottomDrawer
import com.evmerel.product.presentation.listing.model.SortItem
import com.evmerel.ui.enums.AlertType
import com.evmerel.ui.ext.automationTag
import com.evmerel.ui.ext.Space
import com.evmerel.ui.service.localNavEffectService

/**
 * navigateToOpinionPhotoListPopup receives the images to page through and the index of the tapped
 * image within that same list; onSoldByThisSellerClicked receives the new checked value of the
 * merchant filter, not the current one.
 */
@Composable
fun ProductOpinionListScreen(
    uiState: ProductOpinionsScreenState,
    onAction: (ProductOpinionsScreenAction) -> Unit,
    navigateToOpinionPhotoListPopup: (
        allOpinionImages: List<OpinionAndImage>?,
        selectedOpinionAndImageIndex: Int,
    ) -> Unit,
    onSoldByThisSellerClicked: (Boolean) -> Unit,
    onMerchantClicked: (Int?) -> Unit,
) {

    // Set by the sort drawer so that the sort filter button can open it
    var sortOnClick: () -> Unit = remember { {} }

    // The empty placeholder appears only after the first load finishes, when statistics exist
    // with zero comments, ratings and images, and no merchant or subject filter is active. Null
    // statistics or any active filter shows the list instead.
    if (
        uiState.hasInitialDataLoaded &&
        uiState.opinionStatistics != null &&
        uiState.opinionStatistics?.totalComments.safe <= 0 &&
        uiState.opinionStatistics?.totalRating.safe <= 0 &&
        uiState.opinionStatistics?.totalImageCount.safe <= 0 &&
        !uiState.isMerchantFilterChecked &&
        uiState.selectedFilterRandomIds.isEmpty()
    ) {
        // Only the placeholder replaces the list here; the sort drawer further down is still
        // composed in this case.
        NoOpinionFound()
    } else {
        // The 70 dp bottom content padding leaves empty space after the last entry when scrolled
        // to the end.
        LazyColumn(
            modifier = Modifier
                .automationTag("product-opinions-screen-container")
                .fillMaxWidth()
                .background(EvmerelComponent.backgroundDefaultColors.secondary),
            contentPadding = PaddingValues(bottom = 70.dp),
        ) {

            // Every section sits in this one item block, so the screen is composed as a single
            // lazy entry rather than one entry per opinion.
            item {
                EvaluationTopSearchBar(
                    navigateToSearch = remember(onAction) {
                        {
                            // Search is requested as an action carrying the SEARCH_OPINIONS screen
                            // type; this composable does no navigation of its own for it.
                            onAction(
                                ProductOpinionsScreenAction.SearchOpinion(
                                    type = EvaluationScreenType.SEARCH_OPINIONS
                                )
                            )
                        }
                    }
                )


                // Statistics may still be null before loading, in which case the rating and survey
                // lists passed here are null too.
                GeneralOpinionsInfo(
                    productOpinionStatisticsUiModel = uiState.opinionStatistics,
                    rateList = uiState.opinionStatistics?.ratingList,
                    sizeList = uiState.opinionStatistics?.survayList,
                )

                // The summary block is added only when summaryMessage is neither null nor empty.
                if(uiState.summaryMessage.isNotNullOrEmpty()) {
                    Column(
                        modifier = Modifier
                            .background(EvmerelComponent.backgroundDefaultColors.primary)
                            .padding(horizontal = 16.dp)
                            .padding(bottom = 16.dp)
                            .fillMaxWidth(),
                    ) {
                        // The info button shows an INFO alert stating that the summary was
                        // generated with AI. The click lambda is rebuilt only when the nav effect
                        // service instance changes.
                        val navEffectService = localNavEffectService.current
                        val suggestion = LocalComponents.suggestion
                        val onSummaryClick = remember(navEffectService) {
                            {
                                navEffectService.showAlert(
                                    message = "Değerlendirme özeti yapay zeka kullanarak oluşturulmuştur.",
                                    status = AlertType.INFO,
                                )
                            }
                        }
                        // SuggestionSummary is called with the suggestion component as receiver,
                        // so it resolves within that component's scope.
                        with(suggestion) {
                            SuggestionSummary(
                                text = uiState.summaryMessage.safe, onInfoClick = onSummaryClick
                            )
                        }
                    }

                }

                Spacer(Modifier.height(16.dp))

                // Null entries are dropped only for the visibility check, so a list holding
                // nothing but nulls hides the subject filters; the unfiltered list is what gets
                // passed on.
                val subjectFilterList = uiState.opinionStatistics?.subjectFilters?.filterNotNull()

                if (!subjectFilterList.isNullOrEmpty()) {
                    val onSubjectClick = remember(onAction) {
                        { item: SubjectFilter ->
                            onAction(ProductOpinionsScreenAction.SubjectFilterClicked(item))
                        }
                    }

                    // Subject and rate filters read the same selectedFilterRandomIds set to mark
                    // which chips are selected.
                    SubjectFilter(
                        selectedFilterRandomIds = uiState.selectedFilterRandomIds,
                        list = uiState.opinionStatistics?.subjectFilters,
                        onSubjectClicked = onSubjectClick,
                    )
                }


                val rateFilterList = uiState.opinionStatistics?.rateFilters

                // Rate filters appear only when the statistics carry at least one rate filter.
                if (!rateFilterList.isNullOrEmpty()) {
                    val onRateClick = remember(onAction) {
                        { item: RateFilter ->
                            onAction(ProductOpinionsScreenAction.RateFilterClicked(item))
                        }
                    }

                    RateFilter(
                        selectedFilterRandomIds = uiState.selectedFilterRandomIds,
                        list = uiState.opinionStatistics?.rateFilters,
                        onRateClicked = onRateClick,
                    )
                }

                // This box holds the merchant checkbox row on the left and the sort button from
                // SortFilter.
                Box(
                    modifier = Modifier
                        .background(EvmerelComponent.backgroundDefaultColors.primary)
                        .padding(horizontal = 14.dp, vertical = 16.dp)
                        .fillMaxWidth(),
                    contentAlignment = Alignment.TopStart
                ) {
                    Row(
                        modifier = Modifier.align(Alignment.CenterStart),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The checkbox starts from the state flag; the handler ignores the
                        // checkbox's own value and works from uiState instead. It is keyed on
                        // uiState, so each new state captures the current flag.
                        EvmerelCheckBox.SimpleCheckBox(
                            automationTag = "product-opinions-merchant-filter-checkbox",
                            size = 24.dp,
                            checkedInitial = uiState.isMerchantFilterChecked,
                            onCheckedChange = remember(onSoldByThisSellerClicked, uiState) {
                                {
                                    // Example: with the flag false, the callback receives true,
                                    // meaning the filter is being switched on.
                                    onSoldByThisSellerClicked(!uiState.isMerchantFilterChecked)

                                    // This still reads the flag captured before the toggle, so the
                                    // seller filter event is sent only when the filter is being
                                    // enabled, never when it is cleared.
                                    if (!uiState.isMerchantFilterChecked) {
                                        FilterSellerEvent(
                                            eventParams = Params("evmerel")
                                        ).send()
                                    }
                                }
                            }
                        )

                        Space(dpValue = 8.dp)

                        Text(
                            text = "Bu Satıcıdan Alanlar",
                            color = EvmerelComponent.foregroundDefaultColors.primary,
                            style = EvmerelTypography.p14,
                        )
                    }

                    val sortList = uiState.sortList
                    // The first item marked selected wins; with none selected, SortFilter gets
                    // null.
                    val selectedSort = uiState.sortList.find { it.isSelected }

                    // sortOnClick is read when this item content runs, so the button calls
                    // whatever opener the drawer has registered by then.
                    SortFilter(showBottomSheet = sortOnClick, item = selectedSort, list = sortList)
                }

                Spacer(Modifier.height(8.dp))


                // The photo strip needs at least one opinion in the list and an image total count
                // above zero.
                if (!uiState.productOpinions?.opinionList.isNullOrEmpty()) {
                    val opinionsImages = uiState.opinionsImages
                    if (opinionsImages?.totalCount.safe > 0) {
                        // Rebuilt on every uiState change so the popup receives the current full
                        // image list. The index is a position in allOpinionImages.
                        val onPhotosClick = remember(navigateToOpinionPhotoListPopup, uiState) {
                            { selectedIndex: Int ->
                                navigateToOpinionPhotoListPopup(
                                    uiState.opinionsImages?.allOpinionImages,
                                    selectedIndex,
                                )
                            }
                        }
                        OpinionsPhotoFilter(
                            list = uiState.opinionsImages?.allOpinionImages,
                            onPhotoItemClicked = onPhotosClick
                        )
                    }
                }

                Spacer(Modifier.height(8.dp))

                // The no-result message appears only on the PRODUCT_OPINIONS screen type, with an
                // empty opinion list, while the merchant filter or any subject or rate filter is
                // active.
                if (
                    uiState.evaluationScreenType == EvaluationScreenType.PRODUCT_OPINIONS &&
                    uiState.productOpinions?.opinionList.isNullOrEmpty() &&
                    (uiState.isMerchantFilterChecked || uiState.selectedFilterRandomIds.isNotEmpty())
                ) {
                    Column(
                        modifier = Modifier
                            .background(EvmerelComponent.backgroundDefaultColors.primary)
                            .padding(16.dp)
                            .fillMaxWidth(),
                    ) {
                        Text(
                            text = "Yapılan filtrelemeye ait sonuç bulunamadı",
                            color = EvmerelComponent.foregroundDefaultColors.primary,
                            style = EvmerelTypography.h4,
                            textAlign = TextAlign.Center,
                        )
                    }

                } else if (!uiState.productOpinions?.opinionList.isNullOrEmpty()) {
                    // Reached only when opinions exist. An empty list with no active filter, or
                    // with a filter on another screen type, renders nothing in this slot.
                    val successOpinionList = uiState.successOpinionList
                    val opinionList = uiState.productOpinions?.opinionList
                    val complaintList = uiState.complaintUIModel?.complaintList

                    // Only the tapped opinion's images are sent, and the index counts within that
                    // subset. Example: 5 images in total, 2 of them belong to opinion "a"; tapping
                    // the second photo of "a" passes a 2-item list and index 1.
                    val onOpinionPhotosClick = remember(navigateToOpinionPhotoListPopup, uiState) {
                        { opinionId: String, index: Int ->
                            navigateToOpinionPhotoListPopup(
                                uiState.opinionsImages?.allOpinionImages?.filter { it?.opinionId == opinionId },
                                index
                            )
                        }
                    }

                    // Votes are sent by opinion id; successOpinionList is passed below as the list
                    // of already-voted opinions.
                    val onVoteClick = remember(onAction) {
                        { opinionId: String ->
                            onAction(ProductOpinionsScreenAction.VoteOpinion(opinionId))
                        }
                    }

                    // ReportClick carries no opinion or reason; reason selection arrives
                    // separately through ReasonClicked.
                    val onReportClick = remember(onAction) {
                        {
                            onAction(ProductOpinionsScreenAction.ReportClick)
                        }
                    }

                    val onReasonClick = remember(onAction) {
                        { item: Complaint ->
                            onAction(ProductOpinionsScreenAction.ReasonClicked(item))
                        }
                    }

                    OpinionList(
                        opinionList = opinionList,
                        complaintList = complaintList,
                        onPhotoItemClicked = onOpinionPhotosClick,
                        onVoteOpinionClicked = onVoteClick,
                        onReportClick = onReportClick,
                        onReasonClicked = onReasonClick,
                        votedOpinionList = successOpinionList,
                        onMerchantClicked = onMerchantClicked,
                    )
                }
            }
        }
    }

    // The drawer is composed outside the if/else, so it exists whether the placeholder or the list
    // is showing.
    val sortList = uiState.sortList

    // Each sort pick first sends SortFilterChanged and then the comment sort analytics event. The
    // callback is rebuilt only when onAction changes.
    val sortChangeCallback = remember(onAction) {
        { sortItem: SortItem ->
            onAction(ProductOpinionsScreenAction.SortFilterChanged(sortItem))

            ProductCommentShortEvent(
                eventParams = Params("evmerel")

            ).send()
        }
    }
    // requesterView hands back the drawer's open function, which is stored in sortOnClick for the
    // sort button. The stored value is a plain local rather than Compose state, so changing it
    // does not trigger recomposition.
    SortOpinionsBottomDrawer(
        list = sortList,
        onItemClick = sortChangeCallback,
        requesterView = {
            sortOnClick = it
        },
    )
}
