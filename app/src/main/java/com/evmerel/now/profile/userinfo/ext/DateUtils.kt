package com.evmerel.now.profile.userinfo.ext

import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

/** Dates of the birthday picker: the picker's UTC millis as a day, and the day as the form shows it (dd/MM/yyyy). */
class DateUtils {
    fun convertMillisToLocalDate(millis: Long): LocalDate =
        Instant.ofEpochMilli(millis).atZone(ZoneOffset.UTC).toLocalDate()

    fun dateToString(date: LocalDate): String = date.format(DateTimeFormatter.ofPattern("dd/MM/yyyy"))
}
