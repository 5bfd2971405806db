/*
 * Builds styled text. It converts HTML to spans with the Html.fromHtml overload suited to the API
 * level, folds Turkish letters to ASCII, and applies Jost font spans around the first occurrence
 * of a substring. The delivery-time variant also applies pixel text sizes. The methods are
 * stateless and independent of each other.
 */
package com.telnedex.evmerel.utils

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import androidx.core.content.res.ResourcesCompat
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.R
import java.util.Locale
import kotlin.jvm.JvmStatic

object TextUtils {

    /**
     * Null input gives an empty SpannableString. API 24 and later use FROM_HTML_MODE_LEGACY, and
     * older versions use the deprecated one-argument overload.
     */
    @JvmStatic
    fun getSpannableFromHtml(html: String?): SpannableString =
        when {
            html == null -> {
                SpannableString("")
            }
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> {
                SpannableString(
                    Html.fromHtml(
                        html,
                        Html.FROM_HTML_MODE_LEGACY
                    )
                )
            }
            else -> {
                @Suppress("DEPRECATION") SpannableString(Html.fromHtml(html))
            }
        }


    /**
     * Unlike getSpannableFromHtml, this has no null guard, and str goes straight to Html.fromHtml.
     */
    @JvmStatic
    fun getTextFromHtml(str: String?): Spanned {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(str, Html.FROM_HTML_MODE_LEGACY)
        } else {
            @Suppress("DEPRECATION") Html.fromHtml(str)
        }
    }

    /**
     * Lowercases with the default locale before mapping ü ı ç ğ ö ş, so "Çay" becomes "çay" and
     * then "cay". Null input gives "".
     */
    fun convertToAscii(str: String?): String = str?.lowercase(Locale.getDefault())
        ?.replace('ü', 'u')
        ?.replace('ı', 'i')
        ?.replace('ç', 'c')
        ?.replace('ğ', 'g')
        ?.replace('ö', 'o')
        ?.replace('ş', 's')
        ?: ""

    /**
     * Styling applies only when boldStr occurs. The medium font covers its first occurrence and
     * the regular font covers everything after it, while text before it stays unstyled. For
     * example, "Total: 5" with "Total" gets medium on 0..5 and regular on 5..8. If boldStr is
     * absent, the plain text is returned.
     */
    fun getStrWithBoldWords(
        allText: String,
        boldStr: String,
        mContext: Context,
    ): SpannableString {

        var str = SpannableString(allText)

        if (allText.contains(boldStr)) {

            str = SpannableString(allText)
            val mediumFont =
                ResourcesCompat.getFont(mContext, R.font.jost_medium)
            val mediumTypeSpan = mediumFont?.let { CustomTypefaceSpan("", it) }

            val regularFont = ResourcesCompat.getFont(mContext, R.font.jost)
            val regularTypeSpan = regularFont?.let { CustomTypefaceSpan("", it) }

            val start =
                if (allText.indexOf(boldStr) != -1) allText.indexOf(boldStr) else 0
            val end = start + boldStr.length
            str.setSpan(mediumTypeSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            str.setSpan(
                regularTypeSpan,
                end,
                allText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        return str
    }

    /**
     * Uses the same spans as getStrWithBoldWords, plus absolute pixel sizes: text_size_1 for the
     * matched part and text_size_2 from its end to the text end. Both sizes are read from the
     * application's resources, not from mContext.
     */
    fun getStrWithBoldWordsForDeliveryTime(
        allText: String,
        boldStr: String,
        mContext: Context,
    ): SpannableString {

        var str = SpannableString(allText)
        val textSizeOne = EvmerelApplication.getInstance()
            .resources.getDimensionPixelSize(R.dimen.text_size_1)
        val textSizeTwo = EvmerelApplication.getInstance()
            .resources.getDimensionPixelSize(R.dimen.text_size_2)

        if (allText.contains(boldStr)) {

            str = SpannableString(allText)
            val mediumFont =
                ResourcesCompat.getFont(mContext, R.font.jost_medium)
            val mediumTypeSpan = mediumFont?.let { CustomTypefaceSpan("", it) }

            val regularFont = ResourcesCompat.getFont(mContext, R.font.jost)
            val regularTypeSpan = regularFont?.let { CustomTypefaceSpan("", it) }

            val start =
                if (allText.indexOf(boldStr) != -1) allText.indexOf(boldStr) else 0
            val end = start + boldStr.length
            str.setSpan(mediumTypeSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // The size span uses the same start and end as the medium font span, so the bold part
            // and its size always cover the same range.
            str.setSpan(AbsoluteSizeSpan(textSizeOne), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            str.setSpan(
                regularTypeSpan,
                end,
                allText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            str.setSpan(AbsoluteSizeSpan(textSizeTwo), end, allText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        return str
    }
}
