/*
 * Shows a one-line summary of an opinion search: the quoted query in heading style, then either a
 * count of matching opinions or a no-results message. Both texts sit in a full-width row that is
 * centred horizontally and vertically. When the query is null the row stays empty.
 */
package com.evmerel.now.product.productdetail.opinions.layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.now.core.ext.getSafe
import com.evmerel.now.product.R
import com.evmerel.now.product.domain.productdetail.opinions.Opinion

@Composable
fun SearchCountResult(
    query: String?,
    searchedList: List<Opinion>?,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // query?.run skips the whole body for a null query. An empty string still renders as a
        // pair of quotes.
        query?.run {
            // The size goes through getSafe because searchedList is nullable. A list with at least
            // one opinion takes the count branch.
            if (searchedList?.size.getSafe() > 0) {
                Text(
                    text = "'$query'",
                    color = EvmerelColors.darkest,
                    style = EvmerelTypography.h6,
                )
                // The match count fills the format argument of the count string; three matches
                // pass 3.
                Text(
                    text = stringResource(R.string.text_opinion_count_about, searchedList?.size.getSafe()),
                    color = EvmerelColors.darkest,
                    style = EvmerelTypography.p14,
                )
            } else {
                Text(
                    text = "'$query'",
                    color = EvmerelColors.darkest,
                    style = EvmerelTypography.h6,
                )
                Text(
                    text = stringResource(R.string.text_no_opinion_about),
                    color = EvmerelColors.darkest,
                    style = EvmerelTypography.p14,
                )
            }
        }
    }
}
