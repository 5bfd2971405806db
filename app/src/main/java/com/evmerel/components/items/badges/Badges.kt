/*
 * Renders the design system's badges: a short text line with optional start and end icons on a
 * gradient fill, framed by a border or an offset stroke, in several sizes and corner shapes. The
 * public Badges object offers many preset entry points that fix the size, shape flags and colour
 * defaults, then forward to one of three private renderers: EvmerelBadge for default and radius
 * badges, EvmerelBadgeStrokeRadius for stroke badges, and EvmerelBadgeV2 for the variant-driven
 * path. Several entry points accept alternative parameter names and resolve them with elvis
 * chains, where the first non-null value wins. Most forwarding calls are positional, so the
 * argument order must match each renderer's parameter list. Colours default to the
 * EvmerelComponent colour sets, which are read when the default values are evaluated during
 * composition.
 */
package com.evmerel.components.items.badges

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.uioptions.EvmerelIcons
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.evmerel.components.R
import com.evmerel.components.testidentifiers.TestTags
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.uioptions.Radius
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.components.utils.automationTag

/**
 * Thin wrappers over EvmerelBadge, EvmerelBadgeV2 and EvmerelBadgeStrokeRadius. Each one fixes the
 * size and the flag arguments, so call sites only supply text, icons, colours and the click
 * handler. The default colors list holds two entries, both the secondary foreground colour.
 */
object Badges {

    /** The form the widget cards call: the badge's text padding, variant and size, and its own colours. */
    @Composable
    fun BadgeForVariant(
        text: String,
        textPadding: PaddingValues = PaddingValues(),
        badgeVariant: BadgeVariant,
        badgeSizes: BadgeSizes,
        startIcon: EvmerelIcons? = null,
        endIcon: EvmerelIcons? = null,
        customContentColor: Color? = null,
        customBorderColor: Color? = null,
        customBackGroundColor: List<Color>? = null,
        onClick: (() -> Unit)? = null
    ) = BadgeForVariant(
        text = text,
        values = textPadding,
        variant = badgeVariant,
        sizes = badgeSizes,
        startIcon = startIcon,
        endIcon = endIcon,
        color = customContentColor ?: EvmerelComponent.foregroundDefaultColors.primary,
        borderColor = customBorderColor ?: EvmerelComponent.borderDefaultColors.primary,
        colors = customBackGroundColor ?: listOf(EvmerelComponent.foregroundDefaultColors.secondary, EvmerelComponent.foregroundDefaultColors.secondary),
        onClick = onClick
    )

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
            // Here borderColor is always a non-null Color, and the stroke renderer resolves its
            // outer layer as borderColor ?: backgroundColor, so borderColor fills the layer that
            // shows as the stroke. label becomes the automation tag, and colors becomes the inner
            // gradient. No textColor is set, so the text and icons use the primary foreground
            // colour.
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
                endIcon,
                startIcon,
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
     * Large badge with 50 dp corners. selected fills EvmerelBadge's inverted slot, so a selected
     * badge is drawn with the primary foreground colour as both border and fill, and with inverse
     * text and icons. onClick is non-null, so this badge always takes clicks.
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
        // Positional call: the third argument is the end icon and the fourth the start icon,
        // matching EvmerelBadge's order. false for rectangular together with false for pill
        // selects the 50 dp rounded shape.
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

