/*
 * Draws a two-tab header that switches between opinions waiting to be evaluated and the opinion
 * history, plus a shimmering placeholder of the same shape for loading. The selected tab is kept
 * in saveable state inside the composable and starts at EVALUATE. Each tap first updates that
 * state, which recolors the titles and underlines, and then reports the choice through contentType
 * so the caller can swap the content shown below. Counts are added to the tab titles only when
 * there is something to count.
 */
package com.evmerel.profile.presentation.myopinions.layouts

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.shimmer.ShimmerBrush
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.profile.domain.myopinions.UnRatedOpinionItem
import com.evmerel.profile.presentation.R

@Composable
fun EvaluateHistoryChoice(
    historyOpinionCount: Int?,
    evaluateOpinions : List<UnRatedOpinionItem>?,
    contentType: (ChoiceType) -> Unit
) {

    // rememberSaveable keeps the selection across recomposition and configuration changes. The
    // starting EVALUATE value is never sent to contentType, so the caller's first content has to
    // match it without being told.
    var evaluateChoiceState by rememberSaveable { mutableStateOf(ChoiceType.EVALUATE) }

    Row(
        modifier = Modifier.background(EvmerelColors.white).fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {

        // Both tab boxes use weight 1f, so each takes an equal half of the row and the whole half
        // responds to clicks.
        Box(
            modifier = Modifier
                .clickable {
                    // Setting the state causes a recomposition that moves the highlight. The
                    // callback then passes the same value to the parent.
                    evaluateChoiceState = ChoiceType.EVALUATE
                    contentType(ChoiceType.EVALUATE)
                }
                .fillMaxWidth()
                .weight(1f)
        ) {

            // The count is added only for a non-null, non-empty list. For example, three items
            // give "title (3)", while null or an empty list gives the bare title.
            Text(
                text = if (evaluateOpinions != null && evaluateOpinions.isNotEmpty()) {
                    "${stringResource(id = R.string.text_title_waiting_opinion)} (${evaluateOpinions.size})"
                } else {
                    stringResource(id = R.string.text_title_waiting_opinion)
                },
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(vertical = 16.dp),
                color = if (evaluateChoiceState == ChoiceType.EVALUATE) EvmerelComponent.foregroundDefaultColors.primary
                else EvmerelComponent.foregroundDefaultColors.secondary,
                style = EvmerelTypography.h5
            )

            // The tab underline sits at the bottom of the box. The selected tab gets a 2dp bar in
            // the selected border color, and the other tab gets a 1dp line in the primary border
            // color.
            Spacer(
                modifier = if (evaluateChoiceState== ChoiceType.EVALUATE) Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .background(EvmerelComponent.borderDefaultColors.selected)
                    .height(2.dp)
                else Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .background(EvmerelComponent.borderDefaultColors.primary)
                    .height(1.dp)
            )
        }

        Box(
            modifier = Modifier
                .clickable {
                    evaluateChoiceState = ChoiceType.HISTORY
                    contentType(ChoiceType.HISTORY)
                }
                .fillMaxWidth()
                .weight(1f)
        ) {


            // Null or 0 gives the bare history title, and any other value is appended. For
            // example, 5 gives "title (5)".
            Text(
                text = if (historyOpinionCount != 0 && historyOpinionCount != null) {
                    "${stringResource(id = R.string.text_title_choice_history)} (${historyOpinionCount})"
                } else {
                    stringResource(id = R.string.text_title_choice_history)
                },
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(vertical = 16.dp),
                color = if (evaluateChoiceState == ChoiceType.HISTORY) EvmerelComponent.foregroundDefaultColors.primary
                else EvmerelComponent.foregroundDefaultColors.secondary,
                style = EvmerelTypography.h5
            )


            Spacer(
                modifier = if (evaluateChoiceState== ChoiceType.HISTORY) Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .background(EvmerelComponent.borderDefaultColors.selected)
                    .height(2.dp)
                else Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .background(EvmerelComponent.borderDefaultColors.primary)
                    .height(1.dp)
            )
        }

    }

}

/**
 * Mirrors the header row with two equal 56dp shimmer blocks. The first block's 2dp end padding
 * leaves a visible gap between the two placeholder tabs.
 */
@Composable
fun EvaluateHistoryChoiceSkeleton() {

    Row(
        modifier = Modifier.background(EvmerelColors.white).fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(end = 2.dp)
                .height(56.dp)
                .background(ShimmerBrush())
                .weight(1f)
        )
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp)
                .background(ShimmerBrush())
                .weight(1f)
        )
    }
}

@Composable
@Preview
private fun PreviewEvaluateHistoryChoice(){

    // With an empty list and a count of 3, the preview shows the evaluate title without a count,
    // the history title as "(3)", and the evaluate tab selected.
    EvaluateHistoryChoice(3,
        listOf(),
        contentType = {})

}

@Composable
@Preview
private fun PreviewEvaluateHistoryChoiceSkeleton(){

    // Renders the loading placeholder alone for layout inspection.
    EvaluateHistoryChoiceSkeleton()

}
