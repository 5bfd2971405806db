package com.evmerel.components.utils

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import com.evmerel.ui.ext.toAnnotatedStringFromHtml as htmlToAnnotatedString

/** The text with every occurrence of each given part drawn in that part's style. */
fun AnnotatedString.withStyles(vararg styles: Pair<String, TextStyle>): AnnotatedString {
    val builder = AnnotatedString.Builder(this)
    styles.forEach { (part, style) ->
        if (part.isEmpty()) return@forEach
        var index = text.indexOf(part)
        while (index >= 0) {
            builder.addStyle(style.toSpanStyle(), index, index + part.length)
            index = text.indexOf(part, index + part.length)
        }
    }
    return builder.toAnnotatedString()
}

fun String.withStyles(vararg styles: Pair<String, TextStyle>): AnnotatedString =
    AnnotatedString(this).withStyles(*styles)

/** The text as an AnnotatedString, with its bold and italic HTML tags applied. */
fun String.asAnnotatedString(): AnnotatedString = htmlToAnnotatedString()

fun String.toAnnotatedStringFromHtml(): AnnotatedString = htmlToAnnotatedString()

/** A "colour / size" badge text without an empty side: "Red / " gives "Red", " / M" gives "M". */
fun String.badgeSlashText(): String =
    split("/").map { it.trim() }.filter { it.isNotEmpty() }.joinToString(" / ")
