/*
 * Shows the searched query in quotes, followed by either a count of the matching opinions or a
 * no-opinion message, centred in a full-width row. The caller supplies both the query and the
 * filtered list, and this composable only reads them. Nothing is drawn inside the row while the
 * query is null.
 */
package com.evmerel.product.presentation.detail.productevaluation.searchevaluation.layouts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.evmerel.components.EvmerelComponent
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.core.ext.safe
import com.evmerel.product.domain.detail.productevaluation.Opinion
import com.evmerel.product.presentation.R
import com.evmerel.ui.ext.automationTag

@Composable
fun SearchCountResult(
    query: String?,
    searchedList: List<Opinion>?
) {
    Row(
        modifier = Modifier.fillMaxWidth().automationTag("product-opinions-search-input_COUNT"),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center
    ) {
        // A null query skips all content, but the empty row is still laid out at full width.
        query?.let {
            // The size goes through safe, so a null list takes this same test. For example, query
            // "zip" with 3 matches shows 'zip' and then the count string filled with 3.
            if (searchedList?.size.safe > 0) {
                Text(
                    text = "'$it'",
                    color = EvmerelComponent.foregroundDefaultColors.primary,
                    style = EvmerelTypography.h6
                )
                Text(
                    text = stringResource(
                        id = R.string.text_opinion_count_about,
                        searchedList?.size.safe
                    ),
                    color = EvmerelComponent.foregroundDefaultColors.primary,
                    style = EvmerelTypography.p14
                )
            } else {
                // Zero matches or an empty list land here, showing the same quoted query with a
                // fixed message instead of a number.
                Text(
                    text = "'$it'",
                    color = EvmerelComponent.foregroundDefaultColors.primary,
                    style = EvmerelTypography.h6
                )
                Text(
                    text = stringResource(id = R.string.text_no_opinion_about),
                    color = EvmerelComponent.foregroundDefaultColors.primary,
                    style = EvmerelTypography.p14
                )
            }
        }
    }
}
