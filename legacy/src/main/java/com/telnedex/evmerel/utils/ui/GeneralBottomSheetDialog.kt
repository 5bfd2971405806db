package com.telnedex.evmerel.utils.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.BottomSheetDialogBinding

class GeneralBottomSheetDialog(
    @DrawableRes private val icon: Int,
    private val title: String,
    private val subTitle: String,
    private val btnText: String,
    private val onClick: () -> Unit
) :
    BottomSheetDialogFragment() {
    private var binding: BottomSheetDialogBinding? = null

    /**
     * The back button dismisses the sheet, but a tap outside it does not.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog =
            BottomSheetDialog(requireContext(), R.style.MyTransparentBottomSheetDialogTheme)
        bottomSheetDialog.setCancelable(true)
        bottomSheetDialog.setCanceledOnTouchOutside(false)
        return bottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The fragment attaches the root itself, so it is not attached here.
        binding = BottomSheetDialogBinding.inflate(inflater, container, false)
        // Binding values are set before the root is returned, so the first layout pass already
        // shows them.
        binding!!.icon = icon
        binding!!.title = title
        binding!!.subtitle = subTitle
        binding!!.btnText = btnText
        // Only calls onClick and leaves the sheet open. Dismissing it is up to the callback.
        binding!!.btn.setOnClickListener {
            onClick()
        }
        return binding?.root
    }
}
