/*
 * Shows an empty state when a favorites search finds nothing. It renders a search icon and the
 * searched text in bold inside quote marks, followed by a fixed message. A button calls the
 * caller's allFav callback when tapped. The Box only adds the automation tag, the padding and
 * top-start alignment; everything visible comes from the shared Empty component.
 */
package com.evmerel.favorites.presentation.favorites.layouts

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import com.evmerel.components.items.empty.Empty
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.favorites.presentation.R
import com.evmerel.favorites.presentation.testidentifiers.EvmerelFavoritesTestTags
import com.evmerel.ui.ext.automationTag

@Composable
fun SearchNotFoundLayout(
    searchText: String,
    allFav: () -> Unit
) {
    // The bottom padding is zero, so the content is pushed down from the top by LARGE_5X and inset
    // by MEDIUM on both sides.
    Box(
        modifier = Modifier
            .automationTag(EvmerelFavoritesTestTags.Favorites.searchNotFound())
            .padding(
                start = Dimensions.MEDIUM,
                top = Dimensions.LARGE_5X,
                end = Dimensions.MEDIUM,
                bottom = 0.dp
            ),
        contentAlignment = Alignment.TopStart
    ) {
        Empty(
            icons = EvmerelIcons.BI_SEARCH_MEDIUM,
            iconColor = EvmerelComponent.accentBrandColors.primary,
            iconBackground = EvmerelComponent.accentBrandColors.primaryFaded,
            title = buildAnnotatedString {
                // Only the search text is bold; the rest of the title keeps the weight of
                // titleStyle.
                withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                    // searchText goes in unchanged between the quote pairs, so "abc" renders as
                    // ‘‘abc‘‘ and an empty string leaves just the two quote pairs.
                    append("‘‘" + searchText + "‘‘")
                }
                // This message is a literal in the code, unlike buttonText, which comes from a
                // string resource; its \n forces a line break after the first phrase.
                append(" araması için\nfavorilerinde sonuç bulunamadı.")
            },
            titleStyle = EvmerelTypography.p24,
            titlePadding = PaddingValues(
                top = Dimensions.LARGE_X,
            ),
            buttonPadding = PaddingValues(
                top = Dimensions.LARGE_X,
            ),
            buttonText = stringResource(R.string.show_all_favorites_text),
            onButtonClick = allFav
        )
    }
}
