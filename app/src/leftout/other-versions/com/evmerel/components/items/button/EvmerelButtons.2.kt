/*
 * Provides Compose button composables that differ only in the colors, border, size preset and
 * underline default they pass to a shared renderer. PrimaryButton, SecondaryButton and
 * TertiaryButton take their colors from EvmerelButtonDefaults and call CustomButton.
 * CustomColorButton builds its colors from two caller-supplied colors through getButtonDefaults
 * and calls MixButton, whose body matches CustomButton's. The renderer maps those colors onto a
 * Material3 Button, takes inner padding and text style from ButtonDimens, and lays out an optional
 * left icon, the label and an optional right icon in a Row. A preview at the end renders enabled
 * and disabled variants of each button.
 */
package com.evmerel.components.items.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.utils.automationTag
import com.evmerel.components.utils.checkTextShouldBeUnderlined
import com.evmerel.components.utils.getButtonWidthModifier

/**
 * The object only groups the public entry points and holds no state, so each call stands on its
 * own.
 */
object EvmerelButtons {
    /**
     * A null dimens falls back to LARGE, so callers get the large preset unless they pass another
     * one. No border is passed, so CustomButton's null default applies and the button has no
     * outline.
     */
    @Composable
    fun PrimaryButton(
        tag: String? = null,
        text: String,
        iconLeft: EvmerelIcons? = null,
        iconRight: EvmerelIcons? = null,
        isEnable: Boolean,
        width: EvmerelButtonWidth = EvmerelButtonWidth.WrapContent,
        dimens: ButtonDimens? = null,
        padding: PaddingValues = PaddingValues(),
        onClick: () -> Unit
    ) {
        CustomButton(
            tag = tag,
            buttonType = ButtonType.PRIMARY,
            buttonDimens = dimens ?: ButtonDimens.LARGE,
            text = text,
            iconLeft = iconLeft,
            iconRight = iconRight,
            colors = EvmerelButtonDefaults.primaryButtonColors,
            isEnable = isEnable,
            onClick = { onClick() },
            width = width,
            padding = padding
        )
    }
    
    /**
     * Differs from PrimaryButton in its colors and in a 0.5dp outline whose color follows
     * isEnable. The outline is black when the button is enabled and gray when it is disabled, so
     * it dims along with the disabled colors that Button applies.
     */
    @Composable
    fun SecondaryButton(
        tag: String? = null,
        text: String,
        iconLeft: EvmerelIcons? = null,
        iconRight: EvmerelIcons? = null,
        isEnable: Boolean,
        width: EvmerelButtonWidth = EvmerelButtonWidth.WrapContent,
        dimens: ButtonDimens? = null,
        padding: PaddingValues = PaddingValues(),
        onClick: () -> Unit
    ) {
        CustomButton(
            tag = tag,
            buttonType = ButtonType.SECONDARY,
            buttonDimens = dimens ?: ButtonDimens.LARGE,
            text = text,
            iconLeft = iconLeft,
            iconRight = iconRight,
            colors = EvmerelButtonDefaults.secondaryButtonColors,
            isEnable = isEnable,
            onClick = { onClick() },
            border = BorderStroke(0.5.dp, if (isEnable) EvmerelTheme.colors.black else EvmerelTheme.colors.gray),
            width = width,
            padding = padding
        )
    }
    
    /**
     * Defaults to MEDIUM rather than LARGE and to isUnderline = true, so a tertiary label is
     * underlined unless the caller turns it off. The border is passed as null explicitly, so there
     * is never an outline.
     */
    @Composable
    fun TertiaryButton(
        tag: String? = null,
        text: String,
        iconLeft: EvmerelIcons? = null,
        iconRight: EvmerelIcons? = null,
        isEnable: Boolean,
        width: EvmerelButtonWidth = EvmerelButtonWidth.WrapContent,
        dimens: ButtonDimens? = null,
        isUnderline: Boolean = true,
        padding: PaddingValues = PaddingValues(),
        onClick: () -> Unit
    ) {
        CustomButton(
            tag = tag,
            buttonType = ButtonType.TERTIARY,
            buttonDimens = dimens ?: ButtonDimens.MEDIUM,
            text = text,
            iconLeft = iconLeft,
            iconRight = iconRight,
            colors = EvmerelButtonDefaults.tertiaryButtonColors,
            isEnable = isEnable,
            onClick = { onClick() },
            border = null,
            width = width,
            padding = padding,
            isUnderline = isUnderline
        )
    }
    
