/*
 * Maps the app's button calls onto EvmerelButton composables: one wrapper per text button style,
 * plus an icon-only wrapper for four of those styles. Each text wrapper first checks visible. When
 * visible is false it emits nothing, so there is no button to click. Otherwise it turns each null
 * argument into a concrete value and calls the matching EvmerelButton function: padding becomes an
 * empty PaddingValues, tag becomes an empty key through orEmpty, and dimensions and width take the
 * style's default. The icon wrappers have no visibility, tag or padding, and pass their four
 * values straight through. No state is held, so every value comes from the current call's
 * arguments.
 */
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
     * Passing null and leaving an argument out give the same button. A null padding becomes
     * PaddingValues(), which is zero on every side, like the declared default PaddingValues(0.dp,
     * 0.dp). A null dimensions or width falls back to the same MEDIUM and WrapContent that the
     * defaults declare.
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
        // If visible is false, this call is skipped, so the button takes no space in the layout
        // and onClick cannot fire. loading and enabled are passed through as they are, so
        // HopiBlueButton decides how they combine.
        if (visible) EvmerelButton.HopiBlueButton(
            containerPadding = padding ?: PaddingValues(),
            content = text,
            iconStart = leadingIcon,
            iconEnd = trailingIcon,
            isLoading = loading,
            automationKey = tag.orEmpty(),
            onClick = onClick,
            enabled = enabled,
            buttonDimensions = dimensions ?: ButtonDimensions.MEDIUM,
            buttonWidth = width ?: EvmerelButtonWidth.WrapContent,
        )
    }

    /**
     * Takes the same parameters, defaults and fallbacks as HopiBlue and differs only in the
     * EvmerelButton function it calls. Keeping the two lists equal lets a caller switch color by
     * changing only the function name.
     */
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
        if (visible) EvmerelButton.HopiRedButton(
            containerPadding = padding ?: PaddingValues(),
            content = text,
            iconStart = leadingIcon,
            iconEnd = trailingIcon,
            isLoading = loading,
            automationKey = tag.orEmpty(),
            onClick = onClick,
            enabled = enabled,
            buttonDimensions = dimensions ?: ButtonDimensions.MEDIUM,
            buttonWidth = width ?: EvmerelButtonWidth.WrapContent,
        )
    }

    /**
     * The shorter Primary overload below delegates here. Any argument it does not pass takes its
     * default from this function: leading and trailing icon, visible, dimensions and loading. A
     * change to one of those defaults therefore reaches both groups of callers.
     */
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
        // The key passed as automationKey is never null. A tag of null and a tag left at its
        // default both arrive as the same empty key.
        if (visible) EvmerelButton.PrimaryButton(
            containerPadding = padding ?: PaddingValues(),
            content = text,
            iconStart = leadingIcon,
            iconEnd = trailingIcon,
            isLoading = loading,
            automationKey = tag.orEmpty(),
            onClick = onClick,
            enabled = enabled,
            buttonDimensions = dimensions ?: ButtonDimensions.MEDIUM,
            buttonWidth = width ?: EvmerelButtonWidth.WrapContent,
        )
    }

    /** Primary for callers that name enabled isEnabled, width buttonWidth and tag testTag. */
    @Composable
    fun Primary(
        text: String,
        isEnabled: Boolean,
        buttonWidth: EvmerelButtonWidth? = EvmerelButtonWidth.WrapContent,
        padding: PaddingValues? = PaddingValues(0.dp, 0.dp),
        testTag: String? = "",
        onClick: () -> Unit
    ) = Primary(tag = testTag, padding = padding, text = text, width = buttonWidth, enabled = isEnabled, onClick = onClick)

    /**
     * dimensions has no default, so every caller must choose a size. There is no visible flag, so
     * hiding this button is done with a condition at the call site.
     */
    @Composable
    fun PrimaryIcon(
        icon: EvmerelIcons,
        dimensions: ButtonDimensions,
        enabled: Boolean = true,
        loading: Boolean = false,
        onClick: () -> Unit
    ) {
        // Passes arguments through as they are, with no null handling, because none of the
        // parameters here is nullable.
        EvmerelButton.PrimaryIconButton(
            evmerelIcons = icon,
            buttonDimens = dimensions,
            enabled = enabled,
            isLoading = loading,
            onClick = onClick
        )
    }

    /**
     * Both the default and the null fallback for dimensions are RADIUS rather than MEDIUM. This
     * wrapper also adds fullWidth, which is checked before width.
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
        // Width is decided in order: fullWidth, then width, then WrapContent. For example,
        // fullWidth = true with width = WrapContent gives MatchParent, and fullWidth = false with
        // width = null gives WrapContent.
        if (visible) EvmerelButton.RadiusButton(
            containerPadding = padding ?: PaddingValues(),
            content = text,
            iconStart = leadingIcon,
            iconEnd = trailingIcon,
            isLoading = loading,
            automationKey = tag.orEmpty(),
            onClick = onClick,
            buttonDimensions = dimensions ?: ButtonDimensions.RADIUS,
            buttonWidth = if (fullWidth) EvmerelButtonWidth.MatchParent else width ?: EvmerelButtonWidth.WrapContent,
        )
    }

    /**
     * Outer padding defaults to zero horizontal padding only. innerPadding defaults to null and is
     * forwarded unchanged, as is every nullable argument here. enabled (default true) is
     * forwarded to the button.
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
        enabled: Boolean = true,
        onClick: () -> Unit
    ) {
        // The outer padding and the inner padding are handled differently. A null padding becomes
        // PaddingValues(), but innerPadding reaches SecondaryButton as contentPadding exactly as
        // given, null included. Width follows the same order as Radius, with fullWidth checked
        // first.
        if (visible) EvmerelButton.SecondaryButton(
            containerPadding = padding ?: PaddingValues(),
            content = text,
            iconStart = leadingIcon,
            iconEnd = trailingIcon,
            isLoading = loading,
            automationKey = tag.orEmpty(),
            onClick = onClick,
            enabled = enabled,
            contentPadding = innerPadding,
            buttonDimensions = dimensions ?: ButtonDimensions.MEDIUM,
            buttonWidth = if (fullWidth) EvmerelButtonWidth.MatchParent else width ?: EvmerelButtonWidth.WrapContent,
        )
    }

    /**
     * Same shape as PrimaryIcon. Only the EvmerelButton function called differs.
     */
    @Composable
    fun SecondaryIcon(
        icon: EvmerelIcons,
        dimensions: ButtonDimensions,
        enabled: Boolean = true,
        loading: Boolean = false,
        onClick: () -> Unit
    ) {
        EvmerelButton.SecondaryIconButton(
            evmerelIcons = icon,
            buttonDimens = dimensions,
            enabled = enabled,
            isLoading = loading,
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
        // color goes in as containerColor. It is non-null, so it needs no fallback, unlike
        // dimensions and width, which still fall back to MEDIUM and WrapContent. Setting fullWidth
        // to true overrides any width passed.
        if (visible) EvmerelButton.Tertiary(
            containerPadding = padding ?: PaddingValues(),
            content = text,
            iconStart = leadingIcon,
            iconEnd = trailingIcon,
            isLoading = loading,
            automationKey = tag.orEmpty(),
            onClick = onClick,
            containerColor = color,
            enabled = enabled,
            buttonDimensions = dimensions ?: ButtonDimensions.MEDIUM,
            buttonWidth = if (fullWidth) EvmerelButtonWidth.MatchParent else width ?: EvmerelButtonWidth.WrapContent,
        )
    }

    /**
     * Same shape as PrimaryIcon: a required size, no visibility flag, and direct pass-through.
     */
    @Composable
    fun TertiaryIcon(
        icon: EvmerelIcons,
        dimensions: ButtonDimensions,
        enabled: Boolean = true,
        loading: Boolean = false,
        onClick: () -> Unit
    ) {
        // Passes the icon as evmerelIcons and the size as buttonDimens, the names the icon
        // functions take instead of the text buttons' buttonDimensions.
        EvmerelButton.TertiaryIconButton(
            evmerelIcons = icon,
            buttonDimens = dimensions,
            enabled = enabled,
            isLoading = loading,
            onClick = onClick
        )
    }

    /**
     * text has a default here, so this is the only text wrapper that can be called without a text.
     * When title is given, it takes the place of text. The extra parameters default to null, so
     * callers that leave them out get the same result as the standard parameters alone.
     */
    @Composable
    fun Underline(
        tag: String? = "",
        text: String = "",
        color: Color = EvmerelComponent.foregroundButtonColors.secondaryDefault,
        visible: Boolean = true,
        leadingIcon: EvmerelIcons? = null,
        trailingIcon: EvmerelIcons? = null,
        loading: Boolean = false,
        padding: PaddingValues? = PaddingValues(0.dp, 0.dp),
        dimensions: ButtonDimensions? = ButtonDimensions.MEDIUM,
        width: EvmerelButtonWidth? = EvmerelButtonWidth.WrapContent,
        fullWidth: Boolean = false,
        // Other names the screens use: size for the dimensions, wrapContent, the icon flags.
        size: ButtonDimensions? = null, buttonSize: ButtonDimensions? = null, wrapContent: Boolean? = null,
        title: String? = null, isIconVisible: Boolean? = null, showIcon: Boolean? = null,
        onClick: () -> Unit
    ) {
        // This local value shadows the dimensions parameter, and the call below reads the local
        // one. Sizes are chosen in order: size, then buttonSize, then dimensions, then MEDIUM if
        // all three are null. For example, size = null with buttonSize = RADIUS and dimensions =
        // MEDIUM gives RADIUS.
        val dimensions = size ?: buttonSize ?: dimensions
        // wrapContent forces MatchParent only when it is false. When it is null or true, width
        // decides, and WrapContent is used if width is null too. For example, wrapContent = false
        // with width = WrapContent gives MatchParent, while wrapContent = true with fullWidth =
        // false and width = null gives WrapContent.
        if (visible) EvmerelButton.Underline(
            containerPadding = padding ?: PaddingValues(),
            content = title ?: text,
            iconStart = leadingIcon,
            iconEnd = trailingIcon,
            isLoading = loading,
            automationKey = tag.orEmpty(),
            onClick = onClick,
            containerColor = color,
            buttonDimensions = dimensions ?: ButtonDimensions.MEDIUM,
            buttonWidth = if (fullWidth || wrapContent == false) EvmerelButtonWidth.MatchParent else width ?: EvmerelButtonWidth.WrapContent,
        )
    }

    /**
     * Same shape as the other icon wrappers, calling UnderlineIconButton.
     */
    @Composable
    fun UnderlineIcon(
        icon: EvmerelIcons,
        dimensions: ButtonDimensions,
        enabled: Boolean = true,
        loading: Boolean = false,
        onClick: () -> Unit
    ) {
        // Like the other icon calls, this one has no automationKey or container padding. The
        // button therefore gets no key from this wrapper, and its spacing comes from the caller's
        // layout.
        EvmerelButton.UnderlineIconButton(
            evmerelIcons = icon,
            buttonDimens = dimensions,
            enabled = enabled,
            isLoading = loading,
            onClick = onClick
        )
    }
}
