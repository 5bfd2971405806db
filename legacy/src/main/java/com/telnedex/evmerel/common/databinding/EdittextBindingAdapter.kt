/*
 * Swaps a TextInputLayout's background drawable by whether the bound setTILError string is
 * present, so an error shows as a different bordered background.
 */
package com.telnedex.evmerel.common.databinding

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.google.android.material.textfield.TextInputLayout
import com.telnedex.evmerel.R
import kotlin.jvm.JvmStatic

object EdittextBindingAdapter {
    @BindingAdapter("setTILError")
    @JvmStatic
    fun edittextError(view: TextInputLayout, error: String?) {
        // Null and empty both count as no error.
        if (error.isNullOrEmpty()) {
            view.background = ContextCompat.getDrawable(view.context, R.drawable.gray_background_bordered_state11)
        } else
            view.background = ContextCompat.getDrawable(view.context, R.drawable.gray_background_bordered_state22)
    }

}
