/*
 * Renders a rating section with a title over a filled secondary-colour panel, and builds a slider
 * from the survey item's option texts. Each slider change is stored in local state and then passed
 * to the caller.
 */
package com.evmerel.profile.presentation.myopinions.evaluatetoproduct.layouts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.unit.dp

import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.slider.EvmerelSlider
import com.evmerel.components.items.text.TextPrimary
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.profile.domain.myopinions.CategorySurveyItem
import com.evmerel.ui.ext.automationTag

@Composable
fun ProductSlider(
    title: String,
    item: CategorySurveyItem?,
    onValueChange: (Float) -> Unit
) {
    // Keeps the last value the slider reported across recompositions. It starts at 1f.
    var select by remember { mutableFloatStateOf(1f) }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .automationTag("evaluate-product-rating-section")
            .drawBehind {
                // This is drawn before the padding in the modifier chain, so the fill covers the
                // 16dp inset as well.
                drawRect(EvmerelComponent.backgroundDefaultColors.secondary)
            }
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TextPrimary(title, textStyle = EvmerelTypography.h6)
        // If the item or its options list is null, only the title is shown. Null entries become
        // empty labels, so the section count still matches the options: [A, null, C] gives ["A",
        // "", "C"].
        item?.options?.map {
            it?.optionText.orEmpty()
        }?.let {
            EvmerelSlider(
                sliderSections = it,
                onValueChanged = { value ->
                    select = value
                    onValueChange(select)
                }
            )
        }
    }
}
