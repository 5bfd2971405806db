package com.evmerel.now.core.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Whether the device's current time lies between two "HH:mm" times; a closing time earlier than
 * the opening time spans midnight. Text that is not a time gives false.
 */
fun calculateBetweenTimes(openingTime: String, closingTime: String): Boolean {
    val from = openingTime.replace(":", "").toIntOrNull() ?: return false
    val to = closingTime.replace(":", "").toIntOrNull() ?: return false
    val calendar = Calendar.getInstance()
    val currentTime = calendar[Calendar.HOUR_OF_DAY] * 100 + calendar[Calendar.MINUTE]
    return (to > from && currentTime in from..to) ||
        (to < from && (currentTime >= from || currentTime <= to))
}

/** "2024-01-01T00:00:00" gives the day as "01 Ocak Pazartesi"; text that is no date gives "". */
fun String?.getDayOfWeek(): String = try {
    this?.let {
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale("tr")).parse(it)
    }?.let { SimpleDateFormat("dd MMMM EEEE", Locale("tr")).format(it) } ?: ""
} catch (ignored: Exception) {
    ""
}

@JvmName("getDayOfWeekOf")
fun getDayOfWeek(date: String?): String = date.getDayOfWeek()
