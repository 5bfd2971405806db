/*
 * Builds four Compose menu rows and a preview that shows them. Each row takes its colours from
 * EvmerelComponent, sends taps to an onClick lambda, and puts TestTags.ListItem tags built from
 * the caller's `tag` on its container, icons and title. MenuChevron, MenuSecondary and MenuPrimary
 * each keep a remembered isClicked flag that flips on every tap and picks their background, text
 * and icon colours. MenuQuickAction keeps no state and draws an optional numeric badge over its
 * icon.
 */
package com.evmerel.components.items.listitem.menu

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.text.TextPrimary
import com.evmerel.components.testidentifiers.TestTags
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.components.utils.automationTag

/**
 * Menu item representing as a standard text
 *
 *
 * @param title represent the title of chevron item
 * @param icon front icon
 * @param tag child test tag
 * @param onClick Lambda invoked when user interaction happens.
 *
 */

@Composable
fun MenuChevron(
    title: String,
    contentPadding: PaddingValues = PaddingValues(
        horizontal = Dimensions.MEDIUM,
        vertical = Dimensions.LARGE_X
    ),
    icon: EvmerelIcons? = null,
    tag: String = "",
    onClick: () -> Unit
) {
    // The flag belongs to this composable, not to the caller, and it starts false, so the row
    // first draws with the primary background. Being remembered, it survives recomposition.
    var isClicked by remember {
        mutableStateOf(false)
    }
    Row(
        modifier = Modifier
            .automationTag(TestTags.ListItem.container(tag))
            .fillMaxWidth()
            .clickable {
                // The flag is flipped before onClick runs, so the background alternates between
                // secondary and primary on each tap, whatever onClick does.
                isClicked = !isClicked
                onClick()
            }
            .background(if (isClicked) EvmerelComponent.backgroundDefaultColors.secondary else EvmerelComponent.backgroundDefaultColors.primary)
            .clickable {
                isClicked = !isClicked
                onClick()
            }
            .padding(contentPadding),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With a null icon nothing is drawn and the title starts at the padded edge. The empty
        // string here is passed by position as the content description.
        icon?.let {
            Icon(
                painter = painterResource(id = it.id),
                "",
                modifier = Modifier
                    .automationTag(TestTags.ListItem.leadingIcon(tag))
                    .padding(end = Dimensions.MEDIUM)
                    .size(Dimensions.LARGE),
                tint = EvmerelComponent.foregroundDefaultColors.primary
            )
        }

        // The end padding keeps a gap between the title and the trailing arrow when the spacer
        // shrinks to zero.
        TextPrimary(
            text = title,
            style = EvmerelTypography.p16,
            modifier = Modifier
                .automationTag(TestTags.ListItem.title(tag))
                .padding(end = Dimensions.MEDIUM),
        )
        // A Row measures unweighted children first, so this spacer gets only the leftover width
        // and pushes the arrow to the trailing edge. If the title is long, the spacer gets no
        // width.
        Spacer(Modifier.weight(1f))
        // The trailing arrow is always drawn, at LARGE_X, which is a different size from the LARGE
        // leading icon.
        Icon(
            painter = painterResource(id = EvmerelIcons.BI_ARROW_FORWARD.id),
            contentDescription = "",
            modifier = Modifier
                .automationTag(TestTags.ListItem.trailingIcon(tag))
                .size(Dimensions.LARGE_X),
            tint = EvmerelComponent.foregroundDefaultColors.primary
        )
    }
}

/**
 * Menu item quick action
 *
 *
 * @param icon Icon resource
 * @param text text
 * @param backgroundColor Background Color of view
 * @param compact compact menu item
 * @param tag child test tag
 * @param onClick Lambda invoked when user interaction happens.
 *
 */