    /**
     * Medium badge that accepts several naming schemes, each part resolving to its first non-null
     * name. Background colours resolve in this order: brush, then backgroundColors, then a single
     * backgroundColor doubled into two equal stops (a flat fill), then colors. With isClickable
     * and enabled both true and no handler given, an empty lambda is passed, so the badge still
     * shows as clickable.
     */
    @Composable
    fun DefaultBadgeMedium(
        label: String = "",
        text: String? = null,
        startIcon: EvmerelIcons? = null,
        endIcon: EvmerelIcons? = null,
        selected: Boolean = false,
        borderColor: Color = EvmerelComponent.borderDefaultColors.primary,
        colors: List<Color> = listOf(EvmerelComponent.foregroundDefaultColors.secondary, EvmerelComponent.foregroundDefaultColors.secondary),
        // Other names the screens give the same parts: testTag, badgeText, leadingIcon, icon, brush,
        // backgroundColors or backgroundColor, textColor; hasBorder false drops the border,
        // isTextCapitalize capitalises the text, and isClickable or enabled false (or a null
        // icons click) makes the badge not clickable.
        testTag: String? = null, badgeText: String? = null, leadingIcon: EvmerelIcons? = null,
        icon: EvmerelIcons? = null, brush: List<Color>? = null, backgroundColors: List<Color>? = null,
        backgroundColor: Color? = null, textColor: Color? = null, hasBorder: Boolean = true,
        isTextCapitalize: Boolean = false, isClickable: Boolean = true, enabled: Boolean = true,
        icons: (() -> Unit)? = null,
        onClick: (() -> Unit)? = null
    ) {
        // badgeText is used only when text is null, and when both are null the badge shows an
        // empty string. Example: text null, badgeText "new" and isTextCapitalize true give "NEW".
        val text = (text ?: badgeText).orEmpty().let { if (isTextCapitalize) it.uppercase() else it }
        // Only onClick and borderColor are named. label and text are both String, and startIcon
        // and endIcon share a type, so a change in the order of EvmerelBadge's parameters would not
        // be caught by the compiler.
        EvmerelBadge(
            testTag ?: label,
            text,
            endIcon ?: icon,
            startIcon ?: leadingIcon,
            selected,
            false,
            BadgeSizes.MEDIUM,
            false,
            brush ?: backgroundColors ?: backgroundColor?.let { listOf(it, it) } ?: colors,
            textColor,
            onClick = if (isClickable && enabled) icons ?: onClick ?: {} else null,
            borderColor = if (hasBorder) borderColor else Color.Transparent
        )
    }

    /** The form the product cards call: a title with end and start icons over a gradient. */
    @Composable
    fun DefaultBadgeMedium(
        modifier: Modifier,
        title: String,
        icon: EvmerelIcons?,
        iconStart: EvmerelIcons?,
        selected: Boolean,
        brush: List<Color>,
        onClick: () -> Unit
    ) = Box(modifier) {
        // modifier applies to the wrapping Box, not to the badge's own Row. The named arguments
        // fit only the first DefaultBadgeMedium, so the call resolves there. title becomes text,
        // iconStart the start icon, icon the end icon, and brush the colours.
        DefaultBadgeMedium(text = title, startIcon = iconStart, endIcon = icon, selected = selected, colors = brush, onClick = onClick)
    }

    /** DefaultBadgeSmall with the title, its end icon (icon) and its start icon (iconStart). */
    @Composable
    fun DefaultBadgeSmall(
        title: String,
        selected: Boolean,
        icon: EvmerelIcons?,
        iconStart: EvmerelIcons?,
        onClick: (() -> Unit)? = null
    ) = DefaultBadgeSmall(text = title, selected = selected, startIcon = iconStart, endIcon = icon, onClick = onClick)

    /**
     * Small badge with 50 dp corners and the default colours. A null onClick turns off the
     * clickable modifier in EvmerelBadge.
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
        // selected again drives inverted. BadgeSizes.SMALL supplies the height, the padding, the
        // icon size and the text style.
        EvmerelBadge(
            label,
            text,
            endIcon,
            startIcon,
            selected,
            false,
            BadgeSizes.SMALL,
            false,
            colors,
            onClick = onClick,
            borderColor = borderColor
        )
    }

    /**
     * Extra-large counterpart of DefaultBadgeLarge that uses BadgeSizes.XLARGE. It passes the same
     * inverted and shape flags, so the same colour and corner rules apply.
     */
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


