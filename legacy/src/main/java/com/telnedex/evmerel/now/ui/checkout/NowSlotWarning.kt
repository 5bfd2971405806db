/*
 * Shows a bottom-sheet warning dialog whose title and description can be overridden through
 * fragment arguments. onCreateView inflates the binding that onViewCreated then wires up. Once the
 * dialog is shown, the sheet is forced fully open with a transparent background. Cancel only
 * dismisses, while the other button navigates to the slot screen and then dismisses.
 */
package com.telnedex.evmerel.now.ui.checkout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.DialogSlotFullBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NowSlotWarning : Hilt_NowSlotWarning() {
    /**
     * Assigned in onCreateView, so reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: DialogSlotFullBinding

    companion object {
        /**
         * Argument keys read in onViewCreated; a missing key keeps the layout's default text.
         */
        const val KEY_TITLE = "keyTitle"
        const val KEY_DESC = "keyDesc"
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        mBinding = DialogSlotFullBinding.inflate(inflater)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.let {
            // The sheet container is looked up only once the dialog is shown.
            it.setOnShowListener {
                dialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)?.run {
                    BottomSheetBehavior.from(this).state = BottomSheetBehavior.STATE_EXPANDED
                    // With skipCollapsed and a zero peek height, dragging down hides the sheet
                    // instead of leaving it collapsed.
                    BottomSheetBehavior.from(this).skipCollapsed = true
                    BottomSheetBehavior.from(this).isHideable = true
                    BottomSheetBehavior.from(this).peekHeight = 0
                    this.setBackgroundResource(android.R.color.transparent)
                }


            }
        }

        mBinding.buttonCancel.setOnClickListener { dialog?.dismiss() }
        mBinding.buttonChooseAnother.setOnClickListener {
            findNavController().navigate(R.id.navigation_now_slot)
            dialog?.dismiss()
        }
        arguments?.run {
            getString(KEY_TITLE)?.let { mBinding.textTitle.text = it }
            getString(KEY_DESC)?.let { mBinding.textDesc.text = it }
        }
    }
}
