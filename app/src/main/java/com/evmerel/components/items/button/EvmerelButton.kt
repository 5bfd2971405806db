/*
 * Compose buttons for the design system. Each variant in EvmerelButton either wraps a Material3
 * Button or builds a clickable Box or Row, then passes label, icons, size and state to shared
 * content composables. The wide PrimaryButton, SecondaryButton, Tertiary and Underline signatures
 * first reduce many alias parameters to one value each with elvis chains, where the first non-null
 * name in the chain wins. Filled variants hand their inside to ButtonConstraintLayout. Tertiary
 * and Underline go through ButtonContent, which stacks an IconAndText row over a loading indicator
 * and fades between them by alpha. Colours come from the EvmerelComponent button palettes and
 * sizes from ButtonDimensions.
 */
package com.evmerel.components.items.button

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.spinner.LoadingIndicator
import com.evmerel.components.testidentifiers.TestTags
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.uioptions.Radius
import com.evmerel.components.utils.automationTag
import com.evmerel.components.utils.getButtonWidthModifier

/**
 * Holder for the button composables. It has no fields of its own, so each call is configured only
 * by its arguments and by the shared EvmerelComponent palettes.
 */
object EvmerelButton {

    /**
     * Filled primary button. Each alias group is reduced to one value before layout, in the order
     * of its elvis chain, so the winning name differs per group: for the label, content beats
     * text, but for enabled any alias beats enabled. isClicked defaults to true here, unlike
     * SecondaryButton, Tertiary and Underline. headingText == true can only turn it on, never off.
     */
    @Composable
    fun PrimaryButton(
        containerPadding: PaddingValues = PaddingValues(),
        content: String? = null,
        iconStart: EvmerelIcons? = null,
        iconEnd: EvmerelIcons? = null,
        enabled: Boolean = true,
        buttonDimensions: ButtonDimensions = ButtonDimensions.MEDIUM,
        buttonWidth: EvmerelButtonWidth = EvmerelButtonWidth.WrapContent,
        isLoading: Boolean = false,
        isClicked: Boolean = true,
        automationKey: String = "",
        contentPadding: PaddingValues? = null,
        text: String? = null,
        buttonText: String? = null,
        label: String? = null,
        width: EvmerelButtonWidth? = null,
        widthMode: EvmerelButtonWidth? = null,
        dimensions: ButtonDimensions? = null,
        dimension: ButtonDimensions? = null,
        buttonDimension: ButtonDimensions? = null,
        size: ButtonDimensions? = null,
        isEnabled: Boolean? = null,
        isEnable: Boolean? = null,
        padding: PaddingValues? = null,
        paddingValues: PaddingValues? = null,
        paddings: PaddingValues? = null,
        testTag: String? = null,
        tag: String? = null,
        automationTag: String? = null,
        icon: EvmerelIcons? = null,
        startIcon: EvmerelIcons? = null,
        endIcon: EvmerelIcons? = null,
        trailingIcon: EvmerelIcons? = null,
        // Further names the screens give the same parts.
        textPadding: PaddingValues? = null, margin: PaddingValues? = null, modifier: PaddingValues? = null,
        modifierCss: PaddingValues? = null, contentPaddingValues: PaddingValues? = null,
        contentPaddings: PaddingValues? = null, buttonPadding: PaddingValues? = null, padValues: PaddingValues? = null,
        buttonTitle: String? = null, desc: String? = null, buttonLabel: String? = null, headingText: Boolean? = null,
        headline: String? = null, textButton: String? = null, caption: String? = null, title: String? = null,
        enable: Boolean? = null, isActive: Boolean? = null, buttonEnabled: Boolean? = null, disable: Boolean? = null,
        buttonSize: ButtonDimensions? = null, buttonDimens: ButtonDimensions? = null,
        buttonWith: EvmerelButtonWidth? = null, isFullWidth: EvmerelButtonWidth? = null,
        isFillWrapContent: EvmerelButtonWidth? = null, iconPosition: EvmerelButtonWidth? = null,
        widthType: EvmerelButtonWidth? = null, style: EvmerelButtonWidth? = null, type: EvmerelButtonWidth? = null,
        fullWidth: EvmerelButtonWidth? = null,
        fill: Boolean? = null, isFullWidthButton: Boolean? = null, fixedWidth: Boolean? = null,
        automationValue: String? = null, isUpperCase: Boolean = false,
        elevated: Boolean? = null, disableCenter: Boolean? = null, noPadding: Boolean? = null, shape: Boolean? = null,
        icons: (() -> Unit)? = null, action: (() -> Unit)? = null, clickButton: (() -> Unit)? = null,
        onEvent: (() -> Unit)? = null, onClicked: (() -> Unit)? = null, buttonClick: (() -> Unit)? = null,
        onClickAction: (() -> Unit)? = null,
        onClick: (() -> Unit)? = null,
    ) {
        // The callers name the arguments in several ways; each group means the same.
        val content = (content ?: text ?: buttonText ?: label ?: buttonTitle ?: desc ?: buttonLabel
            ?: headline ?: textButton ?: caption ?: title).orEmpty().let { if (isUpperCase) it.uppercase() else it }
        // The label above falls back to the empty string when every text alias is null.
        // isUpperCase upper-cases it independently of locale, so title = "Save" with isUpperCase =
        // true gives "SAVE". An empty label later removes the horizontal content padding. The
        // leading icon takes iconStart, then icon, then startIcon.
        val iconStart = iconStart ?: icon ?: startIcon
        val iconEnd = iconEnd ?: endIcon ?: trailingIcon
        // Any explicit enabled alias beats the enabled parameter. disable is inverted, so disable
        // = true gives false, but only when isEnabled, isEnable, enable, isActive and
        // buttonEnabled are all null. With none given, enabled keeps its default of true.
        val enabled = isEnabled ?: isEnable ?: enable ?: isActive ?: buttonEnabled ?: disable?.not() ?: enabled
        val buttonDimensions = dimensions ?: dimension ?: buttonDimension ?: size ?: buttonSize ?: buttonDimens ?: buttonDimensions
        // Explicit width aliases are tried first. After them, MatchParent.takeIf returns
        // MatchParent only when fill, isFullWidthButton or fixedWidth is true, and returns null
        // otherwise, which lets the chain fall through to buttonWidth. Example: fill = true with
        // no width alias gives MatchParent, but fill = true with style = WrapContent still gives
        // WrapContent, because style comes earlier in the chain.
        val buttonWidth = width ?: widthMode ?: buttonWith ?: isFullWidth ?: isFillWrapContent ?: iconPosition ?: widthType
            ?: style ?: type ?: fullWidth
            ?: EvmerelButtonWidth.MatchParent.takeIf { fill == true || isFullWidthButton == true || fixedWidth == true }
            ?: buttonWidth
        // The chosen key is suffixed with "_primary" and passed to TestTags.Button.container
        // together with an enabled or disabled state. An empty key still gets the suffix.
        val automationKey = testTag ?: tag ?: automationTag ?: automationValue ?: automationKey
        // Every padding alias here, contentPadding included, ends up as containerPadding. The
        // modifier applies it before height and width, so it spaces the button from its neighbours
        // rather than padding its label inside.
        val containerPadding = padding ?: paddingValues ?: paddings ?: contentPadding ?: textPadding ?: margin ?: modifier
            ?: modifierCss ?: contentPaddingValues ?: contentPaddings ?: buttonPadding ?: padValues ?: containerPadding
        // The click lambda is resolved with icons first and onClick last. If all of them are null,
        // the button gets an empty lambda, so it still takes taps while enabled but does nothing.
        val onClick = icons ?: action ?: clickButton ?: onEvent ?: onClicked ?: buttonClick ?: onClickAction ?: onClick ?: {}

        // Padding comes first in the modifier, so it lies outside the box that the width modifier
        // and height size. The height comes from buttonDimensions, and the automation tag records
        // the resolved enabled state. Horizontal content padding drops to 0 dp for an empty label,
        // so an icon-only primary button is not widened by text padding. When disabled, the
        // container switches to the disabled background while the content keeps the primary
        // foreground colour.
        Button(
            onClick = onClick,
            modifier = Modifier
                .padding(containerPadding)
                .getButtonWidthModifier(buttonWidth)
                .height(buttonDimensions.height)
                .automationTag(TestTags.Button.container(automationKey + "_primary", if (enabled) "enabled" else "disabled")),
            enabled = enabled,
            shape = RoundedCornerShape(Dimensions.SMALL_4X),
            contentPadding = PaddingValues(
                start = if (content.isNotEmpty()) buttonDimensions.horizontalPadding else 0.dp,
                end = if (content.isNotEmpty()) buttonDimensions.horizontalPadding else 0.dp,
            ),
            colors = ButtonColors(
                containerColor = EvmerelComponent.backgroundButtonColors.primaryDefault,
                contentColor = EvmerelComponent.foregroundButtonColors.primaryDefault,
                disabledContainerColor = EvmerelComponent.backgroundButtonColors.disabled,
                disabledContentColor = EvmerelComponent.foregroundButtonColors.primaryDefault
            )
        ) {
            // All inner layout goes to ButtonConstraintLayout, with the tertiary, secondary,
            // radius and underline flags all false.
            ButtonConstraintLayout(
                label = content,
                iconStart = iconStart,
                iconEnd = iconEnd,
                isEnable = enabled,
                buttonDimensions = buttonDimensions,
                isTertiaryButton = false,
                isSecondaryButton = false,
                isRadiusButton = false,
                isUnderlineButton = false,
                isLoading = isLoading,
                isClicked = isClicked || headingText == true,
            )
        }
    }

