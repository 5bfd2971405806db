/*
 * Draws one tappable address suggestion row followed by a divider, and reports the chosen
 * suggestion's texts and coordinates to the caller.
 */
package com.evmerel.now.shared.feature.address

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.dp
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.now.shared.domain.addresslist.model.AddressSuggestion

/**
 * One row of the address search results: the suggestion's title over its description. A tap hides
 * the keyboard and hands title, description, latitude and longitude (as text) to suggestionPicked.
 */
@Composable
fun SuggestionItem(
    suggestionList: List<AddressSuggestion>,
    index: Int,
    keyboardController: SoftwareKeyboardController?,
    suggestionPicked: (String, String, String, String) -> Unit
) {
    // An index outside the list returns before anything is drawn, so neither the row nor its
    // divider appears.
    val suggestion = suggestionList.getOrNull(index) ?: return
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                // With a null controller the hide is skipped, but the pick is still reported.
                keyboardController?.hide()
                // Null values arrive as empty strings, so a suggestion without coordinates reports
                // "" for both. A latitude of 41.0 arrives as "41.0".
                suggestionPicked(
                    suggestion.title.orEmpty(),
                    suggestion.description.orEmpty(),
                    suggestion.lat?.toString().orEmpty(),
                    suggestion.lng?.toString().orEmpty()
                )
            }
            .padding(horizontal = 16.dp, vertical = 12.dp)
    ) {
        Text(text = suggestion.title.orEmpty(), style = EvmerelTypography.p14, color = EvmerelColors.darkest)
        // A null or empty description skips the second line, leaving the title on its own.
        if (!suggestion.description.isNullOrEmpty()) {
            Text(text = suggestion.description, style = EvmerelTypography.p12, color = EvmerelColors.dark)
        }
    }
    // The divider sits outside the clickable Column, so tapping it picks nothing.
    HorizontalDivider(color = EvmerelColors.light)
}
