/*
 * Renders an evaluation summary block. It shows a fixed heading with a small info icon that
 * forwards taps to onInfoClick, then the caller's text inside a CollapsibleComment. The same tag
 * feeds both the heading's automation tag and the comment.
 */
package com.evmerel.local_components.evaluation.summary

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.evmerel.components.EvmerelComponent
import com.evmerel.components.testidentifiers.TestTags
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.utils.automationTag
import com.evmerel.local_components.evaluation.card.layouts.CollapsibleComment

/**
 * There is no root container here, so the heading Row, the spacer and the comment are placed by
 * whatever layout calls this. In a Column they stack; in a Row they would sit side by side.
 */
@Composable
internal fun SuggestionSummary(
    text: String,
    onInfoClick: () -> Unit,
    tag: String = ""
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(
            text = "Değerlendirme Özeti", modifier = Modifier.automationTag(TestTags.Evaluation.summary(tag)),
            color = EvmerelComponent.foregroundDefaultColors.primary,
            style = EvmerelTypography.h6,
        )
        // Only the icon reacts to taps. The heading text and this gap are not clickable.
        Spacer(Modifier.width(8.dp))

        Icon(
            painterResource(EvmerelIcons.BI_INFO_BOLD.id), contentDescription = null,
            tint = EvmerelComponent.foregroundDefaultColors.primary,
            modifier = Modifier
                .clickable(onClick = onInfoClick).size(16.dp)
        )
    }
    // Separates the heading from the comment only when the caller stacks its children vertically.
    Spacer(modifier = Modifier.height(8.dp))
    CollapsibleComment(
        text = text,
        tag = tag,
    )
}
