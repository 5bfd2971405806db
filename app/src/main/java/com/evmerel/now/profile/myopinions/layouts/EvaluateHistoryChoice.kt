/*
 * Draws a two-tab bar: one tab for opinions waiting to be rated and one for choice history, plus a
 * shimmer placeholder of the same layout. EvaluateHistoryChoice keeps the selected tab in its own
 * saveable state and restyles both tabs from it. It reports each tap to the caller through
 * contentType, and the caller decides which content to show. The selection starts at EVALUATE and
 * is never set from outside, so the caller must show the waiting-opinions content first. Previews
 * render both the live bar and the skeleton.
 */
package com.evmerel.now.profile.myopinions.layouts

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
import com.evmerel.components.items.shimmer.ShimmerBrush
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.now.features.profile.domain.myopinions.UnRatedOpinionItem
import com.evmerel.profile.R

@Composable
fun EvaluateHistoryChoice(
    historyCount: Int?,
    waitingOpinions: List<UnRatedOpinionItem>?,
    contentType: (ChoiceType) -> Unit) {

    // The selection survives recomposition and configuration changes. contentType is not called
    // for this starting value, only on taps.
    var state by rememberSaveable {  mutableStateOf(ChoiceType.EVALUATE) }

    Row(
        modifier = Modifier
            .background(EvmerelColors.white)
            .fillMaxWidth(),
        verticalAlignment = Alignment.Top
    ) {
        Box(
            modifier = Modifier
                .clickable {
                    // Local state changes before the caller is notified, so the highlight moves
                    // whatever the callback does. Tapping the tab that is already selected still
                    // calls contentType again with the same value.
                    state = ChoiceType.EVALUATE
                    contentType(ChoiceType.EVALUATE)
                }
                .fillMaxWidth()
                .weight(1f)
        ) {

            // The count is the size of the list. A null list leaves the bare title, an empty list
            // shows " (0)", and three items show " (3)".
            var title = stringResource(R.string.text_title_waiting_opinion)
            waitingOpinions?.let {
                title += " (${it.size})"
            }

            Text(
                text = title,
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(vertical = 16.dp),
                color = if (state == ChoiceType.EVALUATE) EvmerelColors.darkest else EvmerelColors.darker,
                style = EvmerelTypography.h5
            )
            // This acts as the tab indicator. The selected tab gets a 2dp darkest line and the
            // other tab gets a 1dp light line, both pinned to the bottom of the Box across its
            // full width. The Spacer takes its height only from this modifier.
            Spacer(
                modifier = if (state == ChoiceType.EVALUATE) {
                    Modifier
                        .align(Alignment.BottomCenter)
                        .fillMaxWidth()
                        .then(
                            Modifier
                                .background(EvmerelColors.darkest)
                                .height(2.dp)
                        )
                } else {
                    Modifier
                        .align(Alignment.BottomCenter)
                        .fillMaxWidth()
                        .then(
                            Modifier
                                .background(EvmerelColors.light)
                                .height(1.dp)
                        )
                }
            )
        }

        // This uses the same rule as the waiting title, but with the caller's count rather than a
        // list size. A null historyCount leaves the bare title, and 3 gives " (3)".
        var historyTitle = stringResource(R.string.text_title_choice_history)
        historyCount?.let {
            historyTitle += " ($it)"
        }

        Box(
            modifier = Modifier
                .clickable {
                    // This mirrors the first tab: update the highlight, then tell the caller to
                    // show history.
                    state = ChoiceType.HISTORY
                    contentType(ChoiceType.HISTORY)
                }
                .fillMaxWidth()
                .weight(1f)
        ) {
            Text(
                text = historyTitle,
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(vertical = 16.dp),
                color = if (state == ChoiceType.HISTORY) EvmerelColors.darkest else EvmerelColors.darker,
                style = EvmerelTypography.h5
            )
            // This is the same indicator rule, keyed to HISTORY, so exactly one of the two tabs
            // has the thick line at any time.
            Spacer(
                modifier = if (state == ChoiceType.HISTORY) {
                    Modifier
                        .align(Alignment.BottomCenter)
                        .fillMaxWidth()
                        .then(
                            Modifier
                                .background(EvmerelColors.darkest)
                                .height(2.dp)
                        )
                } else {
                    Modifier
                        .align(Alignment.BottomCenter)
                        .fillMaxWidth()
                        .then(
                            Modifier
                            .background(EvmerelColors.light)
                            .height(1.dp)
                        )
                }
            )
        }
    }
}

@Composable
fun EvaluateHistoryChoiceSkeleton() {

    // This placeholder has no state or callbacks and only copies the two-column layout while data
    // loads.
    Row(
        modifier = Modifier
            .background(EvmerelColors.white)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Both blocks use weight(1f), so they split the row evenly. The 2dp end padding on this
        // first block leaves a visible gap between the two shimmer areas.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(end = 2.dp)
                .height(56.dp)
                .background(
                    brush = ShimmerBrush()
                )
                .weight(1f)
        )

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp)
                .background(
                    brush = ShimmerBrush()
                )
                .weight(1f)
        )

    }
}

@Preview
@Composable
private fun PreviewEvaluateHistoryChoice() {
    // An empty list makes the preview show "(0)" on the waiting tab and "(3)" on the history tab.
    EvaluateHistoryChoice(
        historyCount = 3,
        waitingOpinions = listOf(),
        contentType = {

        }
    )
}

@Preview
@Composable
private fun PreviewEvaluateHistoryChoiceSkeleton() {
    EvaluateHistoryChoiceSkeleton()
}
