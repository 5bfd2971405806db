package com.evmerel.components.items.badges

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.uioptions.EvmerelIcons

/**
 * Thin wrappers over EvmerelBadge, EvmerelBadgeV2 and EvmerelBadgeStrokeRadius. Each one fixes the
 * size and the flag arguments, so call sites only supply text, icons, colours and the click
 * handler. The default colors list holds two entries, both the secondary foreground colour.
 */
object Badges {

    /**
     * Single entry point that picks the renderer from variant. Only STROKE_RADIUS goes to the
     * stroke badge. Every other variant, DEFAULT included, goes to EvmerelBadgeV2 together with the
     * variant itself.
     */
    @Composable
    fun BadgeForVariant(
        text: String,
        values: PaddingValues = PaddingValues(),
        variant: BadgeVariant = BadgeVariant.DEFAULT,
        sizes: BadgeSizes = BadgeSizes.MEDIUM,
        startIcon: EvmerelIcons? = null,
        endIcon: EvmerelIcons? = null,
        color: Color = EvmerelComponent.foregroundDefaultColors.primary,
        borderColor: Color = EvmerelComponent.borderDefaultColors.primary,
        colors: List<Color> = listOf(EvmerelComponent.foregroundDefaultColors.secondary, EvmerelComponent.foregroundDefaultColors.secondary),
        label: String = "",
        onClick: (() -> Unit)? = null
    ) {
        // values only reaches EvmerelBadgeV2, so the STROKE_RADIUS branch gets no padding. In that
        // branch color becomes the background colour and rounded is always true. The else branch
        // is positional, and label/text share a type, as do color/borderColor, so a swap there
        // still compiles.
        when (variant) {
            BadgeVariant.STROKE_RADIUS -> EvmerelBadgeStrokeRadius(
                label = label,
                text = text,
                rounded = true,
                startIcon = startIcon,
                endIcons = endIcon,
                sizes = sizes,
                backgroundColor = color,
                borderColor = borderColor,
                colors = colors,
                onClick = onClick
            )

            else -> EvmerelBadgeV2(
                label,
                text,
                values,
                startIcon,
                endIcon,
                sizes,
                colors,
                color,
                borderColor,
                variant,
                onClick
            )
        }
    }

    /**
     * Default badges pass false in both flag positions around the size. RadiusBadgeLarge,
     * RadiusBadgeMedium and RadiusBadgeXLarge pass true in the second one.
     */
    @Composable
    fun DefaultBadgeLarge(
        label: String = "",
        text: String,
        startIcon: EvmerelIcons? = null,
        endIcon: EvmerelIcons? = null,
        selected: Boolean,
        borderColor: Color = EvmerelComponent.borderDefaultColors.primary,
        colors: List<Color> = listOf(EvmerelComponent.foregroundDefaultColors.secondary, EvmerelComponent.foregroundDefaultColors.secondary),
        onClick: () -> Unit
    ) {
        EvmerelBadge(
            label,
            text,
            endIcon,
            startIcon,
            selected,
            false,
            BadgeSizes.LARGE,
            false,
            colors,
            onClick = onClick,
            borderColor = borderColor
        )
    }

    @Composable
    fun DefaultBadgeMedium(
        label: String = "",
        text: String,
        startIcon: EvmerelIcons? = null,
        endIcon: EvmerelIcons? = null,
        selected: Boolean,
        borderColor: Color = EvmerelComponent.borderDefaultColors.primary,
        colors: List<Color> = listOf(EvmerelComponent.foregroundDefaultColors.secondary, EvmerelComponent.foregroundDefaultColors.secondary),
        onClick: () -> Unit
    ) {
        // Only onClick and borderColor are named. label and text are both String, and startIcon
        // and endIcon share a type, so a change in the order of EvmerelBadge's parameters would not
        // be caught by the compiler.
        EvmerelBadge(
            label,
            text,
            startIcon,
            endIcon,
            selected,
            false,
            BadgeSizes.MEDIUM,
            false,
            colors,
            onClick = onClick,
            borderColor = borderColor
        )
    }

    /**
     * The Small wrappers accept a null onClick and default to it, while the Large, Medium and
     * XLarge ones require a handler. Here text and selected come first, so positional callers
     * cannot rely on the order used by the other wrappers.
     */
    @Composable
    fun DefaultBadgeSmall(
        text: String,
        selected: Boolean,
        startIcon: EvmerelIcons? = null,
        endIcon: EvmerelIcons? = null,
        borderColor: Color = EvmerelComponent.borderDefaultColors.primary,
        colors: List<Color> = listOf(EvmerelComponent.foregroundDefaultColors.secondary, EvmerelComponent.foregroundDefaultColors.secondary),
        label: String = "",
        onClick: (() -> Unit)? = null
    ) {
        EvmerelBadge(
            label,
            text,
            startIcon,
            endIcon,
            selected,
            false,
            BadgeSizes.SMALL,
            false,
            colors,
            onClick = onClick,
            borderColor = borderColor
        )
    }