    /** PrimaryButton for callers that give its width as size. */
    @Composable
    fun PrimaryButton(text: String, enable: Boolean = true, size: EvmerelButtonWidth, testTag: String = "", onClick: () -> Unit) =
        PrimaryButton(content = text, enabled = enable, buttonWidth = size, automationKey = testTag, onClick = onClick)

    /**
     * Outlined secondary button that reduces aliases the same way as PrimaryButton, but with its
     * own set of names. Here contentPadding, when given, replaces the inner label padding instead
     * of joining the outer padding. onClick is non-null with an empty default, and isClicked
     * defaults to false.
     */
    @Composable
    fun SecondaryButton(
        containerPadding: PaddingValues = PaddingValues(),
        contentPadding: PaddingValues? = null,
        content: String? = null,
        iconStart: EvmerelIcons? = null,
        iconEnd: EvmerelIcons? = null,
        enabled: Boolean = true,
        isLoading: Boolean = false,
        buttonDimensions: ButtonDimensions = ButtonDimensions.MEDIUM,
        buttonWidth: EvmerelButtonWidth = EvmerelButtonWidth.WrapContent,
        isClicked: Boolean = false,
        automationKey: String = "",
        text: String? = null,
        buttonText: String? = null,
        label: String? = null,
        width: EvmerelButtonWidth? = null,
        widthMode: EvmerelButtonWidth? = null,
        dimensions: ButtonDimensions? = null,
        dimension: ButtonDimensions? = null,
        buttonDimension: ButtonDimensions? = null,
        size: ButtonDimensions? = null,
        isEnabled: Boolean? = null,
        isEnable: Boolean? = null,
        padding: PaddingValues? = null,
        paddingValues: PaddingValues? = null,
        paddings: PaddingValues? = null,
        testTag: String? = null,
        tag: String? = null,
        automationTag: String? = null,
        icon: EvmerelIcons? = null,
        startIcon: EvmerelIcons? = null,
        endIcon: EvmerelIcons? = null,
        trailingIcon: EvmerelIcons? = null,
        // Further names the screens give the same parts.
        headingText: Boolean? = null, isUpperCase: Boolean = false, fixedWidth: Boolean? = null,
        isFullWidth: EvmerelButtonWidth? = null, fullWidth: EvmerelButtonWidth? = null,
        widthType: EvmerelButtonWidth? = null, style: EvmerelButtonWidth? = null,
        fillMaxWidth: Boolean? = null, isWrapContent: Boolean? = null, isFullWidthButton: Boolean? = null,
        hasElevation: Boolean? = null, isBold: Boolean? = null, loadingMode: Boolean? = null, clickable: Boolean? = null,
        showArrow: Boolean? = null, disableCenter: Boolean? = null, noPadding: Boolean? = null, showBorder: Boolean? = null,
        isTextCenteredInSecondary: Boolean? = null, shape: Boolean? = null, isOrderAddress: Boolean? = null,
        isUseTransparentBackground: Boolean? = null, isDestructive: Boolean? = null, isBorderVisible: Boolean? = null,
        buttonSize: ButtonDimensions? = null, buttonDimenssion: ButtonDimensions? = null,
        iconRight: EvmerelIcons? = null, rightIcon: EvmerelIcons? = null, iconName: EvmerelIcons? = null,
        iconId: EvmerelIcons? = null, leftIcon: EvmerelIcons? = null,
        margin: PaddingValues? = null, textPadding: PaddingValues? = null, buttonPadding: PaddingValues? = null,
        modifier: PaddingValues? = null,
        testIdentifier: String? = null, tagParam: String? = null, id: String? = null,
        titleText: String? = null, title: String? = null, textButton: String? = null, buttonTitle: String? = null,
        icons: (() -> Unit)? = null, onEvent: (() -> Unit)? = null, buttonClick: (() -> Unit)? = null,
        onClick: () -> Unit = {},
    ) {
        // The callers name the arguments in several ways; each group means the same.
        val content = (content ?: text ?: buttonText ?: label ?: titleText ?: title ?: textButton ?: buttonTitle).orEmpty()
            .let { if (isUpperCase) it.uppercase() else it }
        // Leading icon order is iconStart, icon, startIcon, iconId, then leftIcon. The trailing
        // icon below ends with iconRight, rightIcon and then iconName, so a caller giving both
        // iconRight and iconName gets iconRight.
        val iconStart = iconStart ?: icon ?: startIcon ?: iconId ?: leftIcon
        val iconEnd = iconEnd ?: endIcon ?: trailingIcon ?: iconRight ?: rightIcon ?: iconName
        // loadingMode, when given, overrides isLoading in both directions, so loadingMode = false
        // hides the spinner even when isLoading is true.
        val isLoading = loadingMode ?: isLoading
        // Only isEnabled and isEnable are read as aliases here; unlike PrimaryButton, there is no
        // inverted disable flag.
        val enabled = isEnabled ?: isEnable ?: enabled
        val buttonDimensions = dimensions ?: dimension ?: buttonDimension ?: size ?: buttonSize ?: buttonDimenssion ?: buttonDimensions
        // Explicit EvmerelButtonWidth aliases are tried first. Next comes MatchParent, when
        // fillMaxWidth, isFullWidthButton or fixedWidth is true. Otherwise buttonWidth is used.
        val buttonWidth = width ?: widthMode ?: isFullWidth ?: fullWidth ?: widthType ?: style
            ?: EvmerelButtonWidth.MatchParent.takeIf { fillMaxWidth == true || isFullWidthButton == true || fixedWidth == true }
            ?: buttonWidth
        // testTag wins over the other tag names, and automationKey is the last resort. The result
        // is suffixed with "_secondary" for the container tag.
        val automationKey = testTag ?: tag ?: automationTag ?: testIdentifier ?: tagParam ?: id ?: automationKey
        val containerPadding = padding ?: paddingValues ?: paddings ?: margin ?: textPadding ?: buttonPadding ?: modifier
            ?: containerPadding
        // icons, onEvent and buttonClick take precedence over onClick. onClick is never null here,
        // so no empty fallback is needed.
        val onClick = icons ?: onEvent ?: buttonClick ?: onClick

        // Same modifier order as PrimaryButton. A caller-supplied contentPadding is used as given;
        // only when it is null does the empty-label rule zero the horizontal padding. The 1 dp
        // border and the content colour switch to disabled colours when not enabled, while the
        // container keeps the secondary background in both states.
        Button(
            onClick = onClick,
            modifier = Modifier
                .padding(containerPadding)
                .getButtonWidthModifier(buttonWidth)
                .height(buttonDimensions.height)
                .automationTag(TestTags.Button.container(automationKey + "_secondary", if (enabled) "enabled" else "disabled")),
            enabled = enabled,
            shape = RoundedCornerShape(Dimensions.SMALL_4X),
            contentPadding = contentPadding ?: PaddingValues(
                start = if (content.isNotEmpty()) buttonDimensions.horizontalPadding else 0.dp,
                end = if (content.isNotEmpty()) buttonDimensions.horizontalPadding else 0.dp,
            ),
            border = BorderStroke(
                width = 1.dp,
                color = if (enabled) EvmerelComponent.borderButtonColors.default else EvmerelComponent.borderButtonColors.disabled
            ),
            colors = ButtonColors(
                containerColor = EvmerelComponent.backgroundButtonColors.secondaryDefault,
                contentColor = EvmerelComponent.foregroundButtonColors.secondaryDefault,
                disabledContainerColor = EvmerelComponent.backgroundButtonColors.secondaryDefault,
                disabledContentColor = EvmerelComponent.foregroundButtonColors.disabled
            )
        ) {
            // Passes isSecondaryButton = true to the shared layout. headingText == true forces
            // isClicked on.
            ButtonConstraintLayout(
                label = content,
                iconStart = iconStart,
                iconEnd = iconEnd,
                isEnable = enabled,
                buttonDimensions = buttonDimensions,
                isTertiaryButton = false,
                isSecondaryButton = true,
                isRadiusButton = false,
                isUnderlineButton = false,
                isLoading = isLoading,
                isClicked = isClicked || headingText == true
            )
        }
    }

