package com.evmerel.components.items.select

import androidx.compose.ui.graphics.Color
import com.evmerel.components.EvmerelComponent

/** Colours of a select field by state: its background, border and text. */
data class DrawerColors(
    val backgroundDefaultColor: Color = EvmerelComponent.backgroundInputColors.default,
    val backgroundDisabledColor: Color = EvmerelComponent.backgroundInputColors.disabled,
    val backgroundErrorColor: Color = EvmerelComponent.backgroundSystemColors.dangerFaded,
    val borderActiveColor: Color = EvmerelComponent.borderInputColors.active,
    val borderDefaultColor: Color = EvmerelComponent.borderInputColors.default,
    val borderErrorColor: Color = EvmerelComponent.borderSystemColors.danger,
    val textDefaultColor: Color = EvmerelComponent.foregroundInputColors.primary,
    val textDefaultEmptyColor: Color = EvmerelComponent.foregroundInputColors.tertiary,
    val textDisabledColor: Color = EvmerelComponent.foregroundInputColors.disabled,
    val textErrorColor: Color = EvmerelComponent.foregroundSystemColors.danger,
)
