package com.evmerel.local_components.evaluation.card.layouts

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp

import com.evmerel.components.EvmerelComponent
import com.evmerel.components.testidentifiers.TestTags
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.utils.automationTag
import com.evmerel.local_components.evaluation.card.items.CustomerInfo

/**
 * Renders a single line of customer info as `Name  •  Height cm  •  Weight kg`.
 *
 * Height/weight segments are omitted when the corresponding field is null/blank,
 * and the whole line is omitted when the name is blank.
 *
 * @param info Customer info; renders nothing when [info.name] is blank.
 * @param color Primary text color.
 * @param dotColor Color of the bullet separators between the segments.
 * @param testTag Optional value passed to [TestTags.Evaluation.customer] for the automation tag.
 */
@Composable
fun CustomerInfoLine(
    info: CustomerInfo,
    color: Color = EvmerelComponent.foregroundDefaultColors.tertiary,
    dotColor: Color = EvmerelComponent.foregroundDefaultColors.tertiary,
    testTag: String = "",
) {
    // A blank name hides the whole line, even when height or weight is present.
    if (info.name.isBlank()) return

    val hasHeight = !info.height.isNullOrBlank()
    val hasWeight = !info.weight.isNullOrBlank()

    // With neither measurement there is no bullet to place, so the plain name is drawn without
    // inline content.
    if (!hasHeight && !hasWeight) {
        Text(
            text = info.name,
            modifier = Modifier.automationTag(TestTags.Evaluation.customer(testTag)),
            color = color,
            style = EvmerelTypography.p12,
        )
        return
    }

    // Placeholder sizes are in sp, so 4.dp is converted through the current density; the slot then
    // matches the 4.dp Box at any font scale instead of growing with it.
    val bulletSizeSp = with(LocalDensity.current) { 4.dp.toSp() }
    val inlineContent = mapOf(
        BULLET_KEY to InlineTextContent(
            placeholder = Placeholder(
                width = bulletSizeSp,
                height = bulletSizeSp,
                placeholderVerticalAlign = PlaceholderVerticalAlign.Center,
            ),
        ) {
            Box(
                modifier = Modifier
                    .size(4.dp)
                    .background(color = dotColor, shape = CircleShape),
            )
        },
    )

    val text = buildAnnotatedString {
        append(info.name)
        if (hasHeight) {
            append("  ")
            appendInlineContent(BULLET_KEY)
            append("  ")
            // The !! cannot fail because hasHeight already rules out null; trim turns " 180 " into
            // "180 cm".
            append("${info.height!!.trim()} cm")
        }
        if (hasWeight) {
            append("  ")
            appendInlineContent(BULLET_KEY)
            append("  ")
            append("${info.weight!!.trim()} kg")
        }
    }

    Text(
        text = text,
        modifier = Modifier.automationTag(TestTags.Evaluation.customer(testTag)),
        color = color,
        inlineContent = inlineContent,
        style = EvmerelTypography.p12,
    )
}

/**
 * The same key is used by appendInlineContent and the inlineContent map; if they differ, the
 * bullet is not drawn.
 */
private const val BULLET_KEY = "bullet"