    /**
     * Button whose colours, border width and shape are all chosen by the caller, with defaults
     * from the secondary palette. It takes no alias names and tags the container with
     * automationKey exactly as given, with no suffix and no enabled state. content is required,
     * and an empty string removes the horizontal padding as in the other filled buttons.
     */
    @Composable
    fun CustomButton(
        automationKey: String = "",
        containerPadding: PaddingValues = PaddingValues(),
        content: String,
        iconStart: EvmerelIcons? = null,
        iconEnd: EvmerelIcons? = null,
        enabled: Boolean = true,
        buttonDimensions: ButtonDimensions = ButtonDimensions.MEDIUM,
        buttonWidth: EvmerelButtonWidth = EvmerelButtonWidth.WrapContent,
        isLoading: Boolean = false,
        isClicked: Boolean = false,
        enabledBackgroundColor: Color = EvmerelComponent.backgroundButtonColors.secondaryDefault,
        enabledTextColor: Color = EvmerelComponent.foregroundButtonColors.secondaryDefault,
        disabledBackgroundColor: Color = EvmerelComponent.backgroundButtonColors.disabled,
        disabledTextColor: Color = EvmerelComponent.foregroundButtonColors.disabled,
        enabledBorderColor: Color? = EvmerelComponent.borderButtonColors.default,
        disabledBorderColor: Color? = EvmerelComponent.borderButtonColors.disabled,
        borderWidth: Dp = 1.dp,
        shape: Shape = RoundedCornerShape(Dimensions.SMALL_4X),
        onClick: () -> Unit,
    ) {

        Button(
            onClick = onClick,
            modifier = Modifier
                .padding(containerPadding)
                .getButtonWidthModifier(buttonWidth)
                .height(buttonDimensions.height)
                .automationTag(automationKey),
            enabled = enabled,
            shape = shape,
            contentPadding = PaddingValues(
                start = if (content.isNotEmpty()) buttonDimensions.horizontalPadding else 0.dp,
                end = if (content.isNotEmpty()) buttonDimensions.horizontalPadding else 0.dp,
            ),
            border = if (enabledBorderColor != null) {
                // A border is drawn only when enabledBorderColor is non-null. The disabled colour
                // is used only when the button is disabled and disabledBorderColor is non-null.
                // Example: enabled = false with disabledBorderColor = null keeps
                // enabledBorderColor, while enabledBorderColor = null removes the border in every
                // state.
                BorderStroke(
                    width = borderWidth,
                    color = if (enabled || disabledBorderColor == null) {
                        enabledBorderColor
                    } else {
                        disabledBorderColor
                    }
                )
            } else {
                // Without a BorderStroke, Button draws no outline.
                null
            },
            colors = ButtonColors(
                containerColor = enabledBackgroundColor,
                contentColor = enabledTextColor,
                disabledContainerColor = disabledBackgroundColor,
                disabledContentColor = disabledTextColor
            )
        ) {
            // Unlike the other filled variants, this one passes the text colour for the current
            // state explicitly, matching the colour the Button uses for its content.
            ButtonConstraintLayout(
                label = content,
                iconStart = iconStart,
                iconEnd = iconEnd,
                isEnable = enabled,
                color = if (enabled) enabledTextColor else disabledTextColor,
                buttonDimensions = buttonDimensions,
                isTertiaryButton = false,
                isSecondaryButton = true,
                isRadiusButton = false,
                isUnderlineButton = false,
                isLoading = isLoading,
                isClicked = isClicked,
            )
        }
    }

