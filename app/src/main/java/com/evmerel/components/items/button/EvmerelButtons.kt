/*
 * Deprecated Compose buttons in three fixed styles plus one with caller-chosen colours, all drawn
 * by one private Material 3 button body. Each public function in EvmerelButtons first reduces its
 * alias parameters to one value per setting, taking the first non-null in a fixed order. It then
 * builds an EvmerelButtonColors and calls MixButton, or CustomButton directly for
 * CustomColorButton. MixButton forwards unchanged to CustomButton, which picks text and icon
 * colours from the enabled and loading flags, sizes padding, icons and text from ButtonDimens, and
 * lays out icons and text in a row. No state is kept between calls; everything comes from the
 * arguments.
 */
package com.evmerel.components.items.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.evmerel.components.items.spinner.LoadingIndicator
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.utils.automationTag
import com.evmerel.components.utils.getButtonWidthModifier

/**
 * The ReplaceWith lets the IDE offer EvmerelButton as a replacement at each call site; calls still
 * compile and run, with a warning.
 */
@Deprecated(
    message = "Use EvmerelButton", ReplaceWith("EvmerelButton", "com.evmerel.components.items.button.EvmerelButton")
)
/**
 * Holds the four public entry points; none keeps state, so each call is rendered only from its own
 * arguments.
 */
object EvmerelButtons {

    /**
     * The callers name the same arguments in several ways (text/buttonText/title, enabled/isEnable,
     * width/buttonWidth, padding/paddingValues/contentPadding/margin, onClick/clickAction, ...);
     * each group means the same. A label given without a text is the button's text.
     */
    @Composable
    fun PrimaryButton(
        label: String? = "",
        text: String? = null,
        leadingIcon: EvmerelIcons? = null,
        trailingIcon: EvmerelIcons? = null,
        enabled: Boolean = true,
        width: EvmerelButtonWidth? = EvmerelButtonWidth.WrapContent,
        dimens: ButtonDimens? = ButtonDimens.MEDIUM,
        padding: PaddingValues? = PaddingValues(),
        tag: String? = null,
        buttonText: String? = null,
        title: String? = null,
        buttonWidth: EvmerelButtonWidth? = null,
        widthType: EvmerelButtonWidth? = null,
        size: ButtonDimens? = null,
        paddingValues: PaddingValues? = null,
        contentPadding: PaddingValues? = null,
        customPadding: PaddingValues? = null,
        margin: PaddingValues? = null,
        onButtonClicked: (() -> Unit)? = null,
        onClickListener: (() -> Unit)? = null,
        onClick: (() -> Unit)? = null,
    ) {
        // The first non-null alias wins, left to right. For example, text = null with buttonText =
        // "Buy" gives "Buy". With every text alias null and label = "Pay", the text is "Pay". A
        // null label gives an empty string. tag outranks label as the automation tag, and a
        // missing click handler becomes a no-op lambda, so the button still draws and stays
        // clickable.
        MixButton(
            label = tag ?: label,
            type = ButtonType.PRIMARY,
            text = text ?: buttonText ?: title ?: label.orEmpty(),
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
            // background, disabled background, content, disabled content
            colors = getButtonDefaults(
                EvmerelColors.darkest,
                EvmerelColors.medium,
                EvmerelColors.white,
                EvmerelColors.white,
            ),
            border = null,
            enabled = enabled,
            width = buttonWidth ?: widthType ?: width,
            dimens = size ?: dimens,
            paddings = paddingValues ?: contentPadding ?: customPadding ?: margin ?: padding,
            onClick = onClick ?: onButtonClicked ?: onClickListener ?: {},
        )
    }

