/*
 * Parses and reformats strings: prices with a "TL" marker and separators, timestamps, numbers, and
 * Gson objects passed as URL-encoded arguments. Price parsers differ in which separators they
 * drop, so one input gives different values; only some catch failures.
 */
package com.evmerel.now.core.ext

import com.evmerel.now.core.utils.CryptUtils
import com.google.gson.Gson
import java.net.URLDecoder
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.regex.Pattern

fun String?.sha256(): String {
    return if (this == null) "" else CryptUtils.hashString(this, "SHA-256")
}

fun String?.getDoublePrice(): Double {
    return if (this.isNullOrEmpty()) {
        0.0
    } else {
        this.replace("TL", "").replace(",", "").replace(".", "").trim { it <= ' ' }.toDouble()
    }
}

fun String?.getDoublePriceWithDecimal(): Double {
    return if (this.isNullOrEmpty()) {
        0.0
    } else {
        // Keeps "." as the decimal point: "1,234.50 TL" gives 1234.5.
        this.replace("TL", "").replace(",", "").trim { it <= ' ' }.toDouble()
    }
}

fun String?.getDoublePriceTotalAmount(): Double {
    return if (this.isNullOrEmpty()) {
        0.0
    } else {
        // Same stripping as getDoublePrice, then treats the last two digits as decimals: "1.234,56
        // TL" gives 1234.56.
        this.replace("TL", "").replace(",", "").replace(".", "").trim { it <= ' ' }.toDouble() / 100
    }
}

fun String?.isGreaterThanZero(): Boolean {
    return try {
        // Text beyond Int range or with non-digits yields false; "0,00 TL" becomes "000", so
        // false.
        this != null && this.replace("TL", "").replace(",", "").replace(".", "").trim()
            .toInt() > 0
    } catch (ignored: Exception) {
        false
    }
}

fun String?.getEmptyIfPriceZero(): String {
    return if (getDoublePrice() <= 0) "" else this.getSafe()
}

/**
 * Separate JVM name avoids a clash with the extension above, which compiles to the same static
 * signature.
 */
@JvmName("getEmptyIfPriceZeroOf")
fun getEmptyIfPriceZero(value: String?): String = value.getEmptyIfPriceZero()

fun String?.getUntilDate(): String {
    return try {
        val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        // parse ignores trailing text such as fractional seconds; unparsable input returns an
        // empty string via the catch.
        val date = this?.let { formatter.parse(it) }
        val newFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
        date?.let { newFormat.format(it) }.getSafe()
    } catch (ignored: Exception) {
        ""
    }
}

inline fun String?.ifNotEmpty(block: (String) -> Unit) {
    if (!this.isNullOrEmpty())
        block(this)
}

fun String?.getSafeDoublePrice(): Double = try {
    if (this.isNullOrEmpty()) 0.0
    else this.replace("TL", "")
        .replace(",", "")
        .replace("-","")
        .trim { it <= ' ' }.toDouble()
} catch (ignored: Exception) {
    0.0
}

fun String.encode() = URLEncoder.encode(this, StandardCharsets.UTF_8.toString())

fun String.decode() = URLDecoder.decode(this, StandardCharsets.UTF_8.toString())

fun String?.safeCastToInt(): Int {
    return try {
        this?.toInt() ?: 0
    } catch (ignored: Exception) {
        0
    }
}

inline fun <reified D> getObjectFromArgs(string: String): D {

    // decoding error problem about when we send '%' char from argument
    var argsString = string.replace("%(?![0-9a-fA-F]{2})".toRegex(), "%25")
    // URLDecoder also turns "+" back into spaces, undoing the encoding done by putObjectToArgs.
    argsString = argsString.decode()

    val gson = Gson()
    return gson.fromJson(argsString, D::class.java)
}

fun putObjectToArgs(objects: Any?): String {
    val gson = Gson()
    val response = gson.toJson(objects)
    return URLEncoder.encode(response, StandardCharsets.UTF_8.toString())

}

fun String?.getZero(): String {
    return if (this.isNullOrEmpty()) "0" else this
}

fun String?.addCountryCode(): String = "90${this}"

fun String?.removeComma(): String? = this?.replace(",", "")

fun String?.removeTL(): String ?= this?.replace(" TL", "")

fun String?.getSafeDouble(): Double {
    var returnValue = 0.0
    try {
        if (this != null){
            returnValue = this.toDouble()
        }
    } catch (ignored: Exception) {

    }
    return returnValue
}
fun String?.replaceAndGetSafeDouble(): Double {
    if (this != null){
        // Accepts a comma decimal separator: "3,5" gives 3.5; anything unparsable gives 0.0.
        return this.replace(",",".").toDoubleOrNull() ?: 0.0
    }

    return 0.0
}

fun String.isContainEmoji(): Boolean{
    // Matches any Unicode "Symbol, other" character, covering most emoji and also signs such as ©.
    val regex: String = "\\p{So}+"
    val pattern = Pattern.compile(regex, Pattern.CASE_INSENSITIVE)
    val matcher = pattern.matcher(this)
    return matcher.find()
}
