package com.evmerel.shared.feature.widgetlist.ext

import androidx.compose.runtime.Composable
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

object CounterUtils {

    // Formatları ön bellekte tutalım
    private val formatters = listOf(
        DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"),
        DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm"),
        DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"),
        DateTimeFormatter.ISO_LOCAL_DATE_TIME
    )

    // Tarih formatı hatalarına karşı farklı formatlarla parse dene
    private fun parseDateTime(dateString: String): LocalDateTime? {

        // Order matters: the first pattern that parses wins. ISO_LOCAL_DATE_TIME comes last and
        // also accepts fractional seconds.
        for (formatter in formatters) {
            try {
                return LocalDateTime.parse(dateString, formatter)
            } catch (e: Exception) {
                // Bir sonraki formatı dene
            }
        }
        return null // Hiçbir format uygun değilse null dön
    }

    /**
     * Whole days left, truncated: 1 day 23 hours left gives 1. Blank, unparseable or past dates
     * give 0.
     */
    fun getCounterDay(dateString: String): Int {
        if (dateString.isBlank()) return 0
        return try {
            val endTime = parseDateTime(dateString) ?: return 0
            val currentTime = LocalDateTime.now()

            val daysRemaining = ChronoUnit.DAYS.between(currentTime, endTime)

            // Negatif sonuç varsa 0 döndür
            if (daysRemaining < 0) 0 else daysRemaining.toInt()
        } catch (e: Exception) {
            0 // Hata durumunda 0 döndür
        }
    }

    /**
     * The clock is read on each call and nothing here triggers recomposition, so the value changes
     * only when the caller recomposes.
     */
    @Composable
    fun getCounterHour(dateString: String): Int {
        if (dateString.isBlank()) return 0
        return try {
            val endTime = parseDateTime(dateString) ?: return 0
            val currentTime = LocalDateTime.now()

            // Hours beyond whole days: 50 hours left gives 50 % 24 = 2.
            val hoursRemaining = (ChronoUnit.HOURS.between(currentTime, endTime) % 24)


            // Negatif sonuç varsa 0 döndür
            if (hoursRemaining < 0) 0 else hoursRemaining.toInt()
        } catch (e: Exception) {
            0 // Hata durumunda 0 döndür
        }
    }


    @Composable
    fun getCounterMinute(dateString: String): Int {
        if (dateString.isBlank()) return 0
        return try {
            val endTime = parseDateTime(dateString) ?: return 0
            val currentTime = LocalDateTime.now()

            // Minutes within the current hour: 125 minutes left gives 5.
            val minutesRemaining = (ChronoUnit.MINUTES.between(currentTime, endTime) % 60)


            // Negatif sonuç varsa 0 döndür
            if (minutesRemaining < 0) 0 else minutesRemaining.toInt()
        } catch (e: Exception) {
            0 // Hata durumunda 0 döndür
        }
    }


    @Composable
    fun getCounterSecond(dateString: String): Int {
        if (dateString.isBlank()) return 0
        return try {
            val endTime = parseDateTime(dateString) ?: return 0
            val currentTime = LocalDateTime.now()

            // Seconds within the current minute: 3661 seconds left gives 1.
            val secondsRemaining = (ChronoUnit.SECONDS.between(currentTime, endTime) % 60)


            // Negatif sonuç varsa 0 döndür
            if (secondsRemaining < 0) 0 else secondsRemaining.toInt()
        } catch (e: Exception) {
            0 // Hata durumunda 0 döndür
        }
    }

    // Widget'ın gösterilip gösterilmeyeceğini belirleyen fonksiyon
    fun showWidgetCountDown(dateString: String): Boolean {
        // Blank or unparseable input returns false. An end time equal to now still counts as
        // running.
        try {
            val endTime = parseDateTime(dateString) ?: return false // Geçersiz tarih durumunda false dön
            val currentTime = LocalDateTime.now()

            // Eğer mevcut zaman, bitiş zamanından önceyse true döner (geri sayım hala geçerli)
            return !endTime.isBefore(currentTime) // endTime currentTime'dan önce değilse (yani hala bitmediyse)
        } catch (e: Exception) {
            return false // Hata durumunda false dön
        }
    }

}
