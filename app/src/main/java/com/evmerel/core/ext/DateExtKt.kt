/*
 * Tries each candidate pattern strictly (non-lenient) in the given locale. If none match and the
 * candidate list differs in size from the enum, it tries every DateFormat entry. The first parsed
 * date is formatted with formatOut, and blank or unparsable input returns fallback.
 */
package com.evmerel.core.ext

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@Suppress("NestedBlockDepth")
fun String?.convertDate(
    possibleFormats: List<DateFormat> = DateFormat.entries,
    formatOut: DateFormat,
    locale: Locale = Locale("tr"),
    fallback: String = "",
): String {
    if (this.isNullOrBlank())
        return fallback

    var date: Date? = null
    possibleFormats.forEach { patternIn ->
        try {
            // The first success wins. parse may accept a matching prefix, so pattern order decides
            // which pattern applies.
            if (date == null)
                date = SimpleDateFormat(patternIn.format, locale).apply { isLenient = false }.parse(this)
        } catch (ignored: Throwable) {
        }
    }

    // Verilen formatlar yetmezse tüm formatlar denenir
    if (date == null && possibleFormats.size != DateFormat.entries.size) {
        DateFormat.entries.forEach { patternIn ->
            try {
                if (date == null)
                    date = SimpleDateFormat(patternIn.format, locale).apply { isLenient = false }.parse(this)
            } catch (ignored: Throwable) {
            }
        }
    }

    date ?: return fallback
    // date is a var captured by the lambdas, so it needs !! instead of a smart cast.
    return SimpleDateFormat(formatOut.format, locale).format(date!!)
}
