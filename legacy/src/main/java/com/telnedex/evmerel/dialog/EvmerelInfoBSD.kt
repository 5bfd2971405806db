package com.telnedex.evmerel.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.InfoBsdBinding
import com.telnedex.evmerel.utils.ext.safeGet

class EvmerelInfoBSD(private val icon: Int?=null,private val title: String,private val subTitle:String?=null,private val btnText:String,private val onClick:()->Unit): BottomSheetDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = BottomSheetDialog(requireContext(), R.style.MyTransparentBottomSheetDialogTheme)
        bottomSheetDialog.setCancelable(true)
        // Back press still cancels the sheet, but a tap outside does not, so it closes only by
        // back or by the button.
        bottomSheetDialog.setCanceledOnTouchOutside(false)
        return bottomSheetDialog
    }
    private var binding: InfoBsdBinding? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = InfoBsdBinding.inflate(inflater, container, false)
        binding?.icon = safeGet(icon)
        binding?.title = title
        binding?.subtitle = subTitle
        binding?.btnText = btnText
        binding?.btn?.setOnClickListener {
            // The callback runs before dismiss(), while the fragment is still attached.
            onClick.invoke()
            dismiss()
        }
        return binding?.root
    }

}
