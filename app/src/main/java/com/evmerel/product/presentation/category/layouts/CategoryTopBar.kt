/*
 * Draws the category screen toolbar with a text title, a back button and a medium search icon. A
 * tap on the back button calls onBackClick, and a tap on the search icon calls
 * navigateToSearchScreen.
 */
package com.evmerel.product.presentation.category.layouts

import androidx.compose.runtime.Composable
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.local_components.LocalComponents
import com.evmerel.local_components.toolbar.items.Title
import com.evmerel.local_components.toolbar.items.ToolbarLeadButton
import com.evmerel.local_components.toolbar.items.ToolbarTrailButton

@Composable
fun CategoryTopBar(
    title: String,
    navigateToSearchScreen: () -> Unit,
    onBackClick: () -> Unit,
) {

    LocalComponents.Toolbar(
        title = Title.Text(title),
        leadButton = ToolbarLeadButton.Back,
        trailButton = ToolbarTrailButton.Icon(EvmerelIcons.BI_SEARCH_MEDIUM.id),
        subtitle = "category-search-bar",
        onLeadClicked = onBackClick,
        onTrailClicked = navigateToSearchScreen,
    )
}