    /**
     * Outlined variant with a white container in both states: dark text when enabled, medium grey
     * when disabled. It has fewer aliases than PrimaryButton: the label is never overridden by a
     * tag, and dimens has no alias.
     */
    @Composable
    fun SecondaryButton(
        label: String? = "",
        text: String? = null,
        leadingIcon: EvmerelIcons? = null,
        trailingIcon: EvmerelIcons? = null,
        enabled: Boolean = true,
        width: EvmerelButtonWidth? = EvmerelButtonWidth.WrapContent,
        dimens: ButtonDimens? = ButtonDimens.MEDIUM,
        padding: PaddingValues? = PaddingValues(),
        buttonText: String? = null,
        title: String? = null,
        buttonWidth: EvmerelButtonWidth? = null,
        paddings: PaddingValues? = null,
        contentPadding: PaddingValues? = null,
        margin: PaddingValues? = null,
        buttonClick: (() -> Unit)? = null,
        clickAction: (() -> Unit)? = null,
        onClick: (() -> Unit)? = null,
    ) {
        // The border colour is chosen here from enabled alone, because MixButton and CustomButton
        // pass the BorderStroke through without changing it. Disabling the button therefore dims
        // the outline together with the text.
        MixButton(
            label = label,
            type = ButtonType.SECONDARY,
            text = text ?: buttonText ?: title ?: label.orEmpty(),
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
            colors = getButtonDefaults(
                EvmerelColors.white,
                EvmerelColors.white,
                EvmerelColors.darkest,
                EvmerelColors.medium,
            ),
            border = BorderStroke(
                width = 1.dp,
                color = if (enabled) EvmerelColors.darkest else EvmerelColors.medium,
            ),
            enabled = enabled,
            width = buttonWidth ?: width,
            dimens = dimens,
            paddings = paddings ?: contentPadding ?: margin ?: padding,
            onClick = onClick ?: buttonClick ?: clickAction ?: {},
        )
    }

    /**
     * Unlike the other two styles, text and onClick are required here, and there are no aliases.
     * It is also the only MixButton caller that can pass loading or an underline.
     */
    @Composable
    fun TertiaryButton(
        label: String? = "",
        text: String,
        leadingIcon: EvmerelIcons? = null,
        trailingIcon: EvmerelIcons? = null,
        enabled: Boolean = true,
        dimens: ButtonDimens? = ButtonDimens.MEDIUM,
        width: EvmerelButtonWidth? = EvmerelButtonWidth.WrapContent,
        loading: Boolean = false,
        padding: PaddingValues? = PaddingValues(),
        drawUnderLine: Boolean = false,
        onClick: () -> Unit,
    ) {
        // Passing true as the last argument to getButtonDefaults makes both container colours
        // transparent, so only the text, icons and optional underline are visible. The underline
        // takes effect because the type here is TERTIARY, which CustomButton checks before drawing
        // it.
        MixButton(
            label = label,
            type = ButtonType.TERTIARY,
            text = text,
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
            colors = getButtonDefaults(
                EvmerelColors.white,
                EvmerelColors.white,
                EvmerelColors.darkest,
                EvmerelColors.medium,
                true,
            ),
            border = null,
            enabled = enabled,
            width = width,
            dimens = dimens,
            paddings = padding,
            loading = loading,
            underline = drawUnderLine,
            onClick = onClick,
        )
    }

