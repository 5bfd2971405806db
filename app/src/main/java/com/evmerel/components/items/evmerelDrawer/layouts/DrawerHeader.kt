/*
 * Draws the top section of a drawer: an optional drag handle, a close icon pushed to the end of a
 * row, and a title area with an optional back arrow, icon and title text. DrawerHeader first
 * decides whether anything is drawn at all. It then stacks two layers in one top-start Box: a
 * column holding the handle and the close row, and on top of it either VerticalTitleIcon or
 * HorizontalTitleIcon, chosen by size.isScale(). Both title layouts read the title, icon and
 * styling from DrawerHeaderType and DrawerHeaderSize, and their back arrow calls onBackClick.
 */
package com.evmerel.components.items.evmerelDrawer.layouts

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.R
import com.evmerel.components.items.evmerelDrawer.items.DrawerHeaderSize
import com.evmerel.components.items.evmerelDrawer.items.DrawerHeaderType
import com.evmerel.components.items.evmerelDrawer.items.DrawerIcon
import com.evmerel.components.testidentifiers.TestTags
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.components.utils.automationTag

/**
 * Renders nothing when the header type is NONE and the back button, close button and handle are
 * all off. Otherwise the whole area gets the primary background and fixed padding, and identifier
 * feeds the automation tags. onBackClick and onCloseClick may be null, in which case their icons
 * still take clicks but run nothing.
 */
@Composable
internal fun DrawerHeader(
    header: DrawerHeaderType,
    size: DrawerHeaderSize,
    showBackButton: Boolean,
    showCloseButton: Boolean,
    showHandle: Boolean,
    identifier: String = "",
    onBackClick: (() -> Unit)? = null,
    onCloseClick: (() -> Unit)? = null
) {
    val showHeaderRow = showBackButton || header != DrawerHeaderType.NONE || showCloseButton || showHandle

    if (showHeaderRow) {
        // Box stacks its children instead of placing them in sequence. The handle/close column and
        // the title layout both start at the top-left corner and overlap, and the title layouts'
        // own top padding sets their vertical position against the close row.
        val alignment = Alignment.TopStart

        // background comes before padding, so the colour fills the padded margin as well as the
        // content.
        Box(
            modifier = Modifier
                .background(EvmerelComponent.backgroundDefaultColors.primary)
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(
                    start = Dimensions.MEDIUM,
                    top = Dimensions.SMALL_X,
                    end = Dimensions.MEDIUM,
                    bottom = Dimensions.MEDIUM
                ),
            contentAlignment = alignment
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                if (showHandle) {
                    Box(
                        modifier = Modifier.fillMaxWidth(),
                        contentAlignment = Alignment.Center
                    ) {
                        // A 48 by 4 dp bar; CircleShape on a rectangle this short rounds its ends
                        // into a pill.
                        Spacer(
                            Modifier
                                .width(48.dp)
                                .height(4.dp)
                                .background(
                                    EvmerelComponent.foregroundInverseColors.tertiary,
                                    CircleShape
                                )
                                .align(Alignment.Center)
                        )
                    }
                } else {
                    // Without a handle, this gap takes its place above the close row.
                    Spacer(Modifier.height(Dimensions.SMALL_2X))
                }

                // This extra gap is added only when a header, a back arrow and a close icon are
                // all present. For example, Title plus back plus close adds SMALL_2X here, while
                // dropping the close icon skips it.
                if (
                    header != DrawerHeaderType.NONE &&
                    showBackButton &&
                    showCloseButton
                ) {
                    Spacer(Modifier.height(Dimensions.SMALL_2X))
                }

                // Nothing besides the handle to show
                if (header == DrawerHeaderType.NONE && !showBackButton && !showCloseButton) return

                // Reached only when a header, back arrow or close icon is wanted. The return above
                // sits inside Column's inline lambda, so it leaves DrawerHeader entirely and
                // neither title layout is called; only the handle or its spacer remains in the
                // padded box.
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The weighted spacer takes all free width, pushing the close icon to the end
                    // of the row.
                    Spacer(Modifier.weight(1f))

                    if (showCloseButton) {
                        // The tap calls onCloseClick only when it is non-null; the icon carries
                        // the close-button automation tag built from identifier.
                        Icon(
                            painter = painterResource(id = EvmerelIcons.BI_CLOSE_MEDIUM.id),
                            contentDescription = stringResource(id = R.string.bottom_sheet_close_icon),
                            modifier = Modifier
                                .automationTag(TestTags.Drawer.closeButton(identifier))
                                .size(Dimensions.LARGE_2X)
                                .clickable {
                                    onCloseClick?.invoke()
                                },
                            tint = EvmerelComponent.foregroundDefaultColors.primary
                        )
                    } else {
                        // Without a close icon, a spacer of the same width stays at the row's end.
                        // It has no height, so it does not hold the row open vertically.
                        Spacer(Modifier.width(Dimensions.LARGE_2X))
                    }
                }
            }

            // Drawn after the column, so it sits on top of it in the Box. isScale() true picks the
            // centred vertical layout, and anything else picks the start-aligned horizontal one.
            when (size.isScale()) {
                true -> VerticalTitleIcon(header, size, showBackButton, identifier, onBackClick)
                else -> HorizontalTitleIcon(header, size, showBackButton, identifier, onBackClick)
            }
        }
    }
}


