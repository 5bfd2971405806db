/*
 * Shows a centered, full-width summary of an opinion search: the search term in quotes, followed
 * by either a count message or a no-results message. When searchTerm is null the row is still laid
 * out but has nothing in it.
 */
package com.evmerel.product.presentation.listing.merchant.info.evaluations.layouts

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
import com.evmerel.product.presentation.R
import com.evmerel.ui.ext.automationTag

@Composable
fun MerchantSearchCountResult(
    searchTerm: String?,
    searchTermResult: Int
) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .automationTag("merchant-opinions-screen-container"),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            searchTerm?.let {
                // Only a strictly positive count uses the formatted count string. For example, the
                // term "fast" with 3 results shows 'fast' followed by the count text for 3. Zero
                // and negative values both go to the no-results branch.
                if (searchTermResult > 0) {
                    // The term is shown between single quotes exactly as it was typed, so any
                    // quote characters inside it appear as they are.
                    Text(
                        text = "'$it'",
                        color = EvmerelComponent.foregroundDefaultColors.primary,
                        style = EvmerelTypography.h6
                    )
                    Text(
                        text = stringResource(
                            id = R.string.text_opinion_count_about,
                            searchTermResult
                        ),
                        color = EvmerelComponent.foregroundDefaultColors.primary,
                        style = EvmerelTypography.p14
                    )
                } else {
                    Text(
                        text = "'$it'",
                        color = EvmerelComponent.foregroundDefaultColors.primary,
                        style = EvmerelTypography.h6
                    )
                    // The no-results string takes no format argument, so the count is not shown in
                    // this branch.
                    Text(
                        text = stringResource(id = R.string.text_no_opinion_about),
                        color = EvmerelComponent.foregroundDefaultColors.primary,
                        style = EvmerelTypography.p14
                    )
                }
            }
        }
}
