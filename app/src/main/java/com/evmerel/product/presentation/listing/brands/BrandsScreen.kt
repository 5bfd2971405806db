/*
 * Renders a brand directory: a toolbar, a search box, a lettered list of brands and a tappable A–Z
 * plus '#' index on the right edge. Brands from the state are dropped if null, sorted with a
 * Turkish collator, filtered by the local search text and grouped by a first-letter key that folds
 * Turkish letters onto their Latin base. Each group becomes one header item followed by one item
 * per brand. The index finds its scroll target by walking a second, identical grouping, so the two
 * builds must stay in step. The search text is local state, reset whenever the state's searchText
 * changes, and typing sends no action.
 */
package com.evmerel.product.presentation.listing.brands

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.GlobalComponents
import com.evmerel.components.items.textfield.items.EvmerelTextFieldWidth
import com.evmerel.components.items.textfield.items.TextFieldSize
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.core.ext.getSafe
import com.evmerel.local_components.LocalComponents
import com.evmerel.local_components.toolbar.items.Title
import com.evmerel.local_components.toolbar.items.ToolbarLeadButton
import com.evmerel.local_components.toolbar.items.ToolbarTrailButton
import com.evmerel.product.presentation.R
import com.evmerel.product.presentation.testidentifiers.EvmerelProductTestTags
import com.evmerel.ui.ext.automationTag
import java.text.Collator
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * Navigation and back handling are passed in as callbacks; onAction is only handed on to each
 * brand row.
 */
