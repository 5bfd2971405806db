package com.evmerel.now.core.ui.ext

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle

/** This text with the first occurrence of [highlightedText] drawn in [textStyle]. */
@Composable
fun String.fontToTextStyle(highlightedText: String, textStyle: TextStyle): AnnotatedString =
    fontToTextStyle(this, highlightedText, textStyle)
