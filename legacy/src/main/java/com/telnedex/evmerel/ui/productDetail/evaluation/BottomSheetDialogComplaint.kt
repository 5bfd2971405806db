/*
 * Bottom sheet with a single complaint entry. newInstance stores the caller's callback in
 * complaintClick, and a tap on tvComplain runs that callback and then closes the sheet. The
 * binding is held only between onCreateView and onDestroyView.
 */
package com.telnedex.evmerel.ui.productDetail.evaluation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.BottomSheetComplaintLayoutBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BottomSheetDialogComplaint : Hilt_BottomSheetDialogComplaint() {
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
        fun newInstance(complaintClick: () -> Unit) = BottomSheetDialogComplaint().apply {
            this.complaintClick = complaintClick
        }
    }
    /**
     * Throws if read while _binding is null, which is before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!
    private var _binding: BottomSheetComplaintLayoutBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = DataBindingUtil.inflate(
            inflater, R.layout.bottom_sheet_complaint_layout, container, false
        )

        return _binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The callback runs before dismiss(). If complaintClick is null, the tap only closes the
        // sheet.
        binding.tvComplain.setOnClickListener {
            complaintClick?.invoke()
            dismiss()
        }
    }
}
