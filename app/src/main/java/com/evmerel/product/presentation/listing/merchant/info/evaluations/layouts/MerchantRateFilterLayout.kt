/*
 * Draws a titled, horizontally scrolling row of rating filter chips, with one chip for each
 * non-null entry in the list, and closes the section with a divider. The component holds no
 * selection state of its own. A chip shows as checked when its filter's randomId equals
 * selectedFilterRandomId. A tap only passes that filter to onRateClicked, so the caller must
 * change the selected id and recompose before the highlight moves. A null list, or a list of only
 * nulls, still draws the title, both spacers and the divider.
 */
package com.evmerel.product.presentation.listing.merchant.info.evaluations.layouts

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
import com.evmerel.components.items.chips.tab.RatingType
import com.evmerel.components.items.chips.tab.SelectionLayoutType
import com.evmerel.components.items.chips.tab.TabChipData
import com.evmerel.components.items.rating.RateNumberSize
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.product.domain.listing.merchant.info.evaluations.MerchantRateFilter
import com.evmerel.product.presentation.R
import com.evmerel.product.presentation.testidentifiers.EvmerelProductTestTags
import com.evmerel.ui.ext.automationTag

@Composable
fun MerchantRateFilterLayout(
    list: List<MerchantRateFilter?>?,
    onRateClicked: (MerchantRateFilter) -> Unit,
    selectedFilterRandomId : String
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(EvmerelComponent.backgroundDefaultColors.primary)
            .automationTag("merchant-opinions-screen-container"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = R.string.text_filter_rate),
            modifier = Modifier.padding(
                start = 16.dp
            ),
            color = EvmerelComponent.foregroundDefaultColors.primary,
            style = EvmerelTypography.h6
        )
        Spacer(modifier = Modifier.height(8.dp))
        LazyRow(
            contentPadding = PaddingValues(
                start = 16.dp
            ),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // The index counts null entries as well, so test tags can skip numbers: the list [A,
            // null, B] produces chips tagged with indices 0 and 2. Items are added without keys,
            // so the LazyRow tells them apart only by position.
            list?.forEachIndexed { index, merchantRateFilter ->
                merchantRateFilter?.let { filter ->
                    item {
                        // The chip's number display uses the filter's rateValue and count. The
                        // checked flag compares randomIds, so an id that matches no filter leaves
                        // every chip unchecked, and two filters with the same randomId would both
                        // appear checked. The click lambda ignores both arguments from the chip
                        // and passes on the filter captured here.
                        GlobalComponents.chips.Basic(
                            data = TabChipData(
                                id = "",
                                title = "",
                                rating = merchantRateFilter.rateValue,
                                ratingCount = merchantRateFilter.count,
                                isSelected = selectedFilterRandomId == filter.randomId
                            ),
                            dimensions = ChipDimensions.SMALL,
                            layoutType = SelectionLayoutType.SELECTED_BORDER,
                            ratingType = RatingType.RateNumber(
                                ratingSize = RateNumberSize.LARGE
                            ),
                            isSelected = false,
                            isHighlighted = false,

                            checked = selectedFilterRandomId == filter.randomId,
                            testTag = EvmerelProductTestTags.MerchantOpinions.opinionItem(index)
                        ) { _, _ -> onRateClicked(merchantRateFilter) }
                    }
                }
            }
        }
        // Adds space below the chip row so the divider does not sit directly under the chips.
        Spacer(modifier = Modifier.height(16.dp))
        GlobalComponents.dividers.Dp05()
    }
}
