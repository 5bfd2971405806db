/*
 * Builds a fixed-height support drawer with three tappable boxes: a full-width help link on top,
 * and below it a row holding the BoBo box and the contact-form box. SupportSelectionDrawer passes
 * the caller's requesterView to GlobalComponents.Drawer, which hands a closeDrawer function to the
 * content lambda. Each tap runs the caller's callback and then closeDrawer. HelpSection lays the
 * boxes out, and the two row boxes are RowScope extensions so that each can take weight(1f) and
 * share the row width. A preview renders HelpSection alone, outside any drawer.
 */
package com.evmerel.profile.presentation.profile.drawer

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.GlobalComponents
import com.evmerel.components.items.evmerelDrawer.items.DrawerHeightType
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.profile.presentation.R
import com.evmerel.ui.ext.Space

/**
 * requesterView is forwarded unchanged, so the lambda it receives and when it is called are
 * decided by GlobalComponents.Drawer, not here.
 */
@Composable
fun SupportSelectionDrawer(
    requesterView: @Composable (() -> Unit) -> Unit,
    onBoBoClick: () -> Unit,
    onContactFormClick: () -> Unit,
    onHelpClick: () -> Unit,
) {
    // Every choice is wrapped so that it also closes the drawer, and callers never have to close
    // it themselves. In each wrapper the caller's callback runs before closeDrawer.
    GlobalComponents.Drawer(
        heightType = DrawerHeightType.FIX,
        skipPartiallyExpanded = true,
        requesterView = requesterView,
        content = { closeDrawer ->

            val onHelpClickAndClose = {
                onHelpClick()
                closeDrawer()
            }

            val onBoBoClickAndClose = {
                onBoBoClick()
                closeDrawer()
            }

            val onContactFormClickAndClose = {
                onContactFormClick()
                closeDrawer()
            }

            HelpSection(
                onHelpClick = onHelpClickAndClose,
                onBoBoClick = onBoBoClickAndClose,
                onContactFormClick = onContactFormClickAndClose,
            )
        },
    )
}

@Composable
private fun HelpSection(
    onHelpClick: () -> Unit,
    onBoBoClick: () -> Unit,
    onContactFormClick: () -> Unit,
) {
    // The background is set before fillMaxWidth, so it covers the full drawer width.
    Column(
        modifier = Modifier
            .background(EvmerelComponent.backgroundDefaultColors.primary)
            .fillMaxWidth()
        ,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The same 16.dp gap sits above the help box, between the help box and the row, and below
        // the row.
        Space(spaceX = 16.dp)

        HelpLinkBox(
            title = stringResource(id = R.string.text_help_section),
            description = stringResource(id = R.string.text_help_description),
            onClick = onHelpClick,
        )

        Space(spaceX = 16.dp)

        // Both children are weighted, so they take all the width left after the gap and
        // SpaceBetween has no spare space to spread. On a 360dp-wide drawer, 360 - 12 = 348, so
        // each box gets 174dp.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {

            // bobo info box.
            InfoBoBoBox(
                title = stringResource(id = R.string.text_bobo_section),
                onClick = onBoBoClick,
            )

            // This gap has no weight, so it is measured first and the two boxes split only what
            // remains.
            Space(spaceX = 12.dp)

            // infos info box.
            InfoBox(
                title = stringResource(id = R.string.text_info_section),
                description = stringResource(id = R.string.text_info_description),
                onClick = onContactFormClick,
            )
        }

        Space(spaceX = 16.dp)
    }
}

@Composable
private fun HelpLinkBox(
    title: String,
    description: String,
    onClick: () -> Unit,
) {
    // Modifier order matters: the border and the click area cover the whole box, while the 16dp
    // padding is applied inside them, so taps on the padding still count.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .border(
                width = 1.dp,
                color = EvmerelComponent.borderDefaultColors.primary,
            )
            .clickable { onClick() }
            .padding(all = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Row(
            modifier = Modifier
                .padding(vertical = 4.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // contentDescription is null because the title text beside the icon carries the
            // meaning.
            Icon(
                painter = painterResource(id = EvmerelIcons.BI_QUESTION_MEDIUM.id),
                contentDescription = null,
                modifier = Modifier.size(size = 20.dp),
                tint = EvmerelComponent.foregroundDefaultColors.primary,
            )

            Space(spaceX = 8.dp)

            Text(
                text = title,
                color = EvmerelComponent.foregroundDefaultColors.primary,
                style = EvmerelTypography.h5,
            )
        }

        // This gap separates the icon-and-title row from the secondary-colored description below
        // it.
        Space(spaceX = 8.dp)

        Text(
            text = description,
            color = EvmerelComponent.foregroundDefaultColors.secondary,
            style = EvmerelTypography.p12,
        )
    }
}

