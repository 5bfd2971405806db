/*
 * Shows a text block cut to three lines with an ellipsis and, only when that cut actually hides
 * text, an underlined button below it that expands the text to full length. Two remembered flags
 * drive it: the text's layout callback sets the overflow flag, and the button sets the expanded
 * flag, which lifts the line cap. Expansion is one-way, since nothing resets the expanded flag.
 */
package com.evmerel.local_components.evaluation.card.layouts

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.button.EvmerelButton
import com.evmerel.components.items.button.ButtonDimensions
import com.evmerel.components.testidentifiers.TestTags
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.components.utils.automationTag

@Composable
fun CollapsibleComment(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = EvmerelComponent.foregroundDefaultColors.primary,
    buttonColor: Color = EvmerelColors.veryPeri,
    tag: String = "",
) {
    // Starts false and is only ever set to true, so once opened the comment cannot collapse again
    // while this composition lives.
    var isExpanded by remember { mutableStateOf(false) }
    // Written from the layout callback, so it is false on first composition; the button appears
    // only after the first layout reports clipping and triggers a recomposition.
    var isOverflow by remember { mutableStateOf(false) }

    // animateContentSize animates the height jump when maxLines switches from 3 to Int.MAX_VALUE;
    // the same tag feeds both this automation tag and the button.
    Column(
        modifier = modifier
            .animateContentSize()
            .automationTag(TestTags.Evaluation.collapsible(tag)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = text,
            color = color,
            overflow = TextOverflow.Ellipsis,
            maxLines = if (isExpanded) Int.MAX_VALUE else 3,
            onTextLayout = {
                // Overflow is only tracked while collapsed so the button stays hidden after expanding
                if (!isExpanded)
                    isOverflow = it.hasVisualOverflow
            },
            style = EvmerelTypography.p14,
        )
        // Both checks are needed because isOverflow keeps its last collapsed value (true) after
        // expansion, so only !isExpanded hides the button then.
        if (isOverflow && !isExpanded) {
            Spacer(modifier = Modifier.height(4.dp))
            EvmerelButton.Underline(
                "Devamını Oku",
                buttonColor,
                dimensions = ButtonDimensions.SMALL_X,
                tag = tag,
            ) {
                isExpanded = true
            }
        }
    }
}

@Preview
@Composable
private fun PreviewCollapsibleComment() {
    ColorSet.setEvmerelColors()
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Ten repeats of the sentence give text long enough to pass three lines, so the preview
        // shows the button.
        val longText: String = (1..10).joinToString(separator = "") {
            "Bu gerçekten çok uzun bir mesaj. "
        }
        com.evmerel.local_components.evaluation.card.layouts.CollapsibleComment(longText, tag = "")
    }
}
