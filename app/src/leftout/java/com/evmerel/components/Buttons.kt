package com.evmerel.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.evmerel.components.items.button.EvmerelButton
import com.evmerel.components.items.button.EvmerelButtonWidth
import com.evmerel.components.items.button.ButtonDimensions
import com.evmerel.components.uioptions.EvmerelIcons

/**
 * Thin facade over EvmerelButton. Every wrapper passes each argument explicitly by name, so the
 * defaults declared here are the ones callers get. Changing a default inside EvmerelButton does not
 * reach callers of this object.
 */
object Buttons {
    /**
     * tag defaults to an empty string, not null. padding defaults to zero on every side.
     */
    @Composable
    fun HopiBlue(
        tag: String? = "",
        padding: PaddingValues? = PaddingValues(0.dp, 0.dp),
        text: String,
        leadingIcon: EvmerelIcons? = null,
        trailingIcon: EvmerelIcons? = null,
        visible: Boolean = true,
        dimensions: ButtonDimensions? = ButtonDimensions.MEDIUM,
        width: EvmerelButtonWidth? = EvmerelButtonWidth.WrapContent,
        loading: Boolean = false,
        enabled: Boolean = true,
        onClick: () -> Unit
    ) {
        // HopiBlue, HopiRed and Primary share the same argument set and differ only in the style
        // they call. Keep the three in step when adding a parameter.
        EvmerelButton.HopiBlueButton(
            padding = padding,
            text = text,
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
            visible = visible,
            dimensions = dimensions,
            width = width,
            loading = loading,
            enabled = enabled,
            tag = tag,
            onClick = onClick
        )
    }

    @Composable
    fun HopiRed(
        tag: String? = "",
        padding: PaddingValues? = PaddingValues(0.dp, 0.dp),
        text: String,
        leadingIcon: EvmerelIcons? = null,
        trailingIcon: EvmerelIcons? = null,
        visible: Boolean = true,
        dimensions: ButtonDimensions? = ButtonDimensions.MEDIUM,
        width: EvmerelButtonWidth? = EvmerelButtonWidth.WrapContent,
        loading: Boolean = false,
        enabled: Boolean = true,
        onClick: () -> Unit
    ) {
        EvmerelButton.HopiRedButton(
            padding = padding,
            text = text,
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
            visible = visible,
            dimensions = dimensions,
            width = width,
            loading = loading,
            enabled = enabled,
            tag = tag,
            onClick = onClick
        )
    }

    @Composable
    fun Primary(
        tag: String? = "",
        padding: PaddingValues? = PaddingValues(0.dp, 0.dp),
        text: String,
        leadingIcon: EvmerelIcons? = null,
        trailingIcon: EvmerelIcons? = null,
        visible: Boolean = true,
        dimensions: ButtonDimensions? = ButtonDimensions.MEDIUM,
        width: EvmerelButtonWidth? = EvmerelButtonWidth.WrapContent,
        loading: Boolean = false,
        enabled: Boolean = true,
        onClick: () -> Unit
    ) {
        EvmerelButton.PrimaryButton(
            padding = padding,
            text = text,
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
            visible = visible,
            dimensions = dimensions,
            width = width,
            loading = loading,
            enabled = enabled,
            tag = tag,
            onClick = onClick
        )
    }

    /**
     * Icon-only variants take no text, tag, padding or visible argument. dimensions has no
     * default, so each call site must choose a size.
     */
    @Composable
    fun PrimaryIcon(
        icon: EvmerelIcons,
        dimensions: ButtonDimensions,
        enabled: Boolean = true,
        loading: Boolean = false,
        onClick: () -> Unit
    ) {
        EvmerelButton.PrimaryIconButton(
            icon = icon,
            enabled = enabled,
            loading = loading,
            dimensions = dimensions,
            onClick = onClick
        )
    }

    /**
     * The dimensions default is ButtonDimensions.RADIUS rather than MEDIUM, and fullWidth is taken
     * alongside width. There is no enabled parameter to forward, so this wrapper always leaves
     * that choice to RadiusButton.
     */
    @Composable
    fun Radius(
        tag: String? = "",
        padding: PaddingValues? = PaddingValues(0.dp, 0.dp),
        text: String,
        leadingIcon: EvmerelIcons? = null,
        trailingIcon: EvmerelIcons? = null,
        visible: Boolean = true,
        loading: Boolean = false,
        dimensions: ButtonDimensions? = ButtonDimensions.RADIUS,
        width: EvmerelButtonWidth? = EvmerelButtonWidth.WrapContent,
        fullWidth: Boolean = false,
        onClick: () -> Unit
    ) {
        // Named arguments make the forwarding independent of the parameter order above, where
        // loading comes before dimensions.
        EvmerelButton.RadiusButton(
            padding = padding,
            text = text,
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
            visible = visible,
            loading = loading,
            dimensions = dimensions,
            width = width,
            fullWidth = fullWidth,
            tag = tag,
            onClick = onClick
        )
    }

