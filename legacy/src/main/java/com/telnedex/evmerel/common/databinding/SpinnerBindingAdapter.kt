/*
 * Binding adapters for the custom spinner and picker views. One swaps an ApSpinner's background
 * between the normal and error drawables by whether an error string is present. The other two pass
 * bound item lists to the view, and a null list is ignored so the view keeps the items it already
 * had.
 */
package com.telnedex.evmerel.common.databinding

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.telnedex.evmerel.R
import com.telnedex.evmerel.common.view.AppPicker
import com.telnedex.evmerel.utils.ui.ApSpinner
import com.telnedex.evmerel.utils.ui.AppSpinner
import kotlin.jvm.JvmStatic

object SpinnerBindingAdapter {

    @BindingAdapter("setApSpinnerError")
    @JvmStatic
    fun setErrorToAppSpinner(bnSpinner: ApSpinner, error: String?) {
        // Null or empty means no error.
        if (error.isNullOrEmpty())
            bnSpinner.background =
                    ContextCompat.getDrawable(bnSpinner.context, R.drawable.spinner_background)
        else
            bnSpinner.background =
                    ContextCompat.getDrawable(bnSpinner.context, R.drawable.bg_spinner_error)
    }

    @BindingAdapter("setSpinnerData")
    @JvmStatic
    fun setSpinnerData(bnSpinner: AppSpinner, items: List<AppSpinner.ISpinner>?) {
        items?.let { bnSpinner.setItems(items as MutableList<AppSpinner.ISpinner>) }
    }

    @BindingAdapter("setAppPickerData")
    @JvmStatic
    fun setAppPickerData(appPicker: AppPicker, items: List<AppPicker.IPicker>?) {
        items?.let { appPicker.setAdapterItems(items) }
    }
}