    /**
     * Goes through CustomButton rather than MixButton and takes no border. The content colour
     * is contentColor or one of its other names (textColor, fontColor, ...), the container colour
     * containerColor or one of its (backgroundColor, buttonColor, ...); color is the container
     * colour unless another argument names it, then the content colour.
     */
    @Composable
    fun CustomColorButton(
        label: String? = "",
        text: String? = null,
        contentColor: Color? = null,
        containerColor: Color? = null,
        type: ButtonType? = ButtonType.PRIMARY,
        leadingIcon: EvmerelIcons? = null,
        trailingIcon: EvmerelIcons? = null,
        enabled: Boolean = true,
        dimens: ButtonDimens? = ButtonDimens.MEDIUM,
        width: EvmerelButtonWidth? = EvmerelButtonWidth.WrapContent,
        loading: Boolean = false,
        padding: PaddingValues? = PaddingValues(),
        automationTag: String? = null,
        buttonText: String? = null,
        title: String? = null,
        textColor: Color? = null,
        fontColor: Color? = null,
        buttonTextColor: Color? = null,
        foregroundColor: Color? = null,
        enabledContentColor: Color? = null,
        checkOutTextColor: Color? = null,
        backgroundOnPrimary: Color? = null,
        backgroundColor: Color? = null,
        backGroundColor: Color? = null,
        background: Color? = null,
        bgColor: Color? = null,
        buttonBackgroundColor: Color? = null,
        buttonColor: Color? = null,
        backgroundPrimary: Color? = null,
        enabledContainerColor: Color? = null,
        checkOutCoverColor: Color? = null,
        color: Color? = null,
        enable: Boolean? = null,
        isEnable: Boolean? = null,
        isEnabled: Boolean? = null,
        buttonWidth: EvmerelButtonWidth? = null,
        paddingValues: PaddingValues? = null,
        paddings: PaddingValues? = null,
        contentPadding: PaddingValues? = null,
        contentPaddingValues: PaddingValues? = null,
        contentModifierSpace: PaddingValues? = null,
        buttonPadding: PaddingValues? = null,
        margin: PaddingValues? = null,
        OnClick: (() -> Unit)? = null,
        action: (() -> Unit)? = null,
        buttonClick: (() -> Unit)? = null,
        clickAction: (() -> Unit)? = null,
        onButtonPressed: (() -> Unit)? = null,
        onClickAction: (() -> Unit)? = null,
        onClickListener: (() -> Unit)? = null,
        onEvmerelButtonClickListener: (() -> Unit)? = null,
        onClick: (() -> Unit)? = null,
    ) {
        // Content colour aliases are tried in this order, and the first non-null one wins; later
        // ones are ignored even when set.
        val givenContent = contentColor ?: textColor ?: fontColor ?: buttonTextColor ?: foregroundColor
            ?: enabledContentColor ?: checkOutTextColor ?: backgroundOnPrimary
        // Container colour aliases follow the same first-non-null rule, kept separate from the
        // content chain so that color can be placed afterwards.
        val givenContainer = containerColor ?: backgroundColor ?: backGroundColor ?: background ?: bgColor
            ?: buttonBackgroundColor ?: buttonColor ?: backgroundPrimary ?: enabledContainerColor ?: checkOutCoverColor
        // color becomes the content colour only when a container colour was already given. For
        // example, backgroundColor = blue with color = red gives blue with red text. With color =
        // red alone, givenContainer is null, so the content falls back to white.
        val content = givenContent ?: (if (givenContainer != null) color else null) ?: EvmerelColors.white
        // In the case with color = red alone, the container is red. With no colour arguments at
        // all, the button is darkest with white content, which matches PrimaryButton's enabled
        // look.
        val container = givenContainer ?: color ?: EvmerelColors.darkest
        // Only the two given colors come from the caller. Disabled, the button turns a light grey with
        // dark grey text and icons, readable and apart from any given colour.
        CustomButton(
            label = automationTag ?: label,
            type = type,
            text = text ?: buttonText ?: title ?: label.orEmpty(),
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
            colors = EvmerelButtonColors(
                containerColor = container,
                contentColor = content,
                disabledContainerColor = EvmerelColors.lighter,
                disabledContentColor = EvmerelColors.darker,
            ),
            enabled = enable ?: isEnable ?: isEnabled ?: enabled,
            width = buttonWidth ?: width,
            dimens = dimens,
            loading = loading,
            paddings = paddingValues ?: paddings ?: contentPadding ?: contentPaddingValues ?: contentModifierSpace
                ?: buttonPadding ?: margin ?: padding,
            onClick = onClick ?: OnClick ?: action ?: buttonClick ?: clickAction ?: onButtonPressed ?: onClickAction
                ?: onClickListener ?: onEvmerelButtonClickListener ?: {},
        )
    }
}

/**
 * Colours of an EvmerelButtons button. The disabled text colour and icon tint default to the
 * disabled content colour, which defaults to the content colour.
 */
data class EvmerelButtonColors(
    val containerColor: Color,
    val contentColor: Color,
    val disabledContainerColor: Color = containerColor,
    val disabledContentColor: Color = contentColor,
    val disabledTextColor: Color = disabledContentColor,
    val disabledIconTint: Color = disabledContentColor,
)

// Tertiary buttons get a transparent background in both enabled and disabled states.
private fun getButtonDefaults(
    containerColor: Color,
    disabledContainerColor: Color,
    contentColor: Color,
    disableContentColor: Color,
    isTertiaryButton: Boolean? = false
) = EvmerelButtonColors(
    containerColor = if (isTertiaryButton == true) Color.Transparent else containerColor,
    contentColor = contentColor,
    disabledContainerColor = if (isTertiaryButton == true) Color.Transparent else disabledContainerColor,
    disabledContentColor = disableContentColor
)

/** The bordered button of PrimaryButton, SecondaryButton and TertiaryButton. */
@Composable
private fun MixButton(
    label: String?,
    type: ButtonType?,
    text: String,
    leadingIcon: EvmerelIcons?,
    trailingIcon: EvmerelIcons?,
    colors: EvmerelButtonColors,
    border: BorderStroke?,
    enabled: Boolean,
    width: EvmerelButtonWidth?,
    dimens: ButtonDimens?,
    paddings: PaddingValues?,
    loading: Boolean = false,
    underline: Boolean = false,
    onClick: () -> Unit,
) {
    /**
     * Forwards every argument unchanged. PrimaryButton and SecondaryButton rely on the false
     * defaults of loading and underline here, since they never pass them.
     */
    CustomButton(
        label = label,
        type = type,
        text = text,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        colors = colors,
        border = border,
        enabled = enabled,
        width = width,
        dimens = dimens,
        loading = loading,
        underline = underline,
        paddings = paddings,
        onClick = onClick,
    )
}

