package com.evmerel.local.utils

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import com.evmerel.components.utils.withStyles as styled

/** Whether the value is set; a call does not smart-cast, so callers still use !!. */
fun Any?.isNotNull(): Boolean = this != null

fun Any?.isNull(): Boolean = this == null

/** The text with each given part drawn in its style (see components.utils.withStyles). */
fun String.withStyles(vararg styles: Pair<String, TextStyle>): AnnotatedString = styled(*styles)

fun AnnotatedString.withStyles(vararg styles: Pair<String, TextStyle>): AnnotatedString = styled(*styles)