@Composable
fun MenuQuickAction(
    icon: EvmerelIcons, text: String,
    backgroundColor: Color = EvmerelComponent.backgroundDefaultColors.secondary,
    badge: Int? = null,
    compact: Boolean? = false,
    tag: String = "",
    onClick: () -> Unit
) {
    // Background comes before padding, so the colour covers the padded area. Clickable comes after
    // padding, so the horizontal padding strip does not react to taps. Only compact == true
    // removes the padding: both null and false give LARGE_2X.
    Column(
        modifier = Modifier
            .automationTag(TestTags.ListItem.container(tag))
            .background(backgroundColor)
            .padding(horizontal = if (compact == true) 0.dp else Dimensions.LARGE_2X)
            .clickable { onClick() },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // TopStart places the icon first, and the badge then moves itself to the TopEnd corner of
        // the same box, so it overlaps the icon's upper right.
        Box(contentAlignment = Alignment.TopStart) {
            Icon(
                painter = painterResource(id = icon.id),
                contentDescription = "",
                modifier = Modifier
                    .automationTag(TestTags.ListItem.leadingIcon(tag))
                    .padding(Dimensions.SMALL_X)
                    .size(Dimensions.LARGE_X),
                tint = EvmerelComponent.foregroundDefaultColors.primary
            )
            // The badge is left out only for null. Zero or a negative number is still drawn as
            // text, for example 0 shows "0".
            if (badge != null) {
                // The outer padding moves the badge in from the corner. Clip and background then
                // paint the shape behind the inner padding, so a multi-digit count stretches the
                // circle into a pill.
                Text(
                    text = badge.toString(),
                    style = EvmerelTypography.h8,
                    modifier = Modifier
                        .padding(top = Dimensions.SMALL_2X, end = Dimensions.SMALL_3X)
                        .clip(CircleShape)
                        .background(EvmerelComponent.accentBrandColors.primary)
                        .padding(horizontal = 5.dp, vertical = Dimensions.SMALL_4X)
                        .align(Alignment.TopEnd),
                    color = EvmerelComponent.foregroundInverseColors.primary
                )
            }
        }
        // The column centres this title horizontally under the icon.
        TextPrimary(text = text, style = EvmerelTypography.h6, modifier = Modifier.automationTag(TestTags.ListItem.title(tag)))
    }
}

/**
 * Menu item secondary
 *
 *
 * @param text text
 * @param tag child test tag
 * @param onClick Lambda invoked when user interaction happens.
 *
 */

@Composable
fun MenuSecondary(text: String, tag: String = "", onClick: (() -> Unit)? = null) {
    // The flag flips on every tap even when onClick is null, because the row stays clickable
    // either way.
    var isClicked by remember {
        mutableStateOf(false)
    }
    // The outer Row and Column add SMALL horizontal padding outside the highlighted row, so the
    // highlight does not reach the parent's edges.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Dimensions.SMALL),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Background and clickable come before the inner padding, so the highlight and the
            // touch area both cover the full padded row.
            Row(
                modifier = Modifier
                    .automationTag(TestTags.ListItem.container(tag))
                    .fillMaxWidth()
                    .background(if (isClicked) EvmerelComponent.accentBrandColors.primaryFaded else EvmerelComponent.backgroundDefaultColors.primary)
                    .clickable {
                        isClicked = !isClicked
                        onClick?.invoke()
                    }
                    .padding(horizontal = Dimensions.SMALL, vertical = Dimensions.SMALL_X),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // When clicked, the background switches to primaryFaded and the text turns the
                // accent colour. Both go back when the row is tapped again.
                Text(text = text,
                    style = EvmerelTypography.p16,
                    color = if (isClicked) EvmerelComponent.accentBrandColors.primary else EvmerelComponent.foregroundDefaultColors.primary,
                    modifier = Modifier.automationTag(TestTags.ListItem.title(tag)))
            }
        }
    }
}

/**
 * Menu item primary
 *
 *
 * @param icon primary icon
 * @param text text
 * @param trailingIcons representing an optional trailing image on the row
 * @param tag child test tag
 * @param onClick Lambda invoked when user interaction happens.
 *
 */