    /**
     * Unlike the other three, width has no default here and isEnable defaults to true. The caller
     * chooses buttonType, which decides two things below: whether the background becomes
     * transparent, and how checkTextShouldBeUnderlined treats the label.
     */
    @Composable
    fun CustomColorButton(
        tag: String? = null,
        text: String,
        containerColor: Color,
        contentColor: Color,
        buttonType: ButtonType,
        iconLeft: EvmerelIcons? = null,
        iconRight: EvmerelIcons? = null,
        isEnable: Boolean = true,
        dimens: ButtonDimens? = null,
        width: EvmerelButtonWidth,
        isUnderline: Boolean = false,
        padding: PaddingValues = PaddingValues(),
        onClick: () -> Unit
    ) {
        // The disabled colors are the given colors with alpha replaced by 0.6, not multiplied by
        // it. A container at alpha 1.0 and one at alpha 0.3 both become 0.6 when disabled, so a
        // translucent color gets more opaque. For TERTIARY, getButtonDefaults then sets both
        // container colors to Transparent, and only the content colors remain. onClick is handed
        // through unchanged.
        MixButton(
            tag = tag,
            buttonType = buttonType,
            text = text,
            iconLeft = iconLeft,
            iconRight = iconRight,
            colors = getButtonDefaults(
                containerColor = containerColor,
                disabledContainerColor = containerColor.copy(alpha = 0.6f),
                contentColor = contentColor,
                disableContentColor = contentColor.copy(alpha = 0.6f),
                isTertiaryButton = buttonType == ButtonType.TERTIARY
            ),
            isEnable = isEnable,
            onClick = onClick,
            width = width,
            padding = padding,
            isUnderline = isUnderline,
            buttonDimens = dimens ?: ButtonDimens.MEDIUM
        )
    }
}

/**
 * Renders a button from colors and dimensions that are already resolved. Its body is the same as
 * CustomButton's, so a layout change made in one does not reach buttons that go through the other.
 */
@Composable
internal fun MixButton(
    tag: String?,
    buttonType: ButtonType,
    text: String,
    iconLeft: EvmerelIcons? = null,
    iconRight: EvmerelIcons? = null,
    colors: EvmerelButtonColors,
    border: BorderStroke? = null,
    isEnable: Boolean,
    buttonDimens: ButtonDimens,
    width: EvmerelButtonWidth = EvmerelButtonWidth.WrapContent,
    isUnderline: Boolean = false,
    padding: PaddingValues = PaddingValues(),
    onClick: () -> Unit
) {
    // The four EvmerelButtonColors fields are copied into Material3 button colors. With enabled =
    // isEnable set to false, Button uses the disabled pair and ignores clicks. contentPadding uses
    // the horizontal and vertical values of buttonDimens, while the caller's padding goes on the
    // modifier as spacing around the 1dp-cornered shape.
    Button(
        onClick = onClick,
        colors = ButtonDefaults.buttonColors(
            contentColor = colors.contentColor,
            containerColor = colors.containerColor,
            disabledContentColor = colors.disabledContentColor,
            disabledContainerColor = colors.disabledContainerColor
        ),
        contentPadding = PaddingValues(buttonDimens.horizontalPadding, buttonDimens.verticalPadding),
        shape = RoundedCornerShape(1.dp),
        modifier = Modifier
            .getButtonWidthModifier(width)
            .padding(padding)
            .automationTag(tag),
        enabled = isEnable,
        border = border
    ) {
        // The underline color is the content color Button uses for the current state, so the
        // underline on a disabled button matches the dimmed label.
        Row(
            modifier = Modifier.checkTextShouldBeUnderlined(
                isUnderline,
                buttonType,
                if (isEnable) colors.contentColor else colors.disabledContentColor
            )
        ) {
            // The icons are decorative because contentDescription is null, so accessibility
            // services read only the label. Padding comes before size, so each icon draws at 22dp
            // and takes up 22dp plus iconPadding in the row. The gap sits between the icon and the
            // text.
            if (iconLeft != null) {
                Icon(
                    imageVector = ImageVector.vectorResource(id = iconLeft.id),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(end = buttonDimens.iconPadding)
                        .size(22.dp)
                )
            }
            // Only the text is centered vertically; the icons keep the Row's default alignment.
            Text(
                text = text,
                style = buttonDimens.textStyle,
                modifier = Modifier.align(Alignment.CenterVertically)
            )
            // This mirrors the left icon, with the gap on the start side so it again faces the
            // text.
            if (iconRight != null) {
                Icon(
                    imageVector = ImageVector.vectorResource(id = iconRight.id),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = buttonDimens.iconPadding)
                        .size(22.dp)
                )
            }
        }
    }
}

/**
 * Shared renderer for PrimaryButton, SecondaryButton and TertiaryButton. Its layout repeats
 * MixButton's line for line, so the notes there apply here as well.
 */
