/*
 * Lays out the screen shown when a search inside a merchant's listing finds nothing. It is a lazy
 * vertical list: an info header, a message that quotes the search query, an optional block of the
 * merchant's top categories as tappable rows, and a review container at the end. The screen keeps
 * no state of its own. A tap on a category row is passed back through onCategoryClicked, and all
 * colours are read from EvmerelComponent, so its colour set has to be in place before the screen
 * is composed.
 */
package com.evmerel.product.presentation.listing.merchant

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.product.domain.search.TopMainCategory
import com.evmerel.ui.ext.Space
import com.evmerel.ui.ext.automationTag

/**
 * Every input comes from the parameters, so each recomposition shows exactly what the caller
 * passed.
 */
@Composable
fun MerchantSearchNotFoundScreen(
    searchQuery: String,
    topMainCategories: List<TopMainCategory>,
    merchantName: String,
    onCategoryClicked : (TopMainCategory) -> Unit
) {
    // Each item block below is one list child. The whole category section is a single item, so all
    // of its rows are composed together rather than one by one as they scroll into view.
    LazyColumn(
        modifier = Modifier
            .automationTag("merchant-screen-container")
            .fillMaxSize()
            .background(EvmerelComponent.backgroundDefaultColors.primary)
    ) {
        item {
            MerchantSearchNotFoundInfoComponent()
        }
        // The second line of the message puts searchQuery between doubled single quotes. An empty
        // query still shows the quotes with nothing between them.
        item {
            Text(
                text = "Üzgünüz \uD83D\uDE14\n" +
                        "''$searchQuery'' ile ilgili bir sonuç bulunamadı.",

                modifier = Modifier.padding(
                    start = 20.dp,
                    end = 16.dp,
                    bottom = 26.dp
                ),
                color = EvmerelComponent.foregroundDefaultColors.primary,
                style = EvmerelTypography.h3
            )
        }

        // With an empty list the whole section is left out, heading included, so the message sits
        // directly above the review container.
        if (topMainCategories.isNotEmpty()) {
            item {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(EvmerelComponent.backgroundDefaultColors.secondary)
                        .padding(
                            top = 32.dp,
                            start = 16.dp,
                            end = 16.dp,
                            bottom = 16.dp
                        ),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The heading is built from merchantName followed by fixed text.
                    Text(
                        text = "$merchantName Satıcısının Kategorileri",
                        color = EvmerelComponent.foregroundDefaultColors.primary,
                        style = EvmerelTypography.h3
                    )

                    Space(20.dp)

                    //Categories
                    for (category in topMainCategories.filterNotNull()) {
                        Row(
                            modifier = Modifier
                                .then(
                                    Modifier.clickable {
                                        // The lambda captures this pass's category, so each row
                                        // reports its own entry and not the last one in the loop.
                                        onCategoryClicked(category)
                                    }
                                )
                                .fillMaxWidth()
                                .padding(
                                    bottom = 12.dp
                                ),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                text = category.categoryName,
                                color = EvmerelComponent.foregroundDefaultColors.primary,
                                style = EvmerelTypography.p24
                            )
                        }
                    }
                }
            }
        }
        // The review container is always the last item, whether or not the category section is
        // shown.
        item {
            UserReviewSearchContainer()
        }
    }
}

@Preview
@Composable
private fun MerchantSearchNotFoundScreenPreview() {
    // Called before the screen is composed, since the screen takes its colours from
    // EvmerelComponent.
    ColorSet.setEvmerelColors()
    // Five sample categories make the preview show the category section; the constructor arguments
    // are passed by position.
    val topCategories = listOf(
        TopMainCategory("100504", "Çapraz Çanta",  "evmerel-m-1?FilterIDList=115822", 191241),
        TopMainCategory("43401",  "Kadın T-Shirt", "evmerel-m-1?FilterIDList=115902", 179823),
        TopMainCategory("2926",   "T-Shirt",       "evmerel-m-1?FilterIDList=5569;118303", 220271),
        TopMainCategory("20048185", "Omuz Çantası", "evmerel-m-1?FilterIDList=116498", 149356),
        TopMainCategory("20038897", "Erkek Gömlek", "evmerel-m-1?FilterIDList=93766", 131375)
    )
    // A no-op callback is passed, so taps do nothing in the preview.
    MerchantSearchNotFoundScreen(searchQuery = "qwerty", topMainCategories = topCategories, merchantName = "Calvin Klein", onCategoryClicked = {})
}
