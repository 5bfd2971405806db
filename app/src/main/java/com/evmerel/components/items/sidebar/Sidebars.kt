/*
 * Compose building blocks for a sidebar menu: a branded promo row, expandable menu rows, a
 * greeting header with an initials avatar, and an indented block of sub-item links. Colours are
 * read from the EvmerelComponent colour groups or from EvmerelColors, and every preview calls a
 * ColorSet setter first so those colours are set before anything renders. SideBarItem keeps its
 * own remembered selected flag, and that one flag drives its background, its text and icon tint,
 * which trailing icon is shown and whether its content is visible. SideBarSubItems draws one
 * clickable row for each SubItemData, and each row calls that entry's own onClick.
 */
package com.evmerel.components.items.sidebar

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.R
import com.evmerel.components.items.text.TextPrimary
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Radius
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.components.utils.firstLetters

/**
 * Promo row with the logo, a wordmark image and a caption; the whole bordered area calls onClick
 * when tapped.
 */
@Composable
fun BOBOItem(
    text: String,
    values: PaddingValues = PaddingValues(),
    onClick: () -> Unit
) {
    // Modifier order matters here. The outer padding(values) sits outside the background and
    // border, so the caller's spacing is not filled in. The trailing padding(12.dp) comes after
    // clickable, so the tap target covers the full bordered area and not only the content.
    Row(
        modifier = Modifier
            .padding(values)
            .background(color = EvmerelComponent.backgroundDefaultColors.primary)
            .border(
                width = 1.dp,
                color = EvmerelComponent.borderDefaultColors.tertiary,
                shape = RoundedCornerShape(Radius.SMALL)
            )
            .clickable { onClick() }
            .padding(12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Color.Unspecified leaves the drawable's own colours untinted, which both multi-coloured
        // brand images rely on.
        Icon(
            painter = painterResource(id = R.drawable.ic_bobo_logo),
            contentDescription = "Bobo logo",
            tint = Color.Unspecified
        )
        Column(
            modifier = Modifier.padding(start = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_bobo_text),
                contentDescription = "Bobo text",
                tint = Color.Unspecified
            )
            TextPrimary(
                text = text,
                modifier = Modifier.padding(top = 4.dp),
                style = EvmerelTypography.p12
            )
        }
    }
}

@Preview
@Composable
private fun BOBOItemPreview() {
    // The colour set is configured before the item reads its colours from EvmerelComponent.
    ColorSet.setEvmerelColors()
    BOBOItem(text = "7/24 Sorularınızı Cevaplar", onClick = {})
}


/**
 * Menu row that either fires onClick or, when content is given, expands and collapses that content
 * in place.
 */
@Composable
fun SideBarItem(
    leadingIcon: EvmerelIcons,
    text: String,
    trailingIcons: List<EvmerelIcons>? = null,
    onClick: (() -> Unit)? = null,
    content: (@Composable () -> Unit)? = null
) {
    // Selection state is local and remembered, so callers cannot set or read it, and it resets
    // when the item leaves composition.
    var selected by remember { mutableStateOf(false) }
    Column {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = if (selected) EvmerelColors.lightest else EvmerelColors.white)
                .clickable {
                    // Items with expandable content toggle instead of firing onClick
                    if (content != null) {
                        selected = !selected
                    } else {
                        // If there is neither content nor onClick, a tap does nothing.
                        onClick?.invoke()
                    }
                }
                .padding(12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Icon(
                painter = painterResource(id = leadingIcon.id),
                contentDescription = "",
                modifier = Modifier
                    .padding(end = 12.dp)
                    .size(24.dp),
                tint = if (selected) EvmerelColors.veryPeri else Color.Unspecified
            )
            Text(
                text = text,
                color = if (selected) EvmerelColors.veryPeri else EvmerelColors.darkest,
                style = EvmerelTypography.h5
            )
            // Trailing icons are drawn only when the list has exactly two entries: index 0 while
            // collapsed and index 1 while expanded. A list of one or three entries draws nothing.
            // For example, the preview's [ARROW_DOWN, ARROW_UP] shows a down arrow until the row
            // is tapped.
            trailingIcons?.let {
                if (trailingIcons.size == 2) {
                    // Because the Row fills the full width, the weighted spacer takes up the
                    // remaining space and pushes the icon to the far end.
                    Spacer(Modifier.weight(1f))
                    Icon(
                        painter = painterResource(id = if (selected) trailingIcons[1].id else trailingIcons[0].id),
                        contentDescription = "",
                        modifier = Modifier.size(24.dp),
                        tint = if (selected) EvmerelColors.veryPeri else Color.Unspecified
                    )
                }
            }
        }
        // Content is only placed inside AnimatedVisibility, so it animates in and out as selected
        // flips. Selected can only become true when content is non-null.
        content?.let {
            AnimatedVisibility(visible = selected) {
                it()
            }
        }
    }
}

