/*
 * Shows the user's product opinions in Compose: a toolbar with a back button, then either loading
 * skeletons or the opinion content. MyOpinionsScreen sends a page-view event once, then hands off
 * to UserOpinions when myOpinionsUiModel is present. UserOpinions shows a full-page empty state
 * when all four opinion lists report empty. Otherwise it shows an optional state summary and two
 * tabs: unrated opinions, and history filtered by approved, waiting or rejected chips. The screen
 * holds no data of its own; user input leaves through onAction and the navigation callbacks, and
 * only the tab and chip selections are kept locally.
 */
package com.evmerel.profile.presentation.myopinions

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evmerel.components.items.tabview.EvmerelTabView
import com.evmerel.components.items.tabview.TabSize
import com.evmerel.components.items.tabview.model.TabItemStatus
import com.evmerel.components.items.tabview.model.TabViewItem
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.utils.getSafe
import com.evmerel.components.utils.getSafeFalse
import com.evmerel.components.utils.getSafeTrue
import com.evmerel.local_components.LocalComponents
import com.evmerel.local_components.toolbar.items.Title
import com.evmerel.local_components.toolbar.items.ToolbarLeadButton
import com.evmerel.profile.domain.myopinions.OpinionItem
import com.evmerel.profile.presentation.R
import com.evmerel.profile.presentation.event.CommentsPageViewEvent
import com.evmerel.profile.presentation.myopinions.layouts.EvaluateHistoryChoiceSkeleton
import com.evmerel.profile.presentation.myopinions.layouts.EvaluateListItem
import com.evmerel.profile.presentation.myopinions.layouts.EvaluateListItemEditable
import com.evmerel.profile.presentation.myopinions.layouts.EvaluateListItemSkeleton
import com.evmerel.profile.presentation.myopinions.layouts.NoFoundProductOpinion
import com.evmerel.profile.presentation.myopinions.layouts.OpinionHistoryStateList
import com.evmerel.profile.presentation.myopinions.layouts.OpinionHistoryType
import com.evmerel.profile.presentation.myopinions.layouts.OpinionsStateInfoList
import com.evmerel.ui.ext.Space
import com.evmerel.ui.ext.automationTag

@Composable
fun MyOpinionsScreen(
    uiState: MyOpinionsScreenState,
    onAction: (MyOpinionsScreenAction) -> Unit,
    navigateToProductDetail: (productId: String, merchantId: String, merchantClientId: String) -> Unit,
    navigateToHome: () -> Unit,
    onBackPressed: () -> Unit,
) {
    Column(
        Modifier.automationTag("my-opinions-screen-container")
    ) {
        // Keyed on Unit, so the event is sent once when the screen enters composition, not again
        // on each recomposition.
        LaunchedEffect(key1 = Unit) {
            CommentsPageViewEvent(
                eventParams = CommentsPageViewEvent.Params()
            ).send()
        }

        // The back button of the toolbar calls onBackPressed directly.
        LocalComponents.Toolbar(
            title = Title.Text(
                title = stringResource(R.string.title_my_opinions_topbar)
            ),
            leadButton = ToolbarLeadButton.Back,
            onLeadClicked = onBackPressed


        )
        Column(
            modifier = Modifier.fillMaxSize()
        ) {
            // A null model means the data is not yet available, so skeleton placeholders stand in
            // for the real content. The 100dp spacer leaves extra room below the loaded content.
            if (uiState.myOpinionsUiModel != null) {
                UserOpinions(navigateToProductDetail, uiState, onAction, navigateToHome)
                Spacer(modifier = Modifier.height(100.dp))
            } else {
                EvaluateHistoryChoiceSkeleton()
                EvaluateListItemSkeleton()
            }

        }
    }
}


