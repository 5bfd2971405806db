/*
 * Shows a titled horizontal row of selectable chips, one for each non-null subject filter, each
 * labeled with its localized subject name and count. The caller owns the selection: it passes the
 * selected filter's randomId in and gets the tapped filter back through onSubjectClicked, so the
 * highlight moves only when the caller recomposes with a new id. getSubjectFilterTitle picks the
 * label resource for each filter type.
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
import com.evmerel.components.items.chips.tab.SelectionLayoutType
import com.evmerel.components.items.chips.tab.TabChipData
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.product.domain.listing.merchant.info.evaluations.MerchantSubjectFilter
import com.evmerel.product.domain.listing.merchant.info.evaluations.MerchantSubjectFilterType
import com.evmerel.product.presentation.R
import com.evmerel.product.presentation.testidentifiers.EvmerelProductTestTags
import com.evmerel.ui.ext.automationTag

@Composable
fun MerchantSubjectFilterLayout(
    list: List<MerchantSubjectFilter?>?,
    onSubjectClicked: (MerchantSubjectFilter) -> Unit,
    selectedFilterRandomId: String
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(EvmerelComponent.backgroundDefaultColors.primary)
            .automationTag("merchant-opinions-screen-container"),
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
            // A null list still shows the title and spacing but no chips. Null entries are
            // skipped, but index still counts them, so automation tags keep source positions: for
            // [A, null, B], B is tagged with index 2.
            list?.forEachIndexed { index, filter ->
                if (filter == null) return@forEachIndexed
                // Each filter gets its own lazy item, so stringResource runs inside that item's
                // composable scope.
                item {
                    GlobalComponents.chips.Basic(
                        data = TabChipData(
                            "",
                            stringResource(getSubjectFilterTitle(filter)) + " (${filter.count})",
                            isSelected = (selectedFilterRandomId == filter.randomId)
                        ),
                        size = ChipDimensions.SMALL,
                        style = SelectionLayoutType.SELECTED_BORDER,
                        isSelected = (selectedFilterRandomId == filter.randomId),
                        automationTag = EvmerelProductTestTags.MerchantOpinions.opinionItem(index)
                    ) { _, _ ->
                        onSubjectClicked.invoke(filter)
                    }
                }
            }
        }

        Spacer(modifier = Modifier.height(24.dp))
    }
}

private fun getSubjectFilterTitle(item: MerchantSubjectFilter): Int {
    // This when is an expression with no else branch, so every filter type must have a branch
    // here, and a new type needs its own string resource.
    return when (item.subjectFilterType) {
        MerchantSubjectFilterType.ALL -> R.string.text_filter_subject_all
        MerchantSubjectFilterType.PHOTO -> R.string.text_filter_subject_photo
        MerchantSubjectFilterType.BIG_SIZE -> R.string.text_filter_subject_big
        MerchantSubjectFilterType.NORMAL_SIZE -> R.string.text_filter_subject_normal
        MerchantSubjectFilterType.SMALL_SIZE -> R.string.text_filter_subject_small
    }
}
