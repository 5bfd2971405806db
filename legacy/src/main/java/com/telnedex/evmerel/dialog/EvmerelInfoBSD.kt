/*
 * Shows a bottom sheet with an icon, a title, an optional subtitle and one button, all read from
 * the arguments that newInstance writes. The back key can cancel the sheet but a tap outside
 * cannot, and the button runs onClick, which callers set after newInstance, before closing the
 * sheet.
 */
package com.telnedex.evmerel.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.InfoBsdBinding
import com.telnedex.evmerel.utils.ext.safeGet

class EvmerelInfoBSD: BottomSheetDialogFragment() {

    // Come from the arguments, so a sheet that the system recreates shows the same texts.
    private val icon get() = requireArguments().get(KEY_ICON) as Int?
    private val title get() = requireArguments().getString(KEY_TITLE)!!
    private val subTitle get() = requireArguments().getString(KEY_SUB_TITLE)
    private val btnText get() = requireArguments().getString(KEY_BTN_TEXT)!!

    /**
     * Runs before the button closes the sheet. A sheet that the system recreates has none, so its
     * button only closes it.
     */
    var onClick: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = BottomSheetDialog(requireContext(), R.style.MyTransparentBottomSheetDialogTheme)
        bottomSheetDialog.setCancelable(true)
        bottomSheetDialog.setCanceledOnTouchOutside(false)
        return bottomSheetDialog
    }
    private var binding: InfoBsdBinding? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Values are bound right after inflating; a missing title or button text makes the !!
        // getters throw here.
        binding = InfoBsdBinding.inflate(inflater, container, false)
        binding?.icon = safeGet(icon)
        binding?.title = title
        binding?.subtitle = subTitle
        binding?.btnText = btnText
        binding?.btn?.setOnClickListener {
            onClick?.invoke()
            dismiss()
        }
        return binding?.root
    }

    companion object {
        private const val KEY_ICON = "key_icon"
        private const val KEY_TITLE = "key_title"
        private const val KEY_SUB_TITLE = "key_sub_title"
        private const val KEY_BTN_TEXT = "key_btn_text"

        /**
         * onClick is not a parameter, so callers assign it on the returned sheet.
         */
        fun newInstance(icon: Int? = null, title: String, subTitle: String? = null, btnText: String) =
            EvmerelInfoBSD().apply {
                // bundleOf accepts null values, so an absent icon or subtitle is stored as a null
                // entry.
                arguments = bundleOf(
                    KEY_ICON to icon,
                    KEY_TITLE to title,
                    KEY_SUB_TITLE to subTitle,
                    KEY_BTN_TEXT to btnText
                )
            }
    }
}