/**
 * Puts the back arrow on its own line, then a row with an optional leading icon followed by the
 * title.
 */
@Composable
private fun HorizontalTitleIcon(
    type: DrawerHeaderType,
    size: DrawerHeaderSize,
    showBackButton: Boolean,
    identifier: String = "",
    onBackClick: (() -> Unit)?,
) {
    // The 8 dp top padding positions this layer inside the parent Box, where it overlaps the close
    // row.
    Column(
        modifier = Modifier.padding(top = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        if (showBackButton) {
            Icon(
                painter = painterResource(id = EvmerelIcons.BI_ARROW_BACK_MEDIUM.id),
                contentDescription = null,
                modifier = Modifier
                    .automationTag(TestTags.Drawer.closeButton(identifier))
                    .size(size = Dimensions.LARGE_2X)
                    .clickable {
                        onBackClick?.invoke()
                    },
                tint = EvmerelComponent.foregroundDefaultColors.primary
            )
        }
        // The gap between the back arrow line and the title row is added only when there is a
        // header: MEDIUM size gets SMALL, and every other size gets MEDIUM.
        if (type != DrawerHeaderType.NONE) {
            when (size) {
                DrawerHeaderSize.MEDIUM -> Spacer(Modifier.height(Dimensions.SMALL))
                else -> Spacer(Modifier.height(Dimensions.MEDIUM))
            }
        }

        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

            when (type) {
                is DrawerHeaderType.IconAndTitle -> {
                    // The leading icon is composed only when isScale() is false; when it is true,
                    // the row holds just the title.
                    when (size.isScale()) {
                        true -> {}
                        else -> {
                            val drawerIcon = type.drawerIcon
                            Icon(
                                painter = painterResource(id = drawerIcon.icon),
                                contentDescription = null,
                                modifier = if (drawerIcon is DrawerIcon.WithBackground) {
                                    Modifier
                                        .size(size = size.iconSize)
                                        .background(
                                            color = drawerIcon.backgroundColor,
                                            shape = CircleShape
                                        )
                                        .padding(size.iconPadding)
                                } else {
                                    Modifier.size(size = size.iconSize)
                                },
                                tint = drawerIcon.iconTint
                            )

                            // Gap between icon and title: SMALL_2X for XSMALL, SMALL_X for every
                            // other size.
                            when (size) {
                                DrawerHeaderSize.XSMALL -> {
                                    Spacer(Modifier.width(width = Dimensions.SMALL_2X))
                                }

                                else -> {
                                    Spacer(Modifier.width(width = Dimensions.SMALL_X))
                                }
                            }
                        }
                    }
                }

                else -> {}
            }

            // No Text is composed for an empty title, so the row then holds at most the icon.
            if (type.title.isNotEmpty()) {
                // The 18 dp end padding keeps the text away from the end edge, where the close
                // icon in the other Box layer can sit. Alignment is centred when isScale() is true
                // and start-aligned otherwise.
                Text(
                    text = type.title,
                    modifier = Modifier
                        .padding(end = 18.dp)
                        .fillMaxWidth(),
                    color = EvmerelComponent.foregroundDefaultColors.primary,
                    style = size.titleStyle,
                    textAlign = when (size.isScale()) {
                        true -> TextAlign.Center
                        else -> TextAlign.Start
                    }
                )
            }
        }
    }
}

@Composable
@Preview
private fun Preview_Header_IconAndTitle_Large_Center_IconsTop() {
    // Sets the colour sets before DrawerHeader reads its colours from EvmerelComponent.
    ColorSet.setEvmerelColors()
    // NONE header with back arrow and handle. The early return is not taken because the back
    // button is on, so the handle, the close row with its width-only spacer and the back arrow in
    // the title layer all render.
    DrawerHeader(
        header = DrawerHeaderType.NONE,
        size = DrawerHeaderSize.LARGE_SCALE,
        showBackButton = true,
        showCloseButton = false,
        showHandle = true
    )
}

@Composable
@Preview
private fun Preview_Header_IconAndTitle_Large_Center_IconsTop2() {
    ColorSet.setEvmerelColors()
    // Title with back arrow and no close icon, so the extra SMALL_2X gap before the close row is
    // not added.
    DrawerHeader(
        header = DrawerHeaderType.Title(
            title = "Title"
        ),
        size = DrawerHeaderSize.LARGE_SCALE,
        showBackButton = true,
        showCloseButton = false,
        showHandle = true
    )
}

@Composable
@Preview
private fun Preview_Header_IconAndTitle_Large_Center_IconsTop3() {
    ColorSet.setEvmerelColors()
    // Simple icon: drawn at the size's iconSize with no background circle.
    DrawerHeader(
        header = DrawerHeaderType.IconAndTitle(
            title = "Title",
            drawerIcon = DrawerIcon.Simple(
                icon = EvmerelIcons.BI_QUESTION_LIGHT.id,
                iconTint = EvmerelComponent.foregroundDefaultColors.primary,
            )
        ),
        size = DrawerHeaderSize.LARGE_SCALE,
        showBackButton = true,
        showCloseButton = false,
        showHandle = true
    )
}

