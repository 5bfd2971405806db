/*
 * Converts between the text forms used on screens, in navigation arguments and in API calls, and
 * plain Kotlin values. Most price parsers strip a TL suffix and use the comma and the dot to
 * decide which one is the decimal separator. The toSafe and getSafe converters turn null or
 * unparseable input into zero instead of throwing. Navigation arguments are built by
 * putObjectToArgs as URL-encoded Gson JSON and read back by getObjectFromArgs. Phone helpers
 * format ten digits for display and strip that display form back to ten digits.
 */
package com.evmerel.core.ext

import com.evmerel.core.utils.CryptUtils
import com.google.gson.Gson
import java.net.URLDecoder
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import java.text.SimpleDateFormat
import java.util.HashMap
import java.util.Locale
import java.util.regex.Pattern

fun String?.sha256(): String {
    // A null receiver yields an empty string without calling CryptUtils.
    this ?: return ""

    return CryptUtils.hashString(
        this,
        algorithm = "SHA-256"
    )
}

/** The events also call it as sha256(value). */
@JvmName("sha256Of")
fun sha256(value: String?): String = value.sha256()

/**
 * The JvmName stops this top-level function clashing on the JVM with the String? extension of the
 * same name, since both compile to a static method taking one String; the same holds for the other
 * JvmName wrappers here.
 */
@JvmName("getDoublePriceOf")
fun getDoublePrice(value: String?): Double = value.getDoublePrice()

fun String?.parseCampPrice(): Double? {
    val converter: Double? = try {
        // The dot is read as a thousands separator and the comma as the decimal one, so "1.234,56"
        // becomes 1234.56; text that is still not a number gives null.
        this?.replace(".", "")?.replace(",", ".")?.toDoubleOrNull()
    } catch (e: Exception) {
        null
    }
    return converter
}

fun String?.getDoublePrice(): Double {
    if (this.isNullOrBlank()) return 0.0

    val str = this.replace("TL", "").trim()
    // When both separators appear, the dot is read as grouping: "1.234,56" becomes 1234.56.
    val s: Double = if (str.contains(",") && str.contains(".")) {
        str.replace(".", "").replace(",", ".").toDouble()
    } else if (str.contains(",")) {
        str.replace(",", ".").toDouble()
    } else if (str.contains(".")) {
        when {
            // Exactly three digits after the last dot mark it as a thousands separator, so "1.234"
            // becomes 1234.0, while "12.50" stays 12.5.
            str.substringAfterLast(".").length == 3 -> str.replace(".", "").toDouble()
            else -> str.toDouble()
        }
    } else {
        str.toDouble()
    }
    return s
}

/**
 * Parses exactly as getDoublePrice does, branch for branch.
 */
fun String?.toPriceDouble(): Double {
    if (this.isNullOrBlank()) return 0.0

    val str = this.replace("TL", "").trim()
    val s: Double = if (str.contains(",") && str.contains(".")) {
        str.replace(".", "").replace(",", ".").toDouble()
    } else if (str.contains(",")) {
        str.replace(",", ".").toDouble()
    } else if (str.contains(".")) {
        when {
            str.substringAfterLast(".").length == 3 -> str.replace(".", "").toDouble()
            else -> str.toDouble()
        }
    } else {
        str.toDouble()
    }

    return s
}

fun String.convertTurkeyPhoneFormatToApiFormat(): String {
    // Only the 17-character display form built by formatTurkeyNumbers is converted. "0 (532) 123
    // 45 67" loses its brackets and spaces to become "05321234567", then loses its first 0 to
    // become "5321234567"; other lengths are returned unchanged.
    return if (this.length == 17) {
        this.replace("(", "")
            .replace(")", "")
            .replace(" ", "")
            .replaceFirst("0", "")
    } else {
        this
    }
}

fun String?.getDoublePriceWithDecimal(): Double {
    if (this.isNullOrEmpty()) return 0.0
    // Every comma is dropped rather than read as a decimal point, so "1,234.56" gives 1234.56 but
    // "12,50" gives 1250.0; other unparseable text throws.
    return this.replace("TL", "")
        .replace(",", "")
        .trim { it <= ' ' }
        .toDouble()
}