    /**
     * Filled, square-cornered button with EvmerelColors.hopiBlue as container colour and the
     * primary foreground. It sets no height, so its height comes from the content plus the
     * vertical padding of buttonDimensions. Its horizontal padding stays in place even when the
     * label is empty.
     */
    @Composable
    fun HopiBlueButton(
        containerPadding: PaddingValues = PaddingValues(),
        content: String,
        iconStart: EvmerelIcons? = null,
        iconEnd: EvmerelIcons? = null,
        enabled: Boolean = true,
        buttonDimensions: ButtonDimensions = ButtonDimensions.MEDIUM,
        buttonWidth: EvmerelButtonWidth = EvmerelButtonWidth.WrapContent,
        isLoading: Boolean = false,
        isClicked: Boolean = true,
        automationKey: String = "",
        onClick: () -> Unit,
    ) {

        // The automation key goes to TestTags.Button.container unchanged, with only the enabled or
        // disabled state added.
        Button(
            onClick = onClick,
            modifier = Modifier
                .padding(containerPadding)
                .getButtonWidthModifier(buttonWidth)
                .automationTag(TestTags.Button.container(automationKey, if (enabled) "enabled" else "disabled")),
            enabled = enabled,
            shape = RectangleShape,
            contentPadding = PaddingValues(
                start = buttonDimensions.horizontalPadding,
                top = buttonDimensions.verticalPadding,
                end = buttonDimensions.horizontalPadding,
                bottom = buttonDimensions.verticalPadding,
            ),
            colors = ButtonColors(
                containerColor = EvmerelColors.hopiBlue,
                contentColor = EvmerelComponent.foregroundButtonColors.primaryDefault,
                disabledContainerColor = EvmerelComponent.backgroundButtonColors.disabled,
                disabledContentColor = EvmerelComponent.foregroundButtonColors.primaryDefault
            )
        ) {
            // The content is flagged as secondary, and isClicked defaults to true for this
            // variant.
            ButtonConstraintLayout(
                label = content,
                iconStart = iconStart,
                iconEnd = iconEnd,
                isEnable = enabled,
                buttonDimensions = buttonDimensions,
                isTertiaryButton = false,
                isSecondaryButton = true,
                isRadiusButton = false,
                isUnderlineButton = false,
                isLoading = isLoading,
                isClicked = isClicked
            )
        }
    }

    /**
     * Same as the variant above except for two things: the container colour is
     * EvmerelColors.hopiRed, and start and end padding fall to 0 dp for an empty label while top
     * and bottom padding stay.
     */
    @Composable
    fun HopiRedButton(
        containerPadding: PaddingValues = PaddingValues(),
        content: String,
        iconStart: EvmerelIcons? = null,
        iconEnd: EvmerelIcons? = null,
        enabled: Boolean = true,
        buttonDimensions: ButtonDimensions = ButtonDimensions.MEDIUM,
        buttonWidth: EvmerelButtonWidth = EvmerelButtonWidth.WrapContent,
        isLoading: Boolean = false,
        isClicked: Boolean = true,
        automationKey: String = "",
        onClick: () -> Unit,
    ) {

        Button(
            onClick = onClick,
            modifier = Modifier
                .padding(containerPadding)
                .getButtonWidthModifier(buttonWidth)
                .automationTag(TestTags.Button.container(automationKey, if (enabled) "enabled" else "disabled")),
            enabled = enabled,
            shape = RectangleShape,
            contentPadding = PaddingValues(
                start = if (content.isNotEmpty()) buttonDimensions.horizontalPadding else 0.dp,
                top = buttonDimensions.verticalPadding,
                end = if (content.isNotEmpty()) buttonDimensions.horizontalPadding else 0.dp,
                bottom = buttonDimensions.verticalPadding,
            ),
            colors = ButtonColors(
                containerColor = EvmerelColors.hopiRed,
                contentColor = EvmerelComponent.foregroundButtonColors.primaryDefault,
                disabledContainerColor = EvmerelComponent.backgroundButtonColors.disabled,
                disabledContentColor = EvmerelComponent.foregroundButtonColors.primaryDefault
            )
        ) {
            ButtonConstraintLayout(
                label = content,
                iconStart = iconStart,
                iconEnd = iconEnd,
                isEnable = enabled,
                buttonDimensions = buttonDimensions,
                isTertiaryButton = false,
                isSecondaryButton = true,
                isRadiusButton = false,
                isUnderlineButton = false,
                isLoading = isLoading,
                isClicked = isClicked
            )
        }
    }

    /** HopiBlueButton in the form that names its padding, label and width paddingValues, text and width. */
    @Composable
    fun HopiBlueButton(paddingValues: PaddingValues = PaddingValues(), text: String, width: EvmerelButtonWidth = EvmerelButtonWidth.WrapContent, onClick: () -> Unit) =
        HopiBlueButton(containerPadding = paddingValues, content = text, buttonWidth = width, onClick = onClick)

    /** HopiRedButton in the form that names its padding, label and width paddingValues, text and evmerelButtonWidth. */
    @Composable
    fun HopiRedButton(paddingValues: PaddingValues = PaddingValues(), text: String, evmerelButtonWidth: EvmerelButtonWidth = EvmerelButtonWidth.WrapContent, onClick: () -> Unit) =
        HopiRedButton(containerPadding = paddingValues, content = text, buttonWidth = evmerelButtonWidth, onClick = onClick)

    /**
     * Circular icon-only button in primary colours. When enabled is false, both the enabled and
     * disabled background slots hold the disabled background, so the disabled look does not depend
     * on which slot Button reads.
     */
    @Composable
    fun PrimaryIconButton(
        evmerelIcons: EvmerelIcons,
        buttonDimens: ButtonDimensions,
        enabled: Boolean,
        isLoading: Boolean,
        onClick: () -> Unit,
    ) {

        IconButton(
            buttonIcon = evmerelIcons,
            buttonDimensions = buttonDimens,
            enabled = enabled,
            isLoading = isLoading,
            isSecondaryButton = false,
            enabledBackgroundColor = if (enabled) EvmerelComponent.backgroundButtonColors.primaryDefault else EvmerelComponent.backgroundButtonColors.disabled,
            disabledBackgroundColor = EvmerelComponent.backgroundButtonColors.disabled,
            enabledTextColor = EvmerelComponent.foregroundButtonColors.primaryDefault,
            disabledTextColor = EvmerelComponent.foregroundButtonColors.primaryDefault,
            onClick = onClick
        )
    }

    /**
     * Outlined circular icon button. The background is the secondary one in both states, so only
     * the icon colour and the 1 dp border colour show that it is disabled.
     */
    @Composable
    fun SecondaryIconButton(
        evmerelIcons: EvmerelIcons,
        buttonDimens: ButtonDimensions,
        enabled: Boolean,
        isLoading: Boolean,
        onClick: () -> Unit,
    ) {
        IconButton(
            buttonIcon = evmerelIcons,
            buttonDimensions = buttonDimens,
            enabled = enabled,
            isLoading = isLoading,
            isSecondaryButton = true,
            enabledBackgroundColor = EvmerelComponent.backgroundButtonColors.secondaryDefault,
            disabledBackgroundColor = EvmerelComponent.backgroundButtonColors.secondaryDefault,
            enabledTextColor = EvmerelComponent.foregroundButtonColors.secondaryDefault,
            disabledTextColor = EvmerelComponent.foregroundButtonColors.disabled,
            onClick = onClick
        )
    }

