/*
 * Styles Android text with spans, formats Turkish phone numbers both ways, and turns nullable
 * strings into numbers, hashes or safe defaults. In getStringWithExtraFont the <u> tags are
 * stripped, and createSpannableStringWithUnderlines underlines the tagged words in the clean text.
 * Every occurrence of each key then gets a font span and an optional color span. The withExtraFont
 * overloads only forward to it.
 */
package com.telnedex.evmerel.utils.ext

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import androidx.annotation.ColorInt
import com.telnedex.evmerel.R
import com.telnedex.evmerel.utils.CryptUtils
import com.telnedex.evmerel.utils.CustomTypefaceSpan
import java.util.Locale

/**
 * Paired by index with TR_REPLACEMENTS, e.g. 'ğ' maps to 'g'.
 */
private val TR_LETTERS = charArrayOf('İ', 'ı', 'ü', 'Ü', 'ç', 'Ç', 'Ğ', 'ğ', 'Ş', 'ş', 'ö', 'Ö')
private val TR_REPLACEMENTS = charArrayOf('I', 'i', 'u', 'U', 'c', 'C', 'G', 'g', 'S', 's', 'o', 'O')
/**
 * Pattern text, not a Regex: '#' plus six or three hex digits, such as "#1a2B3c" or "#fff".
 */
val HEX_PATTERN = "^#([A-Fa-f0-9]{6}|[A-Fa-f0-9]{3})$"

/**
 * Styles only the first occurrence of each string, which must be present; returns the receiver.
 */