fun String?.getDoublePriceTotalAmount(): Double {
    // The sign check runs first, so zero amounts, and amounts whose digits overflow Int, both give
    // 0.0.
    if (this.isNullOrBlank() || !this.isGreaterThanZero()) return 0.0

    val str = this.replace("TL", "").trim()
    val s: Double = if (str.contains(",") && str.contains(".")) {
        // Unlike getDoublePrice, this branch removes both separators and divides by 100, assuming
        // two decimal digits: "1.234,56" becomes 123456 and then 1234.56.
        str.replace(".", "").replace(",", "").toDouble().div(100)
    } else if (str.contains(",")) {
        str.replace(",", ".").toDouble()
    } else if (str.contains(".")) {
        when {
            str.substringAfterLast(".").length == 3 -> str.replace(".", "").toDouble()
            else -> str.toDouble()
        }
    } else {
        str.toDouble()
    }
    return s
}

fun String?.isGreaterThanZero(): Boolean {
    return try {
        // All separators are removed before toInt, so "1.234,56" is checked as 123456; any parse
        // failure, overflow included, is caught and gives false.
        this?.replace("TL", "")?.replace(",", "")?.replace(".", "")?.trim()?.toInt()?.let { it > 0 }
            ?: false
    } catch (e: Exception) {
        false
    }
}

fun String?.getEmptyIfPriceZero(): String {
    // The price is parsed through getDoublePrice, so zero or negative prices give an empty string,
    // and unparseable non-blank text throws from there.
    return if (getDoublePrice() <= 0) "" else this.getSafe()
}

fun String.truncate(maxLength: Int = 199): String {
    return if (this.length > maxLength) this.substring(0, maxLength) else this
}

fun String?.getUntilDate(): String {
    return try {
        val oldDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        val newDateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
        // parse reads only the leading part of the text that it needs, so trailing fractions or
        // zone text are ignored; a parse error is caught and yields an empty string.
        val oldDate = this?.let { oldDateFormat.parse(it) }
        val newDate = oldDate?.let { newDateFormat.format(it) }
        newDate.getSafe()
    } catch (e: Exception) {
        ""
    }
}

fun String?.toDisplayDateTime(): String {
    return try {
        val oldDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        val newDateFormat = SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault())
        // Uses the same parsing as getUntilDate and adds hours and minutes to the output.
        val oldDate = this?.let { oldDateFormat.parse(it) }
        val newDate = oldDate?.let { newDateFormat.format(it) }
        newDate.getSafe()
    } catch (e: Exception) {
        ""
    }
}

fun String?.getPrinceWithCurrencyForFormatted(): String {
    // Appends the suffix without checking for an existing one, unlike addCurrencySuffix.
    if (this.isNullOrEmpty()) return "0 TL"
    return this.plus(" TL")
}

inline fun String?.ifNotEmpty(block: (String) -> Unit) {
    if (!this.isNullOrEmpty()) {
        block(this)
    }
}

fun String?.getSafeDoublePrice(): Double {
    try {
        if (this.isNullOrEmpty()) return 0.0
        // Minus signs are stripped, so "-12.5" gives 12.5, and commas vanish, so "1,5" gives 15.0;
        // any parse error falls through to the 0.0 below.
        return this.replace("TL", "").replace(",", "").replace("-", "")
            .trim { it <= ' ' }.toDouble()
    } catch (e: Exception) {
        // unparseable values fall back to 0.0
    }
    return 0.0
}

fun String.encode(): String =
    URLEncoder.encode(this, StandardCharsets.UTF_8.toString())

fun String.decode(): String =
    URLDecoder.decode(this, StandardCharsets.UTF_8.toString())

fun String?.safeCastToInt(): Int {
    return try {
        this?.toInt() ?: 0
    } catch (e: Exception) {
        0
    }
}

inline fun <reified D> getObjectFromArgs(str: String): D {
    // escape lone '%' characters so URL decoding does not fail
    val args = str.replace(Regex("%(?![0-9a-fA-F]{2})"), "%25").decode()
    val gson = Gson()
    return gson.fromJson(args, D::class.java)
}

inline fun <reified D> getObjectFromWithOutPlusArgs(str: String): D {
    // No URL decoding happens here: only plus signs become spaces before Gson parses the text.
    val args = str.replace("+", " ")
    val gson = Gson()
    return gson.fromJson(args, D::class.java)
}

@JvmName("putObjectToArgsOf")
fun Any?.putObjectToArgs(): String = putObjectToArgs(this)

fun putObjectToArgs(objects: Any?): String {
    val gson = Gson()
    // The JSON is URL-encoded with spaces written as +, the form that getObjectFromArgs decodes.
    return URLEncoder.encode(gson.toJson(objects), StandardCharsets.UTF_8.toString())
}

fun String?.getZero(): String {
    return if (this.isNullOrEmpty()) "0" else this
}

