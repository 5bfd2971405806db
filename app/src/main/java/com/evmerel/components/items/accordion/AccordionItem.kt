/*
 * Draws an expandable block: a tappable header whose arrow flips between up and down, above an
 * animated body that holds the description and the caller's content. The open state lives inside
 * the composable and is seeded from expanded. AccordionDimension supplies the padding, icon size
 * and title style shared by the header and the body.
 */
package com.evmerel.components.items.accordion

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.text.TextPrimary
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.utils.automationTag

/** Accordion sizes: padding of the header row, icon size and title style. */
enum class AccordionDimension(val padding: Dp, val iconSize: Dp, val titleStyle: TextStyle) {
    SMALL(Dimensions.SMALL, 16.dp, EvmerelTypography.h7),
    MEDIUM(Dimensions.MEDIUM, 20.dp, EvmerelTypography.h6),
    LARGE(Dimensions.LARGE, 24.dp, EvmerelTypography.h5),
}

/**
 * A header row (icon, title, subtitle, trailing icons and an arrow) that opens and closes the
 * description and content below it on tap. A null dimension draws the SMALL size.
 */
@Composable
fun AccordionItem(
    icons: EvmerelIcons?,
    subtitle: String?,
    dimension: AccordionDimension?,
    expanded: Boolean = false,
    title: String,
    description: String,
    trailingIconList: List<EvmerelIcons>,
    testTag: String = "",
    content: @Composable () -> Unit,
) {
    val size = dimension ?: AccordionDimension.SMALL
    // The remember is keyed on expanded. Taps flip the local flag, but if the caller passes a
    // different expanded, the state is rebuilt from it and the tapped choice is discarded. Passing
    // the same value again keeps the current state.
    var isExpanded by remember(expanded) { mutableStateOf(expanded) }
    // The tint is read once per composition and shared by every icon, so all of them follow the
    // current palette's primary foreground.
    val tint = EvmerelComponent.foregroundDefaultColors.primary
    Column(modifier = Modifier.fillMaxWidth().automationTag(testTag)) {
        // clickable comes before padding, so the whole padded row, not only its content, responds
        // to taps.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { isExpanded = !isExpanded }
                .padding(size.padding),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            icons?.let {
                Icon(painterResource(it.id), contentDescription = null, tint = tint, modifier = Modifier.size(size.iconSize))
            }
            // weight(1f) gives the text column whatever width the icons leave, which pushes the
            // trailing icons and the arrow to the end.
            Column(modifier = Modifier.weight(1f)) {
                TextPrimary(text = title, style = size.titleStyle)
                // An empty subtitle is treated like null, so no second line is drawn.
                subtitle?.takeIf { it.isNotEmpty() }?.let { TextPrimary(text = it, style = EvmerelTypography.p12) }
            }
            trailingIconList.forEach {
                Icon(painterResource(it.id), contentDescription = null, tint = tint, modifier = Modifier.size(size.iconSize))
            }
            Icon(
                painterResource(if (isExpanded) EvmerelIcons.BI_ARROW_UP_LIGHT.id else EvmerelIcons.BI_ARROW_DOWN_LIGHT.id),
                contentDescription = null,
                tint = tint,
                modifier = Modifier.size(size.iconSize),
            )
        }
        // While collapsed, the body leaves composition once the exit animation ends, and it
        // animates back in when isExpanded turns true.
        AnimatedVisibility(visible = isExpanded) {
            Column(modifier = Modifier.fillMaxWidth().padding(horizontal = size.padding)) {
                // An empty description skips only the text; content() is still drawn.
                if (description.isNotEmpty()) TextPrimary(text = description, style = EvmerelTypography.p14)
                content()
            }
        }
    }
}