    /**
     * Large badge that passes true for pill. With rectangular false, EvmerelBadge picks
     * CornerSize(50.dp) when pill is true and 50.dp when it is false, so the corners match
     * DefaultBadgeLarge.
     */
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
            endIcon,
            startIcon,
            selected,
            false,
            BadgeSizes.LARGE,
            true,
            colors,
            onClick = onClick,
            borderColor = borderColor
        )
    }

    /**
     * Medium radius badge that also takes alternative names. The text resolves text, then name,
     * then label. The end icon resolves endIcon, then icon, then path. isSelected, when set,
     * overrides selected. Example: with text and name null and label "promo", the badge shows
     * "promo" and is also tagged "promo".
     */
    @Composable
    fun RadiusBadgeMedium(
        label: String = "",
        text: String? = null,
        startIcon: EvmerelIcons? = null,
        endIcon: EvmerelIcons? = null,
        selected: Boolean = false,
        borderColor: Color = EvmerelComponent.borderDefaultColors.primary,
        colors: List<Color> = listOf(
            EvmerelComponent.foregroundDefaultColors.secondary,
            EvmerelComponent.foregroundDefaultColors.secondary
        ),
        // Other names the screens give the same parts.
        name: String? = null, icon: EvmerelIcons? = null, path: EvmerelIcons? = null, isSelected: Boolean? = null,
        onclick: (() -> Unit)? = null,
        onClick: (() -> Unit)? = null
    ) {
        // Either handler name is used. When neither is given, an empty lambda is passed, so this
        // badge is always clickable.
        EvmerelBadge(
            label,
            text ?: name ?: label,
            endIcon ?: icon ?: path,
            startIcon,
            isSelected ?: selected,
            false,
            BadgeSizes.MEDIUM,
            true,
            colors,
            onClick = onClick ?: onclick ?: {},
            borderColor = borderColor
        )
    }

    /**
     * Small badge that uses BadgeSizes.SMALL_RADIUS and passes false for pill. Setting isClickable
     * to false turns onClick into null, which disables the clickable modifier even when a handler
     * is given.
     */
    @Composable
    fun RadiusBadgeSmall(
        label: String = "",
        text: String,
        startIcon: EvmerelIcons? = null,
        endIcon: EvmerelIcons? = null,
        selected: Boolean = false,
        borderColor: Color = EvmerelComponent.borderDefaultColors.primary,
        colors: List<Color> = listOf(
            EvmerelComponent.foregroundDefaultColors.secondary,
            EvmerelComponent.foregroundDefaultColors.secondary
        ),
        isClickable: Boolean = true,
        onClick: (() -> Unit)? = null
    ) {
        // The eighth positional argument is pill, which is false here. Any sizing difference from
        // DefaultBadgeSmall therefore comes only from SMALL_RADIUS.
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
            onClick = if (isClickable) onClick else null,
            borderColor = borderColor
        )
    }

    /**
     * Extra-large radius badge: BadgeSizes.XLARGE_RADIUS with pill true and a required click
     * handler, so the badge is always active.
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
            endIcon,
            startIcon,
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
     * Large stroke badge drawn by EvmerelBadgeStrokeRadius. rounded picks 50 dp corners when true
     * and Dimensions.SMALL_4X when false, and the choice applies to the outer stroke layer, the
     * inner fill and the gradient Row alike.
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
        // Positional mapping into the stroke renderer: label goes to tag and rounded to pill, then
        // the end and start icons, then the size. backgroundColor lands in textColor, which tints
        // the text and icons. borderColor lands in backgroundColor, which fills the outer stroke
        // layer. colors lands in gradientColors.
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
     * Medium stroke badge. Its icon parameters come after the colours here, which does not affect
     * named calls, and the forward below passes them in the renderer's order.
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
        // The same positional mapping as StrokeBadgeLarge applies: backgroundColor tints the text
        // and icons, and borderColor fills the outer layer.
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
     * Extra-large stroke badge that takes its dimensions from BadgeSizes.XLARGE_RADIUS.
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
     * Medium stroke badge fixed to pill false, so every layer gets Dimensions.SMALL_4X corners.
     * Its borderColor defaults to the primary border colour, whereas the other stroke badges
     * default to the selected one.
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
     * Small stroke badge fixed to pill false, with Dimensions.SMALL_4X corners.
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
            endIcon,
            startIcon,
            BadgeSizes.SMALL,
            backgroundColor,
            borderColor,
            colors,
            onClick = onClick
        )
    }

    /** StrokeRoundedBadgeSmall with its title on the given background colour. */
    @Composable
    fun StrokeRoundedBadgeSmall(
        title: String,
        backgroundColor: Color,
        onClick: () -> Unit
    ) = StrokeRoundedBadgeSmall(text = title, backgroundColor = backgroundColor, onClick = onClick)

    /**
     * Small stroke badge fixed to pill true, with 50 dp corners. gradientColors, when given,
     * replaces colors as the inner Row's gradient. When neither is changed, the gradient is two
     * secondary foreground stops.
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
        gradientColors: List<Color>? = null,
        onClick: () -> Unit
    ) {
        EvmerelBadgeStrokeRadius(
            label,
            text,
            true,
            endIcon,
            startIcon,
            BadgeSizes.SMALL,
            backgroundColor,
            borderColor,
            gradientColors ?: colors,
            onClick = onClick
        )
    }
}

/**
 * Preview of BadgeForVariant's STROKE_RADIUS path. The selected border colour fills the outer
 * layer, and label stays empty, so every automation tag gets an empty tag.
 */
