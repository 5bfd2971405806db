/*
 * Draws an applied filter as a pill holding its text and a close icon, with the whole chip as one
 * tap target that calls onRemove. Every automation tag is built from the caller's tag, so chips
 * given the same tag also share their test tags.
 */
package com.evmerel.components.items.chips.filter

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.testidentifiers.TestTags
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Radius
import com.evmerel.components.utils.automationTag

/** A chip for an applied filter: its text and a close icon; tapping the chip removes the filter. */
@Composable
fun FilterChip(
    text: String,
    tag: String = "",
    onRemove: () -> Unit,
) {
    // The container's tag always carries the "selected" state, because an applied filter chip has
    // no unselected form here. Border and background share one pill shape, and clickable comes
    // before padding, so the padded area is part of the tap target.
    Row(
        modifier = Modifier
            .automationTag(TestTags.Chips.container(tag, "selected"))
            .border(1.dp, EvmerelComponent.borderDefaultColors.primary, RoundedCornerShape(Radius.PILL))
            .background(EvmerelComponent.backgroundDefaultColors.primary, RoundedCornerShape(Radius.PILL))
            .clickable { onRemove() }
            .padding(horizontal = Dimensions.SMALL, vertical = Dimensions.SMALL_2X),
        horizontalArrangement = Arrangement.spacedBy(Dimensions.SMALL_3X),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Text and icon use the same primary foreground colour, and the row's spacedBy gap
        // separates them, so neither adds padding of its own.
        Text(
            text = text,
            modifier = Modifier.automationTag(TestTags.Chips.text(tag)),
            color = EvmerelComponent.foregroundDefaultColors.primary,
            style = EvmerelTypography.p14,
        )
        // The close icon has no content description and no click handler of its own, so a tap on
        // it reaches the row's clickable and calls onRemove.
        Icon(
            painter = painterResource(id = EvmerelIcons.BI_CLOSE_MEDIUM.id),
            contentDescription = null,
            modifier = Modifier
                .automationTag(TestTags.Chips.dismissIcon(tag))
                .size(Dimensions.MEDIUM),
            tint = EvmerelComponent.foregroundDefaultColors.primary,
        )
    }
}