    /**
     * Outer padding defaults to zero horizontal padding only. innerPadding defaults to null and is
     * forwarded unchanged, as is every nullable argument here. Like Radius and Underline, this
     * wrapper has no enabled parameter.
     */
    @Composable
    fun Secondary(
        tag: String? = "",
        padding: PaddingValues? = PaddingValues(horizontal = 0.dp),
        innerPadding: PaddingValues? = null,
        text: String,
        leadingIcon: EvmerelIcons? = null,
        trailingIcon: EvmerelIcons? = null,
        visible: Boolean = true,
        loading: Boolean = false,
        dimensions: ButtonDimensions? = ButtonDimensions.MEDIUM,
        width: EvmerelButtonWidth? = EvmerelButtonWidth.WrapContent,
        fullWidth: Boolean = false,
        onClick: () -> Unit
    ) {
        EvmerelButton.SecondaryButton(
            padding = padding,
            innerPadding = innerPadding,
            text = text,
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
            visible = visible,
            loading = loading,
            dimensions = dimensions,
            width = width,
            fullWidth = fullWidth,
            tag = tag,
            onClick = onClick
        )
    }

    @Composable
    fun SecondaryIcon(
        icon: EvmerelIcons,
        dimensions: ButtonDimensions,
        enabled: Boolean = true,
        loading: Boolean = false,
        onClick: () -> Unit
    ) {
        EvmerelButton.SecondaryIconButton(
            icon = icon,
            enabled = enabled,
            loading = loading,
            dimensions = dimensions,
            onClick = onClick
        )
    }

    /**
     * When no color is given, the default is read from EvmerelComponent.foregroundButtonColors on
     * each call, so a change to that palette applies to the next call. Underline behaves the same
     * way.
     */
    @Composable
    fun Tertiary(
        tag: String? = "",
        padding: PaddingValues? = PaddingValues(0.dp, 0.dp),
        text: String,
        color: Color = EvmerelComponent.foregroundButtonColors.secondaryDefault,
        visible: Boolean = true,
        leadingIcon: EvmerelIcons? = null,
        trailingIcon: EvmerelIcons? = null,
        loading: Boolean = false,
        enabled: Boolean = true,
        dimensions: ButtonDimensions? = ButtonDimensions.MEDIUM,
        width: EvmerelButtonWidth? = EvmerelButtonWidth.WrapContent,
        fullWidth: Boolean = false,
        onClick: () -> Unit
    ) {
        EvmerelButton.Tertiary(
            padding = padding,
            text = text,
            color = color,
            visible = visible,
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
            loading = loading,
            enabled = enabled,
            dimensions = dimensions,
            width = width,
            fullWidth = fullWidth,
            tag = tag,
            onClick = onClick
        )
    }

    @Composable
    fun TertiaryIcon(
        icon: EvmerelIcons,
        dimensions: ButtonDimensions,
        enabled: Boolean = true,
        loading: Boolean = false,
        onClick: () -> Unit
    ) {
        EvmerelButton.TertiaryIconButton(
            icon = icon,
            dimensions = dimensions,
            enabled = enabled,
            loading = loading,
            onClick = onClick
        )
    }

    /**
     * padding sits after loading here, unlike the other text buttons. Callers using named
     * arguments are unaffected, but positional callers would be.
     */
    @Composable
    fun Underline(
        tag: String? = "",
        text: String,
        color: Color = EvmerelComponent.foregroundButtonColors.secondaryDefault,
        visible: Boolean = true,
        leadingIcon: EvmerelIcons? = null,
        trailingIcon: EvmerelIcons? = null,
        loading: Boolean = false,
        padding: PaddingValues? = PaddingValues(0.dp, 0.dp),
        dimensions: ButtonDimensions? = ButtonDimensions.MEDIUM,
        width: EvmerelButtonWidth? = EvmerelButtonWidth.WrapContent,
        fullWidth: Boolean = false,
        onClick: () -> Unit
    ) {
        EvmerelButton.Underline(
            text = text,
            color = color,
            visible = visible,
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
            loading = loading,
            padding = padding,
            dimensions = dimensions,
            width = width,
            fullWidth = fullWidth,
            tag = tag,
            onClick = onClick
        )
    }

    @Composable
    fun UnderlineIcon(
        icon: EvmerelIcons,
        dimensions: ButtonDimensions,
        enabled: Boolean = true,
        loading: Boolean = false,
        onClick: () -> Unit
    ) {
        EvmerelButton.UnderlineIconButton(
            icon = icon,
            dimensions = dimensions,
            enabled = enabled,
            loading = loading,
            onClick = onClick
        )
    }
}