@ThemePreviews
@Composable
fun BadgesPrew() {
    // Called before any badge default reads the EvmerelComponent colours.
    ColorSet.setEvmerelColors()
    Badges.BadgeForVariant(
        text = "Badges",
        variant = BadgeVariant.STROKE_RADIUS,
        borderColor = EvmerelComponent.borderDefaultColors.selected,
    )
}

/**
 * Draws the default and radius badges as a Row of an optional start icon, single-line text and an
 * optional end icon. inverted switches the border and fill to the primary foreground colour, and
 * the icons and text to the inverse primary colour. textColor, when set, overrides only the text.
 * rectangular and pill choose the clip shape, and a null onClick leaves the badge unclickable.
 */
@Composable
private fun EvmerelBadge(
    tag: String = "",
    text: String,
    endIcon: EvmerelIcons? = null,
    startIcon: EvmerelIcons? = null,
    inverted: Boolean = false,
    rectangular: Boolean = true,
    sizes: BadgeSizes = BadgeSizes.MEDIUM,
    pill: Boolean = false,
    gradientColors: List<Color>?,
    textColor: Color? = null,
    borderColor: Color,
    onClick: (() -> Unit)? = null
) {
    val identifierList: TestTags.Badge = TestTags.Badge
    // Only rectangular without pill gives Dimensions.SMALL_4X corners. Every case with rectangular
    // false, and the case with both flags true, gives 50 dp corners.
    val shape = when {
        rectangular && !pill -> RoundedCornerShape(Dimensions.SMALL_4X)
        !rectangular && !pill -> RoundedCornerShape(50.dp)
        !rectangular && pill -> RoundedCornerShape(CornerSize(50.dp))
        else -> RoundedCornerShape(CornerSize(50.dp))
    }
    // The modifier order matters. clip comes before clickable, border and background, so the
    // ripple, stroke and fill are all cut to the shape. border wraps the background, so the stroke
    // is drawn over the fill. padding comes last, so the gradient also shows inside the horizontal
    // rootPadding.
    Row(
        modifier = Modifier
            .automationTag(identifierList.container(tag))
            .height(sizes.height)
            .clip(shape = shape)
            .clickable(enabled = onClick != null, onClick = { onClick?.invoke() })
            .border(
                border = BorderStroke(
                    width = Dimensions.SMALL_4X, color =
                    if (inverted)
                        EvmerelComponent.foregroundDefaultColors.primary
                    else
                        borderColor
                ),
                shape = when (rectangular) {
                    // The border's own shape follows only rectangular. With rectangular true a
                    // square stroke is drawn, and the earlier clip trims its corners to the chosen
                    // shape.
                    true -> RectangleShape
                    false -> RoundedCornerShape(50.dp)
                }
            )
            .background(
                Brush.horizontalGradient(
                    colors = if (inverted) {
                        // Two equal stops give Brush.horizontalGradient a flat fill in the primary
                        // foreground colour.
                        listOf(
                            EvmerelComponent.foregroundDefaultColors.primary,
                            EvmerelComponent.foregroundDefaultColors.primary
                        )
                    } else {
                        // A null gradientColors falls back to a flat quaternary background.
                        gradientColors ?: listOf(
                            EvmerelComponent.backgroundDefaultColors.quaternary,
                            EvmerelComponent.backgroundDefaultColors.quaternary
                        )
                    }
                )
            )
            .padding(
                horizontal = sizes.rootPadding, vertical =
                0.dp
            ),
        horizontalArrangement = Arrangement.Start,
    ) {
        // The start icon sits before the text with innerPadding after it. It shares the icon
        // automation tag with the end icon.
        if (startIcon != null) {
            Icon(
                painter = painterResource(id = startIcon.id),
                contentDescription = stringResource(
                    id = R.string.badge_start_icon
                ),
                modifier = Modifier.automationTag(identifierList.icon(tag))
                    .padding(end = sizes.innerPadding)
                    .size(
                        sizes.iconSize
                    )
                    .align(Alignment.CenterVertically),
                tint = if (inverted) {
                    EvmerelComponent.foregroundInverseColors.primary
                } else {
                    EvmerelComponent.foregroundDefaultColors.primary
                }
            )
        }
        // Single line only: long text is cut with an ellipsis instead of wrapping, and the badge
        // height stays at sizes.height.
        Text(
            text = text, modifier = Modifier.automationTag(identifierList.text(tag))
                .align(
                    Alignment.CenterVertically
                ), color = if (textColor != null) {
                // textColor replaces the text colour only. The icons keep following inverted.
                textColor
            } else {
                if (inverted) {
                    EvmerelComponent.foregroundInverseColors.primary
                } else {
                    EvmerelComponent.foregroundDefaultColors.primary
                }
            },
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
            style = sizes.textStyle,
        )

        // The end icon gets innerPadding on its start side, mirroring the start icon.
        if (endIcon != null) {
            Icon(
                painter = painterResource(id = endIcon.id),
                contentDescription = stringResource(
                    id = R.string.badge_end_icon
                ),
                modifier = Modifier.automationTag(identifierList.icon(tag))
                    .padding(start = sizes.innerPadding)
                    .size(
                        sizes.iconSize
                    )
                    .align(Alignment.CenterVertically),
                tint = if (inverted) {
                    EvmerelComponent.foregroundInverseColors.primary
                } else {
                    EvmerelComponent.foregroundDefaultColors.primary
                }
            )
        }
    }
}

