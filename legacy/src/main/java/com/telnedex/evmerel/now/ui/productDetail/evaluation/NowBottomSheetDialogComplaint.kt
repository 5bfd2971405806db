/*
 * Shows a bottom sheet with one complaint action. newInstance stores the caller's callback,
 * onCreateView inflates the layout through data binding, and a tap on tvComplain runs the callback
 * and closes the sheet.
 */
package com.telnedex.evmerel.now.ui.productDetail.evaluation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.NowBottomSheetComplaintLayoutBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NowBottomSheetDialogComplaint : BottomSheetDialogFragment() {
    /**
     * Set by newInstance. A sheet that the system recreates has lost it, so it is closed in
     * onCreate.
     */
    var complaintClick: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (complaintClick == null) dismiss()
    }

    companion object {
        /**
         * Creating the sheet through this factory is what gives it a callback.
         */
        fun newInstance(complaintClick: () -> Unit) = NowBottomSheetDialogComplaint().apply {
            this.complaintClick = complaintClick
        }
    }
    private var _binding: NowBottomSheetComplaintLayoutBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because of the non-null assertion.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        _binding =
            DataBindingUtil.inflate(inflater, R.layout.now_bottom_sheet_complaint_layout, container, false)
        return _binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped here because the fragment can outlive its view, and holding the binding would
        // keep the old views.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tvComplain.setOnClickListener {
            // The callback runs before dismiss, while the sheet is still attached.
            complaintClick?.invoke()
            dismiss()
        }

    }

}
