/*
 * Formats text for display: HTML becomes a Spanned, and coupon expiry timestamps become a short
 * countdown label or a day-and-hour string.
 */
package com.evmerel.utils

import android.content.Context
import android.text.Html
import android.text.Spanned
import com.evmerel.core.ext.getSafe
import com.evmerel.profile.data.R
import java.text.ParseException
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Date

object TextUtils {
    @JvmStatic
    fun getTextFromHtml(text: String): Spanned {
        // Flags value 0 selects the legacy HTML mode.
        return Html.fromHtml(text, 0)
    }

    // Label for coupons expiring within the same month as the server date, or null otherwise.
    @JvmStatic
    fun couponExpiredDateString(context: Context, couponExpireDate: String?, serverDate: String?): String? {
        var lastDayText: String? = null
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        val simpleFormat = SimpleDateFormat("dd.MM.yyyy")
        // A serverDate that doesn't match the pattern gives null, and so no label.
        val currentDate: Date? = format.parse(serverDate.getSafe(), ParsePosition(0))

        if (currentDate != null) {
            // Fields are cut from the dd.MM.yyyy text: characters 0-1 are the day, 3-4 the month
            // and 8-9 the last two digits of the year, so 05.03.2024 gives 05, 03 and 24.
            val currentDateMonth: String = simpleFormat.format(currentDate).substring(3..4)
            val currentDateDay: String = simpleFormat.format(currentDate).substring(0..1)
            val currentDateYear: String = simpleFormat.format(currentDate).substring(8..9)

            if (couponExpireDate != null) {
                val expireDate = format.parse(couponExpireDate.getSafe(), ParsePosition(0))

                if (expireDate != null) {
                    val expireYear: String = simpleFormat.format(expireDate).substring(8..9)
                    val expireMonth: String = simpleFormat.format(expireDate).substring(3..4)
                    val expireDay: String = simpleFormat.format(expireDate).substring(0..1)

                    // Only the same year and month count, so a coupon expiring early next month
                    // gets no label even if it is one day away.
                    if ((currentDateYear == expireYear) && (currentDateMonth == expireMonth)) {
                        val differenceDay = Integer.parseInt(expireDay.getSafe()) - Integer.parseInt(currentDateDay.getSafe())

                        // A difference of 1 or 2 days gives a day-count label, so expiry on the
                        // 7th with a server date of the 5th gives 2; a difference of 0 gives the
                        // last-day resource string, and earlier or later expiry days give null.
                        if ((differenceDay >= 1) && (differenceDay < 3)) {
                            lastDayText = "Son " + (Integer.parseInt(expireDay.getSafe()) - Integer.parseInt(currentDateDay.getSafe())) + " gün"
                        } else if ((Integer.parseInt(expireDay.getSafe()) - Integer.parseInt(currentDateDay.getSafe())) == 0) {
                            lastDayText = context.getString(R.string.last_day)
                        }
                    }
                }
            }
        }
        return lastDayText
    }

    @JvmStatic
    @Throws(ParseException::class)
    fun couponExpireDateWithHour(expireDate: String?): String? {
        var hour: String? = null
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        // Unlike the parser above, parse here throws ParseException on a string that does not
        // match the pattern; a null input returns null.
        val date = expireDate?.let { format.parse(it) }

        if (date != null) {
            val dateHourFormat = SimpleDateFormat("dd.MM.yyy HH:mm")
            hour = dateHourFormat.format(date)
        }

        return hour
    }
}