    @Composable
    fun DefaultBadgeXLarge(
        label: String = "",
        text: String,
        startIcon: EvmerelIcons? = null,
        endIcon: EvmerelIcons? = null,
        selected: Boolean,
        borderColor: Color = EvmerelComponent.borderDefaultColors.primary,
        colors: List<Color> = listOf(EvmerelComponent.foregroundDefaultColors.secondary, EvmerelComponent.foregroundDefaultColors.secondary),
        onClick: () -> Unit
    ) {
        EvmerelBadge(
            label,
            text,
            endIcon,
            startIcon,
            selected,
            false,
            BadgeSizes.XLARGE,
            false,
            colors,
            onClick = onClick,
            borderColor = borderColor
        )
    }


    @Composable
    fun RadiusBadgeLarge(
        label: String = "",
        text: String,
        startIcon: EvmerelIcons? = null,
        endIcon: EvmerelIcons? = null,
        selected: Boolean,
        borderColor: Color = EvmerelComponent.borderDefaultColors.primary,
        colors: List<Color> = listOf(
            EvmerelComponent.foregroundDefaultColors.secondary,
            EvmerelComponent.foregroundDefaultColors.secondary
        ),
        onClick: () -> Unit
    ) {
        EvmerelBadge(
            label,
            text,
            startIcon,
            endIcon,
            selected,
            false,
            BadgeSizes.LARGE,
            true,
            colors,
            onClick = onClick,
            borderColor = borderColor
        )
    }

    @Composable
    fun RadiusBadgeMedium(
        label: String = "",
        text: String,
        startIcon: EvmerelIcons? = null,
        endIcon: EvmerelIcons? = null,
        selected: Boolean,
        borderColor: Color = EvmerelComponent.borderDefaultColors.primary,
        colors: List<Color> = listOf(
            EvmerelComponent.foregroundDefaultColors.secondary,
            EvmerelComponent.foregroundDefaultColors.secondary
        ),
        onClick: () -> Unit
    ) {
        EvmerelBadge(
            label,
            text,
            startIcon,
            endIcon,
            selected,
            false,
            BadgeSizes.MEDIUM,
            true,
            colors,
            onClick = onClick,
            borderColor = borderColor
        )
    }

    /**
     * Size is BadgeSizes.SMALL_RADIUS, and onClick is optional as in DefaultBadgeSmall.
     */
    @Composable
    fun RadiusBadgeSmall(
        label: String = "",
        text: String,
        startIcon: EvmerelIcons? = null,
        endIcon: EvmerelIcons? = null,
        selected: Boolean,
        borderColor: Color = EvmerelComponent.borderDefaultColors.primary,
        colors: List<Color> = listOf(
            EvmerelComponent.foregroundDefaultColors.secondary,
            EvmerelComponent.foregroundDefaultColors.secondary
        ),
        onClick: (() -> Unit)? = null
    ) {
        EvmerelBadge(
            label,
            text,
            endIcon,
            startIcon,
            selected,
            false,
            BadgeSizes.SMALL_RADIUS,
            false,
            colors,
            onClick = onClick,
            borderColor = borderColor
        )
    }

    /**
     * Size is BadgeSizes.XLARGE_RADIUS rather than XLARGE.
     */
    @Composable
    fun RadiusBadgeXLarge(
        label: String = "",
        text: String,
        startIcon: EvmerelIcons? = null,
        endIcon: EvmerelIcons? = null,
        selected: Boolean,
        borderColor: Color = EvmerelComponent.borderDefaultColors.primary,
        colors: List<Color> = listOf(
            EvmerelComponent.foregroundDefaultColors.secondary,
            EvmerelComponent.foregroundDefaultColors.secondary
        ),
        onClick: () -> Unit
    ) {
        EvmerelBadge(
            label,
            text,
            startIcon,
            endIcon,
            selected,
            false,
            BadgeSizes.XLARGE_RADIUS,
            true,
            colors,
            onClick = onClick,
            borderColor = borderColor
        )
    }

    /**
     * Stroke badges leave rounded to the caller. The background defaults to the primary background
     * colour and the border to the selected border colour.
     */
    @Composable
    fun StrokeBadgeLarge(
        label: String = "",
        text: String,
        rounded: Boolean,
        startIcon: EvmerelIcons? = null,
        endIcon: EvmerelIcons? = null,
        backgroundColor: Color = EvmerelComponent.backgroundDefaultColors.primary,
        borderColor: Color = EvmerelComponent.borderDefaultColors.selected,
        colors: List<Color> = listOf(
            EvmerelComponent.foregroundDefaultColors.secondary,
            EvmerelComponent.foregroundDefaultColors.secondary
        ),
        onClick: () -> Unit
    ) {
        EvmerelBadgeStrokeRadius(
            label,
            text,
            rounded,
            endIcon,
            startIcon,
            BadgeSizes.LARGE,
            backgroundColor,
            borderColor,
            colors,
            onClick = onClick
        )
    }

