/*
 * Draws a full-width header row with an optional left icon (a bold back arrow by default), a
 * centered title and an optional right icon, all over a solid background color. Weighted spacers
 * on either side of the title share the remaining width. Both icons are 26dp, clickable and tinted
 * with the same color. The private layout function sets the Evmerel Now color set and then renders
 * a bar with only a title.
 */
package com.evmerel.now.core.ui.component.topBar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.now.core.ui.ext.automationTag

@Composable
fun EvmerelTopBar(
    leftIcon: EvmerelIcons? = EvmerelIcons.BI_ARROW_BACK_BOLD,
    title: String,
    color: Color = EvmerelColors.bnGreen,
    rightIcon: EvmerelIcons? = null,
    onLeftClick: (() -> Unit)? = null,
    onRightClick: (() -> Unit)? = null,
    iconsTint: Color = Color.Unspecified
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .drawBehind {
                // This sits before padding in the modifier chain, so the fill also covers the 16dp
                // padded border.
                drawRect(color = color)
            }
            .padding(16.dp)
            .semantics(mergeDescendants = false) {
                // Exposes test tags inside this row, such as the title's, as resource ids for UI
                // automation tools.
                testTagsAsResourceId = true
            },
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top,
    ) {
        // Passing null for leftIcon hides the default back arrow entirely.
        if (leftIcon != null){
            Icon(
                painter = painterResource(id = leftIcon.id),
                contentDescription = "",
                modifier = Modifier
                    .size(26.dp)
                    .clickable {
                        // The click area is attached even when no handler is given, in which case
                        // a tap does nothing.
                        onLeftClick?.invoke()
                    },
                tint = iconsTint
            )
        }
        // With a left icon, the spacers split free width 0.8 to 1, so 90dp becomes 40dp and 50dp,
        // shifting the title left to offset part of the icon's width. Without a left icon they
        // split evenly.
        Spacer(modifier = Modifier.weight(if (leftIcon != null)0.8f else 1f))
        Text(
            text = title,
            modifier = Modifier.automationTag("pageTitle"),
            color = EvmerelComponent.foregroundDefaultColors.primary,
            textAlign = TextAlign.Center,
            style = EvmerelTypography.h18sp
        )
        Spacer(modifier = Modifier.weight(1F))
        if (rightIcon != null){
            Icon(
                painter = painterResource(id = rightIcon.id),
                contentDescription = "",
                modifier = Modifier
                    .size(26.dp)
                    .clickable {
                        onRightClick?.invoke()
                    },
                tint = iconsTint
            )
        }
    }
}


@Composable
private fun layout() {
    ColorSet.setEvmerelNowColors()
    EvmerelTopBar(title = "Alex")
}
