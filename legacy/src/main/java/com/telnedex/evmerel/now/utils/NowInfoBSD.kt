/*
 * Shows a bottom-sheet dialog with an optional icon, a title, an optional subtitle and one button.
 * newInstance stores the icon and texts in the arguments bundle. onCreateView reads them back
 * through the getter properties and sets them on the data-bound layout. The button runs the
 * caller's onClick and then closes the sheet, so onClick must be set before the sheet is shown.
 */
package com.telnedex.evmerel.now.utils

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
import com.telnedex.evmerel.databinding.NowInfoBsdBinding
import com.telnedex.evmerel.utils.ext.safeGet

class NowInfoBSD : BottomSheetDialogFragment() {

    private var binding: NowInfoBsdBinding? = null

    // Come from the arguments, so a sheet that the system recreates shows the same texts.
    @get:DrawableRes private val icon get() = requireArguments().get(KEY_ICON) as Int?
    private val title get() = requireArguments().getString(KEY_TITLE)!!
    /**
     * The subtitle may be null, but the title and button text are asserted non-null, which matches
     * the optional and required parameters of newInstance.
     */
    private val subTitle get() = requireArguments().getString(KEY_SUB_TITLE)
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
        return BottomSheetDialog(requireContext(), R.style.MyTransparentBottomSheetDialogTheme)
            .apply {
                // The back button can close the sheet, but a tap outside it does not.
                setCancelable(true)
                setCanceledOnTouchOutside(false)
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = NowInfoBsdBinding.inflate(inflater, container, false).apply {
            icon = this@NowInfoBSD.icon.safeGet()
            title = this@NowInfoBSD.title
            subtitle = subTitle
            btnText = this@NowInfoBSD.btnText
            // The safe call skips attaching the listener when the binding has no button view.
            btn?.setOnClickListener {
                onClick?.invoke()
                dismiss()
            }
        }
        return binding?.root
    }

    companion object {
        private const val KEY_ICON = "key_icon"
        private const val KEY_TITLE = "key_title"
        private const val KEY_SUB_TITLE = "key_sub_title"
        private const val KEY_BTN_TEXT = "key_btn_text"

        fun newInstance(
            @DrawableRes icon: Int? = null,
            title: String,
            subTitle: String? = null,
            btnText: String
        ) = NowInfoBSD().apply {
            // A null icon or subtitle is stored as a null entry, and the getters read it back as
            // null.
            arguments = bundleOf(
                KEY_ICON to icon,
                KEY_TITLE to title,
                KEY_SUB_TITLE to subTitle,
                KEY_BTN_TEXT to btnText
            )
        }
    }
}
