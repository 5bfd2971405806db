package com.evmerel.components.items.badges

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.R
import com.evmerel.components.testidentifiers.TestTags
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.uioptions.Radius
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.components.utils.automationTag

@ThemePreviews
@Composable
fun BadgesPrew() {
    ColorSet.setEvmerelColors()
    Badges.BadgeForVariant(
        text = "Badges",
        variant = BadgeVariant.STROKE_RADIUS,
        borderColor = EvmerelComponent.borderDefaultColors.selected,
    )
}

/**
 * Badge whose look is driven by the inverted, rectangular and pill flags. Clicks are enabled only
 * when onClick is given.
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
    // Only a rectangular, non-pill badge gets the small corner radius; every other combination,
    // including rectangular together with pill, falls through to 50dp corners, so pill wins over
    // rectangular.
    val shape = when {
        rectangular && !pill -> RoundedCornerShape(Dimensions.SMALL_4X)
        !rectangular && !pill -> RoundedCornerShape(50.dp)
        !rectangular && pill -> RoundedCornerShape(CornerSize(50.dp))
        else -> RoundedCornerShape(CornerSize(50.dp))
    }
    // Order matters: the clip comes before clickable and border, so the ripple and the border are
    // trimmed to the same shape. The final padding insets only the row's content, not the
    // background or border.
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
                    // The border shape follows only rectangular and ignores pill; the earlier clip
                    // still rounds off its corners.
                    true -> RectangleShape
                    false -> RoundedCornerShape(50.dp)
                }
            )
            .background(
                Brush.horizontalGradient(
                    colors = if (inverted) {
                        // A horizontal gradient needs at least two colors, so a solid fill is
                        // given as the same color twice. A caller-supplied gradientColors list
                        // must likewise hold two or more entries.
                        listOf(
                            EvmerelComponent.foregroundDefaultColors.primary,
                            EvmerelComponent.foregroundDefaultColors.primary
                        )
                    } else {
                        // gradientColors is used only when not inverted; inverted always fills
                        // with the foreground primary color.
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
                    // Inverted swaps roles: the fill uses the default foreground color, so icons
                    // and text switch to the inverse foreground to stay visible.
                    EvmerelComponent.foregroundInverseColors.primary
                } else {
                    EvmerelComponent.foregroundDefaultColors.primary
                }
            )
        }
        // Kept to one line and ellipsized, because the row has a fixed height from sizes.
        Text(
            text = text, modifier = Modifier.automationTag(identifierList.text(tag))
                .align(
                    Alignment.CenterVertically
                ), color = if (textColor != null) {
                // An explicit textColor overrides the inverted choice for the text, but not for
                // the icons, which always follow inverted.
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
 * Badge drawn as two stacked rounded backgrounds rather than with a border modifier. pill selects
 * 50dp corners; otherwise the small corner radius is used.
 */
@Composable
private fun EvmerelBadgeStrokeRadius(
    tag: String? = null,
    text: String,
    pill: Boolean,
    endIcon: EvmerelIcons? = null,
    startIcon: EvmerelIcons? = null,
    sizes: BadgeSizes = BadgeSizes.MEDIUM,
    textColor: Color?,
    backgroundColor: Color?,
    gradientColors: List<Color>?,
    onClick: (() -> Unit)?
) {
    val identifierList: TestTags.Badge = TestTags.Badge
    // The stroke is 1dp on the top and start edges and 2dp on the end and bottom edges. With no
    // backgroundColor it falls back to the selected border color. Because clickable comes after
    // both paddings, the stroke ring and the horizontal inner padding do not respond to clicks.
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

        // The gradient fills only the row's own bounds, centered inside the secondary-colored
        // inner area, not the whole badge.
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
            if (startIcon != null) {
                // All icons and the text share textColor, falling back to the default foreground
                // primary when it is null.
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
 * values is applied before height, so it acts as outer spacing and adds to the badge's footprint.
 * For example, 4dp of vertical padding around a 24dp size gives 32dp in total. DEFAULT gets small
 * corners and every other variant gets pill corners. Horizontal padding is always SMALL_X, so
 * sizes affects only the height, icons and text.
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
    Row(
        modifier = Modifier
            .automationTag(identifierList.container(tag.orEmpty()))
            .padding(values = values)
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
        // No align modifier is needed here because the row's verticalAlignment already centers the
        // text.
        Text(
            text = text,
            modifier = Modifier.automationTag(identifierList.text(tag.orEmpty())),
            color = textColor ?: EvmerelComponent.foregroundDefaultColors.primary,
            style = sizes.textStyle,
        )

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