/**
 * Draws the stroke badges as two stacked rounded layers: an outer layer in the resolved background
 * colour, and an inner secondary layer inset by uneven padding, so the outer colour shows thicker
 * along the bottom and end. A centred Row holds the icons and text on the gradient. Parameters
 * arrive under two naming schemes, and the later aliases win when set.
 */
@Composable
private fun EvmerelBadgeStrokeRadius(
    tag: String? = null,
    text: String,
    pill: Boolean = false,
    endIcon: EvmerelIcons? = null,
    startIcon: EvmerelIcons? = null,
    sizes: BadgeSizes = BadgeSizes.MEDIUM,
    textColor: Color? = null,
    backgroundColor: Color? = null,
    gradientColors: List<Color>? = null,
    onClick: (() -> Unit)?,
    // The names Badge's STROKE_RADIUS call uses: label is the tag, rounded the pill, endIcons the
    // end icon, borderColor the stroke (before backgroundColor), colors the gradient.
    label: String? = null,
    rounded: Boolean? = null,
    endIcons: EvmerelIcons? = null,
    borderColor: Color? = null,
    colors: List<Color>? = null,
) {
    // Each alias pair resolves to the named-call value when it is non-null, and to the positional
    // one otherwise. Positional callers leave the aliases null. A tag that is null under both
    // names becomes an empty string in the automation tags.
    val tag = tag ?: label
    // Example: the STROKE_RADIUS call passes rounded = true, so pill is true whatever the
    // positional default.
    val pill = rounded ?: pill
    val endIcon = endIcons ?: endIcon
    // borderColor, when given, replaces backgroundColor. If both are null, the outer layer falls
    // back to the selected border colour below.
    val backgroundColor = borderColor ?: backgroundColor
    // colors, when given, wins over gradientColors. If both are null, the Row gets a flat
    // quaternary gradient.
    val gradientColors = colors ?: gradientColors
    val identifierList: TestTags.Badge = TestTags.Badge
    // Layer order: the outer fill, then 1 dp of padding at start and top and 2 dp at end and
    // bottom, then the secondary inner fill, then horizontal innerPadding. clickable comes after
    // all the padding, so only the inner content area takes taps, not the stroke or the
    // innerPadding margin.
    Box(
        modifier = Modifier
            .automationTag(identifierList.container(tag.orEmpty()))
            .height(sizes.height)
            // The outer background shows through the uneven padding as the stroke
            .background(
                color = backgroundColor ?: EvmerelComponent.borderDefaultColors.selected,
                shape = RoundedCornerShape(if (pill) 50.dp else Dimensions.SMALL_4X)
            )
            .padding(1.dp, top = 1.dp, end = 2.dp, bottom = 2.dp)
            .background(
                color = EvmerelComponent.backgroundDefaultColors.secondary,
                shape = RoundedCornerShape(if (pill) 50.dp else Dimensions.SMALL_4X)
            )
            .padding(start = sizes.innerPadding, end = sizes.innerPadding)
            .clickable(enabled = onClick != null, onClick = { onClick?.invoke() })
    ) {

        // The gradient covers only this Row, which is centred and sized to its content. The
        // secondary inner layer therefore shows around it in the innerPadding and wherever the Box
        // height exceeds the content.
        Row(
            modifier = Modifier
                .align(Alignment.Center)
                .background(
                    brush = Brush.horizontalGradient(
                        colors = gradientColors ?: listOf(
                            EvmerelComponent.backgroundDefaultColors.quaternary,
                            EvmerelComponent.backgroundDefaultColors.quaternary
                        )
                    ), shape = if (pill) {
                        RoundedCornerShape(50.dp)
                    } else {
                        RoundedCornerShape(Dimensions.SMALL_4X)
                    }
                ), verticalAlignment = Alignment.CenterVertically
        ) {
            // The icons and the text share one tint: textColor, or the primary foreground colour
            // when it is null.
            if (startIcon != null) {
                Icon(
                    painter = painterResource(id = startIcon.id),
                    contentDescription = stringResource(R.string.badge_start_icon),
                    modifier = Modifier.automationTag(identifierList.icon(tag.orEmpty())).padding(
                        end = sizes.innerPadding
                    ).size(
                        sizes.iconSize
                    ).align(
                        Alignment.CenterVertically
                    ),
                    tint = textColor ?: EvmerelComponent.foregroundDefaultColors.primary
                )
            }

            // This Text uses Text's default line and overflow settings, unlike EvmerelBadge's
            // single-line ellipsis.
            Text(
                text = text,
                modifier = Modifier.automationTag(identifierList.text(tag.orEmpty())).align(
                    Alignment.CenterVertically
                ),
                color = textColor ?: EvmerelComponent.foregroundDefaultColors.primary,
                style = sizes.textStyle,
            )

            if (endIcon != null) {
                Icon(
                    painter = painterResource(id = endIcon.id),
                    contentDescription = stringResource(R.string.badge_end_icon),
                    modifier = Modifier.automationTag(identifierList.icon(tag.orEmpty()))
                        .padding(start = sizes.innerPadding).size(
                            sizes.iconSize
                        ).align(
                            Alignment.CenterVertically
                        ),
                    tint = textColor ?: EvmerelComponent.foregroundDefaultColors.primary
                )
            }
        }
    }
}

