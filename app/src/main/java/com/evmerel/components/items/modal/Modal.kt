/*
 * Shows a full-width dialog sheet with a header and caller-supplied content. ModalSheet composes a
 * Dialog only while its state is SHOW, and passes its header parameters to one of two private
 * header layouts, chosen by alignment. AlignLeftHeader puts the icon and title at the start of the
 * sheet. AlignScaleHeader puts back and close controls on a top row and centres a larger icon and
 * the title beneath them. Back and close icons, the system back press and a tap outside the sheet
 * all call the same onDismiss, and none of them changes state, so the sheet stays up until the
 * caller passes HIDE.
 */
package com.evmerel.components.items.modal

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.modal.LayoutAlignment.ALIGN_LEFT
import com.evmerel.components.items.modal.LayoutAlignment.SCALE
import com.evmerel.components.items.modal.ModalState.HIDE
import com.evmerel.components.items.modal.ModalState.SHOW
import com.evmerel.components.testidentifiers.TestTags
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelIcons.BI_ARROW_BACK_BOLD
import com.evmerel.components.uioptions.EvmerelIcons.BI_CLOSE_BOLD
import com.evmerel.components.uioptions.EvmerelIcons.BI_COUPON_LIGHT
import com.evmerel.components.uioptions.EvmerelIcons.BI_QUESTION_LIGHT
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.components.utils.automationTag

/**
 * Start-aligned header with two layouts. A compact single row is used when neither hasBack nor
 * hasClose is set; otherwise a taller column stacks an optional back arrow above the icon and
 * title, with an optional close icon at the top right. iconSize is accepted but plays no part in
 * either layout, since icons here are fixed at LARGE_2X.
 */
@Composable
private fun AlignLeftHeader(
    title: String?,
    icon: EvmerelIcons?,
    isLogo: Boolean = false,
    iconSize: Dp,
    hasIconBackground: Boolean = false,
    hasBack: Boolean = false,
    hasClose: Boolean = false,
    testTagSuffix: String = "",
    onDismiss: () -> Unit
) {
    // Compact branch: icon, title and close icon share one vertically centred row with small top
    // and bottom padding.
    if (!hasBack && !hasClose) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = Dimensions.LARGE_X,
                    top = Dimensions.SMALL,
                    end = Dimensions.LARGE_X,
                    bottom = Dimensions.SMALL,
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null icon draws nothing, and the title then starts at the row's leading padding.
            icon?.let {
                Icon(
                    painter = painterResource(id = it.id),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(top = Dimensions.SMALL, end = Dimensions.SMALL_X)
                        .then(
                            if (hasIconBackground) {
                                // Modifier order matters here. The size is set first, then clipped
                                // to a circle and filled with the faded brand colour, and the
                                // trailing padding insets the glyph by SMALL_2X inside that
                                // circle. Moving the padding before size would shrink the circle
                                // instead of the glyph.
                                Modifier
                                    .size(Dimensions.LARGE_2X)
                                    .clip(CircleShape)
                                    .background(EvmerelComponent.accentBrandColors.primaryFaded)
                                    .padding(Dimensions.SMALL_2X)
                            } else {
                                Modifier.size(Dimensions.LARGE_2X)
                            }
                        ),
                    tint = if (isLogo) Color.Unspecified else EvmerelComponent.foregroundDefaultColors.primary
                )
            }

            title?.let {
                Text(
                    text = it,
                    modifier = Modifier
                        .padding(top = Dimensions.SMALL)
                        .weight(1f),
                    color = EvmerelComponent.foregroundDefaultColors.primary,
                    style = EvmerelTypography.h4
                )
            }
            // The title's weight(1f) pushes the close icon to the end of the row. Without a
            // title, this spacer does that instead.
            if (title == null) {
                Spacer(Modifier.weight(1f))
            }

            // This branch draws the close icon with no condition, so the compact header always
            // offers a way to dismiss. The bottom padding sits outside the size, so the tappable
            // box stays LARGE_X square, and within the centred row the glyph rides up by half of
            // MEDIUM.
            Icon(
                painter = painterResource(id = BI_CLOSE_BOLD.id),
                contentDescription = "",
                modifier = Modifier
                    .automationTag(TestTags.Modal.closeButton(testTagSuffix))
                    .padding(bottom = Dimensions.MEDIUM)
                    .size(Dimensions.LARGE_X)
                    .clickable(onClick = onDismiss),
                tint = EvmerelComponent.foregroundButtonColors.secondaryDefault
            )
        }
    } else {
        // Expanded branch, used when back or close is requested. Its top padding is LARGE_X rather
        // than SMALL, which leaves room for the controls.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = Dimensions.LARGE_X, top = Dimensions.LARGE_X, end = Dimensions.LARGE_X),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = Dimensions.SMALL),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // Left-hand block that holds the back arrow and the icon-and-title line. Its
                // weight keeps it from pushing the close icon off the row.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                        ) {

                    // The back arrow also calls onDismiss, so going back and closing behave the
                    // same to the caller.
                    if (hasBack) {
                        Icon(
                            painter = painterResource(id = BI_ARROW_BACK_BOLD.id),
                            contentDescription = "",
                            modifier = Modifier
                                .automationTag(TestTags.Modal.closeButton(testTagSuffix))
                                .size(Dimensions.LARGE_X)
                                .clickable(onClick = onDismiss),
                            tint = EvmerelComponent.foregroundButtonColors.secondaryDefault
                        )
                    }
                    // Adds SMALL top spacing only below a back arrow; without one, the icon and
                    // title sit flush with the top of the block.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = if (hasBack) Dimensions.SMALL else 0.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        icon?.let {
                            // Same circle and inset sizing as the compact row, but with no top
                            // padding, because spacing here comes from the enclosing row.
                            Icon(
                                painter = painterResource(id = it.id),
                                contentDescription = "",
                                modifier = Modifier
                                    .padding(end = Dimensions.SMALL_X)
                                    .then(
                                        if (hasIconBackground) {
                                            Modifier
                                                .size(Dimensions.LARGE_2X)
                                                .clip(CircleShape)
                                                .background(EvmerelComponent.accentBrandColors.primaryFaded)
                                                .padding(Dimensions.SMALL_2X)
                                        } else {
                                            Modifier.size(Dimensions.LARGE_2X)
                                        }
                                    ),
                                tint = if (isLogo) Color.Unspecified else EvmerelComponent.foregroundDefaultColors.primary
                            )
                        }

                        title?.let {
                            Text(
                                text = it,
                                color = EvmerelComponent.foregroundDefaultColors.primary,
                                style = EvmerelTypography.h4
                            )
                        }
                    }
                }

                // This spacer has the same weight as the left block, so the two split the width
                // left after the close icon evenly. A long title therefore wraps within roughly
                // half of the remaining row.
                Spacer(Modifier.weight(1f))

                // Only the expanded branch honours hasClose; when it is false, the right side
                // holds nothing but the spacer.
                if (hasClose) {
                    Icon(
                        painter = painterResource(id = BI_CLOSE_BOLD.id),
                        contentDescription = "",
                        modifier = Modifier
                            .automationTag(TestTags.Modal.closeButton(testTagSuffix))
                            .size(Dimensions.LARGE_X)
                            .clickable(onClick = onDismiss),
                        tint = EvmerelComponent.foregroundButtonColors.secondaryDefault
                    )
                }
            }
        }
    }
}

