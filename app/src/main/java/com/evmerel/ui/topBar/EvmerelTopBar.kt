/*
 * Draws Compose top bars in three layouts: a centered title between optional start and end icons
 * in a Row, a Box that layers a start icon, a centered single-line title and a trailing image, and
 * a Row with the title at the start and an optional icon at the end. Colors and the h5 style are
 * read from EvmerelComponent and EvmerelTypography during composition, and two of the previews
 * call ColorSet.setEvmerelColors() before drawing. Each icon or image is drawn only when non-null.
 * Its click callback is optional, so a null callback leaves an element that is clickable but does
 * nothing.
 */
package com.evmerel.ui.topBar

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelLogos
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.colors.sets.ColorSet

@Composable
fun EvmerelTopBar(
    startIcon: EvmerelIcons? = EvmerelIcons.BI_ARROW_BACK_BOLD,
    startIconColor: Color = EvmerelComponent.foregroundDefaultColors.primary,
    title: String,
    endIcon: EvmerelIcons? = null,
    endIconColor: Color = EvmerelComponent.foregroundDefaultColors.primary,
    onStartClick: (() -> Unit)? = null,
    onEndClick: (() -> Unit)? = null,
    leadingIcon: EvmerelIcons? = null,
    icon: EvmerelIcons? = null,
    trailingIcon: EvmerelIcons? = null,
    onLeadingClicked: (() -> Unit)? = null,
    onClickStartIcon: (() -> Unit)? = null,
    onNavigationClick: (() -> Unit)? = null,
    onClickLeft: (() -> Unit)? = null,
    onClick: (() -> Unit)? = null,
    onBackClick: (() -> Unit)? = null,
    onTopBarBackClick: (() -> Unit)? = null,
    onTrailingClicked: (() -> Unit)? = null,
    onEndIconClick: (() -> Unit)? = null,
) {
    // The other names callers give the icons and clicks stand for the ones above.
    val startIcon = leadingIcon ?: icon ?: startIcon
    // trailingIcon is checked first, so a non-null trailingIcon replaces an explicit endIcon.
    // Likewise, startIcon keeps its back-arrow default unless startIcon, leadingIcon and icon are
    // all null.
    val endIcon = trailingIcon ?: endIcon
    // The first non-null callback in this order wins. For example, if both onClick and onBackClick
    // are passed, onClick is used because it comes earlier in the chain.
    val onStartClick = onStartClick ?: onLeadingClicked ?: onClickStartIcon ?: onNavigationClick ?: onClickLeft
        ?: onClick ?: onBackClick ?: onTopBarBackClick
    val onEndClick = onEndClick ?: onTrailingClicked ?: onEndIconClick
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(EvmerelComponent.backgroundDefaultColors.tertiary)
            .padding(16.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The start icon is 26dp. With no start icon, both spacers have weight 1, so the free
        // width splits evenly between them.
        if (startIcon != null) {
            Icon(
                painter = painterResource(id = startIcon.id),
                contentDescription = "",
                modifier = Modifier
                    .size(26.dp)
                    .clickable { onStartClick?.invoke() },
                tint = startIconColor,
            )
        }
        // With a start icon, the free width splits 0.8 to 1 between the two spacers. The left
        // spacer gets 0.8/1.8, about 44 percent, and the right spacer gets about 56 percent, which
        // pulls the title toward the start.
        Spacer(modifier = Modifier.weight(if (startIcon != null) 0.8f else 1f))
        // No maxLines is set, so a long title can wrap, and wrapContentHeight lets the row grow
        // taller.
        Text(
            text = title,
            style = EvmerelTypography.h5.copy(color = EvmerelComponent.foregroundDefaultColors.primary),
            textAlign = TextAlign.Center,
        )
        Spacer(modifier = Modifier.weight(1f))
        if (endIcon != null) {
            Icon(
                painter = painterResource(id = endIcon.id),
                contentDescription = "",
                modifier = Modifier
                    .size(26.dp)
                    .clickable { onEndClick?.invoke() },
                tint = endIconColor,
            )
        }
    }
}

