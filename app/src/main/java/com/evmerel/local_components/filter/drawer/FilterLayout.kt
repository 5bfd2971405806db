/*
 * Shows a vertical filter panel: one row per entry in model.filters, then one row per entry in
 * model.choiceFilters, then 70dp of blank space. FilterLayout keeps no state of its own. It passes
 * each tap up to the caller's lambdas along with the item that was tapped. The preview builds four
 * models that differ only in which choice filter is checked, and moves to the next model on every
 * choice tap.
 */
package com.evmerel.local_components.filter.drawer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.evmerel.components.EvmerelComponent
import com.evmerel.components.testidentifiers.TestTags
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.components.utils.automationTag
import com.evmerel.local_components.filter.drawer.items.ChoiceFilter
import com.evmerel.local_components.filter.drawer.items.DefaultFilters
import com.evmerel.local_components.filter.drawer.items.FilterLayoutItems
import com.evmerel.local_components.filter.drawer.layouts.ChoiceFilterRow
import com.evmerel.local_components.filter.drawer.layouts.DefaultFilterLayout

/**
 * The modifier goes straight to the Column, so scrolling only happens if the caller adds it, as
 * the preview does with verticalScroll. The same tag reaches the container and every row.
 */
@Composable
fun FilterLayout(
    modifier: Modifier,
    model: FilterLayoutItems,
    onFilterClick: (DefaultFilters) -> Unit,
    onChoiceFilterClick: (ChoiceFilter, Boolean) -> Unit,
    onIconClick: () -> Unit,
    tag: String = ""
) {
    Column(
        modifier = modifier.automationTag(tag = TestTags.Filter.container(tag)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each row gets its position within its own list. Default and choice rows both count from
        // 0, so an index alone does not say which list a row belongs to. Each click lambda
        // captures its own item, so onFilterClick gets the exact filter that was tapped.
        model.filters.forEachIndexed { index, filters ->
            DefaultFilterLayout(
                item = filters,
                index = index,
                tag = tag,
                onItemClick = { onFilterClick(filters) }
            )
        }
        // Only the item and its new checked value are passed up; the model is never changed here,
        // so a new check state shows only after the caller supplies a new model. All choice rows
        // share onIconClick, which takes no argument, so the caller cannot tell which row's icon
        // was tapped.
        model.choiceFilters.forEachIndexed { index, filter ->
            ChoiceFilterRow(
                filter = filter,
                index = index,
                tag = tag,
                onCheckChanged = { isOn ->
                    onChoiceFilterClick(filter, isOn)
                },
                onIconClick = onIconClick
            )
        }
        // A Spacer has no size of its own, so the bottom padding is its whole height, leaving 70dp
        // empty below the last row.
        Spacer(modifier = Modifier.padding(bottom = 70.dp))
    }

}

@Composable
private fun PreviewFilterDrawer() {
    // Runs on every recomposition of the preview, before any row is composed.
    ColorSet.setEvmerelColors()

    // remember keeps the counter across recompositions, and because it is state, each write
    // recomposes the preview.
    val index = remember { mutableIntStateOf(0) }

    // All four models share the same ten default filters. Here only the first choice filter is
    // checked.
    val items = FilterLayoutItems(
        filters = listOf(
            DefaultFilters.Default(name = "Kategori"),
            DefaultFilters.Default(name = "Cinsiyet"),
            DefaultFilters.Default(name = "Beden"),
            DefaultFilters.Default(name = "Renk"),
            DefaultFilters.DefaultFiltersPrice(),
            DefaultFilters.Rating(),
            DefaultFilters.Default(name = "Desen"),
            DefaultFilters.Default(name = "Boy/Ölçü"),
            DefaultFilters.Default(name = "Koleksiyon"),
            DefaultFilters.Default(name = "Satıcı")
        ),
        choiceFilters = listOf(
            ChoiceFilter.HighRatedMerchantsItem(isChecked = true),
            ChoiceFilter.FreeCargoItem(isChecked = false),
            ChoiceFilter.FastDeliveryItem(isChecked = false),
            ChoiceFilter.CommentPhotosItem(isChecked = false)
        )
    )

    // Same as items, except only the second choice filter is checked.
    val items1 = FilterLayoutItems(
        filters = listOf(
            DefaultFilters.Default(name = "Kategori"),
            DefaultFilters.Default(name = "Cinsiyet"),
            DefaultFilters.Default(name = "Beden"),
            DefaultFilters.Default(name = "Renk"),
            DefaultFilters.DefaultFiltersPrice(),
            DefaultFilters.Rating(),
            DefaultFilters.Default(name = "Desen"),
            DefaultFilters.Default(name = "Boy/Ölçü"),
            DefaultFilters.Default(name = "Koleksiyon"),
            DefaultFilters.Default(name = "Satıcı")
        ),
        choiceFilters = listOf(
            ChoiceFilter.HighRatedMerchantsItem(isChecked = false),
            ChoiceFilter.FreeCargoItem(isChecked = true),
            ChoiceFilter.FastDeliveryItem(isChecked = false),
            ChoiceFilter.CommentPhotosItem(isChecked = false)
        )
    )

    // Only the third choice filter is checked.
    val items2 = FilterLayoutItems(
        filters = listOf(
            DefaultFilters.Default(name = "Kategori"),
            DefaultFilters.Default(name = "Cinsiyet"),
            DefaultFilters.Default(name = "Beden"),
            DefaultFilters.Default(name = "Renk"),
            DefaultFilters.DefaultFiltersPrice(),
            DefaultFilters.Rating(),
            DefaultFilters.Default(name = "Desen"),
            DefaultFilters.Default(name = "Boy/Ölçü"),
            DefaultFilters.Default(name = "Koleksiyon"),
            DefaultFilters.Default(name = "Satıcı")
        ),
        choiceFilters = listOf(
            ChoiceFilter.HighRatedMerchantsItem(isChecked = false),
            ChoiceFilter.FreeCargoItem(isChecked = false),
            ChoiceFilter.FastDeliveryItem(isChecked = true),
            ChoiceFilter.CommentPhotosItem(isChecked = false)
        )
    )
    // Only the fourth choice filter is checked.
    val items3 = FilterLayoutItems(
        filters = listOf(
            DefaultFilters.Default(name = "Kategori"),
            DefaultFilters.Default(name = "Cinsiyet"),
            DefaultFilters.Default(name = "Beden"),
            DefaultFilters.Default(name = "Renk"),
            DefaultFilters.DefaultFiltersPrice(),
            DefaultFilters.Rating(),
            DefaultFilters.Default(name = "Desen"),
            DefaultFilters.Default(name = "Boy/Ölçü"),
            DefaultFilters.Default(name = "Koleksiyon"),
            DefaultFilters.Default(name = "Satıcı")
        ),
        choiceFilters = listOf(
            ChoiceFilter.HighRatedMerchantsItem(isChecked = false),
            ChoiceFilter.FreeCargoItem(isChecked = false),
            ChoiceFilter.FastDeliveryItem(isChecked = false),
            ChoiceFilter.CommentPhotosItem(isChecked = true)
        )
    )

    // When the index changes, key throws away this subtree and its remembered state,
    // rememberScrollState included. So after each tap the list comes back scrolled to the top.
    key(index.intValue) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // 0, 1 and 2 pick items, items1 and items2. Any other value, such as 3, falls to
            // items3.
            val selectedItems = when (index.intValue) {
                0 -> {
                    items
                }

                1 -> {
                    items1
                }

                2 -> {
                    items2
                }

                else -> {
                    items3
                }
            }
            // Clicks on default filters and icons do nothing. The choice callback ignores both of
            // its arguments, so a tap on any choice row, checked or not, moves to the next model.
            FilterLayout(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState()),
                model = selectedItems,
                onFilterClick = {

                },
                onChoiceFilterClick  = {
                    _,_ ->
                    if (index.intValue == 3) {
                        // The counter runs 0, 1, 2, 3 and back to 0, so each model shows for one
                        // tap.
                        index.intValue = 0
                    } else {
                        // For example, going from 1 to 2 changes the key, and items2 then shows
                        // with only the third choice filter checked.
                        index.intValue++
                    }
                },
                onIconClick = {

                }
            )
        }
    }
}
