/*
 * Reformats a nullable timestamp string in the yyyy-MM-dd'T'HH:mm:ss pattern into dd/MM/yyyy. A
 * null receiver skips parsing, and text whose start does not match the pattern makes parse throw
 * ParseException.
 */
package com.evmerel.authentication.domain.utils

import com.evmerel.core.ext.getSafe
import java.text.SimpleDateFormat
import java.util.Date

fun String?.formattedBirthDay(): String {
    val dateStringFormat = "yyyy-MM-dd'T'HH:mm:ss"
    val toBeFormat = "dd/MM/yyyy"
    val birthDay: Date? = this?.let { SimpleDateFormat(dateStringFormat).parse(it.getSafe()) }
    return birthDay?.let {
        SimpleDateFormat(toBeFormat).format(it)
    }.getSafe()
}