fun Spannable.changeTextColorAndBold(@ColorInt color: Int, vararg ranges: String) = let { spe ->
    ranges.forEach {
        spe.setSpan(
            ForegroundColorSpan(color),
            spe.indexOf(it),
            spe.indexOf(it) + it.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        spe.setSpan(
            StyleSpan(Typeface.BOLD),
            spe.indexOf(it),
            spe.indexOf(it) + it.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
    }

    spe
}

/**
 * Only a 17-character input such as "0 (532) 123 45 67" changes: it becomes "05321234567", then
 * "5321234567" once the first '0' is dropped.
 */
fun String.convertTurkeyPhoneFormatToApiFormat(): String {
    return if (this.length == 17)
        this
            .replace("(", "")
            .replace(")", "")
            .replace(" ", "")
            .replaceFirst("0", "")
    else this
}

/**
 * Splits 10 digits as 3-3-2-2: "5321234567" becomes "0 (532) 123 45 67"; other lengths are
 * unchanged.
 */
fun String.formatTurkeyNumbers(): String {
    return if (this.length == 10) {
        val prefix = this.substring(0, 3)
        val blockNumber = this.substring(3, 6)
        val sixthDigit = this.substring(6, 8)
        val part5Digit = this.substring(8, 10)

        "0 ($prefix) $blockNumber $sixthDigit $part5Digit"
    } else {
        this
    }
}

/**
 * "5321234567" becomes "+90 532 123 45 67".
 */
fun String.formatTurkeyNumbersWithPlus(): String {
    return if (this.length == 10) {
        val prefix = this.substring(0, 3)
        val blockNumber = this.substring(3, 6)
        val sixthDigit = this.substring(6, 8)
        val part5Digit = this.substring(8, 10)

        "+90 $prefix $blockNumber $sixthDigit $part5Digit"
    } else {
        this
    }
}

fun String?.getDoublePrice(): Double {
    if (this.isNullOrEmpty().not()) {
        val price = this!!.replace("TL", "")
            .replace(",", "")
        // trim leading and trailing whitespace / control characters
        var startIndex = 0
        var endIndex = price.length - 1
        var startFound = false
        while (startIndex <= endIndex) {
            val index = if (startFound) endIndex else startIndex
            val it: Char = price[index]
            val match = it.code <= ' '.code
            if (!startFound) {
                if (!match) {
                    startFound = true
                } else {
                    startIndex++
                }
            } else {
                if (!match) {
                    break
                }
                endIndex--
            }
        }
        return price.subSequence(startIndex, endIndex + 1).toString().toDouble()
    }
    return 0.0
}

fun String?.getMaskedPhone(): String {
    if (!this.isNullOrEmpty()) {
        return this.toCharArray().run {
            // Indices 3 to 7 become '*': "5321234567" gives "532*****67".
            for (i in indices) this[i] =
                if (i != 3 && i != 4 && i != 5 && i != 6 && i != 7) this[i]
                else this[i].toString().replace(this[i].toString(), "*")[0]
            String(this)
        }
    }
    return ""
}

fun getStringWithExtraFont(
    context: Context,
    text: String?,
    vararg keys: String
): SpannableString {
    // A null font and color -1 mean the default font and no color.
    return getStringWithExtraFont(context, null, -1, text, *keys)
}

fun String.safeEvmerelUrlGet(): String {
    // Adds the shop base address and a slash unless the string already starts with it.
    return if (this.startsWith("https://www.shop.example").not()) "https://www.shop.example/$this"
    else this
}

fun String?.withExtraFont(
    context: Context,
    font: String? = null,
    color: Int = -1,
    vararg keys: String
): SpannableString {
    return getStringWithExtraFont(context, font, color, this, *keys)
}

fun getStringWithExtraFont(
    context: Context,
    font: String?,
    color: Int = -1,
    fullText: String?,
    vararg keys: String
): SpannableString {
    if (fullText == null) return SpannableString("")
    // Key positions are found in this tag-free text, which becomes the result; the helper still
    // gets fullText so it can find the tags.
    val removedOpenTags = "<u>".toRegex().replace(fullText, "")
    val cleanText = "</u>".toRegex().replace(removedOpenTags, "")

    val usedFont = font ?: context.getString(R.string.jost_medium)
    val sols = createSpannableStringWithUnderlines(fullText, cleanText)
    val indicesOfKeys = ArrayList<Array<Int>>()
    // Every non-overlapping match counts: "aa" in "aaaa" gives [0,2) and [2,4). Empty keys are
    // skipped, since indexOf would match at the same index forever.
    keys.forEach { key ->
        if (!TextUtils.isEmpty(key)) {
            var ind = 0
            while (cleanText.indexOf(key, ind) != -1) {
                val startIndex = cleanText.indexOf(key, ind)
                indicesOfKeys.add(arrayOf(startIndex, startIndex + key.length))
                ind = startIndex + key.length
            }
        }
    }
    indicesOfKeys.forEach {
        // Color -1, which is also opaque white as a ColorInt, means no color span.
        val typeface = Typeface.createFromAsset(context.assets, usedFont)
        sols.setSpan(
            CustomTypefaceSpan(null, typeface),
            it[0],
            it[1],
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        if (color != -1) sols.setSpan(
            ForegroundColorSpan(color),
            it[0],
            it[1],
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
    }

    return sols
}

fun String?.withExtraFont(
    context: Context,
    font: String? = null,
    color: Int = -1,
    key: String
): SpannableString {
    return getStringWithExtraFont(context, font, color, this, key)
}

/** The same, with the keys passed as one array (e.g. string resources read by the caller). */
@JvmName("withExtraFontKeywords")
fun String?.withExtraFont(
    context: Context,
    font: String? = null,
    color: Int = -1,
    keywordResources: Array<String>
): SpannableString {
    return getStringWithExtraFont(context, font, color, this, *keywordResources)
}

/**
 * A word tagged once is underlined wherever it occurs in cleanText: "<u>ok</u> ok" underlines
 * both.
 */
private fun createSpannableStringWithUnderlines(
    fullText: String,
    cleanText: String
): SpannableString {
    val underlineOpenTag = "<u>"
    val underlineCloseTag = "</u>"

    val allWordsWithTags = mutableListOf<String>()
    var startIndex: Int
    var endIndex = 0

    // Each search starts at the previous </u>; a missing <u> or </u> ends the scan.
    do {
        startIndex = fullText.indexOf(underlineOpenTag, endIndex)
        endIndex = fullText.indexOf(underlineCloseTag, startIndex)

        if (startIndex != -1 && endIndex != -1) {
            val word = fullText.substring(startIndex + underlineOpenTag.length, endIndex)
            allWordsWithTags.add(word)
        } else {
            break
        }
    } while (true)

    val cleanIndices = mutableListOf<Array<Int>>()

    allWordsWithTags.forEach { word ->
        if (word.isEmpty()) return@forEach
        var index = 0
        while (true) {
            index = cleanText.indexOf(word, index)
            if (index == -1) break

            cleanIndices.add(arrayOf(index, index + word.length))
            index += word.length
        }
    }

    val spannableString = SpannableString(cleanText)

    cleanIndices.forEach { (start, end) ->
        spannableString.setSpan(UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
    }

    return spannableString
}


fun String?.safeGet(): String {
    return if (this.isNullOrEmpty()) {
        ""
    } else {
        this
    }
}

fun String?.safeGetZero(): Int {
    return if (this.isNullOrEmpty()) {
        0
    } else {
        // Text like "1.5" makes toInt throw NumberFormatException.
        this.toInt()
    }
}

fun String?.addChar(position: Int, c: Char): String {
    if (this == null) return ""
    // position must be in 0..length: "abc".addChar(1, '-') gives "a-bc".
    val part1 = this.substring(0, position)
    val part2 = this.substring(position)
    return "$part1$c$part2"
}

fun String?.sha256(): String {
    if (this == null) return ""
    // Null gives "" rather than a hash.
    return CryptUtils.hashString(this, "SHA-256")
}

/**
 * Splitting on single spaces keeps double spaces; Locale.ROOT capitalizes 'i' as 'I', not 'İ'.
 */
fun String.capitalizeWords(): String = split(" ").joinToString(" ") { word ->
    word.replaceFirstChar { it.titlecase(Locale.ROOT) }
}

fun String.md5(): String = CryptUtils.hashString(this, "MD5")

private const val UNDERLINE_HTML_TAG = "<u>"
private const val UNDERLINE_CLOSED_HTML_TAG = "</u>"

fun String?.safeDoubleGet(): Double {
    this?.let {
        // The comma is the decimal mark: "12,5" gives 12.5, but "1.234,50" does not parse and
        // gives 0.0.
        return it.replace(",", ".").toDoubleOrNull() ?: 0.0
    }
    return 0.0
}

/** The price a "1.234,50 TL" text stands for. */
val String?.doublePrice: Double
    @JvmName("doublePriceOf") get() = getDoublePrice()

/** The same as [String.safeGet] on [value], for callers that pass the value in. */
@JvmName("safeGetOf")
fun safeGet(value: String?): String = value.safeGet()