@Composable
@Preview
private fun Preview_Header_IconAndTitle_Large_Center_IconsTop4() {
    ColorSet.setEvmerelColors()
    // WithBackground icon: shows the circle background with the iconPadding inset, at SMALL_SCALE.
    DrawerHeader(
        header = DrawerHeaderType.IconAndTitle(
            title = "Title",
            drawerIcon = DrawerIcon.WithBackground(
                icon = EvmerelIcons.BI_QUESTION_LIGHT.id,
                iconTint = EvmerelComponent.foregroundDefaultColors.primary,
                backgroundColor = EvmerelComponent.accentBrandColors.primaryFaded
            )
        ),
        size = DrawerHeaderSize.SMALL_SCALE,
        showBackButton = true,
        showCloseButton = false,
        showHandle = true
    )
}


@Composable
@Preview
private fun Preview_Header_IconAndTitle_Large_Center_Pin() {
    ColorSet.setEvmerelColors()
    // Handle only: after the handle, the early return leaves DrawerHeader, so no close row and no
    // title layer are drawn.
    DrawerHeader(
        header = DrawerHeaderType.NONE,
        size = DrawerHeaderSize.LARGE_SCALE,
        showBackButton = false,
        showCloseButton = false,
        showHandle = true
    )
}

/**
 * Puts the back arrow at the top, then a horizontally centred column with the optional icon and
 * the title beneath it.
 */
@Composable
private fun VerticalTitleIcon(
    type: DrawerHeaderType,
    size: DrawerHeaderSize,
    showBackButton: Boolean,
    identifier: String = "",
    onBackClick: (() -> Unit)?,
) {
    Column(
        modifier = Modifier.padding(top = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        if (showBackButton) {
            Icon(
                painter = painterResource(id = EvmerelIcons.BI_ARROW_BACK_MEDIUM.id),
                contentDescription = null,
                modifier = Modifier
                    .automationTag(TestTags.Drawer.closeButton(identifier))
                    .size(size = Dimensions.LARGE_2X)
                    .clickable {
                        onBackClick?.invoke()
                    },
                tint = EvmerelComponent.foregroundDefaultColors.primary
            )
        }

        // With no back arrow and isScale() false, a SMALL gap stands in at the top; when isScale()
        // is true, nothing is added here.
        if (!showBackButton && !size.isScale()) Spacer(modifier = Modifier.height(Dimensions.SMALL))

        // The offset moves the icon-and-title column up 4 dp only when drawing; its measured size
        // and the space it takes do not change.
        Column(
            modifier = Modifier
                .then(
                    when {
                        size.isScale() && type is DrawerHeaderType.IconAndTitle ->
                            Modifier.offset(y = -4.dp)

                        else -> Modifier
                    }
                )
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            when (type) {
                is DrawerHeaderType.IconAndTitle -> {
                    // Without a back arrow, these two SMALL spacers add a gap of twice SMALL above
                    // the icon. With the arrow shown, the icon follows it directly.
                    if (!showBackButton) Spacer(modifier = Modifier.height(Dimensions.SMALL))
                    if (!showBackButton) Spacer(modifier = Modifier.height(Dimensions.SMALL))
                    val drawerIcon = type.drawerIcon
                    // Uses the same circle-and-inset modifier order as the horizontal layout's
                    // icon.
                    Icon(
                        painter = painterResource(id = drawerIcon.icon),
                        contentDescription = null,
                        modifier = if (drawerIcon is DrawerIcon.WithBackground) {
                            Modifier
                                .size(size = size.iconSize)
                                .background(
                                    color = drawerIcon.backgroundColor,
                                    shape = CircleShape
                                )
                                .padding(size.iconPadding)
                        } else {
                            Modifier.size(size = size.iconSize)
                        },
                        tint = drawerIcon.iconTint
                    )
                }

                else -> {}
            }

            if (type.title.isNotEmpty()) {
                // Gap above the title is SMALL_X only for SMALL_SCALE without an icon; every other
                // case, including any IconAndTitle, uses SMALL. For example, SMALL_SCALE with
                // Title gives SMALL_X, and SMALL_SCALE with IconAndTitle gives SMALL.
                when {
                    size == DrawerHeaderSize.SMALL_SCALE && type !is DrawerHeaderType.IconAndTitle -> Spacer(
                        modifier = Modifier.height(Dimensions.SMALL_X)
                    )

                    else ->
                        Spacer(modifier = Modifier.height(Dimensions.SMALL))
                }
                // Unlike the horizontal layout, there is no end padding: the text fills the column
                // width, and its alignment follows isScale().
                Text(
                    text = type.title,
                    modifier = Modifier.fillMaxWidth(),
                    color = EvmerelComponent.foregroundDefaultColors.primary,
                    style = size.titleStyle,
                    textAlign = when (size.isScale()) {
                        true -> TextAlign.Center
                        else -> TextAlign.Start
                    }
                )
            }
        }
    }
}
