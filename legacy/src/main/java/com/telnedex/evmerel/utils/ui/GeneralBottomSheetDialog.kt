/*
 * A bottom sheet with an icon, a title, a subtitle and one button, built through newInstance,
 * which puts the four values into the fragment arguments. The getters read them back each time the
 * view is created. The button runs onClick, which the caller must set before showing.
 */
package com.telnedex.evmerel.utils.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.BottomSheetDialogBinding

class GeneralBottomSheetDialog :
    BottomSheetDialogFragment() {
    private var binding: BottomSheetDialogBinding? = null

    // Come from the arguments, so a sheet that the system recreates shows the same texts.
    @get:DrawableRes private val icon get() = requireArguments().getInt(KEY_ICON)
    /**
     * Throws if the fragment was made without newInstance, since the arguments or the key are then
     * missing.
     */
    private val title get() = requireArguments().getString(KEY_TITLE)!!
    private val subTitle get() = requireArguments().getString(KEY_SUB_TITLE)!!
    private val btnText get() = requireArguments().getString(KEY_BTN_TEXT)!!

    /**
     * Set by the caller before showing. A sheet that the system recreates has lost it, so it is
     * closed in onCreate.
     */
    var onClick: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (onClick == null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog =
            BottomSheetDialog(requireContext(), R.style.MyTransparentBottomSheetDialogTheme)
        bottomSheetDialog.setCancelable(true)
        // A back press closes the sheet, but a tap outside it does not.
        bottomSheetDialog.setCanceledOnTouchOutside(false)
        return bottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to container, since the dialog adds the returned root itself.
        binding = BottomSheetDialogBinding.inflate(inflater, container, false)
        binding!!.icon = icon
        binding!!.title = title
        binding!!.subtitle = subTitle
        binding!!.btnText = btnText
        // Tapping does not close the sheet by itself; onClick must call dismiss if the sheet
        // should go away.
        binding!!.btn.setOnClickListener {
            onClick?.invoke()
        }
        return binding?.root
    }

    companion object {
        private const val KEY_ICON = "key_icon"
        private const val KEY_TITLE = "key_title"
        private const val KEY_SUB_TITLE = "key_sub_title"
        private const val KEY_BTN_TEXT = "key_btn_text"

        @JvmStatic
        fun newInstance(@DrawableRes icon: Int, title: String, subTitle: String, btnText: String) =
            GeneralBottomSheetDialog().apply {
                arguments = bundleOf(
                    KEY_ICON to icon,
                    KEY_TITLE to title,
                    KEY_SUB_TITLE to subTitle,
                    KEY_BTN_TEXT to btnText
                )
            }
    }
}
