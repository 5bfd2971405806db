package com.evmerel.components.items.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons

/**
 * ReplaceWith lets the IDE rewrite calls to EvmerelButton.
 */
@Deprecated(
    message = "Use EvmerelButton", ReplaceWith("EvmerelButton", "com.evmerel.components.items.button.EvmerelButton")
)
object EvmerelButtons {

    @Composable
    fun PrimaryButton(
        label: String? = "",
        text: String,
        leadingIcon: EvmerelIcons? = null,
        trailingIcon: EvmerelIcons? = null,
        enabled: Boolean = true,
        width: EvmerelButtonWidth? = EvmerelButtonWidth.WrapContent,
        dimens: ButtonDimens? = ButtonDimens.MEDIUM,
        padding: PaddingValues? = PaddingValues(),
        onClick: () -> Unit,
    ) {
        // No border; when disabled the content stays white over a medium background.
        MixButton(
            label = label,
            type = ButtonType.PRIMARY,
            text = text,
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
            width = width,
            dimens = dimens,
            paddings = padding,
            onClick = onClick,
        )
    }

    @Composable
    fun SecondaryButton(
        label: String? = "",
        text: String,
        leadingIcon: EvmerelIcons? = null,
        trailingIcon: EvmerelIcons? = null,
        enabled: Boolean = true,
        width: EvmerelButtonWidth? = EvmerelButtonWidth.WrapContent,
        dimens: ButtonDimens? = ButtonDimens.MEDIUM,
        padding: PaddingValues? = PaddingValues(),
        onClick: () -> Unit,
    ) {
        // Same color order as PrimaryButton: white background in both states, darkest content,
        // medium when disabled. The 1dp border switches on enabled with the same darkest/medium
        // pair so outline and text dim together.
        MixButton(
            label = label,
            type = ButtonType.SECONDARY,
            text = text,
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
            width = width,
            dimens = dimens,
            paddings = padding,
            onClick = onClick,
        )
    }

    /**
     * Declares dimens before width, the reverse of PrimaryButton and SecondaryButton, so
     * positional calls do not carry over between them. Only this and CustomColorButton accept
     * loading.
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
        onClick: () -> Unit,
    ) {
        // Same white background and darkest/medium content as SecondaryButton but with no border;
        // the extra true is the only other difference in colors.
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
            onClick = onClick,
        )
    }

    /**
     * Goes through CustomButton rather than MixButton and takes no border.
     */
    @Composable
    fun CustomColorButton(
        label: String? = "",
        text: String,
        contentColor: Color,
        containerColor: Color,
        type: ButtonType? = ButtonType.PRIMARY,
        leadingIcon: EvmerelIcons? = null,
        trailingIcon: EvmerelIcons? = null,
        enabled: Boolean = true,
        dimens: ButtonDimens? = ButtonDimens.MEDIUM,
        width: EvmerelButtonWidth? = EvmerelButtonWidth.WrapContent,
        loading: Boolean = false,
        padding: PaddingValues? = PaddingValues(),
        onClick: () -> Unit,
    ) {
        // Only the two given colors come from the caller. Disabled text turns white only for
        // SECONDARY and the disabled icon tint only for PRIMARY; every other type, including null,
        // gets medium for both.
        CustomButton(
            label = label,
            type = type,
            text = text,
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
            colors = EvmerelButtonColors(
                containerColor = containerColor,
                contentColor = contentColor,
                disabledTextColor = if (type == ButtonType.SECONDARY) EvmerelColors.white else EvmerelColors.medium,
                disabledIconTint = if (type == ButtonType.PRIMARY) EvmerelColors.white else EvmerelColors.medium,
            ),
            enabled = enabled,
            width = width,
            dimens = dimens,
            loading = loading,
            paddings = padding,
            onClick = onClick,
        )
    }
}
