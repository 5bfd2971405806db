package com.evmerel.components.items.button

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.evmerel.components.uioptions.EvmerelIcons

/**
 * The content of a filled button: icons, label and loading spinner in the button's content colour
 * (LocalContentColor, set by the Button from its colours) unless color is given.
 */
@Composable
internal fun ButtonConstraintLayout(
    label: String,
    iconStart: EvmerelIcons?,
    iconEnd: EvmerelIcons?,
    isEnable: Boolean,
    buttonDimensions: ButtonDimensions,
    isTertiaryButton: Boolean,
    isSecondaryButton: Boolean,
    isRadiusButton: Boolean,
    isUnderlineButton: Boolean,
    isLoading: Boolean,
    isClicked: Boolean = true,
    color: Color = LocalContentColor.current,
) {
    EvmerelButton.ButtonContent(
        label = label,
        color = color,
        iconStart = iconStart,
        iconEnd = iconEnd,
        buttonDimensions = buttonDimensions,
        isLoading = isLoading,
        isTertiary = isTertiaryButton,
        isSecondary = isSecondaryButton,
        isUnderline = isUnderlineButton,
        isClicked = isClicked,
        isRadius = isRadiusButton,
        enabled = isEnable,
    )
}
