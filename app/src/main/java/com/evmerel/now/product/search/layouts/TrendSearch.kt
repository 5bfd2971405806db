/*
 * Renders a localized title above a wrapping row of chips, one chip per non-null trend search in
 * the given list. TrendSearch lays out the section and passes each entry, along with both
 * callbacks, to TrendSearchItemView, which draws one bordered chip with the entry's name. Each
 * click on a chip calls exactly one callback, picked by whether the entry has a url. The preview
 * feeds a fixed list of entries with no-op callbacks.
 */
package com.evmerel.now.product.search.layouts

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.now.core.ext.getSafe
import com.evmerel.now.product.R
import com.evmerel.now.product.domain.search.TrendSearch

@Composable
fun TrendSearch(
    trendSearchesList: List<TrendSearch?>,
    onTrendSearchItemClicked: (String) -> Unit,
    onRedirectLink: (String) -> Unit,
) {

    Column(
        modifier = Modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.text_title_trend_searchs),
            style = EvmerelTypography.h7,
            color = EvmerelColors.dark,
        )

        Spacer(modifier = Modifier.height(16.dp))

        // FlowRow moves chips to a new line when the full width is used up, so a long list grows
        // downward instead of overflowing sideways.
        FlowRow(modifier = Modifier.fillMaxWidth()) {
            trendSearchesList.forEach {
                // Null entries are skipped
                if (it != null) {
                    // This FlowRow sets no spacing of its own, so the end and bottom padding on
                    // each Box makes the gaps between chips, both within a row and between wrapped
                    // rows.
                    Box(
                        modifier = Modifier.padding(end = 12.dp, bottom = 12.dp)
                    ) {
                        TrendSearchItemView(
                            it,
                            onTrendSearchItemClicked,
                            onRedirectLink
                        )
                    }
                }
            }
        }
    }
}


@Composable
fun TrendSearchItemView(
    item: TrendSearch,
    onTrendSearchItemClicked: (String) -> Unit,
    onRedirectLink: (String) -> Unit
) {
    Row(
        modifier = Modifier
            .clickable {
                // A url that is either null or empty counts as absent. In that case the chip's
                // name is reported as a search click instead of a redirect.
                if (!item.url.isNullOrEmpty()) {
                    onRedirectLink(item.url.getSafe())
                } else {
                    onTrendSearchItemClicked(item.name.getSafe())
                }
            }
            .border(
                0.5.dp,
                EvmerelColors.light,
                shape = RoundedCornerShape(1.dp)
            )
            .background(EvmerelColors.white)
            .padding(horizontal = 12.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center
    ) {
        Text(
            text = item.name.getSafe(),
            color = EvmerelColors.darkest,
            style = EvmerelTypography.p14
        )
    }
}

@Preview
@Composable
private fun PreviewTrendSearch() {
    // All six entries are non-null, so the preview shows six chips and never exercises the
    // null-skipping path.
    val list = listOf(
        TrendSearch(
            "camper", "", ""
        ),
        TrendSearch(
            "camper2", "", ""
        ),
        TrendSearch(
            "camper3", "", "",
        ),
        TrendSearch(
            "Camper4", "", ""
        ),
        TrendSearch(
            "Camper5", "", ""
        ),
        TrendSearch(
            "Camper6", "", ""
        )
    )
    // With empty lambdas, tapping a chip in the preview does nothing.
    TrendSearch(list, {}, {})
}