fun String?.addCountryCode(): String {
    return "90".plus(this)
}

fun String?.removeComma(): String? {
    return this?.replace(",", "")
}

fun String?.addCurrencySuffix(): String {
    this ?: return ""
    // The check trims first, so "12 TL " is returned unchanged instead of getting a second suffix.
    return if (this.trim().endsWith("TL")) {
        this
    } else "$this TL"
}

fun String?.removeTL(): String? {
    // Only the suffix with a leading space is removed; "12TL" stays as it is.
    return this?.replace(" TL", "")
}

fun String?.getSafeDouble(): Double {
    return try {
        this?.toDouble() ?: 0.0
    } catch (e: Exception) {
        0.0
    }
}

fun String?.replaceAndGetSafeDouble(): Double {
    // Commas become dots, so "12,5" gives 12.5, but "1.234,5" ends up with two dots and falls back
    // to 0.0.
    return this?.replace(",", ".")?.toDoubleOrNull() ?: 0.0
}

fun String.isContainEmoji(): Boolean {
    val pattern = Pattern.compile(
        "\\p{So}+",
        Pattern.CASE_INSENSITIVE
    )
    // find reports whether any character in the Unicode Other Symbol category appears anywhere in
    // the string.
    return pattern.matcher(this).find()
}

fun String?.getMaxPhoneLength(): Int {
    // A leading 0 allows one more digit: "05321234567" gives 11, while "5321234567" or null gives
    // 10.
    return if (this != null && this.isNotEmpty() && this[0] == '0') 11 else 10

}

@JvmName("maxPhoneLengthOf")
fun getMaxPhoneLength(phone: String?): Int = phone.getMaxPhoneLength()

fun String?.removeInitialZero(): String? {
    // Only one leading zero is dropped, so "005" becomes "05".
    return if (this != null && this.isNotEmpty() && this[0] == '0') this.substring(1, this.length)
    else this
}

@JvmName("removeInitialZeroOf")
fun removeInitialZero(value: String?): String? = value.removeInitialZero()

fun String?.toSafeLong(): Long {
    return try {
        this?.toLong() ?: 0L
    } catch (e: Exception) {
        0L
    }
}

fun String?.toSafeInt(): Int {
    // Null, non-numeric and out-of-range text all give 0.
    return try {
        this?.toInt() ?: 0
    } catch (e: Exception) {
        0
    }
}

fun String?.toSafeFloat(): Float {
    return try {
        this?.toFloat() ?: 0.0f
    } catch (e: Exception) {
        0.0f
    }
}

fun String?.toSafeDouble(): Double {
    return try {
        this?.toDouble() ?: 0.0
    } catch (e: Exception) {
        0.0
    }
}

fun String?.addCurrencySuffixAndRemoveDecimalZero(): String {
    // Every ",00" is removed before the suffix check, so "1.250,00" becomes "1.250 TL".
    val temp = if (this?.contains(",00") == true) {
        this.replace(",00", "")
    } else {
        this
    }

    temp ?: return ""
    return if (temp.trim().endsWith("TL")) {
        temp
    } else "$temp TL"

}

fun Map<String, String>.getAny(vararg keys: String): String? {
    // Keys are tried in order and the first non-null value wins; with no keys, or no match, the
    // result is null.
    for (key in keys) {
        val value = get(key)
        if (value != null) return value
    }
    return null
}

fun HashMap<String, String>.getAny(vararg keys: String): String? {
    for (key in keys) {
        val value = get(key)
        if (value != null) return value
    }
    return null
}

/**
 * 10 character number to normal phone format(numbers used in Turkey), e.g. 0 (XXX) XXX XX XX
 */
fun String.formatTurkeyNumbers(): String {
    // The ten digits are split 3-3-2-2, so "5321234567" becomes "0 (532) 123 45 67", the form that
    // convertTurkeyPhoneFormatToApiFormat reverses.
    return if (this.length == 10) {
        "0 (${this.substring(0, 3)}) ${this.substring(3, 6)} ${this.substring(6, 8)} ${
            this.substring(
                8,
                10
            )
        }"
    } else {
        this
    }
}

/**
 * 10 character number to normal phone format(numbers used in Turkey)
 */
fun String.formatOrderDetail(): String {
    // The same 3-3-2-2 split without brackets turns "5321234567" into "0532 123 45 67".
    return if (this.length == 10) {
        "0${this.substring(0, 3)} ${this.substring(3, 6)} ${this.substring(6, 8)} ${
            this.substring(
                8,
                10
            )
        }"
    } else {
        this
    }
}