    /**
     * Icon-only button built without a Material Button: a Box made clickable that shows either a
     * loading indicator or the icon, never both. Clicks follow enabled, and the icon tint switches
     * to the disabled foreground when disabled.
     */
    @Composable
    fun TertiaryIconButton(
        evmerelIcons: EvmerelIcons,
        buttonDimens: ButtonDimensions,
        enabled: Boolean = true,
        isLoading: Boolean = false,
        onClick: () -> Unit,
    ) {
        // Fades the indicator in, animating alpha from 0 to 1 when isLoading turns true. The
        // animation starts at its first target, so a button first composed while loading shows the
        // indicator at full alpha at once. When loading ends, the indicator leaves composition
        // immediately, with no fade-out.
        val backgroundAlpha by animateFloatAsState(
            targetValue = if (isLoading) 1F else 0F,
            label = ""
        )

        // clickable follows enabled, and the Transparent background paints nothing. TopStart
        // alignment places the icon, while the indicator aligns itself to Center.
        Box(
            modifier = Modifier
                .background(
                    color = Color.Transparent
                )
                .clickable(
                    enabled = enabled,
                    onClick = onClick,
                ),
            contentAlignment = Alignment.TopStart
        ) {
            if (isLoading) {
                // The indicator is padded horizontally by the size's horizontalPadding and drawn
                // with a 1 dp line in the secondary foreground.
                LoadingIndicator(
                    show = isLoading,
                    modifier = Modifier
                        .graphicsLayer { alpha = backgroundAlpha }
                        .align(Alignment.Center)
                        .padding(horizontal = buttonDimens.horizontalPadding),
                    color = EvmerelComponent.foregroundButtonColors.secondaryDefault,
                    lineThickness = 1.dp
                )
            }
            // The icon is composed only while not loading, so during loading the Box's size
            // follows the indicator instead of the icon.
            if (!isLoading) {
                Icon(
                    imageVector = ImageVector.vectorResource(evmerelIcons.id),
                    contentDescription = "",
                    modifier = Modifier.size(
                        size = buttonDimens.iconSize
                    ),
                    tint = if (enabled) {
                        EvmerelComponent.foregroundButtonColors.secondaryDefault
                    } else {
                        EvmerelComponent.foregroundButtonColors.disabled
                    }
                )
            }
        }
    }

    /**
     * Same layout and loading swap as TertiaryIconButton, plus a line drawn behind the Box while
     * not loading, coloured by the enabled state.
     */
    @Composable
    fun UnderlineIconButton(
        evmerelIcons: EvmerelIcons,
        buttonDimens: ButtonDimensions,
        enabled: Boolean,
        isLoading: Boolean,
        onClick: () -> Unit,
    ) {
        val backgroundAlpha by animateFloatAsState(
            targetValue = if (isLoading) 1F else 0F,
            label = ""
        )

        Box(
            modifier = Modifier
                .background(
                    color = Color.Transparent
                )
                .drawBehind {
                    // strokeWidth is 1 dp converted to pixels for the current density. y is the
                    // Box's full height, so the line at y + 5 sits 5 pixels, not dp, below the
                    // bottom edge, outside the measured bounds. The line spans the whole width.
                    val strokeWidth = 1.dp.toPx()
                    val y = size.height
                    // Skipped while loading, so the underline disappears together with the icon.
                    if (!isLoading) {
                        val color = if (enabled) {
                            EvmerelComponent.foregroundButtonColors.secondaryDefault
                        } else {
                            EvmerelComponent.foregroundButtonColors.disabled
                        }
                        drawLine(
                            color = color,
                            start = Offset(x = 0f, y = y + 5),
                            end = Offset(x = size.width, y = y + 5),
                            strokeWidth = strokeWidth
                        )
                    }
                }
                .clickable(
                    enabled = enabled,
                    onClick = onClick,
                ),
            contentAlignment = Alignment.TopStart
        ) {
            if (isLoading) {
                LoadingIndicator(
                    show = isLoading,
                    modifier = Modifier
                        .graphicsLayer { alpha = backgroundAlpha }
                        .align(Alignment.Center)
                        .padding(horizontal = buttonDimens.horizontalPadding),
                    color = EvmerelComponent.foregroundButtonColors.secondaryDefault,
                    lineThickness = 1.dp
                )
            }
            if (!isLoading) {
                Icon(
                    imageVector = ImageVector.vectorResource(evmerelIcons.id),
                    contentDescription = "",
                    modifier = Modifier.size(
                        size = buttonDimens.iconSize
                    ),
                    tint = if (enabled) {
                        EvmerelComponent.foregroundButtonColors.secondaryDefault
                    } else {
                        EvmerelComponent.foregroundButtonColors.disabled
                    }
                )
            }
        }
    }

    /**
     * Pill-shaped outlined button. Its height is fixed at Dimensions.DP_36 rather than taken from
     * buttonDimensions. buttonDimensions defaults to RADIUS here and still supplies all four
     * paddings. The border is 0.5 dp, and as in SecondaryButton only the border and the content
     * colour react to the disabled state.
     */
    @Composable
    fun RadiusButton(
        containerPadding: PaddingValues = PaddingValues(),
        content: String,
        iconStart: EvmerelIcons? = null,
        iconEnd: EvmerelIcons? = null,
        enabled: Boolean = true,
        isLoading: Boolean = false,
        buttonDimensions: ButtonDimensions = ButtonDimensions.RADIUS,
        buttonWidth: EvmerelButtonWidth = EvmerelButtonWidth.WrapContent,
        isClicked: Boolean = false,
        automationKey: String = "",
        onClick: () -> Unit,
    ) {

        // Height is set before the width modifier, and both apply inside containerPadding.
        Button(
            onClick = onClick,
            modifier = Modifier
                .padding(containerPadding)
                .height(Dimensions.DP_36)
                .getButtonWidthModifier(buttonWidth)
                .automationTag(TestTags.Button.container(automationKey, if (enabled) "enabled" else "disabled")),
            enabled = enabled,
            shape = RoundedCornerShape(Radius.PILL),
            contentPadding = PaddingValues(
                start = buttonDimensions.horizontalPadding,
                top = buttonDimensions.verticalPadding,
                end = buttonDimensions.horizontalPadding,
                bottom = buttonDimensions.verticalPadding,
            ),
            border = BorderStroke(
                width = 0.5.dp,
                color = if (enabled) EvmerelComponent.borderButtonColors.default else EvmerelComponent.borderButtonColors.disabled
            ),
            colors = ButtonColors(
                containerColor = EvmerelComponent.backgroundButtonColors.secondaryDefault,
                contentColor = EvmerelComponent.foregroundButtonColors.secondaryDefault,
                disabledContainerColor = EvmerelComponent.backgroundButtonColors.secondaryDefault,
                disabledContentColor = EvmerelComponent.foregroundButtonColors.disabled
            )
        ) {
            // Among the style flags, only isRadiusButton is true.
            ButtonConstraintLayout(
                label = content,
                iconStart = iconStart,
                iconEnd = iconEnd,
                isEnable = enabled,
                buttonDimensions = buttonDimensions,
                isTertiaryButton = false,
                isSecondaryButton = false,
                isRadiusButton = true,
                isUnderlineButton = false,
                isLoading = isLoading,
                isClicked = isClicked
            )
        }
    }

    /** The radius button given its text; headingText draws the label in the heading style. */
    @Composable
    fun RadiusButton(buttonDimensions: ButtonDimensions = ButtonDimensions.RADIUS, text: String, headingText: Boolean = false, icons: () -> Unit) =
        RadiusButton(content = text, buttonDimensions = buttonDimensions, isClicked = headingText, onClick = icons)

    /** The pill button with its label as text, its width and an optional leading icon. */
    @Composable
    fun RadiusButton(text: String, width: EvmerelButtonWidth, icon: EvmerelIcons? = null, onClick: () -> Unit) =
        RadiusButton(content = text, iconStart = icon, buttonWidth = width, onClick = onClick)

