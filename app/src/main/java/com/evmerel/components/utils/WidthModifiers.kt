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
