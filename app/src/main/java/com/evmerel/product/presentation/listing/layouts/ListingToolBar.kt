/*
 * Wraps the shared toolbar for the listing screen, with a back button that calls the given
 * navigation callback. It also has two preview setups, one with a very long title and one with an
 * empty title.
 */
package com.evmerel.product.presentation.listing.layouts

import androidx.compose.runtime.Composable
import com.evmerel.local_components.LocalComponents
import com.evmerel.local_components.toolbar.items.Title
import com.evmerel.local_components.toolbar.items.ToolbarLeadButton

@Composable
internal fun ListingToolBar(
    title: String,
    count: Int,
    onBackNavigation: () -> Unit,
) {
    // A blank title also hides the count. Title "" with count 0 gives an empty count string, while
    // a non-blank title with 19444 shows "19444".
    LocalComponents.Toolbar(
        title = Title.Text(
            title = title,
            productCount = if (title.isNotBlank()) count.toString() else "",
        ),
        leadButton = ToolbarLeadButton.Back,
        testTag = "listing-toolbar",
        onLeadClicked = { onBackNavigation() },
    )
}

@Composable
private fun PreviewListingToolBarWithContent(){
    ListingToolBar(
        title = "This is an example of a very long text that will scroll/ellipsize",
        count = 19444,
        onBackNavigation = {},
    )
}

@Composable
private fun PreviewListingToolBarSkeleton(){
    ListingToolBar(
        title = "",
        count = 0,
        onBackNavigation = {},
    )
}