    /** The tertiary button with its label given as titleText. */
    @Composable
    fun TertiaryButton(titleText: String, onClick: () -> Unit) = Tertiary(content = titleText, onClick = onClick)

    /** The secondary button as the account screen calls it: title, size and automation tag. */
    @Composable
    fun Secondary(onClick: () -> Unit, title: String, dimensions: ButtonDimensions, automationTag: String = "") =
        SecondaryButton(content = title, buttonDimensions = dimensions, automationKey = automationTag, onClick = onClick)

    /**
     * Text-style button built on a Row instead of a Material Button, so it gets no container,
     * shape or minimum size from Material. Aliases are reduced as in the other variants. Here
     * onClick is nullable and, together with icons, falls back to an empty lambda.
     */
    @Composable
    fun Tertiary(
        containerPadding: PaddingValues = PaddingValues(),
        content: String? = null,
        containerColor: Color = EvmerelComponent.foregroundButtonColors.secondaryDefault,
        enabled: Boolean = true,
        iconStart: EvmerelIcons? = null,
        iconEnd: EvmerelIcons? = null,
        isLoading: Boolean = false,
        @Suppress("UNUSED_PARAMETER") isUnderline: Boolean = true,
        buttonDimensions: ButtonDimensions = ButtonDimensions.MEDIUM,
        buttonWidth: EvmerelButtonWidth = EvmerelButtonWidth.WrapContent,
        isClicked: Boolean = false,
        automationKey: String = "",
        // Other names the screens give the same parts.
        text: String? = null, title: String? = null, headingText: Boolean? = null, isUpperCase: Boolean = false,
        dimensions: ButtonDimensions? = null, dimension: ButtonDimensions? = null, size: ButtonDimensions? = null,
        cornerSize: ButtonDimensions? = null,
        icon: EvmerelIcons? = null, startIcon: EvmerelIcons? = null, iconLead: EvmerelIcons? = null,
        endIcon: EvmerelIcons? = null,
        padding: PaddingValues? = null, paddingValues: PaddingValues? = null, contentPadding: PaddingValues? = null,
        textPadding: PaddingValues? = null, textColor: Color? = null,
        automationTag: String? = null, testTag: String? = null, tag: String? = null,
        fillMaxWidth: Boolean? = null, isFullSizeButton: Boolean? = null, isWrapContent: Boolean? = null,
        icons: (() -> Unit)? = null,
        onClick: (() -> Unit)? = null,
    ) {
        // Only content, text and title name the label. If all are null the label is empty, and
        // IconAndText then leaves the Text out.
        val content = (content ?: text ?: title).orEmpty().let { if (isUpperCase) it.uppercase() else it }
        val buttonDimensions = dimensions ?: dimension ?: size ?: cornerSize ?: buttonDimensions
        val iconStart = iconStart ?: icon ?: startIcon ?: iconLead
        val iconEnd = iconEnd ?: endIcon
        val containerPadding = padding ?: paddingValues ?: contentPadding ?: textPadding ?: containerPadding
        // textColor overrides containerColor. The resulting colour goes to ButtonContent as the
        // colour for the label, icons, underline and loading indicator.
        val containerColor = textColor ?: containerColor
        val automationKey = automationTag ?: testTag ?: tag ?: automationKey
        // Uses a when rather than an elvis chain. fillMaxWidth or isFullSizeButton set to true
        // gives MatchParent even when isWrapContent is also true. isWrapContent = true on its own
        // gives WrapContent. Otherwise buttonWidth is used.
        val buttonWidth = when {
            fillMaxWidth == true || isFullSizeButton == true -> EvmerelButtonWidth.MatchParent
            isWrapContent == true -> EvmerelButtonWidth.WrapContent
            else -> buttonWidth
        }
        // icons beats onClick. If both are null, the row still becomes clickable when enabled but
        // does nothing.
        val onClick = icons ?: onClick ?: {}

        // Order matters. The tag wraps everything. checkClickable applies the padding before
        // clickable, so the padding lies outside the touch area. The width modifier comes last and
        // sizes only the inner content.
        val modifier = Modifier
            .automationTag(TestTags.Button.container(automationKey + "_tertiary", if (enabled) "enabled" else "disabled"))
            .checkClickable(
                enabled = enabled,
                paddingValues = containerPadding,
                onClick = onClick,
            )
            .getButtonWidthModifier(buttonWidth)

        Row(modifier = modifier) {
            // isTertiary = true selects the tertiary icon sizes and text styles. With isUnderline
            // = false, no line is drawn and ButtonContent adds no click handling of its own.
            ButtonContent(
                label = content,
                color = containerColor,
                iconStart = iconStart,
                iconEnd = iconEnd,
                buttonDimensions = buttonDimensions,
                isLoading = isLoading,
                isTertiary = true,
                isSecondary = false,
                isUnderline = false,
                isClicked = isClicked || headingText == true,
                isRadius = false,
                enabled = enabled,
            )
        }
    }

    /**
     * Underline in the form most screens call it: text is the content, dimensions (or size) the
     * button size, color the text colour, rightIcon the end icon, paddingValues the container
     * padding, wrapContentWidth (or showWrapContent) whether the button only wraps its text, testTag its automation key.
     * text follows the sizes, so a call that gives the text by position means the content form.
     */
    @Composable
    fun Underline(
        dimensions: ButtonDimensions? = null,
        size: ButtonDimensions? = null,
        text: String? = null,
        color: Color = EvmerelComponent.foregroundButtonColors.secondaryDefault,
        enabled: Boolean = true,
        rightIcon: EvmerelIcons? = null,
        leftIcon: EvmerelIcons? = null,
        paddingValues: PaddingValues = PaddingValues(),
        wrapContentWidth: Boolean = true,
        showWrapContent: Boolean? = null,
        testTag: String? = "",
        tag: String? = null,
        isEnabled: Boolean? = null,
        dimension: ButtonDimensions? = null,
        wrapContent: Boolean? = null,
        contentPadding: PaddingValues? = null,
        isTextUnderlined: Boolean = true,
        showCloseDivider: Boolean? = null,
        onButtonClick: (() -> Unit)? = null,
        // More names the screens use: title or label for the text, textColor, buttonDimensions,
        // isEnable or onClickable for enabled, contentPaddingValues, isWrapContent or matchParent for
        // the width, automationValue for the tag, visibility (false shows nothing), onClickAction.
        title: String? = null, label: String? = null, textColor: Color? = null,
        buttonDimensions: ButtonDimensions? = null, isEnable: Boolean? = null, onClickable: Boolean? = null,
        contentPaddingValues: PaddingValues? = null, isWrapContent: Boolean? = null, matchParent: Boolean? = null,
        automationValue: String? = null, visibility: Boolean = true, onClickAction: (() -> Unit)? = null,
        buttonWidth: EvmerelButtonWidth? = null, headingText: Boolean = false, icons: (() -> Unit)? = null,
        onClick: () -> Unit = {},
    ) {
        // visibility = false returns before anything is composed, so the button takes no space at
        // all.
        if (!visibility) return
        // Forwards to the content overload with isLoading at its default false. The label falls
        // back to "" when text, title and label are all null. enabled takes isEnabled, then
        // isEnable, then onClickable. The automation key is tag, then automationValue, then
        // testTag, and a null testTag becomes "".
        Underline(
            content = (text ?: title ?: label).orEmpty(),
            containerColor = textColor ?: color,
            enabled = isEnabled ?: isEnable ?: onClickable ?: enabled,
            iconStart = leftIcon,
            iconEnd = rightIcon,
            containerPadding = contentPadding ?: contentPaddingValues ?: paddingValues,
            buttonDimensions = dimensions ?: size ?: dimension ?: buttonDimensions ?: ButtonDimensions.MEDIUM,
            buttonWidth = buttonWidth ?: if (matchParent?.not() ?: isWrapContent ?: showWrapContent ?: wrapContent ?: wrapContentWidth) {
                // Reached when the wrap flag resolves to true, a check skipped entirely when
                // buttonWidth is given. The flag is matchParent inverted, then isWrapContent,
                // showWrapContent, wrapContent and finally wrapContentWidth, which defaults to
                // true. Example: matchParent = true gives false and so MatchParent; with no flags
                // at all, the default true gives WrapContent.
                EvmerelButtonWidth.WrapContent
            } else {
                EvmerelButtonWidth.MatchParent
            },
            isClicked = headingText,
            automationKey = tag ?: automationValue ?: testTag.orEmpty(),
            onClick = icons ?: onButtonClick ?: onClickAction ?: onClick,
        )
    }

