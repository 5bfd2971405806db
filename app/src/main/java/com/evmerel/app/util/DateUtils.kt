package com.evmerel.app.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Date checks of the remote-config schedules (the app icon list). */
object DateUtils {

    private val patterns = listOf("yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm", "yyyy-MM-dd", "dd.MM.yyyy HH:mm", "dd.MM.yyyy")

    /**
     * True when now lies between start and end (both inclusive). A missing or unreadable bound
     * leaves that side open; a date without a time covers its whole day as the end bound.
     */
    fun isDateInRange(startDate: String?, endDate: String?, now: Date = Date()): Boolean {
        val start = parse(startDate, endOfDay = false)
        val end = parse(endDate, endOfDay = true)
        if (start != null && now.before(start)) return false
        if (end != null && now.after(end)) return false
        return true
    }

    private fun parse(value: String?, endOfDay: Boolean): Date? {
        if (value.isNullOrBlank()) return null
        for (pattern in patterns) {
            val format = SimpleDateFormat(pattern, Locale.US).apply { isLenient = false }
            try {
                val date = format.parse(value.trim()) ?: continue
                val dayOnly = !pattern.contains("HH")
                return if (dayOnly && endOfDay) Date(date.time + 24L * 60 * 60 * 1000 - 1) else date
            } catch (_: ParseException) {
            }
        }
        return null
    }
}
