/*
 * Pattern strings for SimpleDateFormat, which convertDate uses both as candidate input formats and
 * as output formats. Entry order matters: when convertDate falls back to all entries it tries them
 * in this order, from zoned ISO date-times down to plain dates, times and slash forms.
 */
package com.evmerel.core.ext

enum class DateFormat(val format: String) {
    // ISO 8601 ve varyasyonları
    ISO_DATE_TIME_MILLIS("yyyy-MM-dd'T'HH:mm:ss.SSSZ"),                  // 2023-01-01T14:30:45.123+0000
    /**
     * Z takes an offset written like +0000, while the XXX entries below take +00:00 or a literal
     * Z.
     */
    ISO_DATE_TIME_ZONE("yyyy-MM-dd'T'HH:mm:ssZ"),                        // 2023-01-01T14:30:45+0000
    ISO_DATE_TIME_MILLIS_ZONE("yyyy-MM-dd'T'HH:mm:ss.SSSXXX"),          // 2023-01-01T14:30:45.123+00:00
    ISO_DATE_TIME_COLON_ZONE("yyyy-MM-dd'T'HH:mm:ssXXX"),                // 2023-01-01T14:30:45+00:00
    /**
     * Without a zone field, the text is read in the formatter's default time zone.
     */
    ISO_DATE_TIME("yyyy-MM-dd'T'HH:mm:ss"),                              // 2023-01-01T14:30:45

    // Tarih formatları
    YEAR_MONTH_DAY("yyyy-MM-dd"),                                        // 2023-01-01
    DAY_MONTH_YEAR_DASH("dd-MM-yyyy"),                                   // 01-01-2023
    DAY_MONTH_YEAR_DOT("dd.MM.yyyy"),                                    // 01.01.2023
    /**
     * Month names and abbreviations come from the locale passed to convertDate, which is Turkish
     * by default.
     */
    DAY_MONTH_YEAR_DOT2("dd.MMM.yyyy"),                                    // 01.Oca.2023
    DAY_SHORT_MONTH_YEAR("dd MMM yyyy"),                                 // 01 Oca 2023
    DAY_FULL_MONTH_YEAR("dd MMMM yyyy"),                                 // 01 Ocak 2023
    DAY_FULL_MONTH_YEAR_DAY("EEEE, dd MMMM yyyy"),                       // Pazartesi, 01 Ocak 2023

    // Saat formatları
    TIME_HH_MM_SS("HH:mm:ss"),                                           // 14:30:45
    /**
     * 12-hour clock, and the a marker must match the locale's AM/PM text.
     */
    TIME_HH_MM_A("hh:mm a"),                                             // 02:30 PM
    TIME_HH_MM("HH:mm"),                                                 // 14:30
    TIME_WITH_MILLIS("HH:mm:ss.SSS"),                                    // 14:30:45.123

    // Tarih-zaman birleşik formatlar
    DATE_TIME("dd/MM/yyyy HH:mm:ss"),                                    // 01/01/2023 14:30:45
    DATE_TIME_SHORT("dd/MM/yyyy HH:mm"),
    DAY_MONTH_YEAR_SLASH("dd/MM/yyyy")                                   // 01/01/2023
}