/**
 * Shows a plain item next to an expandable one with arrow icons and empty content, so tapping the
 * second item only swaps its colours and arrow.
 */
@Preview
@Composable
private fun SideBarItemPreview() {
    ColorSet.setTestModeColors()
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(vertical = 16.dp)
            .background(color = EvmerelColors.lightest),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SideBarItem(
            leadingIcon = EvmerelIcons.BI_CHAT2_LIGHT,
            text = "Değerlendirmelerim",
            onClick = {})
        Spacer(modifier = Modifier.padding(bottom = 16.dp))
        SideBarItem(
            leadingIcon = EvmerelIcons.BI_INFO_MEDIUM,
            text = "Adreslerim",
            trailingIcons = listOf(EvmerelIcons.BI_ARROW_DOWN_LIGHT, EvmerelIcons.BI_ARROW_UP_LIGHT),
            onClick = {},
            content = {})
    }
}

/**
 * Header row showing a circular avatar built from name.firstLetters, followed by the greeting
 * above the full name.
 */
@Composable
fun SideBarNameItem(greeting: String, name: String) {
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The background is applied before the top padding, so the circle fills the whole 48 dp
        // box. The 12 dp top padding pushes the h5 text down inside that box, while
        // TextAlign.Center centres it across the box.
        Text(
            text = name.firstLetters,
            modifier = Modifier
                .size(48.dp)
                .background(
                    color = EvmerelComponent.backgroundInverseColors.primary,
                    shape = CircleShape
                )
                .padding(top = 12.dp),
            color = EvmerelComponent.foregroundInverseColors.primary,
            style = EvmerelTypography.h5,
            textAlign = TextAlign.Center
        )
        Column(
            modifier = Modifier.padding(start = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = greeting,
                color = EvmerelComponent.foregroundDefaultColors.primary,
                style = EvmerelTypography.p12
            )
            Text(
                text = name,
                modifier = Modifier.padding(top = 2.dp),
                color = EvmerelComponent.foregroundDefaultColors.primary,
                style = EvmerelTypography.h5
            )
        }
    }
}

@Preview
@Composable
private fun SideBarNameItemPreview() {
    ColorSet.setTestModeColors()
    SideBarNameItem(greeting = "Merhaba", name = "Evmerel Test")
}

/**
 * With four entries, SideBarSubItems sizes itself to 4 × 45 = 180 dp.
 */
@Preview
@Composable
private fun SideBarSubItemPreview() {
    ColorSet.setTestModeColors()
    SideBarSubItems(
        subItemDataList = listOf(
            SubItemData(text = "Üyelik Avantajları", onClick = {}),
            SubItemData(text = "Şifre Yenileme", onClick = {}),
            SubItemData(text = "Gizlilik & Güvenlik", onClick = {}),
            SubItemData(text = "Üye Olmadan Alışveriş", onClick = {})
        )
    )
}

/**
 * Indented list of tappable text rows beside a thin vertical line, on a light background.
 */
@Composable
fun SideBarSubItems(subItemDataList: List<SubItemData>) {
    // The height is fixed at 45 dp per entry because VerticalDivider fills the available height
    // and needs a bounded parent to size against. For example, 3 entries give 135 dp. An empty
    // list gives a height of 0, so nothing shows.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(45.dp * subItemDataList.size)
            .background(color = EvmerelColors.lightest),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The 1 dp start padding and 16 dp end padding set the indent between the line and the
        // rows.
        VerticalDivider(
            modifier = Modifier.padding(start = 1.dp, end = 16.dp),
            thickness = 1.dp,
            color = EvmerelColors.light
        )
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Each row's click lambda captures its own SubItemData through it, so a tap calls only
            // that entry's onClick.
            subItemDataList.forEach {
                // The rounded white background is painted before clickable and before the start
                // padding, so the 16 dp inset text sits on a rounded card that is tappable across
                // its full width.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(
                            color = EvmerelColors.white,
                            shape = RoundedCornerShape(Radius.XSMALL)
                        )
                        .clickable { it.onClick() }
                        .padding(start = 16.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    TextPrimary(
                        text = it.text,
                        modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
                        style = EvmerelTypography.p16
                    )
                }
                // The 8 dp gap follows every row, including the last one. This spacing is part of
                // what the fixed 45 dp per entry has to make room for.
                Spacer(modifier = Modifier.size(8.dp))
            }
        }
    }
}