    /**
     * Underlined text button. Unlike Tertiary, clickable comes before padding here, so the padding
     * is part of the touch area. ButtonContent also receives onClick and, because isUnderline is
     * true, makes its inner row clickable too, so both the outer and the inner row carry the
     * handler.
     */
    @Composable
    fun Underline(
        content: String,
        containerColor: Color = EvmerelComponent.foregroundButtonColors.secondaryDefault,
        enabled: Boolean = true,
        iconStart: EvmerelIcons? = null,
        iconEnd: EvmerelIcons? = null,
        isLoading: Boolean = false,
        containerPadding: PaddingValues = PaddingValues(),
        buttonDimensions: ButtonDimensions = ButtonDimensions.MEDIUM,
        buttonWidth: EvmerelButtonWidth = EvmerelButtonWidth.WrapContent,
        isClicked: Boolean = false,
        automationKey: String = "",
        dimensions: ButtonDimensions? = null,
        tag: String? = null,
        titleSize: ButtonDimensions? = null,
        isEnable: Boolean? = null,
        automationValue: String? = null,
        onClick: () -> Unit,
    ) {
        // Some screens give the size as dimensions or titleSize, enabled as isEnable and the
        // automation key as tag or automationValue.
        val buttonDimensions = dimensions ?: titleSize ?: buttonDimensions
        // As with the size above, where dimensions beats titleSize and titleSize beats
        // buttonDimensions: tag beats automationValue, which beats automationKey. The key goes to
        // the container tag without a suffix.
        val automationKey = tag ?: automationValue ?: automationKey
        // isEnable, when non-null, replaces enabled in both directions.
        val enabled = isEnable ?: enabled

        // The tag carries the enabled state, and clickable is turned off together with enabled, so
        // a disabled underline button ignores taps.
        val modifier = Modifier
            .automationTag(TestTags.Button.container(automationKey, if (enabled) "enabled" else "disabled"))
            .clickable(
                enabled = enabled,
                onClick = { onClick() }
            )
            .padding(containerPadding)
            .getButtonWidthModifier(buttonWidth)

        Row(modifier = modifier) {
            ButtonContent(
                label = content,
                color = containerColor,
                iconStart = iconStart,
                iconEnd = iconEnd,
                buttonDimensions = buttonDimensions,
                isLoading = isLoading,
                isTertiary = true,
                isSecondary = false,
                isUnderline = true,
                isClicked = isClicked,
                isRadius = false,
                enabled = enabled,
                onClick = onClick
            )
        }
    }

    /**
     * Shared content for Tertiary and Underline: a centred Box that stacks an IconAndText row over
     * the loading indicator. The row stays composed during loading and only its alpha drops to 0,
     * so the Box keeps the label's size and the layout does not jump when loading toggles. onClick
     * is read only when isUnderline is true.
     */
    @Composable
    internal fun ButtonContent(
        label: String,
        color: Color,
        iconStart: EvmerelIcons?,
        iconEnd: EvmerelIcons?,
        buttonDimensions: ButtonDimensions,
        isLoading: Boolean,
        isTertiary: Boolean,
        isSecondary: Boolean,
        isUnderline: Boolean,
        isClicked: Boolean,
        isRadius: Boolean,
        enabled: Boolean,
        onClick: (() -> Unit)? = null,
    ) {

        // Label alpha is 1 when idle, animates to 0 when loading starts and back to 1 when it
        // ends. backgroundAlpha below runs the opposite way for the indicator.
        val colorAlpha by animateFloatAsState(
            targetValue = if (isLoading) 0F else 1F,
            label = ""
        )
        val backgroundAlpha by animateFloatAsState(
            targetValue = if (isLoading) 1F else 0F,
            label = ""
        )

        Box(
            modifier = Modifier,
            contentAlignment = Alignment.Center
        ) {
            // The indicator is composed only while loading, so only its fade-in can be seen. It
            // uses the content colour and an 8 dp line.
            if (isLoading) {
                LoadingIndicator(
                    show = isLoading,
                    modifier = Modifier.graphicsLayer { alpha = backgroundAlpha },
                    color = color,
                    lineThickness = 8.dp
                )
            }

            // Underline buttons handle their own clicks on the content row
            val clickableModifier = if (isUnderline) {
                // Only underline content gets this clickable; tertiary rows rely on the clickable
                // in the caller's modifier. It follows enabled and calls onClick only when onClick
                // is non-null.
                Modifier.clickable(
                    enabled = enabled,
                    onClick = {
                        onClick?.invoke()
                    }
                )
            } else {
                Modifier
            }

            // The alpha layer comes after checkTertiary in the chain, so it does not cover the
            // line drawn behind the row. checkTertiary hides that line itself while loading.
            Row(
                modifier = Modifier
                    .then(clickableModifier)
                    .checkTertiary(
                        isTertiary = isTertiary,
                        isUnderline = isUnderline,
                        enabled = enabled,
                        buttonDimens = buttonDimensions,
                        underlineColor = color,
                        isLoading = isLoading
                    )
                    .graphicsLayer { alpha = colorAlpha },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                IconAndText(
                    label = label,
                    iconStart = iconStart,
                    iconEnd = iconEnd,
                    isSecondary = isSecondary,
                    enabled = enabled,
                    buttonDimensions = buttonDimensions,
                    isTertiary = isTertiary,
                    isUnderline = isUnderline,
                    isRadius = isRadius,
                    color = color,
                    isClicked = isClicked
                )
            }
        }
    }

