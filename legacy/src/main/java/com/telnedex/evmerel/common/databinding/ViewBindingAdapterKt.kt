/*
 * Top-level TextView extension adapters, exposed to Java under the class name
 * ViewBindingAdapterKt. One shows a parenthesised count or hides the view. The other two wrap the
 * view's current text in a SpannableString to underline or bold part of it, so they only style
 * text that is already set when they run.
 */
@file:JvmName("ViewBindingAdapterKt")

package com.telnedex.evmerel.common.databinding

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter
import java.util.Locale

@BindingAdapter("android:filterCount")
fun TextView.setFilterCount(count: Int) {
    // A count of 3 shows (3); zero or a negative count hides the view and leaves the old text in
    // place.
    if (count > 0) {
        visibility = View.VISIBLE
        text = "($count)"
    } else {
        visibility = View.GONE
    }
}

@BindingAdapter("app:underline")
fun TextView.withBUnderlineStyleWords(underlineStr: String?) {
    if (text.isNullOrEmpty() || underlineStr.isNullOrEmpty())
        return
    val spannableString = SpannableString(getText())
    // Underlines the first underlineStr.length characters whatever they are: text Terms apply with
    // Terms underlines 0..5.
    spannableString.setSpan(UnderlineSpan(), 0, underlineStr.length, 0)
    setText(spannableString)
}

@BindingAdapter("android:boldWord")
fun TextView.withBoldStyleWords(boldWord: String?) {
    if (text.isNullOrEmpty() || boldWord.isNullOrEmpty())
        return
    // Case-insensitive first match: text Hello World with world gives index 6 and bolds 6..11,
    // while no match returns with the text unstyled.
    val startIndex: Int =
        getText().toString().lowercase(Locale.ROOT).indexOf(boldWord.lowercase(Locale.ROOT))
    if (startIndex == -1)
        return
    val spannableString = SpannableString(getText())
    spannableString.setSpan(
        StyleSpan(Typeface.BOLD), startIndex, startIndex + boldWord.length,
        Spannable.SPAN_INCLUSIVE_INCLUSIVE
    )
    setText(spannableString)
}
