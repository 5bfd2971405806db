/*
 * Groups two composable entry points that hand their arguments to DefaultBnpl and GradientBnpl,
 * renaming some parameters along the way: tag becomes testTag, onClick becomes onButtonClick and
 * onSecondaryClick becomes onCloseClick.
 */
package com.evmerel.local_components.bnpl

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString

object Bnpl {

    @Composable
    fun Default(
        tag: String? = "",
        text: AnnotatedString,
        onClick: () -> Unit
    ) {
        // A null tag becomes an empty string, since DefaultBnpl takes a non-null tag.
        DefaultBnpl(text = text, onClick = onClick, tag = tag.orEmpty())
    }

    @Composable
    fun Gradient(
        tag: String = "",
        text: AnnotatedString,
        buttonText: String,
        onClick: (() -> Unit)? = null,
        onSecondaryClick: (() -> Unit)? = null,
        enabled: Boolean = true
    ) {
        GradientBnpl(
            text = text,
            buttonText = buttonText,
            onButtonClick = onClick,
            onCloseClick = onSecondaryClick,
            enabled = enabled,
            testTag = tag
        )
    }

}
