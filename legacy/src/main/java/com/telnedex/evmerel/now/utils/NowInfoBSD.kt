package com.telnedex.evmerel.now.utils

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.NowInfoBsdBinding
import com.telnedex.evmerel.utils.ext.safeGet

class NowInfoBSD(
    @DrawableRes private val icon: Int? = null,
    private val title: String,
    private val subTitle: String? = null,
    private val btnText: String,
    private val onClick: () -> Unit,
) : BottomSheetDialogFragment() {

    private var binding: NowInfoBsdBinding? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.MyTransparentBottomSheetDialogTheme)
            .apply {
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
            btn?.setOnClickListener {
                onClick()
                dismiss()
            }
        }
        return binding?.root
    }
}