@Composable
internal fun CustomButton(
    tag: String?,
    buttonType: ButtonType,
    text: String,
    iconLeft: EvmerelIcons? = null,
    iconRight: EvmerelIcons? = null,
    colors: EvmerelButtonColors,
    border: BorderStroke? = null,
    isEnable: Boolean,
    buttonDimens: ButtonDimens,
    width: EvmerelButtonWidth = EvmerelButtonWidth.WrapContent,
    isUnderline: Boolean = false,
    padding: PaddingValues = PaddingValues(),
    onClick: () -> Unit
) {
    Button(
        onClick = onClick,
        colors = ButtonDefaults.buttonColors(
            contentColor = colors.contentColor,
            containerColor = colors.containerColor,
            disabledContentColor = colors.disabledContentColor,
            disabledContainerColor = colors.disabledContainerColor
        ),
        contentPadding = PaddingValues(buttonDimens.horizontalPadding, buttonDimens.verticalPadding),
        shape = RoundedCornerShape(1.dp),
        modifier = Modifier
            .getButtonWidthModifier(width)
            .padding(padding)
            .automationTag(tag),
        enabled = isEnable,
        border = border
    ) {
        Row(
            modifier = Modifier.checkTextShouldBeUnderlined(
                isUnderline,
                buttonType,
                if (isEnable) colors.contentColor else colors.disabledContentColor
            )
        ) {
            if (iconLeft != null) {
                Icon(
                    imageVector = ImageVector.vectorResource(id = iconLeft.id),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(end = buttonDimens.iconPadding)
                        .size(22.dp)
                )
            }
            Text(
                text = text,
                style = buttonDimens.textStyle,
                modifier = Modifier.align(Alignment.CenterVertically)
            )
            if (iconRight != null) {
                Icon(
                    imageVector = ImageVector.vectorResource(id = iconRight.id),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = buttonDimens.iconPadding)
                        .size(22.dp)
                )
            }
        }
    }
}

/**
 * Shows both states of each themed button, with a left and a right icon and the XSMALL and LARGE
 * presets. It also shows WrapContent width by default, MatchParent, and a fixed 250dp Width.
 */
@UiModePreviews
@Composable
private fun PreviewShowButton() {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        EvmerelButtons.PrimaryButton(
            text = "Primary Button",
            iconLeft = EvmerelIcons.BI_TRASH_BOLD,
            isEnable = true,
            padding = PaddingValues(horizontal = 16.dp),
            onClick = {}
        )
        
        EvmerelButtons.PrimaryButton(
            text = "Primary Button",
            iconRight = EvmerelIcons.BI_TRASH_BOLD,
            isEnable = false,
            padding = PaddingValues(horizontal = 16.dp),
            onClick = {}
        )
        
        EvmerelButtons.SecondaryButton(
            text = "Secondary Button",
            isEnable = true,
            dimens = ButtonDimens.XSMALL,
            padding = PaddingValues(horizontal = 16.dp),
            onClick = {}
        )
        
        EvmerelButtons.SecondaryButton(
            text = "Secondary Button",
            isEnable = false,
            dimens = ButtonDimens.LARGE,
            padding = PaddingValues(horizontal = 16.dp),
            onClick = {}
        )
        
        EvmerelButtons.TertiaryButton(
            text = "Tertiary Button",
            iconLeft = EvmerelIcons.BI_TRASH_BOLD,
            isEnable = true,
            padding = PaddingValues(horizontal = 16.dp),
            onClick = {}
        )
        
        EvmerelButtons.TertiaryButton(
            text = "Tertiary Button",
            iconLeft = EvmerelIcons.BI_TRASH_BOLD,
            isEnable = false,
            padding = PaddingValues(horizontal = 16.dp),
            isUnderline = true,
            onClick = {}
        )
        
        // With type PRIMARY, the white container is kept, unlike the TERTIARY custom button below
        // it.
        EvmerelButtons.CustomColorButton(
            text = "CUSTOM BUTTON",
            containerColor = EvmerelColors.white,
            contentColor = EvmerelColors.hopiRed,
            buttonType = ButtonType.PRIMARY,
            isEnable = true,
            width = EvmerelButtonWidth.MatchParent,
            padding = PaddingValues(horizontal = 16.dp),
            onClick = {}
        )
        
        // isEnable and dimens are omitted here, so this button renders enabled at MEDIUM. Because
        // it is TERTIARY, its white container is replaced by Transparent, and only the orange
        // content and underline show.
        EvmerelButtons.CustomColorButton(
            text = "CUSTOM BUTTON",
            containerColor = EvmerelColors.white,
            contentColor = EvmerelColors.hopiOrange,
            buttonType = ButtonType.TERTIARY,
            width = EvmerelButtonWidth.Width(width = 250.dp),
            padding = PaddingValues(horizontal = 16.dp, vertical = 16.dp),
            isUnderline = true,
            onClick = {}
        )
    }
}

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
