package com.evmerel.components.utils

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.ui.Modifier
import com.evmerel.components.items.button.EvmerelButtonWidth

/** Sizes the button's width as width says; null leaves the width to the content. */
fun Modifier.getButtonWidthModifier(width: EvmerelButtonWidth?): Modifier = when (width) {
    EvmerelButtonWidth.MatchParent -> fillMaxWidth()
    is EvmerelButtonWidth.Width -> width(width.width)
    EvmerelButtonWidth.WrapContent, null -> wrapContentWidth()
}

/** Sizes a text field's width as width says: its parent's width or its content's. */
fun Modifier.getFieldTextWidthModifier(width: com.evmerel.components.items.textfield.items.EvmerelTextFieldWidth): Modifier =
    when (width) {
        com.evmerel.components.items.textfield.items.EvmerelTextFieldWidth.MatchParent -> fillMaxWidth()
        com.evmerel.components.items.textfield.items.EvmerelTextFieldWidth.WrapContent -> wrapContentWidth()
    }

@JvmName("getFieldTextWidthModifierFor")
fun getFieldTextWidthModifier(
    modifier: Modifier,
    width: com.evmerel.components.items.textfield.items.EvmerelTextFieldWidth,
): Modifier = modifier.getFieldTextWidthModifier(width)
