package com.evmerel.components.items.listitem.default_

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.text.TextPrimary
import com.evmerel.components.testidentifiers.TestTags
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.utils.automationTag

// Basic list item: a title in a row, with optional leading and trailing icons and a clickable background.
@Composable
fun DefaultBasic(
    title: String,
    emphasized: Boolean = false,
    leadingIcon: EvmerelIcons? = null,
    trailingIcon: EvmerelIcons? = null,
    tag: String = "",
    onClick: () -> Unit,
) =
    Row(
        modifier = Modifier.automationTag(TestTags.ListItem.container(tag)).fillMaxWidth()
            .clickable { onClick() }
            .background(color = EvmerelComponent.backgroundDefaultColors.primary),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {

        // Items given the same tag get identical automation tags for container, icons and title,
        // so tag is what tells them apart in tests.
        if (leadingIcon != null)
            Icon(
                painter = painterResource(leadingIcon.id),
                contentDescription = "",
                modifier = Modifier.automationTag(TestTags.ListItem.leadingIcon(tag))
                    .padding(end = Dimensions.SMALL_X).size(size = Dimensions.LARGE_X),
                tint = EvmerelComponent.foregroundDefaultColors.primary
            )
        // Weight 1 gives the title all width the icons leave, so the trailing icon stays at the
        // end edge and a long title shrinks instead of pushing the icons out.
        TextPrimary(
            title,
            modifier = Modifier.automationTag(TestTags.ListItem.title(tag)).weight(weight = 1f),
            style = if (emphasized) EvmerelTypography.h6 else EvmerelTypography.p14
        )
        // Padding goes on the icon's start side, mirroring the leading icon's end padding, so the
        // gap exists only when this icon is shown.
        if (trailingIcon != null)
            Icon(
                painter = painterResource(trailingIcon.id),
                contentDescription = "",
                modifier = Modifier.automationTag(TestTags.ListItem.trailingIcon(tag))
                    .padding(start = Dimensions.SMALL_X).size(size = Dimensions.LARGE_X),
                tint = EvmerelComponent.foregroundDefaultColors.primary
            )
    }