@Composable
fun EvmerelTopBarTrailingImage(
    icon: EvmerelIcons? = EvmerelIcons.BI_ARROW_BACK_BOLD,
    iconColor: Color = EvmerelComponent.foregroundDefaultColors.primary,
    title: String,
    backgroundColor: Color = EvmerelComponent.backgroundDefaultColors.tertiary,
    imageRes: Int? = null,
    onIconClick: (() -> Unit)? = null,
    onImageClick: (() -> Unit)? = null,
) {
    // Box places each child independently through align. The title stays centered on the full
    // padded width whether the icon or the image is present, because neither one reserves space
    // beside it.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(backgroundColor)
            .padding(
                horizontal = 16.dp,
                vertical = 12.dp,
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        // icon defaults to the back arrow, so it is hidden only when null is passed.
        if (icon != null) {
            Icon(
                painter = painterResource(id = icon.id),
                contentDescription = "",
                modifier = Modifier
                    .size(26.dp)
                    .align(Alignment.CenterStart)
                    .clickable { onIconClick?.invoke() },
                tint = iconColor,
            )
        }
        Text(
            text = title,
            modifier = Modifier.align(Alignment.Center),
            style = EvmerelTypography.h5.copy(color = EvmerelComponent.foregroundDefaultColors.primary),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        // The image is 28dp tall. With the 25/14 aspect ratio, it is 28 × 25 / 14 = 50dp wide,
        // aligned to the end edge.
        if (imageRes != null) {
            Image(
                painter = painterResource(id = imageRes),
                contentDescription = "",
                modifier = Modifier
                    .height(28.dp)
                    .aspectRatio(ratio = 25f / 14f)
                    .align(Alignment.CenterEnd)
                    .clickable { onImageClick?.invoke() },
            )
        }
    }
}

@Preview
@Composable
fun EvmerelTopBarPreview() {
    // leadingIcon and icon are left null, so the close icon passed as startIcon is the one shown.
    // No callbacks are given, so both icons do nothing when tapped.
    EvmerelTopBar(
        startIcon = EvmerelIcons.BI_CLOSE_BOLD,
        title = "Title",
        endIcon = EvmerelIcons.BI_ARROW_BACK_BOLD
    )
}

@Composable
fun EvmerelTopBarTitleStart(
    title: String,
    backgroundColor: Color = EvmerelComponent.backgroundDefaultColors.tertiary,
    icon: EvmerelIcons? = null,
    iconColor: Color = EvmerelComponent.foregroundDefaultColors.primary,
    onIconClick: (() -> Unit)? = null,
) {
    // Alignment.Top aligns the icon with the top of the row when the title is taller than 26dp.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(backgroundColor)
            .padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Text(
            text = title,
            style = EvmerelTypography.h5.copy(color = EvmerelComponent.foregroundDefaultColors.primary),
            textAlign = TextAlign.Center,
        )
        // The weighted spacer takes all leftover width, which pushes the icon to the end edge.
        Spacer(modifier = Modifier.weight(1f))
        if (icon != null) {
            Icon(
                painter = painterResource(id = icon.id),
                contentDescription = "",
                modifier = Modifier
                    .size(26.dp)
                    .clickable { onIconClick?.invoke() },
                tint = iconColor,
            )
        }
    }
}

@Preview
@Composable
fun EvmerelTopBarTitleStartPreview() {
    ColorSet.setEvmerelColors()
    EvmerelTopBarTitleStart(
        title = "Title",
        icon = EvmerelIcons.BI_ARROW_BACK_BOLD,
    )
}

@Preview
@Composable
fun EvmerelTopBarTrailingImagePreview() {
    ColorSet.setEvmerelColors()
    // The logo's id is passed as a plain drawable resource Int, which is the form imageRes
    // expects.
    val imageRes = EvmerelLogos.GARANTI_NORMAL_CLOVER.id
    EvmerelTopBarTrailingImage(
        title = "Güvenli Ödeme",
        imageRes = imageRes,
        onIconClick = {},
        onImageClick = {},
    )
}
