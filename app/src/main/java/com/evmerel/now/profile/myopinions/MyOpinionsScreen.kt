/*
 * Shows a user's product opinions in Compose. MyOpinionsScreen clears the host's top bar slot,
 * draws its own bar, and shows skeleton placeholders until uiState carries a myOpinionsUiModel.
 * Once it does, UserOpinions renders one LazyColumn whose content depends on a local choice state,
 * set by EvaluateHistoryChoice, between unrated opinions and opinion history. In history mode a
 * second local state picks the approved, waiting or rejected list. Item events leave through
 * onAction, and empty lists offer a way to navigateToHome.
 */
package com.evmerel.now.profile.myopinions

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.now.core.ext.getSafe
import com.evmerel.now.core.ext.getSafeTrue
import com.evmerel.now.core.ui.component.topBar.EvmerelTopBar
import com.evmerel.now.features.profile.domain.myopinions.OpinionItem
import com.evmerel.now.profile.myopinions.layouts.ChoiceType
import com.evmerel.now.profile.myopinions.layouts.EvaluateHistoryChoice
import com.evmerel.now.profile.myopinions.layouts.EvaluateHistoryChoiceSkeleton
import com.evmerel.now.profile.myopinions.layouts.EvaluateListItem
import com.evmerel.now.profile.myopinions.layouts.EvaluateListItemEditable
import com.evmerel.now.profile.myopinions.layouts.EvaluateListItemSkeleton
import com.evmerel.now.profile.myopinions.layouts.NoFoundProductOpinion
import com.evmerel.now.profile.myopinions.layouts.OpinionHistoryStateList
import com.evmerel.now.profile.myopinions.layouts.OpinionHistoryType
import com.evmerel.now.profile.myopinions.layouts.OpinionsStateInfoList
import com.evmerel.profile.R

@Composable
internal fun MyOpinionsScreen(
	topBar: MutableState<@Composable () -> Unit>,
	uiState: MyOpinionsScreenState,
	onAction: (MyOpinionsScreenAction) -> Unit,
	navigateToHome: () -> Unit,
	onBackPressed: () -> Unit
) {
	// The screen draws its own top bar inside the column
	topBar.value = {}
	Column(
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.Start,
		modifier = Modifier.fillMaxSize()
	) {
		EvmerelTopBar(
			title = stringResource(id = R.string.title_my_opinions_topbar),
			onLeftClick = { onBackPressed() }
		)
		// A null model is treated as still loading, so placeholder layouts stand in for both the
		// chooser and the list.
		if (uiState.myOpinionsUiModel == null) {
			EvaluateHistoryChoiceSkeleton()
			EvaluateListItemSkeleton()
		}else{
			UserOpinions(
				state = uiState,
				onAction = onAction,
				navigateToHome = navigateToHome
			)
			Spacer(Modifier.height(100.dp))
		}
	}
}

@Composable
private fun UserOpinions(
	state: MyOpinionsScreenState,
	onAction: (MyOpinionsScreenAction) -> Unit,
	navigateToHome: () -> Unit
) {
	// Starts on EVALUATE; remember keeps the selection across recompositions of this function.
	val choiceState = remember { mutableStateOf(ChoiceType.EVALUATE) }
	LazyColumn {
		item {
			state.myOpinionsUiModel?.let {
				// The state info row and its spacer appear only when the list has entries.
				if (!it.opinionStateList.isNullOrEmpty()) {
					OpinionsStateInfoList(it.opinionStateList)
					Spacer(modifier = Modifier.height(16.dp))
				}
				// The chooser is shown if there is a positive history count or at least one
				// unrated opinion; otherwise no chooser is drawn and the view stays on EVALUATE.
				if (it.historyOpinionCount.getSafe() > 0 || !it.unRatedOpinions.isNullOrEmpty()) {
					// The contentType callback writes the picked type into choiceState, which
					// recomposes the when block below.
					EvaluateHistoryChoice(
						historyCount = it.historyOpinionCount,
						waitingOpinions = it.unRatedOpinions,
						contentType = {
							choiceState.value = it
						}
					)
				}
			}
		}
		when (choiceState.value) {
			ChoiceType.EVALUATE -> {
				// Every unrated opinion is emitted inside this single lazy item, so they are
				// composed together rather than one lazy row each.
				item {
					// A null unrated list renders nothing here, while an empty one shows the
					// not-found view.
					state.myOpinionsUiModel?.unRatedOpinions?.let { evaluateList ->
						if (evaluateList.size.getSafe() > 0) {
							evaluateList.forEach {
								// Null entries in the list are skipped without leaving a spacer.
								it?.let {
									EvaluateListItem(item = it, uiState = state, onAction = onAction)
									Spacer(modifier = Modifier
										.fillMaxWidth()
										.background(EvmerelColors.lightest)
										.size(8.dp))
								}
							}
						} else NoFoundProductOpinion(navigateToHome)
					}
				}
			}
			ChoiceType.HISTORY -> {
				item {
					// This state lives inside the history item, so switching away to EVALUATE
					// drops it and returning starts again on APPROVED.
					val historyTypeState = remember { mutableStateOf(OpinionHistoryType.APPROVED) }
					val historyOpinionsState = remember { mutableStateOf<List<OpinionItem>?>(emptyList()) }
					// The chosen list is reassigned on each composition from the current model, so
					// new model data shows without touching the tab state.
					when (historyTypeState.value) {
						OpinionHistoryType.APPROVED -> {
							historyOpinionsState.value =
								state.myOpinionsUiModel?.historyApprovedOpinions
						}
						OpinionHistoryType.WAITING -> {
							historyOpinionsState.value =
								state.myOpinionsUiModel?.historyWaitingOpinions
						}
						OpinionHistoryType.REJECTED -> {
							historyOpinionsState.value =
								state.myOpinionsUiModel?.historyRejectedOpinions
						}
					}
					// If the selected list is null, the tab row is hidden as well, leaving this
					// item empty.
					historyOpinionsState.value?.let { historyOpinions ->
						OpinionHistoryStateList(
							contentType = { historyType ->
								historyTypeState.value = historyType
							}
						)
						historyOpinions.forEach {
							EvaluateListItemEditable(item = it, uiState = state, onAction = onAction)
							Spacer(
								modifier = Modifier
									.fillMaxWidth()
									.height(7.dp)
									.background(EvmerelColors.lightest)
							)
						}
						// With an empty list the tabs stay visible and the not-found view appears
						// under them.
						if (historyOpinions.isEmpty().getSafeTrue()) NoFoundProductOpinion(navigateToHome)
					}
				}
			}
		}
	}
}
