/*
 * Renders a full-width section with a title, a horizontally scrolling row of rating chips and a
 * closing divider. Each non-null rate filter becomes one chip that shows its rate value and count.
 * A chip is drawn as checked when the filter's randomId appears in selectedFilterRandomIds.
 * Tapping a chip only reports the filter through onRateClicked, so the caller owns the selection
 * and must pass an updated list for the checked state to change.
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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.evmerel.components.EvmerelComponent
import com.evmerel.components.GlobalComponents
import com.evmerel.components.items.chips.tab.ChipDimensions
import com.evmerel.components.items.chips.tab.RatingType
import com.evmerel.components.items.chips.tab.SelectionLayoutType
import com.evmerel.components.items.chips.tab.TabChipData
import com.evmerel.components.items.rating.RateNumberSize
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.product.domain.detail.productevaluation.RateFilter
import com.evmerel.product.presentation.R
import com.evmerel.product.presentation.testidentifiers.EvmerelProductTestTags
import com.evmerel.ui.ext.automationTag

/**
 * A null list still draws the title, spacer and divider, with an empty row between them.
 */
@Composable
fun RateFilter(
    list: List<RateFilter?>?,
    onRateClicked: (RateFilter) -> Unit,
    selectedFilterRandomIds: List<String?>,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(EvmerelComponent.backgroundDefaultColors.primary)
            .automationTag("product-opinions-rate-filter"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The 16 dp start padding matches the row's start content padding, so the title and the
        // first chip line up.
        Text(
            modifier = Modifier.padding(start = 16.dp),
            text = stringResource(id = R.string.text_filter_rate),
            color = EvmerelComponent.foregroundDefaultColors.primary,
            style = EvmerelTypography.h6
        )
        Spacer(modifier = Modifier.height(8.dp))
        // Content padding is applied only at the start, and neighbouring chips are kept 12 dp
        // apart.
        LazyRow(
            contentPadding = PaddingValues(start = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // Null entries are skipped but still count towards the test tag index
            list?.forEachIndexed { index, filter ->
                if (filter != null) {
                    // Each chip is its own lazy item, so chips are composed only as they scroll
                    // into view.
                    item {
                        // Selection is shown through isChecked together with the SELECTED_BORDER
                        // layout, while isSelected stays false. Membership is tested by randomId,
                        // so two filters that share a randomId are checked together. A null
                        // randomId counts as checked whenever the selection list holds null. The
                        // onChecked lambda ignores both of its arguments and is remembered per
                        // callback and filter, so it is rebuilt only when one of them changes.
                        GlobalComponents.chips.Basic(
                            tabChipData = TabChipData(
                                id = "",
                                title = "",
                                rating = filter.rateValue,
                                ratingCount = filter.count,
                                isSelected = selectedFilterRandomIds.contains(filter.randomId)
                            ),
                            dimensions = ChipDimensions.SMALL,
                            layoutType = SelectionLayoutType.SELECTED_BORDER,
                            ratingType = RatingType.RateNumber(ratingSize = RateNumberSize.LARGE),
                            isSelected = false,
                            isHighlighted = false,

                            isChecked = selectedFilterRandomIds.contains(filter.randomId),
                            modifier = EvmerelProductTestTags.Filter.filterItem(index),
                            onChecked = remember(onRateClicked, filter) {
                                { _, _ ->
                                    onRateClicked(filter)
                                }
                            }
                        )
                    }
                }
            }
        }
        // 16 dp of space separates the chip row from the divider that closes the section.
        Spacer(modifier = Modifier.height(16.dp))
        GlobalComponents.dividers.Dp05()
    }
}
