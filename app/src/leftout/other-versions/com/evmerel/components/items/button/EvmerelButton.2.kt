/*
 * Defines a private icon-only button composable and a preview that stacks several EvmerelButton
 * variants. IconButton builds its look from chained modifiers: an optional outer background that
 * acts as a border, a 1dp inset, the inner container background, then a click handler. Its content
 * switches between a loading indicator and the icon, driven by isLoading. The clickable flag picks
 * between the normal and disabled colors throughout. The preview applies the color set first, then
 * lays the variants out in a Column separated by spacers.
 */
package com.evmerel.components.items.button

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.spinner.LoadingIndicator
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.uioptions.Radius
import com.evmerel.components.uioptions.colors.sets.ColorSet

/**
 * Square icon-only button; shows a fading loading indicator instead of the icon while loading.
 */
@Composable
private fun IconButton(
    startIcon: EvmerelIcons,
    dimensions: ButtonDimensions,
    clickable: Boolean,
    isLoading: Boolean,
    hasBorder: Boolean,
    containerColor: Color,
    disabledContainerColor: Color,
    contentColor: Color,
    disabledContentColor: Color,
    onClick: () -> Unit,
) {
    // The target is 1 while loading and 0 otherwise. The indicator is only composed while
    // isLoading is true, so when loading starts the alpha animates from 0 up to 1 as a fade-in.
    // When loading stops, the indicator leaves the composition at once, so no fade-out is shown.
    val animatedAlpha by animateFloatAsState(if (isLoading) 1f else 0f, label = "")
    // Only the height is fixed. The width comes from the content: the icon or indicator, plus
    // horizontal padding on both sides, plus 2dp when hasBorder is true. Modifier order matters
    // here. The border background fills the full box, padding shrinks the area by 1dp per side,
    // and the inner background is drawn on what remains. Because clickable comes after the
    // padding, the 1dp border ring itself is not a tap target. The border uses
    // borderButtonColors.default when clickable and disabledContentColor otherwise.
    Box(
        modifier = Modifier
            .height(dimensions.height)
            .then(
                (if (hasBorder)
                    Modifier
                        .background(
                            color = if (clickable) EvmerelComponent.borderButtonColors.default else disabledContentColor,
                            shape = RoundedCornerShape(Dimensions.SMALL_4X)
                        )
                else Modifier)
                    // the 1dp inset exposes the outer background as a border
                    .padding(
                        start = if (hasBorder) 1.dp else 0.dp,
                        top = if (hasBorder) 1.dp else 0.dp,
                        end = if (hasBorder) 1.dp else 0.dp,
                        bottom = if (hasBorder) 1.dp else 0.dp
                    )
                    .background(
                        color = if (clickable) containerColor else disabledContainerColor,
                        shape = RoundedCornerShape(Dimensions.SMALL_4X)
                    )
                    .clickable(
                        enabled = clickable,
                        onClick = { onClick() }
                    )
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // This check and the one below are opposites, so exactly one of indicator or icon is
        // composed. The indicator always receives contentColor, even when the button is not
        // clickable.
        if (isLoading) {
            LoadingIndicator(
                isLoading,
                Modifier
                    .graphicsLayer { alpha = animatedAlpha }
                    .align(Alignment.Center)
                    .padding(horizontal = dimensions.horizontalPadding),
                contentColor,
                dimensions.loadingCircleSize,
            )
        }
        // The icon tint falls back to disabledContentColor when clickable is false. Its padding
        // and size come from the same ButtonDimensions that set the box height.
        if (!isLoading) {
            Icon(
                imageVector = ImageVector.vectorResource(startIcon.id),
                contentDescription = "",
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(horizontal = dimensions.horizontalPadding)
                    .size(dimensions.iconSize),
                tint = if (clickable) contentColor else disabledContentColor
            )
        }
    }
}

/**
 * Preview-only composable; it shows each variant with fixed arguments and does nothing when
 * tapped.
 */
@Preview
@Composable
fun ButtonPrew() {
    // Called before the Column, so the color set is applied ahead of composing any of the buttons
    // below.
    ColorSet.setEvmerelColors()
    Column(
        modifier = Modifier
            .padding(16.dp)
    ) {
        // Used only by the Underline button below.
        val selectedText = "BUTTON"

        EvmerelButton.Underline(
            text = selectedText,
            iconStart = EvmerelIcons.BI_TRASH_LIGHT,
            iconEnd = EvmerelIcons.BI_ARROW_RIGHT_LIGHT2,
            onClick = {},
            buttonDimensions = ButtonDimensions.SMALL,
        )
        // MEDIUM gaps follow text buttons, while LARGE_X gaps separate the icon-button variants.
        Spacer(modifier = Modifier.height(Dimensions.MEDIUM))

        // Every icon-button variant here is disabled. Primary, Tertiary and Underline are loading,
        // and only Secondary is not, so it is the one that shows its icon in the disabled state.
        EvmerelButton.PrimaryIconButton(
            onClick = { },
            isLoading = true,
            enabled = false,
            startIcon = EvmerelIcons.BI_ARROW_FORWARD,
            buttonDimensions = ButtonDimensions.MEDIUM
        )
        Spacer(modifier = Modifier.height(Dimensions.LARGE_X))
        EvmerelButton.SecondaryIconButton(
            onClick = { },
            isLoading = false,
            enabled = false,
            startIcon = EvmerelIcons.BI_ARROW_FORWARD,
            buttonDimensions = ButtonDimensions.MEDIUM
        )
        Spacer(modifier = Modifier.height(Dimensions.LARGE_X))
        EvmerelButton.TertiaryIconButton(
            onClick = { },
            isLoading = true,
            enabled = false,
            startIcon = EvmerelIcons.BI_ARROW_FORWARD,
            buttonDimensions = ButtonDimensions.MEDIUM
        )
        Spacer(modifier = Modifier.height(Dimensions.LARGE_X))
        EvmerelButton.UnderlineIconButton(
            onClick = { },
            isLoading = true,
            enabled = false,
            startIcon = EvmerelIcons.BI_ARROW_RIGHT_LIGHT2,
            buttonDimensions = ButtonDimensions.MEDIUM
        )
        Spacer(modifier = Modifier.height(Dimensions.LARGE_X))
        // Filled variant with a shadow and a leading icon, stretched to the Column width via
        // MatchParent.
        EvmerelButton.CustomButton (
            onClick = { },
            text = "Custom Button",
            buttonDimensions = ButtonDimensions.MEDIUM,
            iconStart = EvmerelIcons.BI_CART3_MEDIUM,
            hasShadow = true,
            containerColor = EvmerelColors.bnGreen,
            contentColor = EvmerelColors.white,
            buttonWidth = EvmerelButtonWidth.MatchParent,
        )
        Spacer(modifier = Modifier.height(Dimensions.MEDIUM))

        // Outlined style: a transparent container plus a 2dp pill-shaped border in the same color
        // as the content. The icon sits at the end instead of the start.
        EvmerelButton.CustomButton (
            onClick = { },
            text = "Custom Outlined",
            buttonDimensions = ButtonDimensions.SMALL,
            iconEnd = EvmerelIcons.BI_ARROW_FORWARD,
            containerColor = Color.Transparent,
            contentColor = EvmerelColors.cinnabar,
            borderStrokeWidth = Dp(2.0f),
            borderStrokeColor = EvmerelColors.cinnabar,
            borderShape = RoundedCornerShape(Radius.PILL),
        )

        Spacer(modifier = Modifier.height(Dimensions.MEDIUM))

        // Same filled setup as the first custom button, with the cinnabar color and a checkmark
        // icon.
        EvmerelButton.CustomButton (
            onClick = { },
            text = "Cinnabar Button",
            buttonDimensions = ButtonDimensions.MEDIUM,
            iconStart = EvmerelIcons.BI_CHECKMARK_BG,
            hasShadow = true,
            containerColor = EvmerelColors.cinnabar,
            contentColor = EvmerelColors.white,
            buttonWidth = EvmerelButtonWidth.MatchParent,
        )
        Spacer(modifier = Modifier.height(Dimensions.MEDIUM))

        // Passes iconStart = null explicitly to show the filled custom button with text only.
        EvmerelButton.CustomButton (
            onClick = { },
            text = "Cinnabar Button no icon",
            buttonDimensions = ButtonDimensions.MEDIUM,
            iconStart = null,
            hasShadow = true,
            containerColor = EvmerelColors.cinnabar,
            contentColor = EvmerelColors.white,
            buttonWidth = EvmerelButtonWidth.MatchParent,
        )
    }
}