    /**
     * Here startIcon and endIcon come after the colours, unlike in StrokeBadgeLarge and
     * StrokeBadgeXLarge, so pass them by name.
     */
    @Composable
    fun StrokeBadgeMedium(
        label: String = "",
        text: String,
        rounded: Boolean,
        backgroundColor: Color = EvmerelComponent.backgroundDefaultColors.primary,
        borderColor: Color = EvmerelComponent.borderDefaultColors.selected,
        colors: List<Color> = listOf(
            EvmerelComponent.foregroundDefaultColors.secondary,
            EvmerelComponent.foregroundDefaultColors.secondary
        ),
        startIcon: EvmerelIcons? = null,
        endIcon: EvmerelIcons? = null,
        onClick: () -> Unit
    ) {
        EvmerelBadgeStrokeRadius(
            label,
            text,
            rounded,
            endIcon,
            startIcon,
            BadgeSizes.MEDIUM,
            backgroundColor,
            borderColor,
            colors,
            onClick = onClick
        )
    }

    /**
     * Size is BadgeSizes.XLARGE_RADIUS while rounded still comes from the caller.
     */
    @Composable
    fun StrokeBadgeXLarge(
        label: String = "",
        text: String,
        rounded: Boolean,
        startIcon: EvmerelIcons? = null,
        endIcon: EvmerelIcons? = null,
        backgroundColor: Color = EvmerelComponent.backgroundDefaultColors.primary,
        borderColor: Color = EvmerelComponent.borderDefaultColors.selected,
        colors: List<Color> = listOf(
            EvmerelComponent.foregroundDefaultColors.secondary,
            EvmerelComponent.foregroundDefaultColors.secondary
        ),
        onClick: () -> Unit
    ) {
        EvmerelBadgeStrokeRadius(
            label,
            text,
            rounded,
            endIcon,
            startIcon,
            BadgeSizes.XLARGE_RADIUS,
            backgroundColor,
            borderColor,
            colors,
            onClick = onClick
        )
    }


    /**
     * Rectangle stroke badges fix rounded to false. This one defaults borderColor to the primary
     * border colour; the other stroke wrappers default to the selected one.
     */
    @Composable
    fun StrokeRectangleBadgeMedium(
        label: String = "",
        text: String,
        startIcon: EvmerelIcons? = null,
        endIcon: EvmerelIcons? = null,
        backgroundColor: Color = EvmerelComponent.backgroundDefaultColors.primary,
        borderColor: Color = EvmerelComponent.borderDefaultColors.primary,
        colors: List<Color> = listOf(
            EvmerelComponent.foregroundDefaultColors.secondary,
            EvmerelComponent.foregroundDefaultColors.secondary
        ),
        onClick: () -> Unit
    ) {
        EvmerelBadgeStrokeRadius(
            label,
            text,
            false,
            startIcon,
            endIcon,
            BadgeSizes.MEDIUM,
            backgroundColor,
            borderColor,
            colors,
            onClick = onClick
        )
    }

    /**
     * Same shape as StrokeRectangleBadgeMedium at BadgeSizes.SMALL, but the border defaults to the
     * selected colour.
     */
    @Composable
    fun StrokeRectangleBadgeSmall(
        label: String = "",
        text: String,
        startIcon: EvmerelIcons? = null,
        endIcon: EvmerelIcons? = null,
        backgroundColor: Color = EvmerelComponent.backgroundDefaultColors.primary,
        borderColor: Color = EvmerelComponent.borderDefaultColors.selected,
        colors: List<Color> = listOf(
            EvmerelComponent.foregroundDefaultColors.secondary,
            EvmerelComponent.foregroundDefaultColors.secondary
        ),
        onClick: () -> Unit
    ) {
        EvmerelBadgeStrokeRadius(
            label,
            text,
            false,
            startIcon,
            endIcon,
            BadgeSizes.SMALL,
            backgroundColor,
            borderColor,
            colors,
            onClick = onClick
        )
    }

    /**
     * Identical to StrokeRectangleBadgeSmall except that rounded is fixed to true.
     */
    @Composable
    fun StrokeRoundedBadgeSmall(
        label: String = "",
        text: String,
        startIcon: EvmerelIcons? = null,
        endIcon: EvmerelIcons? = null,
        backgroundColor: Color = EvmerelComponent.backgroundDefaultColors.primary,
        borderColor: Color = EvmerelComponent.borderDefaultColors.selected,
        colors: List<Color> = listOf(
            EvmerelComponent.foregroundDefaultColors.secondary,
            EvmerelComponent.foregroundDefaultColors.secondary
        ),
        onClick: () -> Unit
    ) {
        EvmerelBadgeStrokeRadius(
            label,
            text,
            true,
            startIcon,
            endIcon,
            BadgeSizes.SMALL,
            backgroundColor,
            borderColor,
            colors,
            onClick = onClick
        )
    }
}
