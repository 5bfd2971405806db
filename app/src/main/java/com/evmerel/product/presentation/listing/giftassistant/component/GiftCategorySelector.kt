/*
 * Renders gift categories as wrapping pill-shaped chips and reports taps back to the caller.
 * Selection is not held here: a chip counts as selected when its text equals selectedText. The
 * caller must therefore update that value after onCategorySelected for the highlight to move.
 * Because matching is by text, categories with equal text highlight together.
 */
package com.evmerel.product.presentation.listing.giftassistant.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.utils.safeGet
import com.evmerel.shared.domain.giftassistant.model.AnswerUiModel
import com.evmerel.ui.ext.automationTag

@Composable
internal fun GiftCategorySelector(
    categories: List<AnswerUiModel>,
    selectedText: String?,
    onCategorySelected: (AnswerUiModel) -> Unit
) {
    FlowRow(
        modifier = Modifier
            .padding(
                horizontal = 16.dp
            )
            .automationTag("gift-assistant-screen-container")
    ) {
        categories.forEach { category ->
            val isSelected = category.text == selectedText

            // Selected chips invert the palette: an inverse background, default-background text
            // and a primary foreground border. Unselected chips use the default background,
            // primary text and a light border.
            val backgroundColor = if (isSelected) EvmerelComponent.backgroundInverseColors.primary else EvmerelComponent.backgroundDefaultColors.primary
            val textColor = if (isSelected) EvmerelComponent.backgroundDefaultColors.primary else EvmerelComponent.foregroundDefaultColors.primary
            val borderColor = if (isSelected) EvmerelComponent.foregroundDefaultColors.primary else EvmerelColors.light

            // Modifier order matters here. The outer padding spaces chips in the FlowRow and sits
            // outside the tappable area. Clip and background fill the 50% rounded pill shape, and
            // the border is drawn on that same shape. The inner padding comes after clickable, so
            // the text is inset while the padding still responds to taps.
            Box(
                modifier = Modifier
                    .padding(end = 8.dp, bottom = 8.dp)
                    .clip(RoundedCornerShape(50))
                    .background(backgroundColor)
                    .border(
                        width = 1.dp,
                        color = borderColor,
                        shape = RoundedCornerShape(50)
                    )
                    .clickable { onCategorySelected(category) }
                    .padding(
                        vertical = 8.dp,
                        horizontal = 16.dp
                    ),
                contentAlignment = Alignment.TopStart
            ) {
                // The text shown passes through safeGet, while the selection check above compares
                // the raw category.text.
                Text(
                    text = category.text.safeGet(),
                    color = textColor,
                    style = EvmerelTypography.p14
                )
            }
        }
    }
}
