/*
 * Binding adapters that map simple bound values onto TextView styling and View visibility. Each is
 * a @JvmStatic member of a Kotlin object, so generated binding code can call it as a static
 * method. It runs again whenever its bound expression is re-evaluated. Visibility changes go
 * through the setVisible and setGone extensions. Text styling builds spans over the whole
 * displayed string.
 */
package com.telnedex.evmerel.common.databinding

import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingListener
import androidx.lifecycle.MutableLiveData
import com.telnedex.evmerel.R
import com.telnedex.evmerel.common.view.AppTextView
import com.telnedex.evmerel.utils.ext.getMyColor
import com.telnedex.evmerel.utils.ext.getMaskedPhone
import com.telnedex.evmerel.utils.ext.setGone
import com.telnedex.evmerel.utils.ext.setVisible
import com.wang.avi.AVLoadingIndicatorView
import kotlin.jvm.JvmStatic

object ViewBindingAdapter {

    /**
     * Only adds the strike-through flag; binding false leaves the current paint flags as they are,
     * so an already struck view stays struck.
     */
    @BindingAdapter("addStrikethroughText")
    @JvmStatic
    fun addStrikethroughText(textView: AppCompatTextView, b: Boolean) {
        if (b)
            textView.paintFlags = textView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }


    /**
     * Calls invalidateOutline and refreshDrawableState each time the binding runs, so the image's
     * outline and state-dependent drawable are recomputed.
     */
    @BindingAdapter("refreshDrawableState")
    @JvmStatic
    fun refreshDrawableState(
        imageView: ImageView,
        b: Int
    ) {
        imageView.invalidateOutline()
        imageView.refreshDrawableState()
    }

    @BindingAdapter("setBold", requireAll = true)
    @JvmStatic
    fun setBold(
        textView: TextView,
        isBold: Boolean
    ) {
        // True picks the medium Jost font and false the regular one; font padding is turned off in
        // both cases.
        textView.typeface =
                if (isBold) ResourcesCompat.getFont(textView.context, R.font.jost_medium) else
                    ResourcesCompat.getFont(textView.context, R.font.jost)
        textView.includeFontPadding = false
    }

    @BindingAdapter("otpMaskedPhone", requireAll = true)
    @JvmStatic
    fun setOTPTPhoneMasked(
        textView: TextView,
        number: String?
    ) {
        // Null or empty returns early, leaving whatever text the view already shows.
        if (number.isNullOrEmpty())
            return
        val pre = number.getMaskedPhone()
        val after = textView.context.getString(R.string.otp_phone_number_info)
        // The shown text is the masked phone followed by the info string from resources.
        val sb = SpannableStringBuilder(pre + after)
        // Both span ranges are measured from the raw number's length, not from the masked text:
        // for a 10-character number and a 40-character info string, bold covers 0..10 and black
        // covers 11..50.
        sb.setSpan(
            StyleSpan(Typeface.BOLD), 0,
            number.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        sb.setSpan(
            ForegroundColorSpan(Color.rgb(0, 0, 0)), number.length + 1, number.length + after.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        textView.text = sb
    }

    @BindingAdapter("setOrderStatusColor", requireAll = true)
    @JvmStatic
    fun setOrderStatusColor(
        view: TextView,
        status: String
    ) {
        // Only the exact, case-sensitive value cancelled gets the canceled color; every other
        // status, including other casings, is shown in royal blue.
        if (status == "cancelled")
            view.setTextColor(view.context.getMyColor(R.color.dgCanceled))
        else
            view.setTextColor(view.context.getMyColor(R.color.dgRoyalBlue))
    }

    @BindingAdapter("otpRefCodeBoldText", requireAll = true)
    @JvmStatic
    fun setOtpRefCode(
        textView: TextView,
        refCode: String?
    ) {
        if (refCode.isNullOrEmpty())
            return
        // The label before the code is 19 characters long, so bold starts at the code's first
        // character: for code AB12 the string has length 23 and bold covers 19..23.
        val stringSpan = SpannableStringBuilder("Referans Numarası: ${refCode}")
        stringSpan.setSpan(
            StyleSpan(Typeface.BOLD), 19, stringSpan.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        // The color span covers the whole string, label and code alike.
        stringSpan.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    textView.context,
                    R.color.mine_shaft
                )
            ), 0, stringSpan.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        textView.text = stringSpan
    }

    @BindingAdapter("visibleIfHaveText", requireAll = true)
    @JvmStatic
    fun setVisibileText(
        view: View,
        text: String?
    ) {
        // Trimming every character <= ' ' strips leading and trailing spaces and control
        // characters, so text of only whitespace, such as three spaces, hides the view just like
        // null.
        if (text != null && text.trim { it <= ' ' }.isNotEmpty()) {
            view.setVisible()
        } else {
            view.setGone()
        }
    }


    @BindingAdapter("android:visibilityByLiveData")
    @JvmStatic
    fun setVisibilityByLiveData(
        view: View,
        b: MutableLiveData<Boolean>
    ) {
        // Reads only the LiveData's current value when the adapter runs; a null value leaves the
        // visibility unchanged.
        b.value?.let {
            if (it) {
                view.setVisible()
            } else {
                view.setGone()
            }
        }
    }

    @BindingAdapter(
        value = ["showSnackbarError", "showSnackbarErrorAttrChanged"],
        requireAll = false
    )
    @JvmStatic
    fun showSnackbarWhite(
        view: View,
        message: String?,
        bindingListener: InverseBindingListener?
    ) {
        // With requireAll false, either attribute alone is enough to bind this adapter. A
        // non-empty message shows a long toast and then calls onChange on the listener, if one is
        // bound; null or empty does nothing.
        if (!message.isNullOrEmpty()) {
            Toast.makeText(view.context, "TEST", Toast.LENGTH_LONG).show()

            bindingListener?.onChange()
        }
    }


    @BindingAdapter("visibleIfNotHaveText")
    @JvmStatic
    fun visibleIfNotHaveText(
        view: View,
        text: String?
    ) {
        // Mirror of setVisibileText: the same whitespace trim decides, but non-blank text hides
        // the view while null or blank text shows it.
        if (text != null && text.trim { it <= ' ' }.isNotEmpty()) {
            view.setGone()
        } else {
            view.setVisible()
        }
    }

    /**
     * Same attribute as the AppCompatTextView overload, taking an AppTextView; false again adds
     * nothing and clears nothing.
     */
    @BindingAdapter("addStrikethroughText")
    @JvmStatic
    fun addStrikethroughText(textView: AppTextView, b: Boolean) {
        if (b)
            textView.paintFlags = textView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }

    @BindingAdapter("visibilityByBool")
    @JvmStatic
    fun setVisibilityByBool(
        view: View,
        b: Boolean
    ) {
        if (b) {
            view.setVisible()
        } else {
            view.setGone()
        }
    }

    @BindingAdapter("visibilityByBoolForAvLoading")
    @JvmStatic
    fun visibilityByBoolForAvLoading(
        view: AVLoadingIndicatorView,
        b: Boolean
    ) {
        // Uses the indicator's own smoothToShow and smoothToHide rather than the setVisible and
        // setGone extensions.
        if (b) {
            view.smoothToShow()
        } else {
            view.smoothToHide()
        }
    }
}