@Composable
private fun RowScope.InfoBoBoBox(
    title: String,
    onClick: () -> Unit,
) {
    // weight(1f) fixes this box's share of the row, and fillMaxWidth then fills that share rather
    // than the whole row.
    Row(
        modifier = Modifier
            .weight(1f)
            .fillMaxWidth()
            .border(
                width = 1.dp,
                color = EvmerelComponent.borderDefaultColors.tertiary,
            )
            .clickable { onClick() }
            .padding(vertical = 13.dp)
            .padding(start = 12.dp, end = 16.dp)
        ,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {

        // Color.Unspecified turns off Icon's default tint, so the drawable keeps its own colors.
        // The fractional 19.87dp width is used exactly as given.
        Icon(
            painter = painterResource(id = R.drawable.bobo_icon),
            contentDescription = null,
            modifier = Modifier.size(width = 19.87.dp , height = 32.dp),
            tint = Color.Unspecified,
        )

        Space(spaceX = 8.dp)

        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            Icon(
                painter = painterResource(id = R.drawable.bobo_word),
                contentDescription = null,
                modifier = Modifier.size(width = 26.1.dp , height = 14.dp),
                tint = Color.Unspecified,
            )

            Space(spaceX = 4.dp)

            // A single line with an ellipsis stops a long title from growing the box past its
            // weighted width or making it taller than its neighbour.
            Text(
                text = title,
                color = EvmerelComponent.foregroundDefaultColors.primary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = EvmerelTypography.p10,
            )

        }
    }
}

@Composable
private fun RowScope.InfoBox(
    title: String,
    description: String,
    onClick: () -> Unit,
) {
    // The border color comes straight from EvmerelColors.lighter, not from the EvmerelComponent
    // border set used by the other two boxes.
    Row(
        modifier = Modifier
            .weight(1f)
            .fillMaxWidth()
            .border(
                width = 1.dp,
                color = EvmerelColors.lighter,
            )
            .clickable { onClick() }
            .padding(vertical = 12.dp)
            .padding(start = 12.dp, end = 16.dp)
        ,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {

        // The help icon is tinted with the primary foreground color, but this icon is left
        // untinted and draws in its own colors.
        Icon(
            painter = painterResource(id = EvmerelIcons.BI_LETTER_MEDIUM.id),
            contentDescription = null,
            modifier = Modifier.size(size = 20.dp),
            tint = Color.Unspecified,
        )

        // The gap here is 12.dp, wider than the 8.dp gap in the BoBo box.
        Space(spaceX = 12.dp)

        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Title and description are each held to one ellipsized line, so the box height stays
            // fixed whatever the string lengths.
            Text(
                text = title,
                color = EvmerelComponent.foregroundDefaultColors.primary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = EvmerelTypography.h6,
            )

            // The description uses the primary color here, while HelpLinkBox draws its description
            // in the secondary color.
            Text(
                text = description,
                color = EvmerelComponent.foregroundDefaultColors.primary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = EvmerelTypography.p10,
            )
        }
    }
}


/**
 * The size and the system UI settings approximate a phone screen for HelpSection alone; the drawer
 * container is not shown.
 */
@Preview(	widthDp = 360, heightDp = 640, showBackground = true, showSystemUi = true)
@Composable
private fun PreviewHelpSection_Light() {
    // Runs before HelpSection is composed, so the color set is already installed when the
    // EvmerelComponent colors are read.
    ColorSet.setEvmerelColors()
    // The callbacks are no-ops, so taps in the preview do nothing and no drawer closes.
    HelpSection(
        onHelpClick = {},
        onBoBoClick = {},
        onContactFormClick = {},
    )
}