/**
 * One row of an optional leading icon, the text and an optional trailing icon on a button of the
 * given colours; while loading the row keeps its size and the loading dots show over it. A
 * non-blank label is the button's automation tag.
 */
@Composable
private fun CustomButton(
    label: String?,
    type: ButtonType?,
    text: String,
    leadingIcon: EvmerelIcons?,
    trailingIcon: EvmerelIcons?,
    colors: EvmerelButtonColors,
    border: BorderStroke? = null,
    enabled: Boolean,
    width: EvmerelButtonWidth?,
    dimens: ButtonDimens?,
    loading: Boolean,
    underline: Boolean = false,
    paddings: PaddingValues?,
    onClick: () -> Unit,
) {
    // A null dimens falls back to MEDIUM. The chosen ButtonDimens then supplies the inner padding,
    // icon size, icon gap and text style.
    val buttonDimens = dimens ?: ButtonDimens.MEDIUM
    // The text uses the disabled text colour while loading, even when enabled is true. The loading
    // indicator below is drawn in this same colour.
    val textColor = if (enabled && !loading) colors.contentColor else colors.disabledTextColor
    // The icon tint ignores loading, but while loading the whole row is at alpha 0, so the icons
    // are not seen in either case.
    val iconTint = if (enabled) colors.contentColor else colors.disabledIconTint
    // enabled here also folds in loading, so a loading button ignores clicks and Material uses the
    // disabled container colours. The caller's paddings come first in the modifier chain, so they
    // space the button from its surroundings. The inner spacing comes from dimens through
    // contentPadding. The 1.dp corner radius keeps the shape nearly square.
    Button(
        onClick = onClick,
        colors = ButtonDefaults.buttonColors(
            containerColor = colors.containerColor,
            contentColor = colors.contentColor,
            disabledContainerColor = colors.disabledContainerColor,
            disabledContentColor = colors.disabledContentColor,
        ),
        contentPadding = PaddingValues(buttonDimens.horizontalPadding, buttonDimens.verticalPadding),
        shape = RoundedCornerShape(1.dp),
        modifier = Modifier
            .padding(paddings ?: PaddingValues())
            .getButtonWidthModifier(width)
            .then(if (label.isNullOrBlank()) Modifier else Modifier.automationTag(label)),
        enabled = enabled && !loading,
        border = border,
    ) {
        // The Box stacks the loading dots on top of the row, centred. Because the row stays in the
        // layout at alpha 0 instead of being removed, the button keeps the same size when loading
        // starts or stops.
        Box(contentAlignment = Alignment.Center) {
            // alpha 0 only hides the row. It is still measured, which is what keeps the button's
            // width and height fixed during loading.
            Row(
                modifier = Modifier.alpha(if (loading) 0f else 1f),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The leading icon gets its gap on the end side only, so the spacing sits between
                // the icon and the text and nothing is added at the button's edge.
                if (leadingIcon != null) {
                    Icon(
                        imageVector = ImageVector.vectorResource(id = leadingIcon.id),
                        contentDescription = null,
                        tint = iconTint,
                        modifier = Modifier
                            .padding(end = buttonDimens.iconPadding)
                            .size(buttonDimens.iconSize)
                    )
                }
                // The underline is drawn only when the flag is set and the type is TERTIARY. Any
                // other type ignores the flag.
                Text(
                    text = text,
                    color = textColor,
                    style = buttonDimens.textStyle,
                    textDecoration = if (underline && type == ButtonType.TERTIARY) TextDecoration.Underline else null,
                )
                // Mirrors the leading icon, with the gap on the start side so it separates the
                // text from the trailing icon.
                if (trailingIcon != null) {
                    Icon(
                        imageVector = ImageVector.vectorResource(id = trailingIcon.id),
                        contentDescription = null,
                        tint = iconTint,
                        modifier = Modifier
                            .padding(start = buttonDimens.iconPadding)
                            .size(buttonDimens.iconSize)
                    )
                }
            }
            // The indicator is composed only while loading, on top of the hidden row.
            if (loading) {
                // The indicator uses textColor, which is the disabled text colour at this point,
                // so the dots match the colour the text would have when disabled.
                LoadingIndicator(show = true, color = textColor)
            }
        }
    }
}
