/*
 * Turns Turkish phone numbers into national, masked, display and payment formats, and checks them.
 * It also builds an analytics-style Bundle from a slash-separated category path and turns HTML-ish
 * text into styled or plain text. Most phone helpers reduce the input to digits first, and masking
 * reuses the API-format converter. The click helpers tag the first occurrence of each given text
 * with a "CLICK" annotation whose value is that text.
 */
package com.evmerel.ui.ext

import android.graphics.Typeface
import android.os.Bundle
import android.text.style.StyleSpan
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat

/**
 * Needs ten digits after conversion, otherwise returns the input unchanged; "+90 532 123 45 67"
 * becomes "0 (532) *** *** 67".
 */
fun String.maskTurkishPhoneNumber(): String {
    val apiPhone = convertTurkeyPhoneFormatToApiFormat()
    if (apiPhone.length != 10) return this
    val first = apiPhone.substring(0, 3)
    val last = apiPhone.substring(8, 10)
    return "0 ($first) *** *** $last"
}

/**
 * Only exactly ten digits are formatted, so input with a leading 0 or 90 is returned unchanged.
 */
fun String.formatTurkishPhoneNumberWithCountryCode(): String {
    val digits = this.filter { it.isDigit() }
    if (digits.length == 10) {
        val area = digits.substring(0, 3)
        val mid = digits.substring(3, 6)
        val part1 = digits.substring(6, 8)
        val part2 = digits.substring(8, 10)
        return "+90 $area $mid $part1 $part2"
    }
    return this
}

fun String.convertTurkeyPhoneFormatToApiFormat(): String {
    // "+90" is dropped only when it leads; "905321234567" keeps its 90, has twelve digits and
    // matches no rule.
    val clean = this.trim().removePrefix("+90").filter { it.isDigit() }

    if (clean.length == 11 && clean.startsWith("0")) {
        return clean.substring(1)
    }

    if (clean.length == 10) {
        return clean
    }

    // Returns the original text, not the cleaned digits, when no rule matches.
    return this
}

fun String?.formatTurkishPhoneNumberForMasterpass(): String {
    val digits = this?.filter { it.isDigit() }

    // A null receiver fails every branch and yields the error text.
    val formattedPhone = when {
        digits?.length == 10 -> "90$digits"
        digits?.length == 11 && digits.startsWith("0") -> "90${digits.drop(1)}"
        digits?.length == 12 && digits.startsWith("90") -> digits
        else -> return "Invalid phone number"
    }

    // The five slices cover all twelve digits, so "0532 123 45 67" yields "905321234567".
    return "${formattedPhone.substring(0, 2)}" +
            "${formattedPhone.substring(2, 5)}" +
            "${formattedPhone.substring(5, 8)}" +
            "${formattedPhone.substring(8, 10)}" +
            "${formattedPhone.substring(10, 12)}"
}

fun String.isValidTurkishPhoneNumberForMasterpass(): Boolean {
    val digits = this.filter { it.isDigit() }
    return digits.length == 12 && digits.startsWith("90")
}

fun String.clearPhoneOrEmpty(): String {
    val digits = this.filter { it.isDigit() }

    // Anything other than these three digit shapes, including empty input, gives "".
    return when {
        digits.length == 11 && digits.startsWith("0") -> digits.substring(1)
        digits.length == 12 && digits.startsWith("90") -> digits.substring(2)
        digits.length == 10 -> digits
        else -> ""
    }
}

fun Int.toSpaces(): String {
    return if (this > 0) {
        " ".repeat(this)
    } else {
        ""
    }
}

private val CATEGORY_KEYS = listOf(
    "item_category",
    "item_category2",
    "item_category3",
    "item_category4",
    "item_category5"
)

fun String.setProductCategories(): Bundle {
    val categoriesBundle = bundleOf()
    // Blank segments are dropped before indexing, so "Men / / Shoes" maps Shoes to item_category2.
    // A sixth level has no key and is skipped.
    val categories = this.split("/").map { it.trim() }.filter { it.isNotEmpty() }
    categories.forEachIndexed { index, category ->
        CATEGORY_KEYS.getOrNull(index)?.let { key -> categoriesBundle.putString(key, category) }
    }
    return categoriesBundle
}

private val htmlTagRegex = Regex("<\\s*/?\\w+.*?>")

fun String.toAnnotatedStringFromHtml(): AnnotatedString {
    // Text with no tag skips HTML parsing, so any entities in it stay literal.
    if (!this.contains(htmlTagRegex)) return AnnotatedString(this)

    val spanned = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)

    return buildAnnotatedString {
        append(spanned.toString())
        // Span offsets index the same text appended above, so they are used as is. Only exact BOLD
        // or ITALIC styles are copied.
        spanned.getSpans(0, spanned.length, StyleSpan::class.java).forEach { span ->
            val start = spanned.getSpanStart(span)
            val end = spanned.getSpanEnd(span)
            when (span.style) {
                Typeface.BOLD -> addStyle(SpanStyle(fontWeight = FontWeight.Bold), start, end)
                Typeface.ITALIC -> addStyle(SpanStyle(fontStyle = FontStyle.Italic), start, end)
                else -> {}
            }
        }
    }
}

fun AnnotatedString.withClick(vararg clicks: Pair<String, () -> Unit>): AnnotatedString {
    return buildAnnotatedString {
        append(this@withClick)
        // Only the first occurrence is annotated; absent text adds nothing.
        clicks.forEach { (text, action) ->
            val startIndex = this@withClick.text.indexOf(text)
            if (startIndex >= 0) {
                addStringAnnotation(
                    tag = "CLICK",
                    annotation = text,
                    start = startIndex,
                    end = startIndex + text.length
                )
            }
        }
    }
}

fun String.withClick(vararg clicks: Pair<String, () -> Unit>): AnnotatedString {
    return buildAnnotatedString {
        append(this@withClick)
        clicks.forEach { (text, action) ->
            val startIndex = this@withClick.indexOf(text)
            if (startIndex >= 0) {
                addStringAnnotation(
                    tag = "CLICK",
                    annotation = text,
                    start = startIndex,
                    end = startIndex + text.length
                )
            }
        }
    }
}

/**
 * Null or blank input gives "". Line breaks become newlines, all tags are stripped and entities
 * decoded, with &amp; last so "&amp;lt;" ends as "&lt;". The last pass folds whitespace, so
 * "a<br>b &amp; c" gives "a b & c".
 */
fun String?.fixBrokenHtml(): String = this?.trim().takeIf { !it.isNullOrBlank() }
    ?.replace("<br\\s*/?>".toRegex(), "\n")
    ?.replace("<p>([^<]*?)(?=<p>|$)".toRegex(), "<p>$1</p>")
    ?.replace("<p>\\s*$".toRegex(), "")
    ?.replace("\n{3,}".toRegex(), "\n\n")
    ?.replace("<[^>]*>".toRegex(), "")
    ?.replace("&nbsp;", " ")
    ?.replace("&lt;", "<")
    ?.replace("&gt;", ">")
    ?.replace("&quot;", "\"")
    ?.replace("&#39;", "'")
    ?.replace("&amp;", "&")
    ?.replace("\\s+".toRegex(), " ")
    ?.trim().orEmpty()

/** setProductCategories called with the category path as an argument. */
@JvmName("productCategoriesOf")
fun setProductCategories(categories: String): Bundle = categories.setProductCategories()
