/*
 * Draws a "filter by subject" heading above a horizontal, scrollable row of chips, one for each
 * subject filter. Each chip shows a localized label followed by that filter's count. A chip is
 * drawn as selected when its randomId is in the list the caller passes in. Clicks only hand the
 * filter back through the callback, so the caller owns the selection and must recompose with new
 * ids to change what is highlighted.
 */
package com.evmerel.product.presentation.detail.productevaluation.evaluationlist.layouts

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.evmerel.components.EvmerelComponent
import com.evmerel.components.GlobalComponents
import com.evmerel.components.items.chips.tab.ChipDimensions
import com.evmerel.components.items.chips.tab.SelectionLayoutType
import com.evmerel.components.items.chips.tab.TabChipData
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.product.domain.detail.productevaluation.SubjectFilter
import com.evmerel.product.domain.detail.productevaluation.SubjectFilterType
import com.evmerel.product.presentation.R
import com.evmerel.ui.ext.automationTag

/**
 * A null list, or one that is empty, still draws the heading and spacing, just with an empty chip
 * row.
 */
@Composable
fun SubjectFilter(
    list: List<SubjectFilter?>?,
    onSubjectClicked: (SubjectFilter) -> Unit,
    selectedFilterRandomIds: List<String>
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = EvmerelComponent.backgroundDefaultColors.primary
            ).automationTag("product-opinions-subject-filter"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = stringResource(R.string.text_filter_subject),
            modifier = Modifier.padding(start = 16.dp),
            color = EvmerelComponent.foregroundDefaultColors.primary,
            style = EvmerelTypography.h6
        )

        Spacer(modifier = Modifier.height(8.dp))
        LazyRow(
            contentPadding = PaddingValues(start = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // Each non-null filter becomes its own lazy item in list order, and null entries are
            // skipped. No keys are given, so items are identified by position.
            list?.forEach {
                it?.let { item ->
                    item {
                        // For a PHOTO filter with count 12 the title is the photo label followed
                        // by " (12)". The chip's own click arguments are ignored and the captured
                        // filter is passed on.
                        GlobalComponents.chips.Basic(
                            data = TabChipData(
                                "",
                                title = "${stringResource(getSubjectFilterTitle(item))} (${item.count})",
                                isSelected = selectedFilterRandomIds.contains(item.randomId)
                            ),
                            chipDimensions = ChipDimensions.SMALL,
                            layoutType = SelectionLayoutType.SELECTED_BORDER,
                            isEnabled = true,
                            onClickItem = { _, _ ->
                                onSubjectClicked(item)
                            }
                        )
                    }
                }
            }
        }
        // Keeps a 24dp gap under the chips, larger than the 16dp above the heading.
        Spacer(modifier = Modifier.height(24.dp))
    }
}

private fun getSubjectFilterTitle(item: SubjectFilter): Int {
    // The when has no else branch, so it compiles only while these five cases cover every
    // SubjectFilterType. A new type needs its own string here.
    return when (item.subjectFilterType) {
        SubjectFilterType.ALL -> {
            R.string.text_filter_subject_all
        }

        SubjectFilterType.PHOTO -> {
            R.string.text_filter_subject_photo
        }

        SubjectFilterType.BIG_SIZE -> {
            R.string.text_filter_subject_big
        }

        SubjectFilterType.NORMAL_SIZE -> {
            R.string.text_filter_subject_normal
        }

        SubjectFilterType.SMALL_SIZE -> {
            R.string.text_filter_subject_small
        }
    }
}