    /**
     * Places an optional leading icon, an optional label and an optional trailing icon in one row,
     * all tinted with one colour. Filled styles and tertiary or underline styles differ only in
     * icon size, icon spacing and where the text style comes from.
     */
    @Composable
    private fun IconAndText(
        label: String,
        iconStart: EvmerelIcons?,
        iconEnd: EvmerelIcons?,
        isSecondary: Boolean,
        enabled: Boolean,
        buttonDimensions: ButtonDimensions,
        isTertiary: Boolean,
        isUnderline: Boolean,
        isRadius: Boolean,
        color: Color,
        isClicked: Boolean,
    ) {

        // First match wins. Enabled and not secondary uses the passed colour. Enabled and
        // secondary always uses the secondary foreground and ignores color. Disabled, and not
        // secondary, tertiary or radius, uses the primary foreground. Anything else that is
        // disabled uses the disabled foreground. Example: Tertiary with enabled = false has
        // isTertiary true and so gets the disabled colour, while enabled = true gets its own
        // colour.
        val mColor: Color = when {
            (enabled && !isSecondary) -> {
                color
            }

            enabled -> EvmerelComponent.foregroundButtonColors.secondaryDefault
            (!isSecondary && !isTertiary && !isRadius) -> EvmerelComponent.foregroundButtonColors.primaryDefault
            else -> EvmerelComponent.foregroundButtonColors.disabled
        }

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Filled styles use iconPadding and iconSize; tertiary or underline styles use
            // tertiaryIconPadding and tertiaryIcon. The leading icon's padding sits on its end
            // side, between it and the label.
            if (iconStart != null) {
                Icon(
                    imageVector = ImageVector.vectorResource(iconStart.id),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(
                            end = if (!isTertiary && !isUnderline) {
                                buttonDimensions.iconPadding
                            } else {
                                buttonDimensions.tertiaryIconPadding
                            }
                        )
                        .size(
                            size = if (!isTertiary && !isUnderline) {
                                buttonDimensions.iconSize
                            } else {
                                buttonDimensions.tertiaryIcon
                            }
                        )
                        .align(Alignment.CenterVertically),
                    tint = mColor
                )
            }
            // An empty label is skipped entirely, which is how icon-only content is produced.
            if (label.isNotEmpty()) {
                Text(
                    text = label,
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .wrapContentWidth(),
                    color = mColor,
                    style = if (!isTertiary && !isUnderline) {
                        // Index 0 is used when isClicked is true and index 1 otherwise, so
                        // textStyles and textStylesTertiary must each hold at least two entries.
                        if (isClicked) buttonDimensions.textStyles[0] else buttonDimensions.textStyles[1]
                    } else {
                        if (isClicked) buttonDimensions.textStylesTertiary[0] else buttonDimensions.textStylesTertiary[1]
                    }
                )
            }
            // The trailing icon appears only with a non-empty label. iconEnd on its own renders
            // nothing, so icon-only content can show just a leading icon.
            if (iconEnd != null && label.isNotEmpty()) {
                Icon(
                    modifier = Modifier
                        .padding(
                            start = if (!isTertiary && !isUnderline) {
                                buttonDimensions.iconPadding
                            } else {
                                buttonDimensions.tertiaryIconPadding
                            }
                        )
                        .align(Alignment.CenterVertically)
                        .size(
                            if (!isTertiary && !isUnderline) {
                                buttonDimensions.iconSize
                            } else {
                                buttonDimensions.tertiaryIcon
                            }
                        ),
                    imageVector = ImageVector.vectorResource(iconEnd.id),
                    contentDescription = null,
                    tint = mColor
                )
            }
        }
    }

    /**
     * Adds the padding in both states but adds clickable only when enabled, so a disabled Tertiary
     * carries no clickable modifier at all. Because padding comes before clickable, the padding is
     * outside the touch area.
     */
    private fun Modifier.checkClickable(
        enabled: Boolean,
        paddingValues: PaddingValues,
        onClick: () -> Unit
    ) = then(
        if (enabled) {
            Modifier
                .padding(paddingValues)
                .clickable(
                    onClick = {
                        onClick()
                    }
                )
        } else {
            Modifier.padding(paddingValues)
        }
    )

    /**
     * Draws the underline for tertiary content. Rows that are not tertiary get an unchanged
     * modifier. Tertiary rows get a drawBehind that paints only when isUnderline is true and the
     * button is not loading, so for a plain Tertiary it paints nothing.
     */
    private fun Modifier.checkTertiary(
        isTertiary: Boolean,
        isUnderline: Boolean,
        enabled: Boolean,
        buttonDimens: ButtonDimensions,
        underlineColor: Color,
        isLoading: Boolean,
    ) = then(
        if (isTertiary) {
            Modifier.drawBehind {

                // MEDIUM and LARGE use a 2 dp stroke and every other ButtonDimensions value uses 1
                // dp, converted to pixels for the current density.
                val strokeWidth = when (buttonDimens) {
                    ButtonDimensions.MEDIUM, ButtonDimensions.LARGE -> 2.dp.toPx()
                    else -> 1.dp.toPx()
                }

                val y = size.height

                if (isUnderline) {
                    if (!isLoading) {
                        val color = if (enabled) {
                            underlineColor
                        } else {
                            EvmerelComponent.foregroundButtonColors.disabled
                        }
                        // The line runs from x = 0 to the row's width at size.height + 5, which is
                        // 5 pixels, not dp, below the row. A disabled button draws it in the
                        // disabled foreground; otherwise it uses underlineColor.
                        drawLine(
                            color = color,
                            start = Offset(x = 0f, y = y + 5),
                            end = Offset(x = size.width, y = y + 5),
                            strokeWidth = strokeWidth
                        )
                    }
                }

            }
        } else {
            Modifier
        }
    )

}

/**
 * Shared circular icon button for PrimaryIconButton and SecondaryIconButton. Width and height are
 * both buttonDimensions.height, and CircleShape makes it round. The icon goes to
 * ButtonConstraintLayout as iconStart with an empty label.
 */
@Composable
private fun IconButton(
    buttonIcon: EvmerelIcons,
    buttonDimensions: ButtonDimensions,
    enabled: Boolean,
    isLoading: Boolean,
    isSecondaryButton: Boolean,
    enabledBackgroundColor: Color,
    disabledBackgroundColor: Color,
    enabledTextColor: Color,
    disabledTextColor: Color,
    onClick: () -> Unit,
) {
    // Secondary icon buttons get a 1 dp outline. Primary ones get a 0 dp stroke in the same state
    // colours.
    val border = if (isSecondaryButton) {
        BorderStroke(
            width = 1.dp,
            color = if (enabled) EvmerelComponent.borderButtonColors.default else EvmerelComponent.borderButtonColors.disabled
        )
    } else {
        BorderStroke(
            width = 0.dp,
            color = if (enabled) EvmerelComponent.borderButtonColors.default else EvmerelComponent.borderButtonColors.disabled
        )
    }

    // Colours go through ButtonDefaults.buttonColors. Horizontal content padding comes from
    // buttonDimensions, and no vertical padding is set.
    Button(
        onClick = onClick,
        enabled = enabled,
        modifier = Modifier
            .width(buttonDimensions.height)
            .height(buttonDimensions.height),
        shape = CircleShape,
        colors = ButtonDefaults.buttonColors(
            containerColor = enabledBackgroundColor,
            contentColor = enabledTextColor,
            disabledContainerColor = disabledBackgroundColor,
            disabledContentColor = disabledTextColor
        ),
        border = border, contentPadding = PaddingValues(
            start = buttonDimensions.horizontalPadding,
            end = buttonDimensions.horizontalPadding
        ),
    ) {
        // isSecondaryButton is passed as false for both calling variants, so the secondary look
        // comes only from the border and colours set above.
        ButtonConstraintLayout(
            label = "",
            iconStart = buttonIcon,
            iconEnd = null,
            isEnable = enabled,
            buttonDimensions = buttonDimensions,
            isTertiaryButton = false,
            isSecondaryButton = false,
            isRadiusButton = false,
            isUnderlineButton = false,
            isLoading = isLoading
        )
    }
}