@Composable
fun MenuPrimary(
    icon: EvmerelIcons,
    text: String,
    trailingIcons: List<EvmerelIcons>? = null,
    tag: String = "",
    onClick: (() -> Unit)? = null
) {
    // This behaves the same as MenuSecondary: the flag toggles on every tap and onClick may be
    // null.
    var isClicked by remember {
        mutableStateOf(false)
    }
    // SMALL padding here on every side, plus the inner row's SMALL padding, puts two SMALL steps
    // between the content and the parent's edge.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(Dimensions.SMALL),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .automationTag(TestTags.ListItem.container(tag))
                    .fillMaxWidth()
                    .background(if (isClicked) EvmerelComponent.backgroundDefaultColors.secondary else EvmerelComponent.backgroundDefaultColors.primary)
                    .clickable {
                        isClicked = !isClicked
                        onClick?.invoke()
                    }
                    .padding(Dimensions.SMALL),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // The leading icon's tint follows the flag in the same way as the text colour
                // below.
                Icon(
                    painter = painterResource(id = icon.id),
                    contentDescription = "",
                    modifier = Modifier
                        .automationTag(TestTags.ListItem.leadingIcon(tag))
                        .padding(end = Dimensions.SMALL)
                        .size(Dimensions.LARGE_X),
                    tint = if (isClicked) EvmerelComponent.accentBrandColors.primary else EvmerelComponent.foregroundDefaultColors.primary,
                )

                Text(
                    text = text,
                    style = EvmerelTypography.h5,
                    color = if (isClicked) EvmerelComponent.accentBrandColors.primary else EvmerelComponent.foregroundDefaultColors.primary,
                    modifier = Modifier.automationTag(TestTags.ListItem.title(tag))
                )

                // Trailing icons are used only when the list holds exactly two entries: index 0
                // while unclicked and index 1 while clicked. With the preview's down and up
                // arrows, a tap swaps the down arrow for the up one. Lists of any other size draw
                // no spacer and no icon.
                trailingIcons?.let { trailing ->
                    if (trailing.size == 2) {
                        // The weighted spacer pushes the trailing icon to the row's end edge.
                        Spacer(Modifier.weight(1f))
                        Icon(
                            painter = painterResource(id = if (isClicked) trailing[1].id else trailing[0].id),
                            contentDescription = "",
                            modifier = Modifier
                                .automationTag(TestTags.ListItem.trailingIcon(tag))
                                .size(Dimensions.LARGE_X),
                            tint = if (isClicked) EvmerelComponent.accentBrandColors.primary else EvmerelComponent.foregroundDefaultColors.primary,
                        )
                    }
                }
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun MenuListItemPreview() {
    // This runs before any component is composed, so every colour read from EvmerelComponent in
    // this preview uses the test-mode set.
    ColorSet.setTestModeColors()
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // This sample passes a trailing pair, so it shows the icon swap. The sample below has
        // none, for comparison.
        MenuPrimary(
            icon = EvmerelIcons.BI_QUESTION_LIGHT,
            text = "Label",
            trailingIcons = listOf(EvmerelIcons.BI_ARROW_DOWN_LIGHT, EvmerelIcons.BI_ARROW_UP_LIGHT)
        )
        MenuPrimary(icon = EvmerelIcons.BI_QUESTION_LIGHT, text = "Label")
        MenuSecondary(text = "Label")
        // A Spacer has no content of its own, so padding of 16dp on every side gives it a 32dp
        // square, which puts a vertical gap between the samples.
        Spacer(Modifier.padding(16.dp))
        MenuChevron(
            title = "Label",
            icon = EvmerelIcons.BI_QUESTION_LIGHT,
            onClick = {}
        )
        Spacer(Modifier.padding(16.dp))
        // badge = 5 draws "5" in the accent circle over the icon's top right corner.
        MenuQuickAction(icon = EvmerelIcons.BI_INFO_MEDIUM, text = "Siparişlerim", badge = 5, onClick = {})

    }
}
