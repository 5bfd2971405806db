/*
 * Renders the empty state of the favorites screen. A padded box holds one Empty component with a
 * heart icon in the brand accent colors, a title, a description and a button. The button's click
 * calls the caller's navigation lambda. A preview composes the layout after setting the global
 * color set.
 */
package com.evmerel.favorites.presentation.favorites.layouts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.empty.Empty
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.favorites.presentation.R
import com.evmerel.favorites.presentation.testidentifiers.EvmerelFavoritesTestTags
import com.evmerel.ui.ext.automationTag

/**
 * Holds no state of its own. The caller decides where navigation leads, so the button only
 * forwards the click.
 */
@Composable
fun NoItemLayout(
    navigateToHome:() -> Unit
){
    // The automation tag lets UI tests find this layout. Padding is set on the start, top and end
    // only, so the bottom edge gets none.
    Box(
        Modifier
            .automationTag(EvmerelFavoritesTestTags.Favorites.noItemLayout())
            .padding(start = Dimensions.MEDIUM, top = Dimensions.LARGE_5X, end = Dimensions.MEDIUM)

    ){
        // All three texts come from string resources, so they follow the device locale.
        Empty(
            icons = EvmerelIcons.BI_HEART_MEDIUM,
            iconColor = EvmerelComponent.accentBrandColors.primary,
            iconBackground = EvmerelComponent.accentBrandColors.primaryFaded,
            title = stringResource(id = R.string.no_favorites_title),
            titleStyle = EvmerelTypography.H3,
            titlePadding = PaddingValues(top = Dimensions.LARGE_X),
            text = stringResource(id = R.string.no_favorites_desc),
            textStyle = EvmerelTypography.P16,
            textPadding = PaddingValues(top = Dimensions.SMALL),
            buttonText = stringResource(id = R.string.no_favorites_button_text),
            buttonPadding = PaddingValues(top = Dimensions.LARGE_X),
            onButtonClick = { navigateToHome.invoke() }
        )
    }
}

@Preview
@Composable
private fun PreviewNoItemLayout() {
    // Runs before NoItemLayout is composed, because the layout reads
    // EvmerelComponent.accentBrandColors for its icon.
    ColorSet.setEvmerelColors()

    // Aligns the layout to the start and centres it vertically within the preview.
    Row(
        horizontalArrangement = Arrangement.spacedBy(10.dp, Alignment.Start),
        verticalAlignment = Alignment.CenterVertically
    ) {

        // An empty lambda, so clicking the button in the preview does nothing.
        NoItemLayout(navigateToHome = {})
    }
}