@Composable
private fun UserOpinions(
    navigateToProductDetail: (productId: String, merchantId: String, merchantClientId: String) -> Unit,
    state: MyOpinionsScreenState,
    onAction: (MyOpinionsScreenAction) -> Unit,
    navigateToHome: () -> Unit,
) {

    // Index 0 is the unrated tab and 1 is the history tab. rememberSaveable keeps the chosen tab
    // across configuration changes.
    var tabIndex by rememberSaveable {
        mutableIntStateOf(0)
    }

    Column(
        modifier = Modifier.drawBehind {
            // Paints a white rectangle behind the whole opinions column.
            drawRect(EvmerelColors.white)
        },
    ) {

        // The empty page appears only when each of the four lists reports empty. If even one list
        // has items, the tabs are shown instead.
        if (
            state.myOpinionsUiModel?.unRatedOpinions?.isEmpty()
                .getSafeFalse() && state.myOpinionsUiModel?.historyWaitingOpinions?.isEmpty()
                .getSafeFalse() && state.myOpinionsUiModel?.historyApprovedOpinions?.isEmpty()
                .getSafeFalse() && state.myOpinionsUiModel?.historyRejectedOpinions?.isEmpty()
                .getSafeFalse()
        ) {
            NoFoundProductOpinion(type = null, navigateToHome = navigateToHome)
        } else {
            // The summary list is optional and is skipped when the model has no opinionStateList.
            val opinionDetailStateList = state.myOpinionsUiModel?.opinionStateList
            if (opinionDetailStateList != null) {
                OpinionsStateInfoList(opinionDetailStateList)
            }

            Space(space = Dimensions.LARGE_X)

            // Tab titles carry counts. With 3 unrated opinions the first title is the waiting text
            // plus " (3)", and an empty list adds no suffix. The history title gets " (n)" from
            // historyOpinionCount unless that count resolves to -1.
            val tabViewItems = listOf(
                TabViewItem(
                    title = stringResource(R.string.text_title_waiting_opinion) + if (
                        state.myOpinionsUiModel?.unRatedOpinions?.isNotEmpty().getSafeFalse()
                    ) " (${state.myOpinionsUiModel?.unRatedOpinions?.size.getSafe()})" else "",
                    status = if (tabIndex == 0) TabItemStatus.ACTIVE else TabItemStatus.INACTIVE,
                    tabAction = {

                        LazyColumn(
                            modifier = Modifier.padding(top = Dimensions.LARGE_X) // Add spacing between tabs and content
                        ) {
                            // Every unrated opinion is composed inside this single lazy item, so
                            // the rows are not created lazily one by one.
                            item {
                                // When unRatedOpinions is null nothing is drawn here, not even the
                                // empty state. Null entries inside the list are skipped.
                                state.myOpinionsUiModel?.unRatedOpinions?.let { opinions ->
                                    if (opinions.size.getSafe() > 0) {
                                        opinions.forEach { opinion ->
                                            opinion?.let { item ->
                                                EvaluateListItem(
                                                    item = item,
                                                    uiState = state,
                                                    onAction = onAction
                                                )
                                                // A light 8dp band separates consecutive unrated
                                                // items.
                                                Spacer(
                                                    modifier = Modifier
                                                        .fillMaxWidth()
                                                        .background(EvmerelColors.lightest)
                                                        .height(8.dp)
                                                )
                                            }
                                        }
                                    } else {
                                        // An empty unrated list gets the same untyped empty state
                                        // as the full page.
                                        NoFoundProductOpinion(type = null, navigateToHome = navigateToHome)
                                    }
                                }
                            }
                        }

                    }
                ),
                TabViewItem(
                    title = stringResource(R.string.text_title_choice_history) +
                            if (state.myOpinionsUiModel?.historyOpinionCount.getSafe() != -1)
                                " (${state.myOpinionsUiModel?.historyOpinionCount})"
                            else {
                                ""
                            },
                    status = if (tabIndex == 1) TabItemStatus.ACTIVE else TabItemStatus.INACTIVE,
                    tabAction = {
                        LazyColumn {
                            item {
                                // The chip filter starts on APPROVED. It is held with remember
                                // rather than rememberSaveable, so unlike tabIndex it is not
                                // restored after a configuration change.
                                var selectedChipIndex by remember {
                                    mutableStateOf(OpinionHistoryType.APPROVED)
                                }

                                // The initial empty list is replaced straight away by the when
                                // below, which runs on every recomposition.
                                var selectedList by remember {
                                    mutableStateOf<List<OpinionItem>?>(emptyList())
                                }
                                // Picking a chip sets selectedChipIndex, which recomposes this
                                // item and selects the matching history list from the model. For
                                // example, choosing REJECTED shows historyRejectedOpinions.
                                selectedList = when (selectedChipIndex) {
                                    OpinionHistoryType.APPROVED -> state.myOpinionsUiModel?.historyApprovedOpinions
                                    OpinionHistoryType.WAITING -> state.myOpinionsUiModel?.historyWaitingOpinions
                                    OpinionHistoryType.REJECTED -> state.myOpinionsUiModel?.historyRejectedOpinions

                                }

                                // If the selected list is null, neither the chip row nor any rows
                                // or empty state are drawn.
                                selectedList?.let { listItem ->
                                    OpinionHistoryStateList(
                                        contentType = { selectedChipIndex = it })
                                    // Each row also receives selectedChipIndex, so the editable
                                    // item knows which history category it is shown under.
                                    listItem.forEach { opinion ->
                                        EvaluateListItemEditable(
                                            navigateToProductDetail, opinion, selectedChipIndex,
                                            state,
                                            onAction
                                        )
                                        // A 7dp light band separates consecutive history items.
                                        Spacer(
                                            modifier = Modifier
                                                .fillMaxWidth()
                                                .height(7.dp)
                                                .background(EvmerelColors.lightest)
                                        )
                                    }
                                    // The empty state receives the current chip type instead of
                                    // null, unlike the unrated tab and the full-page empty case.
                                    if (listItem.isEmpty().getSafeTrue()) {
                                        NoFoundProductOpinion(
                                            type = selectedChipIndex,
                                            navigateToHome = navigateToHome
                                        )
                                    }
                                }
                            }
                        }

                    }
                ))
            // The tab view gets the current index, and each tap writes the new position back into
            // tabIndex. That recomposes the tab items with updated ACTIVE and INACTIVE statuses.
            EvmerelTabView.EvmerelCustomTab(
                tabItems = tabViewItems,
                selectedTabPosition = tabIndex,
                tabSize = TabSize.MEDIUM,
            ) { position ->
                tabIndex = position
            }

        }
    }
}