@Composable
internal fun BrandsScreen(
    uiState: BrandsScreenState,
    onAction: (BrandsScreenAction) -> Unit,
    navigateToBrandListing: (Int) -> Unit,
    navigateToSearchScreen: () -> Unit,
    onBackPressed: () -> Unit,
) {
    // Shared by the brand list and the letter index, which scrolls this list to the index it
    // computes.
    val lazyListState = rememberLazyListState()
    // Needed because scrollToItem is a suspend call and the tap handler is not a coroutine.
    val coroutineScope = rememberCoroutineScope()

    // Seeded once from uiState.searchText; the LaunchedEffect below keeps it in step when that
    // value changes upstream.
    var searchState by remember {
        mutableStateOf(TextFieldValue(uiState.searchText ?: ""))
    }

    // Kept across recompositions so the Turkish-locale collator is created once; it orders names
    // such as "Çelik" after "Cam" rather than after "Z".
    val collator = remember {
        Collator.getInstance(Locale("tr", "TR"))
    }

    // Calculate an appropriate small font size for the alphabet scroller based on available vertical space
    val localConfiguration = LocalConfiguration.current
    val localDensity = LocalDensity.current
    // Reserves 120dp of the screen height for the toolbar and search box before sharing the rest
    // among the index letters.
    val screenHeightDp = (localConfiguration.screenHeightDp.dp) - 120.dp
    val alphabet = ('A'..'Z').toList() + '#'
    // 27 entries: A to Z plus '#'.
    val alphabetSize = alphabet.size
    // Converting to px and then dividing by density cancels out, so the size is 0.6 of each
    // letter's dp share, capped at 12; an 800dp screen gives 680/27 ≈ 25.2, then 15.1, capped to
    // 12sp, while a 500dp screen gives 380/27 ≈ 14.1, then about 8.4sp.
    val alphabetFontSize = minOf((with(localDensity) { (screenHeightDp / alphabetSize).toPx() } * 0.6f / localDensity.density), 12f).sp

    // Replaces any local edits and resets the selection whenever the state's search text changes.
    LaunchedEffect(uiState.searchText) {
        searchState = TextFieldValue(uiState.searchText ?: "")
    }

    Column(
        modifier = Modifier
            .automationTag("brands-screen-container")
            .fillMaxSize()
            .background(Color.White)
    ) {
        LocalComponents.Toolbar(
            title = Title.Text("Markalar"),
            leadButton = ToolbarLeadButton.Back,
            trailButton = ToolbarTrailButton.Icon(
                resId = EvmerelIcons.BI_SEARCH_MEDIUM.id,
            ),
            onLeadClicked = onBackPressed,
            onTrailClicked = navigateToSearchScreen
        )

        Column(modifier = Modifier.background(EvmerelComponent.backgroundDefaultColors.tertiary)) {
            GlobalComponents.inputs.SearchInput(
                paddingValues = PaddingValues(16.dp),
                width = EvmerelTextFieldWidth.MatchParent,
                placeholder = stringResource(id = R.string.text_placeholder_search_brands),
                placeholderColor = EvmerelComponent.foregroundDefaultColors.secondary,
                enableEditing = true,
                icon = EvmerelIcons.BI_SEARCH_BOLD,
                size = TextFieldSize.MEDIUM,
                text = searchState.text,
                showClearIcon = false,
                onTextChange = { value -> searchState = TextFieldValue(value, searchState.selection) },
            )
        }

        Box(modifier = Modifier.fillMaxSize()) {
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .background(EvmerelColors.white),
                state = lazyListState
            ) {
                // Null entries are dropped before sorting; the sort compares names with the
                // Turkish collator.
                val brands = uiState.brands?.brandList
                    ?.filterNotNull()
                    ?.sortedWith(compareBy(collator) { it.name.getSafe() })

                // groupBy keeps the collator order inside each group; a brand with a null or empty
                // name is grouped under 'A'.
                val brandsListGrouped = brands?.let { list ->
                    // Apply search filter if needed
                    val filtered = if (searchState.text.isNotEmpty()) {
                        // Case-insensitive substring match on the name, so "ar" matches "Arçelik".
                        list.filter { brand ->
                            brand.name.getSafe().contains(searchState.text, ignoreCase = true)
                        }
                    } else list

                    // Group while preserving order, keys are Turkish-aware
                    filtered.groupBy { brand ->
                        getTurkishAlphabetGroup(brand.name?.firstOrNull() ?: 'A')
                    }.toSortedMap(compareBy { it.toString() })
                }

                // Each group adds exactly one header item, then one item per brand; the index's
                // position arithmetic depends on this layout.
                brandsListGrouped?.forEach { (letter, brandsForLetter) ->
                    item {
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(EvmerelComponent.backgroundDefaultColors.secondary),
                        ) {
                            Text(
                                text = letter.toString(),
                                modifier = Modifier
                                    .padding(horizontal = 16.dp, vertical = 4.dp),
                                style = EvmerelTypography.h7,
                                color = EvmerelComponent.foregroundDefaultColors.primary
                            )
                        }
                        // Sits inside the header item, so header and spacer count as a single list
                        // index.
                        Spacer(modifier = Modifier.size(20.dp))
                    }

                    itemsIndexed(brandsForLetter) { index, _ ->
                        BrandItemContent(brandsForLetter, index, onAction, navigateToBrandListing)
                    }
                }
            }

            // Overlaid at the right edge of the Box, on top of the brand list.
            LazyColumn(
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(end = 8.dp),
                verticalArrangement = Arrangement.spacedBy(1.dp)
            ) {
                // All 27 letters are shown whether or not a group exists for them.
                itemsIndexed(alphabet) { _, letter ->
                    Text(
                        text = letter.toString(),
                        modifier = Modifier
                            .clickable {
                                // Rebuild the grouped brand list shown on the left
                                val groupedBrands = uiState.brands?.brandList
                                    ?.filterNotNull()
                                    ?.sortedWith(compareBy(collator) { it.name.getSafe() })
                                    ?.filter { brand ->
                                        if (searchState.text.isNotEmpty()) {
                                            brand.name.getSafe().contains(searchState.text, ignoreCase = true)
                                        } else {
                                            true
                                        }
                                    }
                                    ?.groupBy { brand ->
                                        getTurkishAlphabetGroup(brand.name?.firstOrNull() ?: 'A')
                                    }
                                    ?.toSortedMap(compareBy { it.toString() })

                                // Each group takes one header item followed by its brands
                                var targetIndex = -1
                                var position = 0
                                // Sums header plus brand count per group in map order; with groups
                                // '#'(2), 'A'(3) and 'B'(1), tapping 'B' gives 0 + 3 + 4 = 7.
                                groupedBrands?.forEach { (groupLetter, brandsForLetter) ->
                                    if (groupLetter == letter) {
                                        targetIndex = position
                                    }
                                    position += 1 + brandsForLetter.size
                                }

                                // A letter with no group, for example one removed by the search,
                                // leaves the index at -1 and nothing scrolls.
                                if (targetIndex >= 0) {
                                    coroutineScope.launch {
                                        // Jumps directly to the header item without animation.
                                        lazyListState.scrollToItem(targetIndex)
                                    }
                                }
                            },
                        fontSize = alphabetFontSize,
                        style = EvmerelTypography.caption1,
                        color = EvmerelComponent.foregroundDefaultColors.tertiary,
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
    }
}

/** The index letter this character is listed under (see the function below). */
@JvmName("turkishAlphabetGroupOf")
internal fun Char.getTurkishAlphabetGroup(): Char = getTurkishAlphabetGroup(this)


/**
 * Maps a first character to its index letter: "Şok" goes to 'S', "ıtır" to 'I', and "3M" to '#'.
 */
private fun getTurkishAlphabetGroup(c: Char): Char {

    // The Turkish capitals Ç, Ğ, İ, Ö, Ş and Ü fold onto C, G, I, O, S and U. Any other letter is
    // uppercased and kept, and anything that is not a letter becomes '#'.
    return when (Character.toUpperCase(c)) {
        'Ç' -> 'C'
        'Ğ' -> 'G'
        'İ' -> 'I'
        'I' -> 'I'
        'Ö' -> 'O'
        'Ş' -> 'S'
        'Ü' -> 'U'
        else -> if (c.isLetter()) c.uppercaseChar() else '#'
    }
}

@Composable
internal fun BrandItem(
    brandName: String,
    onClick: () -> Unit,
    index: Int = -1
) {
    // The default index of -1 leaves the row without an automation tag; a non-negative index tags
    // it by position.
    val itemModifier = if (index >= 0) {
        Modifier.automationTag(
            EvmerelProductTestTags.Brands.brandItem(index)
        )
    } else {
        Modifier
    }

    // The padding is applied after clickable, so the vertical padding is also part of the tap
    // area.
    Column(
        modifier = itemModifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(vertical = 8.dp)
    ) {
        Text(
            modifier = Modifier.padding(start = 12.dp),
            text = brandName,
            style = EvmerelTypography.h6,
            color = EvmerelComponent.foregroundDefaultColors.primary
        )
    }
}
