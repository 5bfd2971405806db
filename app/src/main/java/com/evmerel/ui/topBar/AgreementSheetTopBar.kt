/*
 * Lays out the agreement sheet header as one Row: an optional leading icon, a centred title and an
 * optional trailing icon. The alias parameters are resolved first. toolbarTitle replaces title
 * whenever it is non-null. Then the Row paints its background and places its children. The icons
 * and the title are measured first, and the two weighted spacers share the width that is left,
 * which sets where the title sits.
 */
package com.evmerel.ui.topBar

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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.evmerel.components.EvmerelComponent
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography

@Composable
fun AgreementSheetTopBar(
    leadingIcon: EvmerelIcons? = EvmerelIcons.BI_CLOSE_BOLD,
    title: String = "",
    backgroundColor: Color = EvmerelColors.white,
    trailingIcon: EvmerelIcons? = null,
    onStartClick: (() -> Unit)? = null,
    onEndClick: (() -> Unit)? = null,
    toolbarTitle: String? = null,
    onCloseClick: (() -> Unit)? = null,
    onClose: (() -> Unit)? = null,
    toolbarIconClick: (() -> Unit)? = null,
) {
    // Callers also name the title toolbarTitle and the leading (close) icon's click onCloseClick,
    // onClose or toolbarIconClick.
    val title = toolbarTitle ?: title
    // The first non-null of onStartClick, onCloseClick, onClose and toolbarIconClick wins, so
    // passing both onCloseClick and onClose runs only onCloseClick.
    val onStartClick = onStartClick ?: onCloseClick ?: onClose ?: toolbarIconClick
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .drawBehind {
                    // drawBehind comes before padding in the chain, so the colour fills the whole
                    // bar, including the 16dp padding.
                    drawRect(backgroundColor)
                }.padding(16.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top,
    ) {
        // The close icon shows by default. Passing null hides it and also sets the left spacer's
        // weight to 1.
        leadingIcon?.let {
            // Tint Unspecified keeps the drawable's own colours. The icon stays clickable when the
            // callback is null, and a tap then does nothing.
            Icon(
                painter = painterResource(it.id),
                contentDescription = "",
                modifier =
                    Modifier
                        .size(26.dp)
                        .clickable { onStartClick?.invoke() },
                tint = Color.Unspecified,
            )
        }
        // With a leading icon the weights are 0.8 and 1, so the left spacer takes 0.8/1.8 (about
        // 44%) of the leftover width and the right one about 56%. Without it, the split is 1:1 and
        // the title sits centred.
        Spacer(
            modifier =
                Modifier.weight(
                    if (leadingIcon != null) {
                        0.8f
                    } else {
                        1f
                    },
                ),
        )
        // The title takes its content width before the spacers are sized, so a title as wide as
        // the spare space leaves both spacers at zero.
        Text(
            text = title,
            color = EvmerelComponent.foregroundDefaultColors.primary,
            textAlign = TextAlign.Center,
            style = EvmerelTypography.h5,
        )
        Spacer(
            modifier = Modifier.weight(1f),
        )
        // A tap on this icon runs onEndClick, which has no alias.
        trailingIcon?.let {
            Icon(
                painter = painterResource(it.id),
                contentDescription = "",
                modifier =
                    Modifier
                        .size(26.dp)
                        .clickable { onEndClick?.invoke() },
                tint = Color.Unspecified,
            )
        }
    }
}
