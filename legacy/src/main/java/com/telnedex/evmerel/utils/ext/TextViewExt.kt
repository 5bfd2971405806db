/*
 * Binding adapters and helpers that style text views from layout expressions. They load an asset
 * font, place, clear or tint a left compound drawable, strike text through, and toggle an
 * underline with a matching text colour. Most adapters exist twice, once for AppCompatTextView and
 * once for TextView, and strike-through also exists for AppTextView. Data binding picks the
 * adapter whose receiver type best fits the view, and the paired bodies are the same.
 */
package com.telnedex.evmerel.utils.ext

import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.UnderlineSpan
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.telnedex.evmerel.R
import com.telnedex.evmerel.common.view.AppTextView

@BindingAdapter("font")
fun AppCompatTextView.font(font: String) {
    // The path is relative to the assets folder, and createFromAsset throws if no font asset is
    // found there.
    typeface = Typeface.createFromAsset(context.assets, font)
}

@BindingAdapter("startDrawable")
fun AppCompatTextView.startDrawable(drawable: Drawable?) {
    setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
}

fun TextView.startDrawableRes(@DrawableRes res: Int) {
    // This resolves to the TextView startDrawable below, which puts the drawable in the left slot
    // at its intrinsic size.
    startDrawable(ContextCompat.getDrawable(context, res))
}

@BindingAdapter("strikeThroughText")
fun AppCompatTextView.strikeThroughText(input: String) {
    text = input
    // The OR keeps any paint flags already set. None of these helpers clears the strike-through
    // flag, so a recycled view keeps it.
    paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
}

@BindingAdapter("underlined")
fun AppCompatTextView.underlined(isUnderlined: Boolean) {
    // This copies the text that is set now, so text assigned after this call replaces the
    // underlined copy.
    val spannableString = SpannableStringBuilder(text)
    val spanUnderline = UnderlineSpan()
    if (isUnderlined) {
        // Exclusive-exclusive keeps characters typed later at either end of the editable buffer
        // out of the underline.
        spannableString.setSpan(spanUnderline, 0, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        setText(spannableString, TextView.BufferType.EDITABLE)
        setTextColor(ContextCompat.getColor(context, R.color.grey))
    } else {
        // Converting to a String drops every span, including an underline set earlier, so false
        // fully undoes true.
        text = spannableString.toString()
        setTextColor(ContextCompat.getColor(context, R.color.black))
    }
}

@BindingAdapter("startDrawable")
fun TextView.startDrawable(drawable: Drawable?) {
    setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
}

@BindingAdapter("font")
fun TextView.font(font: String) {
    typeface = Typeface.createFromAsset(context.assets, font)
}

@BindingAdapter("strikeThroughText")
fun AppTextView.strikeThroughText(input: String) {
    text = input
    paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
}

@BindingAdapter("strikeThroughText")
fun TextView.strikeThroughText(input: String) {
    text = input
    paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
}

@BindingAdapter("underlined")
fun TextView.underlined(isUnderlined: Boolean) {
    val spannableString = SpannableStringBuilder(text)
    val spanUnderline = UnderlineSpan()
    if (isUnderlined) {
        spannableString.setSpan(spanUnderline, 0, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        setText(spannableString, TextView.BufferType.EDITABLE)
        setTextColor(ContextCompat.getColor(context, R.color.grey))
    } else {
        text = spannableString.toString()
        setTextColor(ContextCompat.getColor(context, R.color.black))
    }
}

fun TextView.clearDrawables() {
    setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
}

@BindingAdapter("setStartDrawTint")
fun AppCompatTextView.setStartDrawTint(color: Int) {
    // Index 0 of compoundDrawables is the left slot, where startDrawable puts its drawable. The
    // safe call does nothing when that slot is empty.
    compoundDrawables[0]?.setTint(color)
}
