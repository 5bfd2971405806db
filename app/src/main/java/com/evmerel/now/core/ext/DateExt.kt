/*
 * Converts date text from one DateFormats pattern to another, using a Turkish locale unless
 * another is given. The top-level convertDate also turns a null date or a failed parse into an
 * empty string.
 */
package com.evmerel.now.core.ext

import java.text.SimpleDateFormat
import java.util.Locale

enum class DateFormats(val format: String) {
    YYYY_MM_DD_T_HH_MM_SS("yyyy-MM-dd'T'HH:mm:ss"),
    DD_MMM_EEEE("dd MMMM EEEE"),
}

/** Reformats a date text; text that does not match fromFormat gives null. */
fun String.convertDate(
    fromFormat: DateFormats,
    toFormat: DateFormats,
    locale: Locale = Locale("tr"),
): String? = try {
    SimpleDateFormat(fromFormat.format, locale).parse(this)?.let {
        SimpleDateFormat(toFormat.format, locale).format(it)
    }
} catch (ignored: Exception) {
    null
}

fun convertDate(date: String?, fromFormat: DateFormats, toFormat: DateFormats): String =
    date?.convertDate(fromFormat, toFormat).getSafe()
