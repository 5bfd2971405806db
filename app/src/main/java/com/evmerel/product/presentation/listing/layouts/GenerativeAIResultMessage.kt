/*
 * Shows a full-width, left-aligned two-line message above generative AI search results. The first
 * line is a fixed heading. The second is a formatted line that embeds the query and the result
 * count, and both lines use the primary foreground color.
 */
package com.evmerel.product.presentation.listing.layouts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.product.presentation.R
import com.evmerel.ui.ext.automationTag

@Composable
fun GenerativeAIResultMessage(
    searchQuery: String,
    resultCount: Int,
    modifier: Modifier = Modifier,
) {
    // The automation tag comes before the padding, so the tagged area includes the padding as well
    // as the text.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .automationTag("listing-ai-result-message")
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.text_generative_ai_result_message),
            color = EvmerelComponent.foregroundDefaultColors.primary,
            style = EvmerelTypography.h4
        )
        // The query and the count go in as the first and second format arguments. For example,
        // "shoes" and 12 fill the resource's two placeholders in that order.
        Text(
            modifier = Modifier.padding(top = 4.dp),
            text = stringResource(R.string.text_generative_ai_search_results, searchQuery, resultCount),
            color = EvmerelComponent.foregroundDefaultColors.primary,
            style = EvmerelTypography.p14
        )
    }
}
