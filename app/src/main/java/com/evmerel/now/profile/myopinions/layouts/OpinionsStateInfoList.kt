/*
 * Shows a horizontal, scrollable strip of opinion summary cards, one per entry of the given list,
 * each with an icon, a formatted count line and a coloured status label. OpinionsStateInfoList
 * walks the list and picks a card composable by each entry's status. The three card composables
 * share the same frame, padding and icon/text layout, and differ in their icon, strings and label
 * colour. Entries whose status matches none of the three cases add nothing to the row. The preview
 * draws each card kind in its own row.
 */
package com.evmerel.now.profile.myopinions.layouts

import androidx.compose.foundation.BorderStroke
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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.now.features.profile.domain.myopinions.OpinionState
import com.evmerel.now.features.profile.domain.myopinions.OpinionStatus
import com.evmerel.profile.R

/**
 * Builds one LazyRow item per entry whose status is REJECTED, PENDING or FAVORITE, keeping the
 * list's order. The 16dp content padding applies only to the start and top, so the last card has
 * no end padding.
 */
@Composable
fun OpinionsStateInfoList(list: List<OpinionState?>?) {
    LazyRow(
        modifier = Modifier
            .fillMaxWidth(),
        contentPadding = PaddingValues(start = 16.dp, top = 16.dp)
    ) {
        // A null list skips the loop, leaving an empty row. The items are declared inside the
        // LazyRow content lambda, so the whole list is walked each time that lambda runs.
        list?.forEach {
            // A null entry yields a null status through the safe call and falls into the empty
            // else branch. Any other status does the same, so such entries are dropped silently.
            when (it?.status) {
                // Unlike the PENDING and FAVORITE branches, this item adds no 12dp Spacer after
                // the card.
                OpinionStatus.REJECTED -> item {
                    RejectedOpinionsCount(it)
                }

                OpinionStatus.PENDING -> item {
                    WaitingOpinionsCount(it)
                    // The 12dp horizontal gap sits inside the same item as the card, so it scrolls
                    // with the card and follows it.
                    Spacer(modifier = Modifier.width(12.dp))
                }

                OpinionStatus.FAVORITE -> item {
                    LikedOpinionsCount(it)
                    Spacer(modifier = Modifier.width(12.dp))
                }

                else -> {}
            }
        }
    }
}

/**
 * Card for rejected opinions. The count line uses the shared status-count string, and the label is
 * drawn in cinnabar.
 */
@Composable
fun RejectedOpinionsCount(state: OpinionState) {
    Card(
        shape = RoundedCornerShape(1.dp),
        elevation = CardDefaults.cardElevation(defaultElevation = 10.dp),
        border = BorderStroke(1.dp, EvmerelColors.lighter)
    ) {
        // The background comes before the padding in the modifier chain, so the white fill also
        // covers the padded area around the icon and texts.
        Row(
            modifier = Modifier
                .background(EvmerelColors.white)
                .padding(start = 16.dp, top = 16.dp, end = 24.dp, bottom = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Here the icon sits inside a Box with top-start alignment, while the other two cards
            // place the Icon straight in the Row.
            Box(contentAlignment = Alignment.TopStart) {
                // Color.Unspecified as the tint draws the drawable in its own colours instead of
                // one tint colour.
                Icon(
                    painter = painterResource(id = EvmerelIcons.BI_CUSTOMISED_CHAT_RED.id),
                    contentDescription = stringResource(id = R.string.content_description_rejected_opinions),
                    modifier = Modifier.size(32.dp),
                    tint = Color.Unspecified
                )
            }
            Spacer(modifier = Modifier.width(14.dp))
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // state.count is passed as a format argument to the string resource. For example,
                // a count of 5 is substituted into that string's placeholder.
                Text(
                    text = stringResource(id = R.string.title_opinion_status_count, state.count),
                    color = EvmerelColors.darkest,
                    style = EvmerelTypography.p16
                )
                Spacer(modifier = Modifier.height(4.dp))
                Text(
                    text = stringResource(id = R.string.text_opinion_rejected),
                    color = EvmerelColors.cinnabar,
                    style = EvmerelTypography.h5
                )
            }
        }
    }
}

/**
 * Card for pending opinions. It has the same layout as the rejected card, with a green chat icon,
 * a waiting label and veryPeri as the label colour.
 */
@Composable
fun WaitingOpinionsCount(state: OpinionState) {
    Card(
        shape = RoundedCornerShape(1.dp),
        elevation = CardDefaults.cardElevation(defaultElevation = 10.dp),
        border = BorderStroke(1.dp, EvmerelColors.lighter)
    ) {
        Row(
            modifier = Modifier
                .background(EvmerelColors.white)
                .padding(start = 16.dp, top = 16.dp, end = 24.dp, bottom = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

            Icon(
                painter = painterResource(id = EvmerelIcons.BI_CUSTOMISED_CHAT_GREEN.id),
                contentDescription = stringResource(id = R.string.content_description_waiting_opinions),
                modifier = Modifier.size(32.dp),
                tint = Color.Unspecified
            )
            Spacer(modifier = Modifier.width(14.dp))
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Uses the same status-count format string as the rejected card, filled with this
                // state's count.
                Text(
                    text = stringResource(id = R.string.title_opinion_status_count, state.count),
                    color = EvmerelColors.darkest,
                    style = EvmerelTypography.p16
                )
                Spacer(modifier = Modifier.height(4.dp))
                Text(
                    text = stringResource(id = R.string.text_opinion_waiting),
                    color = EvmerelColors.veryPeri,
                    style = EvmerelTypography.h5
                )
            }
        }
    }
}

/**
 * Card for favourite opinions. It has a thumbs-up icon and a niagara-coloured label.
 */
@Composable
fun LikedOpinionsCount(state: OpinionState) {
    Card(
        shape = RoundedCornerShape(1.dp),
        elevation = CardDefaults.cardElevation(defaultElevation = 10.dp),
        border = BorderStroke(1.dp, EvmerelColors.lighter)
    ) {
        Row(
            modifier = Modifier
                .background(EvmerelColors.white)
                .padding(start = 16.dp, top = 16.dp, end = 24.dp, bottom = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

            Icon(
                painter = painterResource(id = EvmerelIcons.BI_CUSTOMISED_THUMBS_UP.id),
                contentDescription = stringResource(id = R.string.content_description_liked_opinions),
                modifier = Modifier.size(32.dp),
                tint = Color.Unspecified
            )
            Spacer(modifier = Modifier.width(14.dp))
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Unlike the other two cards, the count line uses a separate liked-count format
                // string, still filled with state.count.
                Text(
                    text = stringResource(id = R.string.title_liked_opinion_count, state.count),
                    color = EvmerelColors.darkest,
                    style = EvmerelTypography.p16
                )
                Spacer(modifier = Modifier.height(4.dp))
                Text(
                    text = stringResource(id = R.string.text_opinion_liked),
                    color = EvmerelColors.niagara,
                    style = EvmerelTypography.h5
                )
            }

        }
    }
}

/**
 * Each call creates its own LazyRow holding a single card, and the Column stacks them vertically.
 * This lets all three card kinds be compared in one preview.
 */
@Preview
@Composable
private fun OpinionsStateInfoListPreview() {
    Column {
        OpinionsStateInfoList(list = listOf(OpinionState(5, OpinionStatus.REJECTED)))
        OpinionsStateInfoList(list = listOf(OpinionState(7, OpinionStatus.PENDING)))
        OpinionsStateInfoList(list = listOf(OpinionState(3, OpinionStatus.FAVORITE)))
    }
}