/**
 * Renderer for BadgeForVariant's non-stroke variants. The variant chooses the corner radius for
 * both the clip and the border: Dimensions.SMALL_4X for DEFAULT and Radius.PILL for every other
 * variant that reaches it. A null textColor falls back to the primary foreground colour, and a
 * null borderColor to the primary border colour.
 */
@Composable
private fun EvmerelBadgeV2(
    tag: String? = null,
    text: String,
    values: PaddingValues,
    endIcon: EvmerelIcons? = null,
    startIcon: EvmerelIcons? = null,
    sizes: BadgeSizes,
    gradientColors: List<Color>?,
    textColor: Color?,
    borderColor: Color?,
    variant: BadgeVariant,
    onClick: (() -> Unit)? = null
) {
    val identifierList: TestTags.Badge = TestTags.Badge
    // values comes first, so it acts as an outer margin. The badge body keeps sizes.height, and
    // the padding adds to the total. Example: a top of 4 dp gives an overall height of
    // sizes.height plus 4 dp. clickable sits after that padding, so taps in the margin are
    // ignored.
    Row(
        modifier = Modifier
            .automationTag(identifierList.container(tag.orEmpty()))
            .padding(paddingValues = values)
            .height(sizes.height)
            .clip(
                RoundedCornerShape(
                    if (variant == BadgeVariant.DEFAULT) Dimensions.SMALL_4X else Radius.PILL
                )
            )
            .clickable(enabled = onClick != null, onClick = { onClick?.invoke() })
            .border(
                border = BorderStroke(
                    width = Dimensions.SMALL_4X,
                    color = borderColor ?: EvmerelComponent.borderDefaultColors.primary
                ),
                shape = RoundedCornerShape(
                    if (variant == BadgeVariant.DEFAULT) Dimensions.SMALL_4X else Radius.PILL
                )
            )
            .background(
                Brush.horizontalGradient(
                    colors = gradientColors ?: listOf(
                        EvmerelComponent.backgroundDefaultColors.quaternary,
                        EvmerelComponent.backgroundDefaultColors.quaternary
                    )
                )
            )
            .padding(
                horizontal = Dimensions.SMALL_X, vertical =
                0.dp
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icons use textColor as their tint too, so one colour drives the text and both icons.
        if (startIcon != null) {
            Icon(
                painter = painterResource(id = startIcon.id),
                contentDescription = stringResource(
                    id = R.string.badge_start_icon
                ),
                modifier = Modifier.automationTag(identifierList.icon(tag.orEmpty()))
                    .padding(end = sizes.innerPadding)
                    .size(
                        sizes.iconSize
                    )
                    .align(Alignment.CenterVertically),
                tint = textColor ?: EvmerelComponent.foregroundDefaultColors.primary
            )
        }
        // No align modifier is needed here, because the Row's verticalAlignment centres the text.
        Text(
            text = text,
            modifier = Modifier.automationTag(identifierList.text(tag.orEmpty())),
            color = textColor ?: EvmerelComponent.foregroundDefaultColors.primary,
            style = sizes.textStyle,
        )

        // The end icon has innerPadding on its start side and the same tag as the start icon.
        if (endIcon != null) {
            Icon(
                painter = painterResource(id = endIcon.id),
                contentDescription = stringResource(
                    id = R.string.badge_end_icon
                ),
                modifier = Modifier.automationTag(identifierList.icon(tag.orEmpty()))
                    .padding(start = sizes.innerPadding)
                    .size(
                        sizes.iconSize
                    )
                    .align(Alignment.CenterVertically),
                tint = textColor ?: EvmerelComponent.foregroundDefaultColors.primary
            )
        }
    }
}

/**
 * Preview of a small rounded stroke badge with an explicit gradient, which wins over the colors
 * default.
 */
@ThemePreviews
@Composable
private fun StrokeRoundedBadgeSmallPreview() {
    Badges.StrokeRoundedBadgeSmall(
        text = "7 Renk",
        startIcon = null,
        endIcon = null,
        backgroundColor = EvmerelComponent.backgroundDefaultColors.primary,
        borderColor = EvmerelComponent.borderDefaultColors.selected,
        gradientColors = listOf(
            EvmerelComponent.backgroundDefaultColors.quaternary,
            EvmerelComponent.backgroundDefaultColors.quaternary
        ),
        onClick = {}
    )
}