/**
 * Centred header. A control row comes first, then an optional icon and an optional centred title
 * stacked in the middle of the sheet. Unlike the left header, the icon's size can come from
 * iconSize.
 */
@Composable
private fun AlignScaleHeader(
    title: String?,
    icon: EvmerelIcons?,
    isLogo: Boolean = false,
    iconSize: Dp,
    hasIconBackground: Boolean = false,
    hasBack: Boolean = false,
    hasClose: Boolean = false,
    testTagSuffix: String = "",
    onDismiss: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = Dimensions.LARGE_X,
                top = Dimensions.LARGE_X,
                end = Dimensions.LARGE_X,
                bottom = Dimensions.SMALL,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Holds the back and close controls at opposite ends. With neither requested, it contains
        // only a spacer of zero height, so the icon starts right below the LARGE_X top padding.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            if (hasBack) {
                Icon(
                    painter = painterResource(id = BI_ARROW_BACK_BOLD.id),
                    contentDescription = "",
                    modifier = Modifier
                        .automationTag(TestTags.Modal.closeButton(testTagSuffix))
                        .size(Dimensions.LARGE_X)
                        .clickable(onClick = onDismiss),
                    tint = EvmerelComponent.foregroundButtonColors.secondaryDefault
                )
            }

            // Pushes the close icon to the far end, whether or not a back arrow is present.
            Spacer(Modifier.weight(1f))

            if (hasClose) {
                // Dismisses through the same callback as the back arrow.
                Icon(
                    painter = painterResource(id = BI_CLOSE_BOLD.id),
                    contentDescription = "",
                    modifier = Modifier
                        .automationTag(TestTags.Modal.closeButton(testTagSuffix))
                        .size(Dimensions.LARGE_X)
                        .clickable(onClick = onDismiss),
                    tint = EvmerelComponent.foregroundButtonColors.secondaryDefault
                )
            }
        }

        icon?.let {
            Icon(
                painter = painterResource(id = it.id),
                contentDescription = "",
                modifier = Modifier
                    .padding(top = Dimensions.SMALL_2X)
                    .then(
                        if (hasIconBackground) {
                            // With a background, the circle is fixed at LARGE_4X with a 6 dp
                            // inset, and iconSize is ignored. Without one, the glyph takes
                            // iconSize directly; for example, the scale preview passes LARGE_4X,
                            // while the ModalSheet default is LARGE_X.
                            Modifier
                                .size(Dimensions.LARGE_4X)
                                .clip(CircleShape)
                                .background(EvmerelComponent.accentBrandColors.primaryFaded)
                                .padding(6.dp)
                        } else {
                            Modifier.size(iconSize)
                        }
                    ),
                tint = if (isLogo) Color.Unspecified else EvmerelComponent.foregroundDefaultColors.primary
            )
        }

        // The title is centred both by the column's horizontal alignment and by TextAlign.Center,
        // so multi-line titles stay centred line by line.
        title?.let {
            Text(
                text = it,
                modifier = Modifier
                    .padding(top = Dimensions.SMALL_2X),
                color = EvmerelComponent.foregroundDefaultColors.primary,
                style = EvmerelTypography.h4,
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * Public entry point. Nothing is composed unless state is SHOW. The header layout is chosen by
 * alignment, and content is placed in a padded column beneath it. isLogo set to true disables
 * tinting, so multicolour logo drawables keep their own colours.
 */
@Composable
fun ModalSheet(
    title: String?,
    icon: EvmerelIcons?,
    isLogo: Boolean = false,
    iconSize: Dp = Dimensions.LARGE_X,
    hasIconBackground: Boolean = false,
    alignment: LayoutAlignment = ALIGN_LEFT,
    state: ModalState = HIDE,
    hasBack: Boolean = false,
    hasClose: Boolean = false,
    testTagSuffix: String = "",
    onDismiss: () -> Unit,
    content: @Composable () -> Unit
) {
    // Wrapping onDismiss keeps the dialog and header callbacks pointed at the lambda from the
    // latest composition, even if the caller passes a new one on each recomposition.
    val currentOnDismiss by rememberUpdatedState(onDismiss)
    // With HIDE, the Dialog leaves composition and closes. Showing it again means recomposing with
    // SHOW.
    if (state == SHOW) {
        // The back press and a tap outside both go to onDismiss. Turning off the platform default
        // width lets the sheet span the screen, limited only by the padding below.
        Dialog(
            onDismissRequest = currentOnDismiss,
            properties = DialogProperties(
                dismissOnBackPress = true, dismissOnClickOutside = true, usePlatformDefaultWidth = false
            )
        ) {
            // The padding comes before the background, so it acts as an outer margin and the
            // coloured sheet is inset by MEDIUM at the sides and LARGE_6X at the top and bottom.
            // The header and content then draw on the background.
            Column(
                modifier = Modifier
                    .automationTag(TestTags.Modal.container(testTagSuffix))
                    .fillMaxWidth()
                    .padding(horizontal = Dimensions.MEDIUM, vertical = Dimensions.LARGE_6X)
                    .background(EvmerelComponent.backgroundDefaultColors.primary),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Both branches receive the same arguments. Only the layout of the header differs.
                when (alignment) {
                    ALIGN_LEFT -> {
                        AlignLeftHeader(
                            title = title,
                            icon = icon,
                            isLogo = isLogo,
                            iconSize = iconSize,
                            hasIconBackground = hasIconBackground,
                            hasBack = hasBack,
                            hasClose = hasClose,
                            testTagSuffix = testTagSuffix,
                            onDismiss = currentOnDismiss
                        )
                    }

                    SCALE -> {
                        AlignScaleHeader(
                            title = title,
                            icon = icon,
                            isLogo = isLogo,
                            iconSize = iconSize,
                            hasIconBackground = hasIconBackground,
                            hasBack = hasBack,
                            hasClose = hasClose,
                            testTagSuffix = testTagSuffix,
                            onDismiss = currentOnDismiss
                        )
                    }
                }

                // Caller content gets LARGE_X side and bottom padding. This column does not fill
                // the width, so narrow content is centred as a block by the outer column while its
                // own children still line up at the start.
                Column(
                    modifier = Modifier.padding(
                        start = Dimensions.LARGE_X,
                        end = Dimensions.LARGE_X,
                        bottom = Dimensions.LARGE_X
                    ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    content()
                }
            }
        }
    }
}

/**
 * Shows the start-aligned layout with hasBack set, which selects the expanded branch: a back arrow
 * on top, then the icon in a faded circle beside the title, and no close icon.
 */
@Composable
@Preview(showBackground = true)
private fun ModalSheetPreview() {
    // Colors are set before ModalSheet, which reads them from EvmerelComponent.
    ColorSet.setEvmerelColors()
    ModalSheet(
        title = "Title",
        icon = BI_QUESTION_LIGHT,
        isLogo = false,
        hasIconBackground = true,
        alignment = ALIGN_LEFT,
        state = SHOW,
        hasBack = true,
        hasClose = false,
        onDismiss = {
        },
        content = {

        }
    )
}

@Composable
@Preview(showBackground = true)
private fun ModalSheetScalePreview() {
    ColorSet.setEvmerelColors()
    // Shows the centred layout with no icon background, so the LARGE_4X iconSize sizes the glyph
    // directly. The back arrow sits alone at the left of the control row.
    ModalSheet(
        title = "Title",
        icon = BI_COUPON_LIGHT,
        isLogo = false,
        iconSize = Dimensions.LARGE_4X,
        hasIconBackground = false,
        alignment = SCALE,
        state = SHOW,
        hasBack = true,
        hasClose = false,
        onDismiss = {
        },
        content = {

        }
    )
}
