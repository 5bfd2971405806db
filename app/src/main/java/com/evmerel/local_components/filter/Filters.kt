/*
 * Exposes the filter drawer layout through the Filters object. ParentFilterLayout takes the drawer
 * model and three callbacks and hands every argument unchanged to FilterLayout, adding no state or
 * logic of its own.
 */
package com.evmerel.local_components.filter

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.evmerel.local_components.filter.drawer.FilterLayout
import com.evmerel.local_components.filter.drawer.items.ChoiceFilter
import com.evmerel.local_components.filter.drawer.items.DefaultFilters
import com.evmerel.local_components.filter.drawer.items.FilterLayoutItems

object Filters {
    @Composable
    fun ParentFilterLayout(
        modifier: Modifier,
        model: FilterLayoutItems,
        onFilterClick: (DefaultFilters) -> Unit,
        onChoiceFilterClick: (ChoiceFilter, Boolean) -> Unit,
        onIconClick: () -> Unit,
        tag:String = ""
    ){
        // Because the callbacks pass straight through, the Boolean in onChoiceFilterClick carries
        // whatever FilterLayout reports.
        FilterLayout(
            modifier = modifier,
            model = model,
            onFilterClick = onFilterClick,
            onChoiceFilterClick = onChoiceFilterClick,
            onIconClick = onIconClick,
            tag = tag
        )
    }
}
